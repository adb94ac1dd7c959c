/*
 * Binds a promotion card whose item data and home view model come in through typed setters. A tap
 * on the card posts a navigation event that carries the promotion image and the item number. Dirty
 * bit 1 marks the view model, bit 2 the item and bit 4 a full rebind. executeBindings acts only on
 * bit 4, to attach the click listener, because the click callback reads both fields when the tap
 * happens.
 */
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

import kotlin.jvm.internal.Intrinsics;
import delivery.home.DeliveryHomeViewModel;
import delivery.home.NavigationEvent;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class PromotionBinding extends CardImageBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewsWithIds;
    public final OnClickListener clickHandler2;
    public long dirtyFlags;

    static {
        // The map sends promo_image to slot 1 of the mapped views array, and slot 0 is the root
        // card.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.promo_image, 1);
    }

    public PromotionBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: index 0 is the card and index 1 is the promo image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    // Takes the views mapped once from the inflated layout.
    private PromotionBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (MaterialCardView) views[0]);
        // All bits stay set until invalidateAll narrows them to the full-rebind bit 4.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back into _internalCallbackOnClick, which ignores its argument.
        this.clickHandler2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // listeners.ClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i) {
        DeliveryHomeViewModel deliveryHomeViewModel = this.clickHandler;
        DataXXXX dataXXXX = this.itemData;
        // A tap does nothing until both setClickHandler and setItemData have supplied non-null
        // values.
        if (deliveryHomeViewModel == null || dataXXXX == null) {
            return;
        }
        String delivery_item_number = dataXXXX.getDelivery_item_number();
        MobilePromotion mobile_promotion = dataXXXX.getMobile_promotion();
        // An item without a promotion posts no event.
        if (mobile_promotion != null) {
            String promotion_image = mobile_promotion.getPromotion_image();
            // These checks throw if the image URL or the item number is null, so no event with a
            // null argument is posted.
            Intrinsics.checkNotNullParameter(promotion_image, "promoImageUrl");
            Intrinsics.checkNotNullParameter(delivery_item_number, "selectedOfferName");
            // The item number fills both the second and the third argument of ShowOfferItem.
            deliveryHomeViewModel.offlineState.postValue(new NavigationEvent.ShowOfferItem(promotion_image, delivery_item_number, delivery_item_number));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 and 2 alone update no view, so after a setter call this pass does nothing
        // visible.
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickHandler2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the constructor's -1 with only bit 4, which is enough to attach the
            // listener on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change is ever accepted here.
        return false;
    }

    @Override // app.databinding.CardImageBinding
    public final void setClickHandler(DeliveryHomeViewModel deliveryHomeViewModel) {
        this.clickHandler = deliveryHomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override // app.databinding.CardImageBinding
    public final void setItemData(DataXXXX dataXXXX) {
        this.itemData = dataXXXX;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
