/*
 * Builds the landing screen's side drawer menu and sends each menu choice to a screen. The view
 * inflates a vertical list whose adapter starts empty. onViewCreated asks MenuViewModel for items,
 * passing a referral flag read from default shared preferences, and the menuItems observer set up
 * in onActivityCreated swaps the list in. Taps come back through clickListener as integer action
 * codes; most replace the content of landingFragmentContainer after checking for an access token
 * or a network connection, and then the drawer closes. setUp ties the drawer to a toolbar toggle,
 * and a successful login restarts LandingActivity as a new task.
 */
package com.telsanor.barbeque.activity.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.outletinfo.OutletInfoActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.HamburgerClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.util.helpers.FullDrawerLayout

import app.about.AboutFragment
import delivery.home.ManageAddressFragment
import app.booking.ui.BookingHistoryFragment2
import app.booking.ui.OfferBottomSheet
import databinding.FragmentHamburgerMenuBinding
import delivery.DeliveryHistoryFragment
import app.dialog.showLoginBottomSheet
import flags.AppFlags
import app.help.HelpAndSupportFragment
import app.notification.PushNotificationFragment
import app.adapters.FeedbackFragment
import app.adapters.HamburgerDrawerToggle
import app.adapters.HamburgerMenuAdapter
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.MenuViewModel

/**
 * Serves as its own menu click target, view click target and login callback, so the adapter, the
 * buttons and the login sheet all report back to this one object. Most handlers cast the host to
 * LandingActivity, so it must be hosted by that activity or the cast throws.
 */
