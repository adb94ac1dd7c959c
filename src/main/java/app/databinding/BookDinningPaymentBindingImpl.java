/*
 * Binds a dining payment screen to a DiningPaymentViewModel: three LiveData strings from the view
 * model are written into three text views, and the view model is passed on to an included child
 * binding. Each source marks its own bit in dirtyFlags (1 reservation, 2 child, 4 booking id, 8
 * branch name, 16 new view model, 32 full invalidate). executeBindings then redoes only the work
 * whose mask shares a bit with that snapshot. The view model must be set through setViewModel,
 * since setVariable accepts nothing. The child binding is invalidated, bound and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BookDinningPaymentBindingImpl extends DiningPaymentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndex;
    /**
     * Changed under synchronized(this) everywhere except the constructor; any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        String reservationDateTime;
        String bookingId;
        String branchName;
        long flags;
        // The flags are copied and cleared under the lock and the views are updated outside it, so
        // a change that arrives mid-pass sets a fresh bit and is picked up by the next pass
        // instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DiningPaymentViewModel diningPaymentViewModel = this.viewModel;
        // 49 is 32|16|1, so the reservation text is redone on a full invalidate, a new view model,
        // or a reservation change.
        long reservationFlags = 49 & flags;
        // 61 covers every bit except 2, so a change in the child alone skips all three reads.
        // Example: after only a booking id change flags is 4; 4&61 enters, 4&49 is 0, 4&52 reads
        // the booking id, 4&56 is 0, so only titleText is written below.
        if ((61 & flags) != 0) {
            if (reservationFlags != 0) {
                // With no view model every source is null, so each text read here ends up null and
                // the matching view is cleared.
                MutableLiveData<String> reservationLiveData = diningPaymentViewModel != null ? diningPaymentViewModel.reservationDateTimeText : null;
                // Registers the LiveData in slot 0 so its changes reach onFieldChange. Passing null
                // unregisters any earlier source.
                updateLiveDataRegistration(0, reservationLiveData);
                reservationDateTime = reservationLiveData != null ? reservationLiveData.getValue() : null;
            } else {
                reservationDateTime = null;
            }
            // 52 is 32|16|4 and 56 is 32|16|8: each remaining source is re-read only for its own
            // bit or a broad invalidation.
            if ((flags & 52) != 0) {
                MutableLiveData<String> bookingIdLiveData = diningPaymentViewModel != null ? diningPaymentViewModel.bookingIdText : null;
                updateLiveDataRegistration(2, bookingIdLiveData);
                bookingId = bookingIdLiveData != null ? bookingIdLiveData.getValue() : null;
            } else {
                bookingId = null;
            }
            if ((flags & 56) != 0) {
                MutableLiveData<String> branchNameLiveData = diningPaymentViewModel != null ? diningPaymentViewModel.branchNameText : null;
                updateLiveDataRegistration(3, branchNameLiveData);
                branchName = branchNameLiveData != null ? branchNameLiveData.getValue() : null;
            } else {
                branchName = null;
            }
        } else {
            reservationDateTime = null;
            bookingId = null;
            branchName = null;
        }
        // The booking id value goes to titleText here; below, the branch name goes to amountText
        // and the reservation text to totalText.
        if ((52 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, bookingId);
        }
        // 48 is 32|16: the child only needs the view model again when it was replaced or
        // everything was invalidated.
        if ((flags & 48) != 0) {
            this.summaryInclude.setViewModel(diningPaymentViewModel);
        }
        if ((flags & 56) != 0) {
            TextViewBindingAdapter.setText(this.amountText, branchName);
        }
        if (reservationFlags != 0) {
            TextViewBindingAdapter.setText(this.totalText, reservationDateTime);
        }
        // Runs on every pass, so pending bindings in the included child are flushed together with
        // this one.
        executeBindingsOn(this.summaryInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here too, even when this binding's
        // own flags are zero.
        if (this.summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; bit 32 alone matches every mask in
            // executeBindings, so all texts and the child's view model are redone.
            this.dirtyFlags = 32L;
        }
        // The child is invalidated as well, so its own bindings are also fully redone.
        this.summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 reservation, 1 child, 2 booking id, 3 branch name.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelBranchNameText((MutableLiveData) obj, fieldId);
                }
                return onChangeViewModelBookingIdText((MutableLiveData) obj, fieldId);
            }
            return onChangeViewModelDiningPaymentChildBinding((DinningPaymentChildLayoutBinding) obj, fieldId);
        }
        return onChangeViewModelReservationDateTimeText((MutableLiveData) obj, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included child observes its LiveData with the same owner as this
        // binding.
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DiningPaymentViewModel diningPaymentViewModel) {
        this.viewModel = diningPaymentViewModel;
        synchronized (this) {
            // Only bit 16 is added, so executeBindings re-reads all three LiveData sources and re-forwards the
            // view model.
            this.dirtyFlags |= 16;
        }
        // Notifies property observers of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(53);
        requestRebind();
    }

    private boolean onChangeViewModelReservationDateTimeText(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks bit 1; any other id is ignored and returns false, while true asks
        // the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiningPaymentChildBinding(DinningPaymentChildLayoutBinding diningPaymentChildBinding, int fieldId) {
        // Bit 2 only keeps hasPendingBindings true: no mask in executeBindings reads it, and the
        // child itself is flushed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookingIdText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBranchNameText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    static {
        // Thirteen slots in total; the view in slot 1 holds the included child layout, whose
        // binding is stored in slot 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"dinning_payment_child_layout"}, new int[]{5}, new int[]{R.layout.dinning_payment_child_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Views in slots 6 to 12 are located by id through this table.
        sparseIntArray.put(R.id.relativeLayout, 6);
        sparseIntArray.put(R.id.layoutBookHeader, 7);
        sparseIntArray.put(R.id.imageLocationIcon, 8);
        sparseIntArray.put(R.id.textReserve, 9);
        sparseIntArray.put(R.id.headerview, 10);
        sparseIntArray.put(R.id.mainProgressbar, 11);
        sparseIntArray.put(R.id.mainGroup, 12);
    }

    public BookDinningPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the thirteen slot objects that the
        // private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, viewIdIndex));
    }

    private BookDinningPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[3], (NestedScrollView) objArr[0], (DinningPaymentChildLayoutBinding) objArr[5], (Group) objArr[12], (ProgressBar) objArr[11], (TextView) objArr[4], (TextView) objArr[2]);
        // All bits are set here until invalidateAll at the end of the constructor replaces them
        // with 32.
        this.dirtyFlags = -1L;
        View view2 = (View) objArr[10];
        ImageView imageView = (ImageView) objArr[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[7];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[6];
        TextView textView = (TextView) objArr[9];
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        ViewDataBinding viewDataBinding = this.summaryInclude;
        // A null child is skipped, so only an existing child is linked as contained in this
        // binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.amountText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
