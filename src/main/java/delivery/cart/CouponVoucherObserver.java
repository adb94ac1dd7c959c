/*
 * Reacts, for CouponVoucherListFragment, to a coupon or voucher result and to a voucher the user
 * picked, reading and writing that fragment's view model. For a result it logs a success or
 * failure event, logs a second event pair chosen by the view model's applying flag, and clears
 * that flag when it was set. On success it hands the returned denomination, barcode and promo code
 * to the view model; on failure it hides the progress bar and shows an invalid dialog. For a
 * picked voucher it records whether the barcode is already pending, logs an event and opens a
 * detail sheet with the fragment as listener. The fragment's lateinit viewModel must be assigned
 * before any value arrives, or the access throws.
 */
package delivery.cart;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.AppUtilsKt;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse;
import com.telsanor.barbeque.model.VoucherXX;

/**
 * One observer class serves two LiveData sources of CouponVoucherListFragment: kind 0 is the coupon
 * or voucher result, and any other kind is a voucher chosen for details.
 */
public final class CouponVoucherObserver implements Observer {
    // Selects which of the fragment's LiveData sources this observer handles
    public final int kind;
    /**
     * The fragment whose viewModel both branches read and write; the observer keeps a strong
     * reference to it for its whole life.
     */
    public final CouponVoucherListFragment owner;

