/*
 * Keeps two string variables, a selected city and a search query, shown in two text views through
 * data binding. Each setter stores its value, raises its own bit in dirtyFlags under the object
 * lock, reports the property change and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step and writes text only to the views whose bits are set.
 * invalidateAll raises the full-rebind bit, which passes both masks and so refreshes both views.
 * The static viewIdIndexes table pairs layout view ids with index numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public final class AddAddressFragmentBindingImpl extends AddAddressFragmentBinding {

    /**
     * Pairs 28 view ids with distinct indexes 3 to 30; it is filled once when the class loads and
     * not changed by the code here.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.telsanor.barbeque.R.id.maps_layout, 3);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.confirm_address_map_fragment, 4);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.confirm_address_map_custom_marker, 5);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.addressItemsLayout, 6);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.locality_name, 7);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.complete_address_text, 8);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterAddressHeader, 9);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterAddressEditText, 10);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterFlatNoHeader, 11);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterFlatNoEditText, 12);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterNearestLandmarkHeader, 13);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterNearestLandmarkEditText, 14);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterPincodeHeader, 15);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterPincodeEditText, 16);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterPhoneNumberHeader, 17);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.enterPhoneNumberEditText, 18);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.addAddress, 19);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.placesListLayout, 20);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.backButton, 21);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.addressEditTextLayout, 22);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.addressEditText, 23);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.addressList, 24);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.set_location_layout, 25);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.set_delivery_location, 26);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.header_divider, 27);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.your_location, 28);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.change, 29);
        viewIdIndexes.put(com.telsanor.barbeque.R.id.confirm_proceed_text, 30);
    }

    /**
     * Bitmask of changes not yet applied to the views; every access to it in this class is inside
     * synchronized(this), so setters and binding on different threads see one value.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during the view updates
        // raises its bit on the cleared mask, keeping that change for the next pass instead of
        // losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read once, so both checks below use one snapshot even if a setter replaces
        // a field mid-bind.
        java.lang.String selectedCityValue = selectedCity;
        java.lang.String searchQueryValue = searchQuery;

        // bit 1: selected city changed, bit 4: search query changed, bit 8: full rebind
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, selectedCityValue);
        }

        // After setCityName alone the flags are 1: 1 & 9 is 1, so the error view updates, while 1
        // & 12 is 0, so the address field keeps its text.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, searchQueryValue);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object obj, final int index) {
        // Returns false for every field id, so no observed field ever marks this binding dirty;
        // only the setters and invalidateAll write dirtyFlags.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any other pending bits, which loses nothing because 8 alone
            // passes both masks in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void setCityName(java.lang.String selectedCity) {
        this.selectedCity = selectedCity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);

        // Setting both variables before the scheduled pass runs leaves the flags at 1 | 4 = 5,
        // which passes both masks, so one executeBindings call updates both views.
        super.requestRebind();
    }

    @Override
    public final void setSearchQuery(java.lang.String searchQuery) {
        this.searchQuery = searchQuery;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);

        super.requestRebind();
    }

    /**
     * Passes every view reference to the superclass unchanged; this class adds only the flag state
     * and the id table.
     */
    public AddAddressFragmentBindingImpl(Object bindingComponent, View root, MaterialTextView errorTextView, DeliveryCustomEditText searchEditText, ConstraintLayout cityList, RecyclerView cityRecycler, ImageView topImage, MaterialTextView hintTextView, MapView mapView, MaterialTextView confirmAddressText, MaterialTextView completeAddressText, EditText editText4, AppCompatEditText editText5, EditText confirmProceedText, AppCompatEditText cancelText, MaterialTextView localityName, ConstraintLayout saveBackButton, ConstraintLayout header, ConstraintLayout spacing8, MaterialTextView deliveryIconSize) {
        super(bindingComponent, root, errorTextView, searchEditText, cityList, cityRecycler, topImage, hintTextView, mapView, confirmAddressText, completeAddressText, editText4, editText5, confirmProceedText, cancelText, localityName, saveBackButton, header, spacing8, deliveryIconSize);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
