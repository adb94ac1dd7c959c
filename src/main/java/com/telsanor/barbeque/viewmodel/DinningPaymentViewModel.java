package com.telsanor.barbeque.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.d_2;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.model.CorporateVouchers;
import com.telsanor.barbeque.model.CreateBookResponse;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener;

import scope.CoroutineScope;
import scope.MainDispatcher;

import observers.UserSession;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.ToastUtils;

import runtime.Intrinsics;

import strings.NumberParser;
import strings.StringReplaceKt;

import coroutines.CoroutineScopeFactory;
import coroutines.Job;

public final class DinningPaymentViewModel extends ViewModel implements ApiErrorCallback,
        PaymentSuccessListener {
    public final i0_2<Double> payableAmount;
    public final i0_2<String> bookingIdText;
    public final i0_2<Integer> guestCount;
    public final i0_2<Integer> seatCount;
    public final i0_2<String> tableText;
    public final i0_2<Integer> timeSlotIndex;
    public final i0_2<String> vouchersAppliedText;
    public final i0_2<String> giftCardAppliedText;
    public final i0_2<Intent> paymentIntent;
    public final i0_2<String> corporateVoucherText;
    public final i0_2<Boolean> isAmountUpdated;
    public final i0_2<Boolean> isLoadingPoints;
    public final i0_2<Boolean> isLoadingGift;
    public final i0_2<Boolean> isLoadingCoupon;
    public final i0_2<String> couponCodeText;
    public final i0_2<String> errorText;
    public Boolean isPrepaid;
    public i0_2<CreateBookResponse> createBookResult;
    public final Job viewModelJob = k1_2.b();
    public final CoroutineScope viewModelScope;

    // LiveData fields
    public final i0_2<String> totalText;
    public final i0_2<String> pointsText;
    public final i0_2<String> payableText;
    public final i0_2<String> isPointsLoading;
    public final i0_2<String> savingsText;
    public final i0_2<String> payableAmountText;
    public final i0_2<Boolean> isEnabled;
    public final i0_2<Integer> quantityCount;
    public final i0_2<Boolean> isRedeemed;

    public Integer corporateDenomination;
    public Integer giftCardDenomination;
    public final i0_2<Bundle> paymentBundle;
    public final i0_2<UserRedeemPoints> redeemPointsState;
    public final i0_2<Boolean> isPointsApplied;
    public final i0_2<Boolean> isGiftCardApplied;
    public final i0_2<Boolean> isCouponApplied;
    public final i0_2<Bundle> dineInBundle;
    public final i0_2<Bundle> voucherBundle;
    public final i0_2<UpcomingReservationX> upcomingReservation;
    public final ArrayList<VoucherPurchasedDetailModel> addedVouchers;
    public final ArrayList<BookVoucher> bookVouchers;
    public final ArrayList<VoucherPurchasedDetailModel> originalVouchers;
    public double totalVoucherValue;

    /**
     * Keeps the corporate voucher's denomination and shows its title and denomination followed by
     * the localized "applied" text. The payable amount is left unchanged here.
     */
    public final void applyCorporateVoucher(CorporateVouchers corporateVoucher) {
        corporateDenomination = corporateVoucher.getDenomination();

        if (corporateVoucherText != null) {
            corporateVoucherText.k(corporateVoucher.getTitle() + ", " + corporateVoucher.getDenomination() + MainApplication.Companion.getAppContext().getString(R.string.applied));
        }
    }

    public DinningPaymentViewModel() {
        viewModelScope = CoroutineScopeFactory.create(viewModelJob.plus(MainDispatcher.dispatcher));
        // Initialize LiveData
        totalText = new i0_2<>();
        pointsText = new i0_2<>();
        payableText = new i0_2<>();
        isPointsLoading = new i0_2<>();
        savingsText = new i0_2<>();
        String symbol = MainApplication.Companion.getAppContext().getResources().getString(R.string.rupee_symbol);
        Intrinsics.checkNotNullExpressionValue(symbol, "getString(...)");
        payableAmountText = new i0_2<>();
        isEnabled = new i0_2<>();
        quantityCount = new i0_2<>();
        isRedeemed = new i0_2<>();
        vouchersAppliedText = new i0_2<>();
        corporateVoucherText = new i0_2<>();
        // Denominations start at 0 and isPrepaid starts at false, so non-prepaid handling in
        // applyVouchers is the default.
        corporateDenomination = 0;
        giftCardAppliedText = new i0_2<>();
        giftCardDenomination = 0;
        paymentBundle = new i0_2<>();
        redeemPointsState = new i0_2<>();
        isPointsApplied = new i0_2<>();
        isGiftCardApplied = new i0_2<>();
        isCouponApplied = new i0_2<>();
        addedVouchers = new ArrayList<>();
        bookVouchers = new ArrayList<>();
        originalVouchers = new ArrayList<>();
        isPrepaid = Boolean.FALSE;
        upcomingReservation = new i0_2<>();
        dineInBundle = new i0_2<>();
        voucherBundle = new i0_2<>();
        payableAmount = new i0_2<>();
        paymentIntent = new i0_2<>();
        isLoadingPoints = new i0_2<>();
        isLoadingGift = new i0_2<>();
        isLoadingCoupon = new i0_2<>();
        couponCodeText = new i0_2<>();
        isAmountUpdated = new i0_2<>();
        bookingIdText = new i0_2<>();
        guestCount = new i0_2<>();
        tableText = new i0_2<>();
        seatCount = new i0_2<>();
        errorText = new i0_2<>();
        timeSlotIndex = new i0_2<>();
    }

    public final void updatePayableAmount(boolean isCoupon) {
        String currentPayable = payableAmountText != null ? payableAmountText.d() : null;
        // No amount shown yet: fall back to the reservation's net payable
        if ((currentPayable == null || currentPayable.length() == 0) && payableAmountText != null) {
            Double netPayable = null;
            if (upcomingReservation != null) {
                UpcomingReservationX reservation = upcomingReservation.d();
                if (reservation != null) {
                    netPayable = reservation.getNet_payable();
                }
            }
            String formatted = netPayable != null ? d_2.f(netPayable,
                    NumberFormat.getNumberInstance(Locale.getDefault())) : "0.00";
            payableAmountText.k(formatted);
        }

        // Subtraction runs only while a voucher total is pending. The total is reset to 0.0 at the
        // end, so calling this again does not subtract the same vouchers twice.
        if (totalVoucherValue > 0.0) {
            double currentPayableValue = 0.0;
            String payableValueText = payableAmountText != null ? payableAmountText.d() : null;
            if (payableValueText != null) {
                // Grouping commas are stripped before parsing, so "1,500.00" parses as 1500.0. If
                // the text cannot be parsed, the current payable stays 0.0.
                Double parsedValue = NumberParser.parseDouble(StringReplaceKt.replace(
                        payableValueText, ",", "", false));
                if (parsedValue != null) {
                    currentPayableValue = parsedValue.doubleValue();
                }
            }
            double newPayableValue = currentPayableValue;
            // For coupons the amount is reformatted but not reduced. isAmountUpdated is still set
            // to true. Example: payable 1500.0 with 500.0 in vouchers and isCoupon false gives
            // 1000.0.
            if (totalVoucherValue > 0.0 && !isCoupon) {
                newPayableValue = currentPayableValue - totalVoucherValue;
            }
            isAmountUpdated.k(true);
            if (payableAmountText != null) {
                String formatted = d_2.f(
                        Double.valueOf(newPayableValue),
                        NumberFormat.getNumberInstance(Locale.getDefault()));
                payableAmountText.k(formatted);
            }
            // Resetting the total marks the pending vouchers as consumed. Callers must set
            // totalVoucherValue before each call.
            totalVoucherValue = 0.0;
        }
    }

    /**
     * Records a payment success event tagged as an after-dining payment, with the user's mobile
     * number as identifier or "null" when no profile is present.
     */
    @Override
    public void onPaymentSuccess() {
        String successAnalytics = d_2.e(R.string.payment_success_analytics, "getString(...)");
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.r_2.l("PAYMENT_SUCCESS", successAnalytics, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_AFTER_DINING");
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat("PAYMENT_AFTER_DINING"));
    }

    @Override
    public void onPaymentError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.r_2.k("PAYMENT_FAILED", errorMessage, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null));
        androidx.activity.f_2.o("PAYMENT_AFTER_DINING", "setEvent: ", "PAYMENT_AFTER_DINING", "FIREBASE_EVENTS");
        // A failing toast must not break the error callback. The failure is only printed.
        try {
            ToastUtils.showToast(MainApplication.Companion.getAppContext(), errorMessage);
        } catch (Exception e) {
            String message = e.getMessage();
            System.out.println(message);
        }
    }

    @Override
    public final void unauthorisedError(String data) {
    }

    @Override
    public final void networkError(String data) {
    }

    /**
     * Cancelling the job stops every coroutine started in viewModelScope once the view model is
     * cleared.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        viewModelJob.cancel(null);
    }

    /**
     * An empty list does nothing. The branch is chosen only by the first voucher's type, "GV" or
     * "GC". Any other type leaves all state untouched.
     */
    public final void applyVouchers(List<VoucherPurchasedDetailModel> vouchersAddedList, boolean isCoupon) {
        Intrinsics.checkNotNullParameter(vouchersAddedList, "vouchersAddedList");
        if (vouchersAddedList.size() > 0) {
            VoucherPurchasedDetailModel vouchers = vouchersAddedList.get(0);
            if (Intrinsics.areEqual(vouchers.getVoucher_type(), "GV")) {
                // The list is rebuilt on every call rather than appended to. For non-prepaid
                // bookings the original vouchers come first, so the applied count includes them.
                addedVouchers.clear();
                boolean prepaid = Intrinsics.areEqual(this.isPrepaid, Boolean.TRUE);
                if (!prepaid) {
                    addedVouchers.addAll(originalVouchers);
                }

                addedVouchers.addAll(vouchersAddedList);
                double voucherTotal = 0.0;

                for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                    // This tests the first element, not the current one, so every voucher in a
                    // "GV" list is counted. A null denomination fails checkNotNull and aborts the
                    // whole call.
                    if (Intrinsics.areEqual(vouchersAddedList.get(0).getVoucher_type(), "GV")) {
                        Integer denomination = vouchersAdded.getDenomination();
                        Intrinsics.checkNotNull(denomination);
                        voucherTotal += (double) denomination.intValue();
                    }
                }
                // The total must be set before updatePayableAmount, which consumes it and resets
                // it to zero.
                totalVoucherValue = voucherTotal;

                updatePayableAmount(isCoupon);
                if (vouchersAppliedText != null) {
                    vouchersAppliedText.k(addedVouchers.size() + " " + MainApplication.Companion
                            .getAppContext().getString(R.string.vouchers_applied));
                }

                // bookVouchers is never cleared here, so entries build up across calls. Coupon
                // applications add none. Title and bar code must be non-null.
                if (!isCoupon) {
                    for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                        String title = vouchersAdded.getTitle();
                        Intrinsics.checkNotNull(title);
                        String voucherType = vouchersAdded.getVoucher_type();
                        Integer denomination = vouchersAdded.getDenomination();
                        double amount = denomination != null ? denomination.intValue() : 0.0;
                        String barCode = vouchersAdded.getBar_code();
                        Intrinsics.checkNotNull(barCode);
                        bookVouchers.add(new BookVoucher(title, amount, barCode, voucherType, null, null, null, 112, null));
                    }
                }
            } else if (Intrinsics.areEqual(vouchers.getVoucher_type(), "GC")) {
                // Only the first gift card's denomination and title are recorded, even though
                // every denomination in the list is summed below.
                giftCardDenomination = vouchersAddedList.get(0).getDenomination();
                if (giftCardAppliedText != null) {
                    giftCardAppliedText.k(vouchersAddedList.get(0).getTitle() + " " + MainApplication.Companion.getAppContext().getString(R.string.applied));
                }

                double voucherTotal = 0.0;
                for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                    Integer denomination = vouchersAdded.getDenomination();
                    Intrinsics.checkNotNull(denomination);
                    voucherTotal += (double) denomination.intValue();
                }
                totalVoucherValue = voucherTotal;

                if (!isCoupon) {
                    for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                        String title = vouchersAdded.getTitle();
                        Intrinsics.checkNotNull(title);
                        String voucherType = vouchersAdded.getVoucher_type();
                        Integer denomination = vouchersAdded.getDenomination();
                        double amount = denomination != null ? denomination.intValue() : 0.0;
                        String barCode = vouchersAdded.getBar_code();
                        Intrinsics.checkNotNull(barCode);
                        bookVouchers.add(new BookVoucher(title, amount, barCode, voucherType, null, null, null, 112, null));
                    }
                }

                // This always passes false, so gift card totals are subtracted from the payable
                // amount even when isCoupon is true.
                updatePayableAmount(false);
            }
        }
    }
}
