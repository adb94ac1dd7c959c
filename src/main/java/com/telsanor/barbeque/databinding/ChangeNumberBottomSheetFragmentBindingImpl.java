/*
 * Binds two strings and a ChangeNumberBottomSheetViewModel to a bottom sheet. The number and name
 * strings are pushed into the two edit fields. Four clickable views (the cross icon, the contacts
 * image, the contacts label and a text view at slot 6) each get a listener with its own source id.
 * _internalCallbackOnClick switches on that id to call the matching view-model method. Setters
 * mark bits and request a rebind. executeBindings rewrites each edit field only when its own bit
 * or the full-refresh bit 0x8 is set, and attaches listeners only on a full refresh.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public class ChangeNumberBottomSheetFragmentBindingImpl extends ChangeNumberBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four ids to slots 7 to 10. Slots 0 to 6 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ordering_for, 7);
        sViewsWithIds.put(R.id.header_divider, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.mobile_number, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback70;

    public ChangeNumberBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeNumberBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.crossIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mobileNumberEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.selectContactsImage.setTag(null);
        this.selectFromContacts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 3);
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        mCallback70 = new OnClickListener(this, 4);
        // Runs after all four listeners exist, so the first pass attaches real objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask in executeBindings, so setting it alone refreshes
                // everything.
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
        // Number uses id 29, name uses 28 and the view model uses 44. Any other id returns false.
        if (29 == variableId) {
            setNumberValue((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setNameValue((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumberValue(@Nullable java.lang.String NumberValue) {
        this.mNumberValue = NumberValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setNameValue(@Nullable java.lang.String NameValue) {
        this.mNameValue = NameValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in no mask below, so a new view model changes no view. Clicks pick it up
            // because each callback reads mViewModel when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberValue = mNumberValue;
        java.lang.String nameValue = mNameValue;
        com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel viewModel = mViewModel;
        // 0x9 is the number bit 0x1 plus the full-refresh bit 0x8. Example: after setNumberValue
        // alone the flags are 0x1. 0x1 & 0x9 is nonzero and 0x1 & 0xa is 0, so text typed into the
        // name field is not overwritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberEditText, numberValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, nameValue);
        }
        // Listeners never change, so only a full refresh reattaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.crossIcon.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback70);
            this.selectContactsImage.setOnClickListener(mCallback68);
            this.selectFromContacts.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case skips the call when no view model is set. Cases 3 and 2 both call
        // onClickSelectFromContacts, so the label and the image do the same thing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelectFromContacts();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from the cross icon.
                    viewModel.onClickCrossIcon();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 comes from the text view in slot 6.
                    viewModel.onSaveChangesClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelectFromContacts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberValue
        flag 1 (0x2L): nameValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
