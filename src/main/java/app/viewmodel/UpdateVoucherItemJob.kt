/*
 * Adds the happiness card in voucherCartUpdateBody to the cart and stores the outcome in
 * addCartOutcome; a null voucherCartUpdateBody throws.
 */
package app.viewmodel

import app.network.VoucherCartRepository

suspend fun LandingViewModel.updateVoucherItemJob()
{
    addCartOutcome?.setValue(
        VoucherCartRepository.addHappinessCard(voucherCartUpdateBody!!, this@updateVoucherItemJob )
    )
}
