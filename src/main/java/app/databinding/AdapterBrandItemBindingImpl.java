package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsanor.barbeque.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a brand row. It has no bound expressions, so the flags only track a pending
 * rebind.
 */
public final class AdapterBrandItemBindingImpl extends AdapterBrandItemBinding {
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Flag value 1 just means invalid. With no expressions, any nonzero value has the same
            // effect.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Slot 0 is the LinearLayout root, and the logo and the title take slots 1 and 2.
        sparseIntArray.put(R.id.imgBrandLogo, 1);
        sparseIntArray.put(R.id.txtBrandTitle, 2);
    }

    public AdapterBrandItemBindingImpl(Object obj, View view, LinearLayout linearLayout, CircleImageView circleImageView, TextView textView) {
        super(obj, view, linearLayout, circleImageView, textView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
