/*
 * Shows a redeemed voucher by putting its bar code into titleView and its validity into
 * expiryView, with no click handling. setVoucher sets a dirty bit and requests a rebind.
 * executeBindings then reads the voucher and writes both texts whenever the voucher bit or the
 * full-invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.VoucherXXX;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RedeemedResponseLayoutBindingImpl extends RedeemedResponseLayoutBinding {
    /**
     * Slots 3 to 11 are found by view id; slot 3 is also passed to the base class as a view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the voucher, bit 2 full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tick_mark, 4);
        sViewsWithIds.put(R.id.smiles_text, 5);
        sViewsWithIds.put(R.id.smilesUsed, 6);
        sViewsWithIds.put(R.id.smiles_used_value, 7);
        sViewsWithIds.put(R.id.valid_till, 8);
        sViewsWithIds.put(R.id.coupon_code, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.coupon, 11);
    }

    public RedeemedResponseLayoutBindingImpl(DataBindingComponent data, View view) {
        this(data, view, mapBindings(data, view, 12, null, sViewsWithIds));
    }

    private RedeemedResponseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.expiryView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 in executeBindings still covers, so a full
            // invalidation redraws both texts from the current voucher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setVoucher(VoucherXXX voucher) {
        this.voucher = voucher;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        VoucherXXX voucherXXX;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VoucherXXX currentVoucher = this.voucher;
        String Validity = null;
        String barCode = null;
        // Values are read only when something is dirty and a voucher is present; otherwise both
        // stay null. Example: setVoucher(null) gives flags 1, both texts are set to null, and the
        // views show no text.
        if (!((dirtyFlags & 3) == 0 || currentVoucher == null)) {
            barCode = currentVoucher.getBar_code();
            voucherXXX = currentVoucher;
        } else {
            voucherXXX = null;
        }
        if (voucherXXX != null) {
            Validity = voucherXXX.getValidity();
        }
        // Uses the same mask as the read above, so the texts are written only in a pass where the
        // values were actually read.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, barCode);
            TextViewBindingAdapter.setText(this.expiryView, Validity);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
