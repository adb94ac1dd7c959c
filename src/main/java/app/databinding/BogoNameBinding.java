/*
 * Binds a layout whose root is a RelativeLayout holding one MaterialTextView, and it has no
 * variables, so a binding pass only clears the dirty state. The public constructor has
 * ViewDataBinding.mapBindings fill a two-slot view array. The private constructor hands the text
 * view to TitleBinding, registers itself on the root and calls invalidateAll to schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public final class BogoNameBinding extends TitleBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        // Index 1 is the text view; index 0 is the root RelativeLayout that the private
        // constructor casts and clears.
        BogoNameBinding.SPARSE_IDS.put(R.id.txt_bogo_name, 1);
    }

    public BogoNameBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, BogoNameBinding.SPARSE_IDS));
    }

    private BogoNameBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (MaterialTextView)array[1]);
        // A value of -1 marks every bit dirty until invalidateAll, at the end of this constructor,
        // replaces it with 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // reports false until the next invalidateAll.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
