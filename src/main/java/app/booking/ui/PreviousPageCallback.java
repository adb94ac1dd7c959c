/*
 * Handles a booking-history page loaded before the current one, for a page-keyed data source. A
 * successful body's bookings go to the load callback with the key of the earlier page. A response
 * that is not successful calls nothing, and a network failure is only logged.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;

import java.util.List;

public final class PreviousPageCallback implements retrofit2.Callback<BookingHistory> {

    /**
     * Holds the requested page key; it must be a number, as it is unboxed on every successful
     * response.
     */
    public final androidx.paging.PageKeyedDataSource.LoadParams<Integer> pageCounter;
    public final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> pageListener;

    public PreviousPageCallback(
            androidx.paging.PageKeyedDataSource.LoadParams pageCounter,
            androidx.paging.PageKeyedDataSource.LoadCallback pageListener) {
        this.pageCounter = pageCounter;
        this.pageListener = (androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX>) pageListener;
    }

    @Override
    public final void onResponse(retrofit2.Call<BookingHistory> call, retrofit2.Response<BookingHistory> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            BookingHistory body = (BookingHistory) response.body();
            // A successful response without a body throws here instead of reaching the callback.
            kotlin.jvm.internal.Intrinsics.checkNotNull(body);
            List<UpcomingReservationX> bookings = body.getBookings();

            // There is no earlier page below 1. Example: 3 gives 2, while 1, 0 or a negative counter all
            // give no key.
            Integer previousPage = ((Number) pageCounter.key).intValue() > 1 ? Integer.valueOf(((Number) pageCounter.key).intValue() - 1) : null;
            pageListener.onResult(bookings, previousPage);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<BookingHistory> call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // The load callback is not invoked on failure, so this load gets no result.
        androidx.activity.ActivityHelper.logError("onFailure: ", t.getMessage(), "error");
    }
}
