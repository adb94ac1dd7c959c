/*
 * Reacts to LiveData changes for the coupon and voucher list screen, with one class serving two
 * observers chosen by observerId. Id 0 receives the coupon and voucher list: it closes the
 * progress dialog, toggles the empty text and the list, and logs analytics events. It then builds
 * a flat list of header rows and items and submits it to the view model's couponAdapter. Any other
 * id receives a coupon verify result; when that result is non-null, it closes the dialog and
 * leaves the screen through the activity's back handling. Both paths throw if the fragment's
 * customProgressBar or viewModel was never set.
 */
package delivery.cart;

import app.databinding.DeliveryCouponVoucherFragmentBinding;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.Coupon;
import com.telsanor.barbeque.model.DeliveryVoucherCouponModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeliveryCouponObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the list response, any other value for the verify
     * result.
     */
    public final int observerId;
    public final CouponVoucherListFragment fragment;

    public DeliveryCouponObserver(CouponVoucherListFragment couponVoucherFragment2, int i) {
        this.observerId = i;
        this.fragment = couponVoucherFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.observerId;
        CouponVoucherListFragment couponVoucherFragment2 = this.fragment;
        switch (i) {
            case 0:
                DeliveryVoucherCouponModel data = (DeliveryVoucherCouponModel) obj;
                Intrinsics.checkNotNullParameter(couponVoucherFragment2, "this$0");
                // The dialog closes first on every list update, including a null one. An unset
                // customProgressBar throws instead.
                Dialog dialog = couponVoucherFragment2.customProgressBar;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customProgressBar");
                    throw null;
                }
                dialog.cancel();

                // A null model or a null data payload skips to the empty state at the end of this
                // case.
                if ((data != null ? data.getData() : null) != null){

                    // Coupon And Voucher Have No Data - Empty Text Show
                    boolean noCoupons = data.getData().getCoupon() == null || data.getData().getCoupon().isEmpty();
                    // Offers are not part of this test, so the empty text here depends only on
                    // coupons and vouchers being null or empty.
                    if (noCoupons && (data.getData().getVoucher() == null || data.getData().getVoucher().isEmpty())) {
                        DeliveryCouponVoucherFragmentBinding searchBinding = couponVoucherFragment2.getBinding();
                        Intrinsics.checkNotNull(searchBinding);
                        searchBinding.emptyText.setVisibility(View.VISIBLE);

                        DeliveryCouponVoucherFragmentBinding searchBinding2 = couponVoucherFragment2.getBinding();
                        Intrinsics.checkNotNull(searchBinding2);
                        searchBinding2.resultsList.setVisibility(View.GONE);
                    }

                    // Voucher Have Data
                    if (data.getData().getVoucher() != null && data.getData().getVoucher().isEmpty() == false) {
                        // A non-empty voucher list logs the cc03 code and name pair and hides the
                        // empty text. Otherwise the cc03a pair is logged and the empty text stays
                        // as it was.
                        String string = couponVoucherFragment2.getString(R.string.event_code_cc03);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = couponVoucherFragment2.getString(R.string.event_name_cc03);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = couponVoucherFragment2.getString(R.string.event_name_cc03);
                        // Each event builds a bundle from the code and the name with the name as
                        // its value, then logs the name under the given tag.
                        androidx.lifecycle.IconAndEventHelpers.eventBundle(string, string2)
                                .putString("value", string2);
                        androidx.activity.ActivityHelper.logEvent(string3, "setEvent: ", string3, "FIREBASE_EVENTS");

                        DeliveryCouponVoucherFragmentBinding searchBinding3 = couponVoucherFragment2.getBinding();
                        Intrinsics.checkNotNull(searchBinding3);
                        searchBinding3.emptyText.setVisibility(View.GONE);

                    }else{
                        // Voucher Don't have data
                        String string4 = couponVoucherFragment2.getString(R.string.event_code_cc03a);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = couponVoucherFragment2.getString(R.string.event_name_cc03a);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = couponVoucherFragment2.getString(R.string.event_name_cc03a);
                        androidx.lifecycle.IconAndEventHelpers.eventBundle(string4, string5)
                                .putString("value", string5);
                        androidx.activity.ActivityHelper.logEvent(string6, "setEvent: ", string6, "FIREBASE_EVENTS");
                    }

                    // A raw list that mixes header Coupon rows with the returned items, and its
                    // order is the order of rows in the adapter.
                    ArrayList arrayList = new ArrayList();

                    DeliveryCouponViewModel couponVoucherViewModel = couponVoucherFragment2.viewModel;
                    if (couponVoucherViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // When applied is true, each non-empty group of coupons, offers and vouchers
                    // gets a header row with its count, such as "(3)", followed by its items.
                    if (Intrinsics.areEqual((Object) couponVoucherViewModel.applied, (Object) true)) {
                        // areEqual with true is false for both false and null, so an unset applied
                        // flag takes the voucher-only branch. Example: 3 coupons, no offers and 2
                        // vouchers give 7 rows. These are a coupons header ending " (3)", the 3
                        // coupons, a happiness card header ending " (2)", and the 2 vouchers.
                        if (data.getData().getCoupon() != null && data.getData().getCoupon().isEmpty() == false) {
                            // A header row is built only from the true flag and a label with the
                            // count, and every other constructor argument is null.
                            arrayList.add(new Coupon(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, MainApplication.AppHelpers.getAppContext().getString(R.string.available_coupons) + " (" + data.getData().getCoupon().size() + ")"));
                            arrayList.addAll(data.getData().getCoupon());
                        }
                        if (data.getData().getOffer().isEmpty() == false) {
                            arrayList.add(new Coupon(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, MainApplication.AppHelpers.getAppContext().getString(R.string.available_offers) + " (" + data.getData().getOffer().size() + ")"));
                            arrayList.addAll(data.getData().getOffer());
                        }
                        if (data.getData().getVoucher() != null && data.getData().getVoucher().isEmpty() == false) {
                            arrayList.add(new Coupon(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, MainApplication.AppHelpers.getAppContext().getString(R.string.available_happiness_card) + " (" + data.getData().getVoucher().size() + ")"));
                            arrayList.addAll(data.getData().getVoucher());
                        }

                        // An empty result hides the list and logs the cc02a events. A non-empty
                        // one shows the list and logs cc02. Neither branch changes the empty text.
                        if (arrayList.isEmpty()){
                            DeliveryCouponVoucherFragmentBinding searchBinding4 = couponVoucherFragment2.getBinding();
                            Intrinsics.checkNotNull(searchBinding4);
                            searchBinding4.resultsList.setVisibility(View.GONE);

                            String string7 = couponVoucherFragment2.getString(R.string.event_code_cc02a);
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            String string8 = couponVoucherFragment2.getString(R.string.event_name_cc02a);
                            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                            String string9 = couponVoucherFragment2.getString(R.string.event_name_cc02a);
                            Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                            // This path and the cc02 path log through a helper that takes the
                            // code, the name as the value, and the name again.
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string7, string8, "value", string8, string9);
                            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string9));
                        }else{
                            DeliveryCouponVoucherFragmentBinding searchBinding5 = couponVoucherFragment2.getBinding();
                            Intrinsics.checkNotNull(searchBinding5);
                            searchBinding5.resultsList.setVisibility(View.VISIBLE);

                            String string10 = couponVoucherFragment2.getString(R.string.event_code_cc02);
                            Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                            String string11 = couponVoucherFragment2.getString(R.string.event_name_cc02);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                            String string12 = couponVoucherFragment2.getString(R.string.event_name_cc02);
                            Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string10, string11, "value", string11, string12);
                            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(string12));
                        }

                    } else {
                        // Without the applied flag, only vouchers are listed, under a header with
                        // no count, and no list events are logged.
                        if (data.getData().getVoucher() != null && data.getData().getVoucher().isEmpty() == false) {
                            arrayList.add(new Coupon(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, androidx.activity.ActivityHelper.getString(R.string.available_happiness_card)));
                            arrayList.addAll(data.getData().getVoucher());
                        }

                        if (arrayList.isEmpty()){
                            DeliveryCouponVoucherFragmentBinding searchBinding6 = couponVoucherFragment2.getBinding();
                            Intrinsics.checkNotNull(searchBinding6);
                            searchBinding6.resultsList.setVisibility(View.GONE);

                        }else{
                            DeliveryCouponVoucherFragmentBinding searchBinding7 = couponVoucherFragment2.getBinding();
                            Intrinsics.checkNotNull(searchBinding7);
                            searchBinding7.resultsList.setVisibility(View.VISIBLE);
                        }
                    }

                    // RECYCLER_LIST_SUBMIT
                    DeliveryCouponViewModel couponVoucherViewModel2 = couponVoucherFragment2.viewModel;
                    if (couponVoucherViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // postValue applies on the main thread later, so observers see false after
                    // this callback returns. It is posted even when the list is empty.
                    couponVoucherViewModel2.loading.postValue(Boolean.FALSE);
                    CouponAdapter couponAdapter = couponVoucherViewModel2.couponAdapter;
                    // ListAdapter diffs this list against the current one. An empty list clears
                    // the rows shown before.
                    couponAdapter.submitList(arrayList);



                }else{
                    // Null Data
                    DeliveryCouponVoucherFragmentBinding searchBinding8 = couponVoucherFragment2.getBinding();
                    Intrinsics.checkNotNull(searchBinding8);
                    // Unlike the data branch, this one posts no loading value and submits nothing,
                    // so the adapter keeps its previous rows.
                    searchBinding8.emptyText.setVisibility(View.VISIBLE);

                    DeliveryCouponVoucherFragmentBinding searchBinding9 = couponVoucherFragment2.getBinding();
                    Intrinsics.checkNotNull(searchBinding9);
                    searchBinding9.resultsList.setVisibility(View.GONE);
                }
                break;
            default:
                // Coupon Apply Success
                CartCouponVerifyResponse couponVerifyResponse = (CartCouponVerifyResponse) obj;
                // A null verify result does nothing, so the dialog stays open and the screen stays
                // in place.
                Intrinsics.checkNotNullParameter(couponVoucherFragment2, "this$0");
                if (couponVerifyResponse != null) {
                    Dialog dialog2 = couponVoucherFragment2.customProgressBar;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customProgressBar");
                        throw null;
                    }
                    // After cancel, hide is called as well, and then
                    // requireActivity().onBackPressed() leaves the list. requireActivity throws if
                    // the fragment is no longer attached.
                    dialog2.cancel();

                    Dialog q = couponVoucherFragment2.customProgressBar;
                    if (q != null) {
                        q.hide();
                        couponVoucherFragment2.requireActivity().onBackPressed();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("customProgressBar");
                    throw null;
                }
                break;
        }
    }
}
