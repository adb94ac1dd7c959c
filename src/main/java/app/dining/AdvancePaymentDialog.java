/*
 * Shows a bottom sheet for paying an advance on a booking. onCreateView reads the minimum amount,
 * full amount, currency and booking id from the fragment arguments into an AdvancePayViewModel,
 * formats both amounts for display, wires the click listeners and observes the view model's
 * payment status, booking-created and success LiveData. The payment screen reports back through
 * onActivityResult, which clears paymentInProgress and then either starts the payment update,
 * shows a failure alert or shows a cancellation alert. onResume reports the screen name to
 * Firebase Analytics.
 */
package app.dining;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickHandler;
import app.databinding.AdvancePaymentBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;
import app.listeners.ClickDispatcher3;
import app.observers.ScreenObserver;
import app.viewmodel.UpdatePaymentCoroutineKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.CreateBookResponse;
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel;

import observers.LiveDataObserver;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class AdvancePaymentDialog extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView. It is null before the view is inflated, so every later use checks
     * it first.
     */
    public AdvancePaymentBinding binding;
    /**
     * Receives the booking-created and dismissed callbacks.
     */
    public AdvancePaymentDialogListener listener;
    /**
     * Created in onCreateView and scoped to this fragment. Reading it before then throws an
     * uninitialized-property exception, as the guards below do.
     */
    public AdvancePayViewModel viewModel;
    /**
     * Passed to setStyle as the style argument; 0 is DialogFragment.STYLE_NORMAL, and
     * R.style.DialogStyle supplies the theme.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reset to FALSE as soon as any activity result arrives.
     */
    public Boolean paymentInProgress = Boolean.FALSE;

    public interface AdvancePaymentDialogListener {
        void onBookingCreated(CreateBookResponse createBookResponse);

        void onDismissed();
    }

    /**
     * Shows a centered alert with the failure title, message and one positive button. Both
     * callbacks are empty, so the alert only informs the user and leaves the sheet's state as it
     * is.
     */
    public final void showPaymentFailedDialog() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String string = getString(R.string.payment_failed_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.payment_failed_message);
        String string3 = getString(R.string.payment_failed_positive_button);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        AlertDialogHelper.showAlert(context, string, string2, string3, null, new DialogCallback() {
            @Override
            public final void onPositiveClick() {
            }

            @Override
            public final void onNegativeClick() {
            }
        }, false, Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared before the result code is checked, so every outcome, including an unrecognised
        // code, ends the in-progress state.
        this.paymentInProgress = Boolean.FALSE;
        // 200: payment succeeded, 300: payment failed, 0: cancelled by the user
        if (resultCode == 200) {
            AdvancePayViewModel advancePayViewModel = this.viewModel;
            if (advancePayViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // If there is no intent or no "pay_data" extra, the request is null. The booking id is
            // then not stamped, and null is passed on to updatePayment.
            BookUpdateRequest bookUpdateRequest = data != null ? (BookUpdateRequest) data.getParcelableExtra("pay_data") : null;
            if (bookUpdateRequest != null) {
                // Ties the returned payment data to the booking id that was read from the
                // arguments in onCreateView.
                bookUpdateRequest.setBooking_id(advancePayViewModel.bookingId);
            }
            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_rh06);
            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_rh06);
            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_rh06);
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
            // The lambda ignores its scope argument and calls updatePayment with the view model,
            // the request and the continuation. It is handed to ua.b_2.j0 together with the view
            // model's viewModelScope.
            ua.b_2.j0(advancePayViewModel.viewModelScope, null, null, (scope, continuation) -> UpdatePaymentCoroutineKt.updatePayment(advancePayViewModel, bookUpdateRequest, (kotlin.coroutines.Continuation) continuation), 3);
            return;
        }
        if (resultCode == 300) {
            showPaymentFailedDialog();
            return;
        }
        // Uses getContext rather than requireContext, so a detached fragment skips the alert
        // instead of throwing. Any code other than 200, 300 or 0 only clears paymentInProgress.
        if (resultCode == 0) {
            Context context = getContext();
            if (context != null) {
                String string = getString(R.string.transaction_cancelled);
                String string2 = getString(R.string.transaction_cancelled_message);
                String string3 = getString(R.string.alert_ok);
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string3);
                AlertDialogHelper.showAlert(context, string, string2, string3, null, new DialogCallback() {
                    @Override
                    public final void onPositiveClick() {
                    }

                    @Override
                    public final void onNegativeClick() {
                    }
                }, false, Gravity.BOTTOM);
            }
        }
    }

    /**
     * Applies DialogStyle first. If there is no activity or window, the method returns before the
     * soft-input mode is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window;
        super.onCreate(savedInstanceState);
        setStyle(DEFAULT_VALUE, R.style.DialogStyle);
        Activity activity = getActivity();
        if (activity == null || (window = activity.getWindow()) == null) {
            return;
        }
        // SOFT_INPUT_ADJUST_PAN: the window pans to keep the focused input above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned root view itself.
        AdvancePaymentBinding advancePayBinding = (AdvancePaymentBinding) DataBindingUtil.inflate(inflater, R.layout.advance_payment, container, false, null);
        // Makes this fragment the lifecycle owner, so the layout's LiveData bindings refresh while
        // it is active.
        advancePayBinding.setLifecycleOwner(this);
        this.binding = advancePayBinding;
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives a configuration change.
        AdvancePayViewModel advancePayViewModel = (AdvancePayViewModel) new ViewModelProvider(this).get(AdvancePayViewModel.class);
        this.viewModel = advancePayViewModel;
        AdvancePaymentBinding advancePayBinding2 = this.binding;
        if (advancePayBinding2 != null) {
            advancePayBinding2.setViewModel(advancePayViewModel);
        }
        AdvancePayViewModel advancePayViewModel2 = this.viewModel;
        if (advancePayViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Bundle arguments = getArguments();
        // Bundle.getDouble returns 0.0 when the key is absent. A missing "minimum_amount"
        // therefore becomes 0.0, and the value is null only when there are no arguments at all.
        advancePayViewModel2.minimumAmount = arguments != null ? Double.valueOf(arguments.getDouble("minimum_amount")) : null;
        Bundle arguments2 = getArguments();
        advancePayViewModel2.fullAmount = arguments2 != null ? Double.valueOf(arguments2.getDouble("full_amount")) : null;
        Bundle arguments3 = getArguments();
        advancePayViewModel2.currency = arguments3 != null ? arguments3.getString("currency") : null;
        Bundle arguments4 = getArguments();
        // getString returns null when the key is missing.
        advancePayViewModel2.bookingId = arguments4 != null ? arguments4.getString("booking_id") : null;
        MutableLiveData<String> minimumAmountText = advancePayViewModel2.minimumAmountText;
        if (minimumAmountText != null) {
            Double d = advancePayViewModel2.minimumAmount;
            // DecimalFormat "0.00" always prints two decimals in the default locale's symbols; for
            // example, 1250.5 becomes "1250.50". A null amount shows "0.00".
            minimumAmountText.setValue(d != null ? new DecimalFormat("0.00").format(d.doubleValue()) : "0.00");
        }
        MutableLiveData<String> fullAmountText = advancePayViewModel2.fullAmountText;
        if (fullAmountText != null) {
            Double d2 = advancePayViewModel2.fullAmount;
            fullAmountText.setValue(d2 != null ? new DecimalFormat("0.00").format(d2.doubleValue()) : "0.00");
        }
        // Label text comes from the application context rather than the fragment, so it does not
        // depend on the fragment being attached.
        advancePayViewModel2.payInFullText.setValue(MainApplication.AppHelpers.getAppContext().getString(R.string.tap_pay_in_full));
        advancePayViewModel2.minimumAmountLabel.setValue(MainApplication.AppHelpers.getAppContext().getString(R.string.minimum_amount));
        advancePayViewModel2.refreshAmounts();
        // Matches only a non-null value equal to 0.0, including the 0.0 produced by a missing key.
        // A null minimum (no arguments) leaves pay-in-full enabled.
        if (Intrinsics.areEqual(advancePayViewModel2.minimumAmount, 0.0d)) {
            advancePayViewModel2.payInFullDisabled.setValue(Boolean.TRUE);
        }
        AdvancePaymentBinding advancePayBinding3 = this.binding;
        View view = advancePayBinding3 != null ? advancePayBinding3.payButton : null;
        if (view != null) {
            view.setOnClickListener(new ClickDispatcher3(this, 2));
        }
        AdvancePaymentBinding advancePayBinding4 = this.binding;
        View view2 = advancePayBinding4 != null ? advancePayBinding4.titleView : null;
        if (view2 != null) {
            view2.setOnClickListener(new ClickHandler(this, 3));
        }
        AdvancePayViewModel advancePayViewModel3 = this.viewModel;
        if (advancePayViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers use this fragment as the lifecycle owner, so they receive updates only while
        // it is at least started and are removed when it is destroyed.
        advancePayViewModel3.paymentStatus.observe(this, new ScreenObserver(this, 4));
        AdvancePayViewModel advancePayViewModel4 = this.viewModel;
        if (advancePayViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        advancePayViewModel4.bookingCreated.observe(this, new androidx.lifecycle.TaggedObserver(this, 4));
        AdvancePayViewModel advancePayViewModel5 = this.viewModel;
        if (advancePayViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        advancePayViewModel5.successEvent.observe(this, new LiveDataObserver(this, 5));
        AdvancePaymentBinding advancePayBinding5 = this.binding;
        if (advancePayBinding5 != null) {
            // Returns null if the binding was not created.
            return advancePayBinding5.getRoot();
        }
        return null;
    }

    /**
     * Reports the screen on every resume, passing the localized screen name and this class's
     * simple name as the screen class.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.firebabse_advance_payment_screen_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String simpleName = AdvancePaymentDialog.class.getSimpleName();
            MainApplication.AppHelpers.getFirebaseAnalytics().setCurrentScreen(activity, string, simpleName);
        }
    }
}
