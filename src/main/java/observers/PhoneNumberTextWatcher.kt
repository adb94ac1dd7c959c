/*
 * Keeps the phone field of UpdateMobileFragment in step with what is typed. It caps the field's
 * length once the number is long enough and shows the send-OTP button from three characters on.
 * Once the number is complete, it also closes the keyboard and the error text. The watcher reads
 * and changes the fragment's binding directly, so it must only receive events after that binding
 * exists. Both callbacks first check, by comparing hash codes, that the event's text is the phone
 * field's own text.
 */
package observers

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog.isValidPhoneNumberLength
import flags.AppFlags

class PhoneNumberTextWatcher(val fragment: UpdateMobileFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (fragment.binding.phoneEdit.text.hashCode() == s.hashCode()) {
            // Spaces are stripped before counting, so "98 765 43" counts as 7 digits. Once
            // isValidPhoneNumberLength accepts that count for the picked country code, a length
            // filter of AppFlags.phoneNumberMaxLength is set on the field.
            if (isValidPhoneNumberLength(
                    fragment.binding.phoneEdit.text.replace("\\s".toRegex(), "").length,
                    fragment.countryCodePicker.selectedCountryCodeAsInt
                )
            ) {
                fragment.binding.phoneEdit.filters =
                    arrayOf(InputFilter.LengthFilter(AppFlags.phoneNumberMaxLength))
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.hashCode() == fragment.binding.phoneEdit.text.hashCode()) {
            // Counts raw characters with spaces included, so "12 " already shows the send button.
            if (fragment.binding.phoneEdit.text.length >= 3) {
                fragment.binding.sendOtp.visibility = View.VISIBLE
            } else {
                fragment.binding.sendOtp.visibility = View.GONE
            }
            if (isValidPhoneNumberLength(
                    fragment.binding.phoneEdit.text.replace("\\s".toRegex(), "").length,
                    fragment.countryCodePicker.selectedCountryCodeAsInt
                )
            ) {
                fragment.binding.phoneEdit.filters =
                    arrayOf(InputFilter.LengthFilter(AppFlags.phoneNumberMaxLength))
                // Clearing focus and hiding the soft keyboard ends entry once the number is
                // complete. The error text becomes INVISIBLE, which keeps its space in the layout,
                // and its blink animation is stopped.
                fragment.binding.phoneEdit.clearFocus()
                val `in` =
                    fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                `in`.hideSoftInputFromWindow(fragment.binding.phoneEdit.windowToken, 0)
                fragment.binding.errorText.clearAnimation()
                fragment.binding.errorText.visibility = View.INVISIBLE

            }
        }
    }
}
