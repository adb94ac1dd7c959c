/*
 * Lets the user type a delivery address, shows autocomplete suggestions from
 * PlacesAutoCompleteAdapter, and passes the chosen place's coordinates to BBQLocationManager
 * before returning to the landing screen. Typing drives the suggestion list: the text watcher
 * shows or hides the list, filters at exactly three characters, and from three characters on
 * restarts a one-second timer that filters again once typing pauses. The keyboard search action
 * filters at once. While the screen is resumed, a broadcast receiver warns the user when GPS is
 * switched off. Every call into the host casts the activity to LandingActivity, so the fragment
 * only works inside that activity.
 */
package com.telsanor.barbeque.deliverymodule

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.DeliveryAddressSearchFragmentBinding
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog

class DeliveryAddressSearchFragment : Fragment(), PlacesAutoCompleteAdapter.ClickListener,
    View.OnClickListener {

    /**
     * Created in onActivityCreated, so the watcher, timer and search action must not run before
     * then or the lateinit access throws.
     */
    lateinit var mAutoCompleteAdapter: PlacesAutoCompleteAdapter
    private lateinit var viewModel: DeliveryAddressSearchViewModel
    /**
     * Set in onCreateView; the binding getter throws NullPointerException whenever this is null.
     */
    private var _binding: DeliveryAddressSearchFragmentBinding? = null
    /**
     * Shown while a selected place is applied and cancelled by the delayed callback in click.
     */
    lateinit var mProgressDialog: Dialog
    /**
     * Holds the one pending debounce timer; it is null until startTimer first runs.
     */
    private var countDownTimer: CountDownTimer? = null

    private val binding get() = _binding!!

    companion object {
        fun newInstance() = DeliveryAddressSearchFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeliveryAddressSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the view model must exist before it is bound, and the adapter must be
     * attached before any filter call can reach it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigationView()
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideNameLayout()
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        viewModel = ViewModelProvider(this).get(DeliveryAddressSearchViewModel::class.java)
        binding.viewModel = viewModel
        // Initialize Places.
        if (!Places.isInitialized()) {
            // The guard makes only the first instance in the process read the key; later instances
            // reuse the existing initialization.
            Places.initialize(requireContext(), resources.getString(R.string.API_KEY))
        }

        binding.addressEditText.addTextChangedListener(filterTextWatcher)
        binding.addressEditText.isFocusableInTouchMode = true
        binding.addressEditText.isFocusable = true

        binding.backButton.setOnClickListener(this)

        mAutoCompleteAdapter = PlacesAutoCompleteAdapter(requireContext())
        mAutoCompleteAdapter.setClickListener(this)
        binding.addressList.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter.notifyDataSetChanged()

        // Clears FLAG_NOT_TOUCHABLE on the activity window so this screen accepts touches even if
        // the window was made untouchable earlier.
        enableClick()

        // Bound to the view lifecycle; a true value opens the current-location screen and false
        // does nothing.
        viewModel.getUseCurrentLocation().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                if (aBoolean) {
                    (activity as LandingActivity).navigateToUseMyCurrentLocationFragment()
                }
            }
        })

        binding.addressEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // The search action is consumed even when the field is empty, but it logs and
                // filters only for non-empty text; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(binding.addressEditText.text.toString().length>0) {
                          CommonUtils.setEvent(
                                getString(
                                    R.string.delivery_location_search_button_clicked
                                ),
                                getString(R.string.delivery_location_search_button_clicked),
                                getString(R.string.delivery_location_search_button_clicked)
                            )
                        CommonUtils.setEvent(
                            getString(R.string.location_places_api_called),
                            getString(R.string.location_places_api_called),
                            getString(R.string.location_places_api_called)
                        )
                        // Filters straight away, without waiting for the timer.
                        mAutoCompleteAdapter.getFilter()
                            .filter(binding.addressEditText.text.toString())
                        if (binding.addressList.visibility == View.GONE) {
                            binding.addressList.visibility = View.VISIBLE
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    private val filterTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            // The two checks together keep the list visible only while the text is non-empty;
            // deleting the last character gives an empty s and hides it.
            if (binding.addressList.visibility == View.GONE) {
                binding.addressList.visibility = View.VISIBLE
            }
            if (s.isEmpty() && binding.addressList.visibility == View.VISIBLE) {
                binding.addressList.visibility = View.GONE
            }

            // Runs only at exactly three characters, for example when "abc" is typed; longer text
            // relies on the timer.
            if (s.toString().length == 3) {
                CommonUtils.setEvent(
                    getString(
                        R.string.delivery_address_search_three_characters
                    ),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters)
                )
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )
                mAutoCompleteAdapter.getFilter().filter(binding.addressEditText.text.toString())
            }

            // Each edit that leaves three or more characters schedules a new one-second filter.
            if (s.toString().length >= 3) {
                startTimer()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // For the same edit this runs before afterTextChanged, so the cancelTimer below stops the
        // previous timer before a new one starts. Example: "abcd" typed, then "e" 400 ms later:
        // the timer for "d" is cancelled and a fresh one filters "abcde" one second after the "e".
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.toString().length == 3) {
                CommonUtils.setEvent(
                    getString(
                        R.string.delivery_address_search_three_characters
                    ),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters)
                )
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )
                mAutoCompleteAdapter.getFilter().filter(binding.addressEditText.text.toString())
            }
            cancelTimer()
        }
    }

    /* For invoking location selected by user from list  */
    override fun click(place: Place?) {
        // Runs on the UI thread because it shows a dialog and later touches the activity.
        activity?.runOnUiThread {
            CommonUtils.hideKeyboard(this)
            mProgressDialog.show()
            // Both flags are set before performLocationOperation runs; if place or its latLng is
            // null, null coordinates are passed on.
            AppConfig.IS_CURRENT_LOCATION_SELECTED = true
            BBQLocationManager.getInstance().setOutletSelectedByUser(true)
            BBQLocationManager.getInstance()
                .performLocationOperation(place?.latLng?.latitude, place?.latLng?.longitude)
            // The Handler uses the current (main) looper; after 500 ms it closes the progress
            // dialog and refreshes only if the fragment is still attached to an activity.
            Handler().postDelayed({
                mProgressDialog.cancel()
                if (activity != null) {
                    (activity as LandingActivity).refreshFragment()
                }
            }, 500)
        }
    }

    /**
     * Only the back button is handled; it hides the keyboard and returns through refreshFragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButton -> {
                CommonUtils.hideKeyboard(this)
                (activity as LandingActivity).refreshFragment()
            }
        }
    }

    private fun enableClick() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Any location provider change triggers onReceive, but the alert appears only when the GPS
     * provider is off; turning GPS on does nothing.
     */
    private val mGpsSwitchStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGPSDisabledAlertToUser()
            }
        }
    }

    /* Shows a popup when GPS gets disabled while this screen is resumed */
    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the receiver is active only while the fragment
        // is resumed and each registration is matched by exactly one removal.
        requireActivity().registerReceiver(
            mGpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(mGpsSwitchStateReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending timer so its onFinish does not run after the view is gone.
        cancelTimer()
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap; its only button opens the system
     * location settings when the fragment is attached.
     */
    private fun showGPSDisabledAlertToUser() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert!!!")
        builder.setMessage("Please Enable your location for delivery")
            .setCancelable(false)
            .setPositiveButton("Turn On GPS", DialogInterface.OnClickListener { dialog, id ->
                val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                if (activity != null) {
                    startActivity(callGPSSettingIntent)
                }
            })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun startTimer() {
        // Runs for 1000 ms with 100 ms ticks that are ignored; only onFinish does work.
        countDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // If reading strings through the fragment throws, the same events are logged with
                // strings read through the activity.
                try {
                    CommonUtils.setEvent(
                        getString(R.string.delivery_address_search_one_second),
                        getString(R.string.delivery_address_search_one_second),
                        getString(R.string.delivery_address_search_one_second)
                    )
                    CommonUtils.setEvent(
                        getString(R.string.address_places_api_called),
                        getString(R.string.address_places_api_called),
                        getString(R.string.address_places_api_called)
                    )
                } catch (e: Exception) {
                    CommonUtils.setEvent(
                        requireActivity().getString(
                            R.string.delivery_address_search_one_second
                        ),
                        requireActivity().getString(R.string.delivery_address_search_one_second),
                        requireActivity().getString(R.string.delivery_address_search_one_second)
                    )
                    CommonUtils.setEvent(
                        requireActivity().getString(R.string.address_places_api_called),
                        requireActivity().getString(R.string.address_places_api_called),
                        requireActivity().getString(R.string.address_places_api_called)
                    )
                }
                // Filters the field's text at the moment the timer finishes, not the text present
                // when it started.
                mAutoCompleteAdapter.getFilter().filter(binding.addressEditText.text.toString())
            }
        }
        // The field is overwritten without cancelling the old timer, so callers must cancel it
        // first, as onTextChanged does.
        countDownTimer!!.start()
    }

    fun cancelTimer() {
        // Does nothing when no timer exists yet; cancelling a timer that has already finished has
        // no effect.
        countDownTimer?.cancel()
    }
}
