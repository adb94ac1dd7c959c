/*
 * An observer that saves each non-null cart model it receives into DeliveryCartResponseSingleton.
 * A null emission is skipped, which leaves the previously saved model in place.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.lifecycle.Observer

import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel

object DeliveryCartFragmentOnViewCreated3 : Observer<DeliveryHomeScreenCartModel>{
    override fun onChanged(t: DeliveryHomeScreenCartModel?) {
        t?.let {
            DeliveryCartResponseSingleton.saveDeliveryGetCartHomeModel(t)
        }
    }
}
