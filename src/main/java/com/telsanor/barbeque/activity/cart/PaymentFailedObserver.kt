/*
 * Shows a transaction-cancelled dialog for each non-null Int emitted to this observer. The value
 * itself is not read. The dialog's single button, with an empty negative label, reports the
 * failure through cart.paymentInterface.
 */
package com.telsanor.barbeque.activity.cart

import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class  PaymentFailedObserver<T>(private val cart: MyCart) : Observer<Int>{

    override fun onChanged(t: Int?) {
        if (t != null) {
            CustomAlertDialog.showNormalDialog(cart.requireContext(), cart.getString(R.string.transaction_cancelled),
                cart.getString(R.string.payment_failed_message), cart.getString(R.string.payment_failed_positive_button), "",
                object: DefaultDialogListener {
                    override fun onPositiveButtonClicked() {
                        cart.paymentInterface?.onPaymentFailed()
                    }
                    override fun onNegativeButtonClicked() {
                    }
                }, false, false)
        }
    }
}
