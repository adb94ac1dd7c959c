/*
 * Lets the user pick a delivery point on a Google map and saves it as an address. It starts at the
 * device's last known location, and each point the user settles on is reverse-geocoded and its
 * address is shown. onActivityCreated sets up the progress dialog, view model, binding and
 * location client, then requests the map; onMapReady registers the camera listeners and fetches
 * the last location. The camera and location callbacks write selectedLat, selectedLong and
 * selectedPostalCode, and the selectedCurrentLocation observer reads them to build and send the
 * add-address request. Until a callback fills them, those fields hold 0.0 and null.
 */
package com.telsanor.barbeque.deliverymodule

import android.app.Dialog
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.databinding.CurrentLocationFragmentBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.PostalCode
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import java.util.Locale

/**
 * The marker-drag callbacks run only if something registers this fragment as the map's drag
 * listener; onMapReady registers only the camera idle and move listeners.
 */
class CurrentLocationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerDragListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {


    private var _binding: CurrentLocationFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CurrentLocationViewModel
    companion object {
        fun newInstance() = CurrentLocationFragment()
    }

    private var lastKnownLocation: Location? = null
    private lateinit var mProgressDialog: Dialog

    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient
    private var googleMap: GoogleMap? = null
    /**
     * Starts true and gates both getDeviceLocation and the my-location layer in updateLocationUI.
     */
    private var locationPermissionGranted: Boolean = true
    private var mUiSettings: UiSettings? = null

    /**
     * These three fields are the current selection, and the confirmation observer sends whatever
     * values they hold at that moment, including 0.0 before any location or camera callback has
     * run.
     */
    private var selectedLat: Double = 0.0
    private var selectedLong: Double = 0.0
    private var selectedPostalCode : PostalCode ?= null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CurrentLocationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before the observers that show and cancel it, because reading this lateinit
        // field earlier would throw.
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        this.viewModel = ViewModelProvider(this).get(CurrentLocationViewModel::class.java)
        (activity as LandingActivity).checkPermission()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        init()

