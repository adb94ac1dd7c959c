/*
 * Sends the saved location to the network layer as the last location, without using any result.
 */
package app.viewmodel

import app.network.LocationNetwork
import com.telsanor.barbeque.model.SavedLocationPostRequest

suspend fun LocationUpdateTask(savedLocationPostRequest: SavedLocationPostRequest) {
    LocationNetwork.setLastLocation(savedLocationPostRequest)
}
