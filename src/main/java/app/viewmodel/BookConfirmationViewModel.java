/*
 * Backs the booking confirmation screen. Confirmation text, buffet items, date, time, location,
 * coupon and payment mode are exposed as LiveData, while the request, the created booking and the
 * outlet's phone and coordinates are plain public fields. sendBookingResult reads
 * createBookResponse and posts a Bundle to bookingResult. Coroutines in scope are children of job,
 * and onCleared cancels job so that work does not outlive the ViewModel.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.model.BuffetData;
import com.telsanor.barbeque.model.CreateBookResponse;

import java.util.List;

public final class BookConfirmationViewModel extends BaseViewModel {
    /**
     * Parent of scope, kept as a field so that onCleared can cancel every coroutine started in
     * scope.
     */
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final kotlinx.coroutines.CoroutineScope scope;

    public BookRequestBody bookRequest;
    /** The outlet's phone, which the confirmation's phone icon dials. */
    public String phoneNumber;
    public CreateBookResponse createBookResponse;
    /**
     * The outlet's coordinates, which the confirmation's map icon opens; both start at 0.0 in the
     * constructor so they are never null before the booking fills them.
     */
    public Double latitude;
    public Double longitude;

    public final androidx.lifecycle.MutableLiveData<String> message;
    public final androidx.lifecycle.MutableLiveData<String> title;
    public final androidx.lifecycle.MutableLiveData<String> buttonText;
    public final androidx.lifecycle.MutableLiveData<String> subtitle;
    public final androidx.lifecycle.MutableLiveData<List<BuffetData>> buffetItems;
    public final androidx.lifecycle.MutableLiveData<Bundle> extras;
    public final androidx.lifecycle.MutableLiveData<String> date;
    public final androidx.lifecycle.MutableLiveData<String> time;
    public final androidx.lifecycle.MutableLiveData<String> location;
    public final androidx.lifecycle.MutableLiveData<String> couponCode;
    public final androidx.lifecycle.MutableLiveData<Intent> navigateIntent;
    public final androidx.lifecycle.MutableLiveData<Intent> shareIntent;
    public final androidx.lifecycle.MutableLiveData<Bundle> bookingResult;
    public final androidx.lifecycle.MutableLiveData<Bundle> bundle;
    public final androidx.lifecycle.MutableLiveData<String> paymentMode;
    public final androidx.lifecycle.MutableLiveData<Boolean> isLoading;
    public final androidx.lifecycle.MutableLiveData<Boolean> isEnabled;

    /**
     * Passes an UpdateLoyaltyPointCoroutine call with this scope to ua.b_2.j0, then builds the
     * result Bundle. createBookResponse should be set first, otherwise booking_id is stored as
     * null.
     */
    public final void sendBookingResult() {
        ua.b_2.j0(this.scope, null, null, (s, continuation) -> new UpdateLoyaltyPointCoroutine(this).invoke((kotlin.coroutines.Continuation) continuation), 3);
        android.os.Bundle result = new android.os.Bundle();
        // This method always reports the booking as not normal.
        result.putBoolean("isNormalBooking", false);
        CreateBookResponse response = this.createBookResponse;
        // A missing response still writes the booking_id key, with a null value.
        result.putString("booking_id", response != null ? response.getBookingId() : null);
        // setValue must be called on the main thread, so sendBookingResult must be called from it
        // too.
        bookingResult.setValue(result);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling job cancels every coroutine started in scope, because scope's context holds
        // job.
        this.job.cancel(null);
    }

    public BookConfirmationViewModel() {
        // Built on job so that the cancel in onCleared reaches its children; the main dispatcher
        // lets coroutines set LiveData values directly.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.message = new androidx.lifecycle.MutableLiveData();
        this.title = new androidx.lifecycle.MutableLiveData();
        this.buttonText = new androidx.lifecycle.MutableLiveData();
        this.subtitle = new androidx.lifecycle.MutableLiveData();
        this.buffetItems = new androidx.lifecycle.MutableLiveData();
        this.extras = new androidx.lifecycle.MutableLiveData();
        this.date = new androidx.lifecycle.MutableLiveData();
        this.time = new androidx.lifecycle.MutableLiveData();
        this.location = new androidx.lifecycle.MutableLiveData();
        this.couponCode = new androidx.lifecycle.MutableLiveData();
        this.navigateIntent = new androidx.lifecycle.MutableLiveData();
        this.shareIntent = new androidx.lifecycle.MutableLiveData();
        this.bookingResult = new androidx.lifecycle.MutableLiveData();
        this.bundle = new androidx.lifecycle.MutableLiveData();
        this.paymentMode = new androidx.lifecycle.MutableLiveData();
        this.isLoading = new androidx.lifecycle.MutableLiveData();
        this.isEnabled = new androidx.lifecycle.MutableLiveData();
    }
}
