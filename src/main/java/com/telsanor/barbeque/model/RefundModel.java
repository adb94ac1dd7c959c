/*
 * Holds the three parts of a refund breakdown (loyalty points refunded, loyalty points tied to the
 * booking, and a cash refund), each mapped from its JSON key by Gson through @SerializedName.
 * Every constructor argument and setter value is checked for null, so code that builds or edits
 * the object keeps all three parts present.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RefundModel {
    public static final int $stable = 8;
    @SerializedName("loyalty_points_refund")
    private LoyaltyPointsRefund loyaltyPointsRefund;
    @SerializedName("booking_loyalty_points")
    private BookingLoyaltyPoints bookingLoyaltyPoints;
    @SerializedName("cash_refund")
    private CashRefund cashRefund;

    /**
     * Rejects a null argument by throwing before any field is set. Gson fills fields by reflection
     * without running this constructor, so a parsed reply can still hold null where its JSON key
     * was absent.
     */
    public RefundModel(LoyaltyPointsRefund loyaltyPointsRefund, BookingLoyaltyPoints bookingLoyaltyPoints, CashRefund cashRefund) {
        Intrinsics.checkNotNullParameter(loyaltyPointsRefund, "loyaltyPointsRefund");
        Intrinsics.checkNotNullParameter(bookingLoyaltyPoints, "bookingLoyaltyPoints");
        Intrinsics.checkNotNullParameter(cashRefund, "cashRefund");
        this.loyaltyPointsRefund = loyaltyPointsRefund;
        this.bookingLoyaltyPoints = bookingLoyaltyPoints;
        this.cashRefund = cashRefund;
    }

    public final BookingLoyaltyPoints getBookingLoyaltyPoints() {
        return this.bookingLoyaltyPoints;
    }

    public final CashRefund getCashRefund() {
        return this.cashRefund;
    }

    public final LoyaltyPointsRefund getLoyaltyPointsRefund() {
        return this.loyaltyPointsRefund;
    }

    public final void setBookingLoyaltyPoints(BookingLoyaltyPoints bookingLoyaltyPoints) {
        Intrinsics.checkNotNullParameter(bookingLoyaltyPoints, "<set-?>");
        this.bookingLoyaltyPoints = bookingLoyaltyPoints;
    }

    public final void setCashRefund(CashRefund cashRefund) {
        Intrinsics.checkNotNullParameter(cashRefund, "<set-?>");
        this.cashRefund = cashRefund;
    }

    public final void setLoyaltyPointsRefund(LoyaltyPointsRefund loyaltyPointsRefund) {
        Intrinsics.checkNotNullParameter(loyaltyPointsRefund, "<set-?>");
        this.loyaltyPointsRefund = loyaltyPointsRefund;
    }
}
