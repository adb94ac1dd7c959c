/*
 * Answers payment callbacks by logging analytics events and keeps no state. Both events carry the
 * user's mobile number as the identifier, or the string "null" when no profile is stored. They use
 * the PAYMENT_BOOKING_HISTORY tag, the same tag the booking history view model logs.
 */
package com.telsanor.barbeque.viewmodel;

import android.util.Log;

import androidx.activity.ActivityHelper;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.PaymentSuccessListener;


import observers.UserSession;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;


public final class ReservationDetailViewModel extends BaseViewModel implements PaymentSuccessListener{

    public ReservationDetailViewModel() {
    }

    @Override
    public void onPaymentSuccess() {
        String successAnalytics = ActivityHelper.getString(R.string.payment_success_analytics);
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent("PAYMENT_SUCCESS", successAnalytics, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null), "PAYMENT_BOOKING_HISTORY");
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat("PAYMENT_BOOKING_HISTORY"));
    }

    @Override
    public void onPaymentError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        UserProfile profile = UserSession.INSTANCE.getUserProfile();
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2("PAYMENT_FAILED", errorMessage, "USER_IDENTIFIER",
                String.valueOf(profile != null ? profile.getMobile_number() : null));
        ActivityHelper.logEvent("PAYMENT_BOOKING_HISTORY", "setEvent: ", "PAYMENT_BOOKING_HISTORY", "FIREBASE_EVENTS");
    }
}
