/*
 * A dialog listener whose positive and negative button callbacks both have empty bodies.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class DeliveryCartFragmentShowAlertDialogListener : DefaultDialogListener {
    override fun onPositiveButtonClicked() {}

    override fun onNegativeButtonClicked() {}
}
