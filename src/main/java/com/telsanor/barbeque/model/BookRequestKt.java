/*
 * Builds a BookRulesRequest from a BookRequest by copying the booking fields and adding the
 * caller's mobile number, zone code and device type.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

public final class BookRequestKt {
    public static final BookRulesRequest toBookRulesRequest(BookRequest request, String mobileNumber, long zoneCode, int deviceType) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // mobileNumber fills two constructor arguments. The loyalty points amount is passed as its
        // String.valueOf text, and zoneCode is boxed to a Long.
        return new BookRulesRequest(request.getBookingId(), request.getBookingDetails(), request.getBranchId(), request.getReservationDate(), request.getSlotId(), request.getLoyalty_points(), String.valueOf(request.getLoyalty_points_amount()), request.getReservation_time(), request.getVoucher_details(), mobileNumber, mobileNumber, deviceType, Long.valueOf(zoneCode));
    }
}
