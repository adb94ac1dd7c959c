/*
 * Holds a count of loyalty points and their money amount, which Gson maps to loyalty_points and
 * loyalty_points_amount.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class BookingLoyaltyPoints {
    public static final int $stable = 8;

    @SerializedName("loyalty_points")
    private int loyaltyPoints;

    /**
     * Stored as a float, so an amount with many decimal digits loses precision.
     */
    @SerializedName("loyalty_points_amount")
    private float loyaltyPointsAmount;

    /**
     * The amount comes first in the constructor and the point count second, the reverse of the
     * field order.
     */
    public BookingLoyaltyPoints(float loyaltyPointsAmount, int loyaltyPoints) {
        this.loyaltyPointsAmount = loyaltyPointsAmount;
        this.loyaltyPoints = loyaltyPoints;
    }

    public final float getLoyaltyPointsAmount() {
        return this.loyaltyPointsAmount;
    }

    public final void setLoyaltyPointsAmount(float loyaltyPointsAmount) {
        this.loyaltyPointsAmount = loyaltyPointsAmount;
    }

    public final int getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public final void setLoyaltyPoints(int loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
}
