/*
 * Whenever the phone, name or referral field gains focus, resets the other two input fields to
 * their default state, so only the focused field keeps its active look.
 */
package com.telsanor.barbeque.activity.login

import android.view.View
import android.widget.EditText
import com.telsanor.barbeque.R

class LoginFragmentFocusChangeListener(private val loginFragment: LoginFragment) :
    View.OnFocusChangeListener {
    /**
     * Each branch acts only when the looked-up field is currently focused, so a field losing
     * focus, or a null view, changes nothing.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.user_phone_number -> {
                if (loginFragment.requireView()
                        .findViewById<EditText>(R.id.user_phone_number).isFocused
                ) {
                    loginFragment.run {
                        this.defaultNameField()
                        this.defaultRferralField()
                    }
                }
            }
            R.id.edt_user_name -> {
                if (loginFragment.requireView()
                        .findViewById<EditText>(R.id.edt_user_name).isFocused
                ) {
                    loginFragment.run {
                        this.defaultNumberField()
                        this.defaultRferralField()
                    }
                }
            }
            R.id.referral_code -> {
                if (loginFragment.requireView()
                        .findViewById<EditText>(R.id.referral_code).isFocused
                ) {
                    loginFragment.run {
                        this.defaultNumberField()
                        this.defaultNameField()
                    }
                }
            }
        }
    }
}
