/*
 * Binds the delivery view-details screen, giving the apply text and the cross image each a click
 * listener that forwards to the view model. mapBindings collects sixteen views into typed fields.
 * invalidateAll marks the 0x2 bit, and executeBindings attaches both listeners when it sees that
 * bit. setViewModel only marks 0x1, which attaches nothing, because each callback looks up
 * mViewModel at click time. _internalCallbackOnClick tells the two listeners apart by the source
 * id given when each was created.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class DeliveryViewDetailsFragmentBindingImpl extends DeliveryViewDetailsFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen views are found by id and mapped to slots 3 to 15; slots 0 to 2 (rootLayout,
        // crossImage, applyCard, per the constructor's casts) have no entry and are located by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_header, 3);
        sViewsWithIds.put(R.id.header_separator, 4);
        sViewsWithIds.put(R.id.logo_card_view, 5);
        sViewsWithIds.put(R.id.logo_image, 6);
        sViewsWithIds.put(R.id.voucher_title, 7);
        sViewsWithIds.put(R.id.voucher_description, 8);
        sViewsWithIds.put(R.id.apply_barrier, 9);
        sViewsWithIds.put(R.id.view_details, 10);
        sViewsWithIds.put(R.id.applied_card, 11);
        sViewsWithIds.put(R.id.barcode, 12);
        sViewsWithIds.put(R.id.item_divider, 13);
        sViewsWithIds.put(R.id.terms_conditions, 14);
        sViewsWithIds.put(R.id.terms_detail, 15);
    }
    // variables
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public DeliveryViewDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each indexed view from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeliveryViewDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // These three are the tag-located views; their lookup tags are cleared once they are held
        // in fields.
        this.applyCard.setTag(null);
        this.crossImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit attaches the listeners, so this call is needed before the first
                // bind; the constructor makes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so bindings count as pending from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; other ids return false and change nothing.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view text depends on the view model, so this bit updates no view; the rebind runs
            // an executeBindings that skips the listener block, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 passed to super, no observable is registered, so no field
        // change arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a flag set by another thread during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.applyCard.setOnClickListener(mCallback25);
            this.crossImage.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The view model is read fresh at click time, so one replaced after the last
                    // bind still receives the call; a null view model means the click does
                    // nothing.
                    viewModel.onClickApply();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Same null check as the apply branch; the cross image routes to onClickCross.
                    viewModel.onClickCross();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
