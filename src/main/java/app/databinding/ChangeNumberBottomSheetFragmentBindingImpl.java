/*
 * Ties two strings and a ChangeNumberViewModel to the change-number sheet. setText and setHint
 * store their value, set bit 1 or bit 2 of dirtyFlags and ask for a rebind; executeBindings then
 * writes the text into firstEdit and the hint, also as text, into secondEdit. The constructor
 * creates four numbered click listeners, which executeBindings attaches on the first full pass.
 * Each click comes back to _internalCallbackOnClick, and that number picks which view model state
 * to set. The view model is read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import delivery.cart.ChangeNumberViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the change-number form: two edit texts take text and hint, four views post to the view
 * model on click.
 */
public final class ChangeNumberBottomSheetFragmentBindingImpl extends ChangeNumberBottomSheetFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs. The bits are 1
     * for text, 2 for hint, 4 for view model and 8 for a full rebind.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener firstListener;
    public final OnClickListener secondListener;
    public final OnClickListener thirdListener;
    public final OnClickListener fourthListener;

    public ChangeNumberBottomSheetFragmentBindingImpl(DataBindingComponent component, View view) {
        // There are eleven slots: 0 is the root, 1 to 6 are views found by tag and passed to the
        // superclass, and 7 to 10 come from VIEW_ID_MAP by view id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_ID_MAP));
    }

    private ChangeNumberBottomSheetFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in slot order, so slot 5 comes
        // before slot 4; swapping them would give each EditText field the other's view.
        super(component, view, (ImageView) bindings[1], (EditText) bindings[5], (EditText) bindings[4], (MaterialTextView) bindings[6], (ImageView) bindings[2], (MaterialTextView) bindings[3]);

        this.leadingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.errorText.setTag(null);
        this.trailingIcon.setTag(null);
        this.helperText.setTag(null);

        // Tagging the root with this binding lets a lookup from the view find this instance.
        view.setTag(R.id.dataBinding, this);
        // The numbers 1 to 4 are passed back to onClick and select the case, so they must stay
        // paired with the views in executeBindings.
        this.firstListener = new OnClickListener(this, 1);
        this.secondListener = new OnClickListener(this, 2);
        this.thirdListener = new OnClickListener(this, 3);
        this.fourthListener = new OnClickListener(this, 4);

        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.ordering_for, 7);
        VIEW_ID_MAP.put(R.id.header_divider, 8);
        VIEW_ID_MAP.put(R.id.name, 9);
        VIEW_ID_MAP.put(R.id.mobile_number, 10);
    }

    @Override
    public final void _internalCallbackOnClick(int viewId) {
        // The pairs are: 1 is the leading icon and sets successState, 2 (trailing icon) and 3
        // (helper text) both set loadingState, and 4 is the error text and sets errorState. Any
        // other number returns, and with no view model set a click does nothing.
        switch (viewId) {
            default -> {
                return;
            }

            case 1 -> {
                ChangeNumberViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.successState.setValue(true);
                }
            }

            case 2 -> {
                ChangeNumberViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.loadingState.setValue(true);
                }
            }

            case 3 -> {
                ChangeNumberViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.loadingState.setValue(true);
                }
            }

            case 4 -> {
                ChangeNumberViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.errorState.setValue(true);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The fields are read after the flags are cleared, so a setter that runs now flags a
        // further pass.
        String text = this.mText;
        String hint = this.mHint;

        // 9 is bit 1 or bit 8, and 10 is bit 2 or bit 8. Example: setHint alone leaves flags at 2,
        // so bit0 is 0 and bit1 is 2, and only secondEdit is rewritten.
        long bit0 = 9L & flags;
        long bit1 = 10L & flags;
        // Listeners are attached only on the initial pass, since bit 8 is set only by invalidateAll.
        if ((8L & flags) != 0L) {
            this.leadingIcon.setOnClickListener(this.firstListener);
            this.errorText.setOnClickListener(this.fourthListener);
            this.trailingIcon.setOnClickListener(this.secondListener);
            this.helperText.setOnClickListener(this.thirdListener);
        }

        if (bit0 != 0L) {
            TextViewBindingAdapter.setText(this.firstEdit, text);
        }
        // The hint value is written as this view's text, not as its hint.
        if (bit1 != 0L) {
            TextViewBindingAdapter.setText(this.secondEdit, hint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes both masks and the listener check, so one full pass writes both texts
            // and attaches all four listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    @Override
    public final void setHint(String hint) {
        // Each setter keeps the same order: store the field, flag its bit, notify observers, then
        // queue the rebind that reads the new value.
        this.mHint = hint;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setViewModel(ChangeNumberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model bit is in no mask in executeBindings, so setting it rebinds nothing; onClick reads
            // the field directly.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
