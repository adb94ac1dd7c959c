/*
 * Binds a layout with a RadioButton, a LinearLayout and a TextView, all handed to the constructor
 * and forwarded to RadioLayoutBinding without a mapping step. mDirtyFlags starts at 0 because the
 * constructor never calls invalidateAll. It changes only when invalidateAll sets it to 2 and
 * requests a rebind, and executeBindings then clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telsanor.barbeque.R;

/**
 * A radio-style time slot binding whose setItem does nothing; the views are filled from outside
 * the binding.
 */
public final class RadioLayoutBindingImpl extends RadioLayoutBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        RadioLayoutBindingImpl.SPARSE_IDS.put(R.id.radioTime, 1);
        RadioLayoutBindingImpl.SPARSE_IDS.put(R.id.textDisabled, 2);
    }

    public RadioLayoutBindingImpl(final Object component, final View view, final RadioButton radioButton, final LinearLayout linearLayout, final TextView textView) {
        super(component, view, radioButton, linearLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only value set; because setItem sets no bit, a rebind happens only after an
            // explicit invalidateAll.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
