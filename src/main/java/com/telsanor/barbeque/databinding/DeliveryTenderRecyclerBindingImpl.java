/*
 * Binds one tender row, wiring the remove view's click to the view model and holding the row's
 * tender and view model for that click. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings takes and clears the
 * bits, and only when the full-invalidate bit is present does it attach mCallback62 to remove. On
 * a click the callback re-reads both fields, so it uses the tender and view model current at click
 * time, not those present at the last bind.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class DeliveryTenderRecyclerBindingImpl extends DeliveryTenderRecyclerBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id get fixed slots 2 to 5 in the bindings array; slots 0 and 1 have no
        // entry here and are filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTender, 2);
        sViewsWithIds.put(R.id.tenderTitle, 3);
        sViewsWithIds.put(R.id.tender_amount, 4);
        sViewsWithIds.put(R.id.tender_description, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback62;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public DeliveryTenderRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, one slot per indexed view,
        // which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeliveryTenderRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that let mapBindings find views without ids are cleared once those views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.remove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, so invalidateAll is what gets
                // the remove listener attached; the constructor calls it for the first bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 (every bit set), so pending bindings are reported even
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 44 are the ones setLstTender and setViewModel report through
        // notifyPropertyChanged; any other id leaves state untouched and returns false so the
        // caller can tell it was not accepted.
        if (26 == variableId) {
            setLstTender((com.telsanor.barbeque.model.LstTender) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLstTender(@Nullable com.telsanor.barbeque.model.LstTender LstTender) {
        this.mLstTender = LstTender;
        synchronized(this) {
            // Setting bit 0x1 alone never reattaches the listener, since in executeBindings 0x1 &
            // 0x4 is 0; the click handler reads mLstTender directly at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable local fields, so no field change is routed here and
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during binding re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.LstTender lstTender = mLstTender;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.remove.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lstTender
        com.telsanor.barbeque.model.LstTender lstTender = mLstTender;
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // lstTender is passed as stored and may be null; with no view model the click is
            // ignored.
            viewModel.onClickOnRemove(lstTender);
        }
    }

    /* flag mapping
        flag 0 (0x1L): lstTender
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
