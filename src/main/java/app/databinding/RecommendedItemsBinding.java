/*
 * Binds a list layout holding one RecyclerView and supplies the base list binding's abstract
 * members. The list and item hooks do nothing, and a rebind only clears the dirty flags.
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

public final class RecommendedItemsBinding extends RecyclerListBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The RecyclerView takes slot 1 and slot 0 is the root LinearLayout, so mapBindings below
        // needs two slots.
        viewIndexMap.put(R.id.recommended_item_recyclerview, 1);
    }

    public RecommendedItemsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private RecommendedItemsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // All bits stay dirty until invalidateAll replaces the value with 4 and requests the first
        // rebind.
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be fetched from the view later.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    /**
     * Empty: neither this nor setItems touches the RecyclerView, so calling them changes nothing
     * on screen.
     */
    @Override
    public final void bindList() {
    }

    @Override
    public final void setItems(DeliveryHomeViewModel deliveryHomeViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
