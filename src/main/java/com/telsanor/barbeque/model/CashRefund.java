/*
 * Holds a cash refund's amount, percentage and currency, which Gson maps from refund_amount,
 * cash_refund_percentage and currency.
 */
package com.telsanor.barbeque.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CashRefund {
    public static final int $stable = 8;

    @SerializedName("cash_refund_percentage")
    private int cashRefundPercentage;

    @SerializedName("currency")
    private String currency;

    @SerializedName("refund_amount")
    private double refundAmount;

    /**
     * A null currency is rejected at construction. The numbers are taken as given, with no range
     * check on the percentage.
     */
    public CashRefund(double refundAmount, int cashRefundPercentage, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.refundAmount = refundAmount;
        this.cashRefundPercentage = cashRefundPercentage;
        this.currency = currency;
    }

    public final double getRefundAmount() {
        return this.refundAmount;
    }

    public final void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public final int getCashRefundPercentage() {
        return this.cashRefundPercentage;
    }

    public final void setCashRefundPercentage(int cashRefundPercentage) {
        this.cashRefundPercentage = cashRefundPercentage;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * The setter also rejects null. Gson writes fields directly, though, so a JSON null or a
     * missing currency key can still leave the field null.
     */
    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }
}
