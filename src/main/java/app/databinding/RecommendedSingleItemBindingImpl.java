/*
 * Binds one recommended menu item. The item's promotion message, description and name go to three
 * text views, and the view model's isServiceable flag sets whether the add button and the row are
 * enabled. Setters raise one bit per variable in mDirtyFlags and request a rebind. executeBindings
 * applies only the groups whose bits are set, so changing the item never touches the enabled state
 * and changing the view model never rewrites text. The quantity stepper include is bound through
 * QuantityStepperBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemX;

import delivery.home.DeliveryHomeViewModel;

public final class RecommendedSingleItemBindingImpl extends RecommendedSingleItemBinding  {

    /**
     * Holds slots 5 to 14 for ids without binding expressions; slots 0 to 4 are the root and the
     * four bound views, which gives the 15 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_layout, 5);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 6);
        sViewsWithIds.put(R.id.more_description, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.item_price, 9);
        sViewsWithIds.put(R.id.outOfStock, 10);
        sViewsWithIds.put(R.id.imageLayout, 11);
        sViewsWithIds.put(R.id.image_card_recommended, 12);
        sViewsWithIds.put(R.id.recommended_image, 13);
        sViewsWithIds.put(R.id.customizable, 14);
    }
    // views
    @NonNull
    public final RelativeLayout containerLayout;

    public RecommendedSingleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RecommendedSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the included stepper layout; it is wrapped with
        // QuantityStepperBinding.bind only when mapBindings found it, and null is passed
        // otherwise.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , bindings[5] != null ? QuantityStepperBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.addText.setTag(null);
        this.addButton.setTag(null);
        // The root layout is kept here rather than in the base class, so executeBindings can set
        // its enabled state.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit; it lies in both the 0x5 and 0x6 masks, so a full
                // invalidate reruns every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ItemX Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks only the item, so the next pass rewrites the three texts and leaves the
            // enabled state alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks only the view model, which drives the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change to isServiceable after binding shows only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPromotionMessage = null;
        ItemX item = this.mItem;
        java.lang.String itemItemDesc = null;
        // Defaults to false, so a missing view model leaves both views disabled whenever the 0x6
        // group runs.
        boolean viewModelIsLoading = false;
        java.lang.String itemItemName = null;
        DeliveryHomeViewModel viewModel = this.mViewModel;

        // Example: setItem alone gives flags 0x1; 0x1 & 0x5 is nonzero, so the texts refresh,
        // while 0x1 & 0x6 is zero, so the enabled state is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, which blanks the three text views.
                if (item != null) {
                    // read item.promotion_message
                    itemPromotionMessage = item.getPromotion_message();
                    // read item.item_desc
                    itemItemDesc = item.getItem_desc();
                    // read item.item_name
                    itemItemName = item.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isServiceable
                    viewModelIsLoading = viewModel.isServiceable;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addText, itemPromotionMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Enabled state follows isServiceable directly, so the views are enabled while it is true.
            this.addButton.setEnabled(viewModelIsLoading);
            this.containerLayout.setEnabled(viewModelIsLoading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
