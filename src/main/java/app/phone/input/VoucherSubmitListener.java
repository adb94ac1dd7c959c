/*
 * Checks the form in a fixed order, phone then email then name. It stops at the first field that
 * fails and shows that field's error text, and it hides the error of each field already passed.
 * When all three pass, it builds a VoucherGiftRequestBody from the voucher code, the picker's
 * country code with a plus sign, the email, the phone with spaces removed and the name. That body
 * is then handed to the host fragment's view model.
 */
package app.phone.input;

import android.app.Dialog;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.listeners.VoucherViewModel;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Validates the gift voucher form and then submits it. Type 0 is for VoucherGiftingFragment, which logs an
 * analytics event and shows a progress dialog. Any other type is for VouchersFragment, which
 * launches the request coroutine directly.
 */
public final class VoucherSubmitListener implements android.view.View.OnClickListener {
    /**
     * Picks the host branch: 0 casts the fragment to VoucherGiftingFragment, and any other value
     * casts it to VouchersFragment, throwing ClassCastException if the fragment does not match.
     */
    public final int type;
    public final Fragment fragment;
    public final EditText phoneInput;
    public final CountryCodePicker picker;
    public final TextView phoneError;
    public final EditText emailInput;
    public final TextView emailError;
    public final EditText nameInput;
    public final TextView nameError;
    /**
     * The voucher being gifted; it is put into the request body as given.
     */
    public final String voucherCode;

