/*
 * Binds the booking start layout, whose views (the date group, its radio options and the time slot
 * list) arrive ready-made through the constructor. Nothing is bound to them, so each binding pass
 * only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.DatePickerView;

public final class BookStartingLayoutBindingImpl extends BookStartingLayoutBinding {
    /**
     * Maps view ids to slots 1 to 9; this class's constructor takes its views as arguments instead
     * of reading this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a pass is pending; only invalidateAll sets it, to 2, and
     * executeBindings clears it back to 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.centerAlignView, 1);
        sparseIntArray.put(R.id.headingLayout, 2);
        sparseIntArray.put(R.id.radioDateGroup, 3);
        sparseIntArray.put(R.id.radioToday, 4);
        sparseIntArray.put(R.id.radioTomorrow, 5);
        sparseIntArray.put(R.id.radioOther, 6);
        sparseIntArray.put(R.id.recyclerTimeSlots, 7);
        sparseIntArray.put(R.id.floatingActionButton, 8);
        sparseIntArray.put(R.id.barrier, 9);
    }

    public BookStartingLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout datePickerLayout, RadioGroup datePicker, DatePickerView radioToday, RadioButton radioTomorrow, RadioButton radioOther, RecyclerView recyclerTimeSlots) {
        super(bindingComponent, root, datePickerLayout, datePicker, radioToday, radioTomorrow, radioOther, recyclerTimeSlots);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so consuming the pending state is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objectField, int fieldChangeFlag) {
        // No LiveData or observable is registered here, so every field change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
