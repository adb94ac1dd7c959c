package app.phone.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import flags.AppFlags;

import app.dialog.AppUtilsKt;
import android.view.View;

/**
 * Watches the mobile-number field and locks its length once the digits reach a valid count for the
 * selected country code.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final VouchersFragment handler;
    public final CountryCodePicker countryCodePicker;
    public final EditText mobileNumberEditText;
    public final TextView mobileNumberErrorField;

    public PhoneNumberWatcher(VouchersFragment vouchersFragment, CountryCodePicker countryCodePicker, EditText editText, TextView textView) {
        this.handler = vouchersFragment;
        this.countryCodePicker = countryCodePicker;
        this.mobileNumberEditText = editText;
        this.mobileNumberErrorField = textView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        EditText editText = this.mobileNumberEditText;
        TextView textView = this.mobileNumberErrorField;
        Editable text = editText.getText();
        // Whitespace is stripped before counting, so "98 76" counts as 4 digits; formatting spaces
        // never affect the length check.
        Pattern whitespace = Pattern.compile("\\s");
        String number = whitespace.matcher(text).replaceAll("");
        // Once the number has a valid length, cap further input and hide the error.
        if (VouchersFragment.isValidPhoneLength(number.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            // The filter caps the field at AppFlags.phoneNumberLength characters including spaces,
            // and it is replaced, not appended, so any earlier filters are dropped.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppFlags.phoneNumberLength)});
            editText.clearFocus();
            // INVISIBLE, so the error field keeps its layout space.
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        EditText editText = this.mobileNumberEditText;
        Editable text = editText.getText();
        int textHash = text.hashCode();
        int sequenceHash = 0;
        if (s != null) {
            sequenceHash = s.hashCode();
        }
        // Only react when the callback is about this field's own text.
        if (textHash == sequenceHash) {
            Editable currentText = editText.getText();
            Pattern whitespace = Pattern.compile("\\s");
            Matcher matcher = whitespace.matcher(currentText);
            String number = matcher.replaceAll("");
            // This uses AppUtilsKt.validatePhoneLength, not the check in afterTextChanged, so the
            // two checks may disagree on a length.
            if (AppUtilsKt.validatePhoneLength(number.length(), this.countryCodePicker.getSelectedCountryCodeAsInt())) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppFlags.phoneNumberLength)});
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
