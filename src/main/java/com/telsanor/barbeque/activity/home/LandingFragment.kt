/*
 * Drives the home screen. onCreate inflates the binding. onViewCreated wires click listeners,
 * header views and LiveData observers on a LandingViewModel, then starts the first landing-data
 * load. Outlet changes arrive through the location callbacks getBranchDetails and
 * getNearByOutletDetails: they set the view model's promotionVoucherRequest, reload the data and
 * update the branch labels. onResume registers the fragment as a branch listener under the tag
 * "landingfragment", and onPause removes it. Reservations go through openReservation, which either
 * posts an argument bundle to the view model or asks for an outlet; pendingDateSelection and
 * selectedDateType carry a date choice across an outlet pick. The singletons AppSession,
 * UserSession, AppState, AppFlags and LaunchFlags carry state between screens, and onResume
 * consumes and resets their one-shot values.
 */
package com.telsanor.barbeque.activity.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.AppState
import databinding.HomeScreenBinding
import cart.MyCartBottomSheet
import app.click.ClickDispatcher
import clicks.HeaderClickDispatcher
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.DatePickerDialogFragment
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Booking
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.Brand
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.Location
import com.telsanor.barbeque.model.LocationDataWithBrands
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VoucherCouponResponse
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.CartPaymentSuccessListener
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoadVoucherInterface
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.TopBarCartClickEnableListener
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import app.dialog.dpToPx
import app.dialog.logFirebaseEvent
import app.dialog.showLoginBottomSheet
import flags.AppFlags
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.launch
import app.adapters.FeedbackBottomSheet
import app.adapters.LandingCartDialogObserver
import app.adapters.LandingDataObserver
import app.adapters.LandingEventObserver
import app.adapters.LandingFragmentObserver
import app.adapters.LandingMessageObserver
import app.adapters.LandingUserObserver
import app.adapters.PromotionPagerAdapter
import app.adapters.ReserveBottomSheet
import app.adapters.UpcomingBookingAdapter
import app.adapters.UpcomingBookingsObserver
import app.adapters.VoucherAdapter
import app.listeners.CartRefreshCallback
import app.listeners.ClickDispatcher2
import app.listeners.ClickDispatcher3
import app.location.LocationBottomSheet
import results.ActivityResultHandler
import app.booking.ui.BookingHistoryFragment2
import app.booking.ui.BrandAdapter
import app.booking.ui.BrandClickListener
import app.booking.ui.OfferBottomSheet
import app.session.AppSession
import app.session.SessionPreferences
import app.session.Refreshable
import app.session.SessionManager
import startup.LaunchFlags
import app.dining.NotificationTokenObserver
import observers.UserSession
import app.viewmodel.ActionListener
import app.viewmodel.BookLandingViewModel
import app.viewmodel.LandingViewModel

/**
 * Implements many callback interfaces so that adapters, sheets, dialogs and the location session
 * can call back into one object. Most methods cast the host with "as LandingActivity" and no
 * check, so any other host activity makes those calls throw ClassCastException.
 */
