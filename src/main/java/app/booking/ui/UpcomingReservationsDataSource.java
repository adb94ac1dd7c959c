/*
 * Loads bookings of one bookingType page by page for the paging library, asking
 * LandingAPI.getBookingsSeparated for a page number and type. loadInitial fetches page 1
 * synchronously, sets AppFlags.initialLoadDone on success and on failure, and hands on either the
 * bookings or an empty list with next key 2. Later pages are requested asynchronously and come
 * back through PageCallback with the key of the following page. ApiClients.getAuthRetrofit() is
 * consulted on every load, and when it gives nothing, no request is made.
 */
package app.booking.ui;

import com.telsanor.barbeque.model.BookingHistory;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI;
import flags.AppFlags;
import network.ApiClients;

import java.util.Collections;
import java.util.List;

public final class UpcomingReservationsDataSource extends androidx.paging.PageKeyedDataSource<Integer, UpcomingReservationX> {
    /**
     * Sent with every request as the second argument, so one source only ever pages one kind of
     * booking.
     */
    public final int bookingType;

    public UpcomingReservationsDataSource(int bookingType) {
        this.bookingType = bookingType;
    }

    @Override
    public final void loadAfter(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> callback) {
        LandingAPI landingAPI;
        retrofit2.Retrofit apiClient2 = ApiClients.getAuthRetrofit();
        retrofit2.Call<BookingHistory> call = null;
        if (apiClient2 != null) {
            landingAPI = apiClient2.create(LandingAPI.class);
        } else {
            landingAPI = null;
        }
        if (landingAPI != null) {
            // The key is the page number to request; with key 3, page 3 is fetched and the next
            // key becomes 4.
            call = landingAPI.getBookingsSeparated(((Number) params.key).intValue(), this.bookingType);
        }
        // With no call, the callback receives no result for this key.
        if (call != null) {
            call.enqueue(new PageCallback(callback, params.key + 1));
        }
    }

    @Override
    public final void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> callback) {
        LandingAPI landingAPI;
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
        // For key 3, page 3 is fetched and its results carry previous key 2.
        if (call != null) {
            // Page keys start at 1; there is no page before page 1, so it gets no key.
            call.enqueue(new PageCallback(callback, params.key > 1 ? Integer.valueOf(params.key - 1) : null));
        }
    }

    @Override
    public final void loadInitial(androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, UpcomingReservationX> callback) {
        LandingAPI landingAPI;
        retrofit2.Call<BookingHistory> call;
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
                // execute() sends the request on the current thread and waits for the response.
                res = call.execute();
            }
            BookingHistory body = null;
            if (res != null) {
                body = (BookingHistory) res.body();
            }
            // Set before the body is checked, so it is raised for any response, successful or not.
            AppFlags.initialLoadDone = true;
            if (body != null) {
                bookings = body.getBookings();
            }
            // A missing client, an unsuccessful response or a body without bookings leaves
            // bookings null; checkNotNull then throws, and the catch below delivers an empty list
            // instead.
            kotlin.jvm.internal.Intrinsics.checkNotNull(bookings);
            // Previous key null marks page 1 as the first page; next key 2 lets loadAfter request
            // page 2.
            callback.onResult(bookings, null, 2);
        } catch (Exception e) {
            AppFlags.initialLoadDone = true;
            List<UpcomingReservationX> emptyList = Collections.emptyList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
            callback.onResult(emptyList, null, 2);
        }
    }

    /**
     * Hands a successful page's bookings to the paging callback with the next key; a failed call or
     * a page without bookings hands nothing, so paging stops at that key.
     */
    static final class PageCallback implements retrofit2.Callback<BookingHistory> {
        final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> callback;
        /**
         * null means there is no page to load in that direction.
         */
        final Integer nextKey;

        PageCallback(androidx.paging.PageKeyedDataSource.LoadCallback<Integer, UpcomingReservationX> callback, Integer nextKey) {
            this.callback = callback;
            this.nextKey = nextKey;
        }

        @Override
        public void onResponse(retrofit2.Call<BookingHistory> call, retrofit2.Response<BookingHistory> response) {
            BookingHistory body = response.body();
            if (response.isSuccessful() && body != null && body.getBookings() != null) {
                callback.onResult(body.getBookings(), nextKey);
            }
        }

        @Override
        public void onFailure(retrofit2.Call<BookingHistory> call, Throwable t) {
        }
    }
}
