/*
 * Fetches the data behind the app's side menu, returning parsed results or null. Each network
 * method builds a HamburgerAPI proxy from ApiClients and runs the call on Dispatchers.IO inside
 * withContext. Any thrown exception becomes null, so callers must treat null as "no data" whether
 * the request failed or no Retrofit instance was available. getHamburgerMenu makes no request; it
 * builds the list from string resources, session state and a preference flag. Only logout uses the
 * authenticated Retrofit, and it reports 401 and 403 responses to the given MenuViewModel before
 * returning the body.
 */
package app.network

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AboutUs
import com.telsanor.barbeque.model.HamburgerMenu
import com.telsanor.barbeque.model.HelpAndSupport
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse
import com.telsanor.barbeque.model.LogoutModel
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerAPI
import app.session.SessionManager
import app.viewmodel.MenuViewModel
import android.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Holds no state of its own; every network call creates a new service proxy from the current
 * Retrofit instance.
 */
object HamburgerNetwork {

    /**
     * The API result is returned directly rather than through body(), so its type must already be
     * the list itself.
     */
    suspend fun getAboutUsList(): List<AboutUs>? {
        // If getRetrofit yields null, the safe calls skip the request and the method returns null.
        val hamburgerAPI = network.ApiClients.getRetrofit()?.create(HamburgerAPI::class.java)
        return try {
            val apiResponse = withContext(Dispatchers.IO) {
                hamburgerAPI?.getAboutUsList()
            }
            apiResponse
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * Both branches give ids 0 to 12 in the same order, so a given id always marks the same slot;
     * for example, 12 is logout when a token exists and login otherwise. With the referral flag
     * on, the list has 14 entries (ids 0 to 13); without it, 13.
     */
    suspend fun getHamburgerMenu(): List<HamburgerMenu>? {
        return withContext(Dispatchers.IO) {
            // Signed-in users get account entries and logout, guests get history entries and login
            val menuList : MutableList<HamburgerMenu> = if(!SessionManager.getAccessToken().isNullOrEmpty())
                // Labels are read through the context from MainApplication.AppAccessor, so the
                // caller needs no Activity or context of its own.
                mutableListOf(HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.home), 0),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.my_reservations), 1),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.my_happiness_card), 2),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.delivery_history), 3),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.manage_address), 4),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.outlet_info), 5),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.promotions_and_offers), 6),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.notifications_hamburger), 7),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.profile_hamburger), 8),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.help_support), 9),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.about), 10),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.feedback), 11),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.logout), 12))
            else
                mutableListOf(HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.home), 0),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.reservation_history), 1),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.happiness_card_history), 2),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.order_history), 3),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.manage_address), 4),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.outlet_info), 5),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.promotions_and_offers), 6),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.notifications_hamburger), 7),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.profile_hamburger), 8),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.help_support), 9),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.about), 10),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.feedback), 11),
                    HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.txt_login), 12))

            // The referral entry, id 13, is appended last only when the default preferences hold
            // true for referral_feature_flag; a missing key reads as false.
            val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(
                MainApplication.AppAccessor.getAppContext())
            if (sharedPrefs != null && sharedPrefs.getBoolean("referral_feature_flag", false)) {
                menuList.add(HamburgerMenu(MainApplication.AppAccessor.getAppContext().getString(R.string.refer_a_friend), 13))
            }
            menuList
        }


    }

    /**
     * Retrofit's body() is null for an unsuccessful HTTP status, so an error response and an
     * exception both give the caller null.
     */
    suspend fun getHelpAndSupportQAList(): HelpAndSupport? {
        val hamburgerAPI = network.ApiClients.getRetrofit()?.create(HamburgerAPI::class.java)
        return try {
            val apiResponse = withContext(Dispatchers.IO) {
                hamburgerAPI?.getHelpAndSupportQAList()
            }
            apiResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * The request object is passed to the API unchanged; null handling matches
     * getHelpAndSupportQAList.
     */
    suspend fun getHelpAndSupportFAQByIdList(requestObject: HelpAndSupportByIdRequest): HelpAndSupportByIdResponse? {
        val hamburgerAPI = network.ApiClients.getRetrofit()?.create(HamburgerAPI::class.java)
        return try {
            val apiResponse = withContext(Dispatchers.IO) {
                hamburgerAPI?.getHelpAndSupportFAQByIdList(requestObject)
            }
            apiResponse?.body()
        } catch (e: Exception) {
            e.stackTrace
            null
        }
    }

    /**
     * The menuViewModel is used only for the 401 and 403 side effect; the return value is still
     * the parsed body or null.
     */
    suspend fun logout(menuViewModel: MenuViewModel): LogoutModel? {
        val retrofit = ApiClients.getAuthRetrofit()
        val hamburgerAPI =
            retrofit?.create(HamburgerAPI::class.java)
        return try {
            // Declared outside withContext so the response set inside the IO block can be
            // inspected after control returns to the caller's dispatcher.
            var resultHolder: Response<LogoutModel>? = null
            withContext(Dispatchers.IO) {
                resultHolder = hamburgerAPI?.logout()
            }
            // Both 403 and 401 send the same unauthorized401 message to unauthorisedError, and
            // execution still falls through to return the body.
            if(resultHolder?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                menuViewModel.unauthorisedError(MainApplication.AppAccessor.getAppContext().getString(R.string.unauthorized401))
            } else if (resultHolder?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                menuViewModel.unauthorisedError(MainApplication.AppAccessor.getAppContext().getString(R.string.unauthorized401))
            }
            // For a 401 or 403, body() is null, so the caller receives null after the view model
            // has already been told.
            resultHolder?.body()
        } catch (exception: Exception) {
            exception.stackTrace
            null
        }
    }

}
