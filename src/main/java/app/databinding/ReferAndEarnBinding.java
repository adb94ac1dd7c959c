/*
 * Data binding with no variables for a refer-and-earn screen hosting a Compose view: it maps a
 * back image and the ComposeView into its ComposeHostBinding superclass, and its lifecycle methods
 * only set and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public final class ReferAndEarnBinding extends ComposeHostBinding {
    /**
     * Slot 0 is the root; of the mapped ids, only slots 2 and 3 reach the superclass constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title_layout, 1);
        VIEW_IDS.put(R.id.img_back, 2);
        VIEW_IDS.put(R.id.referAndEarnBottomModal, 3);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so a rebind only clears the pending flag that
        // hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public ReferAndEarnBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private ReferAndEarnBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[2], (ComposeView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding, after its layout tag was cleared, lets
        // DataBindingUtil retrieve the binding from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
