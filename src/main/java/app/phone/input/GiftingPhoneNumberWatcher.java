/*
 * Watches the gift form's number field and, once its length fits the country calling code chosen
 * in the picker, caps further input at that length, drops focus and hides the number error label.
 * afterTextChanged strips whitespace and checks the count with
 * VoucherGiftingFragment.isValidPhoneLength, then reads the AppFlags.phoneNumberLength value that
 * call records. beforeTextChanged runs a similar check through AppUtilsKt.validatePhoneLength
 * before each edit.
 */
package app.phone.input;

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

public final class GiftingPhoneNumberWatcher implements TextWatcher {
    public final CountryCodePicker countryCodePicker;
    public final EditText mobileNumberEditText;
    public final TextView mobileNumberErrorField;
    public final VoucherGiftingFragment fragment;

    public GiftingPhoneNumberWatcher(VoucherGiftingFragment voucherGiftingFragment, CountryCodePicker countryCodePicker,
                        EditText editText, TextView textView) {
        this.fragment = voucherGiftingFragment;
        this.countryCodePicker = countryCodePicker;
        this.mobileNumberEditText = editText;
        this.mobileNumberErrorField = textView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String userEnteredPhoneNumber = mobileNumberEditText.getText().toString();
        // Every whitespace character is removed first, so "98765 43210" counts as 10 characters.
        String cleanedPhoneNumber = Pattern.compile("\\s")
                .matcher(userEnteredPhoneNumber)
                .replaceAll("");

        int simLength = cleanedPhoneNumber.length();
        int countryCode = countryCodePicker.getSelectedCountryCodeAsInt();

        // isValidPhoneLength sets AppFlags.phoneNumberLength when it matches, so this check must come
        // before the filter below reads that value.
        if (VoucherGiftingFragment.isValidPhoneLength(simLength, countryCode)) {
            // With 10 characters and code 91 the flag becomes 10, and the field accepts at most 10
            // characters; setFilters replaces any filters the field already had.
            mobileNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(AppFlags.phoneNumberLength) });
            mobileNumberEditText.clearFocus();
            // A count that does not match changes nothing here, so an earlier filter and the
            // label's state stay as they were.
            mobileNumberErrorField.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs only when the field's current text and the passed sequence have equal hash codes; a
        // null sequence is compared as 0.
        if (mobileNumberEditText.getText().hashCode() == (charSequence != null ? charSequence.hashCode() : 0)) {
            String userEnteredPhoneNumber = mobileNumberEditText.getText().toString();
            String cleanedPhoneNumber = Pattern.compile("\\s")
                    .matcher(userEnteredPhoneNumber)
                    .replaceAll("");

            int simLength = cleanedPhoneNumber.length();
            int countryCode = countryCodePicker.getSelectedCountryCodeAsInt();

            // The cap uses whatever value AppFlags.phoneNumberLength holds at the moment
            // validatePhoneLength accepts the count.
            if (AppUtilsKt.validatePhoneLength(simLength, countryCode)) {
                mobileNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(AppFlags.phoneNumberLength) });
            }
        }
    }
}
