/*
 * Shows a bottom sheet where the user picks a city and then one of its outlets, or asks for
 * outlets near their current position. onCreateView asks LocationViewModel to fetch city data and
 * observes the result. Each result fills a city list sorted by name and a four-column popular
 * grid. Typing in the search box runs getFilter against the same data and swaps the matches into
 * locationAdapter. Picking a city from either list goes through setUpOutletAdapter, which switches
 * the sheet to the outlet view. The GPS row sets AppConfig.USE_MY_CURRENT_LOCATION and asks the
 * host BaseActivity for permission; results come back through the UseMyCurrentLocation callbacks
 * that the observer registers with BBQLocationManager.
 */
package com.telsanor.barbeque.activity.location

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.Data
import com.telsanor.barbeque.model.LocationDataResponse
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.LocationSelection
import com.telsanor.barbeque.sharedcode.Interfaces.UseMyCurrentLocation
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.LocationViewModel

import java.util.Collections
import java.util.Locale

/**
 * Handles clicks on the two header controls, receives current-location results from
 * BBQLocationManager, and provides the filter behind the city search box.
 */
class LocationFragment : BottomSheetDialogFragment(), View.OnClickListener, UseMyCurrentLocation,
    Filterable {
    lateinit var popularListRecyclerView: RecyclerView
    /**
     * Full city list from the latest response, sorted in place by city name in the observer and
     * handed to LocationAdapter.
     */
    var branchList: List<Data> = emptyList()
    /**
     * Source list the search filter scans; set to the response data, or to an empty list when the
     * response is null.
     */
    var branchListFil: List<Data>? = emptyList()
    /**
     * Grows by addAll on every observed response and is passed to PopularCityListAdapter.
     */
    var popularCityList: ArrayList<Data> = arrayListOf()
    private lateinit var location_recyclerView: RecyclerView
    private lateinit var choices_textView: TextView
    private lateinit var hint_select_city: TextView
    private lateinit var notFoundText: TextView
    var popularCityListAdapter: PopularCityListAdapter? = null
    var outletAdapter: OutletAdapter? = null
    var locationAdapter: LocationAdapter? = null
    /**
     * Created with coordinates 0.0, 0.0 in onCreateView and set on the view model before the fetch
     * starts.
     */
    private lateinit var nearbyBranchPostRequestBody: NearbyBranchPostRequestBody
    /**
     * Set to the fragment itself, so observers added in clickLocation follow the fragment's
     * lifecycle rather than the view's.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Looked up in onActivityCreated, so it is null until that has run; every use goes through
     * safe calls.
     */
    var mShimmerLayout: ShimmerFrameLayout? = null

    override
    /**
     * setStyle
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Once the dialog is shown, removes the CoordinatorLayout behavior from the standard
     * bottom-sheet container, so the sheet is no longer dragged or collapsed by that behavior, and
     * pins it to the bottom edge.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {

            val bottomSheetInternal = dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            (bottomSheetInternal?.layoutParams as CoordinatorLayout.LayoutParams).behavior = null

            (dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.BOTTOM
        }

        return dialog
    }

    /**
     * Inflates the location sheet, loads the city list and wires the search box and buttons
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val v: View = inflater.inflate(R.layout.fragment_location_layout, container, false)
        location_recyclerView = v.findViewById(R.id.location_recyclerView)
        lifecycleOwner = this
        nearbyBranchPostRequestBody = NearbyBranchPostRequestBody(0.0, 0.0)
        mLocationViewModel =
            ViewModelProvider(this).get(LocationViewModel::class.java)
        mShimmerLayout?.startShimmer()
        mShimmerLayout?.visibility = View.VISIBLE
        mLocationViewModel.nearByBranchRequestBody = nearbyBranchPostRequestBody
        // The fetch is started before observing; LiveData hands its latest value to an observer
        // once that observer becomes active, so a result that arrives first is still delivered.
        mLocationViewModel.fetchLocationData()
        // Every emission rebuilds both adapters and re-registers the location listener.
        mLocationViewModel.locationData?.observe(viewLifecycleOwner) { value: LocationDataResponse? ->
            if (value != null) {
                branchListFil = value.data
                branchListFil?.let { popularCityList.addAll(it) }
            } else {
                branchListFil = emptyList()
            }
            val locationRecyclerView: RecyclerView = v.findViewById(R.id.location_recyclerView)
            // The chain yields null when value or its data is null, which the inner check filters
            // out.
            value?.data.let {
                if (it != null) {
                    branchList = it
                    CommonUtils.setEvent(
                        getString(R.string.location_status),
                        getString(R.string.location_success_status),
                        getString(R.string.location_event)
                    )
                    // Sorts in place, ignoring case; for example "chennai", "Agra", "bengaluru"
                    // become "Agra", "bengaluru", "chennai". branchList is the same object as
                    // branchListFil here, so the search filter also sees the sorted order.
                    Collections.sort(branchList) { o1: Data, o2: Data ->
                        o1.city_name.compareTo(
                            o2.city_name, ignoreCase = true
                        )
                    }
                    val layoutManager =
                        LinearLayoutManager(MainApplication.appContext, RecyclerView.VERTICAL, false)
                    locationRecyclerView.layoutManager = layoutManager
                    // A city tap opens its outlets only when both the city and its branch list are
                    // non-null.
                    locationAdapter =
                        LocationAdapter(
                            branchList,
                            object : LocationSelection {
                                override fun outlet(cityName: Data?, branchList: List<Branche>?) {
                                    if (cityName != null && branchList != null) {
                                        setUpOutletAdapter(cityName, branchList)
                                    }
                                }
                            }
                        )
                    locationRecyclerView.findViewById<RecyclerView>(R.id.location_recyclerView).adapter =
                        locationAdapter
                }
            }
            val popularListRecyclerView: RecyclerView =
                v.findViewById(R.id.popularListRecyclerView)

            // Four columns, filled row by row; for example, 10 popular cities make rows of 4, 4
            // and 2.
            val popularListlayoutManager =
                GridLayoutManager(
                    MainApplication.appContext,
                    4,
                    LinearLayoutManager.VERTICAL,
                    false
                )

            val recyclerView =
                popularListRecyclerView.findViewById<RecyclerView>(R.id.popularListRecyclerView)
            recyclerView.layoutManager = popularListlayoutManager
            // Repeats the earlier assignment, falling back to an empty list when there is no data.
            branchList = value?.data ?: emptyList()

            popularCityListAdapter =
                PopularCityListAdapter(
                    popularCityList,
                    object : LocationSelection {
                        override fun outlet(cityName: Data?, branchList: List<Branche>?) {
                            if (cityName != null && branchList != null) {
                                setUpOutletAdapter(cityName, branchList)
                            }
                        }
                    }
                )
            // The shimmer placeholder is stopped and hidden once both adapters are ready.
            mShimmerLayout?.stopShimmer()
            mShimmerLayout?.visibility = View.GONE
            // Uses the field assigned further down in onCreateView; the observer only runs after
            // the view lifecycle has started, which happens after that assignment.
            this@LocationFragment.popularListRecyclerView.adapter = popularCityListAdapter

            // set MyCurrentLocationListener Callback
            BBQLocationManager.instance.setMyCurrentLocationListener(this@LocationFragment)
        }
        // These lateinit views are read by publishResults and must be set before any search runs.
        notFoundText = v.findViewById(R.id.notFoundText)
        choices_textView = v.findViewById(R.id.choices_textView)
        popularListRecyclerView = v.findViewById(R.id.popularListRecyclerView)
        hint_select_city = v.findViewById(R.id.hint_select_city)

        val edittext: EditText = v.findViewById<EditText>(R.id.city_editText)
        edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both checks mean the text is non-empty. The trimmed text is filtered, so " pune
                // " searches for "pune", and the sheet grows to fit the results.
                if (s.isNotEmpty() && s.length >= 1) {
                    filter.filter(s.toString().trim())
                    CommonUtils.setBottomSheetHeight(
                        activity as AppCompatActivity,
                        requireView().findViewById(R.id.location_constraint)
                    )
                } else {
                    // Empty text restores the popular-city view and shrinks the sheet back to wrap
                    // its content.
                    v.findViewById<TextView?>(R.id.notFoundText)?.visibility = View.GONE
                    v.findViewById<RecyclerView>(R.id.popularListRecyclerView).visibility =
                        View.VISIBLE
                    v.findViewById<TextView>(R.id.choices_textView).visibility = View.VISIBLE
                    v.findViewById<RecyclerView>(R.id.location_recyclerView).visibility = View.GONE
                    v.findViewById<TextView>(R.id.hint_select_city).visibility = View.GONE
                    CommonUtils.setBottomSheetHeightWrapContent(requireView().findViewById(R.id.location_constraint))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //Unimplemented methods
            }
        })
        // Both controls are routed to onClick below.
        v.findViewById<TextView>(R.id.image_textView).setOnClickListener(this)
        v.findViewById<LinearLayout>(R.id.linearGpsLayout).setOnClickListener(this)

        return v
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to Firebase Analytics only while the fragment is attached to an
        // activity.
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                activity as Activity, getString(R.string.firebabse_location_screen_name),
                LocationFragment::class.java.simpleName
            )
        }
    }

    /**
     * ONCLICK OF OUTLET OR AUTO DETECT
     */
    private fun clickOutlet(selectedCity: String?) {
        hideLocation(selectedCity)
    }

    private lateinit var mLocationViewModel: LocationViewModel

    /**
     * Runs after onCreateView. It sets the sheet to wrap its content, finds the shimmer layout,
     * and installs a listener that pads the view above the soft keyboard.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CommonUtils.setBottomSheetHeightWrapContent(requireView().findViewById(R.id.location_constraint))
        mShimmerLayout = view?.findViewById(R.id.shimmer_view_container_location)

        // Keyboard visibility
        view?.viewTreeObserver?.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val displayFrame = Rect()
            view?.getWindowVisibleDisplayFrame(displayFrame)
            // Example: with a root height of 2340 and a visible frame bottom of 1500, heightDiff
            // is 840 and becomes the bottom padding. When the keyboard closes the bottom returns
            // to 2340, heightDiff is 0, and the padding is reset.
            val heightDiff = view?.rootView?.height?.minus(displayFrame.bottom)

            if (view?.rootView?.height == null) return@OnGlobalLayoutListener

            /**
             * heightDiff is the root view height minus the bottom of the visible display frame;
             * a value other than 0 means the keyboard is shown.
             */
            if (heightDiff != null) {
                if (heightDiff == 0) {
                    if(view?.getPaddingBottom() != 0){
                        // keyboard has been closed, revert back the root view padding
                        view?.setPadding(0,0,0,0)
                    }
                } else {
                    // setPadding causes another layout pass, which runs this listener again;
                    // comparing with the current padding first stops it from re-padding on every
                    // pass.
                    if (view?.getPaddingBottom() != heightDiff) {
                        // there is a keyboard is open and change the root view padding
                        view?.setPadding(0,0, 0, heightDiff)
                    }
                }
            }
        })
    }

    /**
     * Called by the location manager with nearby branches. It passes a Data built from empty and
     * zero values instead of a selected city. The label is written from cityName after
     * setUpOutletAdapter has set it, so this text is the one that stays visible.
     */
    override fun getOutletList(branchList: List<Branche>, cityName: String?) {
        setUpOutletAdapter(Data(emptyList(), "", "", 0), branchList)
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.setProgress(0)
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.visibility = GONE
        view?.findViewById<TextView>(R.id.city_name)?.text = cityName
    }

    /**
     * Sorts the branches by branch_name, ignoring case, but only when the city name is non-empty.
     * It then switches to the outlet view and builds an OutletAdapter bound to the host activity
     * type. A host that is neither LandingActivity nor OutletInfoActivity keeps whatever
     * outletAdapter was set before.
     */
    fun setUpOutletAdapter(cityName: Data, branchList: List<Branche>) {
        if (cityName.city_name.isNotEmpty()) {
            Collections.sort(branchList) { o1: Branche, o2: Branche ->
                o1.branch_name?.compareTo(
                    o2.branch_name!!, ignoreCase = true
                )!!
            }
        }
        if (branchList.isEmpty()) {
            view?.findViewById<RecyclerView>(R.id.location_recyclerView)?.visibility = GONE
            // The not-found text appears only for an empty result that follows a current-location
            // request. The flag is cleared afterwards, so later empty lists from manual picks do
            // not show it.
            if (AppConfig.USE_MY_CURRENT_LOCATION) {
                view?.findViewById<TextView>(R.id.notFoundText)?.visibility = View.VISIBLE;
                AppConfig.USE_MY_CURRENT_LOCATION = false;
            }
        }
        // Runs before the adapter swap, so the list is already visible and the label set when the
        // outlets arrive.
        clickOutlet(cityName.city_name)
        if (activity != null) {
            if (activity is LandingActivity) {
                outletAdapter = OutletAdapter(
                    branchList,
                    activity as LandingActivity,
                    null
                )
            } else if (activity is OutletInfoActivity) {
                outletAdapter = OutletAdapter(
                    branchList,
                    null,
                    activity as OutletInfoActivity
                )
            }
            location_recyclerView.adapter = outletAdapter
            CommonUtils.setBottomSheetHeight(
                activity as AppCompatActivity,
                requireView().findViewById(R.id.location_constraint)
            )
        }
        CommonUtils.hideKeyboard(this)
    }

    /**
     * ONCLICK OF OUTLET OR AUTO DETECT
     */
    private fun clickLocation() {

        showLocation()
        mLocationViewModel.locationData?.observe(lifecycleOwner) {
            it.let {
                view?.let { it1 ->
                    it1.findViewById<RecyclerView>(R.id.location_recyclerView)?.let { it2 ->
                        it2.layoutManager =
                            LinearLayoutManager(
                                MainApplication.appContext,
                                RecyclerView.VERTICAL,
                                false
                            )
                        view?.findViewById<RecyclerView>(R.id.location_recyclerView)?.layoutManager =
                            it2.layoutManager
                        locationAdapter =
                            LocationAdapter(
                                it.data,
                                object : LocationSelection {
                                    // Unlike setUpOutletAdapter, this selection path builds the
                                    // OutletAdapter directly, without sorting the branches or
                                    // handling an empty list.
                                    override fun outlet(cityName: Data?, branchList: List<Branche>?) {
                                        view?.findViewById<RecyclerView>(R.id.location_recyclerView)
                                            ?.layoutManager =
                                            it2.layoutManager
                                        if (activity is LandingActivity) {
                                            outletAdapter = OutletAdapter(
                                                branchList,
                                                activity as LandingActivity,
                                                null
                                            )
                                        } else if (activity is OutletInfoActivity) {
                                            outletAdapter = OutletAdapter(
                                                branchList,
                                                null,
                                                activity as OutletInfoActivity
                                            )
                                        }
                                        // it2 is the location list itself; View.findViewById
                                        // returns the view it is called on when the id matches.
                                        it2.findViewById<RecyclerView>(R.id.location_recyclerView).adapter =
                                            outletAdapter
                                        hideLocation(cityName?.city_name)
                                        it2.findViewById<TextView>(R.id.city_name)?.text =
                                            cityName?.city_name
                                        CommonUtils.hideKeyboard(this@LocationFragment)
                                    }
                                }
                            )
                        it2.findViewById<RecyclerView>(R.id.location_recyclerView).adapter =
                            locationAdapter
                        it2.findViewById<RecyclerView>(R.id.popularListRecyclerView)?.adapter =
                            popularCityListAdapter
                    }
                }
            }
        }
    }

    /**
     * The first control reopens the city list. The GPS row starts current-location detection.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_textView -> {
                CommonUtils.setBottomSheetHeightWrapContent(requireView().findViewById(R.id.location_constraint))
                clickLocation()
            }

            // Click listener on autodetect location button
            R.id.linearGpsLayout -> {
                // Read and cleared by setUpOutletAdapter to decide whether an empty outlet list
                // shows the not-found text.
                AppConfig.USE_MY_CURRENT_LOCATION = true
                (activity as BaseActivity).checkPermission()
                CommonUtils.setBottomSheetHeightWrapContent(requireView().findViewById(R.id.location_constraint))
                view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)
                    ?.setVisibility(View.VISIBLE)
                requireView().findViewById<ProgressBar>(R.id.progress_bar_cyclic).setProgress(1)
                // Places the spinner below the GPS row. topMargin in layout params is in pixels.
                val params =
                    view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.layoutParams as RelativeLayout.LayoutParams
                params.addRule(
                    RelativeLayout.BELOW,
                    requireView().findViewById<LinearLayout>(R.id.linearGpsLayout).id
                )
                params.topMargin = 100
                hideOnClickOfCurrentLocation()
            }
        }
    }

    /**
     * UI changes on auto detect address by clicking on current location button
     */
    private fun hideOnClickOfCurrentLocation() {
        view?.findViewById<TextView>(R.id.notFoundText)?.visibility = GONE
        view?.findViewById<View>(R.id.locationLayout)?.visibility = GONE
        view?.findViewById<RecyclerView>(R.id.location_recyclerView)?.visibility = GONE
        view?.findViewById<View>(R.id.outletLayout)?.visibility = GONE
        CommonUtils.hideKeyboard(this)
    }

    /**
     * SELECT CITY AND OUTLETLIST
     */
    fun hideLocation(selectedCity: String?) {
        view?.findViewById<RecyclerView>(R.id.location_recyclerView)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.locationLayout)?.visibility = GONE
        view?.findViewById<View>(R.id.outletLayout)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.city_name)?.text = selectedCity
    }

    /**
     * Function to hide progress bar
     */
    fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.setProgress(0)
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.visibility = GONE

        if (isAdded) {
            dismiss()
        }
    }

    /**
     * CITY LIST
     */
    private fun showLocation() {

        CommonUtils.hideKeyboard(this)
        view?.findViewById<View>(R.id.locationLayout)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.outletLayout)?.visibility = GONE
        view?.findViewById<RecyclerView>(R.id.location_recyclerView)?.visibility = GONE
        view?.findViewById<TextView>(R.id.notFoundText)?.visibility = GONE
        view?.findViewById<EditText>(R.id.city_editText)?.text?.clear()
    }

    /**
     * Clears any search text so the next showing starts from the popular view. requireView means
     * the view must still exist at this point.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (requireView().findViewById<EditText>(R.id.city_editText).text.length > 0) {
            requireView().findViewById<EditText>(R.id.city_editText).setText("")
        }
        super.onDismiss(dialog)
    }


    /**
     * The dialog created by the base class takes its theme from this override.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    companion object {

        /**
         * Held in the companion object, so one value is shared by every instance for the life of
         * the process.
         */
        var islocationSelected = false
    }

    /**
     * Called when the lookup yields no nearby branches: it stops the spinner and shows the
     * not-found text, but unlike hideProgressBar it leaves the sheet open.
     */
    override fun dismissProgressWhenNearByIsNull() {
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.setProgress(0)
        view?.findViewById<ProgressBar>(R.id.progress_bar_cyclic)?.visibility = GONE
        view?.findViewById<TextView>(R.id.notFoundText)?.visibility = View.VISIBLE;

    }

    /**
     * Show a confirm alert dialog
     */
    fun showCustomDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val alertCustomDialog: View = inflater.inflate(R.layout.outlet_confirm_alert, null)
        val dialog = AlertDialog.Builder(context)
        val okButton = alertCustomDialog.findViewById<View>(R.id.okay) as TextView

        dialog.setView(alertCustomDialog)
        val alertDialog = dialog.create()
        dialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        alertDialog.show()

        // ok button closes the dialog
        okButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alertDialog.cancel()
                view?.let {
                    // Sets the alpha of the fragment view's foreground drawable, if any, to 0.
                    it.foreground?.alpha = 0
                }
            }
        })
    }

    /**
     * Returns a new Filter on each call. Android runs performFiltering off the main thread and
     * publishResults on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val searchList = ArrayList<Data>()
                // Filters a copy of branchListFil taken at the start, not the field itself.
                val list: ArrayList<Data>? = branchListFil?.let { ArrayList(it) }
                if (null != list!! && list.size > 0) {
                    for (searchPojo in list) {
                        // Case-insensitive substring match anywhere in the name: "BAN" matches
                        // "Durban" and "Banda" but not "Bengaluru".
                        if (searchPojo.city_name?.lowercase(Locale.getDefault())?.contains(
                                constraint.toString().lowercase(
                                    Locale.getDefault()
                                )
                            )!!
                        ) {
                            searchList.add(searchPojo)
                        }
                    }
                }
                filterResults.values = searchList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                try {
                    // Any result, including an empty one, switches to the search-results view; a
                    // failed cast lands in the catch, which just shows the not-found text.
                    val list: ArrayList<Data> = results?.values as ArrayList<Data>
                    if (list.size == 0) {
                        notFoundText.visibility = View.VISIBLE
                    } else {
                        notFoundText.visibility = View.GONE
                    }
                    choices_textView.visibility = View.GONE
                    popularListRecyclerView.visibility = View.GONE
                    hint_select_city.visibility = View.VISIBLE


                    location_recyclerView.visibility = View.VISIBLE
                    // Hands the matches to the existing LocationAdapter; nothing happens if no
                    // adapter has been built yet.
                    locationAdapter?.updateData(list)
                } catch (e: Exception) {
                    notFoundText.visibility = View.VISIBLE
                }
            }
        }
    }

}
