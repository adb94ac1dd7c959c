/*
 * The chosen map point lives in selectedLatitude and selectedLongitude, which are seeded by an
 * edited address, a selected place, the device's last location or the idle map camera, and each
 * new point except a seed from an edited address is geocoded through the view model, whose
 * LiveData fills the text fields. The header tap sends that point to the distance check, and the
 * save request is built from the same point plus the form fields. The MapView needs every
 * lifecycle callback forwarded to it, which the overrides at the end do.
 */
package delivery.cart

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.ClickHandler
import app.observers.ScreenObserver
import app.session.AppSession
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.DeliveryCheckDistanceRequestBody
import delivery.PlacesAutocompleteAdapter
import delivery.network.AddAddressNetwork
import delivery.network.DeliveryAddToCartNetwork
import app.databinding.AddAddressFragmentBinding
import kotlinx.coroutines.launch
import observers.ChangeObserver
import observers.UserSession

/**
 * The map-based add/edit address screen (add_address_fragment): the map's centre is geocoded into
 * the address fields, a search box suggests places, and saving checks the distance to the branch,
 * adds the address and attaches it to the running order.
 */
class AddAddressFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    PlacesAutocompleteAdapter.OnPlaceSelectedListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * binding is assigned in onCreateView and viewModel and progressDialog in onViewCreated, so
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddAddressFragmentBinding
    lateinit var viewModel: AddAddressViewModel
    lateinit var progressDialog: Dialog

    /** The address being edited (set by EditAddressCoroutine before the screen is shown). */
    @JvmField
    var editAddress: Address? = null

    /**
     * Stays null until onMapReady, so camera moves requested before then are skipped by the safe
     * calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * 0.0 in both coordinates is read by onMapReady as no point chosen yet.
     */
    private var selectedLatitude: Double = 0.0
    private var selectedLongitude: Double = 0.0
    private lateinit var placesAdapter: PlacesAutocompleteAdapter

    /**
     * Throws if called before onViewCreated has built the dialog.
     */
    fun loadingDialog(): Dialog = progressDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_address_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AddAddressViewModel::class.java]
        val context = requireContext()
        progressDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
        (activity as? LandingActivity)?.hideBottomNavigationView()

        // With no arguments the safe call gives null, and null == true is false, so the screen
        // opens in add mode.
        val fromEdit = arguments?.getBoolean("FROM_EDIT", false) == true
        // an edited address goes back to address management instead of onto the running order
        viewModel.isDefaultAddress = fromEdit
        binding.headerTextView.text =
            getString(if (fromEdit) R.string.update_address else R.string.add_a_address)
        // flat_no, landmark and pincode go into firstNameEditText, lastNameEditText and
        // emailEditText, and saveAddress reads them back from the same fields, so these pairs must
        // stay matched.
        editAddress?.let {
            binding.captionTextView.text = it.address
            binding.firstNameEditText.setText(it.flat_no)
            binding.lastNameEditText.setText(it.landmark)
            binding.emailEditText.setText(it.pincode)
            // A coordinate that does not parse becomes 0.0; for example "12.9" and "x" give (12.9,
            // 0.0), which onMapReady still centres on because one value is non-zero.
            selectedLatitude = it.latitude.toDoubleOrNull() ?: 0.0
            selectedLongitude = it.longitude.toDoubleOrNull() ?: 0.0
        }
        binding.phoneEditText.setText(editAddress?.phone_no ?: UserSession.instance.profile?.mobile_number.toString())

        // MapView must receive onCreate before getMapAsync; onMapReady is called once the map is
        // ready.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Places is initialized only once per process, so the key is read only on the first screen
        // that needs it.
        if (!Places.isInitialized()) Places.initialize(context, getString(R.string.API_KEY))
        placesAdapter = PlacesAutocompleteAdapter(context)
        placesAdapter.listener = this
        binding.suggestionsRecycler.adapter = placesAdapter
        binding.addressEditText.setOnClickListener(ClickHandler(this, 15))
        binding.addressEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Places are searched from the third character on.
                if (s.length >= 3) placesAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.logoImage.setOnClickListener { requireActivity().onBackPressed() }
        binding.headerTextView.setOnClickListener {
            // Disabled until the distance check or the save answers.
            binding.headerTextView.isEnabled = false
            checkDistance()
        }
        // "Confirm and proceed" under the form saves as the header does
        binding.subtitleTextView.setOnClickListener { if (binding.headerTextView.isEnabled) binding.headerTextView.performClick() }

        viewModel.sublocalityName.observe(viewLifecycleOwner) { binding.hintTextView.text = it }
        // captionTextView is also the address text that saveAddress sends, so each new geocoding
        // result replaces what the request will carry.
        viewModel.formattedAddress.observe(viewLifecycleOwner) {
            binding.errorTextView.text = it
            binding.captionTextView.text = it
        }
        viewModel.distanceResult.observe(viewLifecycleOwner, androidx.lifecycle.TaggedObserver(this, 11))
        viewModel.addressResult.observe(viewLifecycleOwner, ChangeObserver(this, 12))
        viewModel.updateAddressResult.observe(viewLifecycleOwner, ScreenObserver(this, 15))
    }

    /** Asks whether the branch delivers to the chosen point; the answer goes to distanceResult. */
    private fun checkDistance() {
        progressDialog.show()
        // A missing branch and a new address both send empty ids, and the coordinates are sent as
        // Double.toString text, e.g. "12.9716".
        val request = DeliveryCheckDistanceRequestBody(
            AppSession.instance.branch?.branch_id ?: "",
            editAddress?.address_id ?: "",
            selectedLatitude.toString(),
            selectedLongitude.toString()
        )
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed; postValue hands the result to observers on the main thread.
        lifecycleScope.launch {
            viewModel.distanceResult.postValue(DeliveryAddToCartNetwork.checkDistance(request))
        }
    }

    /** Adds (or, with an address being edited, updates) the address; the answer goes to addressResult. */
    fun saveAddress() {
        progressDialog.show()
        // address_id, tag_type and tag_name come from the edited address and are empty for a new
        // one.
        val request = AddAddressRequestBody(
            address = binding.captionTextView.text.toString(),
            address_id = editAddress?.address_id ?: "",
            customer_id = UserSession.instance.profile?.mobile_number.toString(),
            flat_no = binding.firstNameEditText.text.toString(),
            landmark = binding.lastNameEditText.text.toString(),
            latitude = selectedLatitude.toString(),
            longitude = selectedLongitude.toString(),
            phone_no = binding.phoneEditText.text.toString(),
            tag_type = editAddress?.tag_type ?: "",
            tag_name = editAddress?.tag_name ?: "",
            pincode = binding.emailEditText.text.toString()
        )
        lifecycleScope.launch {
            viewModel.addressResult.postValue(AddAddressNetwork.addAddress(request))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraIdleListener(this)
        // A new address starts at (0.0, 0.0), so the camera is left where the map opens until
        // setupPlaces or a place selection moves it.
        if (selectedLatitude != 0.0 || selectedLongitude != 0.0) {
            map.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.google.android.gms.maps.model.LatLng(selectedLatitude, selectedLongitude), 17f
                )
            )
        }
    }

    /**
     * Called by the host activity once location permission is granted: a new address (not an
     * edit) starts from the device's last known location, which is centred on the map and
     * geocoded into the address fields.
     */
    fun setupPlaces() {
        // An edited address keeps its stored point instead of jumping to the device.
        if (editAddress != null) return
        try {
            // lastLocation can be null when the device has no recent fix, in which case nothing
            // changes.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener(requireActivity()) { location ->
                    if (location == null) return@addOnSuccessListener
                    selectedLatitude = location.latitude
                    selectedLongitude = location.longitude
                    googleMap?.moveCamera(
                        com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                            com.google.android.gms.maps.model.LatLng(location.latitude, location.longitude), 17f
                        )
                    )
                    viewModel.getAddressFromLatLong(location.latitude, location.longitude)
                }
        } catch (e: SecurityException) {
            // Permission was withdrawn again; the map keeps its point.
        }
    }

    /** The map's centre is the chosen point: it is kept and geocoded into the address fields. */
    override fun onCameraIdle() {
        // Returns without changing the point if the map is not ready yet.
        val center = googleMap?.cameraPosition?.target ?: return
        selectedLatitude = center.latitude
        selectedLongitude = center.longitude
        viewModel.getAddressFromLatLong(center.latitude, center.longitude)
    }

    override fun onPlaceSelected(place: Place?) {
        val latLng = place?.latLng ?: return
        // Closes the suggestion list and brings the form back before the map moves to the place.
        binding.suggestionsRecycler.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.layoutRoot.visibility = View.VISIBLE
        selectedLatitude = latLng.latitude
        selectedLongitude = latLng.longitude
        googleMap?.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        viewModel.getAddressFromLatLong(latLng.latitude, latLng.longitude)
    }

    /**
     * Each MapView lifecycle call follows the fragment's own: started after super on the way up,
     * stopped before super on the way down.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * The map is destroyed with the view, since the fragment instance can outlive its view on the
     * back stack.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
