package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import callback.ClickListener;
import delivery.cart.DeliveryCartViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTender;

/**
 * Binds a tender row. A tap on the title places an order with that tender through the handler.
 */
public final class TenderItemBinding2 extends TenderBindingBase implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener clickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by ID. Slot 1, the title, is found through a binding tag.
        sViewsWithIds.put(R.ViewIds.imageTender, 2);
        sViewsWithIds.put(R.ViewIds.tenderTitle, 3);
        sViewsWithIds.put(R.ViewIds.tender_amount, 4);
        sViewsWithIds.put(R.ViewIds.tender_description, 5);
    }

    public TenderItemBinding2(@NonNull c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TenderItemBinding2(c_2 bindingComponent, View root, Object[] objects) {
        // The argument order to the base constructor is slot 1, 4, 5, 3. The base class defines
        // what each position means.
        super(bindingComponent, root, (MaterialTextView) objects[1], (MaterialTextView) objects[4], (MaterialTextView) objects[5], (MaterialTextView) objects[3]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Callback id 1 is the only one here, so onClick ignores sourceId.
        this.clickListener = new ClickListener(this, 1);
        m0();
    }

    @Override
    public final boolean k0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            // Bit 4 is the "initial bind" flag. Bit 1 is tender and bit 2 is handler.
            this.mDirtyFlags = 4;
        }
        r0();
    }

    @Override
    public final boolean p0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void h0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the initial bind does view work. The tender and handler are read at click time
        // instead.
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        LstTender mTender = this.tender;
        DeliveryCartViewModel mHandler = this.handler;
        // With no handler bound, a tap does nothing. A null tender is still passed through to
        // orderRequest.
        if (mHandler != null) {
            mHandler.orderRequest(mTender);
        }
    }

    @Override
    public final void setTender(@Nullable LstTender tender) {
        this.tender = tender;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        U(30);
        r0();
    }

    @Override
    public final void setHandler(@Nullable DeliveryCartViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        U(52);
        r0();
    }
}
