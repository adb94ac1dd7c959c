/*
 * When a city is chosen, switches the bottom sheet's list from cities to that city's branches and
 * shows the chosen city name. The branch adapter gets the host activity in the argument slot that
 * matches its type, LandingActivity or OutletInfoActivity. For any other host, branchListAdapter
 * keeps its earlier value. The keyboard is then hidden using the fragment view's window token.
 */
package app.location

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.Data
import com.telsanor.barbeque.sharedcode.Interfaces.LocationSelection

class LocationSelectionHandler(private val fragment: LocationBottomSheet,private val recyclerView: RecyclerView) : LocationSelection {
    override fun outlet(data: Data?, branches: List<Branche>) {


        fragment.binding.apply {
            // Takes the layout manager of the recycler given to the constructor.
            locationRecycler.layoutManager=recyclerView.layoutManager
            if(fragment.activity is LandingActivity){
                val landingActivity = fragment.activity as LandingActivity
                fragment.branchListAdapter =
                    BranchAdapter(branches,landingActivity, null)
            }
            else if(fragment.activity is OutletInfoActivity){
                val outletInfoActivity=fragment.activity as OutletInfoActivity
                fragment.branchListAdapter = BranchAdapter(branches,null,outletInfoActivity)
            }
            fragment.location_recyclerView.adapter = fragment.branchListAdapter
            // The same city name goes to showSelectedCity and to the search field text.
            fragment.showSelectedCity(data?.city_name)
            (outletSection.locationSearch as TextView).text = data?.city_name

            fragment.activity?.apply {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(fragment.view?.windowToken, 0)
            }
        }
    }
}
