package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.telsanor.barbeque.R;

/**
 * Binding for the special-instructions layout. It has no bound variables, so the only dirty bit is
 * the initial one set by invalidateAll().
 */
public final class SpecialInstructionsBinding extends FilterSheetBinding {

    /**
     * Maps layout view IDs to their slot in the objects array that mapBindings fills. Slot 0 is the root,
     * so the numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerview, 1);
        sViewsWithIds.put(R.id.specialinstructionroot, 2);
        sViewsWithIds.put(R.id.celebrating_textView, 3);
        sViewsWithIds.put(R.id.chipGroupCelebrating, 4);
        sViewsWithIds.put(R.id.joined_by_text, 5);
        sViewsWithIds.put(R.id.chipGroupJoinedBy, 6);
        sViewsWithIds.put(R.id.rsInstructionsTextView, 7);
        sViewsWithIds.put(R.id.rsInstructionsEditText, 8);
        sViewsWithIds.put(R.id.tncInstructions, 9);
        sViewsWithIds.put(R.id.buttonInstructionDone, 10);
    }

    public SpecialInstructionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots: the root plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SpecialInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The array indexes here must match the slot numbers given in sViewsWithIds.
        super(bindingComponent, root, (AppCompatButton) objects[10], (ChipGroup) objects[4], (ChipGroup) objects[6], (TextView) objects[5], (EditText) objects[8], (NestedScrollView) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the dirty flags under the same lock the setters use, so pending changes are seen
        // across threads.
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
            // Bit 2 is the only flag this binding uses, so this marks everything for a full
            // rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setListener() {
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing a rebind only clears the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
