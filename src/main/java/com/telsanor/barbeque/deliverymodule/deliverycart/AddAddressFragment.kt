/*
 * Lets the user choose a delivery address by panning a map or by picking a Places autocomplete
 * suggestion, then hands the chosen point to a confirmation bottom sheet. Each way of choosing
 * (device location, camera idle, suggestion tap, search sheet callback) reverse geocodes a
 * coordinate into the sub-locality and full-address labels and stores it in selectedLatitue and
 * selectedLongitude. The confirmation sheet reads those fields and labels. Save and order-update
 * results come back through three view model LiveData observers, which close the progress dialog
 * and navigate. The map view needs each lifecycle call forwarded, and the GPS receiver is
 * registered only between onResume and onPause.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.AddAddressFragmentBinding
import com.telsanor.barbeque.deliverymodule.PlacesAutoCompleteAdapter
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.PostalCode
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryAddressSearchInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

import java.util.Locale
import java.util.Random

/**
 * Implements the click, map, camera, autocomplete and search-sheet callback interfaces, so the
 * fragment itself is passed as the listener to its views, the map, the suggestion adapter and both
 * bottom sheets.
 */
class AddAddressFragment : Fragment(), View.OnClickListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener, PlacesAutoCompleteAdapter.ClickListener, DeliveryAddressSearchInterface {


    /**
     * Non-null view of _binding. Any access before onCreateView assigns it throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: AddAddressFragmentBinding? = null

    //To show loading view while data is processing
    lateinit var mProgressDialog: Dialog

    /**
     * Set through saveAddressToEdit. While it is null, updateAddress shows the failure dialog
     * instead of saving, and the confirmation sheet gets an empty edit id.
     */
    var addressToEdit: Address?=null

    /**
     * Filled from the fused provider's last location, and cleared by updateLocationUI when
     * location permission is off.
     */
    private var lastKnownLocation: Location? = null

    lateinit var mAutoCompleteAdapter: PlacesAutoCompleteAdapter

    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    private var mGoogleMap: GoogleMap? = null

    /**
     * Holds the one pending search timer. cancelTimer only reaches the timer stored here.
     */
    private var countDownTimer: CountDownTimer? = null


