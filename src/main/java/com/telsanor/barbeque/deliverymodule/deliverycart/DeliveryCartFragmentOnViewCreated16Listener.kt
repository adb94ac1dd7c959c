/*
 * A dialog listener with empty positive and negative button callbacks, so clicks run no extra
 * code.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class DeliveryCartFragmentOnViewCreated16Listener : DefaultDialogListener {
    override fun onPositiveButtonClicked() {}

    override fun onNegativeButtonClicked() {}
}
