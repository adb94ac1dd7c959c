/*
 * Watches the login fragment's text fields and tells the fragment which one changed. It finds the
 * source field by comparing the hash of the edited text with each field's current text. It caps
 * the phone field's length once the entered number is valid, and asks the fragment to update the
 * send-OTP control on every change.
 */
package com.telsanor.barbeque.activity.login

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.telsanor.barbeque.R
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.util.helpers.CommonUtils

class LoginFragmentTextWatcher(private val loginFragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Acts only when the text's hash matches the phone field's text, so edits in other watched
        // fields never apply the length cap.
        if (loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number).text
                .hashCode() == s.hashCode()
        ) {
            val phoneNumberInput =
                loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number)
                    .text
                    .replace("\\s".toRegex(), "").length
            val countryCode = loginFragment.countryCodePicker.selectedCountryCodeAsInt
            if (CommonUtils.phoneNumberValidate(phoneNumberInput, countryCode)) {
                // Assigning filters replaces the field's whole filter array, so afterwards this
                // AppConfig.LENGTH cap is its only filter.
                loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number).filters =
                    arrayOf<InputFilter>(
                        InputFilter.LengthFilter(AppConfig.LENGTH)
                    )
            }

        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        loginFragment.hideORshowSendOTP()

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as hash 0. The name field is checked first, so text whose hash
        // matches both fields goes to the name handler.
        val code = if (s != null) s.hashCode() else 0
        if ( code == loginFragment.requireView().findViewById<EditText>(R.id.edt_user_name).text.hashCode()) {
            loginFragment.onNameChanaged()
        } else if (code == loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number).text.hashCode()) {
            loginFragment.onPhoneNumberChnaged()
        }
    }
}
