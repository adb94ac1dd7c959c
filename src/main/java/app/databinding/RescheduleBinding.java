/*
 * Binding for a reschedule dialog layout that has no bound variables. The constructor resolves
 * eight view slots and passes four text views to FourTextBinding: cancel, order id value,
 * reschedule and selected date. executeBindings has nothing to write, so it only clears the dirty
 * flags. invalidateAll and hasPendingBindings keep the normal dirty-flag protocol of
 * ViewDataBinding, guarded by this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class RescheduleBinding extends FourTextBinding {
    /**
     * Maps each id to its slot 1 to 7; slot 0 is the root view, found through its binding tag.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.confirm_reschedule, 1);
        sViewIdMap.put(R.id.order_id, 2);
        sViewIdMap.put(R.id.order_id_value, 3);
        sViewIdMap.put(R.id.ic_calendar, 4);
        sViewIdMap.put(R.id.selected_date, 5);
        sViewIdMap.put(R.id.cancel, 6);
        sViewIdMap.put(R.id.reschedule, 7);
    }

    public RescheduleBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: the root plus the seven ids in sViewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewIdMap));
    }

    private RescheduleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Tracing the map: slot 6 is cancel, 3 is order_id_value, 7 is reschedule and 5 is
        // selected_date.
        super(dataBindingComponent, view, (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5]);
        // All bits start dirty until invalidateAll sets the single bit 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so afterwards hasPendingBindings reports
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
