package app.session;

import android.text.Editable;
import android.text.TextWatcher;

import com.telsanor.barbeque.sharedcode.OtpView;
import com.telsanor.barbeque.util.helpers.CustomEditText;

/**
 * Drives the six OTP digit fields: each filled field disables itself and enables and focuses the
 * next one.
 */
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
        // Only while the first field has focus, before its text changes, are the other digit
        // fields disabled.
        if (OtpView.getBinding$p(this.otpView).OTPFirstDigit.isFocused()) {
            OtpView.access$disableDigitFields(this.otpView);
        }
    }

    // Moves focus to the next digit field once the current one is filled; after the last digit the OTP is verified.
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Ignores deletions and pastes; only a single character advances focus.
        if (charSequence.length() != 1) {
            return;
        }
        // Hash codes of the new text and each field's text decide which field changed, so two
        // fields holding the same digit match the earlier field first.
        int iHashCode = charSequence.hashCode();
        Editable text = OtpView.getBinding$p(this.otpView).OTPFirstDigit.getText();
        // A null text compares as hash 0.
        if (iHashCode == (text != null ? text.hashCode() : 0)) {
            OtpView.getBinding$p(this.otpView).OTPFirstDigit.clearFocus();
            OtpView.getBinding$p(this.otpView).OTPSecondDigit.setEnabled(true);
            OtpView.getBinding$p(this.otpView).OTPSecondDigit.requestFocus();
            // Disabling after moving focus keeps each digit locked once entered.
            OtpView.getBinding$p(this.otpView).OTPFirstDigit.setEnabled(false);
            return;
        }
        Editable text2 = OtpView.getBinding$p(this.otpView).OTPSecondDigit.getText();
        if (iHashCode == (text2 != null ? text2.hashCode() : 0)) {
            OtpView.getBinding$p(this.otpView).OTPThirdDigit.setEnabled(true);
            OtpView.getBinding$p(this.otpView).OTPThirdDigit.requestFocus();
            OtpView.getBinding$p(this.otpView).OTPSecondDigit.setEnabled(false);
            return;
        }
        Editable text3 = OtpView.getBinding$p(this.otpView).OTPThirdDigit.getText();
        if (iHashCode == (text3 != null ? text3.hashCode() : 0)) {
            OtpView.getBinding$p(this.otpView).OTPFourthDigit.setEnabled(true);
            OtpView.getBinding$p(this.otpView).OTPFourthDigit.requestFocus();
            OtpView.getBinding$p(this.otpView).OTPThirdDigit.setEnabled(false);
            return;
        }
        Editable text4 = OtpView.getBinding$p(this.otpView).OTPFourthDigit.getText();
        if (iHashCode == (text4 != null ? text4.hashCode() : 0)) {
            OtpView.getBinding$p(this.otpView).OTPFifthDigit.setEnabled(true);
            OtpView.getBinding$p(this.otpView).OTPFifthDigit.requestFocus();
            OtpView.getBinding$p(this.otpView).OTPFourthDigit.setEnabled(false);
            return;
        }
        Editable text5 = OtpView.getBinding$p(this.otpView).OTPFifthDigit.getText();
        if (iHashCode == (text5 != null ? text5.hashCode() : 0)) {
            OtpView.getBinding$p(this.otpView).OTPSixthDigit.setEnabled(true);
            OtpView.getBinding$p(this.otpView).OTPSixthDigit.requestFocus();
            OtpView.getBinding$p(this.otpView).OTPFifthDigit.setEnabled(false);
            return;
        }
        Editable text6 = OtpView.getBinding$p(this.otpView).OTPSixthDigit.getText();
        if (iHashCode == (text6 != null ? text6.hashCode() : 0)) {
            // Last digit: lock the field, hide the keyboard and join all six fields in order into
            // the OTP.
            OtpView.getBinding$p(this.otpView).OTPSixthDigit.setEnabled(false);
            OtpView otpView = this.otpView;
            CustomEditText customEditText = OtpView.getBinding$p(otpView).OTPSixthDigit;
            otpView.hideKeyboard(customEditText);
            Editable text7 = OtpView.getBinding$p(this.otpView).OTPFirstDigit.getText();
            Editable text8 = OtpView.getBinding$p(this.otpView).OTPSecondDigit.getText();
            Editable text9 = OtpView.getBinding$p(this.otpView).OTPThirdDigit.getText();
            Editable text10 = OtpView.getBinding$p(this.otpView).OTPFourthDigit.getText();
            Editable text11 = OtpView.getBinding$p(this.otpView).OTPFifthDigit.getText();
            Editable text12 = OtpView.getBinding$p(this.otpView).OTPSixthDigit.getText();
            OtpView otpView2 = this.otpView;
            // Each Editable is turned to a string by concatenation; a null field adds the text
            // "null".
            otpView2.otp = "" + text7 + text8 + text9 + text10 + text11 + text12;
            String str = otpView2.otp;
            otpView2.verifyOtp(str);
        }
    }
}
