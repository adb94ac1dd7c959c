/*
 * Binds one voucher card: bit 2 of dirtyFlags marks a new voucher, bit 1 a new
 * VoucherGiftViewModel and bit 4 a full refresh. executeBindings shows the voucher title in
 * expiryTextView and the formatted denomination in valueTextView whenever bit 2 or 4 is set, and
 * attaches the click callback only on bit 4. The model is never read while binding; the click
 * callback reads it together with the current voucher when the left layout is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.VoucherX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.ui.VoucherGiftViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;

/**
 * Concrete binding for a voucher card. Tapping the left layout publishes the current voucher on
 * the VoucherGiftViewModel.
 */
public final class VoucherHistoryItemBindingImpl extends VoucherHistoryItemBinding implements OnClickListener.Listener {
    /**
     * Views without expressions and their slots in the 10-entry array from mapBindings; slots 0 to
     * 2 hold the tagged views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final OnClickListener voucherClickCallback;

    static {
        viewsWithIds.put(R.id.card_view, 3);
        viewsWithIds.put(R.id.text_parent_layout, 4);
        viewsWithIds.put(R.id.happiness_card_image, 5);
        viewsWithIds.put(R.id.text_layout, 6);
        viewsWithIds.put(R.id.expiry_date_layout, 7);
        viewsWithIds.put(R.id.expiry_date, 8);
        viewsWithIds.put(R.id.redeem_gift, 9);
    }

    public VoucherHistoryItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
    }

    private VoucherHistoryItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialCardView) bindings[3], (MaterialTextView) bindings[8],
                (ImageView) bindings[5], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.leftLayout.setTag(null);
        this.expiryTextView.setTag(null);
        this.valueTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.voucherClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Both values are read at tap time, so a tap before setVoucher publishes null, and without
        // a model the tap is ignored.
        VoucherGiftViewModel listViewModel = this.mUser;
        VoucherX voucherX = this.voucher;
        if (listViewModel != null) {
            listViewModel.selectedVoucher.setValue(voucherX);
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        String str2;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherX voucherX = this.voucher;
        // Bits 2 and 4: a new voucher or a full refresh recomputes both texts.
        if ((j & 6L) != 0L) {
            if (voucherX != null) {
                String title = voucherX.getTitle();
                int denomination = voucherX.getDenomination();
                str2 = title;
                i = denomination;
            } else {
                str2 = null;
                // A null voucher still formats a value: the denomination falls back to 0, so the
                // value view shows the format filled with 0 rather than staying empty.
                i = 0;
            }
            // The denomination is passed to the format resource; a voucher of 500 yields that
            // format filled with 500.
            str = String.format(this.valueTextView.getResources().getString(R.string.formatted_rupee_symbol_string), Integer.valueOf(i));
        } else {
            str2 = null;
            str = null;
        }
        // After construction only invalidateAll sets bit 4, and the callback is final, so it is
        // attached once.
        if ((j & 4L) != 0L) {
            this.leftLayout.setOnClickListener(this.voucherClickCallback);
        }
        if ((j & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.expiryTextView, str2);
            TextViewBindingAdapter.setText(this.valueTextView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setVoucher(VoucherX voucherX) {
        this.voucher = voucherX;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setUser(VoucherGiftViewModel listViewModel) {
        this.mUser = listViewModel;
        // Bit 1 changes no view, since executeBindings never tests it; the new model only takes
        // effect at the next tap.
        synchronized (this) {
            this.dirtyFlags |= 1L;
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
