package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Option row binding that shows the item name next to the veg or non-veg icon.
 */
public final class ImageBottomSheetOptionItemBindingImpl extends ImageBottomSheetOptionItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.veg_non_veg_icon, 2);
    }

    public ImageBottomSheetOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ImageBottomSheetOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionItem item = this.item;
        String itemItemName = null;
        // Mask 6 is bit 2 (item set) plus bit 4 (full invalidate); with a null item the text is
        // set to null.
        if ((dirtyFlags & 6L) != 0) {
            if (item != (null)) {
                itemItemName = item.getItem_name();
            }
            TextViewBindingAdapter.setText(this.titleView, itemItemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit; it lies inside the mask 6 that executeBindings
            // checks.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(OptionItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 is the item bit; it must stay inside mask 6 or name updates are skipped.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers the item variable changed; the id comes from the generated BR
        // table.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
