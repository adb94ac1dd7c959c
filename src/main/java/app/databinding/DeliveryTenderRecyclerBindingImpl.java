/*
 * Binds one tender row in the delivery cart list and passes a tap on its title view, with the
 * row's tender, to the bound DeliveryCartViewModel's onClickOnRemove. The tender and handler
 * setters only record the value and a dirty bit. No text is bound here, so executeBindings acts
 * only on the full-rebind bit and attaches the click listener once. The handler and tender are
 * read when the tap happens, so values set later still reach the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DeliveryCartViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstTender;

public final class DeliveryTenderRecyclerBindingImpl extends DeliveryTenderRecyclerBinding implements OnClickListener.Listener {

    /**
     * Maps four view IDs to slots 2 to 5 of the objects array; slots 0 and 1 are not in this map
     * and are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final OnClickListener clickListener;
    /**
     * Bits: 1 tender, 2 handler, 4 full rebind. All bits start set until invalidateAll sets the
     * value to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTender, 2);
        sViewsWithIds.put(R.id.tenderTitle, 3);
        sViewsWithIds.put(R.id.tender_amount, 4);
        sViewsWithIds.put(R.id.tender_description, 5);
    }

    public DeliveryTenderRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeliveryTenderRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (MaterialTextView) objects[1], (MaterialTextView) objects[4], (MaterialTextView) objects[5], (MaterialTextView) objects[3]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once per binding and reused, so every full rebind attaches the
        // same object.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 1 and 2 never change a view, so a rebind requested by setTender or setHandler does
        // nothing except clear the flags.
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        LstTender mTender = this.tender;
        DeliveryCartViewModel mHandler = this.handler;
        // With no handler bound, a tap does nothing. A null tender is still passed through to
        // onClickOnRemove.
        if (mHandler != null) {
            mHandler.onClickOnRemove(mTender);
        }
    }

    @Override
    public final void setTender(@Nullable LstTender tender) {
        this.tender = tender;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setHandler(@Nullable DeliveryCartViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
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
