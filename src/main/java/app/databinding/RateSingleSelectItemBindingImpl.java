/*
 * Binding for a single-select rating row with four mapped views and no bound expressions. The
 * constructor maps five slots, hands four views to the parent class and calls invalidateAll. Since
 * executeBindings only clears the flags, a rebind changes no view, and setOption ignores the view
 * model it is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import delivery.home.FeedbackViewModel;

public final class RateSingleSelectItemBindingImpl extends RateSingleSelectItemBinding {
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set so that hasPendingBindings reports a pending rebind even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change can ever mark this binding dirty.
        return false;
    }

    @Override // app.databinding.RateSingleSelectItemBinding
    public final void setOption(FeedbackViewModel feedbackViewModel) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.veg_non_veg_icon, 1);
        sparseIntArray.put(R.id.item_name_quantity, 2);
        sparseIntArray.put(R.id.wrong, 3);
        sparseIntArray.put(R.id.missing, 4);
    }

    public RateSingleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: slot 0 is the ConstraintLayout root and slots 1 to 4 come from the id table;
        // null means there are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private RateSingleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The field initializer runs right after this super call, so dirtyFlags is -1 when
        // invalidateAll below sets it to 2.
        super(bindingComponent, view, (MaterialTextView) objArr[2], (RadioButton) objArr[4], (ImageView) objArr[1], (RadioButton) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because executeBindings tests no bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
