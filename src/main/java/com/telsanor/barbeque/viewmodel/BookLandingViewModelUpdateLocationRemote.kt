/*
 * Sends the saved-location body to LocationNetwork.setLastLocation, suspending until it returns;
 * nothing is passed back.
 */
package com.telsanor.barbeque.viewmodel

import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.network.LocationNetwork

suspend fun updateLocationRemote(savedLocationRequestBody: SavedLocationPostRequest) {
    LocationNetwork.setLastLocation(savedLocationRequestBody)
}
