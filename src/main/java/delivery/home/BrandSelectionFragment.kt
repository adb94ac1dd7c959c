/*
 * Shows the session's brands in a list whose adapter calls back onBrandSelected with the tapped
 * brand. On selection it logs an event and sets the session location from the current branch. It
 * then shows the bottom navigation, stores the brand and fetches nearby branches for that brand
 * id. Finally it reloads the top bar's logo, returns home and pops this fragment. The host
 * activity must be a LandingActivity, since it is cast to one.
 */
package delivery.home

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import app.databinding.BottomSheetBrandSelectionBinding
import app.session.AppSession
import com.telsanor.barbeque.model.Brand
import com.telsanor.barbeque.model.Location

class BrandSelectionFragment : Fragment(), BrandSelectListener {
    /**
     * Assigned in onCreateView, so it is ready by onViewCreated and the brand callback.
     */
    lateinit var binding: BottomSheetBrandSelectionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<BottomSheetBrandSelectionBinding>(inflater, R.layout.bottom_sheet_brand_selection, container, false)
        return binding.root
    }

    override fun onBrandSelected(brand: Brand) {
        // Logs the brand-selection event before any session state changes.
        app.viewmodel.setEvent(
            getString(R.string.event_code_d14a),
            getString(R.string.event_name_d14a),
            getString(R.string.event_name_d14a)
        )
        // A missing branch or coordinate becomes 0.0, so with no branch the location is (0.0,
        // 0.0).
        AppSession.instance.location = Location(
            lat = AppSession.instance.branch?.latitude?.toDouble() ?: 0.0,
            lng = AppSession.instance.branch?.longitude?.toDouble() ?: 0.0
        )
        ((activity as LandingActivity).binding.bottomNavigation as BottomNavigationView).visibility = View.VISIBLE
        // The brand must be stored before the branch fetch and the top bar's logo so that both see
        // the new brand.
        AppSession.instance.brand = brand
        // The query uses the session's latitude and longitude properties, not the location set
        // above, plus the chosen brand's id as a string.
        AppSession.fetchNearbyBranches(
            AppSession.instance,
            AppSession.instance.latitude,
            AppSession.instance.longitude,
            brand.id.toString()
        )
        (activity as LandingActivity).getTopBarFragment().loadBrandLogo()

        (activity as LandingActivity).navigateBackToHome()
        // Pops this fragment synchronously after navigating home, so it does not stay on the back
        // stack.
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen-view event each time the view is created.
        app.viewmodel.setEvent(
            getString(R.string.event_code_d14),
            getString(R.string.event_name_d14),
            getString(R.string.event_name_d14)
        )
        // Brands are assigned inside apply, so the adapter holds the list before it is attached.
        binding.recyclerView.adapter =
            BrandAdapter(this).apply {
                brands = AppSession.instance.brands
            }
    }

}
