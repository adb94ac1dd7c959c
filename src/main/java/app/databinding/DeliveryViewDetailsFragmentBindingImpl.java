/*
 * Binds a coupon and voucher details screen to a CouponViewModel, where two tappable views post
 * TRUE to the model's loading flags. The constructor maps sixteen view slots, creates two click
 * callbacks with trigger ids 1 and 2, and calls invalidateAll. The next executeBindings then sees
 * dirty bit 2 and attaches callback id 2 to iconView and id 1 to codeView. setViewModel stores the
 * model and sets bit 1, which executeBindings ignores, because each click reads the current model
 * when it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.CouponViewModel;

public final class DeliveryViewDetailsFragmentBindingImpl extends DeliveryViewDetailsFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;

    public final OnClickListener mCallback11;
    public final OnClickListener mCallback10;
    public long mDirtyFlags;

    static {
        // Only slots 3 to 15 are found by id; slots 0 to 2 are filled from views tagged in the
        // layout, and the constructor clears those tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.screen_header, 3);
        viewIds.put(R.id.header_separator, 4);
        viewIds.put(R.id.logo_card_view, 5);
        viewIds.put(R.id.logo_image, 6);
        viewIds.put(R.id.voucher_title, 7);
        viewIds.put(R.id.voucher_description, 8);
        viewIds.put(R.id.apply_barrier, 9);
        viewIds.put(R.id.view_details, 10);
        viewIds.put(R.id.applied_card, 11);
        viewIds.put(R.id.barcode, 12);
        viewIds.put(R.id.item_divider, 13);
        viewIds.put(R.id.terms_conditions, 14);
        viewIds.put(R.id.terms_detail, 15);
    }

    public DeliveryViewDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private DeliveryViewDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7]
        );
        // -1 marks every bit dirty, but invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.codeView.setTag(null);
        this.logoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id given here comes back as sourceId in _internalCallbackOnClick and picks the case
        // there: 2 posts the coupon loading flag and 1 posts the voucher loading flag.
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listeners are attached after construction and
        // again after any later invalidateAll.
        if ((dirtyFlags & 2L) != 0) {
            this.iconView.setOnClickListener(this.mCallback11);
            this.codeView.setOnClickListener(this.mCallback10);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(CouponViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelGetCouponIsApplied27 = false;
        CouponViewModel viewModel = this.viewModel;

        switch (sourceId) {
            case 2: {
                // A null model makes the tap do nothing.
                viewModelGetCouponIsApplied27 = (viewModel) != (null);
                if (viewModelGetCouponIsApplied27) {
                    viewModel.isCouponLoading.postValue(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                // The flag is still false when this case is reached, so only the null check below
                // decides whether the voucher flag is posted.
                if (!viewModelGetCouponIsApplied27) {
                    viewModelGetCouponIsApplied27 = (viewModel) != (null);
                    if (viewModelGetCouponIsApplied27) {
                        viewModel.isVoucherLoading.postValue(Boolean.TRUE);
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
