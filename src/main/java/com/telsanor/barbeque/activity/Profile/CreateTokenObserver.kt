package com.telsanor.barbeque.activity.Profile

import android.util.Log

import androidx.lifecycle.Observer

import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.model.CreateTokenResponse

/**
 * Create observer for create token response.
 * It is used when user is logged in from profile fragment
 */

object CreateTokenObserver : Observer<CreateTokenResponse> {
    /**
     * A null response or an empty message counts as failure, so the guest flag is cleared only
     * when the server returned some message text.
     */
    override fun onChanged(response: CreateTokenResponse?) {
        if (response != null && response.message.isNotEmpty()) {
            Log.d("ProfileFragment","Success for Logged user"+response.message)
            AppConfig.setNotificationGuestUser(false)
        } else {
            Log.d("ProfileFragment","user login fail notification ")
        }
    }
}
