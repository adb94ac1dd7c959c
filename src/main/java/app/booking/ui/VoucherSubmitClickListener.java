/*
 * Validates the gift voucher form when its submit view is clicked. If every field passes, it
 * stores a VoucherGiftRequestBody on the fragment's view model and starts GiftVoucherCoroutine.
 * The checks run in a fixed order: phone length for the selected country, then email format, then
 * a name of at least three characters after trimming. Only the first failing field shows its
 * error, and each field that passes has its error hidden before the next check runs.
 */
package app.booking.ui;

import android.app.Dialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.viewmodel.GiftVoucherCoroutine;
import com.hbb20.CountryCodePicker;
import com.telsanor.barbeque.model.VoucherGiftRequestBody;
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel;

import java.util.regex.Pattern;

public final class VoucherSubmitClickListener implements View.OnClickListener {
    public final CountryCodePicker countryCodePicker;
    public final BookingHistoryFragment2 owner;
    public final TextView phoneError;
    public final EditText phoneInput;
    public final TextView emailError;
    public final EditText emailInput;
    public final TextView nameError;
    public final EditText nameInput;
    /**
     * Placed unchanged as the first argument of VoucherGiftRequestBody.
     */
    public final String voucherId;

    public VoucherSubmitClickListener(BookingHistoryFragment2 owner, EditText phoneInput,
                                      CountryCodePicker countryCodePicker, TextView phoneError, EditText emailInput,
                                      TextView emailError, EditText nameInput, TextView nameError,
                                      String voucherId) {
        this.owner = owner;
        this.phoneInput = phoneInput;
        this.countryCodePicker = countryCodePicker;
        this.phoneError = phoneError;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.nameInput = nameInput;
        this.nameError = nameError;
        this.voucherId = voucherId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.phoneInput;
        String voucherId = this.voucherId;
        BookingHistoryFragment2 bookingHistoryFragment2 = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingHistoryFragment2, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        kotlin.jvm.internal.Intrinsics.checkNotNull(countryCodePicker);
        TextView phoneErrorView = this.phoneError;
        kotlin.jvm.internal.Intrinsics.checkNotNull(phoneErrorView);
        Pattern compile = Pattern.compile("\\s");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Editable text = editText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Every whitespace character is removed before counting, so "98765 43210" counts as 10
        // characters.
        String replaceAll = compile.matcher(text).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // The stripped length and the numeric country code go to setPhoneLengthForCountry; a true
        // result lets validation move on to the email.
        if (BookingHistoryFragment2.setPhoneLengthForCountry(replaceAll.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            phoneErrorView.setVisibility(View.GONE);
            EditText emailEditText = this.emailInput;
            kotlin.jvm.internal.Intrinsics.checkNotNull(emailEditText);
            TextView emailErrorView = this.emailError;
            kotlin.jvm.internal.Intrinsics.checkNotNull(emailErrorView);
            // matches() needs the whole text to fit Patterns.EMAIL_ADDRESS, so a leading or
            // trailing space fails the check.
            if (Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                emailErrorView.setVisibility(View.GONE);
                EditText nameEditText = this.nameInput;
                Editable nameText = nameEditText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "getText(...)");
                TextView nameErrorView = this.nameError;
                // The trimmed length is what counts, so "  Al  " has length 2 and fails, while
                // "Ana" passes.
                if (kotlin.text.StringsKt.trim(nameText).length() >= 3) {
                    Dialog dialog = bookingHistoryFragment2.progressDialog;
                    if (dialog != null) {
                        // The progress dialog is shown before the request is built; this step is
                        // skipped if the fragment has no dialog.
                        dialog.show();
                    }
                    nameErrorView.setVisibility(View.GONE);
                    BookingHistoryViewModel historyViewModel = bookingHistoryFragment2.viewModel;
                    if (historyViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The phone here has only space characters removed, while the length check
                    // removed all whitespace; the country code goes in separately, with its plus
                    // sign.
                    historyViewModel.voucherGiftRequest = new VoucherGiftRequestBody(voucherId, countryCodePicker.getSelectedCountryCodeWithPlus(), emailEditText.getText().toString(), kotlin.text.StringsKt.replace(editText.getText().toString(), " ", "", false), nameEditText.getText().toString());
                    BookingHistoryViewModel giftViewModel = bookingHistoryFragment2.viewModel;
                    if (giftViewModel != null) {
                        // viewModelScope and a new GiftVoucherCoroutine for this view model are
                        // passed to ua.b_2.j0; the request body was stored on the same view model
                        // just above.
                        ua.b_2.j0(giftViewModel.viewModelScope, null, null, new GiftVoucherCoroutine(giftViewModel, null), 3);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                nameErrorView.setVisibility(View.VISIBLE);
                return;
            }
            emailErrorView.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only when the first phone check failed; the same input is checked again and the
        // phone error is shown, while the email and name errors stay as they were.
        Pattern compile2 = Pattern.compile("\\s");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
        Editable phoneText = editText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
        String replaceAll2 = compile2.matcher(phoneText).replaceAll("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        if (!BookingHistoryFragment2.setPhoneLengthForCountry(replaceAll2.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            phoneErrorView.setVisibility(View.VISIBLE);
        }
    }
}
