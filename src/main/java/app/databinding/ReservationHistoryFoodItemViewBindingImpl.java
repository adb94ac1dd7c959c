/*
 * Concrete binding for a reservation-history food line that touches no view during binding. It
 * maps three views, passes the veg/non-veg icon to ReservationHistoryFoodItemViewBinding, and
 * marks itself dirty on construction. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class ReservationHistoryFoodItemViewBindingImpl extends ReservationHistoryFoodItemViewBinding {

    /**
     * Slots 1 and 2 are filled by id. Slot 0 is read in the constructor as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. invalidateAll then replaces it with 0x4 during construction.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.veg_non_veg_icon, 1);
        VIEW_IDS.put(R.id.item_name_and_quantity, 2);
    }

    public ReservationHistoryFoodItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root slot plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ReservationHistoryFoodItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the mapped views, only bindings[1] is handed to the superclass.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        // the item name view is only cast here, not kept
        MaterialTextView itemNameView = (MaterialTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the single bit this binding sets to mark itself pending. Any nonzero value
            // makes hasPendingBindings return true until executeBindings resets it to 0.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
