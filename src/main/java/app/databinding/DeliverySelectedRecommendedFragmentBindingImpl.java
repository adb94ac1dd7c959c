/*
 * Maps a recommended-items layout to its views and keeps a dirty flag, so the binding framework
 * can tell whether a pass is pending. Slot 0 of the mapped array is the root. The close button,
 * title and food type icon are passed to LabelRowBinding, while the recycler view is only read
 * into a local.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

/**
 * Recommendations binding; it has no variables, so executeBindings only clears the dirty state.
 */
public final class DeliverySelectedRecommendedFragmentBindingImpl extends LabelRowBinding {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        // Keys are view ids and values are the slots mapBindings fills in its array. Slots 1 to 4
        // come from these ids, and slot 0 is the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.foodTypeIcon, 1);
        viewIds.put(R.id.comboTitle, 2);
        viewIds.put(R.id.closeButton, 3);
        viewIds.put(R.id.items_recyclerview, 4);

    }

    public DeliverySelectedRecommendedFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {

        // mapBindings returns an array of 5 slots, one for each index used by viewIds plus the
        // root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));

    }


    private DeliverySelectedRecommendedFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {

        super(bindingComponent, view, (MaterialTextView) boundViews[3], (MaterialTextView) boundViews[2], (ImageView) boundViews[1]);
        RecyclerView itemsRecyclerView = (RecyclerView) boundViews[4];


        // Starting at -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
        // Either way, hasPendingBindings answers true until the first executeBindings.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Tags the root view with this binding so the data binding library can find the binding
        // again from that view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;

        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever needs
        // a rebind.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
