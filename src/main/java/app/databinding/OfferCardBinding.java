/*
 * Binds a limited-offer card. setOffer stores the offer, sets dirty bit 2, notifies property
 * observers and requests a rebind. executeBindings then copies the offer's promotion message, item
 * description and item name into three text views. Bit 4, set by invalidateAll from the
 * constructor, forces the same texts on the first pass. The nested quantity stepper is bound from
 * slot 5 when that view exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.model.LimitedOffer;

import delivery.home.DeliveryHomeViewModel;

public final class OfferCardBinding extends LimitedOfferBinding {

    /**
     * Six id-mapped views take slots 5 to 10. Slot 5 is an included layout that gets its own
     * QuantityStepperBinding2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.number_picker_layout, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.promotionLayout, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.original_price, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.item_price, 8);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.add_button, 9);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.promotion_image, 10);
    }

    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 11: the card root and four tagged views in slots 0 to 4, plus six
        // id-mapped views in slots 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When the layout has no view at slot 5, the stepper argument is null instead of a
        // binding, so code reading that field must allow for null.
        super(bindingComponent, root
            , (MaterialButton) bindings[9]
            , (MaterialTextView) bindings[8]
            , bindings[5] != null ? QuantityStepperBinding2.bind((View) bindings[5]) : null
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[2]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.validityView.setTag(null);
        this.termsView.setTag(null);
        this.badgeView.setTag(null);
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // Replaces the initial -1 flags with 4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LimitedOffer offer = mOffer;
        // Mask 6 covers bit 2 from setOffer and bit 4 from invalidateAll. After setOffer alone, 2
        // & 6 = 2, so all three texts are rewritten.
        long offerFlags = dirtyFlags & 6L;
        String itemDesc;
        String promotionMessage;
        String itemName;
        // A null offer with a pending bit writes null to all three views.
        if (offerFlags != 0L && offer != null) {
            itemDesc = offer.getItem_desc();
            promotionMessage = offer.getPromotion_message();
            itemName = offer.getItem_name();
        } else {
            itemDesc = null;
            promotionMessage = null;
            itemName = null;
        }
        if (offerFlags != 0L) {
            TextViewBindingAdapter.setText(this.validityView, promotionMessage);
            // The prices are the adapter's (priceView, titleView); the name and description have their own views.
            TextViewBindingAdapter.setText(this.termsView, itemDesc);
            TextViewBindingAdapter.setText(this.badgeView, itemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, dropping any pending bit 2; no update is lost, because mask 6 also
            // matches 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOffer(LimitedOffer offer) {
        // The offer is stored before its bit is set, so any pass that sees bit 2 reads this offer.
        this.mOffer = offer;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setViewModel(DeliveryHomeViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