    /**
     * kind must match the LiveData this observer is registered on, because onChanged casts the
     * value to the type that kind expects; a mismatch fails with ClassCastException.
     */
    public CouponVoucherObserver(CouponVoucherListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        CouponVoucherListFragment couponVoucherFragment = this.owner;
        switch (i) {
            case 0: {
                // A null response is accepted here and is handled by the failure branch.
                DeliveryCouponVoucherResponse response = (DeliveryCouponVoucherResponse) obj;
                int noValue = CouponVoucherListFragment.NO_VALUE;
                // Kotlin-style check on the captured fragment; it throws before any other work if
                // owner is null.
                Intrinsics.checkNotNullParameter(couponVoucherFragment, "this$0");
                String fallback = "";
                // Case is ignored, so SUCCESS or Success also count as success; a null response or
                // a null message type takes the failure branch.
                if (response != null && StringsKt.equals(response.getMessage_type(), "success", true)) {
                    MainApplication mainApplication = MainApplication.appContext;
                    // The general success event is logged first, before one of the two more
                    // specific event pairs below.
                    android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_cc04a,
                            androidx.activity.ActivityHelper.getString(R.string.event_code_cc04a),
                            androidx.activity.ActivityHelper.getString(R.string.event_name_cc04a));
                    DeliveryCouponViewModel couponVoucherViewModel = couponVoucherFragment.viewModel;
                    // viewModel is lateinit: if it was never assigned, this call throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    if (couponVoucherViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The applying flag selects the event pair and is reset here, so a later
                    // success with no new apply logs the c12a pair.
                    if (couponVoucherViewModel.applying) {
                        couponVoucherViewModel.applying = false;
                        android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_cc06a,
                                androidx.activity.ActivityHelper.getString(R.string.event_code_cc06a),
                                androidx.activity.ActivityHelper.getString(R.string.event_name_cc06a));
                        // Code and name come from string resources, and the name resource is
                        // passed twice, as both event name and value.
                        String string = couponVoucherFragment.getString(R.string.event_code_c16a);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string1 = couponVoucherFragment.getString(R.string.event_name_c16a);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        String string2 = couponVoucherFragment.getString(R.string.event_name_c16a);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtilsKt.logFirebaseEvent(string, string1, string2);
                    } else {
                        String string = couponVoucherFragment.getString(R.string.event_code_c12a);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string1 = couponVoucherFragment.getString(R.string.event_name_c12a);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        String string2 = couponVoucherFragment.getString(R.string.event_name_c12a);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtilsKt.logFirebaseEvent(string, string1, string2);
                    }
                    // After success, getData() must not be null or this throws. A "GC" tender
                    // applies the coupon and a "GV" tender applies the voucher (removeVoucherTender
                    // sends it as the voucher payment); any other type only logs.
                    String tender_type = response.getData().getTender_type();
                    if (Intrinsics.areEqual(tender_type, "GC")) {
                        DeliveryCouponViewModel couponVoucherViewModel2 = couponVoucherFragment.viewModel;
                        if (couponVoucherViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String barcode = response.getData().getBarcode();
                        int denomination = response.getData().getDenomination();
                        String promocode = response.getData().getPromocode();
                        // A missing promo code is sent as the empty fallback, so applyCouponCode
                        // never gets null for it; for example, denomination 200 and a null
                        // promocode become applyCouponCode(200, barcode, "").
                        couponVoucherViewModel2.applyCouponCode(denomination, barcode, promocode != null ? promocode : fallback);
                    } else if (Intrinsics.areEqual(tender_type, "GV")) {
                        DeliveryCouponViewModel couponVoucherViewModel3 = couponVoucherFragment.viewModel;
                        if (couponVoucherViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String barcode = response.getData().getBarcode();
                        // Only denomination and barcode are passed for a voucher; any promo code
                        // in the data is not used on this path.
                        couponVoucherViewModel3.removeVoucherTender(response.getData().getDenomination(), barcode);
                    }
                } else {
                    MainApplication mainApplication = MainApplication.appContext;
                    // The failure path mirrors the success path, with its own general event logged
                    // first.
                    android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_cc04b,
                            androidx.activity.ActivityHelper.getString(R.string.event_code_cc04b),
                            androidx.activity.ActivityHelper.getString(R.string.event_name_cc04b));
                    DeliveryCouponViewModel couponVoucherViewModel4 = couponVoucherFragment.viewModel;
                    if (couponVoucherViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // As on success, a set applying flag is cleared here, so the flag never
                    // outlives a response that arrived while it was set.
                    if (couponVoucherViewModel4.applying) {
                        android.support.v4.media.session.ScreenHelpers.logResourceEvent(R.string.event_name_cc06b,
                                androidx.activity.ActivityHelper.getString(R.string.event_code_cc06b),
                                androidx.activity.ActivityHelper.getString(R.string.event_name_cc06b));
                        DeliveryCouponViewModel couponVoucherViewModel5 = couponVoucherFragment.viewModel;
                        if (couponVoucherViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        couponVoucherViewModel5.applying = false;
                        String string = couponVoucherFragment.getString(R.string.event_code_c16b);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string1 = couponVoucherFragment.getString(R.string.event_name_c16b);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        String string2 = couponVoucherFragment.getString(R.string.event_name_c16b);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtilsKt.logFirebaseEvent(string, string1, string2);
                    } else {
                        String string = couponVoucherFragment.getString(R.string.event_code_c12b);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string1 = couponVoucherFragment.getString(R.string.event_name_c12b);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        String string2 = couponVoucherFragment.getString(R.string.event_name_c12b);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtilsKt.logFirebaseEvent(string, string1, string2);
                    }
                    // Only this failure path hides the progress bar here; customProgressBar is
                    // also lateinit and throws the same way if unset.
                    Dialog dialog3 = couponVoucherFragment.customProgressBar;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customProgressBar");
                        throw null;
                    }
                    dialog3.hide();
                    // The dialog text falls back to the empty string when the response or its
                    // message is null.
                    if (response != null) {
                        String message = response.getMessage();
                        if (message != null) {
                            fallback = message;
                        }
                    }
                    // COUPON is the fixed type label given to the dialog on this path.
                    couponVoucherFragment.showInvalidDialog("COUPON", fallback);
                }
                return;
            }
            default: {
                // The emitted voucher object is changed in place below and then handed to the
                // sheet.
                VoucherXX voucherXX = (VoucherXX) obj;
                int noValue = CouponVoucherListFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(couponVoucherFragment, "this$0");
                String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_cc08);
                String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_cc08);
                String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_cc08);
                // The same resource string fills both the name and the value arguments, and it is
                // also written to the debug log.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                DeliveryCouponViewModel couponVoucherViewModel6 = couponVoucherFragment.viewModel;
                if (couponVoucherViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Sets the voucher's used flag to whether its barcode is among the view model's
                // pendingTenders, so a barcode already pending shows as used and any other barcode
                // gives false.
                voucherXX.setUsed_in_mobile_app(couponVoucherViewModel6.pendingTenders.contains(voucherXX.getBarcode()));
                CouponVoucherDetailSheet couponVoucherFragment2 = new CouponVoucherDetailSheet();
                // The listener is set on the new instance directly rather than through the
                // arguments bundle, so it points at this fragment.
                couponVoucherFragment2.listener = couponVoucherFragment;
                Bundle bundle2 = new Bundle();
                // The sheet gets three arguments: the mode string voucher, the voucher itself
                // under view_details, and the view model's couponBarcode under SALES_SUB_TYPE.
                bundle2.putString("coupon_voucher", "voucher");
                bundle2.putParcelable("view_details", voucherXX);
                DeliveryCouponViewModel couponVoucherViewModel7 = couponVoucherFragment.viewModel;
                if (couponVoucherViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                bundle2.putString("SALES_SUB_TYPE", couponVoucherViewModel7.couponBarcode);
                couponVoucherFragment2.setArguments(bundle2);
                // getTag() is still null because the sheet has not been added yet, so it is shown
                // without a tag; requireActivity throws if the fragment is detached.
                couponVoucherFragment2.show(couponVoucherFragment.requireActivity().getSupportFragmentManager(), couponVoucherFragment2.getTag());
                return;
            }
        }
    }
}
