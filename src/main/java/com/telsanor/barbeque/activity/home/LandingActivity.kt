/*
 * Hosts the app's main screen: a drawer layout holding a top bar, one content container and a
 * bottom navigation with a dine-in tab and a delivery tab. Nearly every section is a fragment
 * swapped into landingFragmentContainer by show(), which replaces whatever is there, and the many
 * small aliases forward to a handful of such navigation methods. currentTab ("reservation" or
 * "ubq_home") is written by the two tab homes and read by showHomeTab, onBackPressed and
 * onBranchChanged to decide where to return. onCreate must run first, since it builds the binding,
 * the view model and the top bar that the other methods use.
 */
package com.telsanor.barbeque.activity.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.booking.ui.BookingHistoryFragment2
import app.dialog.saveCurrentLandingFragment
import app.dialog.showLoginBottomSheet
import app.location.LocationBottomSheet
import app.viewmodel.LandingActivityViewModel
import app.viewmodel.landingUserCoroutine
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import com.telsanor.barbeque.activity.login.LoginActivity
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.LstDeliveryDate
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.SetPreviousLocation
import com.telsanor.barbeque.util.helpers.FullDrawerLayout
import app.adapters.LoyaltyPointsFragment
import app.notification.PushNotificationFragment
import delivery.DeliveryHistoryDetailFragment
import delivery.DeliveryHistoryFragment
import delivery.FeedbackSuccessFragment
import delivery.OrderStatusFragment
import delivery.RateFoodFragment
import delivery.cart.AddAddressFragment
import delivery.cart.ConfirmAddressBottomSheet
import delivery.cart.AddressListFragment
import delivery.cart.CouponVoucherListFragment
import delivery.cart.DeliveryCartFragment
import delivery.home.DeliveryHomeFragment
import delivery.home.ManageAddressFragment
import delivery.home.RatingFeedbackDetailFragment

/**
 * The main screen after launch: a top bar, a drawer with the menu, a content area and two bottom
 * tabs ("reservation", the dine-in home, and "ubq_home", delivery). The other screens open their
 * sections through its navigation methods.
 */