class LandingFragment : Fragment(), View.OnClickListener, DatePickerDialogFragment.DateSelectionListener,
    LocationOutLetListener, ActionListener, LandingPromotionVoucherClickListener,
    VoucherCartClickListenerInterface, CartRefreshCallback, LoginGlobalCallback,
    CartPaymentSuccessListener, TopBarCartClickEnableListener, LoadVoucherInterface,Refreshable, BrandClickListener {
    private val defaultLimit = 10

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. landingVoucherClick launches it, and each
     * result is handed to an ActivityResultHandler built with this fragment.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))

    private val TAG = "LandingFragment"
    /**
     * Id of the outlet last applied by a location callback, null before the first one. The
     * callbacks compare incoming ids against it, so labels and onBranchChanged only run when the
     * outlet really changes.
     */
    private var selectedBranchId: String? = null
    /**
     * Kept so onResume can dismiss the sheet once a new booking has been confirmed.
     */
    private var reserveBottomSheet: ReserveBottomSheet? = null
    /**
     * Looked up in onViewCreated. Every landing-data load started in this class starts it and
     * makes it visible first.
     */
    var shimmerViewContainer: ShimmerFrameLayout? = null
    /**
     * Set in onViewCreated and used by onLoginSuccess, whose calls are skipped while it is still
     * null.
     */
    private var landingActivity: LandingActivity? = null
    /**
     * Set in onViewCreated only when the host is a LandingActivity. Used only for
     * continueAfterLogin on request code 5001.
     */
    private var attachedActivity: LandingActivity?=null
    var headerText: TextView?=null
    var points: TextView?=null
    private var coupons: TextView?=null
    private var vouchers: TextView?=null
    /**
     * The host activity's private preferences. They cache the user's first name under
     * "userNameFor" for when the profile is not loaded.
     */
    private lateinit var shadrdpref: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    @JvmField var voucherCount: Int? = null
    @JvmField var voucherPage: Int? = null
    private var profileConstraintLayout: LinearLayoutCompat?=null
    lateinit var viewModel: LandingViewModel
    var userSession: UserSession? = null
    /**
     * The progress dialog built in onViewCreated. Each cart callback shows it before calling the
     * view model, so a cart callback arriving before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProgressBar: Dialog
    /**
     * Inflated once in onCreate, not in onCreateView, so the same binding and views are returned
     * each time the fragment's view is recreated.
     */
    lateinit var binding: HomeScreenBinding
    var promotionAdapter: PromotionPagerAdapter?=null
    var voucherAdapter: VoucherAdapter? = null
    @JvmField var upcomingBookingsAdapter: UpcomingBookingAdapter?=null
    /**
     * Starts empty. onResume inserts a just-confirmed booking at index 0 and hands this same list
     * to the adapter.
     */
    @JvmField var upcomingBookings: MutableList<Booking>? = ArrayList()
    private lateinit var bbqLocationManagerInstance: AppSession
    /**
     * When true, getBranchDetails replays the reservation flow for selectedDateType once the
     * location sheet reports a pick, then clears this flag.
     */
    var pendingDateSelection: Boolean = false
    /**
     * lateinit: set by reserveForToday, the tomorrow tap and the selectDate tap. Reading it in the
     * replay branch of getBranchDetails before any of these ran throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedDateType: BookLandingViewModel.DateType
    var promotionList: List<Promotion>? = null
    /**
     * Holds the branch name last applied by a location callback.
     */
    var brand_name : String ?=null

    /**
     * Refreshes the host's name and points header, then asks the top bar's view model to refresh.
     * Both casts assume a LandingActivity host.
     */
    fun refreshUserDetails() {
        (activity as LandingActivity).updateNameAndPointsOnLogin()
        (activity as LandingActivity).getTopBarFragment().viewModel.refreshTopBar()
    }

    fun initiateRefresh() {
        // Registers for pushes only while AppFlags.shouldRegisterDevice is set. It needs a stored
        // token: the !! on a null token throws NullPointerException.
        if (AppFlags.shouldRegisterDevice) {
            val viewModel = viewModel
            val deviceToken = SessionPreferences.getToken(MainApplication.appContext)!!
            val body = NotificationDataRequestBody("ANDROID", deviceToken)
            // The platform text "ANDROID" and the token form the body. The result comes back
            // through the createToken observer registered in onViewCreated.
            viewModel.registerNotificationToken(body)
        }
    }

    override fun onDateSelected(dateString: String?, date: Date?) {
        // Any date from the picker counts as DATE_OTHER and is passed on both as a Date and as its
        // formatted string.
        openReservation(BookLandingViewModel.DateType.DATE_OTHER, date, dateString)
    }

    override fun refresh() {
        // Refreshable hook. It reloads with whatever promotionVoucherRequest the view model
        // already holds and changes no request fields.
        viewModel.loadLandingData()
    }

    /**
     * Does not navigate itself. With an outlet selected, it posts an argument bundle to
     * viewModel.bundle, and the bundle observer acts on it. Without an outlet, it posts the
     * select-outlet message id to countState and sets toggle, and their observers handle the
     * prompt. Example: a tomorrow tap with an outlet gives a bundle with type DATE_TOMORROW,
     * isNormalBooking true and no date keys.
     */
    fun openReservation(dateType: BookLandingViewModel.DateType?, dateTime: Date?, selectedDate: String?) {
        val viewModel = viewModel
        val session = AppSession.instance
        if (session.selectedBranch != null) {
            val bundle = Bundle()
            bundle.putSerializable("type", dateType)
            // The date keys are only added for DATE_OTHER, and each only when non-null. For today
            // and tomorrow the receiver gets just the type.
            if (dateType == BookLandingViewModel.DateType.DATE_OTHER) {
                dateTime?.let {
                    bundle.putSerializable("date", dateTime)
                }
                selectedDate?.let {
                    bundle.putString("dateString", selectedDate)
                }
            }
            bundle.putBoolean("isNormalBooking", true)
            viewModel.bundle.value = bundle
        } else {
            viewModel.countState.value = R.string.select_outlet_message
            viewModel.toggle.value = true
        }
    }

    fun showDatePicker() {
        // DatePickerDialogFragment.isOpen is a static guard: while it is true, further calls do
        // nothing. It is set before show, so a quick second tap cannot open a second picker.
        if (!DatePickerDialogFragment.isOpen) {
            try {
                DatePickerDialogFragment.isOpen = true
                val datePicker = DatePickerDialogFragment()
                datePicker.listener = this
                datePicker.show(
                    childFragmentManager,
                    DatePickerDialogFragment::class.java.name
                )
            } catch (e: Exception) {
            }
        }
    }

    // Detaches and re-attaches the current fragment so that it is rebuilt
    fun reloadCurrentFragment() {
        // Looks up whatever fragment sits in landingFragmentContainer, which need not be this one.
        // The lookup uses the activity's manager, not this fragment's child manager.
        val currentFragment = activity?.supportFragmentManager?.findFragmentById(R.id.landingFragmentContainer)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        if (currentFragment != null && transaction != null) {
            transaction.detach(currentFragment)
        }
        if (currentFragment != null && transaction != null) {
            transaction.attach(currentFragment)
        }
        // commitAllowingStateLoss lets the reattach run even after the host saved its state. With
        // no host activity, every step is a null-safe no-op.
        transaction?.commitAllowingStateLoss()
    }

    fun updateProfileHeader() {
        // Reads the cached profile, which may still be null at this point.
        val userP = userSession?.getUserProfile()
        headerText?.visibility = View.GONE
        binding.profileHeader.loginLayout.visibility = View.GONE
        // A name equal to the text "null" is treated like a missing name. For a real name, the
        // greeting uses the text before the first space: "First Last" gives "First".
        if (userP?.name !="null" && userP?.name!=null){
            points?.text = userP.bbq_points.toString()
            // The profile may arrive after onViewCreated read it: the points and greeting follow it.
            binding.pointsText.text = userP.bbq_points.toString()
            binding.vouchersForYouText.text = getString(R.string.vouchers_for_you_with_placeholder).format(userP.name!!.split(" ")[0])
            // The branch name is checked, but the id from last_visited_branch is what gets parsed;
            // a null or non-numeric id is passed on as null.
            if (userP.last_visited_branch_name.isNullOrEmpty()){
                viewModel.loadLastVisitedBranch(null)
            }else{
                viewModel.loadLastVisitedBranch(userP.last_visited_branch.toString().toIntOrNull())
            }
            profileConstraintLayout?.visibility = View.VISIBLE
        }else{
            profileConstraintLayout?.visibility = View.GONE
            // With no usable profile but a non-empty access token, the view model fetches points
            // from the server. Signed-out users see the count string resource instead.
            if (SessionManager.getAccessToken()?.isNotEmpty() == true) {
                viewModel.fetchUserPoints()
            } else {
                points?.text=getString(R.string.count)
            }

        }
    }

    override fun onAction() {
    }

    override fun onDateCancelled() {
    }

    fun showReferralSheet() {
        // The referral sheet's Compose content (app/referral) is not built: the same referral
        // content is the refer-and-earn screen.
        (activity as? LandingActivity)?.openReferAndEarnFragment()
    }

    fun reserveForToday() {
        // Records DATE_TODAY before opening, so a replay after an outlet pick reopens today's
        // booking.
        selectedDateType = BookLandingViewModel.DateType.DATE_TODAY
        openReservation(selectedDateType, null, null)
    }

    fun startReservation() {
        // The start is logged in analytics first. Only users with a non-empty access token go on
        // to the today booking.
        logFirebaseEvent(getString(R.string.event_code_h04), getString(R.string.event_name_h06), getString(R.string.event_name_h06))
        if (SessionManager.getAccessToken()?.isNotEmpty() == true) {
            logFirebaseEvent(getString(R.string.event_code_h13), getString(R.string.event_name_h13), getString(R.string.event_name_h13))
            reserveForToday()
        } else {
            // Signed-out users get the login sheet with this fragment as LoginGlobalCallback, so
            // onLoginSuccess runs after a login. The booking is not restarted from there.
            showLoginBottomSheet(requireContext(), this)
        }
    }

    fun fetchLandingPromotions() {
        // The request carries only a branch id, with empty coordinates. The id comes from the
        // selected branch if there is one, otherwise from the profile's last visited branch.
        val location = bbqLocationManagerInstance.selectedBranch
        if (location != null) {
            val requestBody = LandingPromotionVoucherRequestBody(location.branch_id.toString(), "","")
            // Show shimmer effect
            shimmerViewContainer?.startShimmer()
            shimmerViewContainer?.visibility = View.VISIBLE
            viewModel.promotionVoucherRequest = requestBody
            viewModel.loadLandingData()
        } else {
            val lastVisitedBranch = UserSession.instance.getUserProfile()?.last_visited_branch
            // If the profile or its last_visited_branch is null, Kotlin's toString on null yields
            // the text "null", and that text becomes the branch id sent.
            val requestBody = LandingPromotionVoucherRequestBody(lastVisitedBranch.toString(), "","")
            // Show shimmer effect
            shimmerViewContainer?.startShimmer()
            shimmerViewContainer?.visibility = View.VISIBLE
            viewModel.promotionVoucherRequest = requestBody
            viewModel.loadLandingData()
        }
    }

    override fun addToCartItem(addCartItem: VoucherCartAddRequestBody) {
        // The view model methods take no arguments, so each cart call stores its body on the view
        // model first and then triggers it. Results come back through the observers registered in
        // onViewCreated.
        mProgressBar.show()
        viewModel.voucherCartAddBody = addCartItem
        viewModel.addVoucherToCart()
    }

    override fun deleteCartItem(deleteCartItem: VoucherCartDeleteRequestBody, parentPosition: Int?, childViewPosition: Int?, viewPosition: Int?) {
        // Remove the item from the cart through the view model
        mProgressBar.show()
        viewModel.voucherCartDeleteBody = deleteCartItem
        // parentPosition and childViewPosition are stored in the view model's pageIndex and
        // pageSize. viewPosition is not used here.
        viewModel.pageIndex = parentPosition
        viewModel.pageSize = childViewPosition
        viewModel.deleteVoucherFromCart()
    }

    override fun updateCartItem(updateCartItem: VoucherCartUpdateRequestBody) {
        mProgressBar.show()
        viewModel.voucherCartUpdateBody = updateCartItem
        viewModel.updateVoucherCart()
    }

    override fun getBranchDetails(location: Branche?) {
        // Check if the device is connected to the internet
        val isConnected = context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } == true

        // Offline, only a snackbar is shown. No load starts, and neither selectedBranchId nor the
        // labels change.
        if (!isConnected) {
            view?.let {
                context?.let { context ->
                    Snackbar.make(it, context.getString(R.string.network_not_available), Snackbar.LENGTH_LONG).show()
                }
            }
        } else {
            // Create the request body if lat and lng are not null
            location?.let {
                val branchId = it.branch_id
                if (branchId != null) {
                    val lat = it.latitude
                    val lng = it.longitude
                    // A new request is built only when the outlet has a branch id and both
                    // coordinates. Otherwise the previous promotionVoucherRequest stays, and the
                    // load below reuses it.
                    val addtocartRequestBody = if (lat != null && lng != null) {
                        LandingPromotionVoucherRequestBody(branchId, lat, lng)
                    } else {
                        null
                    }
                    if (addtocartRequestBody != null) {
                        Log.d("RequestBody", "$addtocartRequestBody")
                        viewModel.promotionVoucherRequest = addtocartRequestBody
                    }
                }
            }

            // The load runs even when location is null, using whatever request the view model
            // already holds.
            viewModel.loadLandingData()

            // Show shimmer effect
            shimmerViewContainer?.startShimmer()
            shimmerViewContainer?.visibility = View.VISIBLE

            // Example: with selectedBranchId null, a pick with id "12" stores "12", sets the label
            // and calls onBranchChanged. A second call with "12" skips this block.
            if (location?.branch_id != selectedBranchId) {
                selectedBranchId = location?.branch_id
                brand_name = location?.branch_name
                // Only a non-empty name is written here. The label is overwritten again further
                // down in any case.
                if (brand_name != null && brand_name!!.isNotEmpty()) {
                    binding.branchName.setText(brand_name ?: "fetching location")
                }
                (activity as LandingActivity).onBranchChanged()
            }

            // A date choice made before any outlet existed is resumed once the location sheet
            // reports a pick; both flags are cleared first so it runs once. It runs on the home the
            // host now holds (a new one after onBranchChanged) once that home is resumed.
            if (pendingDateSelection && LocationBottomSheet.isLocationSelected) {
                pendingDateSelection = false
                LocationBottomSheet.isLocationSelected = false
                // The host may now hold a different home fragment after onBranchChanged, so the
                // replay targets that one, falling back to this instance.
                val home = (activity as LandingActivity).landingFragment ?: this
                // launchWhenResumed holds the replay until that fragment's lifecycle reaches
                // RESUMED, so the reservation or picker does not open on a fragment that is not
                // shown.
                home.lifecycleScope.launchWhenResumed {
                    when (selectedDateType) {
                        BookLandingViewModel.DateType.DATE_TODAY, BookLandingViewModel.DateType.DATE_TOMORROW -> home.openReservation(selectedDateType, null, null)
                        BookLandingViewModel.DateType.DATE_OTHER -> home.showDatePicker()
                        else -> {
                        }
                    }
                }
            }

            // format writes the text "null" into the labels when location is null, because the
            // branch name argument is then null.
            binding.outletInfoText.setText(getString(R.string.location_formatted_text_home).format(location?.branch_name))
            binding.branchName.text = location?.branch_name ?: "fetching location"
            binding.deliveryLayout.deliveryOutletInfoText.text = getString(R.string.location_formatted_text_home).format(location?.branch_name)

            // The reserve text switches from the default prompt only while it still shows the
            // default string. onResume sets that string when no branch is selected.
            if (binding.reserveTableText.text == getString(R.string.default_text_reserve_table_home)) {
                binding.outletInfoText.visibility = View.VISIBLE
                binding.currentLocation.visibility = View.VISIBLE
                binding.reserveTableText.text = getString(R.string.table_available_near_you)
                binding.locationImage.visibility = View.GONE
                binding.outletInfoText.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The same as getBranchDetails, for nearby outlets. It differs in its fallback and does not
     * replay a pending date choice or call onBranchChanged.
     */
    override fun getNearByOutletDetails(nearByOutlet: NearBy?) {
        // Check if the device is connected to the internet
        val isConnected = context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } == true
        if (isConnected) {
            // Create the request body
            if (nearByOutlet != null) {
                val branchId = nearByOutlet.branch_id
                val lat = nearByOutlet.latitude
                val lng = nearByOutlet.longitude
                // A nearby outlet's id and coordinates go into the request as they are, with no
                // null check on the coordinates.
                val addtocartRequestBody = LandingPromotionVoucherRequestBody(branchId, lat, lng)
                Log.d("RequestBody", "$addtocartRequestBody")
                viewModel.promotionVoucherRequest = addtocartRequestBody
            }
            else{
                // Without a nearby outlet, it falls back to the session's selected branch, using
                // only its id with empty coordinates.
                val location = bbqLocationManagerInstance.selectedBranch
                if ( location?.branch_id != null) {
                    val branchName = bbqLocationManagerInstance.selectedBranch?.branch_name ?: "fetching location"
                    binding.branchName.setText(branchName)
                    val branchId = bbqLocationManagerInstance.selectedBranch?.branch_id ?: ""
                    val addtocartRequestBody = LandingPromotionVoucherRequestBody(branchId, "","")
                    viewModel.promotionVoucherRequest = addtocartRequestBody
                }
                else if ( bbqLocationManagerInstance.selectedBranch?.branch_id == null) {
                    val addtocartRequestBody = LandingPromotionVoucherRequestBody("", "","")
                    viewModel.promotionVoucherRequest = addtocartRequestBody
                }
            }
            viewModel.loadLandingData()
            shimmerViewContainer?.startShimmer()
            shimmerViewContainer?.visibility = View.VISIBLE
            // Only a non-null outlet with a new id updates selectedBranchId, brand_name and the
            // label.
            if (nearByOutlet?.branch_id != selectedBranchId && nearByOutlet!= null) {
                selectedBranchId = nearByOutlet.branch_id
                val branchName = nearByOutlet.branch_name
                brand_name = branchName
                try{
                    binding.branchName.setText(branchName ?: "fetching location")
                }catch (e:Exception){
                    Log.e(TAG,"getNearByOutletDetails: exception -> ${e.message}")
                }
            }
        } else {
            // Show the "No Internet Connection" error message
            view?.let {
                context?.let { context ->
                    Snackbar.make(it, context.getString(R.string.network_not_available), Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // Runs both online and offline, so the location label is made visible even when no load
        // started.
        try {
            if (binding.currentLocation.visibility==View.GONE) {
                binding.currentLocation.visibility = View.VISIBLE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onBrandClick(brand: Brand) {
        // The first fixed tile is matched by its display name and starts a table reservation. Id
        // 99 is the catering tile appended in onViewCreated.
        if (brand.name == "Barbeque Nation"){
            startReservation()
        }
        else if (brand.id == 99){
            (activity as LandingActivity).openCateringScreen()
        }else{
            val session = AppSession.instance
            val location = session.selectedBranch
            val latitude = location?.latitude ?:"0.0"
            val longitude = location?.longitude ?:"0.0"
            val lat = latitude.toDouble()
            val lng = longitude.toDouble()
            session.latitude = lat
            session.longitude = lng
            session.location = Location(latitude.toDouble(), longitude.toDouble())
            val activity = activity as LandingActivity
            // The brand is stored and the selected branch cleared before the nearby fetch.
            // brand.id, as text, goes in the parameter the call names branchId.
            session.selectedBrand = brand
            session.updateBranch(null)
            val lat1 = session.latitude
            val lng1 = session.longitude
            val branchId = brand.id.toString()
            AppSession.fetchNearbyBranches(session, lat1, lng1, branchId)
            // The top bar logo is reloaded for the new brand before the host switches to delivery.
            activity.getTopBarFragment().loadBrandLogo()
            activity.navigateToDelivery()
        }
        Log.i(TAG, "selectedHomeBrand: --> $brand")
    }

    override fun landingPromotionClick(
        rowClick: EnableSingleClickListener?,
        promotion: MutableList<Promotion>,
        viewType: String?,
        position: Int,
        promotionId: String?
    ) {
        logFirebaseEvent(getString(R.string.event_code_h02), getString(R.string.event_name_h02), getString(R.string.event_name_h02))
        // Dispatch is on the id's prefix, compared without regard to case, so "ubq12" matches
        // "UBQ". The checks run in order, so the first matching prefix wins. A null, empty or
        // unmatched id opens the promotion detail screen, with viewType sent as the "promotionId"
        // extra.
        if (promotionId != null) {
            if (promotionId.isEmpty()) {
                val intent = Intent(activity, PromotionDetailActivity::class.java)
                intent.putExtra("Navigating_to_promotion_detail_from", "LandingFragment")
                intent.putExtra("promotionId", viewType)
                startActivity(intent)
            } else if (promotionId.startsWith("UBQ",true)) {
                // The flag is set before navigateToDelivery is called.
                AppFlags.openUbqFromPromotion = true
                (activity as LandingActivity).navigateToDelivery()
            } else if (promotionId.startsWith("RES",true)) {
                // Same login gate as startReservation, but without the analytics events.
                if (SessionManager.getAccessToken()?.isNotEmpty() == true) {
                    reserveForToday()
                } else {
                    showLoginBottomSheet(requireContext(), this)
                }
            }
            else if(promotionId.startsWith("HPC",true)){
                val scrollView=binding.scrollView
                // Scrolls the home screen to the top of the promo section.
                scrollView.smoothScrollTo(0,binding.promoSection.top)
            }else if(promotionId.startsWith("REF",true)){
                showReferralSheet()
            }else if(promotionId.startsWith("catering",true)){
                (activity as LandingActivity).openCateringScreen()
            }
            else {
                val intent = Intent(activity, PromotionDetailActivity::class.java)
                intent.putExtra("Navigating_to_promotion_detail_from", "LandingFragment")
                intent.putExtra("promotionId", viewType)
                startActivity(intent)
            }
        } else {
            val intent = Intent(activity, PromotionDetailActivity::class.java)
            intent.putExtra("Navigating_to_promotion_detail_from", "LandingFragment")
            intent.putExtra("promotionId", viewType)
            startActivity(intent)
        }
    }

    override fun landingUpcomingReservation(
        upcomingReservation: MutableList<Booking>?,
        position: Int
    ) {
        // position must be a valid index into the list, or get throws IndexOutOfBoundsException.
        // With a null list, the id and status extras are null.
        logFirebaseEvent(getString(R.string.event_code_h14a), getString(R.string.event_name_h14a), getString(R.string.event_name_h14a))
        val args = Bundle()
        args.putInt("Position", position)
        args.putString("ID", upcomingReservation?.get(position)?.bookingId)
        args.putString("BOOKING_STATUS", upcomingReservation?.get(position)?.bookingStatus)
        val upcoming = BookingHistoryFragment2()
        upcoming.arguments = args
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        // Replaces the home in the shared container with the booking detail. The transaction is
        // not added to the back stack.
        fragmentTransaction?.replace(R.id.landingFragmentContainer, upcoming, null)
        fragmentTransaction?.commit()
    }

    override fun landingVoucherClick(
        rowClick: EnableSingleClickListener?,
        promotion: MutableList<Voucher>?,
        viewType: String?,
        position: Int
    ) {
        logFirebaseEvent(getString(R.string.event_code_h07), getString(R.string.event_name_h07), getString(R.string.event_name_h07))
        // Only viewType is forwarded, as "voucherId". The result is handled by
        // ActivityResultHandler, not by onActivityResult below.
        activityResultLauncher.launch(Intent(activity, VoucherDetailActivity::class.java).apply {
            putExtra("voucherId", viewType)
        })
    }

    override fun loadVoucherInLanding() {
        // Rebinds all voucher rows from the adapter's current data.
        voucherAdapter?.notifyDataSetChanged()
    }

    override fun navigateToCartScreen(cartIconVisibilityListener: CartIconVisibilityListener) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results of requests started with request codes 9002, 9001 or 5001. Each needs
        // RESULT_OK and the "Navigating_back_from" extra; without the extra nothing happens. An
        // extra of true reloads the container's fragment. An extra of false shows the login sheet
        // for 9002, books for today for 9001 and continues login on the host for 5001.
        if (requestCode == 9002 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("Navigating_back_from")) {
                val isNavigatingBack = data.getBooleanExtra("Navigating_back_from", false)
                if (isNavigatingBack) {
                    // Handle back navigation
                    reloadCurrentFragment()
                } else {
                    // Show login bottom sheet
                    showLoginBottomSheet(requireContext(), this)
                }
            }
        }
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("Navigating_back_from")) {
                val isNavigatingBack = data.getBooleanExtra("Navigating_back_from", false)
                if (isNavigatingBack) {
                    // Handle back navigation
                    reloadCurrentFragment()
                } else {
                    reserveForToday()
                }
            }
        }

        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            // For 5001 the host must also be a LandingActivity, and attachedActivity is null until
            // onViewCreated.
            if (activity is LandingActivity) {
                if (data != null && data.hasExtra("Navigating_back_from")) {
                    val isNavigatingBack = data.getBooleanExtra("Navigating_back_from", false)
                    if (isNavigatingBack) {
                        reloadCurrentFragment()
                    } else {
                        attachedActivity?.continueAfterLogin()
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.reserve_without_upcoming, R.id.today -> {
                logFirebaseEvent(getString(R.string.event_code_h13), getString(R.string.event_name_h13), getString(R.string.event_name_h13))
                reserveForToday()
            }
            R.id.reserve_with_upcoming, R.id.homeReservationCard_with_upcoming -> {
                // Opens the reserve sheet only while the upcoming-bookings layout is visible. The
                // sheet keeps a reference to this fragment.
                if (binding.upcomingReservationLayout.visibility == View.VISIBLE) {
                    binding.upcomingReservationList.visibility = View.VISIBLE
                    val sheet = ReserveBottomSheet()
                    reserveBottomSheet = sheet
                    sheet.landingFragment = this
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        reserveBottomSheet?.let { it.show(fragmentManager, it.tag) }
                    }
                }
            }
            R.id.homeReservationCard -> {
                // Expands the collapsed reservation card
                if (binding.homeReservationCard.height == dpToPx(context, 100)) {
                    binding.transparentView.visibility = View.VISIBLE
                    binding.reservationOptions.visibility = View.VISIBLE
                    binding.dateOptions.visibility = View.VISIBLE
                    val params = binding.homeReservationCard.layoutParams as RelativeLayout.LayoutParams
                    params.height = dpToPx(context, 180)
                    binding.homeReservationCard.layoutParams = params
                    binding.homeReservationCard.height
                }
            }
            R.id.transparentView -> {
                // Collapses the reservation card
                binding.transparentView.visibility = View.GONE
                binding.reservationOptions.visibility = View.GONE
                binding.dateOptions.visibility = View.GONE
                val params = binding.homeReservationCard.layoutParams as RelativeLayout.LayoutParams
                // The collapsed height is 100 dp through dpToPx, the same value the expand check
                // compares against.
                params.height = dpToPx(context, 100)
                binding.homeReservationCard.layoutParams = params
            }
            R.id.tomorrow -> {
                logFirebaseEvent(getString(R.string.event_code_h13), getString(R.string.event_name_h13), getString(R.string.event_name_h13))
                // The type is recorded so a date choice can be replayed after an outlet pick.
                selectedDateType = BookLandingViewModel.DateType.DATE_TOMORROW
                openReservation(BookLandingViewModel.DateType.DATE_TOMORROW, null, null)
            }
            R.id.selectDate -> {
                logFirebaseEvent(getString(R.string.event_code_h13), getString(R.string.event_name_h13), getString(R.string.event_name_h13))
                val dateType = BookLandingViewModel.DateType.DATE_OTHER
                // The type is stored before any branch check. Without an outlet, openReservation
                // posts the select-outlet prompt, and the picker opens only if selectedBranch is
                // set when one of the checks runs.
                selectedDateType = dateType
                val session = AppSession.instance
                if (session.selectedBranch != null) {
                    showDatePicker()
                } else {
                    openReservation(dateType, null, null)
                    if (session.selectedBranch != null) {
                        showDatePicker()
                    } else {
                        openReservation(dateType, null, null)
                        if (session.selectedBranch != null) {
                            showDatePicker()
                        } else {
                            openReservation(dateType, null, null)
                        }
                    }
                }
            }
            R.id.currentLocation, R.id.locationImage, R.id.branchName -> {
                logFirebaseEvent(getString(R.string.event_code_h11), getString(R.string.event_name_h11), getString(R.string.event_name_h11))
                (activity as LandingActivity).openLocationPicker()
            }
            R.id.outletInfoText, R.id.delivery_outletInfoText -> {
                logFirebaseEvent(getString(R.string.event_code_h12), getString(R.string.event_name_h12), getString(R.string.event_name_h12))
                // The outlet info screen opens without extras, so it has to find the outlet from
                // shared state.
                startActivity(Intent(activity, OutletInfoActivity::class.java))
            }
            R.id.bibLayout -> {
                (activity as LandingActivity).navigateToDelivery()
            }
            R.id.ubqLayout -> {
                logFirebaseEvent(getString(R.string.event_code_h03), getString(R.string.event_name_h03), getString(R.string.event_name_h03))
                (activity as LandingActivity).openUbqScreen()
            }
            R.id.onlineMenuLayout -> {
                startReservation()
            }
            R.id.order_layout_landing -> {
                val hostActivity = activity as LandingActivity
                // The view model's current orderOnlineData is passed to the host as it is,
                // possibly before it has loaded.
                hostActivity.openOrderOnline(viewModel.orderOnlineData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutInflater is available from onCreate on. Inflating here ties one view tree to the
        // fragment instance for its whole life.
        binding = HomeScreenBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logged every time the view is created, including after a reattach by
        // reloadCurrentFragment.
        logFirebaseEvent(getString(R.string.event_code_h01a), getString(R.string.event_name_h01a), getString(R.string.event_name_h01a))

        val preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
        if (preferences?.getBoolean("referral_feature_flag", false) == true) {
            // The Compose "refer a friend" banner is not built, so its host stays hidden
            // (home_screen.xml); the header's referButton opens the same referral content.
            binding.referralComposeView.setOnClickListener { showReferralSheet() }
        }
        return binding.root
    }

    override fun onLoginFailed() {

    }

    override fun onLoginSuccess() {
        // Registers the device token first, then refreshes the header and the cart icon through
        // landingActivity.
        initiateRefresh()
        this.landingActivity?.updateNameAndPointsOnLogin()
        this.landingActivity?.displayCartIconInTopbar()
    }

    override fun onPause() {
        // Stop receiving location updates while paused
        val session = AppSession.instance
        // branchIds serves as a set of listener tags. The listener is removed only if this
        // fragment's tag is present, so a pause with no registration does nothing.
        val tags = session.branchIds
        if (tags.contains("landingfragment")) {
            session.branchListeners.remove(this)
            tags.remove("landingfragment")
        }
        super.onPause()
    }

    override fun onPaymentFailed() {
        // A failed payment puts the top bar cart back in view. Under any other host, nothing
        // happens.
        if (activity is LandingActivity) {
            (activity as LandingActivity).getTopBarFragment().showTopBarCart()
        }
    }

    override fun onPaymentSuccess() {
        // Success is forwarded to the top bar fragment, which owns the cart state shown there.
        if (activity is LandingActivity) {
            (activity as LandingActivity).getTopBarFragment().onPaymentSuccess()
        }
    }

    override fun onResume() {
        // The order matters. First the fragment registers for branch updates, then nearby branches
        // are fetched if needed. After that come the labels, the pending cart sheet, loyalty
        // points, the host's resume hook, the pending booking result and the one-shot flags.
        super.onResume()
        val session = AppSession.instance
        // Registers with tag "landingfragment". onPause removes the listener by the same tag.
        session.addListener(this, true, "landingfragment")
        if (session.selectedBranch == null) {
            val lat = session.latitude
            val lng = session.longitude
            // With no branch selected, the nearby fetch uses the session's stored coordinates. Its
            // outcome arrives through the location callbacks.
            AppSession.fetchNearbyBranches(session, lat, lng)
        }

        if (session.selectedBranch == null) {
            binding.reserveTableText.text = getString(R.string.default_text_reserve_table_home)
            binding.outletInfoText.visibility = View.VISIBLE
            binding.locationImage.visibility = View.GONE
        } else {
            binding.reserveTableText.text = getString(R.string.table_available_near_you)
            binding.branchName.text = session.selectedBranch?.branch_name ?: "fetching location"
            // Each resume with a selected branch reloads landing data and restarts the shimmer.
            fetchLandingPromotions()
            binding.outletInfoText.text = getString(R.string.location_formatted_text_home).format(session.selectedBranch!!.branch_name)
            binding.deliveryLayout.deliveryOutletInfoText.text = getString(R.string.location_formatted_text_home).format(session.selectedBranch!!.branch_name)
            binding.locationImage.visibility = View.GONE
            binding.outletInfoText.visibility = View.GONE
        }
        if(OfferBottomSheet.navigateToCartPending){
            // The one-shot flag is cleared before the cart sheet is shown, so it opens only once.
            OfferBottomSheet.navigateToCartPending=false
            Log.d("Happiness cart","happiness cart")
            if (activity is LandingActivity) {
                (activity as LandingActivity).getTopBarFragment().showTopBarCart()
            }
            val cartBottomSheet = MyCartBottomSheet()
            // The sheet gets the host, plus this fragment as both payment and top bar listener,
            // before it is shown.
            cartBottomSheet.landingActivity = activity as LandingActivity
            cartBottomSheet.paymentListener = this
            cartBottomSheet.topBarListener = this
            activity?.supportFragmentManager?.let { fragmentManager ->

                cartBottomSheet.show(fragmentManager,cartBottomSheet.tag)
            }
        }
        if(SessionManager.getAccessToken()?.isNotEmpty() == true) {
            // Loyalty points are fetched on every resume while signed in. The result reaches the
            // loyaltyPoints observer.
            viewModel.fetchLoyalityPoints()
        }
        (activity as LandingActivity).onHomeResumed()
        // A booking result is used only when both the request and the response exist. A response
        // that is neither PENDING nor CANCELLED becomes a Booking whose time text is
        // reservationDate and slotStartTime joined by a space, for example "D T". This Booking is
        // put first in the list and opens the feedback sheet. If the response is null, the pending
        // request is kept for a later resume.
        if (AppState.pendingBookRequest != null) {
            val bookResponse = AppState.createBookResponse
            if (bookResponse != null) {
                if (bookResponse.bookingStatus != "PENDING") {
                    if (AppState.createBookResponse?.bookingStatus != "CANCELLED") {
                        val reservationDate = AppState.pendingBookRequest?.reservationDate
                        val slotStartTime = AppState.pendingBookRequest?.slot?.slotStartTime
                        val booking = Booking(AppState.createBookResponse?.bookingId, "", "", "", "", AppState.createBookResponse?.branchName, 0, "", 0.0, 0.0, AppState.createBookResponse?.specialInstruction,
                            0, "$reservationDate $slotStartTime", slotStartTime, false, "", 0.0, null
                        )
                        upcomingBookings?.add(0, booking)
                        // If the upcoming list is already on screen, it is updated in place.
                        // Otherwise the view model fetches upcoming reservations from the server.
                        if (binding.upcomingReservationLayout.visibility == View.VISIBLE) {
                            binding.upcomingReservationList.visibility = View.VISIBLE
                            upcomingBookingsAdapter?.let {
                                it.bookings = upcomingBookings
                                it.notifyDataSetChanged()
                            }
                        } else {
                            Log.d("LandingFragment","LandingFragmentUpcoming")
                            viewModel.getUpcomingReservation()
                        }
                        if (reserveBottomSheet?.isVisible == true) {
                            reserveBottomSheet?.dismiss()
                        }
                        val bottomSheet = FeedbackBottomSheet()
                        val bundles = Bundle()
                        bundles.putString("BookingId", booking.bookingId)
                        bottomSheet.arguments = bundles
                        bottomSheet.show(childFragmentManager, FeedbackBottomSheet::class.java.name)
                    }
                }
                // Both are cleared whenever a response exists, shown or not, so the same result is
                // never handled twice.
                AppState.pendingBookRequest = null
                AppState.createBookResponse = null
            }
        }
        if (AppFlags.launchBookingOnResume) {
            // Like the flag below, it is cleared before acting, so the action runs only once.
            AppFlags.launchBookingOnResume = false
            reserveForToday()
        }
        if(LaunchFlags.showLoginOnResume){
            LaunchFlags.showLoginOnResume=false
            showLoginBottomSheet(requireContext(), this)
        }
        // Rebinds the voucher rows on every resume from whatever data the adapter holds.
        voucherAdapter?.notifyDataSetChanged()
    }

    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun enableTopBarCartClick() {
        if (activity is LandingActivity) {
            (activity as LandingActivity).getTopBarFragment().enableTopBarCartClick()
        }
    }

    /**
     * The order of setup matters. mProgressBar, bbqLocationManagerInstance and viewModel are
     * assigned before updateProfileHeader and fetchLandingPromotions use them. The observers are
     * registered before the first load starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostActivity = activity as LandingActivity
        hostActivity.binding.header.visibility = View.VISIBLE
        (activity as LandingActivity).showTopBar()
        ((activity as LandingActivity).binding.bottomNavigation as BottomNavigationView).visibility = View.VISIBLE
        val topBarHost = activity as LandingActivity
        // The top bar root is forced visible only when the top bar fragment is added and its
        // binding exists.
        if (topBarHost.getTopBarFragment().isAdded) {
            val topBar = topBarHost.getTopBarFragment()
            if (topBar.binding.topBarRoot.visibility == View.GONE) {
                topBar.binding.topBarRoot.visibility = View.VISIBLE
            }
        }
        val topBarFragment = (activity as LandingActivity).getTopBarFragment()
        // A top bar whose binding is not ready would throw here, and that exception is caught and
        // printed.
        try {
            topBarFragment.binding.homeTitle.visibility = View.VISIBLE
            topBarFragment.binding.backButton.visibility = View.GONE
        }catch (e:Exception){
            System.out.print(e.message)
        }
        landingActivity = activity as LandingActivity
        // This sheet is configured but never shown. Only its listener fields are set on it.
        val cartBottomSheet = MyCartBottomSheet()
        cartBottomSheet.voucherLoader = this
        cartBottomSheet.voucherCartListener = this
        cartBottomSheet.paymentListener = this
        val dialogContext = requireContext()
        val dialog = Dialog(dialogContext)
        dialog.setContentView(LayoutInflater.from(dialogContext).inflate(R.layout.custom_progress_dialog, null, false))
        // ColorDrawable(0) is fully transparent, so only the inflated progress layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        mProgressBar = dialog
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        val metricsActivity = activity as LandingActivity
        val displayMetrics = DisplayMetrics()
        val layoutParams = binding.reserveWithoutUpcoming.layoutParams as ConstraintLayout.LayoutParams

        metricsActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The bottom margin is 15% of the screen height: a 2000 px tall display gives 300 px.
        val bottomMarginInPixels = (displayMetrics.heightPixels * 0.15).toInt()
        layoutParams.setMargins(0, 0, 0, bottomMarginInPixels)
        // Apply the updated LayoutParams to the View
        binding.reserveWithoutUpcoming.layoutParams = layoutParams
        bbqLocationManagerInstance = AppSession.instance
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation.
        viewModel = ViewModelProvider(this).get(LandingViewModel::class.java)
        val header = binding.profileHeader
        headerText = header.headerText
        points = header.pointsCount
        coupons = header.couponsCount
        vouchers = header.vouchersCount
        profileConstraintLayout = header.profileLayout
        val session = UserSession.instance
        userSession = session
        (activity as LandingActivity).binding.header.visibility = View.VISIBLE
        // Runs only after viewModel and userSession are set, because it reads the profile and may
        // call the view model.
        updateProfileHeader()

        if (activity is LandingActivity) {
            attachedActivity = activity as LandingActivity
        }

        binding.deliveryLayout.deliveryButton.setOnClickListener(this)
        binding.reserveWithoutUpcoming.setOnClickListener(this)
        binding.today.setOnClickListener(this)
        binding.tomorrow.setOnClickListener(this)
        binding.selectDate.setOnClickListener(this)
        binding.outletInfoText.setOnClickListener(this)
        binding.deliveryLayout.deliveryOutletInfoText.setOnClickListener(this)
        binding.branchName.setOnClickListener(this)
        binding.locationImage.setOnClickListener(this)
        binding.homeReservationCard.setOnClickListener(this)
        binding.currentLocation.setOnClickListener(this)
        binding.ubqLayout.setOnClickListener(this)
        (binding.deliveryLayout.deliveryCard as MaterialCardView).setOnClickListener(this)
        binding.transparentView.setOnClickListener(this)
        binding.bibLayout.setOnClickListener(this)
        binding.reserveWithUpcoming.setOnClickListener(this)
        binding.onlineMenuLayout.setOnClickListener(this)
        binding.orderLayoutLanding.setOnClickListener(this)

        val preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
        // The header refer button follows the referral flag as it was last stored. The coupon
        // observer below rewrites that flag.
        if (preferences != null && preferences.getBoolean("referral_feature_flag", false)) {
            binding.profileHeader.referButton.visibility = View.VISIBLE
        }else{
            binding.profileHeader.referButton.visibility = View.GONE
        }
        binding.profileHeader.referButton.setOnClickListener(ClickDispatcher3(this, 7))
        binding.profileHeader.vouchersButton.setOnClickListener(HeaderClickDispatcher(this, 9))
        binding.profileHeader.feedbackButton.setOnClickListener(ClickDispatcher2(this, 8))
        binding.profileHeader.membershipButton.setOnClickListener(ClickDispatcher(this, 7))

        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again in the next onViewCreated.
        viewModel.promotionVouchers.observe(viewLifecycleOwner, LandingDataObserver(this, 1))
        viewModel.userProfile.observe(viewLifecycleOwner, LandingUserObserver(this, 1))
        // The tile list is built as: the fixed reservation tile, then the server brands, then the
        // catering tile with id 99. It is built only when the server sends at least one brand. The
        // span count is the brand count plus 2, so every tile sits in a single row. Example: 3
        // brands give 5 tiles on 5 spans.
        viewModel.locationData.observe(viewLifecycleOwner) { brands: LocationDataWithBrands? ->
            if (brands != null) {
                val brandList = brands.brands ?: emptyList()
                if (brandList.isNotEmpty()) {
                    val brandAdapter = BrandAdapter()
                    brandAdapter.listener = this
                    val list = ArrayList<Brand>()
                    brandAdapter.brands = list
                    Log.d("brandListSize",brandList.size.toString())

                    // Set up the RecyclerView and adapter
                    val gridLayoutManager = GridLayoutManager(requireContext(), brandList.size+2)
                    // Set grid gravity based on the brand list size
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // A single server brand is placed at the start. With more, the row is centred.
                    if (brandList.size == 1) {
                        layoutParams.gravity = Gravity.START
                    } else {
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    val recyclerView = binding.brandRecyclerView
                    recyclerView.layoutParams = layoutParams
                    recyclerView.layoutManager = gridLayoutManager
                    list.add(Brand("", "", emptyList(), 0, "", "Barbeque Nation"))
                    list.addAll(brandList)
                    list.add(Brand("", "", emptyList(), 99, "", "Atmosfire Catering"))
                    recyclerView.adapter = brandAdapter
                }
            }
        }
        viewModel.bundle.observe(viewLifecycleOwner, LandingMessageObserver(this, 1))
        viewModel.couponResponse.observe(viewLifecycleOwner) { response: VoucherCouponResponse? ->
            if (response != null) {
                val referFriend = response.referralAvailable
                // commit writes the referral flag synchronously, so the next read in onCreateView
                // or onViewCreated sees the server's value.
                val referralPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                if (referralPreferences != null) {
                    val referralEditor = referralPreferences.edit()
                    referralEditor.putBoolean("referral_feature_flag", referFriend)
                    referralEditor.commit()
                }
                if (response.referralAvailable) {
                    binding.profileHeader.referButton.visibility = View.VISIBLE
                    binding.referralComposeView.setOnClickListener { showReferralSheet() }
                }
                profileConstraintLayout?.visibility = View.VISIBLE
                vouchers?.let {
                    // A missing data block or count shows as 0.
                    val count = response.data?.voucherCounts?.available ?: 0
                    it.text = count.toString()
                }
                coupons?.let {
                    val count = response.data?.couponCounts?.available ?: 0
                    it.text = count.toString()
                }

            }else{
                // A null response hides the voucher and coupon header.
                profileConstraintLayout?.visibility = View.GONE
            }
        }
        viewModel.countState.observe(viewLifecycleOwner, LandingEventObserver(this, 1))
        viewModel.toggle.observe(viewLifecycleOwner, LandingFragmentObserver(this, 1))

        shimmerViewContainer?.startShimmer()
        shimmerViewContainer?.visibility = View.VISIBLE
        val upcomingLayoutManager = LinearLayoutManager(
            MainApplication.getInstance(),
            LinearLayoutManager.HORIZONTAL, false
        )
        // Wraps the observer's invoke in an androidx Observer, so a plain function object can
        // observe the LiveData.
        viewModel.upcomingBookings.observe(viewLifecycleOwner, UpcomingBookingsObserver(this, upcomingLayoutManager).let { o -> Observer { o.invoke(it) } })
        // This is the first landing load. It uses the selected branch or the last visited branch.
        fetchLandingPromotions()
        // Opens the voucher sheet when arriving from the details screen
        val flag = arguments?.getBoolean("FROM_DETAILS", false)

        // Arriving from the details screen, the top bar fragment is removed and re-added in two
        // separate transactions. Then the voucher list from the arguments opens the offer sheet.
        // The list must be present, or the !! throws NullPointerException.
        if (flag != null && flag) {
            val detailsHost = activity as LandingActivity

            if (detailsHost.getTopBarFragment().isAdded) {
                detailsHost.supportFragmentManager.beginTransaction()
                    .remove(detailsHost.getTopBarFragment())
                    .commit()
            }

            detailsHost.supportFragmentManager.beginTransaction()
                .add(R.id.topBarContainer, detailsHost.getTopBarFragment(), null)
                .commit()

            (detailsHost.binding.topBarContainer as FrameLayout).visibility = View.VISIBLE

            val voucherList: ArrayList<Voucher>? = arguments?.getParcelableArrayList("VOUCHER_LIST")
            val bundle = Bundle().apply {
                putString("LABEL", "VOUCHER")
                putParcelableArrayList("VOUCHER_LIST", voucherList!!)
            }

            // OfferBottomSheet.isSheetShowing is a static guard, so repeated view creation does
            // not stack offer sheets.
            if (!OfferBottomSheet.isSheetShowing) {
                OfferBottomSheet.isSheetShowing = true
                val transactionVoucherDialogFragment = OfferBottomSheet().apply {
                    clickListener = null
                    arguments = bundle
                    isCancelable = true
                }
                transactionVoucherDialogFragment.show(childFragmentManager, transactionVoucherDialogFragment.tag)
            }
        }


        if (arguments != null) {
            // The launch_booking argument is read on every view creation. Arguments persist, so a
            // recreated view starts the booking again.
            val value = requireArguments().getBoolean("launch_booking")
            if (value) {
                reserveForToday()
            }
        }
        viewModel.addCartResponse.observe(viewLifecycleOwner, LandingCartDialogObserver(this, 1))
        viewModel.addCartStatus.observe(viewLifecycleOwner, LandingFragmentObserver(this, 0))
        viewModel.addCartOutcome.observe(viewLifecycleOwner, LandingCartDialogObserver(this, 0))
        viewModel.createToken.observe(viewLifecycleOwner, NotificationTokenObserver(2))
        viewModel.loyaltyPoints.observe(viewLifecycleOwner, LandingDataObserver(this, 0))
        // Get shared preferences instance
        shadrdpref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        editor = shadrdpref.edit()
        // Get user information
        val userName = shadrdpref.getString("userNameFor", "")
        val isLogin = SessionManager.getAccessToken()
        if (isLogin?.isNotEmpty() == true) {
            if (session.getUserProfile()?.name != null) {
                val existingName = session.getUserProfile()?.name
                // The text before the first space becomes the cached first name. A blank name
                // caches an empty string.
                val firstName = existingName!!.split(" ")[0]
                binding.vouchersForYouText.text =
                    getString(R.string.vouchers_for_you_with_placeholder).format(firstName)
                editor.putString("userNameFor", firstName)
                editor.commit()
            } else {
                // Without a loaded profile, the greeting falls back to the name cached in
                // "userNameFor", which is empty if none was ever stored.
                binding.vouchersForYouText.text = getString(R.string.vouchers_for_you_with_placeholder).format(
                    userName
                )
            }
        }

        if (SessionManager.getAccessToken()?.isNotEmpty() == true) {
            if (session.getUserProfile() != null) {
                // Signed-in users see the cached profile's points, or "0" before the profile
                // loads.
                binding.pointsText.text = session.getUserProfile()?.bbq_points.toString()
            } else {
                binding.pointsText.text = "0"
            }

        } else {
            binding.pointsText.text = "0"
        }
        val location = bbqLocationManagerInstance.selectedBranch
        // The location label is shown only once a selected branch with a name exists.
        if (location?.branch_name == null) {
            binding.currentLocation.visibility = View.GONE
        } else {
            binding.currentLocation.visibility = View.VISIBLE
        }
        viewModel.deliveryCart.observe(viewLifecycleOwner, LandingUserObserver(this, 0))
        viewModel.message.observe(viewLifecycleOwner, LandingMessageObserver(this, 0))
        viewModel.orderEvent.observe(viewLifecycleOwner, LandingEventObserver(this, 0))
        val isNewLogin = SessionManager.getAccessToken()
        if (isNewLogin?.isNotEmpty() == true) {
            // The access token itself is never written to the log.
            Log.i("OkHttp", "onViewCreated: decryptAccesstoken -> [hidden]")
            val profileViewModel = viewModel
            // Runs in the view model's scope, so the profile request outlives this view. Its
            // result reaches the userProfile observer.
            profileViewModel.viewModelScope.launch { profileViewModel.callGetUserProfileApi() }
        }
    }
}
