/*
 * Validates the gift-voucher form on the booking-history screen and sends the gift request when
 * the form passes. Checks run in the order phone, email, name, and stop at the first failure,
 * showing only that field's error view. On success it shows the progress dialog, stores a
 * VoucherGiftRequestBody on the view model and starts GiftVoucherCoroutine in the view model's
 * scope. The progress dialog and viewModel must be set, or an UninitializedPropertyAccessException
 * is thrown.
 */
package app.booking.ui;

import android.app.Dialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherGiftClickListener implements View.OnClickListener {
    public final BookingHistoryFragment fragment;
    public final EditText phoneInput;
    public final CountryCodePicker countryCodePicker;
    public final TextView phoneError;
    public final EditText emailInput;
    public final TextView emailError;
    public final EditText nameInput;
    public final TextView nameError;
    public final String voucherId;

    public VoucherGiftClickListener(BookingHistoryFragment bookingHistoryFragment, EditText phoneInput, CountryCodePicker countryCodePicker, TextView phoneError, EditText emailInput, TextView emailError, EditText nameInput, TextView nameError, String voucherId) {
        this.fragment = bookingHistoryFragment;
        this.phoneInput = phoneInput;
        this.countryCodePicker = countryCodePicker;
        this.phoneError = phoneError;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.nameInput = nameInput;
        this.nameError = nameError;
        this.voucherId = voucherId;
    }

    @Override
    public final void onClick(View view) {
        String voucherId = this.voucherId;
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
        EditText phoneInput = this.phoneInput;
        Intrinsics.checkNotNull(phoneInput);
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        Intrinsics.checkNotNull(countryCodePicker);
        TextView phoneError = this.phoneError;
        Intrinsics.checkNotNull(phoneError);
        Editable phoneText = phoneInput.getText();
        Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
        // All whitespace is removed before the length check, so "98765 43210" counts as 10
        // characters. The country code comes from the picker as an int.
        Pattern pattern = Pattern.compile("\\s");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        String replaceAll = pattern.matcher(phoneText).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // On success only the phone error is hidden here. The email and name errors are cleared
        // further down as each check passes.
        if (BookingHistoryFragment.validatePhoneLength(replaceAll.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            phoneError.setVisibility(View.GONE);
            EditText emailInput = this.emailInput;
            Intrinsics.checkNotNull(emailInput);
            TextView emailError = this.emailError;
            Intrinsics.checkNotNull(emailError);
            // The email is matched against the platform's EMAIL_ADDRESS pattern on the raw text
            // with no trimming, and matches() needs the whole string to fit, so a trailing space
            // fails.
            if (Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                emailError.setVisibility(View.GONE);
                EditText nameInput = this.nameInput;
                Editable text = nameInput.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The name must have at least 3 characters after trimming. For example, "  Al "
                // trims to "Al", which has 2, so the name error is shown.
                int length = kotlin.text.StringsKt.trim(text).length();
                TextView nameError = this.nameError;
                if (length >= 3) {
                    Dialog dialog = bookingHistoryFragment.mProgressBar;
                    if (dialog != null) {
                        // The progress dialog is shown before the name error is hidden and the
                        // request is built, and nothing in this method dismisses it.
                        dialog.show();
                        nameError.setVisibility(View.GONE);
                        VoucherGiftViewModel listViewModel = bookingHistoryFragment.viewModel;
                        if (listViewModel != null) {
                            // The request is built from the current text again. Here the phone has
                            // only ordinary spaces stripped, not all whitespace as in the check,
                            // and the country code is sent with its plus sign.
                            listViewModel.giftRequest = new VoucherGiftRequestBody(voucherId, countryCodePicker.getSelectedCountryCodeWithPlus(), emailInput.getText().toString(), kotlin.text.StringsKt.replace(phoneInput.getText().toString(), " ", "", false), nameInput.getText().toString());
                            VoucherGiftViewModel listViewModel2 = bookingHistoryFragment.viewModel;
                            if (listViewModel2 != null) {
                                ua.b_2.j0(androidx.lifecycle.ViewModelKt.getViewModelScope(listViewModel2), null, null, new GiftVoucherCoroutine(listViewModel2, null), 3);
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
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
                        throw null;
                    }
                } else {
                    nameError.setVisibility(View.VISIBLE);
                }
            } else {
                emailError.setVisibility(View.VISIBLE);
            }
        } else {
            // When the phone check fails, this branch recomputes the stripped length and checks it
            // again before showing the phone error. For unchanged input the result is the same.
            Editable phoneText2 = phoneInput.getText();
            Intrinsics.checkNotNullExpressionValue(phoneText2, "getText(...)");
            Pattern pattern2 = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
            String replaceAll2 = pattern2.matcher(phoneText2).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            if (!BookingHistoryFragment.validatePhoneLength(replaceAll2.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
                phoneError.setVisibility(View.VISIBLE);
            }
        }
    }
}
