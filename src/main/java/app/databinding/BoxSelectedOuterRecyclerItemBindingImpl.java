package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;

/**
 * Binds an Option's title and description into the two text views of the parent binding. The
 * RecyclerView is found but never bound.
 */
public final class BoxSelectedOuterRecyclerItemBindingImpl extends LabelRowBinding {

    /**
     * Only the RecyclerView needs an id lookup, at slot 3. Slots 0 to 2 are filled by tag in
     * mapBindings.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.items_recyclerview, 3);
    }

    /**
     * Every bit starts set, until the constructor's invalidateAll narrows the flags to 4.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mData is cast without a check, so a non-Option value throws ClassCastException here.
        com.telsanor.barbeque.model.Option option = (Option) (Object) icon;
        java.lang.String optionTitle = null;
        java.lang.String optionDesc = null;

        // bit 2: option changed, bit 4: full rebind
        if ((dirtyFlags & 6) != 0) {

                // A null option leaves both strings null, which clears the two text views.
                if (option != null) {
                    optionTitle = option.getOption_title();
                    optionDesc = option.getOption_desc();
                }
        }

        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, optionTitle);
            // divider is declared in the parent with a wider type. The layout must place a
            // MaterialTextView here, or this cast fails.
            TextViewBindingAdapter.setText((MaterialTextView) this.divider, optionDesc);
        }
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object obj, final int index) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit inside mask 6, so the next pass rewrites both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    public BoxSelectedOuterRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array. Slots 0 to 2 are tagged views, and slot 3 comes from
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private BoxSelectedOuterRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become the parent's primaryText and divider, in that order.
        super(root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], bindingComponent);
        RecyclerView itemsRecycler = (RecyclerView) bindings[3];
        // Tags are cleared once mapping is done, because they are only needed to locate views.
        primaryText.setTag(null);
        ((MaterialTextView) divider).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so a later lookup from the root returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Called last, after the fields and tags are set, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
