/*
 * Steps a six-field OTP entry in OtpView forward one digit at a time. Before a change is applied
 * while the first field has focus, it asks the view to disable the later fields. After a change
 * that leaves exactly one character, it finds the changed field, enables and focuses the next
 * field, and disables the filled one. When the sixth field is filled, it hides the keyboard, joins
 * the six texts into the OTP, stores it on the view and passes it to verifyOtp.
 */
package app.session;

import android.text.Editable;
import android.text.TextWatcher;

import com.telsanor.barbeque.sharedcode.OtpView;
import com.telsanor.barbeque.util.helpers.CustomEditText;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpView otpView;

    public OtpTextWatcher(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only edits made while the first field holds focus lock the later fields; edits in any
        // other field skip this step.
        if (this.otpView.getBinding().OTPFirstDigit.isFocused()) {
            this.otpView.disableDigitsAfterFirst();
        }
    }

    // Moves focus to the next digit field once the current one is filled; after the last digit the OTP is verified.
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Clearing a field gives length 0 and pasting several characters gives length 2 or more,
        // and both are ignored. Typing "4" into an empty field gives length 1 and moves on.
        if (charSequence.length() != 1) {
            return;
        }
        // The changed text is matched by identity against each field's own text to decide which
        // field changed, so fields holding the same digit are told apart.
        Editable text = this.otpView.getBinding().OTPFirstDigit.getText();
        // A null text never matches.
        if (charSequence == text) {
            // Only the first field drops its focus explicitly before the next field takes it. The
            // later steps rely on requestFocus alone.
            this.otpView.getBinding().OTPFirstDigit.clearFocus();
            this.otpView.getBinding().OTPSecondDigit.setEnabled(true);
            this.otpView.getBinding().OTPSecondDigit.requestFocus();
            // Disabling the filled field after focus moves keeps it from being edited again unless
            // the view enables it.
            this.otpView.getBinding().OTPFirstDigit.setEnabled(false);
            return;
        }
        Editable text2 = this.otpView.getBinding().OTPSecondDigit.getText();
        if (charSequence == text2) {
            this.otpView.getBinding().OTPThirdDigit.setEnabled(true);
            this.otpView.getBinding().OTPThirdDigit.requestFocus();
            this.otpView.getBinding().OTPSecondDigit.setEnabled(false);
            return;
        }
        Editable text3 = this.otpView.getBinding().OTPThirdDigit.getText();
        if (charSequence == text3) {
            this.otpView.getBinding().OTPFourthDigit.setEnabled(true);
            this.otpView.getBinding().OTPFourthDigit.requestFocus();
            this.otpView.getBinding().OTPThirdDigit.setEnabled(false);
            return;
        }
        Editable text4 = this.otpView.getBinding().OTPFourthDigit.getText();
        if (charSequence == text4) {
            this.otpView.getBinding().OTPFifthDigit.setEnabled(true);
            this.otpView.getBinding().OTPFifthDigit.requestFocus();
            this.otpView.getBinding().OTPFourthDigit.setEnabled(false);
            return;
        }
        Editable text5 = this.otpView.getBinding().OTPFifthDigit.getText();
        if (charSequence == text5) {
            this.otpView.getBinding().OTPSixthDigit.setEnabled(true);
            this.otpView.getBinding().OTPSixthDigit.requestFocus();
            this.otpView.getBinding().OTPFifthDigit.setEnabled(false);
            return;
        }
        Editable text6 = this.otpView.getBinding().OTPSixthDigit.getText();
        if (charSequence == text6) {
            // The sixth field has no next field, so it is only disabled before the OTP is
            // assembled.
            this.otpView.getBinding().OTPSixthDigit.setEnabled(false);
            OtpView otpView = this.otpView;
            CustomEditText customEditText = otpView.getBinding().OTPSixthDigit;
            otpView.hideKeyboard(customEditText);
            Editable text7 = this.otpView.getBinding().OTPFirstDigit.getText();
            Editable text8 = this.otpView.getBinding().OTPSecondDigit.getText();
            Editable text9 = this.otpView.getBinding().OTPThirdDigit.getText();
            Editable text10 = this.otpView.getBinding().OTPFourthDigit.getText();
            Editable text11 = this.otpView.getBinding().OTPFifthDigit.getText();
            Editable text12 = this.otpView.getBinding().OTPSixthDigit.getText();
            OtpView otpView2 = this.otpView;
            // Concatenating with "" turns each Editable into its text; e.g. fields holding 1, 2,
            // 3, 4, 5 and 6 give "123456".
            otpView2.setOTP("" + text7 + text8 + text9 + text10 + text11 + text12);
            String otp = otpView2.getOTP();
            // The OTP is read back from the view instead of using the built string, so verifyOtp
            // receives whatever setOTP stored.
            otpView2.verifyOtp(otp);
        }
    }
}
