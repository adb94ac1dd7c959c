/*
 * Builds two paged lists, one of UpcomingReservationX items and one of VoucherX items, each
 * loading ten items a page with no placeholders. It also starts one coroutine at construction, in
 * a main-thread scope that lasts until the view model is cleared. Payment callbacks become
 * analytics events tagged PAYMENT_BOOKING_HISTORY, with the signed-in user's mobile number as the
 * identifier.
 */
package com.telsanor.barbeque.viewmodel;

import android.util.Log;

import androidx.activity.ActivityHelper;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.CouponVoucherModel;
import com.telsanor.barbeque.model.CreateBookResponse;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.VoucherX;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;
import com.telsanor.barbeque.model.VoucherGiftResponseModel;
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.booking.ui.VoucherSourceFactory;
import app.booking.ui.UpcomingReservationsDataSourceFactory;

import app.viewmodel.BaseViewModel;
import app.viewmodel.VoucherDetailHistoryCoroutine;

import kotlin.jvm.internal.Intrinsics;

import text.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import observers.UserSession;

public final class BookingHistoryViewModel extends BaseViewModel implements PaymentSuccessListener {
    public final MutableLiveData<Integer> bookingCount;
    public LiveData<PagedList<UpcomingReservationX>> bookingHistoryPagedList;
    public MutableLiveData<CreateBookResponse> createBookResult;
    public final MutableLiveData<CouponVoucherModel> couponVoucher;
    public OrderRequest orderRequest;
    public final LiveData<PagedList<VoucherX>> pagingFlow;
    public String paymentReference;
    public RazorPayModel razorPayModel;
    public final MutableLiveData<Integer> selectedCount;
    public VoucherGiftRequestBody voucherGiftRequest;
    public final MutableLiveData<VoucherGiftResponseModel> voucherGiftResponse;
    public final MutableLiveData<Boolean> voucherLoading;
    public final MutableLiveData<Boolean> isEmptyState;
    public final MutableLiveData<String> statusMessage;
    public final MutableLiveData<Boolean> isRefreshing;
    /** A string resource the history screen shows as a toast (a failed reschedule clean-up). */
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    /** Whether the bill paid from the history screen was recorded (true) or not (false). */
    public final MutableLiveData<Boolean> paymentResult = new MutableLiveData<>();
    /**
     * A supervisor job, so one failing child coroutine does not cancel the others in
     * viewModelScope; cancelling it in onCleared ends them all.
     */
    public final Job viewModelJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final CoroutineScope viewModelScope;

    public BookingHistoryViewModel() {
        // Must be built before the launch below, which runs in it; its children run on the main
        // dispatcher, where LiveData setValue is allowed.
        this.viewModelScope = CoroutineScopeKt.CoroutineScope(this.viewModelJob.plus(Dispatchers.getMain()));
        this.couponVoucher = new MutableLiveData<>();
        this.voucherLoading = new MutableLiveData<>();
        this.isEmptyState = new MutableLiveData<>();
        this.statusMessage = new MutableLiveData<>();
        this.selectedCount = new MutableLiveData<>();
        this.isRefreshing = new MutableLiveData<>();
        this.voucherGiftResponse = new MutableLiveData<>();
        this.bookingCount = new MutableLiveData<>();
        // Starts the history coroutine once per view model, with this view model passed to it; it
        // is cancelled along with viewModelJob.
        CoroutineLauncher.launch(this.viewModelScope, null, null, new
                VoucherDetailHistoryCoroutine(this, null), 3);
        // Sets bookingHistoryPagedList during construction, so getBookingHistoryPagedList does not
        // throw afterwards.
        loadBookingPager();
        // The voucher list is built once into a final field, unlike the booking list, which
        // loadBookingPager can replace.
        VoucherSourceFactory factory = new VoucherSourceFactory();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(10);
        PagedList.Config config = builder.build();
        LivePagedListBuilder containerBinding = new LivePagedListBuilder(factory, config);
        this.pagingFlow = containerBinding.build();
    }

    /**
     * Each call swaps in a new LiveData backed by a new data source factory, so loading starts
     * over; an observer of the previous instance keeps watching that old one and must observe the
     * new value of getBookingHistoryPagedList.
     */
    public final void loadBookingPager() {
        UpcomingReservationsDataSourceFactory factory = new UpcomingReservationsDataSourceFactory();
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(10);
        LivePagedListBuilder binding = new LivePagedListBuilder(factory, builder.build());
        this.bookingHistoryPagedList = binding.build();
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null, which the constructor's
     * call to loadBookingPager rules out right after construction.
     */
    public final LiveData<PagedList<UpcomingReservationX>> getBookingHistoryPagedList() {
        LiveData<PagedList<UpcomingReservationX>> liveData = this.bookingHistoryPagedList;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookingHistoryPagedList");
        throw null;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.viewModelJob.cancel(null);
    }

    @Override
    public void onPaymentError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2("PAYMENT_FAILED", errorMessage, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null));
        androidx.activity.ActivityHelper.logEvent("PAYMENT_BOOKING_HISTORY", "setEvent: ", "PAYMENT_BOOKING_HISTORY", "FIREBASE_EVENTS");
    }

    @Override
    public void onPaymentSuccess() {
        String successMessage = ActivityHelper.getString(R.string.payment_success_analytics);
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent("PAYMENT_SUCCESS", successMessage, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_BOOKING_HISTORY");
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat("PAYMENT_BOOKING_HISTORY"));
    }
}
