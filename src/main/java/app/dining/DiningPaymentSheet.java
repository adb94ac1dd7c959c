/*
 * Runs a bottom-sheet payment screen for a dining booking, where loyalty points, gift cards and
 * vouchers adjust the bill before payment. onCreateView inflates the data-bound layout and binds a
 * fragment-scoped DiningPaymentViewModel. onViewCreated then starts loading the booking named by
 * the "booking_id" argument, wires the coupon, voucher and points widgets, and observes the view
 * model's LiveData. Widget actions change view-model state, such as appliedVouchers or
 * selectedRedeemPoints, and then call refreshBillSummary. When the payment screen returns,
 * onActivityResult either completes the parcelled BookUpdateRequest and launches the remote update
 * (code 200) or shows a failure or cancellation dialog. Callbacks that reach viewModel throw
 * UninitializedPropertyAccessException if onCreateView has not yet set it.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.BookDinningPaymentBindingImpl;
import app.databinding.DinningPaymentChildLayoutBinding;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.CorporateVouchers;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;
import com.telsanor.barbeque.sharedcode.Interfaces.AddAppliedVoucherOnClick;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.payment.PaymentSheetListener;
import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.click.ClickHandler;
import app.observers.ScreenObserver;
import observers.DispatchingObserver;
import observers.LiveDataObserver;
import observers.SwitchingObserver;
import app.viewmodel.BookingInfoContinuation;
import app.viewmodel.DiningPaymentRemoteUpdate;
import app.viewmodel.GiftCardFilter;
import app.viewmodel.GiftVoucherFilter;
import text.CoroutineLauncher;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the handler object given to the binding and as the listener that receives voucher
 * selections through setUserSelectedVouchers; the corporate-voucher and cart-coupon callbacks it
 * must also implement do nothing here beyond a null check.
 */