    public VoucherSubmitListener(Fragment fragment, EditText editText, CountryCodePicker countryCodePicker, TextView textView, EditText editText2, TextView textView2, EditText editText3, TextView textView3, String str, int type) {
        this.type = type;
        this.fragment = fragment;
        this.phoneInput = editText;
        this.picker = countryCodePicker;
        this.phoneError = textView;
        this.emailInput = editText2;
        this.emailError = textView2;
        this.nameInput = editText3;
        this.nameError = textView3;
        this.voucherCode = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VoucherGiftingFragment checkResult = (VoucherGiftingFragment) this.fragment;
                String voucherCode = this.voucherCode;
                Intrinsics.checkNotNullParameter(checkResult, "this$0");
                // The event is logged before any validation, so every tap is recorded, even one
                // that fails on an empty form.
                String key = checkResult.getString(R.string.event_code_hd02);
                Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                String eventName = checkResult.getString(R.string.event_name_hd02);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                String name = checkResult.getString(R.string.event_name_hd02);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                // Logs through the helper with the event code as key and the event name as both
                // name and value, then sends the name to the application's event logger and writes
                // it to the debug log.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(key, eventName, "value", eventName);
                MainApplication.getEventLogger().logEvent(name);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(name));
                Intrinsics.checkNotNull(this.phoneInput);
                Intrinsics.checkNotNull(this.picker);
                Intrinsics.checkNotNull(this.phoneError);
                Editable text = this.phoneInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Removes every whitespace character, so a phone entered as "98 765 43210" is
                // checked as 10 characters.
                Pattern compile = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String replaceAll = compile.matcher(text).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // Only the stripped length and the numeric country code reach the check; the
                // characters themselves are not examined here.
                if (VoucherGiftingFragment.isValidPhoneLength(replaceAll.length(), this.picker.getSelectedCountryCodeAsInt())) {
                    this.phoneError.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.emailInput);
                    Intrinsics.checkNotNull(this.emailError);
                    // Email is checked only after the phone passes, against the platform's email
                    // pattern on the full untrimmed text, so a trailing space fails.
                    if (!Patterns.EMAIL_ADDRESS.matcher(this.emailInput.getText().toString()).matches()) {
                        this.emailError.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.emailError.setVisibility(View.GONE);
                    Editable text2 = this.nameInput.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // The name is measured after trimming surrounding whitespace, so "  Al  " has
                    // length 2 and shows the name error, while "Ali" passes.
                    if (StringsKt.trim(text2).length() >= 3) {
                        // The fragment must have created the dialog before this tap; if it is
                        // still unset, an UninitializedPropertyAccessException is thrown before
                        // anything is submitted.
                        Dialog progressBar = checkResult.mProgressBar;
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                            throw null;
                        }
                        // The dialog is shown before the request starts, and this listener never
                        // hides it.
                        progressBar.show();
                        this.nameError.setVisibility(View.GONE);
                        VoucherViewModel voucherViewModel = checkResult.viewModel;
                        if (voucherViewModel != null) {
                            // The body is stored on the view model before submitVoucher is called.
                            // The phone is read from the box again and only its space characters
                            // are removed; the country code is sent separately with its plus sign.
                            voucherViewModel.requestBody = new VoucherGiftRequestBody(voucherCode, this.picker.getSelectedCountryCodeWithPlus(), this.emailInput.getText().toString(), StringsKt.replace(this.phoneInput.getText().toString(), " ", "", false), this.nameInput.getText().toString());
                            VoucherViewModel voucherViewModel2 = checkResult.viewModel;
                            if (voucherViewModel2 != null) {
                                voucherViewModel2.submitVoucher();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        this.nameError.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Reached only when the phone check failed. The check is repeated on a freshly
                // read value and the phone error is shown, while the email and name errors are
                // left as they were.
                Editable text3 = this.phoneInput.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                Pattern compile2 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                String replaceAll2 = compile2.matcher(text3).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                if (!VoucherGiftingFragment.isValidPhoneLength(replaceAll2.length(), this.picker.getSelectedCountryCodeAsInt())) {
                    this.phoneError.setVisibility(View.VISIBLE);
                }
                return;
            default:
                // Uses the same order of checks as type 0 but logs no event and shows no progress
                // dialog, and it uses VouchersFragment's own isValidPhoneLength.
                VouchersFragment vouchersFragment = (VouchersFragment) this.fragment;
                String voucherCode2 = this.voucherCode;
                Intrinsics.checkNotNullParameter(vouchersFragment, "this$0");
                Intrinsics.checkNotNull(this.phoneInput);
                Intrinsics.checkNotNull(this.picker);
                Intrinsics.checkNotNull(this.phoneError);
                Editable text4 = this.phoneInput.getText();
                Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                Pattern compile3 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                String replaceAll3 = compile3.matcher(text4).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll3, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                if (VouchersFragment.isValidPhoneLength(replaceAll3.length(), this.picker.getSelectedCountryCodeAsInt())) {
                    this.phoneError.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(this.emailInput);
                    Intrinsics.checkNotNull(this.emailError);
                    if (!Patterns.EMAIL_ADDRESS.matcher(this.emailInput.getText().toString()).matches()) {
                        this.emailError.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.emailError.setVisibility(View.GONE);
                    Editable text5 = this.nameInput.getText();
                    Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
                    if (StringsKt.trim(text5).length() >= 3) {
                        this.nameError.setVisibility(View.GONE);
                        // The gift request is set on the view model first and sendGift is called
                        // after, so the body is in place when sending starts.
                        vouchersFragment.getViewModel().setGiftRequest(new VoucherGiftRequestBody(voucherCode2, this.picker.getSelectedCountryCodeWithPlus(), this.emailInput.getText().toString(), StringsKt.replace(this.phoneInput.getText().toString(), " ", "", false), this.nameInput.getText().toString()));
                        MyBenefitsViewModel viewModel2 = vouchersFragment.getViewModel();
                        viewModel2.sendGift();
                        return;
                    } else {
                        this.nameError.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // As in type 0, a failed phone check lands here and only the phone error is shown.
                Editable text6 = this.phoneInput.getText();
                Intrinsics.checkNotNullExpressionValue(text6, "getText(...)");
                Pattern compile4 = Pattern.compile("\\s");
                Intrinsics.checkNotNullExpressionValue(compile4, "compile(pattern)");
                String replaceAll4 = compile4.matcher(text6).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(replaceAll4, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                if (!VouchersFragment.isValidPhoneLength(replaceAll4.length(), this.picker.getSelectedCountryCodeAsInt())) {
                    this.phoneError.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
