/*
 * Declares an empty view model for the recommended-items fragment.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.ViewModel

class DeliverySelectedRecommendedViewModel : ViewModel()
