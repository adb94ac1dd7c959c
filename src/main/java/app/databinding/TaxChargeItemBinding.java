/*
 * Binds one tax or charge row. setTaxCharge stores the entry and marks bit 0x1, and
 * executeBindings writes its label into labelText when that bit or the full-rebind bit 0x4 is set.
 * The views come from a single mapBindings pass over the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTaxChargeX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.DeliveryHistoryDetailViewModel;

public final class TaxChargeItemBinding extends TaxChargeBinding {

    /**
     * Only taxValue is found by id, into slot 2; slot 0 is the root and slot 1 the tagged label,
     * and both are located by tag.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.taxValue, 2);
    }

    /**
     * Starts as all ones, and the constructor's invalidateAll then sets it to 0x4, so the first
     * executeBindings writes the label.
     */
    public long dirtyFlags = -1L;

    public TaxChargeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bind(bindingComponent, root));
    }

    /**
     * Clears the tags that mapBindings used and stores this binding on the root under
     * R.id.dataBinding before invalidating.
     */
    private TaxChargeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bind(DataBindingComponent bindingComponent, View root) {
        Object[] result = mapBindings(bindingComponent, root, 3, null, viewIdMap);
        return result;
    }

    @Override
    public final void setViewModel(DeliveryHistoryDetailViewModel viewModel) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTaxCharge(LstTaxChargeX TaxCharge) {
        // The field is written before the bit is set, so the requested rebind reads the new entry.
        taxCharge = TaxCharge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String taxChargeLabel = null;
        LstTaxChargeX taxCharge = this.taxCharge;

        long dirtyFlagsTaxChargeJavaLangObjectNull = 0;

        // 0x5 combines the entry bit 0x1 and the full bit 0x4. A null taxCharge clears the label,
        // and taxValue is never written here.
        dirtyFlagsTaxChargeJavaLangObjectNull = (dirtyFlags & 0x5L);
        if (dirtyFlagsTaxChargeJavaLangObjectNull != 0) {
            if (taxCharge != null) {
                // read taxCharge.label
                taxChargeLabel = taxCharge.getLabel();
            }
        }
        if ((dirtyFlagsTaxChargeJavaLangObjectNull & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, taxChargeLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
