/*
 * Concrete binding for one take-away time row: it shows the date on the radio button and, when the
 * button is clicked, passes the row's item string to the view model's onClickDateTime. Changes are
 * kept as bits in mDirtyFlags: 0x1 date, 0x2 item, 0x4 view model and 0x8 full refresh. The
 * setters and invalidateAll set these bits before requesting a rebind, and executeBindings reads
 * and clears them. The item and view model are read when the button is clicked rather than pushed
 * into views.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TakeAwayTimeItemBindingImpl extends TakeAwayTimeItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings finds the root and the radio button through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public TakeAwayTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the ConstraintLayout root and 1 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TakeAwayTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takeAwayTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 covers both the button text and the click listener.
                mDirtyFlags = 0x8L;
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
        // 17, 22 and 44 are the ids of date, item and viewModel; any other id returns false.
        if (17 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // No view shows the item; it is read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The click handler reads mViewModel directly, so this bit causes no view write.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter called during the pass queues its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String item = mItem;
        com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;
        // Mask 0x9 writes the text when the date changed or on a full refresh; e.g. setItem alone
        // gives bits 0x2 and leaves the text as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeAwayTime, date);
        }
        // The listener is attached once, on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.takeAwayTime.setOnClickListener(mCallback14);
        }
    }
    /**
     * Reads the item and model at click time, so the values most recently set are used; with no
     * model the click does nothing, and a null item is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickDateTime(item);
        }
    }
}
