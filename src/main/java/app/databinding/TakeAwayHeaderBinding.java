/*
 * Binds a take-away header that wraps the included take_away_date_time_layout and has no variables
 * of its own, so its work is passing binding calls on to that child. The constructor maps four
 * slots, registers the child as a contained binding and invalidates both. executeBindings clears
 * the local flags and runs the child's bindings, and hasPendingBindings also reports the child's
 * pending work. A whole-object change in the child marks this binding dirty through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.BR;
import com.telsanor.barbeque.R;

public final class TakeAwayHeaderBinding extends PlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // The include sits inside the view in slot 1 and its binding goes into slot 2, which the
        // constructor passes up as placeholderData; the size 4 matches the slot count given to
        // mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1,
                new String[]{"take_away_date_time_layout"},
                new int[]{2},
                new int[]{R.layout.take_away_date_time_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.header, 3);
    }

    public TakeAwayHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private TakeAwayHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included binding, handled in onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1,
                (LayoutBinding) bindings[2]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // This makes this binding the child's container, so the child's rebind requests go through
        // the parent.
        ViewDataBinding containedBinding = (LayoutBinding) this.placeholderData;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No local views depend on the flags, so the only binding work is the child's.
        executeBindingsOn((LayoutBinding) this.placeholderData);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((LayoutBinding) this.placeholderData).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        ((LayoutBinding) this.placeholderData).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderData((LayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlaceholderData(LayoutBinding PlaceholderData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 1; any other field id is ignored and returns
            // false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
