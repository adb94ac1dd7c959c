/*
 * Builds the side-menu entries and wraps the menu's network calls: logout, the help-and-support
 * list, the help-and-support lookup by request, and the about-us list. Each network method creates
 * a HamburgerAPI from an InjectorUtils Retrofit instance and runs the request on Dispatchers.IO.
 * It then reads the result back on the caller's dispatcher. Every failure becomes null: a missing
 * Retrofit instance, an exception during the request, or an absent body. Only logout checks the
 * HTTP status and reports 401 and 403 to the supplied ApiErrorCallback.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AboutUs
import com.telsanor.barbeque.model.HamburgerMenu
import com.telsanor.barbeque.model.HelpAndSupport
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse
import com.telsanor.barbeque.model.LogoutModel
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerAPI
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds no state between calls, so its methods can be called from any coroutine in any order.
 */
object HamburgerNetwork {
    /**
     * Returns a new list on each call, with labels read from string resources so they follow the
     * app's current locale. Both branches build a list, so the result is never null despite the
     * nullable type.
     */
    suspend fun getHamburgerMenu(): List<HamburgerMenu>? {
        return withContext(Dispatchers.IO) {
            // An empty token counts as signed out, the same as a null one.
            val accessToken = UserManager.getInstance().decryptAccessToken()
            // Signed-in users get a logout entry at the end, guests a login entry
            if (accessToken != null && accessToken.isNotEmpty()) {
                // Ids 0 to 11 follow list order, so an entry's id equals its position. Both
                // branches give id 11 to the last entry, so the id alone doesn't tell logout from
                // login.
                arrayListOf(
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.home), 0
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.reservation_history),
                        1
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.happiness_card_history),
                        2
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.order_history), 3
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.manage_address), 4
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.outlet_info), 5
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.promotions_and_offers),
                        6
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.notifications_hamburger),
                        7
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.profile_hamburger),
                        8
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.help_support), 9
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.about), 10
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.logout), 11
                    )
                )
            } else {
                // The guest list repeats ids 0 to 10 with the same labels. Adding or moving an
                // entry means editing both lists to keep the ids aligned.
                arrayListOf(
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.home), 0
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.reservation_history),
                        1
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.happiness_card_history),
                        2
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.order_history), 3
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.manage_address), 4
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.outlet_info), 5
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.promotions_and_offers),
                        6
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.notifications_hamburger),
                        7
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.profile_hamburger),
                        8
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.help_support), 9
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.about), 10
                    ),
                    HamburgerMenu(
                        MainApplication.appContext.resources.getString(R.string.txt_login), 11
                    )
                )
            }
        }
    }

    /**
     * Sends the logout request through the authorized Retrofit instance. It returns the parsed
     * LogoutModel on success and null on any failure, and calls unauthorisedError once when the
     * server answers 401 or 403.
     */
    suspend fun logout(apiErrorCallback: ApiErrorCallback): LogoutModel? {
        // If no authorized instance is available, apiInterface is null. The request is then
        // skipped, and the method returns null without calling the callback.
        val apiInterface =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(HamburgerAPI::class.java)
        var currentResponse: MutableLiveData<LogoutModel>? = null
        var responseBody: Response<LogoutModel>? = null
        try {
            withContext(Dispatchers.IO) {
                responseBody = apiInterface?.logout()
            }
        } catch (e: Exception) {
            e.stackTrace
            // Network or parsing exceptions end the call here, before the status check, so the
            // callback is not invoked.
            return null
        }
        try {
            currentResponse?.value = responseBody?.body()
            when {
                // 403 and 401 give the same message, and other error codes pass silently. For
                // example, a 500 response matches neither branch and returns null, because
                // Retrofit's body() is null for unsuccessful responses.
                responseBody?.code() == 403 -> apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(
                        R.string.unauthorized401
                    )
                )
                responseBody?.code() == 401 -> apiErrorCallback.unauthorisedError(
                    MainApplication.appContext.getString(
                        R.string.unauthorized401
                    )
                )
            }
            // For a 401, the callback runs first and null is returned after it, so callers get
            // both signals.
            return responseBody?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Fetches the help-and-support list with the Retrofit instance that carries no authorization.
     * A non-2xx response yields null because only body() is read, with no status check or
     * callback.
     */
    suspend fun getHelpAndSupportQAList(): HelpAndSupport? {
        val apiInterface = InjectorUtils.getRetrofitInstance()?.create(HamburgerAPI::class.java)
        var currentResponse: MutableLiveData<HelpAndSupport>? = null
        var responseBody: Response<HelpAndSupport>? = null
        try {
            withContext(Dispatchers.IO) {
                responseBody = apiInterface?.getHelpAndSupportQAList()
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            currentResponse?.value = responseBody?.body()
            return responseBody?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Follows the same pattern as getHelpAndSupportQAList, passing requestBody unchanged to the
     * API call.
     */
    suspend fun getHelpAndSupportFAQByIdList(requestBody: HelpAndSupportByIdRequest): HelpAndSupportByIdResponse? {
        val apiInterface = InjectorUtils.getRetrofitInstance()?.create(HamburgerAPI::class.java)
        var currentResponse: MutableLiveData<HelpAndSupportByIdResponse>? = null
        var responseBody: Response<HelpAndSupportByIdResponse>? = null
        try {
            withContext(Dispatchers.IO) {
                responseBody = apiInterface?.getHelpAndSupportFAQByIdList(requestBody)
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            currentResponse?.value = responseBody?.body()
            return responseBody?.body()
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }

    /**
     * Here the API method returns the list directly rather than a Response, so no status code is
     * available. Any exception thrown by the request is caught and turned into null.
     */
    suspend fun getAboutUsList(): List<AboutUs?>? {
        val apiInterface = InjectorUtils.getRetrofitInstance()?.create(HamburgerAPI::class.java)
        var currentResponse: MutableLiveData<List<AboutUs?>>?
        currentResponse = null
        // List elements are nullable, so callers must handle null entries even when the list
        // itself is present.
        var responseBody: List<AboutUs?>? = null
        try {
            withContext(Dispatchers.IO) {
                responseBody = apiInterface?.getAboutUsList()
            }
        } catch (e: Exception) {
            e.stackTrace
            return null
        }
        try {
            currentResponse?.value = responseBody
            // An empty list from the server is returned unchanged. Only a missing list or a
            // missing interface gives null.
            return responseBody
        } catch (e: Exception) {
            e.stackTrace
        }
        return null
    }
}
