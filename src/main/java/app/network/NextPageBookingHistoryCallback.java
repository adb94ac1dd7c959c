/*
 * Receives the Retrofit reply for a later page of booking history and hands its bookings to a
 * paging LoadCallback. The key of the stored LoadParams is the page just asked for, and the key
 * sent with the bookings is that page plus one.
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

public final class NextPageBookingHistoryCallback implements Callback<BookingHistory> {
    public final PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> listener;
    public final PageKeyedDataSource.LoadParams<Integer> pageNumber;

    public NextPageBookingHistoryCallback(PageKeyedDataSource.LoadParams pageNumber, androidx.paging.PageKeyedDataSource.LoadCallback listener) {
        this.pageNumber = pageNumber;
        this.listener = (PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX>) listener;
    }

    @Override
    public void onResponse(Call<BookingHistory> call, Response<BookingHistory> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Object body = response.body();
            // A successful reply is expected to carry a body, and checkNotNull throws if it is
            // null.
            Intrinsics.checkNotNull(body);
            List<UpcomingReservationX> bookings = ((BookingHistory) body).getBookings();
            // The next key is the current key plus one; for example, key 3 sends the bookings with
            // key 4.
            int intValue = ((Number) this.pageNumber.key).intValue() + 1;
            this.listener.onResult(bookings, Integer.valueOf(intValue));
        }
    }

    @Override
    public void onFailure(Call<BookingHistory> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
