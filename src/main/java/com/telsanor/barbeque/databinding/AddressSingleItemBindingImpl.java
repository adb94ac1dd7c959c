/*
 * Fills the delivery cart's address entry from an Address. executeBindings joins the flat number,
 * address, landmark and pincode into one string and sets it on the address text view. In
 * mDirtyFlags, bit 0x1 marks a new address and 0x4 marks a full refresh; both fall inside the 0x5
 * mask that drives the text update. The view model setter only stores its value, so it has no
 * effect on what the view shows.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class AddressSingleItemBindingImpl extends AddressSingleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id. The address text (slot 1) and the root (slot 0) are found
        // by tag, and 3 is the slot count.
        sViewsWithIds.put(R.id.locationImage, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AddressSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that was used to locate the text view.
        this.address.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so the first pass writes the text even before an
                // address is set.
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
        // Id 2 routes to the address and 44 to the view model; any other id returns false.
        if (2 == variableId) {
            setAddressItem((com.telsanor.barbeque.model.Address) variable);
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
    public void setAddressItem(@Nullable com.telsanor.barbeque.model.Address AddressItem) {
        this.mAddressItem = AddressItem;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass rebuilds the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel ViewModel) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddressPin = null;
        com.telsanor.barbeque.model.Address addressItem = this.mAddressItem;
        java.lang.String addressAddress = null;
        java.lang.String addressPincode = null;
        java.lang.String addressAddressLandmark = null;
        java.lang.String addressAddressApartment = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null address all four parts stay null.
                if (addressItem != null) {
                    // read addressItem.landmark
                    addressAddressLandmark = addressItem.getLandmark();
                    // read addressItem.flat_no
                    addressAddressApartment = addressItem.getFlat_no();
                    // read addressItem.address
                    addressAddress = addressItem.getAddress();
                    // read addressItem.pincode
                    addressPincode = addressItem.getPincode();
                }
            // Java string joining prints a null part as the word null. Example: flat F, address A,
            // landmark L and pincode P give "F, A, " then "L, " then "P", on three lines.
            java.lang.String addressJavaLangStringCommaVal = addressAddressApartment + ", ";
            java.lang.String addressAddressPinJavaLangStringCommaAddressAddressLandmarkJavaLangStringCommaJavaLangStringNewlineAddressPincode = (((((addressJavaLangStringCommaVal) + (addressAddress)) + (", \n")) + (addressAddressLandmark)) + (", \n")) + (addressPincode);

            addressAddressPin = addressAddressPinJavaLangStringCommaAddressAddressLandmarkJavaLangStringCommaJavaLangStringNewlineAddressPincode;
        }
        // Uses the same mask as above, so the text is set exactly when it was rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressAddressPin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
