/*
 * Binds the saved-address row's views by id and exposes them through the superclass fields. No
 * binding expressions are evaluated here, so executeBindings only clears the dirty flags and never
 * touches a view. The constructor clears the root's tag, tags the root with this binding and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Address;

import delivery.home.AddressViewModel;

public final class SavedAddressListItemBindingImpl extends SavedAddressListItemBinding {

    /**
     * Slots 1 to 7 are found by these ids; slot 0, the root RelativeLayout, comes from its binding
     * tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.home_icon, 1);
        VIEW_IDS.put(R.id.distance, 2);
        VIEW_IDS.put(R.id.textLayout, 3);
        VIEW_IDS.put(R.id.tag_text, 4);
        VIEW_IDS.put(R.id.address_text, 5);
        VIEW_IDS.put(R.id.textViewOptions, 6);
        VIEW_IDS.put(R.id.view, 7);
    }

    public SavedAddressListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private SavedAddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's view type; textLayout and view (slots 3 and 7) are mapped but
        // not passed to the superclass.
        super(bindingComponent, root, (MaterialTextView) bindings[5], (MaterialTextView) bindings[2],
                (ImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which is what makes hasPendingBindings turn
            // false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the only dirty bit this binding uses; it keeps hasPendingBindings true until
            // the first executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAddress(Address address) {
    }

    @Override
    public final void setViewModel(AddressViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
