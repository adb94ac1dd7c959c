/*
 * Keeps location, branch and brand state for the app and shares it through the companion's
 * `instance`. Fixes from `startLocationUpdates` reach `locationListener`, which calls
 * `fetchNearbyBranches`. That call stores the coordinates and geocodes a locality on the IO
 * dispatcher. When the device is online, it also requests nearby branches and posts the result to
 * the LiveData fields. `updateBranch` and `saveLocation` notify listeners registered through
 * `addListener`, but only while `AppFlags.ifAlive` is true, and each of them clears that flag.
 * Work is launched in one shared scope on the Main dispatcher.
 */
package app.session

import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import flags.AppFlags
import app.network.LocationNetwork
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.Brand
import com.telsanor.barbeque.model.Location
import com.telsanor.barbeque.model.LocationDataWithBrands
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SavedLocationResponse
import com.telsanor.barbeque.sharedcode.Interfaces.LocalityInterface
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import observers.UserSession
import java.util.Locale

class AppSession {

    /**
     * The SupervisorJob lets one failed launch end without cancelling the others. Launches that
     * name no dispatcher run on Main, so listener callbacks and LiveData work start on the UI
     * thread.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    /**
     * Written by `saveLocation` for every branch passed in, including null.
     */
    @JvmField
    var selectedBranch: Branche? = null

    /**
     * Written by `updateBranch`, which stores the branch whether or not listeners are notified.
     */
    @JvmField
    var branch: Branche? = null
    /**
     * Backing field for `selectedBrand`, so both names read and write the same brand.
     */
    @JvmField
    var brand: Brand? = null
    var locationManager: LocationManager? = null
    /**
     * Set by `addListener` for the key "feedbackfragment". A listener stored here is not added to
     * `savedLocationListeners`, so the `saveLocation` loop does not reach it.
     */
    var feedbackListener: LocationOutLetListener? = null
    /**
     * Overwritten by every `addListener` call, whichever list the listener went to.
     */
    var lastListener: LocationOutLetListener? = null
    /**
     * Written by `updateLocality`. It is set to "" when geocoding throws or finds no address.
     */
    var locality: String? = null
    var isLocationRequested = false
    var isLocationPending = false
    /**
     * Builds a display string from the first geocoded address. Example: subLocality "A" and
     * locality "B" give "A, B". With only subAdminArea "S" and adminArea "R" set, the result is
     * "S, R". With only adminArea set, it is that value. This call blocks on the geocoder, so
     * `fetchNearbyBranches` runs it on Dispatchers.IO.
     */
    fun updateLocality(latitude: Double?, longitude: Double?) {
        val context = MainApplication.appContext
        val locale = Locale.getDefault()
        val geocoder = Geocoder(context, locale)
        try {
            // A null latitude or longitude fails the `!!` here. That error is caught below, like
            // any geocoder failure, and leaves `locality` as "".
            val addresses: List<Address> =
                geocoder.getFromLocation(latitude!!, longitude!!, 1) as List<Address>
            if (addresses.isNotEmpty()) {
                val address = addresses[0]
                val stringBuilder = StringBuilder()
                if (address.subLocality != null) {
                    stringBuilder.append(address.subLocality)
                    stringBuilder.append(", ")
                }
                if (address.subLocality == null) {
                    if (address.thoroughfare != null) {
                        stringBuilder.append(address.thoroughfare)
                        stringBuilder.append(", ")
                    }
                }
                if (address.locality != null) {
                    stringBuilder.append(address.locality)
                }
                // This block and the next are exclusive on `subAdminArea`. The first needs both
                // admin fields; the second runs only when `subAdminArea` is null.
                if (address.subLocality == null && address.thoroughfare == null && address.locality == null) {
                    if (address.subAdminArea != null && address.adminArea != null) {
                        stringBuilder.append(address.subAdminArea)
                        stringBuilder.append(", ")
                        stringBuilder.append(address.adminArea)
                    }
                }
                if (address.subLocality == null && address.thoroughfare == null && address.locality == null && address.subAdminArea == null) {
                    if (address.adminArea != null) {
                        stringBuilder.append(address.adminArea)
                    }
                }
                locality = stringBuilder.toString()
            } else {
                this.locality = ""
            }
        } catch (e: Exception) {
            locality = ""
        }

        // Every path above assigns `locality`, so the `!!` holds. The value is copied into
        // `current` before the launch, so a later call cannot change what this notification
        // delivers. The scope's Main dispatcher moves the callback off the IO thread.
        if (locality!!.isNotEmpty()) {
            val current = this.locality
            coroutineScope.launch { localityListener?.currentLocality(current) }
        }

    }

