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
import androidx.databinding.c_2;

import com.google.android.material.chip.ChipGroup;
import com.telsanor.barbeque.R;

/**
 * Binding for the special-instructions layout. It has no bound variables, so the only dirty bit is
 * the initial one set by m0().
 */
public final class SpecialInstructionsBinding extends BaseBinding {

    /**
     * Maps layout view IDs to their slot in the objects array that o0 fills. Slot 0 is the root,
     * so the numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.headerview, 1);
        sViewsWithIds.put(R.ViewIds.specialinstructionroot, 2);
        sViewsWithIds.put(R.ViewIds.celebrating_textView, 3);
        sViewsWithIds.put(R.ViewIds.chipGroupCelebrating, 4);
        sViewsWithIds.put(R.ViewIds.joined_by_text, 5);
        sViewsWithIds.put(R.ViewIds.chipGroupJoinedBy, 6);
        sViewsWithIds.put(R.ViewIds.rsInstructionsTextView, 7);
        sViewsWithIds.put(R.ViewIds.rsInstructionsEditText, 8);
        sViewsWithIds.put(R.ViewIds.tncInstructions, 9);
        sViewsWithIds.put(R.ViewIds.buttonInstructionDone, 10);
    }

    public SpecialInstructionsBinding(@NonNull c_2 bindingComponent, @NonNull View root) {
        // 11 is the number of slots: the root plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SpecialInstructionsBinding(c_2 bindingComponent, View root, Object[] objects) {
        // The array indexes here must match the slot numbers given in sViewsWithIds.
        super(bindingComponent, root, (AppCompatButton) objects[10], (ChipGroup) objects[4], (ChipGroup) objects[6], (TextView) objects[5], (EditText) objects[8], (NestedScrollView) objects[2]);
        ((LinearLayout) objects[0]).setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        root.setTag(R.ViewIds.dataBinding, this);
        m0();
    }

    @Override
    public final boolean k0() {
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
    public final void m0() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses, so this marks everything for a full
            // rebind.
            this.mDirtyFlags = 2;
        }
        r0();
    }

    @Override
    public final void setListener() {
    }

    @Override
    public final void h0() {
        // Nothing is bound, so executing a rebind only clears the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean p0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
