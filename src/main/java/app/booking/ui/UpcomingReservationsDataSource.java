package app.booking.ui;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI;
import flags.AppFlags;
import network.ApiClients;

import java.util.Collections;
import java.util.List;

/**
 * Paged source of reservations keyed by page number. Every load asks the same endpoint and passes
 * the page key and bookingType.
 */
public final class UpcomingReservationsDataSource extends androidx.paging.PageKeyedDataSource<Integer, UpcomingReservationX> {
    public final int bookingType;

    public UpcomingReservationsDataSource(int bookingType) {
        this.bookingType = bookingType;
    }

    @Override // c4.z_2
    public final void d(androidx.paging.PageKeyedDataSource.LoadParams params, androidx.paging.PageKeyedDataSource.LoadCallback callback) {
        LandingAPI landingAPI;
        retrofit2.Retrofit apiClient = ApiClients.retrofit;
        retrofit2.Retrofit apiClient2 = ApiClients.getAuthRetrofit();
        retrofit2.Call<BookingHistory> call = null;
        if (apiClient2 != null) {
            landingAPI = apiClient2.create(LandingAPI.class);
        } else {
            landingAPI = null;
        }
        if (landingAPI != null) {
            // The page key is unboxed as a Number, so a null key would throw before any request is
            // made.
            call = landingAPI.getBookingsSeparated(((Number) params.key).intValue(), this.bookingType);
        }
        // With no authenticated client there is no call, and the callback is never invoked for
        // this page.
        if (call != null) {
            call.enqueue(new CouponRepository(params, callback));
        }
    }

    @Override // c4.z_2
    public final void e(androidx.paging.PageKeyedDataSource.LoadParams params, androidx.paging.PageKeyedDataSource.LoadCallback callback) {
        LandingAPI landingAPI;
        retrofit2.Retrofit apiClient = ApiClients.retrofit;
        retrofit2.Retrofit apiClient2 = ApiClients.getAuthRetrofit();
        retrofit2.Call<BookingHistory> call = null;
        if (apiClient2 != null) {
            landingAPI = apiClient2.create(LandingAPI.class);
        } else {
            landingAPI = null;
        }
        if (landingAPI != null) {
            call = landingAPI.getBookingsSeparated(((Number) params.key).intValue(), this.bookingType);
        }
        if (call != null) {
            call.enqueue(new HeaderBinding2(params, callback));
        }
    }

    /**
     * The initial load runs synchronously and always starts at page 1, whatever key was requested.
     */
    @Override // c4.z_2
    public final void f(androidx.paging.PageKeyedDataSource.LoadInitialParams params, androidx.paging.PageKeyedDataSource.LoadInitialCallback callback) {
        LandingAPI landingAPI;
        retrofit2.Call<BookingHistory> call;
        retrofit2.Retrofit apiClient = ApiClients.retrofit;
        retrofit2.Retrofit apiClient2 = ApiClients.getAuthRetrofit();
        List<UpcomingReservationX> bookings = null;
        if (apiClient2 != null) {
            landingAPI = apiClient2.create(LandingAPI.class);
        } else {
            landingAPI = null;
        }
        if (landingAPI != null) {
            call = landingAPI.getBookingsSeparated(1, this.bookingType);
        } else {
            call = null;
        }
        try {
            retrofit2.Response res = null;
            if (call != null) {
                res = call.execute();
            }
            BookingHistory body = null;
            if (res != null) {
                body = (BookingHistory) res.b;
            }
            // The flag is set on both success and failure, so it marks that loading finished, not
            // that it succeeded.
            AppFlags.initialLoadDone = true;
            if (body != null) {
                bookings = body.getBookings();
            }
            // A response without a body or bookings fails this check and lands in the catch below,
            // which delivers an empty list.
            kotlin.jvm.internal.Intrinsics.checkNotNull(bookings);
            // The 2 passed alongside the list is the key for the next page.
            callback.onResult(bookings, null, 2);
        } catch (Exception e) {
            AppFlags.initialLoadDone = true;
            List emptyList = Collections.emptyList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
            callback.onResult(emptyList, null, 2);
        }
    }
}
