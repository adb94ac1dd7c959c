/*
 * Binding for a smiles summary screen that binds no variables. The constructor resolves fourteen
 * view slots through sViewIdMap. It passes a RecyclerView, a description text and four count texts
 * to ListHeaderBinding, clears the root's tag and tags the root with this binding. executeBindings
 * only resets the dirty flags, so setting or invalidating marks the binding pending and the next
 * pass clears it. Access to mDirtyFlags is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;

public final class SmilesSummaryBinding extends ListHeaderBinding {
    /**
     * Ids map to slots 1 to 13; slot 0 is the CoordinatorLayout root, which is cast and untagged
     * in the constructor.
     */
    public static final SparseIntArray sViewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewIdMap.put(R.id.smiles_description_card, 2);
        sViewIdMap.put(R.id.txtSmilesHeader, 3);
        sViewIdMap.put(R.id.txtSmilesCount, 4);
        sViewIdMap.put(R.id.smiles_details_layout, 5);
        sViewIdMap.put(R.id.txtEarnedHeader, 6);
        sViewIdMap.put(R.id.txtEarnedCount, 7);
        sViewIdMap.put(R.id.txtRedeemedHeader, 8);
        sViewIdMap.put(R.id.txtRedeemedCount, 9);
        sViewIdMap.put(R.id.txtExpiredHeader, 10);
        sViewIdMap.put(R.id.txtExpiredCount, 11);
        sViewIdMap.put(R.id.smiles_description_textview, 12);
        sViewIdMap.put(R.id.recySmilesHistory, 13);
    }

    public SmilesSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots: the root plus the thirteen ids in sViewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewIdMap));
    }

    private SmilesSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Tracing the map: 13 is recySmilesHistory, 12 is the description text, 7 is the earned
        // count, 11 the expired count, 9 the redeemed count and 4 the smiles count.
        super(dataBindingComponent, view, (RecyclerView) bindings[13], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[4]);
        // Starts fully dirty; invalidateAll below replaces this with bit 1.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flags is the whole rebind.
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
            // Unlike the other bindings here, this one uses bit 1; only nonzero matters, since
            // executeBindings tests no bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // False because no observable fields are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
