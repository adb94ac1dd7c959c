/*
 * Binds the current-location layout so that tapping the description view asks the
 * LocationViewModel to show the current location. The constructor maps the views, creates one
 * click callback and calls invalidateAll, whose dirty bit makes the next executeBindings install
 * that callback. setOption only stores the model, and the callback reads it when the tap happens.
 * Dirty flags are read and cleared under the object's lock, so each pass takes the pending work
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.LocationViewModel;

public final class CurrentLocationFragmentBindingImpl extends CurrentLocationFragmentBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to slots 2 to 4 of the bindings array; slots 0 and 1 are the root and the
     * description view, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.markedLocation, 2);
        viewIds.put(R.id.view, 3);
        viewIds.put(R.id.confirm_address_map_custom_marker, 4);
    }

    public final OnClickListener mCallback6;
    public long mDirtyFlags;

    public CurrentLocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CurrentLocationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // All bits are set until invalidateAll, a few lines down, narrows the flags to the
        // listener bit.
        mDirtyFlags = -1;
        final RelativeLayout cast = (RelativeLayout) bindings[0];
        cast.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2; bit 1 from setOption is cleared here without effect,
        // because the click handler looks the model up itself.
        if ((dirty & 2L) != 0) {
            this.descriptionView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setOption(LocationViewModel option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int triggerId) {
        LocationViewModel option = this.option;
        // With no option set, a tap does nothing.
        if (option != null) {
            option.showCurrentLocation.postValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
