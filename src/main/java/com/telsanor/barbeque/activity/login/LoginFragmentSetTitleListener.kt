/*
 * Opens the title spinner when its trigger is tapped, first hiding the keyboard from whichever of
 * the name or phone fields has focus. It then attaches a selection listener that reads this
 * object's fragment and adapter.
 */
package com.telsanor.barbeque.activity.login

import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.TitleSpinner

class LoginFragmentSetTitleListener(
    val loginFragment: LoginFragment,
    val adapter: ArrayAdapter<*>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (loginFragment.requireView().findViewById<EditText>(R.id.edt_user_name).isFocused) {
            loginFragment.hideSoftKeyBoard(loginFragment.requireView().findViewById<EditText>(R.id.edt_user_name))
        }
        if (loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number).isFocused) {
            loginFragment.hideSoftKeyBoard(loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number))
        }
        // The selection listener is attached just after the spinner is opened, on every tap,
        // replacing any earlier one.
        loginFragment.loginView.findViewById<TitleSpinner>(R.id.userTitle).performClick()
        loginFragment.loginView.findViewById<TitleSpinner>(R.id.userTitle)
            .onItemSelectedListener = LoginFragmentTitleSelectionListener(this)
    }
}