class HamburgerMenuFragment : Fragment(), View.OnClickListener, HamburgerClickListener,
    LoginGlobalCallback {

    lateinit var binding: FragmentHamburgerMenuBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is recreated with the
     * fragment, not shared with the activity.
     */
    lateinit var mHamBurGerViewModel: MenuViewModel

    /**
     * Set to this in onActivityCreated, so it stays null until the activity has been created.
     */
    var hamburgerInstance: HamburgerMenuFragment? = null

    /**
     * Holds the toggle built in setUp and stays null until setUp runs.
     */
    var landingNavigator: HamburgerDrawerToggle? = null
    private var drawerLayout: FullDrawerLayout? = null
    var menuCallback: HamburgerMenuAdapter? = null
    val logTag = "HamburgerMenuFragment"
    /**
     * Every call through it is null-safe, so while it is null the top bar updates after login and
     * after cart changes are skipped.
     */
    private var loginCheckListener: LoginCheckListener? = null
    @JvmField
    var logoutDialog: AlertDialog? = null
    /**
     * Assigned only when the host is a LandingActivity; onActivityResult goes through this field
     * to refresh the landing screen.
     */
    var landingActivity: LandingActivity? = null

    companion object {
        /**
         * Zero is the action code that clickListener treats as returning to home.
         */
        const val DEFAULT_ACTION: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentHamburgerMenuBinding.inflate(inflater, container, false)
        mHamBurGerViewModel =
            ViewModelProvider(this).get(MenuViewModel::class.java)

        val gridLayoutManager =
            LinearLayoutManager(MainApplication.appContext, LinearLayoutManager.VERTICAL, false)

        binding.hamburgerMenuRecycler.layoutManager = gridLayoutManager
        // The adapter starts with an empty list so the recycler can lay out before any menu data
        // arrives; the menuItems observer later replaces it.
        menuCallback = HamburgerMenuAdapter().also {
            it.menus = ArrayList()
            it.clickListener = this
            binding.hamburgerMenuRecycler.adapter = it
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers below are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again if the view is recreated.
        hamburgerInstance = this

        binding.hamburgerCloseButton.setOnClickListener(this)
        binding.hamburgerImageView.setOnClickListener(this)
        binding.tableText.setOnClickListener(this)

        if (activity is LandingActivity) {
            landingActivity = activity as LandingActivity
        }

        // Any cart count result only refreshes the cart icon through the listener; the value
        // itself is not read here.
        mHamBurGerViewModel.cartCountResult?.observe(viewLifecycleOwner) {
            loginCheckListener?.displayCartIconInTopbar()
        }

        // The logout answer: ScreenObserver case 7 ends the session here (SDKs, tokens, cart,
        // stored data) and restarts the landing screen as a fresh stack.
        mHamBurGerViewModel.logoutResult?.observe(viewLifecycleOwner, app.observers.ScreenObserver(this, 7))

        // A token result refreshes the name and points only while AppFlags.loggedIn is set, so
        // guest sessions leave the header unchanged.
        mHamBurGerViewModel.tokenResult?.observe(viewLifecycleOwner) {
            if (AppFlags.loggedIn) {
                loginCheckListener?.updateNameAndPointsOnLogin()
            }
        }

        // onViewCreated runs before this method, so the menu request has already been sent when
        // this observer attaches; the list is redrawn in full once a value is delivered.
        mHamBurGerViewModel.menuItems?.observe(viewLifecycleOwner) { menuList ->
            menuCallback?.apply {
                menus = menuList
                notifyDataSetChanged()
            }
        }

        mHamBurGerViewModel.createTokenResult?.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Wires the drawer to the top bar's toolbar (called by TopBarFragment once both exist).
     */
    fun setUp(fragmentId: Int, drawer: FullDrawerLayout, toolbar: Toolbar, host: FragmentActivity?) {
        // The toggle is built with the host activity, or with requireActivity() when host is null,
        // which throws if the fragment is not attached. It is added as a drawer listener so it
        // follows open and close events. syncState is posted to run after the current layout pass,
        // so the toolbar icon matches the drawer's actual state.
        drawerLayout = drawer
        val toggle = HamburgerDrawerToggle(drawer, this, toolbar, host ?: requireActivity())
        landingNavigator = toggle
        drawer.addDrawerListener(toggle)
        drawer.post { toggle.syncState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The referral flag defaults to false when the key is absent, and the safe call plus ==
        // true also treat a null preferences object as off. The same flag selects both the menu
        // list request and whether the invite text shows, so the two stay consistent.
        val sharedPrefs =
            PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
        val isReferralEnabled = sharedPrefs?.getBoolean("referral_feature_flag", false)

        if (isReferralEnabled == true) {
            mHamBurGerViewModel.getMenuList(true)

            binding.inviteText.visibility = View.VISIBLE
        } else {
            mHamBurGerViewModel.getMenuList(false)

            binding.inviteText.visibility = View.GONE
        }
    }

    /**
     * Action codes come from the menu adapter. Codes 1, 2, 11, 12 and 13 require a non-empty
     * access token. Codes 3, 4, 9 and 10 require a connected network. Code 5 requires a selected
     * branch. A code with no branch does nothing here. After the when block the drawer closes for
     * every code, so branches 6, 12 and 13, which close it first, call closeDrawer twice.
     */
    override fun clickListener(action: Int) {
        when (action) {
            0 -> {
                (activity as LandingActivity).navigateBackToHome()
            }

            // Both history codes open BookingHistoryFragment2 with HAMBURGER_FRAGMENT set;
            // BOOKING_HISTORY is true for code 1 and false for code 2, which is how that fragment
            // tells the two lists apart.
            1 -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    val bookingHistoryFragment = BookingHistoryFragment2()
                    val data = Bundle()
                    data.putBoolean("HAMBURGER_FRAGMENT", true)
                    data.putBoolean("BOOKING_HISTORY", true)
                    bookingHistoryFragment.arguments = data
                    // replace without addToBackStack, so Back does not return to the screen that
                    // was replaced.
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, bookingHistoryFragment, null)
                        ?.commit()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.transaction_hamburger_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            2 -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    val dineInHistoryFragment = BookingHistoryFragment2()
                    val data = Bundle()
                    data.putBoolean("HAMBURGER_FRAGMENT", true)
                    data.putBoolean("BOOKING_HISTORY", false)
                    dineInHistoryFragment.arguments = data
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, dineInHistoryFragment, null)
                        ?.commit()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.happiness_card_hamburger_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            3 -> {
                if (isNetworkAvailable()) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, DeliveryHistoryFragment(), null)
                        ?.commit()
                } else {
                    showNetworkNotAvailableMessage()
                }
            }

            4 -> {
                if (isNetworkAvailable()) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, ManageAddressFragment(), null)
                        ?.commit()
                } else {
                    showNetworkNotAvailableMessage()
                }
            }

            // The outlet screen is started for a result with request code 5001, which
            // onActivityResult matches to refresh the landing screen after RESULT_OK.
            5 -> {
                if (AppSession.instance.selectedBranch == null) {
                    Toast.makeText(
                        context,
                        getString(R.string.please_select_a_restaurant),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    startActivityForResult(
                        Intent(activity, OutletInfoActivity::class.java),
                        5001
                    )
                }
            }

            6 -> {
                (activity as LandingActivity).closeDrawer()
                // The event code and name are read from string resources through the application
                // context, so they resolve even if the fragment's own context is gone.
                val eventCode = MainApplication.appContext.getString(R.string.event_code_dh01)
                val eventName = MainApplication.appContext.getString(R.string.event_name_dh01)
                val eventValue = MainApplication.appContext.getString(R.string.event_name_dh01)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                // The offer sheet goes on childFragmentManager, so it belongs to this fragment,
                // and invoked_from true is passed to it as an argument.
                val offerBottomSheet = OfferBottomSheet()
                val data = Bundle()
                data.putBoolean("invoked_from", true)
                offerBottomSheet.arguments = data
                offerBottomSheet.show(childFragmentManager, offerBottomSheet.tag)
            }

            7 -> {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.landingFragmentContainer, PushNotificationFragment(), null)
                    ?.commit()
            }

            // Code 8 opens the profile without a token check and passes the host LandingActivity
            // as its login listener, so the profile reports logins to the activity, not to this
            // fragment.
            8 -> {
                val profileFragment = ProfileFragment()
                profileFragment.setLoginListener(activity as LandingActivity)
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.landingFragmentContainer, profileFragment, null)
                    ?.commit()
            }

            9 -> {
                if (isNetworkAvailable()) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, HelpAndSupportFragment(), null)
                        ?.commit()
                } else {
                    showNetworkNotAvailableMessage()
                }
            }

            10 -> {
                if (isNetworkAvailable()) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, AboutFragment(), null)
                        ?.commit()
                } else {
                    showNetworkNotAvailableMessage()
                }
            }

            11 -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    if (isNetworkAvailable()) {
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.landingFragmentContainer, FeedbackFragment(), "FeedbackFragment")
                            ?.commit()
                    }
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.feedback_hamburger_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            12 -> {
                (activity as LandingActivity).closeDrawer()
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    // The dialog layout is inflated with a null parent because AlertDialog
                    // supplies its own container through setView.
                    val customAlertView = LayoutInflater.from(context)
                        .inflate(R.layout.logout_alert_window, null)

                    val alertBuilder = AlertDialog.Builder(activity)

                    val buttonNo =
                        customAlertView.findViewById<View>(R.id.buttonNo) as AppCompatButton
                    val buttonYes =
                        customAlertView.findViewById<View>(R.id.buttonYes) as AppCompatButton

                    alertBuilder.setView(customAlertView)
                    logoutDialog = alertBuilder.create()
                    alertBuilder.setCancelable(false)
                    // A transparent window background lets the custom layout's own shape show
                    // instead of the default dialog frame.
                    logoutDialog?.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    logoutDialog?.show()

                    // No only dismisses the dialog, and logoutDialog keeps the reference so that
                    // other code can dismiss it as well.
                    buttonNo.setOnClickListener { logoutDialog?.dismiss() }
                    // The logout handler (ClickDispatcher2 case 7) dismisses the dialog, deletes
                    // this device's push token on the server, then sends the logout request. The
                    // result arrives through logoutResult, which restarts the landing screen.
                    buttonYes.setOnClickListener(app.listeners.ClickDispatcher2(this, 7))
                } else {
                    // A guest who taps logout gets the login sheet instead, with this fragment as
                    // callback, so the outcome arrives in onLoginSuccess or onLoginFailed.
                    showLoginBottomSheet(this.requireContext(), this)
                }
            }

            13 -> {
                val token = SessionManager.getAccessToken()
                if (!token.isNullOrEmpty()) {
                    (activity as LandingActivity).closeDrawer()
                    activity?.startActivity(Intent(activity, ReferAndEarnActivity::class.java))
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.refer_a_friend_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        (activity as LandingActivity).closeDrawer()
    }

    /**
     * Returns false when the fragment is detached, because there is then no context to look up the
     * connectivity service. Otherwise it reports whether the active network exists and is
     * connected, and a network with no connection counts as unavailable.
     */
    private fun isNetworkAvailable(): Boolean {
        val context = context ?: return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Uses the application context, so the toast can still be shown when the fragment has no
     * context of its own.
     */
    private fun showNetworkNotAvailableMessage() {
        Toast.makeText(
            MainApplication.appContext,
            MainApplication.appContext.getString(R.string.network_not_available),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The close button and the header image both only close the drawer; the table text also starts
     * a same-day booking.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.hamburger_closeButton, R.id.hamburger_imageView -> {
                (activity as LandingActivity).closeDrawer()
            }

            R.id.table_text -> {
                (activity as LandingActivity).closeDrawer()
                // If the landing fragment is already showing, it starts the booking directly.
                // Otherwise a new LandingFragment is created with launch_booking set, so that
                // fragment begins the booking itself once it is created.
                val currentFragment = activity?.supportFragmentManager
                    ?.findFragmentById(R.id.landingFragmentContainer)
                if (currentFragment is LandingFragment) {
                    currentFragment.reserveForToday()
                } else {
                    val landingFragment = LandingFragment()
                    val data = Bundle()
                    data.putBoolean("launch_booking", true)
                    landingFragment.arguments = data
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.landingFragmentContainer, landingFragment, null)
                        ?.commit()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the outlet info result with RESULT_OK triggers a refresh; a cancelled or unrelated
        // result is ignored.
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            if (activity is LandingActivity) {
                landingActivity?.refreshLandingFragment()
            }
        }
    }

    /**
     * The top bar updates run first, while this fragment is still attached. Then, for a logged-in
     * user, the guest push registration stored in SessionPreferences is deleted; token!! throws if
     * no token is stored. Last, LandingActivity restarts as a new task, and the current activity
     * finishes.
     */
    override fun onLoginSuccess() {
        if (loginCheckListener != null) {
            loginCheckListener?.updateNameAndPointsOnLogin()
            loginCheckListener?.displayCartIconInTopbar()
        }

        if (AppFlags.loggedIn) {
            val token = SessionPreferences.getToken(MainApplication.appContext)
            mHamBurGerViewModel.deleteNotificationGuestUser(
                NotificationDataRequestBody("ANDROID", token!!)
            )
        }

        val intent =
            Intent(activity, LandingActivity::class.java)
        // setFlags replaces any earlier flags, and the two addFlags calls add to it. NEW_TASK with
        // CLEAR_TASK empties the existing task, so Back cannot return to the pre-login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity?.startActivity(intent)
        activity?.finish()
    }

    /**
     * A failed login only shows a toast; the drawer, menu and session stay as they were.
     */
    override fun onLoginFailed() {
        Toast.makeText(context, getString(R.string.login_failed_error), Toast.LENGTH_LONG).show()
    }
}
