/*
 * Enforces a length cap on a mobile number field based on the selected country. Before and after
 * each edit, whitespace is stripped from the field's text and the remaining length is checked
 * against the country code. When the length is valid, a LengthFilter of AppFlags.phoneNumberLength
 * is installed. After the edit, a valid number also clears focus and hides the error field.
 */
package app.booking.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import java.util.regex.Pattern;

import flags.AppFlags;
import app.dialog.AppUtilsKt;

/**
 * Watches the mobile number field and, once the digit count is valid for the selected country,
 * caps the field at AppFlags.phoneNumberLength.
 */
public final class PhoneNumberWatcher implements TextWatcher {
    public final BookingHistoryFragment rules;
    public final CountryCodePicker countryPicker;
    public final EditText numberField;
    public final TextView errorField;

    public PhoneNumberWatcher(BookingHistoryFragment rules,
                              CountryCodePicker countryCodePicker,
                              EditText mobileNumberEditText,
                              TextView mobileNumberErrorField) {
        this.rules = rules;
        this.countryPicker = countryCodePicker;
        this.numberField = mobileNumberEditText;
        this.errorField = mobileNumberErrorField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Acts only when the sequence being edited hashes the same as the field's current text, so
        // it follows the watched field itself.
        if (numberField.getText().hashCode() == (s != null ? s.hashCode() : 0)) {
            // Whitespace is removed before counting; for example, "98765 43210" counts as 10
            // characters.
            String cleanedPhoneNumber = Pattern.compile("\\s").matcher(numberField.getText())
                    .replaceAll("");
            // Before an edit the check uses AppUtilsKt.validatePhoneLength; after the edit it uses
            // BookingHistoryFragment.validatePhoneLength.
            if (AppUtilsKt.validatePhoneLength(cleanedPhoneNumber.length(),
                    countryPicker.getSelectedCountryCodeAsInt())) {
                // The filter counts every character, spaces included, while the check counts only
                // the characters that are not whitespace.
                numberField.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(AppFlags.phoneNumberLength)
                });
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String cleanedPhoneNumber = Pattern.compile("\\s").matcher(numberField.getText())
                .replaceAll("");

        // number is complete: cap further input and hide the error
        if (BookingHistoryFragment.validatePhoneLength(cleanedPhoneNumber.length(),
                countryPicker.getSelectedCountryCodeAsInt())) {
            // Each valid edit replaces any existing filters with this single one.
            numberField.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(AppFlags.phoneNumberLength)
            });
            numberField.clearFocus();
            // INVISIBLE keeps the error's layout space. This watcher only ever hides the error and
            // never shows it.
            errorField.setVisibility(View.INVISIBLE);
        }
    }
}
