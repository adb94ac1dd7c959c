/*
 * A delivery-address search screen: typed text is sent to PlacesAutocompleteAdapter for
 * suggestions, and picking one fetches nearby branches and asks the host LandingActivity to verify
 * the address. AddressTextWatcher handles typing with a minimum length, a duplicate check and a
 * one-second delay, while the keyboard's search action filters at once and with no length minimum.
 * The binding created in onCreateView must exist before onActivityCreated and the listeners use
 * it. While resumed, a provider-change receiver shows a non-cancelable alert whenever GPS is off.
 * Every cast to LandingActivity throws if another activity hosts the fragment.
 */
package delivery

import androidx.databinding.DataBindingUtil
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.databinding.DeliveryAddressBinding
import app.dialog.logFirebaseEvent
import app.observers.LocationSettingsClickListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import delivery.home.FunctionObserver
import app.session.AppSession

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity

class DeliveryAddressSearchFragment : Fragment(), PlacesAutocompleteAdapter.OnPlaceSelectedListener,
    View.OnClickListener, CoroutineScope {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var viewModel: AddressSearchViewModel
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so none of that code may run
     * before onCreateView.
     */
    private var binding: DeliveryAddressBinding? = null
    /**
     * Assigned in onActivityCreated; the text watcher's delayed block and the editor action both
     * filter through it.
     */
    lateinit var mAutoCompleteAdapter: PlacesAutocompleteAdapter
    lateinit var mProgressDialog: Dialog
    private val mainScope = Dispatchers.Main
    /**
     * The context is only the main dispatcher with no Job, so launches made through the fragment
     * share no parent that could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope

    class AddressTextWatcher constructor(private val fragment: DeliveryAddressSearchFragment) :
        TextWatcher {
        /**
         * Holds the last trimmed query sent for filtering, so that an identical query is skipped.
         */
        private var lastQuery = ""
        override fun afterTextChanged(s: Editable) {
            // Length is checked before trimming: "ab " has length 3 and passes, and the trimmed
            // "ab" is then filtered.
            if (s.toString().length >= 3) {
                val query = s.toString().trim()
                // Adding only a trailing space is ignored: "pune" followed by "pune " trims to
                // "pune", which equals lastQuery.
                if (query != lastQuery) {
                    lastQuery = query
                    // The coroutine only posts to the main looper. Earlier posts are never
                    // cancelled, so each distinct query is still filtered one second after it was
                    // typed, in typing order.
                    fragment.launch(Dispatchers.IO) {
                        try {
                            // Wait a second before querying the places adapter
                            Handler(Looper.getMainLooper()).postDelayed({
                                // This runs one second after posting; a fragment detached by
                                // then has no activity, and the search is dropped.
                                fragment.activity?.runOnUiThread {
                                    //UI stuff
                                    fragment.mAutoCompleteAdapter.filter.filter(
                                        query
                                    )
                                }
                            }, 1000)
                        } catch (e: Exception) {
                            // The catch covers only the posting; exceptions inside the delayed
                            // block are thrown later on the main thread.
                            Log.e("Exception", "onTextChanged: ${e.message}")
                        }
                    }
                }
            }
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideHomeNameLayout()
        val context = requireContext()
        // Shown when a place is picked. The transparent background leaves only the custom layout
        // visible, and passing FLAG_ALT_FOCUSABLE_IM as both value and mask sets just that one
        // flag.
        mProgressDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false))
            window?.run {
                setBackgroundDrawable(ColorDrawable(0))
                setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }

        // Scoped to this fragment and handed to the binding for the layout's expressions.
        viewModel = ViewModelProvider(this).get(AddressSearchViewModel::class.java)
        binding!!.viewModel = viewModel

        // The check means that when the fragment is recreated, initialization is skipped for an
        // SDK that is already set up.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        }
        binding!!.searchInput.addTextChangedListener(AddressTextWatcher(this))

        binding!!.searchInput.isFocusableInTouchMode = true
        binding!!.searchInput.isFocusable = true

        binding!!.backButton.setOnClickListener(this)

        mAutoCompleteAdapter = PlacesAutocompleteAdapter(requireContext())
        mAutoCompleteAdapter.listener = this
        binding!!.addressList.run {
            setAdapter(mAutoCompleteAdapter)
            mAutoCompleteAdapter.notifyDataSetChanged()
        }

        // Lets touches reach the activity window again if FLAG_NOT_TOUCHABLE was set earlier.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Only a status of true switches to the location fragment; false or null does nothing.
        viewModel.status.observe(viewLifecycleOwner, FunctionObserver { if (it == true) (activity as LandingActivity).showLocationFragment() })

        binding!!.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action even when the field is empty; any
                // other action returns false and keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding!!.searchInput.text.toString().isNotEmpty()) {
                        logFirebaseEvent(
                            getString(R.string.delivery_location_search_button_clicked),
                            getString(R.string.delivery_location_search_button_clicked),
                            getString(R.string.delivery_location_search_button_clicked)
                        )
                        logFirebaseEvent(
                            getString(R.string.location_places_api_called),
                            getString(R.string.location_places_api_called),
                            getString(R.string.location_places_api_called)
                        )
                        // Unlike the watcher, this filters the untrimmed text at once, with no
                        // three-character minimum and no duplicate check.
                        mAutoCompleteAdapter.filter.filter(binding!!.searchInput.text.toString())
                        if (binding!!.addressList.visibility == View.GONE) {
                            binding!!.addressList.visibility = View.VISIBLE
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Only the back button is handled. The keyboard is hidden first, using this fragment's window
     * token, and then the activity navigates home.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                activity?.let {
                    (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            view?.windowToken,
                            0
                        )
                }
                (activity as LandingActivity).navigateBackToHome()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DeliveryAddressBinding>(inflater, R.layout.delivery_address_search_fragment, container, false)
        return binding!!.root
    }

    override fun onPlaceSelected(place: Place?) {
        // A null place is ignored. latLng itself may still be null, in which case null coordinates
        // go to fetchNearbyBranches.
        if (place == null) return

        // As the older screen does: the chosen place's position goes to the location manager,
        // then the order is verified for it.
        activity?.runOnUiThread {
            mProgressDialog.show()
            AppSession.fetchNearbyBranches(AppSession.instance, place.latLng?.latitude, place.latLng?.longitude)
            (activity as LandingActivity).checkAddressAndVerify(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so the receiver is live only while the fragment is
        // resumed.
        requireActivity().unregisterReceiver(locationReceiver)
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        requireActivity().registerReceiver(locationReceiver, filter)
    }

    /**
     * Reacts to any provider change but checks only the GPS provider, showing a new non-cancelable
     * alert for each broadcast that arrives while GPS is off.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Takes the system service from the fragment's context, not the one passed to
            // onReceive.
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (isGpsEnabled) {
                // Location services are already enabled
            } else {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Alert!!!")
                    .setMessage("Please Enable your location for delivery")
                    .setCancelable(false)
                    .setPositiveButton("Turn On GPS", LocationSettingsClickListener(this@DeliveryAddressSearchFragment, 1))

                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }
}
