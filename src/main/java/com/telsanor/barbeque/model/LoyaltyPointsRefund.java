/*
 * Holds the loyalty points refunded and their percentage, which Gson maps from loyalty_points and
 * loyalty_points_percentage.
 */
package com.telsanor.barbeque.model;

import com.google.gson.annotations.SerializedName;

public final class LoyaltyPointsRefund {
    public static final int $stable = 8;

    @SerializedName("loyalty_points")
    private int loyaltyPoints;

    @SerializedName("loyalty_points_percentage")
    private int loyaltyPointsPercentage;

    /**
     * Both values are stored as given, with no check that the percentage lies between 0 and 100.
     */
    public LoyaltyPointsRefund(int loyaltyPoints, int loyaltyPointsPercentage) {
        this.loyaltyPoints = loyaltyPoints;
        this.loyaltyPointsPercentage = loyaltyPointsPercentage;
    }

    public final int getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public final void setLoyaltyPoints(int loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public final int getLoyaltyPointsPercentage() {
        return this.loyaltyPointsPercentage;
    }

    public final void setLoyaltyPointsPercentage(int loyaltyPointsPercentage) {
        this.loyaltyPointsPercentage = loyaltyPointsPercentage;
    }
}
