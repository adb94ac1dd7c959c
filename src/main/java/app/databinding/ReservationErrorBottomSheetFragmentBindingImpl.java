/*
 * Binds a reservation-failure sheet so that a tap on rootLayout posts TRUE to the view model's
 * dismissEvent. Construction maps the views, clears their tags, creates one OnClickListener with
 * source id 1 and calls invalidateAll, and the next executeBindings attaches that listener.
 * setViewModel stores the model and sets bit 1, which never reattaches the listener, because the
 * callback reads viewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ReservationErrorViewModel;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

/**
 * Binding for the reservation error layout; its only dynamic work is wiring the rootLayout view to
 * the click callback.
 */
public final class ReservationErrorBottomSheetFragmentBindingImpl extends ReservationErrorBottomSheetFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray viewIds;
    public final OnClickListener mCallback12;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 2 to 6. Slot 0 is the root and slot 1 is rootLayout, which is not
        // in this table.
        viewIds.put(R.id.image_view_error, 2);
        viewIds.put(R.id.reservation_failed, 3);
        viewIds.put(R.id.reservation_failure_reason, 4);
        viewIds.put(R.id.call_icon, 5);
        viewIds.put(R.id.call_customer_care, 6);
    }

    public ReservationErrorBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));

    }


    private ReservationErrorBottomSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {

        // Only rootLayout and the failure-reason text go to the superclass. The error image,
        // title, call icon and call text are read into locals and used no further.
        super(bindingComponent, view, (RelativeLayout) boundViews[1], (MaterialTextView) boundViews[4]);
        MaterialTextView callCustomerCare = (MaterialTextView) boundViews[6];
        ImageView callIcon = (ImageView) boundViews[5];
        ImageView imageViewError = (ImageView) boundViews[2];
        MaterialTextView reservationFailed = (MaterialTextView) boundViews[3];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback12 = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is ignored because mCallback12 is the only listener routed here. With a null
        // viewModel the tap does nothing.
        ReservationErrorViewModel reservationErrorViewModel = viewModel;
        if (reservationErrorViewModel != null) {
            reservationErrorViewModel.dismissEvent.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        // Bit 2 is set only by invalidateAll, so the listener goes on after construction or a full
        // invalidation. A pass caused only by setViewModel (bit 1) skips it.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback12);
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
            // Overwrites the constructor's -1 with bit 2 alone, so only the listener wiring is
            // pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void setViewModel(ReservationErrorViewModel reservationErrorViewModel) {
        this.viewModel = reservationErrorViewModel;
        synchronized (this){
            // Bit 1 records the model change and keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = this.mDirtyFlags | 1L;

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
