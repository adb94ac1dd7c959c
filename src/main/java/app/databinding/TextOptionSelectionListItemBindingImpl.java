package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;
import delivery.home.CartViewModel;

/**
 * Binds an Option into a title and a description text view. The recycler view is only passed
 * through to the parent.
 */
public final class TextOptionSelectionListItemBindingImpl extends TextOptionSelectionListItemBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only slot 3 comes from VIEW_IDS. Slots 0 to 2 are the root and the two text views the
        // constructor casts.
        VIEW_IDS.put(R.id.items_recyclerview, 3);
    }

    public TextOptionSelectionListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TextOptionSelectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title view and slot 2 the description view, which is shown in priceView.
        super(root, (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the initial full bind. setOption adds 0x2, and executeBindings tests both bits through
            // the mask 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListener(@Nullable CartViewModel Listener) {
    }

    @Override
    public final void setOption(@Nullable com.telsanor.barbeque.model.Option Option) {
        this.option = Option;
        synchronized (this) {
            // ORed, not assigned, so a pending initial bind (0x4) is not lost.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying the flags and clearing them inside the lock means a change made during this
            // pass sets a fresh bit for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String optionOption_title = null;
        com.telsanor.barbeque.model.Option option = this.option;
        java.lang.String optionOption_desc = null;

        // Runs for the initial bind as well as after setOption.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (option != null) {
                // read option.option_title
                optionOption_title = option.getOption_title();
                // read option.option_desc
                optionOption_desc = option.getOption_desc();
            }
            // This runs even when option is null, so the null title is still passed to
            // String.format.
            optionOption_title = String.format(titleView.getResources().getString(R.string.selected_option_name),optionOption_title);
        }
        // Same mask as above, so both views update in the pass that computed their values.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, optionOption_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, optionOption_desc);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