    /**
     * Set by `saveLocation` from the branch's coordinates, and by `fetchNearbyBranches` after its
     * request returns.
     */
    private var currentLocation: Location? = null
    /** The location the brand tiles and delivery screens last chose (kept in currentLocation). */
    var location: Location?
        get() = currentLocation
        set(value) { currentLocation = value }
    /** The brand chosen on the home tiles or the delivery brand list (kept in brand). */
    var selectedBrand: Brand?
        get() = brand
        set(value) { brand = value }
    var localityListener: LocalityInterface? = null

    /**
     * Receives the result of `setLastLocation` from `saveLocation`, and an unsaved status from
     * `fetchNearbyBranches`. It uses `postValue` because both can run off the Main thread.
     */
    val savedLocationLiveData = MutableLiveData<SavedLocationResponse>()
    /**
     * Posted only by `fetchNearbyBranches` calls without `shouldSaveBoth`, so fixes from
     * `locationListener` never reach it.
     */
    var locationDataLiveData = MutableLiveData<LocationDataWithBrands>()
    var brands: List<Brand> = emptyList()

    /**
     * These four lists form two parallel pairs. A listener's index matches the index of its key in
     * the ids list, and `addListener` keeps them aligned.
     */
    val savedLocationListeners = ArrayList<LocationOutLetListener>()
    val savedLocationIds = ArrayList<String?>()
    val branchListeners = ArrayList<LocationOutLetListener>()
    val branchIds = ArrayList<String?>()
    private val pendingListeners = arrayListOf<Any>()


    /**
     * Nullable because it is read through a `locationManager` that may be null.
     */
    var gpsEnabled: Boolean? = false
    /**
     * Overwritten by every `fetchNearbyBranches` call, even when the device is offline.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var isAutoLocate = true


    var isFirstLocation = true

    /** Whether the chosen branch offers delivery / take-away (from the delivery catalogue). */
    var deliveryAvailable = true
    var takeawayAvailable = true

    /** Whether a signed-in session is running; the drawer's logout clears it. */
    var sessionStarted = false

