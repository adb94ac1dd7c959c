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
import delivery.home.BoxItemsBottomSheetViewModel;

/**
 * Option card binding; bit 0x2 is the option, 0x4 the initial pass, and the view model is not
 * tracked.
 */
public final class BoxBottomSheetOptionItemBindingImpl extends BoxBottomSheetOptionItemBinding
{
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        BoxBottomSheetOptionItemBindingImpl.SPARSE_IDS.put(R.id.items_recyclerview, 3);
    }

    public BoxBottomSheetOptionItemBindingImpl(final DataBindingComponent component, final View view) {
        // A size of 4 covers the root, the title at 1, the price at 2 and the items list at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, BoxBottomSheetOptionItemBindingImpl.SPARSE_IDS));
    }

    private BoxBottomSheetOptionItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // This superclass takes the view first and the component last, unlike the other bindings
        // here.
        super(view, (RecyclerView)array[3], (MaterialTextView)array[1], (MaterialTextView)array[2], component);
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Option option = this.option;
        // The mask 6 refreshes the text on option changes and on the first full pass.
        final long optionDirty = dirtyFlags & 6L;
        String option_title = null;
        String option_desc = null;
        // A null option leaves both strings null, which clears the title and price text.
        if (optionDirty != 0L && option != null) {
            option_title = option.getOption_title();
            option_desc = option.getOption_desc();
        }
        if (optionDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, option_title);
            // The price view shows the option description, not a price field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, option_desc);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setOption(final Option option) {
        this.option = option;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final BoxItemsBottomSheetViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
