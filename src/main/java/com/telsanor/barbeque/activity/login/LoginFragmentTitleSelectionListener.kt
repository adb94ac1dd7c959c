/*
 * Reacts to a choice in the title spinner. It resets the number and name fields, copies the chosen
 * title into the title hint and the view model, shows the gender label, and clears the title error
 * once a title is stored. Its fragment and adapter come from the LoginFragmentSetTitleListener
 * that created it.
 */
package com.telsanor.barbeque.activity.login

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.TitleSpinner

class LoginFragmentTitleSelectionListener(
    private val listener: LoginFragmentSetTitleListener
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        listener.loginFragment.run {
            this.defaultNumberField()
            this.defaultNameField()
        }
        val title =
            listener.loginFragment.loginView.findViewById<TitleSpinner>(R.id.userTitle).selectedItem.toString()
        // The bold style is applied on every selection; the white text color is added only when
        // the view model reports the login flow, and otherwise the color is left as the appearance
        // set it.
        listener.loginFragment.loginView.findViewById<TextView>(R.id.hint_Title)
            .setTextAppearance(R.style.Nunito_Sans_Extrabold)
        if (listener.loginFragment.viewModel.isFromLogin(listener.loginFragment.activity)) {
            listener.loginFragment.context?.let {
                val myColor = ContextCompat.getColor(it, R.color.white_full_opacity)
                listener.loginFragment.loginView.findViewById<TextView>(R.id.hint_Title)
                    .setTextColor(myColor)
            }
        }
        // The view model takes the title from the adapter item at position, while the hint text
        // uses the spinner's selected item.
        listener.loginFragment.viewModel.setTitle(listener.adapter?.getItem(position).toString())
        listener.loginFragment.loginView.findViewById<TextView>(R.id.hint_Title).text = title
        listener.loginFragment.requireView().findViewById<TextView>(R.id.gender).visibility =
            View.VISIBLE
        // The title error is hidden and its animation stopped only when the stored title is
        // non-empty.
        if (listener.loginFragment.viewModel.getTitle() != "") {
            listener.loginFragment.requireView()
                .findViewById<TextView>(R.id.error_field_title).visibility = View.INVISIBLE
            listener.loginFragment.requireView()
                .findViewById<TextView>(R.id.error_field_title).clearAnimation()
        }
    }

    /**
     * A cleared selection only logs; the fields and the stored title stay as they were.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        Log.d(listener.loginFragment.TAG, "Title NothingSelected")
    }
}
