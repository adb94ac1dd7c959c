package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXXX;
import com.telsanor.barbeque.model.MobilePromotion;

import checks.NullChecks;
import delivery.home.DeliveryHomeViewModel;
import delivery.home.NavigationEvent;
import listeners.ClickListener;

/**
 * Binds a promotion card. The inherited field clickHandler holds the view model, and clickHandler2
 * is the view click listener. Bit 1 marks the view model, bit 2 marks the item, and bit 4 marks
 * the full rebind.
 */
public final class PromotionBinding extends CardImageBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray viewsWithIds;
    public final ClickListener clickHandler2;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.promo_image, 1);
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Takes the views mapped once from the inflated layout.
    private PromotionBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (MaterialCardView) views[0]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler2 = new ClickListener(this, 1);
        m0();
    }

    @Override // listeners.ClickListener.ClickCallback
    public final void onClick(int i) {
        DeliveryHomeViewModel deliveryHomeViewModel = this.clickHandler;
        DataXXXX dataXXXX = this.itemData;
        // A click before both the view model and the item are set is ignored.
        if (deliveryHomeViewModel == null || dataXXXX == null) {
            return;
        }
        String delivery_item_number = dataXXXX.getDelivery_item_number();
        MobilePromotion mobile_promotion = dataXXXX.getMobile_promotion();
        // Items without a mobile promotion produce no navigation event.
        if (mobile_promotion != null) {
            String promotion_image = mobile_promotion.getPromotion_image();
            // These checks fail on a null image URL or a null item number, so a promotion missing
            // either one throws on click.
            NullChecks.checkParameterNotNull(promotion_image, "promoImageUrl");
            NullChecks.checkParameterNotNull(delivery_item_number, "selectedOfferName");
            // The item number is passed for both the second and third constructor arguments.
            deliveryHomeViewModel.offlineState.i(new NavigationEvent.ShowOfferItem(promotion_image, delivery_item_number, delivery_item_number));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void h0() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-rebind bit attaches the listener. Data changes need no rebind because
        // onClick reads the fields when the click happens.
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickHandler2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean k0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void m0() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        r0();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean p0(int i, int i2, Object obj) {
        return false;
    }

    @Override // app.databinding.CardImageBinding
    public final void setClickHandler(DeliveryHomeViewModel deliveryHomeViewModel) {
        this.clickHandler = deliveryHomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        U(52);
        r0();
    }

    @Override // app.databinding.CardImageBinding
    public final void setItemData(DataXXXX dataXXXX) {
        this.itemData = dataXXXX;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        U(18);
        r0();
    }
}
