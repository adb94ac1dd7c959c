/*
 * Binds a single delivery cart item. executeBindings reads the item's name, description and
 * quantity from mViewModel, cast to ItemXX, and writes them into three text views. Bits are
 * snapshotted and cleared under the object's lock. invalidateAll, called from the constructor,
 * sets bit 4, which both refreshes the texts and attaches the two click callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.model.ItemXX;

import com.telsanor.barbeque.generated.callback.OnClickListener;

public final class DeliveryCartSingleItemBindingImpl extends PanelBinding implements OnClickListener.Listener {

    /**
     * Three id-mapped views take slots 6 to 8; slots 0 to 5 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageBackgroundCart, 6);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.imageIcon, 7);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.textVoucherPriceTotal, 8);
    }

    public DeliveryCartSingleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 9: six tagged views in slots 0 to 5 plus three id-mapped views in
        // slots 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DeliveryCartSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the superclass view fields in constructor order; slot 0 is the root
        // RelativeLayout, which only has its tag cleared.
        super(bindingComponent, root
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((MaterialTextView) this.mboundView0).setTag(null);
        ((MaterialTextView) this.containerView).setTag(null);
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, since the first bind attaches them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The cast runs on every pass. A null mViewModel passes through, but a non-null value of
        // another type throws ClassCastException here.
        ItemXX viewModel = (ItemXX) mViewModel;
        // Mask 5 covers bit 1 and bit 4, so the texts refresh when bit 1 is set or after
        // invalidateAll; for example, flags of 4 give 5 & 4 = 4, which is nonzero.
        long viewModelFlags = 5L & dirtyFlags;
        String itemNameText;
        String itemDesc;
        String quantity;
        // A null item with a pending bit writes null to all three views; with no pending bit, the
        // null locals are never used.
        if (viewModelFlags != 0L && viewModel != null) {
            itemNameText = viewModel.getItem_name();
            itemDesc = viewModel.getItem_desc();
            quantity = viewModel.getQuantity();
        } else {
            itemNameText = null;
            quantity = null;
            itemDesc = null;
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemNameText);
            TextViewBindingAdapter.setText((MaterialTextView) this.mboundView0, quantity);
            TextViewBindingAdapter.setText((MaterialTextView) this.containerView, itemDesc);
        }
        // 4L is only set by invalidateAll, so listeners are attached on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            this.subtitleView.setOnClickListener(mCallback2);
            this.descriptionView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 4, which alone satisfies both the text mask and the
            // listener check.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
