package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;
import delivery.home.DeliverySelectedItemViewModel;

/**
 * Binds an Option to a title and a value text view; the adapter variable is accepted but never
 * read, so only the option bit drives rebinding.
 */
public final class SelectedItemOuterRecyclerviewItemBindingImpl extends SelectedItemOuterRecyclerviewItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static { 
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression; mapBindings stores each at the given
        // slot of the bindings array.
        sViewsWithIds.put(R.id.lytHeader, 3);
        sViewsWithIds.put(R.id.items_recyclerview, 4);
    }

    public SelectedItemOuterRecyclerviewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the bound text views, 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SelectedItemOuterRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root,
               (MaterialTextView) bindings[1],
               (MaterialTextView) bindings[2],
               (RecyclerView) bindings[4]);
        // Clearing the tags removes the layout markers data binding used to find these views, so
        // later tag lookups see null.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pushes the current option, even a
        // null one.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared under the lock so a change arriving during binding sets
            // fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        Option optionData = this.option;

        String optionTitle = null;
        String optionDesc = null;

        // Bit 0x2 is the option, bit 0x4 is invalidateAll; either one refreshes both texts.
        long dirtyFlagsOr6 = dirtyFlags & 0x6L;
        if (dirtyFlagsOr6 != 0L) {
            // With a null option both texts are set to null.
            if (optionData != null) {
                optionTitle = optionData.getOption_title();
                optionDesc = optionData.getOption_desc();
            }

        }

        if (dirtyFlagsOr6 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, optionTitle);
            TextViewBindingAdapter.setText(this.valueView, optionDesc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set here; bit 0x1 is never used by this binding.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so a change notification never triggers a
            // rebind.
            return false;
    }

    @Override
    public final void setOption(@Nullable Option Option) {
        this.option = Option;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 34 is the generated id for the option variable.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setAdapter(@Nullable DeliverySelectedItemViewModel Adapter) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
