/*
 * Bottom-sheet fragment that shows a dining payment summary, loads the booking named by its
 * "booking_id" argument into a fragment-scoped view model, and keeps the summary views in step
 * with that view model through LiveData observers. onCreateView must run before every other
 * callback, because it assigns both the binding and the view model that the rest read. Coupon and
 * voucher widgets write back into shared view-model state: the bookVouchers, addedVouchers and
 * originalVouchers lists and the comma-formatted payableAmountText. A result delivered to
 * onActivityResult either hands an update request to a coroutine job or shows a failure or
 * cancellation dialog.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;
import app.dialog.AlertDialogHelper;
import app.phone.input.DispatchClickListener;
import app.viewmodel.LoadBookingJob;
import app.viewmodel.PaymentResultJob;
import app.payment.PaymentSheetListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ActivityHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.CorporateVouchers;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick;
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DinningPaymentSheet extends BottomSheetDialogFragment implements PaymentSheetListener, LoginGlobalCallback, AddAppliedVoucherOnClick
{
  /**
   * Null until onCreateView inflates the layout, which is why every use below is null-checked,
   * along with each nested include and widget.
   */
  public DiningPaymentBinding binding;
  /**
   * Assigned in onCreateView; reading it earlier goes through
   * throwUninitializedPropertyAccessException, so a callback that arrives before the view exists
   * throws instead of acting.
   */
  public DinningPaymentViewModel viewModel;

  /**
   * Dispatches on resultCode alone: 200 submits the booking update, 300 shows the payment-failed
   * dialog, 0 shows the cancellation dialog, and any other code does nothing after the superclass
   * call.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 200) {
          // Both analytics events on this branch are logged before the intent is inspected, so
          // they fire even when no "pay_data" extra is present.
          String successCode = ActivityHelper.getString(R.string.event_code_ap09a);
          String successName = ActivityHelper.getString(R.string.event_name_ap09a);
          String successLabel = ActivityHelper.getString(R.string.event_name_ap09a);
          FirebaseEvents.logEvent(successCode, successName, "value", successName, successLabel);
          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(successLabel));
          // The view model is checked before the request is built because its reservation and
          // voucher list feed the request.
          DinningPaymentViewModel viewModel = this.viewModel;
          if (viewModel == null) {
              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
              throw null;
          }
          String payCode = ActivityHelper.getString(R.string.event_code_ap10);
          String payName = ActivityHelper.getString(R.string.event_name_ap10);
          String payLabel = ActivityHelper.getString(R.string.event_name_ap10);
          FirebaseEvents.logEvent(payCode, payName, "value", payName, payLabel);
          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(payLabel));
          BookUpdateRequest request;
          // A null intent or a missing "pay_data" extra leaves request null, which skips every
          // field update below.
          if (data != null) {
              request = (BookUpdateRequest) data.getParcelableExtra("pay_data");
          } 
          else {
              request = null;
          }
          if (request != null) {
              // The booking id comes from the loaded reservation; if the LiveData is absent or
              // holds no value yet, the id is set to null.
              LiveData reservationData = viewModel.upcomingReservation;
              UpcomingReservationX reservation;
              String str;
              if (reservationData != null && (reservation = (UpcomingReservationX)reservationData.getValue()) != null) 
              {
                  str = reservation.getBooking_id();
              } 
              else {
                  str = null;
              }
              request.setBooking_id(str);
              // Loyalty points and their amount are cleared, and voucher details are set to the
              // view model's current bookVouchers list, so vouchers already removed by the coupon
              // and voucher listeners are not included.
              request.setLoyalty_points(null);
              request.setLoyalty_points_amount(null);
              request.setVoucher_details(viewModel.bookVouchers);
          }
          // The result job is launched in the view model's scope whether or not a request was
          // found, so it receives null when the intent carried none.
          CoroutineLauncher.launch(viewModel.viewModelScope, null, null, (scope, continuation) -> new PaymentResultJob(viewModel, request).invokeSuspend((kotlin.coroutines.Continuation) continuation), 3);
      } 
      else if (resultCode == 300) {
          // Unlike the 200 branch, failure builds no request and leaves the view model untouched;
          // it only logs and shows a dialog.
          String failedCode = ActivityHelper.getString(R.string.event_code_ap09b);
          String failedName = ActivityHelper.getString(R.string.event_name_ap09b);
          String failedLabel = ActivityHelper.getString(R.string.event_name_ap09b);
          FirebaseEvents.logEvent(failedCode, failedName, "value", failedName, failedLabel);
          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(failedLabel));
          Context context = requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
          String title = this.getString(R.string.payment_failed_title);
          Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
          String message = this.getString(R.string.payment_failed_message);
          String btnLabel1 = this.getString(R.string.payment_failed_positive_button);
          Intrinsics.checkNotNullExpressionValue(btnLabel1, "getString(...)");
          AlertDialogHelper.showDialog(context, title, message, btnLabel1, "", new CloseOnlyDialogCallback(), false, false);
      } 
      else if (resultCode == 0) {
          // Cancellation logs no analytics event, unlike the 200 and 300 branches, and passes null
          // where the failure dialog passes an empty string.
          Context context2 = requireContext();
          String title2 = this.getString(R.string.transaction_cancelled);
          String message2 = this.getString(R.string.transaction_cancelled_message);
          String okButton = this.getString(R.string.alert_ok);
          CloseOnlyDialogCallback listener2 = new CloseOnlyDialogCallback();
          Intrinsics.checkNotNull(context2);
          Intrinsics.checkNotNull(title2);
          Intrinsics.checkNotNull(okButton);
          // The dialog sits at the bottom of the screen; it is not cancelable.
          AlertDialogHelper.showAlert(context2, title2, message2, okButton, null, listener2, false, Gravity.BOTTOM);
      }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
      super.onCreate(savedInstanceState);
      // setStyle has to be called here, before the dialog is created, for the bottom-sheet theme
      // to apply.
      this.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false so the fragment framework attaches the view; the lifecycle owner
      // lets bound LiveData expressions in the layout refresh while the sheet is alive.
      DiningPaymentBinding inflated = (DiningPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.book_dinning_payment, container, false, null);
      inflated.setLifecycleOwner(this);
      this.binding = inflated;
      String openCode = ActivityHelper.getString(R.string.event_code_ap01);
      String openName = ActivityHelper.getString(R.string.event_name_ap01);
      String openLabel = ActivityHelper.getString(R.string.event_name_ap01);
      FirebaseEvents.logEvent(openCode, openName, "value", openName, openLabel);
      Log.d("FIREBASE_EVENTS", "setEvent: ".concat(openLabel));
      // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
      // returned if the view is recreated while the fragment lives.
      DinningPaymentViewModel model = new ViewModelProvider(this).get(DinningPaymentViewModel.class);
      this.viewModel = model;
      Bundle arguments = this.getArguments();
      // A missing arguments bundle or "booking_id" key passes null to the load job.
      LoadBookingJob loadBookingJob = new LoadBookingJob(model, arguments != null ? arguments.getString("booking_id") : null);
      // The load is launched before any observer is registered; LiveData hands its latest value to
      // each observer once it becomes active, so data that arrives first is still delivered.
      CoroutineLauncher.launch(model.viewModelScope, null, null, (scope, continuation) -> loadBookingJob.invokeSuspend((kotlin.coroutines.Continuation) continuation), 3);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
          // The show listener is attached only if a dialog already exists at this point.
          dialog.setOnShowListener(new BottomSheetExpandListener());
      }

      DinningPaymentViewModel vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      // Every observer below is bound to the fragment's lifecycle, so LiveData stops delivering to
      // it once the fragment is destroyed.
      vm.payableAmount.observe(this, new CouponLayoutObserver(this, 0));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.isEnabled.observe(this, new PaymentEventObserver(this, 0));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.guestCount.observe(this, new CouponActionObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.isRedeemed.observe(this, new SuccessNavigationObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      // vouchersAppliedText and several later sources are nullable fields and are observed only
      // when present; the fields observed without a check throw NullPointerException if null.
      LiveData source = vm.vouchersAppliedText;
      if (source != null) {
          source.observe(this, new VoucherObserver(this, 1));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.corporateVoucherText;
      if (source != null) {
          source.observe(this, new CouponLayoutObserver(this, 2));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.giftCardAppliedText;
      if (source != null) {
          source.observe(this, new ReservationVisibilityObserver(this, 2));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.dineInBundle.observe(this, new ChangeOrderDialogObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.paymentBundle.observe(this, new PaymentEventObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.voucherBundle.observe(this, new CouponActionObserver(this, 2));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.upcomingReservation;
      if (source != null) {
          source.observe(this, new ReservationVisibilityObserver(this, 0));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.redeemPointsState;
      if (source != null) {
          // RedeemPointsObserver is the only observer here created without a reference to this
          // sheet.
          source.observe(this, new RedeemPointsObserver(0));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.isCouponApplied;
      if (source != null) {
          source.observe(this, new NoOpBooleanObserver());
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.isPointsApplied;
      if (source != null) {
          source.observe(this, new CouponActionObserver(this, 0));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.isGiftCardApplied;
      if (source != null) {
          source.observe(this, new SuccessNavigationObserver(this, 0));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      source = vm.payableAmountText;
      if (source != null) {
          source.observe(this, new VoucherObserver(this, 0));
      }
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.paymentIntent.observe(this, new CouponLayoutObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.isLoadingCoupon.observe(this, new ReservationVisibilityObserver(this, 1));
      vm = this.viewModel;
      if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      vm.isLoadingGift.observe(this, new ChangeOrderDialogObserver(this, 0));

      DiningPaymentBinding binding = this.binding;
      if (binding != null) {
          // Each nested binding is null-checked, so if the summary include or the secondary coupon
          // layout is absent the listener is simply not set.
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              CouponApplyLayout secondLayout = summary.couponLayoutSecond;
              if (secondLayout != null) {
                  // Listener for the secondary coupon layout: applying only logs an analytics
                  // event, while removal adds the gift-card denomination back to the payable text
                  // and drops "GC" vouchers.
                  secondLayout.setListener(new CouponApplyLayout.CouponApplyListener() {
                      @Override
                      public void onApplyClicked() {
                          String eventCode = ActivityHelper.getString(R.string.event_code_ap04);
                          String eventName = ActivityHelper.getString(R.string.event_name_ap04);
                          String eventLabel = ActivityHelper.getString(R.string.event_name_ap04);
                          FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                          DinningPaymentSheet.this.getClass();
                      }

                      @Override
                      public void onRemoved() {
                          String eventCode = ActivityHelper.getString(R.string.event_code_ap05);
                          String eventName = ActivityHelper.getString(R.string.event_name_ap05);
                          String eventLabel = ActivityHelper.getString(R.string.event_name_ap05);
                          FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                          DinningPaymentSheet sheet = DinningPaymentSheet.this;
                          DinningPaymentViewModel viewModel = sheet.viewModel;
                          if (viewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                          }
                          // Removal works on the displayed text, not a number: commas are stripped
                          // and the text parsed as an int, falling back to 0 when it is null or
                          // not an integer, for example a decimal.
                          MutableLiveData<String> liveData = viewModel.payableAmountText;
                          if (liveData != null) {
                              String amountText = liveData.getValue();
                              int amount = 0;
                              Integer parsed;
                              int current;
                              if (amountText != null && (parsed = StringsKt.toIntOrNull(StringsKt.replace(amountText, ",", "", false))) != null) {
                                  current = parsed;
                              } else {
                                  current = 0;
                              }
                              DinningPaymentViewModel current2 = sheet.viewModel;
                              if (current2 == null) {
                                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                  throw null;
                              }
                              Integer denomination = current2.giftCardDenomination;
                              // A null giftCardDenomination adds 0. Example: text "1,250" with
                              // denomination 500 becomes "1750", written without separators;
                              // Math.addExact throws ArithmeticException if the sum overflows int.
                              liveData.setValue(String.valueOf(Math.addExact(current, denomination != null ? denomination.intValue() : amount)));
                          }
                          DinningPaymentViewModel latest = sheet.viewModel;
                          if (latest == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                          }
                          // bookVouchers is changed in place, so a request later built in
                          // onActivityResult no longer carries the "GC" vouchers.
                          kotlin.collections.CollectionsKt.removeAll(latest.bookVouchers, CouponVoucherFilter.INSTANCE);
                      }
                  });
              }
          }
      }

      binding = this.binding;
      if (binding != null) {
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              DinningVoucher voucherView = summary.dinningVoucher;
              if (voucherView != null) {
                  // Listener for the dining voucher widget; only onApply changes state, onAdd just
                  // logs an event and onCancel does nothing.
                  voucherView.setListener(new DinningVoucher.VoucherListener() {
                      @Override
                      public void onAdd() {
                          String eventCode = ActivityHelper.getString(R.string.event_code_ap06);
                          String eventName = ActivityHelper.getString(R.string.event_name_ap06);
                          String eventLabel = ActivityHelper.getString(R.string.event_name_ap06);
                          FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                          DinningPaymentSheet.this.getClass();
                      }

                      @Override
                      public void onApply() {
                          String eventCode = ActivityHelper.getString(R.string.event_code_ap07);
                          String eventName = ActivityHelper.getString(R.string.event_name_ap07);
                          String eventLabel = ActivityHelper.getString(R.string.event_name_ap07);
                          FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                          Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                          DinningPaymentSheet sheet = DinningPaymentSheet.this;
                          DinningPaymentViewModel viewModel = sheet.viewModel;
                          Double payable = null;
                          if (viewModel == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                          }
                          // The widget's action is hidden only when originalVouchers is non-empty.
                          if (viewModel.originalVouchers.size() > 0) {
                              DiningPaymentBinding binding = sheet.binding;
                              if (binding != null) {
                                  DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
                                  if (summary != null) {
                                      DinningVoucher voucherView = summary.dinningVoucher;
                                      if (voucherView != null) {
                                          voucherView.hideAction();
                                      }
                                  }
                              }
                          }
                          DinningPaymentViewModel current = sheet.viewModel;
                          if (current == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                          }
                          // Applying first removes every "GV" voucher from bookVouchers in place.
                          kotlin.collections.CollectionsKt.removeAll(current.bookVouchers, GiftVoucherFilter.INSTANCE);
                          DinningPaymentViewModel latest = sheet.viewModel;
                          if (latest == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                          }
                          ArrayList<VoucherPurchasedDetailModel> addedVouchers = latest.addedVouchers;
                          double giftTotal = 0.0;
                          // The denominations of "GV" vouchers in addedVouchers are summed and
                          // added back to the payable text; checkNotNull throws if such a voucher
                          // has no denomination. Example: "GV" vouchers of 500 and 300 with text
                          // "2,000" give "2800".
                          for (VoucherPurchasedDetailModel voucher : addedVouchers) {
                              if (Intrinsics.areEqual(voucher.getVoucher_type(), "GV")) {
                                  Integer denomination = voucher.getDenomination();
                                  Intrinsics.checkNotNull(denomination);
                                  giftTotal += (double) denomination.intValue();
                              }
                          }
                          MutableLiveData<String> amountText = latest.payableAmountText;
                          if (amountText != null) {
                              // Each term is an int, so the cast drops no fraction; addExact below
                              // throws ArithmeticException on int overflow.
                              int giftAmount = (int) giftTotal;
                              String text = amountText.getValue();
                              Integer parsed;
                              int currentAmount;
                              if (text != null && (parsed = StringsKt.toIntOrNull(StringsKt.replace(text, ",", "", false))) != null) {
                                  currentAmount = parsed;
                              } else {
                                  currentAmount = 0;
                              }
                              amountText.setValue(String.valueOf(Math.addExact(giftAmount, currentAmount)));
                          }
                          // The applied-voucher state is then reset: the applied text becomes
                          // null, totalVoucherValue goes to 0 and addedVouchers, the view model's
                          // own list, is emptied.
                          MutableLiveData<String> appliedText = latest.vouchersAppliedText;
                          if (appliedText != null) {
                              appliedText.setValue(null);
                          }
                          latest.totalVoucherValue = 0.0;
                          addedVouchers.clear();
                          ArrayList<VoucherPurchasedDetailModel> originalVouchers = latest.originalVouchers;
                          // Non-empty originalVouchers are reapplied with isPrepaid TRUE and a
                          // true flag, the reverse of setUserSelectedVouchers, which applies with
                          // FALSE and false.
                          if (originalVouchers.size() > 0) {
                              latest.isPrepaid = Boolean.TRUE;
                              latest.applyVouchers(originalVouchers, true);
                          }
                          // updatePayableAmount(false) runs before the text is read again below,
                          // so payableAmount mirrors the text as it stands after applyVouchers and
                          // this call.
                          latest.updatePayableAmount(false);
                          MutableLiveData<Double> payableAmount = latest.payableAmount;
                          if (amountText != null) {
                              String text = amountText.getValue();
                              if (text != null) {
                                  // parseDouble throws NumberFormatException if the stripped text
                                  // is not numeric; a null LiveData or null text sets
                                  // payableAmount to null.
                                  payable = Double.parseDouble(StringsKt.replace(text, ",", "", false));
                              }
                          }
                          payableAmount.setValue(payable);
                      }

                      @Override
                      public void onCancel() {
                      }
                  });
              }
          }
      }

      binding = this.binding;
      if (binding != null) {
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              CouponApplyLayout couponLayout = summary.couponLayout;
              if (couponLayout != null) {
                  // The primary coupon layout's remove button is reset and its listener replaced
                  // with one whose callbacks do nothing, before the layout is hidden further down.
                  couponLayout.resetRemoveButton();
              }
          }
      }

      binding = this.binding;
      if (binding != null) {
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              CouponApplyLayout couponLayout = summary.couponLayout;
              if (couponLayout != null) {
                  couponLayout.setListener(new EmptyCouponListener());
              }
          }
      }

      binding = this.binding;
      if (binding != null) {
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              View applyButton = summary.applyButton;
              if (applyButton != null) {
                  applyButton.setOnClickListener(new EventLogClickListener());
              }
          }
      }

      binding = this.binding;
      if (binding != null) {
          DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
          if (summary != null) {
              View discount = summary.discountLabel;
              if (discount != null) {
                  discount.setOnClickListener(new DispatchClickListener(this, 3));
              }
          }
      }

      binding = this.binding;
      DinningPaymentChildLayoutBinding summary;
      View couponView;
      // The primary coupon layout is looked up once more through the same null-checked chain; if
      // any link is null nothing is hidden.
      if (binding != null && (summary = binding.summaryInclude) != null) {
          couponView = summary.couponLayout;
      } else {
          couponView = null;
      }
      if (couponView != null) {
          // The primary coupon layout is hidden after being configured.
          couponView.setVisibility(View.GONE);
      }

      DinningPaymentViewModel viewModel = this.viewModel;
      if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
      }
      // Values from isAmountUpdated are discarded by IgnoreBooleanFunction; the call only gives
      // that LiveData an observer for the fragment's lifetime.
      viewModel.isAmountUpdated.observe(this, new FunctionObserver(IgnoreBooleanFunction.INSTANCE));
      DiningPaymentBinding root = this.binding;
      // Returns null only when the binding is absent, in which case the fragment has no view.
      return root != null ? root.getRoot() : null;
  }

    /**
     * Applies the corporate voucher through the view model, then disables the secondary coupon
     * layout unless its remove button is already disabled, and finally shows the primary coupon
     * layout's action button.
     */
    @Override
    public void onCorporateVoucherClick(CorporateVouchers vouchers) {
        DinningPaymentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.applyCorporateVoucher(vouchers);
        DiningPaymentBinding binding = this.binding;
        if (binding != null) {
            DinningPaymentChildLayoutBinding binding2 = binding.summaryInclude;

            if (binding2 != null) {
                CouponApplyLayout layout = binding2.couponLayoutSecond;
                // The binding chain is walked again before disabling; each lookup is null-checked,
                // so a missing view skips that step without affecting the rest.
                if (layout != null && !layout.getDisableRemoveButton())
                {
                    binding = this.binding;
                    if (binding != null) {
                        binding2 = binding.summaryInclude;
                        if (binding2 != null) {
                            layout = binding2.couponLayoutSecond;
                            if (layout != null) {
                                layout.disableCoupon();
                            }
                        }
                    }
                }
            }
        }
        binding = this.binding;
        if (binding != null) {
            DinningPaymentChildLayoutBinding summary = binding.summaryInclude;
            if (summary != null) {
                CouponApplyLayout couponLayout = summary.couponLayout;
                if (couponLayout != null) {
                    couponLayout.showActionButton();
                }
            }
        }
    }

    /**
     * Only checks that the response is non-null; a null response throws.
     */
    @Override
    public void getVerifiedCartCoupon
    (CartCouponVerifyResponse cartCouponResponse, List<String> corporateCoupon) 
    {
        Intrinsics.checkNotNullParameter(cartCouponResponse, "cartCouponResponse");
    }

    /**
     * Logs the vouchers event, may disable the primary coupon layout, shows the voucher widget's
     * action, and applies the chosen vouchers through the view model.
     */
    @Override
    public void setUserSelectedVouchers(List<VoucherPurchasedDetailModel> vouchersAddedList, List<String> removedVouchers) {
        Intrinsics.checkNotNullParameter(vouchersAddedList, "vouchersAddedList");
        String status = this.getString(R.string.vouchers_status);
        Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
        String statusValue = this.getString(R.string.vouchers_status);
        Intrinsics.checkNotNullExpressionValue(statusValue, "getString(...)");
        String eventName = this.getString(R.string.booking_event);
        Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
        FirebaseEvents.logEventNamedByValue2(status, statusValue, "value", statusValue);
        MainApplication.AppHelpers.getEventLogger().logEvent(eventName);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventName));
        // Only the first voucher's type is checked: a list starting with "GC" disables the primary
        // coupon layout unless its remove button is already disabled; an empty list or any other
        // first type leaves the layout as it is.
        if (vouchersAddedList.size() > 0 && Intrinsics.areEqual(vouchersAddedList.get(0).getVoucher_type(), "GC")) {
            DiningPaymentBinding binding = this.binding;
            if (binding != null) {
                DinningPaymentChildLayoutBinding summaryBinding1 = binding.summaryInclude;
                if (summaryBinding1 != null) {
                    CouponApplyLayout layout = summaryBinding1.couponLayout;
                    if (layout != null && !layout.getDisableRemoveButton()) {
                        binding = this.binding;
                        if (binding != null) {
                            DinningPaymentChildLayoutBinding summaryBinding2 = binding.summaryInclude;
                            if (summaryBinding2 != null) {
                                layout = summaryBinding2.couponLayout;
                                if (layout != null) {
                                    layout.disableCoupon();
                                }
                            }
                        }
                    }
                }
            }
        }

        DiningPaymentBinding binding = this.binding;
        if (binding != null) {
            DinningPaymentChildLayoutBinding summaryBinding1 = binding.summaryInclude;
            if (summaryBinding1 != null) {
                DinningVoucher dinnerVoucher = summaryBinding1.dinningVoucher;
                if (dinnerVoucher != null) {
                    // The voucher widget's action is shown on every call, including an empty list.
                    dinnerVoucher.showAction();
                }
            }
        }

        DinningPaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // isPrepaid is set to FALSE before applyVouchers is called, reversing the TRUE that
            // onApply sets when it reapplies originalVouchers.
            viewModel.isPrepaid = Boolean.FALSE;
            viewModel.applyVouchers(vouchersAddedList, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Both login callbacks leave the sheet unchanged.
     */
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFailed() {
    }
}
