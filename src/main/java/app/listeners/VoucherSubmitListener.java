/*
 * Click handler for the voucher gift form. It logs a Firebase event, then checks phone, email and
 * name in that order. It stops at the first failure and shows only that field's error view. Each
 * field that passes has its error view hidden; error views for fields after the failing one keep
 * whatever visibility they had. When all three fields pass, it shows the fragment's progress
 * dialog, stores a VoucherGiftRequestBody on the fragment's view model and calls submitVoucher.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;

import java.util.regex.Pattern;

public final class VoucherSubmitListener implements View.OnClickListener {
    public final EditText phoneInput;
    public final CountryCodePicker countryCodePicker;
    public final TextView phoneError;
    public final EditText emailInput;
    public final TextView emailError;
    public final EditText nameInput;
    public final TextView nameError;
    public final VoucherFragment fragment;
    public final String voucherCode;

    public VoucherSubmitListener(VoucherFragment fragment, EditText phoneInput, CountryCodePicker countryCodePicker, TextView phoneError, EditText emailInput, TextView emailError, EditText nameInput, TextView nameError, String voucherCode) {
        this.fragment = fragment;
        this.phoneInput = phoneInput;
        this.countryCodePicker = countryCodePicker;
        this.phoneError = phoneError;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.nameInput = nameInput;
        this.nameError = nameError;
        this.voucherCode = voucherCode;
    }

    @Override
    public final void onClick(View view) {
        String voucherCode = this.voucherCode;
        int i = VoucherFragment.stableFlag;
        VoucherFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event is logged before any validation, so it is sent on every tap, even when the
        // form is rejected.
        String eventCode = fragment.getString(R.string.event_code_hd02);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
        String eventName = fragment.getString(R.string.event_name_hd02);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
        String loggedEventName = fragment.getString(R.string.event_name_hd02);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loggedEventName, "getString(...)");
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(eventCode, eventName, "value", eventName);
        MainApplication mainApplication = MainApplication.appContext;
        androidx.activity.f_2.o(loggedEventName, "setEvent: ", loggedEventName, "FIREBASE_EVENTS");
        EditText phoneInput = this.phoneInput;
        kotlin.jvm.internal.Intrinsics.checkNotNull(phoneInput);
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        kotlin.jvm.internal.Intrinsics.checkNotNull(countryCodePicker);
        View phoneError = this.phoneError;
        kotlin.jvm.internal.Intrinsics.checkNotNull(phoneError);
        Editable phoneText = phoneInput.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
        // All whitespace is removed before the length check; for example, "98 765 4321" is counted
        // as 10 characters, and that length is checked against the selected country code as an
        // int.
        Pattern whitespace = Pattern.compile("\\s");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(whitespace, "compile(pattern)");
        String phoneDigits = whitespace.matcher(phoneText).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
        if (VoucherFragment.isValidPhoneLength(phoneDigits.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            phoneError.setVisibility(8);
            EditText emailInput = this.emailInput;
            kotlin.jvm.internal.Intrinsics.checkNotNull(emailInput);
            View emailError = this.emailError;
            kotlin.jvm.internal.Intrinsics.checkNotNull(emailError);
            // The whole email text must match Patterns.EMAIL_ADDRESS, and it is not trimmed, so a
            // trailing space makes it fail.
            if (Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                emailError.setVisibility(8);
                EditText nameInput = this.nameInput;
                Editable nameText = nameInput.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "getText(...)");
                // The name is trimmed before counting and must have at least 3 characters; for
                // example, "  Al " trims to "Al", which is too short, so the name error is shown.
                if (kotlin.text.StringsKt.trim(nameText).length() >= 3) {
                    Dialog mProgressBar = fragment.progressBar;
                    // Kotlin lateinit guard: if the progress dialog was never assigned, this
                    // throws UninitializedPropertyAccessException instead of showing it.
                    if (mProgressBar == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                        throw null;
                    }
                    mProgressBar.show();
                    this.nameError.setVisibility(8);
                    VoucherViewModel voucherViewModel = fragment.viewModel;
                    if (voucherViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The body takes the voucher code, the country code with its plus sign, the
                    // raw email text, the phone text with only space characters removed (the check
                    // above stripped all whitespace), and the untrimmed name.
                    voucherViewModel.requestBody = new VoucherGiftRequestBody(voucherCode, countryCodePicker.getSelectedCountryCodeWithPlus(), emailInput.getText().toString(), kotlin.text.StringsKt.replace(phoneInput.getText().toString(), " ", "", false), nameInput.getText().toString());
                    // The view model is read again, so submitVoucher runs on the same instance
                    // that was just given the request body, unless the field changed in between.
                    VoucherViewModel viewModelForSubmit = fragment.viewModel;
                    if (viewModelForSubmit != null) {
                        viewModelForSubmit.submitVoucher();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                this.nameError.setVisibility(0);
                return;
            }
            emailError.setVisibility(0);
            return;
        }
        // Reads the phone field again and repeats the length check. With the text unchanged, the
        // check fails again, so the phone error is shown.
        Editable currentPhoneText = phoneInput.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentPhoneText, "getText(...)");
        Pattern currentWhitespace = Pattern.compile("\\s");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentWhitespace, "compile(pattern)");
        String currentPhoneDigits = currentWhitespace.matcher(currentPhoneText).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentPhoneDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
        if (VoucherFragment.isValidPhoneLength(currentPhoneDigits.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            return;
        }
        phoneError.setVisibility(0);
    }
}
