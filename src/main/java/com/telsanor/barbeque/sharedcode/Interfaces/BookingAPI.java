/*
 * Declares Retrofit coroutine calls for the booking flow: fetching outlets, slots, buffet menus,
 * special instructions and reservation rules, then creating, rescheduling or updating a booking
 * and clearing what was applied to it. Each method's Continuation parameter makes it a suspend
 * function in Kotlin, and the Response wrapper returns non-2xx replies instead of throwing.
 * Create, reschedule and update all return CreateBookResponse, and create and reschedule share the
 * BookRequest body, so only the HTTP verb and path tell them apart.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import com.telsanor.barbeque.model.BookRequest;
import com.telsanor.barbeque.model.BookRulesRequest;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.BuffetDataResponse;
import com.telsanor.barbeque.model.CreateBookResponse;
import com.telsanor.barbeque.model.Outlet;
import com.telsanor.barbeque.model.ReservationRulesResponse;
import com.telsanor.barbeque.model.SlotRequest;
import com.telsanor.barbeque.model.SlotsData;
import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest;
import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse;
import com.telsanor.barbeque.model.SpecialInstructions;
import com.telsanor.barbeque.model.UpcomingReservationX;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface BookingAPI {
    /**
     * Retrofit URL-encodes bookingId before putting it into the path, so a slash inside the ID is
     * escaped rather than adding a path segment.
     */
    @GET("bookings/remove-points-coupons/{bookingId}")
    Object clearAllAppliedItems(@Path("bookingId") String bookingId, Continuation<? super Response<Boolean>> continuation);

    @POST("bookings")
    Object createNewBooking(@Body BookRequest bookRequest, Continuation<? super Response<CreateBookResponse>> continuation);

    @GET("bookings/{bookingId}")
    Object getBookingInfo(@Path("bookingId") String bookingId, Continuation<? super Response<UpcomingReservationX>> continuation);

    /**
     * This call and getSlotsData post the same SlotRequest body to different paths.
     */
    @POST("menu-buffet-price")
    Object getBuffetMenu(@Body SlotRequest slotRequest, Continuation<? super Response<BuffetDataResponse>> continuation);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/restaurants")
    Object getRestaurants(Continuation<? super Response<List<Outlet>>> continuation);

    /**
     * Unlike getRestaurants, this path has no leading slash, so it is resolved against the base
     * URL's own path.
     */
    @POST("slots")
    Object getSlotsData(@Body SlotRequest slotRequest, Continuation<? super Response<SlotsData>> continuation);

    @GET("get-occasion-joined-by-master")
    Object getSpecialInstructions(Continuation<? super Response<SpecialInstructions>> continuation);

    @PUT("bookings/reschedule")
    Object rescheduleBooking(@Body BookRequest bookRequest, Continuation<? super Response<CreateBookResponse>> continuation);

    @POST("reservation/reservation-rules")
    Object reservationRules(@Body BookRulesRequest bookRulesRequest, Continuation<? super Response<ReservationRulesResponse>> continuation);

    @PUT("bookings")
    Object updateBooking(@Body BookUpdateRequest bookUpdateRequest, Continuation<? super Response<CreateBookResponse>> continuation);

    @PUT("bookings/special-instructions")
    Object updateSpecialInstructions(@Body SpecialInstructionUpdateRequest specialInstructionUpdateRequest, Continuation<? super Response<SpecialInstructionUpdateResponse>> continuation);
}
