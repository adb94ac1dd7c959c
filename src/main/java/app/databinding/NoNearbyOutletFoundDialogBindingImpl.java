/*
 * Binds a dialog layout that has no layout variables. The constructor maps the child views, and
 * every rebind just clears the dirty flags because there is nothing to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class NoNearbyOutletFoundDialogBindingImpl extends NoNearbyOutletFoundDialogBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 holds the root layout,
     * which is not in this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.logo_icon, 1);
        viewIndexMap.put(R.id.alert_text, 2);
        viewIndexMap.put(R.id.change_branch, 3);
        viewIndexMap.put(R.id.change_brand, 4);
    }

    public NoNearbyOutletFoundDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private NoNearbyOutletFoundDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (ImageView) bindings[1]);
        // Starts with all bits set; invalidateAll below then replaces it with 2 and schedules the
        // first rebind.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
