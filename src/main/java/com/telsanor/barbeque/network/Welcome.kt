/*
 * Requests the user welcome data in a new IO-dispatcher coroutine that is not tied to any
 * lifecycle, so userWelcome returns at once. It then reports the result to the listener on the
 * main thread. Only a response with code 200 reaches onUserWelcomeSuccess, with a body that may be
 * null. A missing service, an IOException or any other code calls onUserWelcomeFailed.
 */
package com.telsanor.barbeque.network

import android.util.Log

import com.telsanor.barbeque.model.UserWelcomeResponse
import com.telsanor.barbeque.sharedcode.Interfaces.UserWelcomeAPI
import com.telsanor.barbeque.sharedcode.Listeners.UserWelcomeListener
import com.telsanor.barbeque.util.helpers.di.InjectorUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import java.io.IOException

object Welcome {
    fun userWelcome(userWelcomeListener: UserWelcomeListener) {
        val retrofit = InjectorUtils.getRetrofitInstance()?.create(
            UserWelcomeAPI::class.java)

        CoroutineScope(Dispatchers.IO).launch
        {
            val response = try {
                retrofit?.userWelcome()
            } catch (e: IOException) {
                Log.d("Error", "User Welcome IOException")
                null
            }
            withContext(Dispatchers.Main) {
                try {
                    if (response != null && response.code() == 200) {
                        val userWelcomeResponse: UserWelcomeResponse? = response.body()
                        userWelcomeListener.onUserWelcomeSuccess(userWelcomeResponse)
                    } else {
                        userWelcomeListener.onUserWelcomeFailed()
                    }
                } catch (e: HttpException) {
                    Log.d("Error", "User Welcome HttpException")
                }
            }
        }
    }
}