class LandingActivity : BaseActivity(), TopBarFragment.NotificationMenuListener, LoginCheckListener,
    CartIconVisibilityListener {

    /** The views of activity_landing. */
    class Binding(
        val root: FullDrawerLayout,
        val topBarContainer: FrameLayout,
        val landingFragmentContainer: FrameLayout,
        val bottomNavigation: BottomNavigationView,
        val header: View,
    ) {
        companion object {
            /**
             * The layout is inflated with no parent; setContentView in onCreate attaches the root
             * afterwards.
             */
            fun inflate(inflater: LayoutInflater): Binding {
                val root = inflater.inflate(R.layout.activity_landing, null) as FullDrawerLayout
                // Each lookup is asserted with !!, so a layout without one of these ids fails here
                // with a NullPointerException rather than at the first use of that view.
                return Binding(
                    root,
                    root.findViewById<FrameLayout>(R.id.topBarContainer)!!,
                    root.findViewById<FrameLayout>(R.id.landingFragmentContainer)!!,
                    root.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!,
                    root.findViewById<View>(R.id.landingHeader)!!,
                )
            }
        }
    }

    /**
     * Assigned first in onCreate; any navigation call that arrives before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    lateinit var landingActivityViewModel: LandingActivityViewModel

    /**
     * Renames the property's JVM getter so it does not clash with the explicit getTopBarFragment()
     * below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("topBarFragmentValue")
    var topBarFragment: TopBarFragment = TopBarFragment()

    /**
     * In the code here this only ever holds "reservation" or "ubq_home"; showHomeTab and
     * onBranchChanged compare against these exact strings.
     */
    var currentTab: String = "reservation"
    /**
     * Keeps the last home fragment even after the delivery tab replaces it, so
     * refreshReservationData checks isAdded before using it.
     */
    var landingFragment: LandingFragment? = null
    var homeFragment: Fragment? = null
    var previousLocationListener: SetPreviousLocation? = null
    var pointsText: TextView? = null
    var userNameText: TextView? = null
    var selectedOutlet: Branche? = null

    fun getTopBarFragment(): TopBarFragment = topBarFragment

    /** Play's in-app update client and its lookup of the update on offer (used when the remote force-update flag arrives). */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var appUpdateInfoTask: Task<AppUpdateInfo>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = Binding.inflate(layoutInflater)
        setContentView(binding.root)
        landingActivityViewModel = ViewModelProvider(this)[LandingActivityViewModel::class.java]
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The update lookup is requested once per activity creation, before the remote flag
        // arrives, so it may already be complete when the flag's handler reads it.
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The remote force-update flag: its handler resolves it and then asks Play for an update.
        val remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().also(RemoteConfigSettings).build())
        // The listener is bound to this activity, so the Tasks API drops it when the activity
        // stops, and a fetch that finishes later is not handled.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, app.notify.TaskResultHandler(1, remoteConfig, this) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
        pointsText = binding.header.findViewById(R.id.landingPointsText)
        userNameText = binding.header.findViewById(R.id.landingUserNameText)
        binding.header.setOnClickListener(app.adapters.LandingClickListener(this, 0))

        // No reselect listener is set, so tapping the tab that is already selected runs this again
        // and builds a fresh home fragment.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_delivery -> navigateToDelivery()
                else -> navigateBackToHome()
            }
            // Returning true tells the navigation view to mark the tapped item as selected.
            true
        }
        // On a first start the drawer and top bar fragments are added. On recreation the fragment
        // manager restores them itself, so adding them again would create duplicates, and the
        // restored top bar is picked up instead.
        if (bundle == null) {
            // commitNow attaches the top bar synchronously, so navigateBackToHome and later calls
            // can reach its views at once.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_navigation_drawer, hamburgerFragment)
                .replace(R.id.topBarContainer, topBarFragment)
                .commitNow()
            navigateBackToHome()
        } else {
            (supportFragmentManager.findFragmentById(R.id.topBarContainer) as? TopBarFragment)?.let { topBarFragment = it }
        }
        // A logged-in user's profile (GET user): its handler stores it and shows the name and points.
        landingActivityViewModel.userProfile.observe(this, app.observers.ScreenObserver(this, 8))
        // Also runs on recreation, where navigateBackToHome is skipped, so the header is filled in
        // either way.
        updateNameAndPointsOnLogin()
        // The profile is fetched only when an access token is present; otherwise the header keeps
        // the guest name set just above.
        if (app.session.SessionManager.getAccessToken()?.isNotEmpty() == true) {
            landingActivityViewModel.viewModelScope.launch { landingActivityViewModel.landingUserCoroutine() }
        }
        sendPushToken()

        // A notification tap opens the notifications list; after a card purchase ("cart") the home stays.
        val message = intent.getParcelableExtra<NotificationModel>("message")
        if (message != null) {
            onNotificationMenuClicked()
        }
    }

    /** A notification tapped while this screen runs (CLEAR_TOP|SINGLE_TOP) opens the notifications list too. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent() still returns the intent that first started this
        // activity.
        if (intent.getParcelableExtra<NotificationModel>("message") != null) onNotificationMenuClicked()
    }

    /** Sends this device's push token to the server, for the user or as a guest. */
    private fun sendPushToken() {
        // The handler compares Firebase's current token with the stored one and sends it as the user's or a guest's.
        val savedToken = app.session.SessionPreferences.getToken(com.telsanor.barbeque.main.MainApplication.getAppContext())
        // This listener is not bound to the activity's lifecycle, so it runs even if the screen
        // stops before the token arrives.
        com.google.firebase.messaging.FirebaseMessaging.getInstance().token.addOnCompleteListener(app.notify.TaskResultHandler(2, this, savedToken) as com.google.android.gms.tasks.OnCompleteListener<String>)
        // Observed with this activity as owner, so results are delivered only while the screen is
        // at least started.
        landingActivityViewModel.createTokenResult.observe(this, app.dining.NotificationTokenObserver(1))
    }

    /**
     * Replacing the content with no back-stack entry means the previous section cannot be restored
     * by back; onBackPressed handles that case itself. Arguments are set only when given, so a
     * fragment called with none keeps whatever it had.
     */
    private fun show(fragment: Fragment, arguments: Bundle? = null, tag: String? = null, backStack: Boolean = false) {
        if (arguments != null) fragment.arguments = arguments
        // commitAllowingStateLoss lets navigation run after the state is saved without an
        // IllegalStateException, but such a change can be lost if the activity is then recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.landingFragmentContainer, fragment, tag)
            .apply { if (backStack) addToBackStack(null) }
            .commitAllowingStateLoss()
    }

    /**
     * Builds fragment arguments from key/value pairs. For example, args("order_id" to null,
     * "transaction_type" to 2) yields a bundle holding only transaction_type = 2, so the
     * fragment's getString("order_id") returns null.
     */
    private fun args(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in pairs) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                // Null values are skipped, so the key is absent rather than stored as null.
                null -> Unit
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    // ---- tabs -------------------------------------------------------------------------------

    fun navigateBackToHome() {
        currentTab = "reservation"
        // A new home fragment is created on every call, so the home always loads its data again.
        val fragment = LandingFragment()
        landingFragment = fragment
        homeFragment = fragment
        show(fragment)
        showTopBarContainer()
        showBottomNavigationView()
        // The header shows the session's name and points, which the profile may have changed.
        updateNameAndPointsOnLogin()
    }

    /** The home of the tab the user is on (the delivery home on the delivery tab). */
    fun showHomeTab() = if (currentTab == "ubq_home") navigateToDelivery() else navigateBackToHome()
    /**
     * These aliases all rebuild the home and set the tab back to "reservation", whichever tab was
     * showing.
     */
    fun selectHomeTab() = navigateBackToHome()
    fun openHome() = navigateBackToHome()
    fun navigateToLandingFragment() = navigateBackToHome()
    fun showReservationTab() = navigateBackToHome()
    fun refreshFragment() = navigateBackToHome()
    fun refreshLandingFragment() = navigateBackToHome()
    // Reloads the home screen's data in place: re-creating it would load the cart again and loop.
    fun refreshReservationData() { landingFragment?.takeIf { it.isAdded }?.refresh() }
    fun setDataInLandingFragment() = navigateBackToHome()
    fun continueAfterLogin() = navigateBackToHome()
    /**
     * Goes through the rules of onBackPressed below rather than popping directly.
     */
    fun navigateBack() = onBackPressed()
    fun navigateFromFeedback() = navigateBackToHome()

    /** Back from a section shown in place of the tab (none on the back stack) returns to the tab (the cart's address list to the cart); on the tab it closes the app. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val shown = supportFragmentManager.findFragmentById(R.id.landingFragmentContainer)
        // Example: a profile shown from the delivery tab with an empty back stack goes to
        // showHomeTab and then to the delivery home. The coupon list opened with backStack = true
        // has one entry, so super pops back to the cart. On either tab home with nothing stacked,
        // super finishes the activity.
        if (supportFragmentManager.backStackEntryCount > 0 || shown == null || shown is LandingFragment || shown is DeliveryHomeFragment) super.onBackPressed()
        else if (shown is AddressListFragment) navigateToDeliveryCartFragment()
        else showHomeTab()
    }

    /**
     * Unlike navigateBackToHome, this does not refresh the header's name and points.
     */
    fun navigateToDelivery() {
        currentTab = "ubq_home"
        val fragment = DeliveryHomeFragment()
        homeFragment = fragment
        show(fragment)
        showTopBarContainer()
        showBottomNavigationView()
    }

    /**
     * Aliases that all open a fresh delivery home and set the tab to "ubq_home".
     */
    fun openDelivery() = navigateToDelivery()
    fun openUbqScreen() = navigateToDelivery()
    fun navigateToDeliveryHomeFragment() = navigateToDelivery()
    fun navigateToDeliveryFragment() = navigateToDelivery()
    fun openOrderOnline(data: Any?) = navigateToDelivery()
    fun openSection() = navigateToDelivery()

    /**
     * The tab fragments report themselves here, so currentTab matches the fragment on screen
     * however it came back.
     */
    fun onDeliveryHomeOpened() {
        currentTab = "ubq_home"
    }

    fun onHomeResumed() {
        currentTab = "reservation"
        // The delivery home shows its top-bar icon (DeliveryHomeFragment); the home has none.
        if (topBarFragment.isAdded) topBarFragment.binding.primaryIcon.visibility = View.GONE
    }

    // ---- drawer and top bar -----------------------------------------------------------------

    fun closeDrawer() {
        binding.root.closeDrawers()
    }

    fun handleTopBarClick() {
        binding.root.openDrawer(GravityCompat.START)
    }

    override fun onNotificationMenuClicked() {
        // Shown without a back-stack entry, so back from the list returns to the current tab's
        // home.
        show(PushNotificationFragment())
    }

    fun hideNotification() = Unit

    fun showTopBar() = showTopBarContainer()
    fun showTopBarFragment() = showTopBarContainer()

    fun showTopBarContainer() {
        // VISIBLE and GONE, not INVISIBLE, so the content area takes back the space when the bar
        // is hidden.
        binding.topBarContainer.visibility = View.VISIBLE
    }

    fun hideTopBarContainer() {
        binding.topBarContainer.visibility = View.GONE
    }

    fun removeTopBarFragment() = hideTopBarContainer()
    fun removeOnly() = hideTopBarContainer()

    fun showBottomNavigationView() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    fun hideBottomNavigationView() = hideBottomNavigation()

    fun setHomeNameVisibility(visibility: Int) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE); the aliases below pass
        // only GONE or VISIBLE.
        binding.header.visibility = visibility
    }

    fun hideNameLayout() = setHomeNameVisibility(View.GONE)
    fun hideHomeNameLayout() = setHomeNameVisibility(View.GONE)
    fun makeNamePointsLayoutGone() = setHomeNameVisibility(View.GONE)
    fun makeNamePointsLayoutVisible() = setHomeNameVisibility(View.VISIBLE)

    fun setupViews() = updateNameAndPointsOnLogin()
    fun setupDeliveryToolbar() = showTopBarContainer()

    override fun updateNameAndPointsOnLogin() {
        // With no stored profile, the name falls back to the guest string and the points to 0.
        val profile = observers.UserSession.getUserProfile()
        userNameText?.text = profile?.name ?: getString(R.string.guest_user_name)
        pointsText?.text = (profile?.bbq_points ?: 0).toString()
    }

    override fun displayCartIconInTopbar() = makeCartIconVisible()

    override fun makeCartIconGone() {
        topBarFragment.hideTopBarCart()
    }

    override fun makeCartIconVisible() {
        topBarFragment.showTopBarCart()
    }

    fun setCartBadgeCount(count: Int) = createBottomBarBadge(count)

    fun createBottomBarBadge(count: Int) {
        // getOrCreateBadge reuses the delivery tab's badge. For example, count 3 shows "3", and
        // count 0 hides the badge without removing it.
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.tab_delivery)
        badge.number = count
        badge.isVisible = count > 0
    }

    fun setPrevLocationListener(listener: SetPreviousLocation?) {
        previousLocationListener = listener
    }

    // ---- city and outlet --------------------------------------------------------------------

    fun showLocationFragment() = showLocationSheet()
    fun openLocationPicker() = showLocationSheet()
    fun openLocationSelection() = showLocationSheet()
    fun handleNoOutletClick() = showLocationSheet()

    fun dismissFragment() {
        // Dismisses the location sheet only while it is added.
        if (locationFragment.isAdded) locationFragment.dismiss()
    }

    fun onBranchChanged() {
        // The brand logo is reloaded first, then the current tab's home is rebuilt so it loads
        // data for the newly chosen branch.
        topBarFragment.loadBrandLogo()
        if (currentTab == "reservation") navigateBackToHome() else navigateToDelivery()
    }

    fun navigateToOutlet(outletName: String, outletId: String, pageNumber: Int, entityId: Int) {
        // Opens the outlet screen as a separate activity over this one, so back returns here.
        startActivity(Intent(this, OutletInfoActivity::class.java))
    }

    // ---- login ------------------------------------------------------------------------------

    fun openLogin() {
        showLoginBottomSheet(this, null)
    }

    fun showLoginPrompt() = openLogin()

    // ---- other sections ---------------------------------------------------------------------

    fun openCateringScreen() {
        // Catering and refer-and-earn are separate activities; this screen stays underneath with
        // its current section.
        startActivity(Intent(this, CateringActivity::class.java))
    }

    fun openReferAndEarnFragment() {
        startActivity(Intent(this, ReferAndEarnActivity::class.java))
    }

    fun openReferAndEarnFromOrderHistory() = openReferAndEarnFragment()

    fun openProfileFragment() {
        // Runs before the profile replaces the content, while the current section is still in the
        // container.
        saveCurrentLandingFragment(this)
        show(ProfileFragment.newInstance())
    }

    fun navigateToMyAccount() = openProfileFragment()

    fun navigateToLoyaltyFragment() {
        show(LoyaltyPointsFragment())
    }

    fun openMyOrdersFragment() {
        // The boolean flag is stored as a real boolean, since args keeps Boolean values typed.
        show(BookingHistoryFragment2(), args("HAMBURGER_FRAGMENT" to true))
    }

    // ---- delivery ---------------------------------------------------------------------------

    fun navigateToOrderStatusFragment(orderId: String?) {
        // A null order id leaves "order_id" out of the arguments entirely.
        show(OrderStatusFragment(), args("order_id" to orderId))
    }

    fun openRunningOrder(orderId: String?) = navigateToOrderStatusFragment(orderId)

    fun navigateToDeliveryCartFragment() {
        show(DeliveryCartFragment())
    }

    fun openCartFragment() = navigateToDeliveryCartFragment()
    fun handleCartClick() = navigateToDeliveryCartFragment()
    fun verifyOrder() = navigateToDeliveryCartFragment()

    fun checkAddressAndVerify(verify: Boolean) = navigateToDeliveryCartFragment()

    fun navigateToAddressListFragment(addressId: String?) {
        show(AddressListFragment(), args("address_id" to addressId))
    }

    fun openAddressFragment(couponKey: String?) = navigateToAddressListFragment(couponKey)

    fun navigateToManageAddressFragment() {
        // An edit form opened from the list stands over it on the back stack: back to that list, which loads the addresses again.
        val form = supportFragmentManager.findFragmentById(R.id.landingFragmentContainer)
        // The && chain pops only when the current fragment is an edit form opened with FROM_EDIT;
        // popBackStackImmediate returns false when nothing is stacked, and the code then falls
        // through to a fresh ManageAddressFragment. After the pop, only a ManageAddressFragment
        // found in the container is reloaded.
        if (form is AddAddressFragment && form.arguments?.getBoolean("FROM_EDIT") == true && supportFragmentManager.popBackStackImmediate()) {
            (supportFragmentManager.findFragmentById(R.id.landingFragmentContainer) as? ManageAddressFragment)?.viewModel?.let { list ->
                list.viewModelScope.launch { delivery.home.FetchAddressBlock(list).execute() }
            }
        } else show(ManageAddressFragment())
    }

    fun navigateToNewInstanceOfAddAddressFragment() {
        show(AddAddressFragment())
    }

    fun navigateToAddAddressFragmentFromEdit(address: Any?) {
        // The address goes through args, so the sheet receives only its toString() text under
        // "address", not the object.
        show(ConfirmAddressBottomSheet(), args("address" to address))
    }

    fun navigateToVoucherCouponFragment(orderId: String?) {
        show(CouponVoucherListFragment(), args("ORDER_ID" to orderId))
    }

    fun showCouponVoucherSheet(
        isCoupon: Boolean, orderSubType: String?, orderId: String?, color: String, textColor: String,
        owner: Any?, brandId: String, brandLogo: String,
    ) {
        // textColor, owner and brandLogo's companion textColor are not passed on; the fragment
        // receives only the six keys listed, with a null order or sub type left out.
        show(
            CouponVoucherListFragment(),
            args(
                "ORDER_ID" to orderId, "New_Color" to color, "IS_COUPON" to isCoupon,
                "SALES_SUB_TYPE" to orderSubType, "brandID" to brandId, "brandLogo" to brandLogo,
            ),
            // the coupon screen goes back to the cart once a code is applied
            backStack = true,
        )
    }

    fun displayTakeAwayBottomSheetFragment(dates: List<LstDeliveryDate>?, owner: Any?) {
        // Opens the same day-and-time sheet in non-reschedule mode with no colours or order id to
        // pass on.
        showTakeAwayDateTimeSheet(dates, owner, "", "", false, "")
    }

    fun showTakeAwayDateTimeSheet(
        dates: List<LstDeliveryDate>?, owner: Any?, color: String, textColor: String,
        reschedule: Boolean, orderId: String,
    ) {
        // The take-away day and time sheet: it hands the picked time to owner, or reschedules orderId.
        val sheet = delivery.cart.DeliveryDateFragment()
        // The dates and listener are plain properties, not arguments, so they are lost if the
        // sheet is recreated, while the arguments bundle survives.
        sheet.deliveryDates = dates
        // If owner does not implement the take-away listener interface, the sheet gets null and
        // the picked time is not handed to anyone.
        sheet.listener = owner as? com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
        sheet.arguments = args("newcolor" to color, "newtextcolor" to textColor, "reschedule" to reschedule, "order_id" to orderId)
        // Shown as a dialog over the current content, not in the content container, so the section
        // underneath stays in place.
        sheet.show(supportFragmentManager, delivery.cart.DeliveryDateFragment::class.java.simpleName)
    }

    fun navigateToDeliveryHistoryListFragment() {
        show(DeliveryHistoryFragment())
    }

    fun openOrderListFragment() = navigateToDeliveryHistoryListFragment()

    fun navigateToDeliveryHistoryDetailFragment(orderId: String?, orderStatus: String?) {
        show(DeliveryHistoryDetailFragment(), args("order_id" to orderId, "order_status" to orderStatus))
    }

    /**
     * Same screen as navigateToRatingFragment, but without a rating count.
     */
    fun navigateToRateOrderScreen(branchName: String?, orderId: String?, transactionType: Int) {
        show(
            RatingFeedbackDetailFragment(),
            args("branch_name" to branchName, "order_id" to orderId, "transaction_type" to transactionType),
        )
    }

    /**
     * The nullable Ints are boxed values; a non-null one matches the Int case in args, and a null
     * one is left out.
     */
    fun navigateToRatingFragment(branchName: String?, orderId: String?, transactionType: Int?, ratingCount: Int?) {
        show(
            RatingFeedbackDetailFragment(),
            args(
                "branch_name" to branchName, "order_id" to orderId,
                "transaction_type" to transactionType, "rating_count" to ratingCount,
            ),
        )
    }

    fun navigateToRateOrderDetailScreen(branchName: String?, orderId: String?, transactionType: Int?) {
        show(
            RateFoodFragment(),
            args("order_id" to orderId, "branch_name" to branchName, "transaction_type" to transactionType),
        )
    }

    /**
     * Reorders the arguments to match navigateToRateOrderDetailScreen.
     */
    fun navigateToTransactionFragment(transactionType: Int?, branchName: String?, orderId: String?) =
        navigateToRateOrderDetailScreen(branchName, orderId, transactionType)

    fun navigateToFeedbackSuccessScreen(ratingCount: Int?, message: String?, orderId: String?) {
        show(
            FeedbackSuccessFragment(),
            args("rating_count" to ratingCount, "MESSAGE" to message, "order_id" to orderId),
        )
    }

    companion object {
        const val TAG = "LandingActivity"

        @JvmField
        var sequenceIndex = 0

        /** Opens the address list of the given Landing screen. */
        @JvmStatic
        fun openAddressScreen(activity: LandingActivity) = activity.navigateToAddressListFragment("")
    }
}
