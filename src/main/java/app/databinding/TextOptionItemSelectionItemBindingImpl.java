package app.databinding;

import com.telsanor.barbeque.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.OptionItem;

/**
 * Binding for a checkbox option row whose title shows the option item's name.
 */
public final class TextOptionItemSelectionItemBindingImpl extends TextOptionItemSelectionItemBinding {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags;


    static {
        viewIds = new SparseIntArray();
        // The checkbox id comes from the payment library's resource class, while the dataBinding
        // tag below uses the app's own.
        viewIds.put(R.id.checkbox, 2);
    }

    public TextOptionItemSelectionItemBindingImpl(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));

    }


    private TextOptionItemSelectionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {

        super(bindingComponent, view, (MaterialCheckBox) boundViews[2], (MaterialTextView) boundViews[1]);
        // Three slots: 0 is the root, 1 the tagged title, 2 the checkbox.

        this.mDirtyFlags = -1;

        ((ConstraintLayout) boundViews[0]).setTag(null);

        this.titleText.setTag(null);
        view.setTag(com.telsanor.barbeque.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String itemName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionItem optionItem = this.mOptionItem;

        // Mask 6 covers the option-item bit 2 and the full-rebind bit 4; a null item leaves the
        // title text null.
        if ((dirtyFlags & 6) == 0 || optionItem == null) {
            itemName = null;
        } else {
            itemName = optionItem.getItem_name();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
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
            // Bit 4 alone is enough because the mask 6 in executeBindings includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void setOptionItem(OptionItem optionItem) {
        this.mOptionItem = optionItem;
        synchronized (this) {
            // Bit 2 marks the option item as changed so the title is rebound.
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
