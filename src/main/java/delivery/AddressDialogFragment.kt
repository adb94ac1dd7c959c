/*
 * After the view exists it builds a progress dialog and a ViewModel, registers two observers, asks
 * for the map asynchronously and reads the last known location. Each time the camera stops, the
 * point under it is geocoded on a background thread and, if still current, becomes the selected
 * address and coordinates. postalCode, selectedLatitude and selectedLongitude hold the latest
 * pick; the location read and camera updates both write them, and whichever finishes last wins.
 */
package delivery

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.CurrentLocationFragmentBinding
import app.observers.ScreenObserver
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.PostalCode
import observers.ChangeObserver
import java.util.Locale

/**
 * "Use my current location": shows the device location on the map with its address; confirming
 * saves it as a delivery address (ChangeObserver 10) and returns home when saved (ScreenObserver 14).
 * Also follows the camera, so the guest can move the pin.
 */
class AddressDialogFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    companion object {
        /** The permission request LandingActivity uses for the location permissions. */
        @JvmField
        var requestCode = 99

        /**
         * The address at the given point from the platform geocoder. Never null: any failure (no
         * coordinates, no geocoder result) gives an empty PostalCode.
         */
        @JvmStatic
        fun resolvePostalCode(latitude: Double?, longitude: Double?): PostalCode {
            // A new object for each call, returned as-is on every early exit, so callers get an
            // empty PostalCode rather than null.
            val postalCode = PostalCode()
            try {
                // A null coordinate throws NullPointerException at the !!, and the geocoder can
                // throw I/O errors; the catch below turns both into the empty result. Asking for
                // one result means only the first address returned is used.
                val addresses = Geocoder(MainApplication.appContext, Locale.getDefault())
                    .getFromLocation(latitude!!, longitude!!, 1)
                if (addresses.isNullOrEmpty()) return postalCode
                val address = addresses[0]
                postalCode.addressLine1 = address.getAddressLine(0)
                // The geocoder gives no flat number, so it is always blank here and the shown text
                // therefore starts with ", ".
                postalCode.flatNo = ""
                postalCode.locality = address.locality
                postalCode.subLocality = address.subLocality
                postalCode.postalCode = address.postalCode
                postalCode.stateName = address.adminArea
                postalCode.countryName = address.countryName
            } catch (e: Exception) {
                return postalCode
            }
            return postalCode
        }
    }

    @JvmField
    var binding: CurrentLocationFragmentBinding? = null
    lateinit var viewModel: LocationViewModel
    lateinit var mProgressDialog: Dialog

    @JvmField
    var map: GoogleMap? = null
    @JvmField
    var lastLocation: Location? = null
    @JvmField
    var postalCode: PostalCode? = null
    /**
     * These stay 0.0 until a location read or a camera idle update succeeds.
     */
    @JvmField
    var selectedLatitude = 0.0
    @JvmField
    var selectedLongitude = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CurrentLocationFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.current_location_fragment, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The guest cannot cancel it, and the transparent background leaves only the custom layout
        // visible; this class builds it but never shows it.
        mProgressDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        // Scoped to this fragment, so it is cleared when the fragment is destroyed.
        viewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setOption(viewModel)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.showCurrentLocation.observe(viewLifecycleOwner, ChangeObserver(this, 10))
        viewModel.addressResponse.observe(viewLifecycleOwner, ScreenObserver(this, 14))
        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(this)
        // Can run before the map is ready; then the camera is not moved but the address text is
        // still filled in.
        refreshLocation()
    }

    /** Reads the last known device location, moves the map there and shows its address. */
    fun refreshLocation() {
        try {
            // Tying the listener to the activity removes it when the activity stops; the result is
            // null when no fix is cached, which gives 0.0 coordinates and an empty address.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnCompleteListener(requireActivity()) { task ->
                    if (!task.isSuccessful) return@addOnCompleteListener
                    lastLocation = task.result
                    lastLocation?.let { map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude))) }
                    val code = resolvePostalCode(lastLocation?.latitude, lastLocation?.longitude)
                    postalCode = code
                    selectedLatitude = lastLocation?.latitude ?: 0.0
                    selectedLongitude = lastLocation?.longitude ?: 0.0
                    // Writes descriptionView, while camera updates write markedLocation through
                    // showAddress.
                    binding!!.descriptionView.text = code.flatNo + ", " + code.addressLine1 + ", " + code.locality
                }
        } catch (e: SecurityException) {
            // No location permission yet: LandingActivity asks and calls back here when granted.
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Enabling scroll and zoom lets the guest drag the map; the end of each drag triggers
        // onCameraIdle.
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.setOnCameraIdleListener(this)
    }

    override fun onCameraIdle() {
        val target = map?.cameraPosition?.target ?: return
        // Geocoding blocks, so it runs off the UI thread; its result is applied back on the UI
        // thread.
        Thread {
            val postalCode = resolvePostalCode(target.latitude, target.longitude)
            activity?.runOnUiThread {
                // Drops the result if the view is gone or the camera has moved since, so a slow
                // lookup cannot overwrite a newer pick; LatLng compares by value.
                if (view == null || map?.cameraPosition?.target != target) return@runOnUiThread
                this.postalCode = postalCode
                selectedLatitude = target.latitude
                selectedLongitude = target.longitude
                showAddress(postalCode)
            }
        }.start()
    }

    fun showAddress(postalCode: PostalCode) {
        // Does nothing when the view is gone or has no markedLocation.
        view?.findViewById<TextView>(R.id.markedLocation)?.text =
            "${postalCode.flatNo}, ${postalCode.addressLine1}, ${postalCode.locality}"
    }
}