public final class DiningPaymentSheet extends BottomSheetDialogFragment
        implements PaymentSheetListener, AddAppliedVoucherOnClick {

    /**
     * Result code treated as a cancelled transaction; 0 is also the value of
     * Activity.RESULT_CANCELED, which an activity that finishes without calling setResult reports.
     */
    public static final int RESULT_NONE = 0;

    /**
     * Assigned in onCreateView and never cleared in this class; SmilesRemovalCallback reads it
     * directly to reach the smiles widget through summaryInclude.
     */
    public DiningPaymentBinding binding;
    /**
     * Holds the bill state this sheet reads and mutates (appliedVouchers, selectedRedeemPoints,
     * vouchers, reservationData and the observed LiveData); SmilesRemovalCallback reads it as
     * well.
     */
    public DiningPaymentViewModel viewModel;

    /**
     * Branches on the payment screen's result code: 200 completes the booking update, 300 shows a
     * failure dialog, 0 shows a cancellation alert, and any other code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The success path logs two analytics events in a row, ap09a and then ap10; for each, the
        // logged value is the same event_name string that is passed as the name.
        if (resultCode == 200) {

            String successCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap09a);
            String successName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap09a);
            String successValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap09a);
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(successCode, successName, "value", successName, successValue);

            Log.d("FIREBASE_EVENTS", "setEvent: " + successValue);

            final DiningPaymentViewModel dpv = this.viewModel;

            if (dpv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            String updateCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap10);
            String updateName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap10);
            String updateValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap10);
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(updateCode, updateName, "value", updateName, updateValue);

            Log.d("FIREBASE_EVENTS", "setEvent: " + updateValue);

            // redeemPointsData takes priority when it holds a value. Otherwise
            // selectedRedeemPoints is used, unless its redeem_amount is exactly 0.0. Example: with
            // a selection whose redeem_amount is 0.0, areEqual(0.0, 0.0) is true, so redeemPoints
            // is null and no points are sent. When selectedRedeemPoints is empty, the test becomes
            // areEqual(null, 0.0), which is false, so its null value is taken and the result is
            // again no points.
            final LiveData<UserRedeemPoints> redeemPointsLiveData = dpv.redeemPointsData;
            UserRedeemPoints redeemPoints;
            if (redeemPointsLiveData.getValue() != null) {
                redeemPoints = redeemPointsLiveData.getValue();
            } else {
                UserRedeemPoints selectedPoints = dpv.selectedRedeemPoints.getValue();
                redeemPoints = Intrinsics.areEqual(selectedPoints != null ? Double.valueOf(selectedPoints.getRedeem_amount()) : null, 0.0) ? null : dpv.selectedRedeemPoints.getValue();
            }

            // The vouchers LiveData list is sent when it has at least one entry; otherwise the
            // locally built appliedVouchers list is sent. The null fallback guards the second
            // getValue read, so vouchers is never null on this branch.
            final LiveData<List<BookVoucher>> vouchersLiveData = dpv.vouchers;
            final List<BookVoucher> currentVouchers = vouchersLiveData.getValue();
            List<BookVoucher> vouchers;
            if (currentVouchers != null && !currentVouchers.isEmpty()) {
                vouchers = vouchersLiveData.getValue();
                if (vouchers == null) {
                    vouchers = new ArrayList<BookVoucher>();
                }
            } else {
                vouchers = dpv.appliedVouchers;
            }

            final BookUpdateRequest bookUpdateRequest;

            // The request arrives parcelled under "pay_data". Without an intent it stays null,
            // both setter blocks below are skipped, and the null request is still handed to the
            // remote update.
            if (intent != null) {
                bookUpdateRequest = intent.getParcelableExtra("pay_data");
            } else {
                bookUpdateRequest = null;
            }

            final LiveData<UpcomingReservationX> LdReferenceX = dpv.reservationData;

            // Both branches stamp the booking id from reservationData, which is null when no
            // reservation has loaded, and attach the chosen vouchers. Only the points branch adds
            // redeemable points and their money amount.
            if (redeemPoints != null) {
                if (bookUpdateRequest != null) {
                    final UpcomingReservationX ovToSet2 = LdReferenceX.getValue();
                    bookUpdateRequest.setBooking_id(ovToSet2 != null ? ovToSet2.getBooking_id() : null);
                    bookUpdateRequest.setLoyalty_points(redeemPoints.getRedeemable_points());
                    bookUpdateRequest.setLoyalty_points_amount(redeemPoints.getRedeem_amount());
                    bookUpdateRequest.setVoucher_details(vouchers);
                }
            } else {
                if (bookUpdateRequest != null) {
                    final UpcomingReservationX value = LdReferenceX.getValue();
                    bookUpdateRequest.setBooking_id(value != null ? value.getBooking_id() : null);
                    bookUpdateRequest.setVoucher_details(vouchers);
                }
            }

            // The completed request and the view model go to DiningPaymentRemoteUpdate, which runs
            // in the view model's scope rather than a fragment scope.
            CoroutineLauncher.launch(dpv.scope, null, null, new DiningPaymentRemoteUpdate(bookUpdateRequest, dpv, null), 3);

        } else if (resultCode == 300) {

            String failedCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap09b);
            String failedName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap09b);
            String failedValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap09b);
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(failedCode, failedName, "value", failedName, failedValue);

            Log.d("FIREBASE_EVENTS", "setEvent: " + failedValue);

            // The failure dialog offers only a positive button, because the negative text is
            // empty. Its callback ignores both confirm and dismiss, so the sheet's state is left
            // unchanged.
            final Context t = requireContext();
            String title = getString(R.string.payment_failed_title);
            String message = getString(R.string.payment_failed_message);
            String yes = getString(R.string.payment_failed_positive_button);
            String no = "";
            AlertDialogHelper.showDialog(t, title, message, yes, no, new PaymentFailedCallback(), false, false);
        } else if (resultCode == RESULT_NONE) {
            Context t = requireContext();
            String title = getString(R.string.transaction_cancelled);
            String message = getString(R.string.transaction_cancelled_message);
            String yes = getString(R.string.alert_ok);
            AlertDialogHelper.showAlert(t, title, message, yes, null, new TransactionCancelledCallback(), false, Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL keeps the frame, and the style applies the
        // bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    /**
     * Inflates the layout, then sets the handler, lifecycle owner and view model on the binding,
     * in that order. The binding must exist first, and the view model is set so the layout's
     * expressions can read it. A null root is returned only if inflation produced no binding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (DiningPaymentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.book_dinning_payment, viewGroup, false, null);

        this.binding.setHandler(this);
        // The bill texts are LiveData: the binding follows them while the sheet lives.
        this.binding.setLifecycleOwner(this);

        // Because the provider is keyed to this fragment, the view model survives configuration
        // changes and is shared with anything else that asks this fragment's store.
        DiningPaymentViewModel diningPaymentViewModel = (DiningPaymentViewModel) new ViewModelProvider(this).get(DiningPaymentViewModel.class);
        this.viewModel = diningPaymentViewModel;
        DiningPaymentBinding binding = this.binding;
        if (binding != null) {
            binding.setViewModel(diningPaymentViewModel);
        }

        String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap01);
        String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap01);
        String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap01);
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

        Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

        // Asking the same provider owner for the same class returns the stored instance, so
        // viewModel still points at the object already bound to the layout.
        this.viewModel = (DiningPaymentViewModel) new ViewModelProvider(this).get(DiningPaymentViewModel.class);

        // The show listener is attached only if the dialog already exists at this point; otherwise
        // the sheet shows without it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener());
        }

        DiningPaymentBinding diningBinding = this.binding;
        return diningBinding != null ? diningBinding.getRoot() : null;
    }

    /**
     * Starts the booking load, then wires the summary widgets, then registers the LiveData
     * observers. Every step reads viewModel, so onCreateView must have run first.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        DiningPaymentViewModel diningPaymentViewModel = this.viewModel;
        if (diningPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A missing arguments bundle or missing key passes a null booking id to
        // BookingInfoContinuation.
        Bundle arguments = getArguments();
        String bookingId = arguments != null ? arguments.getString("booking_id") : null;
        CoroutineLauncher.launch(diningPaymentViewModel.scope, null, null, new BookingInfoContinuation(bookingId, diningPaymentViewModel, null), 3);
        // Each widget lookup walks binding → summaryInclude → child and yields null if any link is
        // missing, in which case that widget is simply not wired. diningPaymentBinding2 is reused
        // as scratch storage across all the lookups.
        DiningPaymentBinding binding = this.binding;
        DinningPaymentChildLayoutBinding diningPaymentBinding2 = null;
        CouponApplyLayout couponApplyLayout = (binding == null || (diningPaymentBinding2 = binding.summaryInclude) == null) ? null : diningPaymentBinding2.couponLayoutSecond;
        if (couponApplyLayout != null) {
            couponApplyLayout.setListener(new CouponApplyLayout.CouponApplyListener() {
                // Logs ap04 and asks the view model to build the coupon request; nothing in the
                // sheet changes directly.
                @Override
                public void onApplyClicked() {
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap04);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap04);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap04);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                    if (diningPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    diningPaymentViewModel2.buildCouponRequest();
                }

                // Logs ap05, removes from appliedVouchers (in place) every entry that
                // GiftCardFilter matches, then calls refreshBillSummary on the shortened list.
                @Override
                public void onRemoved() {
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap05);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap05);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap05);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                    if (diningPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    kotlin.collections.CollectionsKt.removeAll(diningPaymentViewModel2.appliedVouchers, GiftCardFilter.INSTANCE);
                    diningPaymentViewModel2.refreshBillSummary();
                }
            });
        }
        DiningPaymentBinding binding2 = this.binding;
        DinningVoucher dinningVoucher = (binding2 == null || (diningPaymentBinding2 = binding2.summaryInclude) == null) ? null : diningPaymentBinding2.dinningVoucher;
        if (dinningVoucher != null) {
            dinningVoucher.setListener(new DinningVoucher.VoucherListener() {
                // Logs ap06 and asks the view model to build the voucher request.
                @Override
                public void onAdd() {

                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap06);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap06);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap06);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                    if (diningPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    diningPaymentViewModel2.buildVoucherRequest();
                }

                // Despite its name, this handler removes entries: it logs ap07, drops every
                // appliedVouchers entry matched by GiftVoucherFilter, then refreshes the bill,
                // following the same pattern as coupon removal.
                @Override
                public void onApply() {

                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap07);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap07);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap07);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                    if (diningPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    kotlin.collections.CollectionsKt.removeAll(diningPaymentViewModel2.appliedVouchers, GiftVoucherFilter.INSTANCE);
                    diningPaymentViewModel2.refreshBillSummary();
                }

                // Cancelling the voucher widget leaves all state as it is.
                @Override
                public void onCancel() {
                }
            });
        }
        DiningPaymentBinding binding3 = this.binding;
        SmilesApplyLayout smilesApplyLayout = (binding3 == null || (diningPaymentBinding2 = binding3.summaryInclude) == null) ? null : diningPaymentBinding2.smilesLayout;
        if (smilesApplyLayout != null) {
            smilesApplyLayout.setListener(new SmilesApplyLayout.PointsListener() {
                // A null selection still logs ap02 but changes nothing else. A non-null selection
                // replaces selectedRedeemPoints, which onActivityResult falls back to on success
                // when redeemPointsData is empty.
                @Override
                public void onRedeemPointsChanged(UserRedeemPoints userRedeemPoints) {

                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap02);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap02);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap02);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    if (userRedeemPoints != null) {
                        DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                        if (diningPaymentViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        diningPaymentViewModel2.selectedRedeemPoints.setValue(userRedeemPoints);
                        diningPaymentViewModel2.refreshBillSummary();
                    }
                }

                // Logs ap03 and clears selectedRedeemPoints, the same reset SmilesRemovalCallback
                // performs, then refreshes the bill.
                @Override
                public void onPointsCleared() {
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ap03);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ap03);
                    String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ap03);
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);

                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue);

                    DiningPaymentViewModel diningPaymentViewModel2 = DiningPaymentSheet.this.viewModel;
                    if (diningPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    diningPaymentViewModel2.selectedRedeemPoints.setValue(null);
                    diningPaymentViewModel2.refreshBillSummary();
                }
            });
        }
        // The apply button, discount label and tax label each get a listener object constructed
        // with this sheet and an int argument; the behaviour lives in those listener classes.
        DiningPaymentBinding binding4 = this.binding;
        View view2 = (binding4 == null || (diningPaymentBinding2 = binding4.summaryInclude) == null) ? null : diningPaymentBinding2.applyButton;
        if (view2 != null) {
            view2.setOnClickListener(new ClickDispatcher3(this, 3));
        }

        DiningPaymentBinding binding5 = this.binding;
        View view3 = (binding5 == null || (diningPaymentBinding2 = binding5.summaryInclude) == null) ? null : diningPaymentBinding2.discountLabel;
        if (view3 != null) {
            view3.setOnClickListener(new ClickHandler(this, 4));
        }
        DiningPaymentBinding binding6 = this.binding;
        View view4 = (binding6 == null || (diningPaymentBinding2 = binding6.summaryInclude) == null) ? null : diningPaymentBinding2.couponLayout;
        if (view4 != null) {
            // The primary coupon layout is hidden, and couponLayoutSecond is the
            // one that gets the listener.
            view4.setVisibility(View.GONE);
        }
        DiningPaymentBinding binding7 = this.binding;

        View button = (binding7 == null || (diningPaymentBinding2 = binding7.summaryInclude) == null) ? null : diningPaymentBinding2.taxLabel;
        if (button != null) {
            button.setOnClickListener(new ClickDispatcher2(this, 2));
        }
        // Each observer is registered with the fragment as LifecycleOwner. It therefore fires only
        // while the fragment is at least started, receives the latest value when it becomes
        // active, and is removed when the fragment is destroyed.
        DiningPaymentViewModel diningPaymentViewModel2 = this.viewModel;
        if (diningPaymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        diningPaymentViewModel2.reservationData.observe(this, new ScreenObserver(this, 5));
        DiningPaymentViewModel diningPaymentViewModel3 = this.viewModel;
        if (diningPaymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        diningPaymentViewModel3.showVoucherButton.observe(this, new androidx.lifecycle.TaggedObserver(this, 5));
        DiningPaymentViewModel diningPaymentViewModel4 = this.viewModel;
        if (diningPaymentViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        diningPaymentViewModel4.discountLimit.observe(this, new LiveDataObserver(this, 6));
        DiningPaymentViewModel diningPaymentViewModel5 = this.viewModel;
        if (diningPaymentViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Handlers of Kotlin function type are wrapped in FunctionObserver so that LiveData can
        // call them; the other observers are observer classes passed in directly.
        LiveData<String> liveData = diningPaymentViewModel5.couponError;
        PointsRemovedHandler pointsRemovedHandler = new PointsRemovedHandler(this);
        liveData.observe(this, new FunctionObserver(pointsRemovedHandler));
        DiningPaymentViewModel diningPaymentViewModel6 = this.viewModel;
        if (diningPaymentViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        diningPaymentViewModel6.isPaymentInProgress.observe(this, new DispatchingObserver(this, 5));
        DiningPaymentViewModel diningPaymentViewModel7 = this.viewModel;
        if (diningPaymentViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<UserRedeemPoints> liveData2 = diningPaymentViewModel7.redeemPointsData;
        liveData2.observe(this, new FunctionObserver(new RedeemPointsCallback(this)));
        DiningPaymentViewModel diningPaymentViewModel8 = this.viewModel;
        if (diningPaymentViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Double> liveData3 = diningPaymentViewModel8.baseAmount;
        liveData3.observe(this, new FunctionObserver(new SmilesAmountCallback(this)));
        DiningPaymentViewModel diningPaymentViewModel9 = this.viewModel;
        if (diningPaymentViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<List<BookVoucher>> liveData4 = diningPaymentViewModel9.vouchers;
        liveData4.observe(this, new FunctionObserver(new VoucherListCallback(this)));
        DiningPaymentViewModel diningPaymentViewModel10 = this.viewModel;
        if (diningPaymentViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<String> liveData5 = diningPaymentViewModel10.giftCouponText;
        liveData5.observe(this, new FunctionObserver(new CouponCodeCallback(this)));
        DiningPaymentViewModel diningPaymentViewModel11 = this.viewModel;
        if (diningPaymentViewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<String> liveData6 = diningPaymentViewModel11.voucherText;
        liveData6.observe(this, new FunctionObserver(new VoucherCodeApplier(this)));
        DiningPaymentViewModel diningPaymentViewModel12 = this.viewModel;
        if (diningPaymentViewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Double> liveData7 = diningPaymentViewModel12.amountPaid;
        liveData7.observe(this, new FunctionObserver(new PrimaryPriceVisibilityHandler(this)));
        DiningPaymentViewModel diningPaymentViewModel13 = this.viewModel;
        if (diningPaymentViewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Double> liveData8 = diningPaymentViewModel13.discountAmount;
        liveData8.observe(this, new FunctionObserver(new SecondaryPriceVisibilityHandler(this)));
        DiningPaymentViewModel diningPaymentViewModel14 = this.viewModel;
        if (diningPaymentViewModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Bundle> liveData9 = diningPaymentViewModel14.couponRequestBundle;
        liveData9.observe(this, new FunctionObserver(new ShowArgsDialogHandler(this)));
        DiningPaymentViewModel diningPaymentViewModel15 = this.viewModel;
        if (diningPaymentViewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        diningPaymentViewModel15.voucherRequestBundle.observe(this, new SwitchingObserver(this, 3));
        DiningPaymentViewModel diningPaymentViewModel16 = this.viewModel;
        if (diningPaymentViewModel16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<Boolean> liveData10 = diningPaymentViewModel16.payNowVisible;
        liveData10.observe(this, new FunctionObserver(new ChangeOrderDialogHandler(this)));
    }

    /**
     * Both callbacks are empty, so confirming or dismissing the failure dialog triggers nothing.
     * Being a static nested class, it holds no reference to the sheet.
     */
    public static final class PaymentFailedCallback implements DialogCallback {
        @Override
        public void onConfirm() {
        }

        public void onDismiss() {
        }
    }

    /**
     * Both callbacks are empty, so the cancellation alert only informs the user.
     */
    public static final class TransactionCancelledCallback implements DialogCallback {
        @Override
        public void onConfirm() {
        }

        public void onDismiss() {
        }
    }

    /**
     * Converts each selected voucher into a BookVoucher, appends it to the view model's
     * appliedVouchers, and refreshes the bill once. If no vouchers remain afterwards, it re-shows
     * the voucher widget's action.
     */
    @Override
    public void setUserSelectedVouchers(List<VoucherPurchasedDetailModel> vouchersAddedList, List<String> list) {
        Intrinsics.checkNotNullParameter(vouchersAddedList, "vouchersAddedList");
        // An empty selection skips the conversion and the refresh but still reaches the emptiness
        // check below.
        if (!vouchersAddedList.isEmpty()) {
            DiningPaymentViewModel diningPaymentViewModel = this.viewModel;
            if (diningPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            List<BookVoucher> appliedVouchers = diningPaymentViewModel.appliedVouchers;
            // Entries are only appended and never de-duplicated, so selecting the same voucher
            // twice adds two BookVouchers.
            for (VoucherPurchasedDetailModel voucherPurchasedDetailModel : vouchersAddedList) {
                String title = voucherPurchasedDetailModel.getTitle();
                String voucherTitle = title == null ? "" : title;
                Integer denomination = voucherPurchasedDetailModel.getDenomination();
                // Example: a title of null, a denomination of 500 and a bar code of null give
                // BookVoucher("", 500.0, "", voucher_type, 0, pax, "500.0"). A null denomination
                // becomes 0.0 and "0.0".
                double denominationValue = denomination != null ? denomination.intValue() : 0.0d;
                String voucher_type = voucherPurchasedDetailModel.getVoucher_type();
                String bar_code = voucherPurchasedDetailModel.getBar_code();
                String barCode = bar_code == null ? "" : bar_code;
                String pax_applicable = voucherPurchasedDetailModel.getPax_applicable();
                // pax_applicable is parsed with Integer.parseInt, so a non-numeric string throws
                // NumberFormatException. Null and the empty string map to 0.
                appliedVouchers.add(new BookVoucher(voucherTitle, denominationValue, barCode, voucher_type, 0, Integer.valueOf(pax_applicable != null && !pax_applicable.isEmpty() ? Integer.parseInt(pax_applicable) : 0), String.valueOf(denominationValue)));
            }
            // The local list is the field's own list, which was mutated in place, so this
            // assignment keeps the same instance. The bill is refreshed once, after all additions.
            diningPaymentViewModel.appliedVouchers = appliedVouchers;
            diningPaymentViewModel.refreshBillSummary();
        }
        DiningPaymentViewModel diningPaymentViewModel2 = this.viewModel;
        if (diningPaymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Null entries are ignored on both sides. Example: no vouchers added and a vouchers
        // LiveData that is null or holds only nulls → showAction is called on the voucher widget.
        if (kotlin.collections.CollectionsKt.filterNotNull(diningPaymentViewModel2.appliedVouchers).isEmpty()) {
            DiningPaymentViewModel diningPaymentViewModel3 = this.viewModel;
            if (diningPaymentViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            List<BookVoucher> value = diningPaymentViewModel3.vouchers.getValue();
            List<BookVoucher> filterNonNull = value != null ? kotlin.collections.CollectionsKt.filterNotNull(value) : null;
            if (filterNonNull == null || filterNonNull.isEmpty()) {
                DiningPaymentBinding diningPaymentBinding = this.binding;
                DinningPaymentChildLayoutBinding diningPaymentBinding2;
                DinningVoucher dinningVoucher = (diningPaymentBinding == null || (diningPaymentBinding2 = diningPaymentBinding.summaryInclude) == null) ? null : diningPaymentBinding2.dinningVoucher;
                if (dinningVoucher != null) {
                    dinningVoucher.showAction();
                }
            }
        }
    }

    /**
     * Corporate voucher clicks are ignored on this screen.
     */
    @Override
    public void onCorporateVoucherClick(CorporateVouchers vouchers) {
    }

    /**
     * Only enforces a non-null response (a null throws); both arguments are otherwise ignored.
     */
    @Override
    public void getVerifiedCartCoupon(CartCouponVerifyResponse cartCouponResponse, List<String> appliedCoupons) {
        Intrinsics.checkNotNullParameter(cartCouponResponse, "cartCouponResponse");
    }

    // Adapts a Kotlin function to a LiveData observer.
    public final static class FunctionObserver implements Observer, FunctionAdapter {
        /**
         * The handler that receives each emitted value.
         */
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        /**
         * Every value, null included, goes straight to the function, and the function's return
         * value is discarded.
         */
        public void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Equality follows the wrapped function: two wrappers around equal functions compare
         * equal, as does any other Observer that is also a FunctionAdapter with the same delegate.
         */
        public final boolean equals(Object obj) {
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        /**
         * Derived from the function so that it stays consistent with equals.
         */
        public final int hashCode() {
            return function.hashCode();
        }
    }
}
