/*
 * Watches the mobile number field of the booking history screen. Whitespace is stripped from the
 * entered text, and the resulting digit count is checked together with the country code selected
 * in the picker. When the check passes, the field is capped at the shared length in
 * AppFlags.phoneNumberLength. After an edit, a passing check also clears focus and hides the error
 * label. Before an edit, the same capping is applied through a separate validator.
 */
package app.booking.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import flags.AppFlags;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.AppUtilsKt;

import java.util.regex.Pattern;

public final class PhoneNumberWatcher2 implements TextWatcher {
    public final EditText mobileNumberEditText;
    public final CountryCodePicker countryCodePicker;
    public final TextView mobileNumberErrorField;
    /**
     * It is only null-checked in afterTextChanged; the length check it supplies is a static
     * method.
     */
    public final BookingHistoryFragment2 bookingFragment;

    public PhoneNumberWatcher2(BookingHistoryFragment2 bookingHistoryFragment, CountryCodePicker countryCodePicker, EditText editText, TextView textView) {
        this.bookingFragment = bookingHistoryFragment;
        this.countryCodePicker = countryCodePicker;
        this.mobileNumberEditText = editText;
        this.mobileNumberErrorField = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CountryCodePicker countryCodePicker = this.countryCodePicker;
        Intrinsics.checkNotNullExpressionValue(countryCodePicker, "$countryCodePicker");
        EditText mobileNumberEditText = this.mobileNumberEditText;
        Intrinsics.checkNotNullExpressionValue(mobileNumberEditText, "$mobileNumberEditText");
        View mobileNumberErrorField = this.mobileNumberErrorField;
        Intrinsics.checkNotNullExpressionValue(mobileNumberErrorField, "$mobileNumberErrorField");
        bookingFragment.getClass();
        // All whitespace is removed before counting, so "98765 43210" becomes "9876543210" with
        // length 10.
        String replaceAll = Pattern.compile("\\s").matcher(mobileNumberEditText.getText()).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        // Both the stripped length and the picker's numeric country code go to the fragment's
        // static check. Only a true result applies the cap, clears focus and hides the error.
        if (BookingHistoryFragment2.setPhoneLengthForCountry(replaceAll.length(), countryCodePicker.getSelectedCountryCodeAsInt())) {
            // A new LengthFilter replaces every existing input filter on the field, using whatever
            // value AppFlags.phoneNumberLength holds at that moment.
            mobileNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppFlags.phoneNumberLength)});
            mobileNumberEditText.clearFocus();
            // INVISIBLE hides the error label but keeps its space, so the layout does not jump.
            mobileNumberErrorField.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        EditText editText = this.mobileNumberEditText;
        // The field's current text is compared with the incoming sequence by hash code, with a
        // null sequence counted as 0. The length check runs only when the two match.
        if (editText.getText().hashCode() == (charSequence != null ? charSequence.hashCode() : 0)) {
            String replaceAll = Pattern.compile("\\s").matcher(editText.getText()).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // This path uses AppUtilsKt.validatePhoneLength rather than the fragment's check. It
            // only re-applies the cap and leaves focus and the error label unchanged.
            if (AppUtilsKt.validatePhoneLength(replaceAll.length(), this.countryCodePicker.getSelectedCountryCodeAsInt())) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppFlags.phoneNumberLength)});
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
