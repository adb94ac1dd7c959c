/*
 * Reacts to a voucher checkout response. A non-null response counts as success. It notifies
 * cart.paymentInterface, closes the progress dialog, adds an IntermediateFragment to the
 * activity's container and dismisses the cart. A null response closes the progress dialog and
 * shows a payment-failed dialog whose button reports the failure.
 */
package com.telsanor.barbeque.activity.cart

import android.os.Bundle
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.login.IntermediateFragment
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class PaymentResultObserver<T>(private val cart: MyCart) : Observer<VoucherCheckoutResponseModel>{
    override fun onChanged(t: VoucherCheckoutResponseModel?) {
        if (t != null ) {
            cart.paymentInterface?.onPaymentSuccess()
            cart.mProgressDialog.cancel()
            // If the cart has no activity, manager and transaction are null and the safe calls
            // skip adding the fragment, while the cart is still dismissed below.
            val manager = cart.activity?.supportFragmentManager
            val transaction = manager?.beginTransaction()
            val fragment = IntermediateFragment()
            val bundle = Bundle()
            // The arguments pass the cart's class name under "fragment_name" and a cart flag set
            // to true to the IntermediateFragment.
            bundle.putString("fragment_name", cart.javaClass.name)
            bundle.putBoolean("cart", true)
            fragment.arguments = bundle
            transaction?.add(R.id.intermediateContainer, fragment)
            transaction?.commit()
            cart.dismiss()
        }else {
            cart.mProgressDialog.cancel()
            CustomAlertDialog.showNormalDialog(cart.requireContext(), cart.getString(R.string.payment_failed_title),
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
