/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.telsanor.barbeque.deliverymodule.home

import com.telsanor.barbeque.viewmodel.BaseViewModel

class DeliveryActivityViewModel:BaseViewModel() {
}
