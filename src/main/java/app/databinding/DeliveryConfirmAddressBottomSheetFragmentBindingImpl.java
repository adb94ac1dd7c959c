/*
 * Finds the address sheet's views by slot, passes them to the base binding, and attaches click
 * listeners to four of them. Each listener carries a numeric id that brings the click back into
 * _internalCallbackOnClick. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits. The view model is read only when
 * a click arrives, so a click acts on whichever view model is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.ConfirmAddressViewModel;

/**
 * Binds the address details layout to a ConfirmAddressViewModel and routes four click callbacks
 * to flags on that view model.
 */
public final class DeliveryConfirmAddressBottomSheetFragmentBindingImpl extends DeliveryConfirmAddressBottomSheetFragmentBinding implements OnClickListener.Listener {
    /**
     * Maps layout view ids to slots 4 to 17 of the bindings array; slots 0 to 3 hold the root and
     * the three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Bit 1 means the view model changed and bit 2 means the click listeners must be attached;
     * zero means nothing is pending.
     */
    public long mDirtyFlags;

    public DeliveryConfirmAddressBottomSheetFragmentBindingImpl(DataBindingComponent data, View view) {
        // mapBindings fills an array of 18 slots, indexes 0 to 17, matching the highest slot in
        // sViewsWithIds.
        this(data, view, mapBindings(data, view, 18, null, sViewsWithIds));
    }

    private DeliveryConfirmAddressBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (ImageView) bindings[1],
                (MaterialTextView) bindings[8], (MaterialRadioButton) bindings[13], (EditText) bindings[9],
                (TextInputEditText) bindings[10], (MaterialRadioButton) bindings[15], (MaterialTextView) bindings[3],
                (EditText) bindings[16], (MaterialTextView) bindings[7], (MaterialRadioButton) bindings[14]);
        // Starts with every bit set, but invalidateAll at the end overwrites it with 2, so the
        // first rebind only attaches listeners.
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.labelView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the id it reports on click; executeBindings attaches them so
        // mboundView0 sends 1, imageView 2, titleView 3 and labelView 4.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view model bit is dropped; nothing is lost,
            // because executeBindings never tests bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(ConfirmAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a setter running during binding leaves
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, normally once after construction;
        // later view model changes need no reattachment since clicks read this.viewModel.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.mCallback3);
            this.imageView.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.labelView.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the id given to the OnClickListener; ids other than 1 to 4 do nothing, and
        // with a null view model every click is a no-op. Example: tapping labelView sends 4 and
        // sets saved to true.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        ConfirmAddressViewModel deliveryAddressViewModel = this.viewModel;
                        if (deliveryAddressViewModel != null) {
                            deliveryAddressViewModel.saved.setValue(true);
                        }
                    }
                } else {
                    ConfirmAddressViewModel deliveryAddressViewModel = this.viewModel;
                    if (deliveryAddressViewModel != null) {
                        deliveryAddressViewModel.loading.setValue(true);
                    }
                }
            } else {
                ConfirmAddressViewModel deliveryAddressViewModel = this.viewModel;
                if (deliveryAddressViewModel != null) {
                    deliveryAddressViewModel.saving.setValue(true);
                }
            }
        } else {
            ConfirmAddressViewModel deliveryAddressViewModel = this.viewModel;
            if (deliveryAddressViewModel != null) {
                deliveryAddressViewModel.isRefreshing.setValue(true);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.enter_address_details, 4);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
