package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the tax row: the tagged label shows taxes.taxTitle; the value text is filled by the adapter.
 */
public final class ValueBinding extends TenderBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 2 is the full invalidation, which the variable setters request.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.value, 2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 3) != 0) {
            // The label shows the tax's title; no taxes clears it.
            TextViewBindingAdapter.setText(this.textView, mTaxes != null ? mTaxes.getTaxTitle() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    public ValueBinding(DataBindingComponent component, View view) {
        // 3 slots: the root at 0, the tagged text at 1, and value at 2 from VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private ValueBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
