/*
 * Builds ACTION_VIEW deep-link intents that open a cab app with stored drop-off coordinates, and
 * flags through LiveData which of the two apps are missing. manageArguments must run first,
 * because it copies lat/long from the bundle and runs the install check. Before it runs, both
 * coordinates stay 0.0 and no disable flag is set. openOla and openUber only post the intent to
 * actionNavigateToCabApp, and an observer has to launch it.
 */
package com.telsanor.barbeque.viewmodel

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telsanor.barbeque.main.MainApplication

class CabPickerViewModel : ViewModel() {

    val disableOla: MutableLiveData<Boolean> = MutableLiveData()
    val disableUber: MutableLiveData<Boolean> = MutableLiveData()
    val disableAll: MutableLiveData<Boolean> = MutableLiveData()
    val actionNavigateToCabApp: MutableLiveData<Intent> = MutableLiveData()
    private var lattitude = 0.0
    private var longitude = 0.0


    fun openOla() {
        // String.format fills the two %s slots with the coordinates; every other query parameter
        // is fixed text.
        actionNavigateToCabApp.value = generateIntent(
            String.format(
                "olacabs://app/launch?/assets/ola-universal-link.html?&category=share" +
                        "&utm_source=xapp_token&landing_page=bk&drop_lat=%s&drop_lng=%s&affiliate_uid=12345",
                lattitude.toString(), longitude.toString()
            )
        )
    }

    fun openUber() {
        actionNavigateToCabApp.value =
            generateIntent("uber://?action=setPickup&dropoff[latitude]=" + lattitude + "&dropoff[longitude]=" + longitude + "&dropoff[nickname]=BBQ&dropoff[formatted_address]=1%20Telegraph%20Hill%20Blvd%2C%20San%20Francisco%2C%20CA%2094133&product_id=a1111c8c-c720-46c3-8534-2fcdd730040d&link_text=View%20team%20roster&partner_deeplink=partner%3A%2F%2Fteam%2F9383")
    }

    private fun generateIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        return intent
    }

    /**
     * A null bundle skips everything, including the install check. Coordinates are read only when
     * both keys exist, so a bundle with just "lat" keeps 0.0, 0.0.
     */
    fun manageArguments(arguments: Bundle?) {

        arguments?.let {

            if (arguments.containsKey("lat") && arguments.containsKey("long")) {

                lattitude = arguments.getDouble("lat")
                longitude = arguments.getDouble("long")
            }
            initializeCabCheck()
        }
    }

    private fun initializeCabCheck() {
        //Ola
        if (!isPackageInstalled("com.olacabs.customer")) {
            disableOla.value = true
        }

        //Uber
        if (!isPackageInstalled("com.ubercab")) {
            disableUber.value = true
        }

        // disableAll is set only when both flags were set true above; none of the flags is ever
        // reset to false here.
        if (disableOla.value == true && disableUber.value == true) disableAll.value = true

    }

    private fun isPackageInstalled(packagename: String) =
        try {
            // An installed but disabled package counts as missing, just as an absent one does
            // through NameNotFoundException.
            MainApplication.appContext.packageManager.getApplicationInfo(packagename, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }


}
