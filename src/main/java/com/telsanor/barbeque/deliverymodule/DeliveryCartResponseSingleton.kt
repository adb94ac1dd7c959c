/*
 * Holds delivery order state in one process-wide object so different screens can read what another
 * screen saved: the cart response, the home-screen cart model, a date-time string, a
 * today/tomorrow string and the name and number chosen for the order. Values live only in memory,
 * have no synchronization, and nothing here resets them, so each stays until it is overwritten or
 * the process ends.
 */
package com.telsanor.barbeque.deliverymodule

import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel

object DeliveryCartResponseSingleton {

    private var deliveryCartResponse: DeliveryCartResponse? = null
    private var deliveryHomeScreenCartModel: DeliveryHomeScreenCartModel? = null
    /**
     * Both the public setter and saveDeliveryTakeAwayDateTime write this same field; it starts as
     * an empty string.
     */
    var selectedDateTime = ""
    var isNavigatedFromSelectedItem = false
    private var todayTomorrow = ""

    // SELECTED BY USER FOR ORDER
    private var selectedName = ""
    private var selectedNumber = ""

    fun saveDeliveryCartResponse(cartResponse: DeliveryCartResponse?) {
        this.deliveryCartResponse = cartResponse
    }

    fun saveDeliveryTakeAwayDateTime(dateTime: String) {
        this.selectedDateTime = dateTime
    }

    fun getDeliveryTakeAwayDateTime(): String {
        return selectedDateTime
    }

    fun fetchDeliveryCartResponse(): DeliveryCartResponse? {
        return deliveryCartResponse
    }

    fun saveDeliveryGetCartHomeModel(deliveryHomeModel: DeliveryHomeScreenCartModel) {
        this.deliveryHomeScreenCartModel = deliveryHomeModel
    }

    fun getHomeScreenModel(): DeliveryHomeScreenCartModel? {
        return deliveryHomeScreenCartModel
    }

    fun saveSelectedName(name: String) {
        selectedName = name
    }

    fun getSelectedName(): String {
        return selectedName
    }

    fun saveSelectedNumber(number: String) {
        this.selectedNumber = number
    }

    fun getSelectedNumber(): String {
        return selectedNumber
    }

    fun setTodayTomorrow(todayTomorrowValue: String) {
        todayTomorrow = todayTomorrowValue
    }

    fun getTodayTomorrow(): String {
        return todayTomorrow
    }
}
