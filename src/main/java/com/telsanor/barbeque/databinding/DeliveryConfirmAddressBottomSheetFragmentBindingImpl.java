/*
 * Connects the confirm-address bottom sheet layout to a DeliveryConfirmAddressBottomSheetViewModel
 * by routing four click sources to that view model. The constructor maps the inflated view tree
 * into an 18-slot array, passes the views to the superclass, clears their layout tags and creates
 * one OnClickListener per source id. A long of dirty bits, read and written under the instance
 * lock, records what changed: 0x2 asks for a full rebind and 0x1 marks a newly set view model.
 * executeBindings consumes those bits and attaches the listeners. Each later click reaches
 * _internalCallbackOnClick, which forwards it to whatever view model is set at that moment.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryConfirmAddressBottomSheetFragmentBindingImpl extends DeliveryConfirmAddressBottomSheetFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression its slot in the bindings array,
        // here slots 4 to 17. Slots 0 to 3 hold the root and the three clickable views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_address_details, 4);
        sViewsWithIds.put(R.id.header_separator, 5);
        sViewsWithIds.put(R.id.your_location, 6);
        sViewsWithIds.put(R.id.sub_locality_text, 7);
        sViewsWithIds.put(R.id.full_address, 8);
        sViewsWithIds.put(R.id.house_no_flat_no, 9);
        sViewsWithIds.put(R.id.nearest_landmark, 10);
        sViewsWithIds.put(R.id.tag_this_location, 11);
        sViewsWithIds.put(R.id.tags_group, 12);
        sViewsWithIds.put(R.id.home_tag, 13);
        sViewsWithIds.put(R.id.work_tag, 14);
        sViewsWithIds.put(R.id.other_tag, 15);
        sViewsWithIds.put(R.id.save_as, 16);
        sViewsWithIds.put(R.id.save_address_constraint, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;

    /**
     * 18 slots: the four tagged views plus the fourteen ids registered in sViewsWithIds.
     */
    public DeliveryConfirmAddressBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeliveryConfirmAddressBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that this binding observes no fields of its variables, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the binding tags the layout put on these views once mapBindings has located them.
        this.change.setTag(null);
        this.crossImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveAddress.setTag(null);
        // Tags the root with this binding so that a later bind or DataBindingUtil.getBinding on
        // the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback65 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
        // Source ids match executeBindings: 3 is set on change, 4 on saveAddress, 1 on the root
        // layout and 2 on crossImage, and _internalCallbackOnClick switches on these ids.
        mCallback66 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones field initializer with just 0x2, so the first binding pass
        // attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which changes nothing here because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover view-model bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts, and it selects the view model. Any
        // other id returns false so the caller learns the variable is not part of this layout.
        if (44 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 44.
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. No view is set from it because the listeners read
            // mViewModel when clicked, so a new model takes effect without rewiring them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // Schedules a later executeBindings pass instead of touching views now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind. For example, after setViewModel alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.change.setOnClickListener(mCallback65);
            this.crossImage.setOnClickListener(mCallback64);
            this.mboundView0.setOnClickListener(mCallback63);
            this.saveAddress.setOnClickListener(mCallback66);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired, so each case matches exactly one
        // view wired in executeBindings.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChange();
                }
                break;
            }
            // Source id 2 belongs to crossImage.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCross();
                }
                break;
            }
            // Source id 4 belongs to saveAddress.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSaveAddress();
                }
                break;
            }
            // Source id 1 belongs to the root ConstraintLayout, so taps that land on the sheet
            // background are reported too.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
