/*
 * Binds a LinearLayout around one RecyclerView. mapBindings finds the RecyclerView at index 1 of a
 * two-slot array, and the private constructor passes it to TextRecyclerViewItemBinding.
 * setViewModel and setLoading have empty bodies, so they store nothing, set no dirty bit and never
 * schedule a rebind. The only state is mDirtyFlags, which invalidateAll sets to 4 and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import delivery.home.DeliveryHomeViewModel;

public final class TextRecyclerViewItemBindingImpl extends TextRecyclerViewItemBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        TextRecyclerViewItemBindingImpl.SPARSE_IDS.put(R.id.text_item_recyclerview, 1);
    }

    public TextRecyclerViewItemBindingImpl(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, TextRecyclerViewItemBindingImpl.SPARSE_IDS));
    }

    private TextRecyclerViewItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (RecyclerView)array[1]);
        // A value of -1 holds until invalidateAll, at the end of this constructor, replaces it
        // with 4.
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            // 4 is the only value ever set; hasPendingBindings is true from here until the next
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setLoading() {
    }

    @Override
    public final void setViewModel(final DeliveryHomeViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
