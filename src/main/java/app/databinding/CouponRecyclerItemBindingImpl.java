/*
 * Binds one coupon row: it fills three text views from a Coupon and turns taps on two views into
 * calls on a DeliveryCouponViewModel. The public constructor finds 13 views through mapBindings.
 * The private constructor passes nine of them to CouponRecyclerItemBinding, builds the two click
 * callbacks and calls invalidateAll. setCoupon and setViewModel store their value, OR in a dirty
 * bit and request a rebind. executeBindings reads and clears mDirtyFlags under the object lock and
 * updates only what those bits cover. Taps go through OnClickListener to _internalCallbackOnClick,
 * which reads the coupon and view model at tap time.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Coupon;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.CouponApplyCoroutineKt;
import delivery.cart.CouponSelectApplyCoroutineKt;
import delivery.cart.DeliveryCouponViewModel;

public final class CouponRecyclerItemBindingImpl extends CouponRecyclerItemBinding implements OnClickListener.Listener
{
    public static final SparseIntArray VIEW_ID_MAP;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a new view model, 0x2 a new coupon and 0x4 a full invalidate; executeBindings
     * clears all of them at once.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // These ids fill slots 6 to 12; slots 0 to 5 hold the six views whose tags the private
        // constructor clears.
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.header_text, 6);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.content_layout, 7);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.logo_card_view, 8);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.logo_image, 9);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.apply_barrier, 10);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.applied_card, 11);
        CouponRecyclerItemBindingImpl.VIEW_ID_MAP.put(R.id.item_divider, 12);
    }

    public CouponRecyclerItemBindingImpl(final DataBindingComponent component, final View view) {
        // 13 is the slot count, one more than the highest index in VIEW_ID_MAP.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, CouponRecyclerItemBindingImpl.VIEW_ID_MAP));
    }

    private CouponRecyclerItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (MaterialTextView)array[4], (MaterialTextView)array[11], (MaterialTextView)array[5], (ConstraintLayout)array[7], (MaterialTextView)array[6], (ImageView)array[9], (MaterialTextView)array[3], (MaterialTextView)array[2], (MaterialTextView)array[1]);
        this.mDirtyFlags = -1L;
        final Barrier applyBarrier = (Barrier)array[10];
        final View itemDivider = (View)array[12];
        final MaterialCardView logoCardView = (MaterialCardView)array[8];
        this.textTitle.setTag((Object)null);
        this.textCode.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.textDiscount.setTag((Object)null);
        this.textMinimum.setTag((Object)null);
        this.textTerms.setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);

        // The number is the source id sent back to _internalCallbackOnClick: mCallback2 sends 2
        // (apply) and goes on textTitle, and mCallback3 sends 1 (select) and goes on textDiscount.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    // Source 1 selects the coupon, source 2 applies it according to its voucher type.
    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                final DeliveryCouponViewModel viewModel = this.viewModel;
                final Coupon coupon = this.coupon;
                // If no view model is set, a tap does nothing, not even posting the loading flag.
                if (viewModel != null) {
                    // Throws if no coupon has been set, before loading is posted.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "coupon");
                    // Loading is posted before the type check, so all three branches start with it
                    // set.
                    viewModel.loading.postValue(true);
                    // Intrinsics.areEqual accepts null, so a coupon with no voucher type matches
                    // neither GV nor GC and reaches removeCouponTender.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(coupon.getVoucher_type(), "GV")) {
                        final MainApplication application = MainApplication.instance;
                        final String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_cc05);
                        final String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_cc05);
                        final String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_cc05);
                        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                        Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);
                        // The voucher is stored on the view model before the work is handed off,
                        // because the lambda passes couponApplyCoroutine only the view model.
                        viewModel.voucher = coupon.toVoucher();
                        // The view model's scope and a lambda that runs couponApplyCoroutine are
                        // passed to ua.b_2.j0.
                        ua.b_2.j0(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> CouponApplyCoroutineKt.couponApplyCoroutine(viewModel, continuation), 3);
                    }
                    else if (kotlin.jvm.internal.Intrinsics.areEqual(coupon.getVoucher_type(), "GC")) {
                        final MainApplication application2 = MainApplication.instance;
                        final String eventCode2 = androidx.activity.ActivityHelper.getString(R.string.event_code_cc04);
                        final String eventName2 = androidx.activity.ActivityHelper.getString(R.string.event_name_cc04);
                        final String eventValue2 = androidx.activity.ActivityHelper.getString(R.string.event_name_cc04);
                        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode2, eventName2, "value", eventName2, eventValue2);
                        Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue2);
                        // Unlike the GV branch, this lambda passes the coupon itself to
                        // couponSelectApplyCoroutine, and viewModel.voucher is left as it was.
                        ua.b_2.j0(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> CouponSelectApplyCoroutineKt.couponSelectApplyCoroutine(coupon, viewModel, continuation), 3);
                    }
                    else {
                        final String barcode = coupon.getBarcode();
                        viewModel.removeCouponTender(coupon.getDenomination(), barcode);
                    }
                }
            }
        }
        else {
            final DeliveryCouponViewModel viewModel2 = this.viewModel;
            final Coupon coupon2 = this.coupon;
            if (viewModel2 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon2, "coupon");
                // postValue delivers the coupon to selectedCoupon observers later, on the main
                // thread, not during this call.
                viewModel2.selectedCoupon.postValue(coupon2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Coupon coupon = this.coupon;
        // Mask 6 covers 0x2 (coupon set) and 0x4 (full invalidate). For example, flags 2 give
        // couponDirty 2 and refresh the texts, while flags 1 give 0 and skip them.
        final long couponDirty = 6L & dirtyFlags;
        String title = null;
        String description = null;
        String barcode = null;
        // With a null coupon the three strings stay null, and those nulls are still written when
        // couponDirty is nonzero.
        if (couponDirty != 0L && coupon != null) {
            title = coupon.getTitle();
            description = coupon.getDescription();
            barcode = coupon.getBarcode();
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass after
        // construction and after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.textTitle.setOnClickListener((View.OnClickListener)this.mCallback2);
            this.textDiscount.setOnClickListener((View.OnClickListener)this.mCallback3);
        }
        if (couponDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCode, barcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMinimum, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTerms, title);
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
            // Assigning 4 rather than OR-ing it in drops other pending bits, which is harmless
            // because 4 alone already triggers both listener and text work.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final DeliveryCouponViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings reads bit 0x1, so a new view model changes no view; it is
            // only used when a tap arrives.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