    /**
     * Debounces place searches. Android calls onTextChanged and then afterTextChanged for each
     * edit, so every keystroke first cancels the pending timer and then, from three characters up,
     * starts a fresh one-second timer. Example: typing "abc" searches at once in both callbacks
     * and starts a timer. Typing "d" within the second cancels that timer and starts a new one, so
     * the timed search runs only after the input rests for a full second.
     */
    private val filterTextWatcher: TextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            if(s.toString().length==3){
                CommonUtils.setEvent(
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters))
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )

                    mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())

            }
            // Below three characters no timer is started, and onTextChanged has already cancelled
            // the old one, so deleting back to two characters stops timed searches.
            if(s.toString().length>=3){
                startTimer()
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(s.toString().length==3){
                CommonUtils.setEvent(
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters))
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )

                mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())

            }
            // Runs before afterTextChanged restarts the timer, so at most one timer is pending at
            // any moment.
            cancelTimer()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager attaches the returned root
        // itself.
        _binding = AddAddressFragmentBinding.inflate(inflater, container, false)
        CommonUtils.setEvent(
            getString(R.string.event_code_ae01),
            getString(R.string.event_name_ae01),
            getString(R.string.event_name_ae01)
        )
        return binding.root
    }

    //MapView for adding of Location
    private var mapView: MapView? = null
    /**
     * The coordinates passed to the confirmation sheet and the save request. Both stay at 0.0
     * until a device location, camera idle or place pick sets them.
     */
    private var selectedLatitue: Double = 0.0
    private var selectedLongitude: Double = 0.0
    private lateinit var viewModel: AddAddressViewModel
    /**
     * Gates getDeviceLocation and updateLocationUI. It starts as true.
     */
    private var locationPermissionGranted: Boolean = true

    private var mCameraIdListener: GoogleMap.OnCameraIdleListener? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData are kept only while this
        // fragment is alive.
        viewModel = ViewModelProvider(this)[AddAddressViewModel::class.java]
        // Without an arguments bundle, isEditEnabled keeps the view model's own value. With a
        // bundle, a missing FROM_EDIT key reads as false.
        arguments?.let {
            viewModel.isEditEnabled= arguments?.getBoolean(
                "FROM_EDIT",
                false
            )
        }
        (activity as LandingActivity).apply {
            // The cast throws ClassCastException if the fragment is hosted by any other activity.
            // The same holds for every LandingActivity cast below.
            hideBottomNavigationView()
        }
        mProgressDialog =
            CustomProgressDialog.progressDialog(
                requireContext()
            )
        //initiate Fused Location provider
        mFusedLocationProviderClient = FusedLocationProviderClient(requireActivity())

        (activity as LandingActivity).checkPermission()
        if(viewModel.isEditEnabled==true){
            // Sets a shared flag from the edit mode each time the view is created, and it changes
            // the button label and analytics event to match.
            AppConfig.IS_ADDRESS_EDITABLE = true
            binding.addAddress.text= getString(R.string.update_address)
            CommonUtils.setEvent(
                getString(R.string.event_code_ae01b),
                getString(R.string.event_name_ae01b),
                getString(R.string.event_name_ae01b)
            )
        }else{
            AppConfig.IS_ADDRESS_EDITABLE = false
            binding.addAddress.text= requireContext().getString(R.string.add_a_address)
            CommonUtils.setEvent(
                getString(R.string.event_code_ae01a),
                getString(R.string.event_name_ae01a),
                getString(R.string.event_name_ae01a)
            )
        }

        binding.addAddress.setOnClickListener(this)

        binding.backButton.setOnClickListener(this)

        binding.confirmProceedText.setOnClickListener(this)

        binding.change.setOnClickListener(this)

        // mapView must be assigned before init(), which calls getMapAsync on it. With a null
        // mapView the safe calls skip the request and onMapReady never arrives.
        mapView = binding.confirmAddressMapFragment
        // The MapView must get onCreate before init() calls getMapAsync, and its later lifecycle calls are
        // forwarded below. Without those calls the map never renders.
        mapView?.onCreate(savedInstanceState)
        init()

        // Attached only after init() has set the lateinit mAutoCompleteAdapter that the watcher
        // filters with. Typing earlier would throw UninitializedPropertyAccessException.
        binding.addressEditText.addTextChangedListener(filterTextWatcher)
        // When there is no profile data or no number, Kotlin's toString on null puts the text
        // "null" into the field.
        binding.enterPhoneNumberEditText.setText(UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString())

        binding.addressEditText.apply {
            isFocusableInTouchMode = true
            isFocusable = true
        }

        // Handles the save result. The first returned address id is stored, so an empty address
        // list throws IndexOutOfBoundsException. Edit mode and entry from manage-address go back
        // to that screen. Otherwise updateOrderAddress starts, and its result arrives in the
        // orderAddressResponse observer. A null result only closes the progress dialog.
        viewModel.addAddressResponse.observe(viewLifecycleOwner){ response->
            binding.addAddress.isEnabled = true
            if(response?.data!=null){
                clearAllFields()
                viewModel.setAddressId(response.data.address[0].address_id)
                CommonUtils.hideKeyboard(this)
                if(viewModel.isEditEnabled == true || AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS){
                    // Resets the flag so the next visit to this screen does not inherit
                    // manage-address mode.
                    AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS = false
                    mProgressDialog.cancel()
                    (activity as LandingActivity).navigateToManageAddressFragment()
                }else{
                    viewModel.updateOrderAddress()
                }
            }else{
                mProgressDialog.cancel()
            }
        }

        // The progress dialog closes in both cases. A non-null result opens the delivery cart, and
        // a null one shows the update-failed dialog.
        viewModel.orderAddressResponse.observe(viewLifecycleOwner){ it ->
            mProgressDialog.cancel()
            it?.let {
                (activity as LandingActivity).navigateToDeliveryCartFragment()
            } ?: let {
                showUpdateAlertDialog()
            }
        }

        // A serviceable point opens the confirmation sheet. A non-serviceable one re-enables the
        // add button and shows the invalid-address dialog. A null response only closes the
        // progress dialog.
        viewModel.checkDistance.observe(viewLifecycleOwner){response->
            mProgressDialog.cancel()
            response?.let {
                if(it.data.servicable){
                    navigateToConfirmAddressBottomSheet()
                }else{
                    binding.addAddress.isEnabled = true
                   mProgressDialog.cancel()
                    showAlertDialog()
                }
            }
        }

        // Handles back inside the search field. With text present and suggestions showing, it
        // clears the text and returns to map mode. With no text, it restores map mode whatever is
        // visible. With text and the list already hidden, nothing changes.
        binding.addressEditText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if(binding.addressEditText.text.toString().isNotEmpty()){
                            if(binding.addressList.visibility==View.VISIBLE){
                                binding.addressEditText.isCursorVisible = false
                                AppConfig.IS_MAP_VIEW_VISIBLE = true
                                binding.mapsLayout.visibility = View.VISIBLE
                                binding.addressItemsLayout.visibility = View.VISIBLE
                                // Setting empty text runs the watcher, which cancels any pending
                                // timer and, at length zero, starts no search.
                                binding.addressEditText.text = "".toEditable()
                                binding.addressList.visibility = View.GONE
                            }
                        }else{
                            binding.mapsLayout.visibility = View.VISIBLE
                            AppConfig.IS_MAP_VIEW_VISIBLE = true
                            binding.addressItemsLayout.visibility = View.VISIBLE
                            binding.addressList.visibility = View.GONE
                        }
                    }
                }
                // Returning false lets the back key go on to the default handling after the layout
                // swap.
                return false
            }
        })

        // Switches between search mode (suggestion list shown, map and address panel hidden) and
        // map mode. In each branch IS_MAP_VIEW_VISIBLE matches mapsLayout's visibility.
        binding.addressEditText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    binding.addressEditText.isCursorVisible = true
                    binding.mapsLayout.visibility = View.GONE
                    AppConfig.IS_MAP_VIEW_VISIBLE = false
                    binding.addressItemsLayout.visibility = View.GONE
                    binding.addressList.visibility = View.VISIBLE
                } else {
                    binding.addressEditText.isCursorVisible = false
                    binding.addressList.visibility = View.GONE
                    binding.mapsLayout.visibility = View.VISIBLE
                    AppConfig.IS_MAP_VIEW_VISIBLE = true
                    binding.addressItemsLayout.visibility = View.VISIBLE
                }
            }
        })

        // Repeats the focus-gain layout because tapping a field that already has focus fires no
        // focus change.
        binding.addressEditText.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.addressEditText.isCursorVisible = true
                binding.mapsLayout.visibility = View.GONE
                AppConfig.IS_MAP_VIEW_VISIBLE = false
                binding.addressItemsLayout.visibility = View.GONE
                binding.addressList.visibility = View.VISIBLE
            }

        })


        // The keyboard's search action filters at once instead of waiting for the timer, and
        // returning true consumes it. Empty text is not sent, and other actions return false so
        // they get default handling.
        binding.addressEditText.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(binding.addressEditText.text.toString().isNotEmpty()){
                        mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
                    }
                    return true
                }
                return false
            }

        })

    }


    /**
     * getMapAsync leads to onMapReady later, once the map is loaded. The Places SDK is initialized
     * only when it is not yet initialized, and the suggestion adapter reports taps back to this
     * fragment.
     */
    fun init() {
        // Initialize map view and call on Map Ready when the map is loaded successfully
        mapView?.getMapAsync(this)
        configureOnCameraIdle()

        // initialize autocomplete
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), resources.getString(R.string.API_KEY))
        }
        mAutoCompleteAdapter = PlacesAutoCompleteAdapter(requireContext())
        mAutoCompleteAdapter.setClickListener(this)
        binding.addressList.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the address whose address_id and customer_id are used by updateAddress and
     * navigateToConfirmAddressBottomSheet.
     */
    fun saveAddressToEdit(address: Address) {
        addressToEdit = address
    }
    /**
     * clearComposingText only drops an in-progress keyboard composition on each field. The typed
     * text stays, and only the add button is re-enabled.
     */
    private fun clearAllFields(){
        binding.enterAddressEditText.clearComposingText()
        binding.enterFlatNoEditText.clearComposingText()
        binding.enterNearestLandmarkEditText.clearComposingText()
        binding.enterPincodeEditText.clearComposingText()
        binding.enterPhoneNumberEditText.clearComposingText()
        binding.addAddress.isEnabled = true
    }



    private fun configureOnCameraIdle() {
        mCameraIdListener = GoogleMap.OnCameraIdleListener {
            val center: LatLng = mGoogleMap?.cameraPosition?.target!!

            val cameraPosition = CameraPosition.Builder()
                .target(LatLng(center.latitude, center.longitude))
                .zoom(17f)
                .build()
            mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

            val postalCode = getAddressFromLatLng(center.latitude, center.longitude)
            selectedLatitue = center.latitude
            selectedLongitude = center.longitude

            if(postalCode?.subLocality!=null){
                binding.subLocalityText.text = postalCode.subLocality
            }else{
                binding.subLocalityText.text = postalCode?.locality
            }
            binding.fullAddress.text = buildCompleteAddress(postalCode)
        }
    }

    /**
     * StringBuilder appends a null String as "null". So a null PostalCode or a null addressLine1
     * gives the text "null".
     */
    private fun buildCompleteAddress(postalCode: PostalCode?): String {
        return StringBuilder().append(postalCode?.addressLine1).toString()
    }

    /**
     * Reverse geocodes to at most one result, using the application context so it does not depend
     * on this fragment being attached. It never returns null. An empty list, a null list, a null
     * coordinate (through !!) or any geocoder exception all give an empty PostalCode().
     */
    private fun getAddressFromLatLng(latitude: Double?, longitude: Double?): PostalCode? {
        val geocoder = Geocoder(MainApplication.appContext, Locale.getDefault())
        var postalCode = PostalCode()
        try{
            val locationList = geocoder.getFromLocation(latitude!!, longitude!!, 1)
            if (locationList.isEmpty()) {
                return postalCode
            }else{
                val location = locationList[0]
                val locationString = StringBuilder()
                val locationArrayList = location.getAddressLine(0)
                val locationLineArrayList = locationArrayList.split(",")
                if (locationLineArrayList.isNotEmpty()) {
                    locationLineArrayList[0]
                }
                // Field mapping: addressLine1 is the first full address line, city is the
                // locality, pin is the postal code, state is the admin area and country is the
                // country name. premises and addressLine2 are left empty.
                postalCode = PostalCode(
                    premises = "",
                    addressLine1 = location.getAddressLine(0),
                    addressLine2 = "",
                    city = location.locality,
                    subLocality = location.subLocality,
                    pin = location.postalCode,
                    state = location.adminArea,
                    country = location.countryName
                )
                try{
                    locationString.append(location.subLocality)
                        .append(", ")
                        .append(location.locality)
                    locationString.toString()
                }catch (e:Exception){

                }
                return postalCode
            }

        }catch (e:java.lang.Exception){
            return postalCode
        }


    }

    private fun validateAddress() {
        if(viewModel.isEditEnabled == true || AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS){
            navigateToConfirmAddressBottomSheet()
        }else{
            navigateToConfirmAddressBottomSheet()
        }
    }

    /**
     * The map view gets its onDestroy forwarded, the shared map flag is reset, and any pending
     * search timer is cancelled so it cannot fire after the view is gone.
     */
    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
        AppConfig.IS_MAP_VIEW_VISIBLE = false
        cancelTimer()
    }

    /**
     * Builds the save request from the form fields, the selected coordinates and the edited
     * address's ids, with pincode, receiver name and tag left empty. viewModel.addAddress then
     * sends it, and the result reaches the addAddressResponse observer.
     */
    fun updateAddress() {
        if (addressToEdit != null) {
            val editAddressRequestBody = AddAddressRequestBody(
                address = binding.enterAddressEditText.text.toString(),
                address_id = addressToEdit?.address_id ?: "",
                flat_number = binding.enterFlatNoEditText.text.toString(),
                landmark = binding.enterNearestLandmarkEditText.text.toString(),
                latitude = selectedLatitue.toString(),
                longitude = selectedLongitude.toString(),
                mobile_number = binding.enterPhoneNumberEditText.text.toString(),
                pincode = "",
                receiver_name = "",
                tag_name = "",
                customer_id = addressToEdit?.customer_id.toString()
            )
            viewModel.saveAddressRequestBody(editAddressRequestBody)
            viewModel.addAddress()
        } else {
            // Without an address to edit, it only closes the progress dialog and shows the
            // update-failed dialog.
            mProgressDialog.cancel()
            showUpdateAlertDialog()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.addAddress -> {
                // Disabled to stop repeated taps while a request is in flight. It is re-enabled by
                // the save observer, clearAllFields, a non-serviceable distance check or the
                // confirmation sheet closing.
                binding.addAddress.isEnabled = false
                validateAddress()
            }
            R.id.back_button->{
                CommonUtils.hideKeyboard(this)
                // Back returns to manage-address for edit mode or manage-address entry, and to the
                // delivery cart otherwise. It clears the manage-address flag on the way out.
                if(viewModel.isEditEnabled == true || AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS){
                    AppConfig.NEW_ADDRESS_FROM_MANAGE_ADDRESS = false
                    (activity as LandingActivity).navigateToManageAddressFragment()
                }else{
                    (activity as LandingActivity).navigateToDeliveryCartFragment()
                }
            }
            R.id.confirm_proceed_text->{
                validateAddress()
            }

            R.id.change->{
                // The analytics event is sent only while the fragment is attached, because
                // getString needs a context.
                if(activity!=null && isAdded){
                    CommonUtils.setEvent(
                        getString(R.string.event_code_ae02),
                        getString(R.string.event_name_ae02),
                        getString(R.string.event_name_ae02)
                    )

                }
                val deliveryAddressSearchLocationBottomSheetFragment = DeliveryAddressSearchLocationBottomSheetFragment()
                // The search sheet receives this fragment as its DeliveryAddressSearchInterface,
                // so a choice made there comes back through onCurrentLocationClicked or
                // onPlaceClicked.
                deliveryAddressSearchLocationBottomSheetFragment.setDeliveryAddressSearchInterface(this)
                deliveryAddressSearchLocationBottomSheetFragment.show(requireActivity().supportFragmentManager,deliveryAddressSearchLocationBottomSheetFragment.tag)
            }
        }
    }

     /**
      * Passes the point to the confirmation sheet. The sub-locality and full-address strings are
      * read from the labels, so the sheet shows whatever the last geocode wrote there. The edit id
      * is an empty string when no address is being edited.
      */
     fun navigateToConfirmAddressBottomSheet(){
        val confirmFragment = DeliveryConfirmAddressBottomSheetFragment()
        confirmFragment.setDeliveryAddressSearchInterface(this)
        val bundle = Bundle()
        bundle.putString("sub_locality",binding.subLocalityText.text.toString())
        bundle.putString("complete_address",binding.fullAddress.text.toString())
        bundle.putDouble("selected_latitude",selectedLatitue)
        bundle.putDouble("selected_longitude",selectedLongitude)
        bundle.putBoolean("is_from_edit",(viewModel.isEditEnabled==true))
        if(addressToEdit==null){
            bundle.putString("edit_address_id","")
        }else{
            bundle.putString("edit_address_id",addressToEdit?.address_id)
        }
        confirmFragment.arguments = bundle
        confirmFragment.show(requireActivity().supportFragmentManager,confirmFragment.tag)
    }



    fun getRandom(): String {
        return Random().toString()
    }


    //callback function once the map is ready
    override fun onMapReady(googleMap: GoogleMap?) {
        // The map is stored before the calls below, because updateLocationUI returns early while
        // mGoogleMap is null and getDeviceLocation moves this map.
        mGoogleMap = googleMap

        googleMap?.setOnCameraMoveListener(this)

        googleMap?.setOnCameraIdleListener(this)


        updateLocationUI()
        getDeviceLocation()

    }



    //get current device location
    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                val locationResult = mFusedLocationProviderClient.lastLocation
                // The listener is bound to the activity, so the Tasks API removes it when the
                // activity stops.
                locationResult.addOnCompleteListener(
                    requireActivity()
                ) { task ->
                    if (task.isSuccessful) {
                        // A successful task can still have a null result. Then the camera does not
                        // move, both coordinates become 0.0, and the geocode gets null
                        // coordinates, so it returns an empty PostalCode.
                        lastKnownLocation = task.result
                        lastKnownLocation?.let {
                            mGoogleMap?.let {
                            // Moves straight to zoom 18. The idle that follows runs onCameraIdle,
                            // which animates to zoom 17 and geocodes again only if the center
                            // latitude differs from the one stored below.
                            it.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        lastKnownLocation!!.latitude, lastKnownLocation!!.longitude
                                    ), 18f
                                )
                            )
                            }
                            addMarker(LatLng(it.latitude,it.longitude))
                        }

                            selectedLatitue = lastKnownLocation?.latitude ?: 0.0
                            selectedLongitude = lastKnownLocation?.longitude ?: 0.0

                            val postalCode = getAddressFromLatLng(lastKnownLocation?.latitude, lastKnownLocation?.longitude)

                            if(postalCode?.subLocality!=null){
                                binding.subLocalityText.text = postalCode.subLocality
                            }else{
                                    binding.subLocalityText.text = postalCode?.locality
                            }
                            binding.fullAddress.text = buildCompleteAddress(postalCode)
                    }
                }

            }
        } catch (e: SecurityException) {
            // A SecurityException from a revoked runtime permission is only logged, and the labels
            // keep their old text.
            Log.e("Exception: %s", e.message, e)
        }
    }

    //update Location
    private fun updateLocationUI() {
        // Returns early while the map is not ready. onCurrentLocationClicked can call this before
        // onMapReady.
        if (mGoogleMap == null) {
            return
        }
        try {
            if (locationPermissionGranted) {
                mGoogleMap?.isMyLocationEnabled = true
                mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = true
            } else {
                mGoogleMap?.isMyLocationEnabled = false
                mGoogleMap?.uiSettings?.isMyLocationButtonEnabled = false
                lastKnownLocation = null
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }

    }

    /**
     * Each idle animates to zoom 17 around the center. The end of that animation fires idle again
     * at the same latitude, and the check below skips it, so one pan causes one geocode. Example:
     * a pan that stops at latitude 10.5 geocodes and stores 10.5, and the idle after the zoom
     * finds 10.5 and does nothing. Only latitude is compared, so a purely east-west pan that keeps
     * the exact latitude leaves the labels unchanged.
     */
    override fun onCameraIdle() {
        // The !! holds because this listener is only registered on a map, in onMapReady.
        val center = mGoogleMap?.cameraPosition?.target!!
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(center.latitude, center.longitude))
            .zoom(17f)
            .build()
        mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))


        if (selectedLatitue != center.latitude) {
            val postalCode = getAddressFromLatLng(center.latitude, center.longitude)
            selectedLatitue = center.latitude
            selectedLongitude = center.longitude

            addMarker(center)
            Log.d("POSTAL ", postalCode.toString())
            if(postalCode?.subLocality!=null){
                binding.subLocalityText.text = postalCode.subLocality
            }else{
                binding.subLocalityText.text = postalCode?.locality
            }
            binding.fullAddress.text = buildCompleteAddress(postalCode)
        }


    }

    override fun onCameraMove() {
        Log.d("TAG", "Camera moved")
    }

    /**
     * The map view's onResume is forwarded, and the GPS receiver is registered here and
     * unregistered in onPause. The two must stay paired, because unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    override fun onResume() {
        mapView?.onResume()
        super.onResume()
        requireActivity().registerReceiver(
            mGpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(mGpsSwitchStateReceiver)
        mapView?.onPause()
    }

    override fun onStart() {
        // The map view needs each fragment lifecycle call forwarded. Without them it does not
        // start, pause or release its resources.
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }


    companion object {

        /**
         * Creates the fragment without arguments, so FROM_EDIT is never read and edit mode keeps
         * the view model's value.
         */
        fun newInstance() = AddAddressFragment()
    }

    /**
     * Wraps a String in a new Editable, so it can be assigned to an EditText's text property.
     */
    fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable( this )

    /**
     * Called when a suggestion is tapped. runOnUiThread runs the layout change immediately on the
     * UI thread, and posts it otherwise. The rest runs on the calling thread. It animates the
     * camera to the place at zoom 17, then geocodes it and stores its coordinates. A null place or
     * latLng throws through the !! below.
     */
    override fun click(place: Place?) {
        activity?.runOnUiThread {
            makeMapViewVisible()
            CommonUtils.hideKeyboard(this)
        }
        val location = place?.latLng
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(location!!.latitude, location.longitude))
            .zoom(17f)
            .build()
        addMarker(location)
        mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        val postalCode = getAddressFromLatLng(location.latitude, location.longitude)
        selectedLatitue = location.latitude
        selectedLongitude = location.longitude
        Log.d("POSTAL ", postalCode.toString())
        if(postalCode?.subLocality!=null){
            binding.subLocalityText.text = postalCode.subLocality
        }else{
            binding.subLocalityText.text = postalCode?.locality
        }
        binding.fullAddress.text = buildCompleteAddress(postalCode)
    }

    //receiver to the enable /disable of location
    private val mGpsSwitchStateReceiver = object : BroadcastReceiver() {
        // Runs on every location-provider change, and prompts only when the GPS provider is off.
        // Each such broadcast shows another dialog. It is registered only between onResume and
        // onPause, when requireContext has a context.
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isConnected = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isConnected)
                showGPSDisabledAlertToUser()
        }
    }

    //show dialog box to alert user to enable to location if its disabled
    private fun showGPSDisabledAlertToUser() {
        // The dialog cannot be cancelled. Its only button opens the system location settings, and
        // as an AlertDialog button it also closes the dialog.
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle("Alert!!!")
        alertDialogBuilder.setMessage("Please Enable your location for delivery")
            .setCancelable(false)
            .setPositiveButton("Turn On GPS",
                DialogInterface.OnClickListener { dialog, id ->
                    val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(callGPSSettingIntent)
                })
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Shown when the distance check reports the point as not serviceable. No action is attached to
     * either button.
     */
    private fun showAlertDialog() {
        CustomAlertDialog.showDeliveryDialog(
            requireContext(), getString(R.string.invalid_address),
            getString(R.string.invalid_address_desc),
            getString(R.string.ok_text),
            getString(R.string.force_update_negative_button_text),
            object : DefaultDialogListener {
                override fun onPositiveButtonClicked() {
                }
                override fun onNegativeButtonClicked() {
                }
            }, isCancelable = false,
            isCancelableOnTouchOutside = false
        )
    }

    /**
     * Shown when the order-address update returns null, or when updateAddress has no address to
     * edit.
     */
    private fun showUpdateAlertDialog() {
        CustomAlertDialog.showDeliveryDialog(
            requireContext(), getString(R.string.update_failed),
            getString(R.string.unable_to_update_address),
            getString(R.string.ok_text),
            getString(R.string.force_update_negative_button_text),
            object : DefaultDialogListener {
                override fun onPositiveButtonClicked() {
                }
                override fun onNegativeButtonClicked() {
                }
            }, isCancelable = false,
            isCancelableOnTouchOutside = false
        )
    }

    fun makeMapViewVisible(){
        binding.setLocationLayout.visibility = View.VISIBLE
    }

    /**
     * Runs one second in total with 100 ms ticks that do nothing. onFinish searches with the
     * field's text as it is when the timer finishes, not as it was when the timer started.
     */
    fun startTimer(){
        countDownTimer =  object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {

                CommonUtils.setEvent(
                    getString(R.string.delivery_address_search_one_second),
                    getString(R.string.delivery_address_search_one_second),
                    getString(R.string.delivery_address_search_one_second))
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )

                mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
            }
        }
        // start the timer
        countDownTimer?.start()
    }

    /**
     * Does nothing when no timer has been created yet.
     */
    fun cancelTimer(){
        countDownTimer?.cancel()
    }

    private fun addMarker(location: LatLng?) {
    }

    /**
     * Called from the search sheet. It re-applies the permission state to the map and centers it
     * on the device's last location.
     */
    override fun onCurrentLocationClicked() {
        updateLocationUI()
        getDeviceLocation()
    }

    /**
     * Called from the search sheet with the chosen place. It follows the same steps as click: map
     * mode, camera at zoom 17, geocode and stored coordinates. It also throws when the place or
     * its latLng is null.
     */
    override fun onPlaceClicked(place: Place?) {
        activity?.runOnUiThread {
            makeMapViewVisible()
            CommonUtils.hideKeyboard(this)
        }
        val location = place?.latLng
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(location!!.latitude, location.longitude))
            .zoom(17f)
            .build()
        addMarker(location)
        mGoogleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        val postalCode = getAddressFromLatLng(location.latitude, location.longitude)
        selectedLatitue = location.latitude
        selectedLongitude = location.longitude
        Log.d("POSTAL ", postalCode.toString())
        if(postalCode?.subLocality!=null){
            binding.subLocalityText.text = postalCode.subLocality
        }else{
            binding.subLocalityText.text = postalCode?.locality
        }
        binding.fullAddress.text = buildCompleteAddress(postalCode)
    }

}
