/*
 * Turns a Retrofit callback for Instagram user info into calls on a social login listener, so each
 * result reaches the listener once. A body goes to instaLoginSuccess, and a transport failure or
 * an empty response goes to instaLoginFailed.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.InstagramUserInfo
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InstagramDataCallback(private val listener: SocialLoginListener) : Callback<InstagramUserInfo> {
    /**
     * Network and conversion errors end the same way as a response without a body.
     */
    override fun onFailure(call: Call<InstagramUserInfo>, t: Throwable) {
        listener.instaLoginFailed()
    }
    /**
     * A response without a body is reported to the listener as a failed login.
     */
    override fun onResponse(call: Call<InstagramUserInfo>, response: Response<InstagramUserInfo>?) {
        var instagramDataResponse: InstagramUserInfo? = null
        response?.body()?.run {
            instagramDataResponse = this
        }
        instagramDataResponse?.run {
            listener.instaLoginSuccess(this)
        }
        if (instagramDataResponse == null) {
            listener.instaLoginFailed()
        }
    }
}