    /**
     * Asks Play services to check location settings, then registers `locationListener` with
     * LocationManager. If no location permission is held, it returns before reading the fused last
     * location.
     */
    fun startLocationUpdates(activity: AppCompatActivity) {

        val settingsClient = LocationServices.getSettingsClient(activity)
        // This request feeds only the settings check. The updates registered below use their own
        // limits of 5000 ms and 3000 m.
        val locationRequest = LocationRequest()
        locationRequest.apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
        val locationTask = settingsClient.checkLocationSettings(locationSettingsRequest)
        locationTask.addOnCompleteListener(ResolveCompleteListener(locationTask, activity) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.gms.location.LocationSettingsResponse>)

        locationManager =
            MainApplication.appContext.getSystemService(Context.LOCATION_SERVICE)
                    as LocationManager?

        gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // The network provider is preferred. GPS is registered only when the network provider is
        // off and GPS is on. When both are off, nothing is registered and the result is still
        // true.
        val networkPresent: Boolean? =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Registration runs without a permission check. A missing permission surfaces as a
        // SecurityException, which turns the result to false.
        val isLocationGranted = try {
            if (networkPresent == true) {
                try {
                    if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                        locationManager?.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            5000,
                            3000f,
                            locationListener
                        );
                    }
                    true
                } catch (securityException: SecurityException) {
                    false
                }
            } else {
                try {
                    if (gpsEnabled == true) {
                        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                            locationManager?.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                5000,
                                3000f,
                                locationListener
                            );
                        }
                    }
                    true
                } catch (securityException: SecurityException) {
                    false
                }
            }
        } catch (securityException: SecurityException) {
            false
        }

        // A denied permission is only logged here; the method goes on to the permission check
        // below.
        if (!isLocationGranted)
            Log.d("LOCATION", "Location Not granted");


        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

        if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            // The last known fix is only logged; it does not update `latitude`, `longitude` or
            // `currentLocation`.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    Log.e("LOCATION", "getLatLang: " + it.getLatitude() + "" + it.getLongitude())
                }
            }
        }
    }

    val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: android.location.Location) {

            // Each fix uses `shouldSaveBoth` with the default empty brandId. The result is posted
            // only as an unsaved status, when no branch is nearby.
            fetchNearbyBranches(
                this@AppSession,
                location.latitude,
                location.longitude,
                shouldSaveBoth = true
            )

        }

        override fun onProviderEnabled(provider: String) {
            Log.i("LOCATION", "onProviderEnabled: provider: $provider")
        }

        override fun onProviderDisabled(provider: String) {
            Toast.makeText(
                MainApplication.appContext,
                "Please Enable  $provider",
                Toast.LENGTH_SHORT
            )
                .show()
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            Log.i(
                "LOCATION",
                "onStatusChanged: provider: $provider"
                        + " "
                        + "status: " + status)
        }
    }

    /**
     * `AppFlags.ifAlive` is also consumed by `saveLocation`. Whichever of the two runs first after
     * the flag is set notifies its listeners, and the other then stays silent.
     */
    fun updateBranch(branch: Branche?) {
        this.branch = branch
        // Notify the branch listeners once, then clear the flag
        if (AppFlags.ifAlive) {
            AppFlags.ifAlive = false
            branchListeners.forEach {
                it.getBranchDetails(branch)
            }
        }
    }
    /**
     * Updates local state every time. The server call is sent only when the branch_id is
     * non-empty, an access token exists, and the id differs from the profile's
     * last_visited_branch. For example, id "12" with last visited "12" sends nothing but still
     * sets `selectedBranch`.
     */
    fun saveLocation(savedBranch: Branche?) {
        if (savedBranch?.branch_id != null && savedBranch.branch_id?.isNotEmpty() == true) {
            val savedLocationPostRequest = SavedLocationPostRequest(savedBranch.branch_id!!)
            val token: String? = SessionManager.getAccessToken()
            if (!token.isNullOrEmpty()) {
                if (savedBranch.branch_id != UserSession.instance.profileDetail?.last_visited_branch
                ) {
                    coroutineScope.launch {
                        savedLocationLiveData.let {
                            LocationNetwork.let { app ->
                                savedLocationLiveData.postValue(
                                    app.setLastLocation(
                                        savedLocationPostRequest
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        selectedBranch = savedBranch
        if (savedBranch?.latitude != null && savedBranch.longitude != null) {
            currentLocation =
                Location(savedBranch.latitude!!.toDouble(), savedBranch.longitude!!.toDouble())
        } else {
            Log.e("CUSTOM__TAG", "savedLocation: NULL VALUES")
        }
        // Notify the saved location listeners once, then clear the flag
        if (AppFlags.ifAlive) {
            AppFlags.ifAlive = false
            savedLocationListeners.forEach {
                it.getBranchDetails(savedBranch)
            }
        }
    }

    /**
     * Listeners are kept per key, and a repeated key replaces the earlier one, so the latest listener for a key
     * stays. A null key counts as a key too. "feedbackfragment" only replaces the single feedback
     * slot, and lastListener is always overwritten.
     */
    fun addListener(listener: LocationOutLetListener, isLaterTime: Boolean, key: String?) {
        // isLaterTime picks the list that `updateBranch` notifies. Otherwise the listener goes to
        // the list that `saveLocation` notifies.
        if (isLaterTime) {
            if (!branchIds.contains(key)) {
                branchListeners.add(listener)
                branchIds.add(key)
            } else {
                // A repeated key replaces the listener in place, at the index found in the
                // parallel ids list.
                branchListeners[branchIds.indexOf(key)] = listener
            }
        } else {
            if (key == "feedbackfragment") {
                feedbackListener = listener
            } else if (!savedLocationIds.contains(key)) {
                savedLocationListeners.add(listener)
                savedLocationIds.add(key)
            } else {
                savedLocationListeners[savedLocationIds.indexOf(key)] = listener
            }
        }
        lastListener = listener
    }


    companion object {

        /**
         * The session is passed in as `activity`. Callers that set neither `brandId` nor
         * `shouldSaveBoth` get an empty brandId and a posted location result.
         */
        fun fetchNearbyBranches(
            activity: AppSession,
            latitude: Double?,
            longitude: Double?,
            brandId: String = "",
            isFromDelivery: Boolean = true,
            shouldSaveBoth: Boolean = false
        ) {
            Log.i(
                "LOCATION",
                "brandId: $brandId isFromDelivery: $isFromDelivery shouldSaveBoth: $shouldSaveBoth latitude: $latitude longitude: $longitude "
            )
            var nearBy: LocationDataWithBrands? = null
            // The coordinates are stored, and the top bar's locality follows them, before the
            // connectivity check, so they update even when no request is sent.
            activity.latitude = latitude
            activity.longitude = longitude
            activity.coroutineScope.launch(Dispatchers.IO) { activity.updateLocality(latitude, longitude) }
            val connectivityManager =
                MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no connected network, no request is made and no LiveData is posted. The
            // coordinates and locality set above still change.
            if (networkInfo?.isConnected == true) {
                activity.coroutineScope.launch {
                    // A null latitude or longitude fails the `!!` inside this coroutine, after the
                    // locality update has already been launched.
                    val query = NearbyBranchPostRequestBody(
                        latitude!!,
                        longitude!!,
                        brandId
                    )
                    nearBy = LocationNetwork.getLocationWithBrands(query)
                    // `currentLocation` changes only after the response arrives. Until then,
                    // readers of `location` see the previous value.
                    activity.currentLocation = Location(latitude!!, longitude!!)
                    // The first brand is picked only when none is selected yet (the city list shows its cities).
                    if (activity.selectedBrand == null) activity.selectedBrand = nearBy?.brands?.firstOrNull()
                    // With shouldSaveBoth, a value is posted only when no branch is nearby: an unsaved
                    // status, the location itself stays in currentLocation. Otherwise the fetched
                    // location data is posted every time it arrives.
                    if (shouldSaveBoth) {
                        // A null response counts as no nearby branches, so a failed request also
                        // posts the unsaved status.
                        if (nearBy?.near_by.isNullOrEmpty()) {
                            activity.savedLocationLiveData.postValue(
                                SavedLocationResponse(
                                    "",
                                    false
                                )
                            )
                        }
                    } else {
                        // A null response posts nothing, so observers keep the last data.
                        nearBy?.let {
                            activity.locationDataLiveData.postValue(it)
                        }
                    }
                }
            }
        }

        /**
         * Created with the companion. `INSTANCE` and `getInstance()` return this same object.
         */
        @JvmField
        val instance: AppSession = AppSession()

        /** The same session, for the Java callers that read it as INSTANCE or getInstance(). */
        @JvmField
        val INSTANCE: AppSession = instance

        @JvmStatic
        fun getInstance(): AppSession = instance

        /** Set once the user has picked a branch in the city/outlet list. */
        @JvmField
        var isBranchLoaded = false

    }

}
