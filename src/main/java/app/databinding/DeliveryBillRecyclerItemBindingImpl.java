package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTaxCharge;

/**
 * Binds one tax-charge row; only the label text depends on the bound charge.
 */
public final class DeliveryBillRecyclerItemBindingImpl extends DeliveryBillRecyclerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are id-only views; slot 1 is the bound label and slot 0 the root.
        sViewsWithIds.put(R.id.strike_value, 2);
        sViewsWithIds.put(R.id.value, 3);
    }

    public DeliveryBillRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DeliveryBillRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        amountView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LstTaxCharge taxCharge = this.mTaxCharge;
        // Bit 0x1 is set by setTaxCharge and 0x4 by invalidateAll; a null charge yields null text
        // rather than skipping the update.
        String labelString = ((dirtyFlags & 5) == 0 || taxCharge == null) ? null : taxCharge.getLabel();
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(amountView, labelString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is distinct from the setter bit 0x1, but both pass the 5 mask in
            // executeBindings.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are tracked, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public final void setTaxCharge(LstTaxCharge charge) {
        mTaxCharge = charge;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 49 is the property id for taxCharge and must match listeners' ids.
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
