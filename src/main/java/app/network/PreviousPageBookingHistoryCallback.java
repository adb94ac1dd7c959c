/*
 * Receives the Retrofit reply for an earlier page of booking history and passes its bookings to a
 * paging LoadCallback. The key sent with them is the page before the current key held in the
 * stored LoadParams.
 */
package app.network;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import androidx.paging.PageKeyedDataSource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreviousPageBookingHistoryCallback implements Callback<BookingHistory> {
    public final PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> listener;
    public final PageKeyedDataSource.LoadParams<Integer> pageNumber;

    public PreviousPageBookingHistoryCallback(PageKeyedDataSource.LoadParams pageNumber, androidx.paging.PageKeyedDataSource.LoadCallback listener) {
        this.pageNumber = pageNumber;
        this.listener = (PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX>) listener;
    }

    @Override
    public void onResponse(Call<BookingHistory> call, Response<BookingHistory> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Object body = response.body();
            // checkNotNull throws if a successful reply has no body, so getBookings is never
            // called on null.
            Intrinsics.checkNotNull(body);
            BookingHistory bookingHistory = (BookingHistory) body;
            List<UpcomingReservationX> bookings = bookingHistory.getBookings();
            // There is no key when the current page is 1 or lower.
            Integer i = null;
            // Keys above 1 step back one, e.g. page 4 gives 3; page 1 gives no key.
            if (((Number) this.pageNumber.key).intValue() > 1) {
                i = ((Number) this.pageNumber.key).intValue() - 1;
            }
            // For a PageKeyedDataSource, a null adjacent key means there are no earlier pages to
            // load.
            this.listener.onResult(bookings, i);
        }
    }

    @Override
    public void onFailure(Call<BookingHistory> call, Throwable t) {
        // Both parameters are checked for null, so a null call or throwable throws before the
        // method returns.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
