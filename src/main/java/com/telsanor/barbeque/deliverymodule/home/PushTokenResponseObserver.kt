/*
 * Reacts to the push-token registration response. A non-null message counts as success and sets
 * the global IS_NOTIFICATION_API_CALLED flag; any other response is only logged. Both logs are
 * tagged with DeliveryHomeFragment's simple name.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.util.Log

import androidx.lifecycle.Observer

import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.model.CreateTokenResponse

class PushTokenResponseObserver: Observer<CreateTokenResponse> {
    override fun onChanged(createTokenResponse: CreateTokenResponse?) {

        // A null response and a null message both take the else branch, and this observer never
        // clears the flag.
        if (createTokenResponse?.message != null) {
            AppConfig.IS_NOTIFICATION_API_CALLED = true
            Log.d(DeliveryHomeFragment::class.java.simpleName, "Message: " + createTokenResponse.message)
        }else{
            Log.d(DeliveryHomeFragment::class.java.simpleName, "Push Notification Sending Token Not Successful")
        }

    }
}
