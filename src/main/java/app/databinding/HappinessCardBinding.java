/*
 * Connects a voucher card layout to a VoucherViewModel. The constructor resolves 26 view slots,
 * hands them to ComposeCardBinding and creates one click listener. invalidateAll sets bit 4 of
 * dirtyFlags, and the next executeBindings attaches that listener to leadingIcon; no text or image
 * is written here. setViewModel stores the model and sets bit 2, which executeBindings never
 * tests, so the model matters only when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import app.listeners.VoucherViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Binds a voucher card's detail; the only behaviour is a click on its back arrow (slot 1, by tag)
 * that marks the view model clicked.
 */
public final class HappinessCardBinding extends ComposeCardBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true before invalidateAll runs. Bit 2 marks a new
     * view model and bit 4 a full pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with the number 1; _internalCallbackOnClick ignores the number, since this is the
     * only listener.
     */
    public final OnClickListener clickListener;

    public HappinessCardBinding(DataBindingComponent component, View view) {
        // Slot 0 is the root, slot 1 is the leading icon found by tag, and slots 2 to 25 come from
        // VIEW_ID_MAP by view id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, VIEW_ID_MAP));
    }

    private HappinessCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Views are cast in the superclass's parameter order, which differs from slot order: slot
        // 1 goes first and slot 7 second. A wrong index can fail the cast or put a view in the
        // wrong field.
        super(component, view, (ImageView) bindings[1], (MaterialTextView) bindings[7], (RelativeLayout) bindings[6], (ImageView) bindings[12], (ImageView) bindings[8], (View) bindings[11], (MaterialTextView) bindings[13], (View) bindings[14], (MaterialTextView) bindings[9], (MaterialTextView) bindings[24], (RelativeLayout) bindings[21], (MaterialTextView) bindings[23], (MaterialTextView) bindings[22], (ImageView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (ComposeView) bindings[10], (View) bindings[20], (MaterialTextView) bindings[5], (CardView) bindings[15], (TextView) bindings[19], (ConstraintLayout) bindings[18], (ImageView) bindings[17]);

        this.leadingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.clickListener = new OnClickListener(this, 1);

        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.happiness_card_image, 2);
        VIEW_ID_MAP.put(R.id.happiness_card_title, 3);
        VIEW_ID_MAP.put(R.id.happiness_card_price, 4);
        VIEW_ID_MAP.put(R.id.voucher_code, 5);
        VIEW_ID_MAP.put(R.id.barcode_layout, 6);
        VIEW_ID_MAP.put(R.id.barcode, 7);
        VIEW_ID_MAP.put(R.id.copy_image, 8);
        VIEW_ID_MAP.put(R.id.gift_now, 9);
        VIEW_ID_MAP.put(R.id.referAndEarn, 10);
        VIEW_ID_MAP.put(R.id.divider, 11);
        VIEW_ID_MAP.put(R.id.calendar_image, 12);
        VIEW_ID_MAP.put(R.id.expires_on, 13);
        VIEW_ID_MAP.put(R.id.expires_on_divider, 14);
        VIEW_ID_MAP.put(R.id.voucher_tnc_card_view, 15);
        VIEW_ID_MAP.put(R.id.voucher_tnc_title, 16);
        VIEW_ID_MAP.put(R.id.voucher_tnc_toggle_btn, 17);
        VIEW_ID_MAP.put(R.id.voucher_tnc_desc_layout, 18);
        VIEW_ID_MAP.put(R.id.voucher_tnc_desc, 19);
        VIEW_ID_MAP.put(R.id.terms_divider, 20);
        VIEW_ID_MAP.put(R.id.gifted_layout, 21);
        VIEW_ID_MAP.put(R.id.gifted_to_by_text, 22);
        VIEW_ID_MAP.put(R.id.gifted_name, 23);
        VIEW_ID_MAP.put(R.id.gifted_date, 24);
        VIEW_ID_MAP.put(R.id.refer_card, 25);
    }

    @Override
    public final void _internalCallbackOnClick(int viewId) {
        // The field is read at click time, so a view model set after binding is still used; with
        // none set, the click does nothing.
        VoucherViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickedState.setValue(true);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The listener is attached only on the initial pass from invalidateAll; view model changes set bit 2,
        // which is never read here.
        if ((4L & flags) != 0L) {
            this.leadingIcon.setOnClickListener(this.clickListener);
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
            // This assigns rather than ORs, since bit 4 alone drives the only work executeBindings
            // does.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object result, int id) {
        return false;
    }

    @Override
    public final void setViewModel(VoucherViewModel viewModel) {
        // Only the click handler reads this field, so the rebind this setter queues changes no
        // view.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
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
