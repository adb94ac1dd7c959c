package delivery.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.DeliveryAddressSearchLocationBottomSheetFragmentBinding
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryAddressSearchInterface
import delivery.PlacesAutocompleteAdapter
import observers.DispatchingObserver

/**
 * Bottom sheet that finds a delivery address: typed text is searched with Places autocomplete, or
 * the current location is taken. The choice goes to addressSearchListener. Its view is
 * delivery_address_search_location_bottom_sheet_fragment: the use-location click posts
 * deliveryState.enabledState (DispatchingObserver kind 14), the cancel click visibleState.
 */
class DeliveryAddressSheet : BottomSheetDialogFragment(), PlacesAutocompleteAdapter.OnPlaceSelectedListener {
    var addressSearchListener: DeliveryAddressSearchInterface? = null
    lateinit var binding: DeliveryAddressSearchLocationBottomSheetFragmentBinding
    lateinit var viewModel: DeliveryAddressSheetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_address_search_location_bottom_sheet_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[DeliveryAddressSheetViewModel::class.java]
        binding.setDeliveryState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Places must be initialized once per process before the autocomplete adapter queries it.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), getString(R.string.API_KEY))
        }
        val adapter = PlacesAutocompleteAdapter(requireContext())
        adapter.listener = this
        binding.suggestionList.adapter = adapter
        binding.addressEditText.doAfterTextChanged { text ->
            if (!text.isNullOrEmpty()) adapter.filter.filter(text.toString())
        }
        viewModel.enabledState.observe(viewLifecycleOwner, DispatchingObserver(this, 14))
        viewModel.visibleState.observe(viewLifecycleOwner) { if (it == true) dismiss() }
    }

    override fun onPlaceSelected(place: Place?) {
        if (place != null) addressSearchListener?.onPlaceClicked(place)
        dismiss()
    }
}
