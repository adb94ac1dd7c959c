/*
 * Loads the vouchers in the user's cart into getCartResponse, but only if a decrypted access token
 * exists when the view model is created. getVouchersAddedToCart is public so callers can refresh
 * the cart later, and each call replaces the LiveData value.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.network.VoucherCartAPI
import com.telsanor.barbeque.sharedcode.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopBarViewModel : BaseViewModel() {
    private val viewmodeljob = Job()
    /**
     * The main dispatcher lets the coroutine assign getCartResponse.value directly.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    var getCartResponse: MutableLiveData<AddCartResponseModel>? = MutableLiveData()

    init {
        val accessToken = UserManager.getInstance().decryptAccessToken()
        // Both null and empty tokens skip the automatic load.
        if (!accessToken.isNullOrEmpty()) {
            getVouchersAddedToCart()
        }
    }

    fun getVouchersAddedToCart() {
        coroutineScope.launch {
            getCartResponse?.value = VoucherCartAPI.getVouchersFromCart(this@TopBarViewModel)
        }
    }
}
