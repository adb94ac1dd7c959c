/*
 * Listens for home-screen cart updates as one shared observer instance and stores each usable
 * model in DeliveryCartResponseSingleton.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.Observer
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel

object DeliveryHomeScreenCartObserver :
    Observer<DeliveryHomeScreenCartModel> {
    override fun onChanged(deliveryHomeScreenCartModel: DeliveryHomeScreenCartModel?) {
        // Null models and models without data are ignored, so the stored cart keeps its previous
        // value.
        if (deliveryHomeScreenCartModel != null && deliveryHomeScreenCartModel.data != null) {
            DeliveryCartResponseSingleton.saveDeliveryGetCartHomeModel(
                deliveryHomeScreenCartModel
            )
        }
    }
}
