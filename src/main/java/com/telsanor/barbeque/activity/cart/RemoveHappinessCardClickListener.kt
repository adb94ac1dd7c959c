/*
 * Asks the user to confirm before removing the happiness card from the cart. Okay shows the cart's
 * progress dialog and asks the view model to delete the card for cart.orderId. Cancel does
 * nothing.
 */
package com.telsanor.barbeque.activity.cart

import android.view.View
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class RemoveHappinessCardClickListener(private val cart: MyCart):View.OnClickListener {
    override fun onClick(v: View?) {
        CustomAlertDialog.showNormalDialog(cart.requireContext(), cart.getString(R.string.remove_happiness_card), cart.getString(R.string.remove_happiness_card_desc), cart.getString(R.string.okay),
            cart.getString(R.string.cancel), object : DefaultDialogListener {
                override fun onPositiveButtonClicked() {
                    // The progress dialog is shown before the delete request and is not cancelled
                    // anywhere in this listener.
                    cart.mProgressDialog.show()
                    cart.myCartViewModel.deleteHappinessCard(cart.orderId)
                }

                override fun onNegativeButtonClicked() {}
            },false, true)
    }

}
