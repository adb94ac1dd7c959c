/*
 * Binds an ItemX and a DeliveryHomeViewModel to recommended_single_item and sends clicks on the
 * whole row back to the view model. Each setter stores its value, sets its dirty bit and requests
 * a rebind. executeBindings copies item_desc and item_name into description and title, enables
 * recommendedAdd from isServiceable, and attaches the row click listener. Each of those steps runs
 * only when a bit that affects it is set. Clicks go through mCallback1 to
 * _internalCallbackOnClick, which reads the fields current at click time.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class RecommendedSingleItemBindingImpl extends RecommendedSingleItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are not in this table, so mapBindings finds title, description and
     * recommendedAdd by their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.number_picker_layout, 4);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.outOfStock, 7);
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.image_card, 9);
        sViewsWithIds.put(R.id.recommended_image, 10);
        sViewsWithIds.put(R.id.customizable, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created once in the constructor with source id 1. The same instance is reused whenever the
     * listener is reattached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RecommendedSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in 0, the three tagged views in 1 to 3, and the eight ids above in 4
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecommendedSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that located these views during mapping. The root gets the same
        // treatment once it is cast.
        this.description.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendedAdd.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Built after super() so it can take this binding as its target. It exists before the
        // first executeBindings, which attaches it to the root.
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which lies outside the two variable bits but falls in both masks 0x5
                // and 0x6. The next executeBindings therefore updates every view and attaches the
                // listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 maps to setItemX and id 44 to setViewModel. Any other id returns false and changes
        // nothing.
        if (24 == variableId) {
            setItemX((com.telsanor.barbeque.model.ItemX) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemX(@Nullable com.telsanor.barbeque.model.ItemX ItemX) {
        this.mItemX = ItemX;
        synchronized(this) {
            // ORs in bit 0x1 so a pending viewModel bit is kept, not overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Id 24 matches the id setVariable accepts for ItemX, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x2, keeping any pending itemX bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the update then
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.ItemX itemX = mItemX;
        java.lang.Boolean viewModelIsServiceable = null;
        java.lang.String itemXItemDesc = null;
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        java.lang.String itemXItemName = null;
        boolean viewModelIsServiceableBoolean = false;

        // 0x5 means itemX changed or a full refresh. For example, after only setItemX the flags
        // are 0x1: 0x1 & 0x5 is 1, so the texts update, while 0x1 & 0x6 is 0, so the button is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null itemX both strings stay null, and null is what reaches setText.
                if (itemX != null) {
                    // read itemX.item_desc
                    itemXItemDesc = itemX.getItem_desc();
                    // read itemX.item_name
                    itemXItemName = itemX.getItem_name();
                }
        }
        // 0x6 means viewModel changed or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isServiceable()
                    viewModelIsServiceable = viewModel.isServiceable();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isServiceable())
                viewModelIsServiceableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemXItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemXItemName);
        }
        // Only a full refresh attaches the listener. Later rebinds keep the same mCallback1 in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recommendedAdd.setEnabled(viewModelIsServiceableBoolean);
        }
    }
    /**
     * mCallback1 is the only callback, so sourceId is always 1 and is not checked. The handler
     * reads mItemX and mViewModel when the click happens. With no view model the click is dropped,
     * while a null itemX is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telsanor.barbeque.model.ItemX itemX = mItemX;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickRecommendedItem(itemX);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemX
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
