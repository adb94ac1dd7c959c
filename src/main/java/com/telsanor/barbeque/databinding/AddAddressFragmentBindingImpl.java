/*
 * Resolves all thirty-one views of add_address_fragment into the base class fields and holds the
 * Address variable. mapBindings fills a 31-slot array from the id-to-slot table built in the
 * static block, with the root ConstraintLayout in slot 0. The private constructor then casts each
 * slot to its field's type. No expressions are evaluated: setAddress only stores the value, and
 * executeBindings only clears the dirty mask, so this binding updates no view. The mask still
 * follows the rebind protocol through invalidateAll and hasPendingBindings.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class AddAddressFragmentBindingImpl extends AddAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot index; slots run from 1 to 30, and the root has no entry
        // because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maps_layout, 1);
        sViewsWithIds.put(R.id.confirm_address_map_fragment, 2);
        sViewsWithIds.put(R.id.confirm_address_map_custom_marker, 3);
        sViewsWithIds.put(R.id.addressItemsLayout, 4);
        sViewsWithIds.put(R.id.locality_name, 5);
        sViewsWithIds.put(R.id.complete_address_text, 6);
        sViewsWithIds.put(R.id.enterAddressHeader, 7);
        sViewsWithIds.put(R.id.enterAddressEditText, 8);
        sViewsWithIds.put(R.id.enterFlatNoHeader, 9);
        sViewsWithIds.put(R.id.enterFlatNoEditText, 10);
        sViewsWithIds.put(R.id.enterNearestLandmarkHeader, 11);
        sViewsWithIds.put(R.id.enterNearestLandmarkEditText, 12);
        sViewsWithIds.put(R.id.enterPincodeHeader, 13);
        sViewsWithIds.put(R.id.enterPincodeEditText, 14);
        sViewsWithIds.put(R.id.enterPhoneNumberHeader, 15);
        sViewsWithIds.put(R.id.enterPhoneNumberEditText, 16);
        sViewsWithIds.put(R.id.addAddress, 17);
        sViewsWithIds.put(R.id.placesListLayout, 18);
        sViewsWithIds.put(R.id.back_button, 19);
        sViewsWithIds.put(R.id.addressEditTextLayout, 20);
        sViewsWithIds.put(R.id.addressEditText, 21);
        sViewsWithIds.put(R.id.addressList, 22);
        sViewsWithIds.put(R.id.set_location_layout, 23);
        sViewsWithIds.put(R.id.set_delivery_location, 24);
        sViewsWithIds.put(R.id.header_divider, 25);
        sViewsWithIds.put(R.id.your_location, 26);
        sViewsWithIds.put(R.id.sub_locality_text, 27);
        sViewsWithIds.put(R.id.change, 28);
        sViewsWithIds.put(R.id.full_address, 29);
        sViewsWithIds.put(R.id.confirm_proceed_text, 30);
    }

    public AddAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus thirty ids, matching the highest index, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AddAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameter order, not slot order;
        // for example, addAddress comes from slot 17 and rootLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.telsanor.barbeque.util.helpers.DeliveryCustomEditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.view.View) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        // rootLayout is the root view itself, so no separate mboundView0 field is kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, leaving 0x2 as the only bit set.
                mDirtyFlags = 0x2L;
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
        // Id 1 selects the Address variable; any other id returns false, so the caller knows it
        // was not handled.
        if (1 == variableId) {
            setAddress((com.telsanor.barbeque.model.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.telsanor.barbeque.model.Address Address) {
        // No dirty bit or property notification follows, so assigning an address does not request
        // a rebind.
        this.mAddress = Address;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
