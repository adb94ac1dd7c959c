/*
 * Tracks the amount due on a reservation's bill as locale-formatted text, together with labels for
 * applied vouchers, gift cards and corporate vouchers and the list of BookVoucher entries sent
 * with the booking. applyVouchers is the main path: it sums the denominations of a GV or GC list
 * into totalVoucherValue, records BookVoucher entries, and calls updatePayableAmount.
 * updatePayableAmount parses the shown amount, subtracts that pending total once and clears it.
 * Payment callbacks become analytics events tagged PAYMENT_AFTER_DINING, and a failure is also
 * shown as a toast.
 */
package com.telsanor.barbeque.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ActivityHelper;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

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

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import observers.UserSession;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lg.MessageToast;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * State lives in public LiveData fields observed by the screen and in plain fields; every setValue
 * here needs the main thread.
 */
public final class DinningPaymentViewModel extends ViewModel implements ApiErrorCallback,
        PaymentSuccessListener {
    public final MutableLiveData<Double> payableAmount;
    public final MutableLiveData<String> bookingIdText;
    public final MutableLiveData<Integer> guestCount;
    public final MutableLiveData<Integer> seatCount;
    public final MutableLiveData<String> tableText;
    public final MutableLiveData<Integer> timeSlotIndex;
    public final MutableLiveData<String> vouchersAppliedText;
    public final MutableLiveData<String> giftCardAppliedText;
    public final MutableLiveData<Intent> paymentIntent;
    public final MutableLiveData<String> corporateVoucherText;
    public final MutableLiveData<Boolean> isAmountUpdated;
    public final MutableLiveData<Boolean> isLoadingPoints;
    public final MutableLiveData<Boolean> isLoadingGift;
    public final MutableLiveData<Boolean> isLoadingCoupon;
    public final MutableLiveData<String> couponCodeText;
    public final MutableLiveData<String> errorText;
    /**
     * Only Boolean.TRUE counts as prepaid; null or FALSE makes applyVouchers keep originalVouchers
     * in addedVouchers.
     */
    public Boolean isPrepaid;
    public MutableLiveData<CreateBookResponse> createBookResult;
    public final Job viewModelJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final CoroutineScope viewModelScope;

    // LiveData fields
    public final MutableLiveData<String> totalText;
    public final MutableLiveData<String> pointsText;
    public final MutableLiveData<String> payableText;
    public final MutableLiveData<String> isPointsLoading;
    public final MutableLiveData<String> savingsText;
    public final MutableLiveData<String> payableAmountText;
    public final MutableLiveData<Boolean> isEnabled;
    public final MutableLiveData<Integer> quantityCount;
    public final MutableLiveData<Boolean> isRedeemed;

    /**
     * Set by applyCorporateVoucher and 0 until then; applying a corporate voucher leaves the
     * payable amount unchanged.
     */
    public Integer corporateDenomination;
    /**
     * Set from the first item of a GC list in applyVouchers; 0 until then.
     */
    public Integer giftCardDenomination;
    public final MutableLiveData<Bundle> paymentBundle;
    public final MutableLiveData<UserRedeemPoints> redeemPointsState;
    public final MutableLiveData<Boolean> isPointsApplied;
    public final MutableLiveData<Boolean> isGiftCardApplied;
    public final MutableLiveData<Boolean> isCouponApplied;
    public final MutableLiveData<Bundle> dineInBundle;
    public final MutableLiveData<Bundle> voucherBundle;
    public final MutableLiveData<UpcomingReservationX> upcomingReservation;
    /**
     * Rebuilt on each GV application as the originals (unless prepaid) followed by the new list;
     * its size drives the vouchers-applied label.
     */
    public final ArrayList<VoucherPurchasedDetailModel> addedVouchers;
    /**
     * Voucher entries sent with the booking; a GV call replaces earlier GV entries, while GC
     * entries build up across calls.
     */
    public final ArrayList<BookVoucher> bookVouchers;
    public final ArrayList<VoucherPurchasedDetailModel> originalVouchers;
    /**
     * A pending deduction rather than a running total: applyVouchers sets it, and
     * updatePayableAmount subtracts it once and resets it to 0.0.
     */
    public double totalVoucherValue;

    /**
     * Stores the denomination and builds the label from title and denomination, with the applied
     * resource text appended with no space; title "Corp" with 500 gives "Corp, 500" followed by
     * that text.
     */
    public final void applyCorporateVoucher(CorporateVouchers corporateVoucher) {
        corporateDenomination = corporateVoucher.getDenomination();

        if (corporateVoucherText != null) {
            corporateVoucherText.setValue(corporateVoucher.getTitle() + ", " + corporateVoucher.getDenomination() + MainApplication.Companion.getAppContext().getString(R.string.applied));
        }
    }

    public DinningPaymentViewModel() {
        // Set first so the scope exists before any method runs; its coroutines run on the main
        // dispatcher until onCleared cancels viewModelJob.
        viewModelScope = CoroutineScopeKt.CoroutineScope(viewModelJob.plus(Dispatchers.getMain()));
        // Initialize LiveData
        totalText = new MutableLiveData<>();
        pointsText = new MutableLiveData<>();
        payableText = new MutableLiveData<>();
        isPointsLoading = new MutableLiveData<>();
        savingsText = new MutableLiveData<>();
        String symbol = MainApplication.Companion.getAppContext().getResources().getString(R.string.rupee_symbol);
        Intrinsics.checkNotNullExpressionValue(symbol, "getString(...)");
        payableAmountText = new MutableLiveData<>();
        isEnabled = new MutableLiveData<>();
        quantityCount = new MutableLiveData<>();
        isRedeemed = new MutableLiveData<>();
        vouchersAppliedText = new MutableLiveData<>();
        corporateVoucherText = new MutableLiveData<>();
        // Both denominations start at 0 and isPrepaid at FALSE, so a first GV application keeps
        // originalVouchers.
        corporateDenomination = 0;
        giftCardAppliedText = new MutableLiveData<>();
        giftCardDenomination = 0;
        paymentBundle = new MutableLiveData<>();
        redeemPointsState = new MutableLiveData<>();
        isPointsApplied = new MutableLiveData<>();
        isGiftCardApplied = new MutableLiveData<>();
        isCouponApplied = new MutableLiveData<>();
        addedVouchers = new ArrayList<>();
        bookVouchers = new ArrayList<>();
        originalVouchers = new ArrayList<>();
        isPrepaid = Boolean.FALSE;
        upcomingReservation = new MutableLiveData<>();
        dineInBundle = new MutableLiveData<>();
        voucherBundle = new MutableLiveData<>();
        payableAmount = new MutableLiveData<>();
        paymentIntent = new MutableLiveData<>();
        isLoadingPoints = new MutableLiveData<>();
        isLoadingGift = new MutableLiveData<>();
        isLoadingCoupon = new MutableLiveData<>();
        couponCodeText = new MutableLiveData<>();
        isAmountUpdated = new MutableLiveData<>();
        bookingIdText = new MutableLiveData<>();
        guestCount = new MutableLiveData<>();
        tableText = new MutableLiveData<>();
        seatCount = new MutableLiveData<>();
        errorText = new MutableLiveData<>();
        timeSlotIndex = new MutableLiveData<>();
    }

    /**
     * payableAmountText holds the current amount. It is seeded from the reservation when empty,
     * and each call with a pending totalVoucherValue parses it, subtracts and writes it back. With
     * isCoupon true the amount is rewritten unchanged, but the pending total is still cleared and
     * isAmountUpdated still set. A call with nothing pending only seeds.
     */
    public final void updatePayableAmount(boolean isCoupon) {
        String currentPayable = payableAmountText != null ? payableAmountText.getValue() : null;
        // No amount shown yet: fall back to the reservation's net payable
        if ((currentPayable == null || currentPayable.length() == 0) && payableAmountText != null) {
            Double netPayable = null;
            if (upcomingReservation != null) {
                UpcomingReservationX reservation = upcomingReservation.getValue();
                if (reservation != null) {
                    netPayable = reservation.getNet_payable();
                }
            }
            // Without a reservation or net payable the seed is "0.00", which later parses as 0.0;
            // 1500.0 formats as "1,500" in English locales because the default number format drops
            // trailing zero decimals.
            String formatted = netPayable != null ? NumberFormat.getNumberInstance(Locale.getDefault()).format(netPayable) : "0.00";
            payableAmountText.setValue(formatted);
        }

        if (totalVoucherValue > 0.0) {
            double currentPayableValue = 0.0;
            String payableValueText = payableAmountText != null ? payableAmountText.getValue() : null;
            if (payableValueText != null) {
                // The text is parsed with the default locale's number format it was written with,
                // so "1,500.00" parses as 1500.0 in English locales. If the text cannot be parsed,
                // the current payable stays 0.0.
                Number parsedNumber = NumberFormat.getNumberInstance(Locale.getDefault())
                        .parse(payableValueText, new ParsePosition(0));
                Double parsedValue = parsedNumber != null ? parsedNumber.doubleValue() : null;
                if (parsedValue != null) {
                    currentPayableValue = parsedValue.doubleValue();
                }
            }
            // Example: shown "1,500" with 500 pending gives "1,000"; the result is not clamped, so
            // "300" with 500 pending gives "-200".
            double newPayableValue = currentPayableValue;
            if (totalVoucherValue > 0.0 && !isCoupon) {
                newPayableValue = currentPayableValue - totalVoucherValue;
            }
            isAmountUpdated.setValue(true);
            if (payableAmountText != null) {
                String formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(Double.valueOf(newPayableValue));
                payableAmountText.setValue(formatted);
            }
            // Clearing it makes the deduction happen once; a later call without a new
            // applyVouchers leaves the amount unchanged.
            totalVoucherValue = 0.0;
        }
    }

    @Override
    public void onPaymentSuccess() {
        String successAnalytics = ActivityHelper.getString(R.string.payment_success_analytics);
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent("PAYMENT_SUCCESS", successAnalytics, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_AFTER_DINING");
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat("PAYMENT_AFTER_DINING"));
    }

    @Override
    public void onPaymentError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2("PAYMENT_FAILED", errorMessage, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null));
        androidx.activity.ActivityHelper.logEvent("PAYMENT_AFTER_DINING", "setEvent: ", "PAYMENT_AFTER_DINING", "FIREBASE_EVENTS");
        try {
            MessageToast.showMessage(MainApplication.Companion.getAppContext(), errorMessage);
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

    @Override
    public final void onCleared() {
        super.onCleared();
        viewModelJob.cancel(null);
    }

    /**
     * The first item's type picks the branch, GV or GC; an empty list or any other type changes
     * nothing. Every item's denomination must be non-null, or the summing loop throws before
     * totalVoucherValue is set.
     */
    public final void applyVouchers(List<VoucherPurchasedDetailModel> vouchersAddedList, boolean isCoupon) {
        Intrinsics.checkNotNullParameter(vouchersAddedList, "vouchersAddedList");
        if (vouchersAddedList.size() > 0) {
            VoucherPurchasedDetailModel vouchers = vouchersAddedList.get(0);
            if (Intrinsics.areEqual(vouchers.getVoucher_type(), "GV")) {
                addedVouchers.clear();
                boolean prepaid = Intrinsics.areEqual(this.isPrepaid, Boolean.TRUE);
                if (!prepaid) {
                    addedVouchers.addAll(originalVouchers);
                }

                // Example: two originals, not prepaid, plus one new voucher leave three in
                // addedVouchers, so the label reads "3 " followed by the applied text.
                addedVouchers.addAll(vouchersAddedList);
                double voucherTotal = 0.0;

                // The type test reads item 0, which is GV in this branch, so every item is summed;
                // denominations 500 and 1000 give 1500.0.
                for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                    if (Intrinsics.areEqual(vouchersAddedList.get(0).getVoucher_type(), "GV")) {
                        Integer denomination = vouchersAdded.getDenomination();
                        Intrinsics.checkNotNull(denomination);
                        voucherTotal += (double) denomination.intValue();
                    }
                }
                totalVoucherValue = voucherTotal;

                // Consumes totalVoucherValue before bookVouchers is touched; with isCoupon true
                // nothing is subtracted, but the total is still discarded.
                updatePayableAmount(isCoupon);
                if (vouchersAppliedText != null) {
                    vouchersAppliedText.setValue(addedVouchers.size() + " " + MainApplication.Companion
                            .getAppContext().getString(R.string.vouchers_applied));
                }

                // bookVouchers drops the gift vouchers of an earlier call, as addedVouchers is
                // rebuilt above. Coupon applications add none. Title and bar code must be non-null.
                if (!isCoupon) {
                    kotlin.collections.CollectionsKt.removeAll(bookVouchers, app.dining.GiftVoucherFilter.INSTANCE);
                    for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                        String title = vouchersAdded.getTitle();
                        Intrinsics.checkNotNull(title);
                        String voucherType = vouchersAdded.getVoucher_type();
                        Integer denomination = vouchersAdded.getDenomination();
                        double amount = denomination != null ? denomination.intValue() : 0.0;
                        String barCode = vouchersAdded.getBar_code();
                        Intrinsics.checkNotNull(barCode);
                        // An Integer denomination of 500 becomes the amount 500.0, so the last
                        // argument is the string "500.0".
                        bookVouchers.add(new BookVoucher(title, amount, barCode, voucherType, 0, 0, String.valueOf(amount)));
                    }
                }
            } else if (Intrinsics.areEqual(vouchers.getVoucher_type(), "GC")) {
                // Only the first item's denomination and title feed the gift card fields, while
                // the total below sums every item.
                giftCardDenomination = vouchersAddedList.get(0).getDenomination();
                if (giftCardAppliedText != null) {
                    giftCardAppliedText.setValue(vouchersAddedList.get(0).getTitle() + " " + MainApplication.Companion.getAppContext().getString(R.string.applied));
                }

                double voucherTotal = 0.0;
                for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                    Integer denomination = vouchersAdded.getDenomination();
                    Intrinsics.checkNotNull(denomination);
                    voucherTotal += (double) denomination.intValue();
                }
                totalVoucherValue = voucherTotal;

                // Unlike the GV branch, earlier entries are not removed first, so entries from
                // previous GC calls stay in bookVouchers.
                if (!isCoupon) {
                    for (VoucherPurchasedDetailModel vouchersAdded : vouchersAddedList) {
                        String title = vouchersAdded.getTitle();
                        Intrinsics.checkNotNull(title);
                        String voucherType = vouchersAdded.getVoucher_type();
                        Integer denomination = vouchersAdded.getDenomination();
                        double amount = denomination != null ? denomination.intValue() : 0.0;
                        String barCode = vouchersAdded.getBar_code();
                        Intrinsics.checkNotNull(barCode);
                        bookVouchers.add(new BookVoucher(title, amount, barCode, voucherType, 0, 0, String.valueOf(amount)));
                    }
                }

                // Passes false whatever isCoupon was, so a gift card total is always subtracted
                // from the payable amount.
                updatePayableAmount(false);
            }
        }
    }
}
