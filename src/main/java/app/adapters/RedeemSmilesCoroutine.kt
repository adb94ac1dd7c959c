/*
 * Stores the result of LandingNetwork's redeem call for the given body in the view model's
 * redeemResponse.
 */
package app.adapters

import app.network.LandingNetwork
import com.telsanor.barbeque.model.RedeemSmilesRequestBody

suspend fun redeemSmiles(
    viewModel: RedeemSmilesViewModel,
    body: RedeemSmilesRequestBody
) {
    viewModel.redeemResponse.value = LandingNetwork.redeemSmiles(body)
}
