/*
 * Completes the first load of a paging source of booking history from a Retrofit reply, always
 * reporting no previous key and a next key of 2. A successful reply gives its bookings, while an
 * unsuccessful reply or a transport failure gives an empty list, so the initial load is finished
 * on every path.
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

public final class SecondPageBookingHistoryCallback implements Callback<BookingHistory> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, UpcomingReservationX> listener;

    public SecondPageBookingHistoryCallback(androidx.paging.PageKeyedDataSource.LoadInitialCallback listener) {
        this.listener = (PageKeyedDataSource.LoadInitialCallback<Integer, UpcomingReservationX>) listener;
    }

    @Override
    public void onResponse(Call<BookingHistory> call, Response<BookingHistory> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Object body = response.body();
            // checkNotNull throws if a successful reply has no body, rather than passing null
            // bookings on.
            Intrinsics.checkNotNull(body);
            List<UpcomingReservationX> bookings = ((BookingHistory) body).getBookings();
            // Next key 2 is the page the paging source asks for after this one.
            this.listener.onResult(bookings, null, 2);
        } else {
            // An empty list still finishes the initial load and shows no rows.
            this.listener.onResult(java.util.Collections.emptyList(), null, 2);
        }
    }

    @Override
    public void onFailure(Call<BookingHistory> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.listener.onResult(java.util.Collections.emptyList(), null, 2);
    }
}
