package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.home.CartViewModel;

/**
 * Binds an Option's title and description into two text views. The items list is looked up but not
 * bound here.
 */
public final class ImageItemOptionRecyclerItemBindingImpl extends ImageItemOptionRecyclerItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Dirty bits: 2 means the option changed, 4 means a full rebind. The field starts at -1, so
     * everything is dirty at first.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.items_recyclerview, 3);
    }

    public ImageItemOptionRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the two tagged text views, and the items list at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ImageItemOptionRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Option productOptionValue = this.option;
        String titleString = null;
        String subtitleString = null;
        String optionTitle = null;
        // Mask 6 covers both the option bit and the full-rebind bit. A null option still formats
        // the string, passing null as the argument.
        if ((dirtyFlags & 6) != 0) {
            if (productOptionValue != null) {
                optionTitle = productOptionValue.getOption_title();
                subtitleString = productOptionValue.getOption_desc();
            }
            // The formatted title goes to subtitleText and the option description goes to title.
            // The variable names are swapped relative to the views.
            titleString = String.format(this.subtitleText.getResources().getString(R.string.selected_option_name), new Object[]{optionTitle});
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleString);
            TextViewBindingAdapter.setText(this.titleText, subtitleString);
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
            // A full rebind uses bit 4, which lies inside mask 6 in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOption(Option option) {
        this.option = option;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 34 is the generated BR ID for the option variable.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setSelection(CartViewModel selection) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
