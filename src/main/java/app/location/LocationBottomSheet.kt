package app.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LocationFragmentBinding
import app.network.LocationNetwork
import app.session.AppSession
import app.viewmodel.NearbyBranchViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import kotlinx.coroutines.launch
import observers.DispatchingObserver

/**
 * The city and outlet choice: it loads the cities with their
 * outlets near the device (POST get-all-nearby-branches-v1), lists the cities of the selected
 * brand, and on a city lists its outlets; picking an outlet saves it for the host screen.
 */
class LocationBottomSheet(private val callback: LocationCallback? = null) : BottomSheetDialogFragment() {

    lateinit var binding: LocationFragmentBinding
    lateinit var location_recyclerView: RecyclerView
    lateinit var popularListRecyclerView: RecyclerView
    var locationAdapter: LocationAdapter? = null
    var branchListAdapter: RecyclerView.Adapter<*>? = null
    lateinit var viewModel: NearbyBranchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationFragmentBinding.inflate(inflater, container)
        location_recyclerView = binding.locationRecycler
        popularListRecyclerView = binding.rootLayout.findViewById<RecyclerView>(R.id.popularListRecyclerView)!!
        viewModel = ViewModelProvider(this)[NearbyBranchViewModel::class.java]
        viewModel.locationData.observe(viewLifecycleOwner, DispatchingObserver(this, 8))
        isLoadingCity = true
        val request = NearbyBranchPostRequestBody(AppSession.instance.latitude ?: 0.0, AppSession.instance.longitude ?: 0.0, brandId = "")
        viewModel.nearbyBranchRequest = request
        viewModel.viewModelScope.launch {
            val data = LocationNetwork.getLocationWithBrands(request)
            isLoadingCity = false
            if (data != null) viewModel.locationData.value = data else callback?.onLocationUnavailable()
        }
        return binding.rootLayout
    }

    /** Shows the chosen city in the sheet's header (the outlet row, hidden at the city step). */
    fun showSelectedCity(cityName: String?) {
        binding.outletSection.root.visibility = View.VISIBLE
        binding.rootLayout.findViewById<TextView>(R.id.city_name)?.text = cityName ?: ""
        isLocationSelected = cityName != null
    }

    companion object {
        /** True while the city list is being loaded or a row was just picked. */
        @JvmField
        var isLoadingCity = false

        /** True once a city was chosen in the sheet; the home screen resets it. */
        @JvmField
        var isLocationSelected = false
    }
}
