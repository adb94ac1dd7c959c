/*
 * Declares Retrofit coroutine calls for cancelling a booking, looking up its refund breakdown and
 * listing cancellation reasons, plus the request body that the cancel call sends. The refund
 * lookup passes the booking ID in the path, while the cancel call carries it inside
 * BookingCancellBody.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.telsanor.barbeque.model.BookingCancellationInfo;
import com.telsanor.barbeque.model.CancelReasons;
import com.telsanor.barbeque.model.RefundModel;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface BookingCancellationAPI {
    @PUT("bookings/cancel")
    Object bookingCancel(@Body BookingCancellBody bookingCancellBody, Continuation<? super Response<BookingCancellationInfo>> continuation);

    @GET("bookings/refundAmount/{booking_id}")
    Object getRefundMode(@Path("booking_id") String bookingId, Continuation<? super Response<RefundModel>> continuation);

    @GET("bookings/cancellation-reasons")
    Object getResons(Continuation<? super Response<List<CancelReasons>>> continuation);

    /**
     * Request body for the cancel call, with immutable fields; booking_id and refund_type are
     * checked for null at construction, while reason_id may be null. When the body is sent through
     * Gson with default settings, a null field is left out of the JSON.
     */
    public static final class BookingCancellBody {
        public static final int $stable = 0;
        private final String booking_id;
        private final String reason_id;
        private final String refund_type;

        public BookingCancellBody(String booking_id, String reason_id, String refund_type) {
            Intrinsics.checkNotNullParameter(booking_id, "booking_id");
            Intrinsics.checkNotNullParameter(refund_type, "refund_type");
            this.booking_id = booking_id;
            this.reason_id = reason_id;
            this.refund_type = refund_type;
        }

        public final String getBooking_id() {
            return this.booking_id;
        }

        public final String getReason_id() {
            return this.reason_id;
        }

        public final String getRefund_type() {
            return this.refund_type;
        }
    }
}