        // Only a true emission starts a save, and a false emission is ignored.
        viewModel.selectedCurrentLocation.observe(viewLifecycleOwner, Observer { selectedLocation ->
            if(selectedLocation){
                mProgressDialog.show()
                BBQLocationManager.getInstance().performLocationOperation(selectedLat, selectedLong)
                // Nullable fields go through toString, so a missing postal code or profile value
                // is sent as the text "null" rather than as an empty string.
                val addAddressRequestBody = AddAddressRequestBody(
                    addressLine1 = selectedPostalCode?.addressLine1.toString(),
                    addressType = "",
                    contactNumber1 = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),
                    flatNumber = selectedPostalCode?.flatNo.toString(),
                    fullAddress = " ",
                    latitude = selectedLat.toString(),
                    longitude = selectedLong.toString(),
                    nickName = UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),
                    optionalText = "",
                    landmark = "",
                    sublocality = selectedPostalCode?.postalCode.toString()
                )
                viewModel.saveAddressRequestBody(addAddressRequestBody)
                viewModel.addAddress()
            }
        })
        // The dialog is cancelled on every response, including ones without data, but the host is
        // refreshed only when data is present.
        viewModel.addAddressResponse.observe(viewLifecycleOwner, Observer {
            mProgressDialog.cancel()
            if( it?.data != null){
                (activity as LandingActivity).refreshFragment()
            }
        })
    }

    /**
     * The layout must contain a SupportMapFragment with id mapView as a child fragment, or the
     * cast fails; onMapReady runs later, once the map is loaded.
     */
    fun init() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        Log.d("ONREADY","IN ON READY")
        this.googleMap = googleMap
        mUiSettings = googleMap?.uiSettings
        mUiSettings?.isScrollGesturesEnabled = true
        mUiSettings?.isZoomGesturesEnabled = true
        googleMap?.setOnCameraIdleListener( this)
        googleMap?.setOnCameraMoveListener(this)
        // Enabling the my-location layer throws SecurityException without location permission; it
        // is swallowed so gesture and listener setup still completes.
        try {
            googleMap?.isMyLocationEnabled = true
        } catch (e: SecurityException) {
        }
        // The UI is configured first, and then the camera is positioned from the last known fix.
        updateLocationUI()
        getDeviceLocation()
    }

    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                val locationResult = mFusedLocationProviderClient.lastLocation
                // The listener is tied to the activity, so it is dropped if the activity stops
                // before the task completes.
                locationResult.addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        lastKnownLocation = task.result
                        // lastLocation can succeed with a null result when no fix is cached; the
                        // camera then stays put, the selection becomes 0.0, 0.0, and the null
                        // coordinates make getAddressFromLatLng return a default PostalCode.
                        if (lastKnownLocation != null) {
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        lastKnownLocation!!.latitude,
                                        lastKnownLocation!!.longitude
                                    ), 18.0f
                                )
                            )
                        }

                        val postalCode = getAddressFromLatLng(lastKnownLocation?.latitude, lastKnownLocation?.longitude)
                        selectedPostalCode = postalCode
                        selectedLat = lastKnownLocation?.latitude ?: 0.0
                        selectedLong = lastKnownLocation?.longitude ?: 0.0
                        // The text is flatNo, addressLine1 and locality, separated by commas;
                        // flatNo is always "" from geocoding, so "12 Main St, Springfield" with
                        // locality "Springfield" displays as ", 12 Main St, Springfield,
                        // Springfield".
                        val currentAddress = StringBuilder()
                        currentAddress.append("${postalCode?.flatNo}, ")
                        .append("${postalCode?.addressLine1}, ")
                        .append(postalCode?.locality)
                        binding.markedLocation.text = currentAddress.toString()
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Returns early until onMapReady has stored the map; without permission it hides the location
     * layer and button and clears the cached fix.
     */
    private fun updateLocationUI() {
        if (googleMap == null) {
            return
        }
        try {
            if (locationPermissionGranted) {
                googleMap?.isMyLocationEnabled = true
                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
            } else {
                googleMap?.isMyLocationEnabled = false
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                lastKnownLocation = null

            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun getAddressFromLatLng(latitude: Double?, longitude: Double?): PostalCode {
        val geocoder = Geocoder(MainApplication.getAppContext(), Locale.getDefault())
        var builder: StringBuilder? =null
        var addressDetails = PostalCode()
        var postalCode: Address? = null
        try {
            // getFromLocation is a blocking lookup, and the !! operators throw on null
            // coordinates, which the catch below turns into the default result.
            val address = geocoder.getFromLocation(latitude!!, longitude!!, 1)
            if(address.isEmpty())
                return addressDetails
            postalCode = address.get(0)
            val addressDet = postalCode.getAddressLine(0).split(",")
            val name = if (addressDet.isNotEmpty()) {
                addressDet[0]
            } else {
                ""
            }
            addressDetails = PostalCode(
                name = name,
                addressLine1 = postalCode.getAddressLine(0),
                flatNo = "",
                locality = postalCode.locality,
                postalCode = postalCode.postalCode,
                district = postalCode.countryName
            )
        }  catch (e: Exception) {
            return addressDetails
        }
        try {
            builder = StringBuilder()
            builder.append(postalCode?.subLocality)
                .append(", ")
                .append(postalCode?.locality)
            builder.toString()
        }  catch (e: Exception) {
        }
        return addressDetails
    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    /**
     * Centres the camera on the dropped marker at zoom 15 and geocodes on the calling thread.
     * latitude!! throws if the marker is null, before the selection is changed.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        val latLng = marker?.position
        val cameraPosition = CameraPosition.builder()
        cameraPosition.target(latLng)
        cameraPosition.zoom(15f)
        val camPosition = cameraPosition.build()
        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(camPosition))
        val postalCode = getAddressFromLatLng(latLng?.latitude, latLng?.longitude)
        selectedPostalCode = postalCode
        // latLng is non-null past the !!, so longitude needs no safe call.
        selectedLat = latLng?.latitude!!
        selectedLong = latLng.longitude
        val currentAddress = StringBuilder()
        currentAddress.append("${postalCode?.flatNo}, ")
            .append("${postalCode?.addressLine1}, ")
            .append(postalCode?.locality)
        binding.markedLocation.text = currentAddress.toString()
    }

    override fun onMarkerDragStart(marker: Marker?) {
    }

    override fun onCameraIdle() {
        // The !! in the next line throws if the map or its target is missing, so this callback
        // assumes a loaded map.
        val cameraPosition = googleMap?.cameraPosition?.target;
        val position = CameraPosition.Builder()
        val latLng = LatLng(cameraPosition?.latitude!!, cameraPosition.longitude)
        // Zoom falls back to 17 only if the map's zoom cannot be read.
        val bounds = position.target(latLng).zoom(googleMap?.cameraPosition?.zoom ?: 17f).build()
        // The current zoom is kept, and the camera is only animated when its position differs,
        // so a settled camera does not trigger another idle and reverse-geocode.
        if (googleMap?.cameraPosition != bounds) {
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(bounds))
        }
        val position2 = CameraPosition.builder()
        position2.target(cameraPosition)
        position2.zoom(15f)
        // Reverse geocoding blocks on a lookup, so it runs on a worker thread; the address is shown
        // only if the view and the camera are still there.
        Thread {
            val postalCode = getAddressFromLatLng(cameraPosition.latitude, cameraPosition.longitude)
            activity?.runOnUiThread {
                if (view == null || googleMap?.cameraPosition?.target != cameraPosition) return@runOnUiThread
                // All three selection fields change together on the UI thread, so the confirmation
                // observer never mixes coordinates from one idle position with an address from
                // another.
                selectedPostalCode = postalCode
                selectedLat = cameraPosition.latitude
                selectedLong = cameraPosition.longitude
                val currentAddress = StringBuilder()
                currentAddress.append("${postalCode?.flatNo}, ")
                    .append("${postalCode?.addressLine1}, ")
                    .append(postalCode?.locality)
                binding.markedLocation.text = currentAddress.toString()
            }
        }.start()
    }

    /**
     * Registered in onMapReady but empty, so selection updates happen only once the camera
     * settles.
     */
    override fun onCameraMove() {

    }

}
