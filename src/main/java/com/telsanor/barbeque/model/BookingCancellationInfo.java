/*
 * Holds the status flag and message of a booking cancellation reply, which Gson reads from the
 * JSON keys status and message.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class BookingCancellationInfo {
    public static final int $stable = 8;

    /**
     * A boxed Boolean, so it stays null when the status key is absent.
     */
    @SerializedName("status")
    private Boolean bookingStatus;

    @SerializedName("message")
    private String message;

    public final Boolean getBookingStatus() {
        return this.bookingStatus;
    }

    public final void setBookingStatus(Boolean bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
