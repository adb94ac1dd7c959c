@file:JvmName("CorporateOfferCalls")

package app.booking.ui

import androidx.lifecycle.viewModelScope
import app.network.getCorporateVouchers
import app.network.verifyCorporates
import app.viewmodel.CorporateVoucherViewModel
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.sharedcode.Interfaces.CorporateBookingsAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClients

/** Fetches the corporate offers for the request (POST corporate-vouchers); the result lands in the view model's flags. */
fun CorporateVoucherViewModel.getCorporateOffers(request: CorporateVouchersRequest) {
    viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                getCorporateVouchers(ApiClients.getAuthRetrofit()?.create(CorporateBookingsAPI::class.java), request, this@getCorporateOffers, this@getCorporateOffers)
            }
        } catch (e: Exception) {
            networkError(e.message)
            onNoVouchers()
        }
    }
}

/** Asks for an OTP to the corporate e-mail (POST verify-corporates); the result lands in the view model's flags. */
fun CorporateVoucherViewModel.verifyCorporate(request: VerifyCorporateRequest) {
    viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                verifyCorporates(ApiClients.getAuthRetrofit()?.create(CorporateBookingsAPI::class.java), request, this@verifyCorporate, this@verifyCorporate)
            }
        } catch (e: Exception) {
            networkError(e.message)
            onVerifyFailed()
        }
    }
}
