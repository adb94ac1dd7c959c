/*
 * Bottom sheet for searching a delivery address. Typed text drives PlacesAutoCompleteAdapter's
 * filter, and the result goes back through DeliveryAddressSearchInterface before the sheet
 * dismisses. The result is either a picked place or the current-location choice. Search runs
 * immediately at exactly three characters or on the keyboard search action. From three characters
 * on, a one-second CountDownTimer also refilters once typing pauses. onTextChanged cancels the
 * pending timer before afterTextChanged starts a new one, so only the last keystroke's timer can
 * fire. setDeliveryAddressSearchInterface must be called before the user acts, or the callbacks
 * are skipped.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryAddressSearchLocationBottomSheetFragmentBinding
import com.telsanor.barbeque.deliverymodule.PlacesAutoCompleteAdapter
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryAddressSearchInterface
import com.telsanor.barbeque.util.helpers.CommonUtils

class DeliveryAddressSearchLocationBottomSheetFragment :
    BottomSheetDialogFragment(),
    PlacesAutoCompleteAdapter.ClickListener {
    private var _binding: DeliveryAddressSearchLocationBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: DeliveryAddressSearchLocationBottomSheetViewModel
    lateinit var mAutoCompleteAdapter: PlacesAutoCompleteAdapter
    /**
     * Holds only the most recently started timer, which is the only one cancelTimer can stop.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays null until set. Each call through it uses a safe call, so nothing is reported while it
     * is null.
     */
    private var deliveryAddressSearch: DeliveryAddressSearchInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = DeliveryAddressSearchLocationBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setDeliveryAddressSearchInterface(addressSearch: DeliveryAddressSearchInterface?) {
        deliveryAddressSearch = addressSearch
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CommonUtils.setBottomSheetHeight90(activity as AppCompatActivity, binding.rootLayout)
        // Scoped to this fragment, so the view model lives as long as the sheet.
        viewModel = ViewModelProvider(this).get(DeliveryAddressSearchLocationBottomSheetViewModel::class.java)
        binding.viewModel = viewModel
        // Lets the layout's data binding observe LiveData against the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Places is initialized at most once per process. Later sheets reuse the existing client.
        if (!Places.isInitialized()) {
            val apiKey = resources.getString(R.string.API_KEY)
            Places.initialize(requireContext(), apiKey)
        }
        mAutoCompleteAdapter = PlacesAutoCompleteAdapter(requireContext())
        mAutoCompleteAdapter.setClickListener(this)
        binding.addressList.adapter = mAutoCompleteAdapter
        mAutoCompleteAdapter.notifyDataSetChanged()
        binding.addressEditText.addTextChangedListener(filterTextWatcher)
        // The ViewModel posts only true, so the check passes on every emission that reaches this
        // observer.
        viewModel.useCurrentLocation.observe(viewLifecycleOwner, { isUseCurrentLocationClicked ->
            if (isUseCurrentLocationClicked) {
                deliveryAddressSearch?.onCurrentLocationClicked()
                CommonUtils.hideKeyboard(this)
                dismiss()
            }
        })
        viewModel.crossClicked.observe(viewLifecycleOwner, { isCrossClicked ->
            if (isCrossClicked) {
                dismiss()
            }
        })
        // The search key filters on any non-empty text, even below three characters. Returning
        // true consumes the search action, and other actions fall through.
        binding.addressEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.addressEditText.text.toString().isNotEmpty()) {
                    CommonUtils.setEvent(
                        getString(R.string.delivery_location_search_button_clicked),
                        getString(R.string.delivery_location_search_button_clicked),
                        getString(R.string.delivery_location_search_button_clicked)
                    )
                    CommonUtils.setEvent(
                        getString(R.string.location_places_api_called),
                        getString(R.string.location_places_api_called),
                        getString(R.string.location_places_api_called)
                    )
                    mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
                    // The list stays hidden until the first search, then remains visible.
                    if (binding.addressList.visibility == View.GONE) {
                        binding.addressList.visibility = View.VISIBLE
                    }
                }
                true
            } else false
        }
    }

    //Handle listener
    override fun click(place: Place?) {
        // Passes the chosen place, which may be null, to the caller before closing.
        deliveryAddressSearch?.onPlaceClicked(place)
        CommonUtils.hideKeyboard(this)
        dismiss()
    }

    private val filterTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // For example, typing "abc" reaches length 3 and filters at once, without waiting for
            // the timer.
            if (s.toString().length == 3) {
                CommonUtils.setEvent(
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters)
                )
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )
                mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
                if (binding.addressList.visibility == View.GONE) {
                    binding.addressList.visibility = View.VISIBLE
                }
            }
            // At "abcd" this starts a one-second timer. The next keystroke's onTextChanged cancels
            // it, so only a pause lets it refilter. Below three characters no timer starts, and
            // the list keeps its last results.
            if (s.toString().length >= 3) {
                startTimer()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Deleting from "abcd" to "abc" also lands here, so shortening back to three
            // characters searches at once.
            if (s.toString().length == 3) {
                CommonUtils.setEvent(
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters),
                    getString(R.string.delivery_address_search_three_characters)
                )
                CommonUtils.setEvent(
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called),
                    getString(R.string.address_places_api_called)
                )
                mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
                if (binding.addressList.visibility == View.GONE) {
                    binding.addressList.visibility = View.VISIBLE
                }
            }
            // Runs on every change, including deletions, so a pending refilter never uses outdated
            // text.
            cancelTimer()
        }

    }

    fun startTimer() {
        // Fires once after 1000 ms. The 100 ms ticks are ignored. onFinish reads the field's text
        // at that moment, not the text from when the timer started.
        countDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                mAutoCompleteAdapter.filter.filter(binding.addressEditText.text.toString())
            }
        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        // Before the first text change countDownTimer is null, so there is nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }
}
