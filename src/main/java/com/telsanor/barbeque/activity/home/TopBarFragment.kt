/*
 * Runs the landing screen's top bar: the drawer button, a location label, the notification bell,
 * the cart button and the brand logo. onCreateView inflates the layout, routes the four buttons'
 * taps to onClick and wires the drawer fragment, so it assumes the host is LandingActivity.
 * onActivityCreated then fills in state: a reverse-geocoded label from the session coordinates,
 * cart visibility from the last cart response, and the bell icon from stored notifications. After
 * that the view is driven by callbacks: the session pushes locality text, and the cart sheet
 * reports payment results and re-enables the cart button.
 */
package com.telsanor.barbeque.activity.home

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.TopBarBinding
import app.phone.input.DispatchClickListener
import app.session.AppSession
import app.viewmodel.CartViewModel
import app.viewmodel.NearbyBranchViewModel
import cart.MyCartBottomSheet
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.CartPaymentSuccessListener
import com.telsanor.barbeque.sharedcode.Interfaces.LocalityInterface
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.sharedcode.Interfaces.SetPreviousLocation
import com.telsanor.barbeque.sharedcode.Interfaces.TopBarCartClickEnableListener
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications
import com.telsanor.barbeque.util.helpers.FullDrawerLayout
import delivery.DeliveryAddressSearchFragment
import java.util.Locale

class TopBarFragment : Fragment(), View.OnClickListener, CartPaymentSuccessListener,
    TopBarCartClickEnableListener,
    SetPreviousLocation, LocationOutLetListener, LocalityInterface {

    /**
     * Recomputed on each bell tap from the stored notifications; only that tap path reads it.
     */
    private var hasUnreadNotifications: Boolean = false
    private var toolbar: Toolbar? = null
    /**
     * Set in onCreateView from the activity's drawer container; onClick and onActivityCreated
     * reach it through safe calls.
     */
    private var navigationDrawerFragment: HamburgerMenuFragment? = null
    lateinit var viewModel: CartViewModel
    private lateinit var prefs: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * Starts at DEFAULT_VALUE, which is 0.
     */
    var retryCount = DEFAULT_VALUE
    lateinit var binding: TopBarBinding
    /**
     * Assigned in onAttach only when the host is LandingActivity; a bell tap reads it, so any
     * other host fails on that tap.
     */
    private lateinit var listener: NotificationMenuListener

    fun hideTopBarCart() {
        binding.voucherCart.visibility = View.GONE
    }

    fun showTopBarCart() {
        binding.voucherCart.visibility = View.VISIBLE
    }

    /**
     * Loads nothing when the session has no brand or the brand has no logo, so the view keeps its
     * current image; otherwise the placeholder shows until Glide finishes.
     */
    fun loadBrandLogo() {
        val activeBrand = AppSession.instance.brand
        activeBrand?.logo?.let {
            Glide.with(MainApplication.AppHelpers.getAppContext()).load(it)
                .placeholder(R.drawable.dummy_img).centerCrop().into(binding.imgBrandLogo)
        }
    }

    /**
     * The bundle holds eventName under the eventCode key and again under "value"; the third
     * argument becomes the logged event's name. Callers pass the event name as both the second and
     * third argument.
     */
    private fun setEvent(eventCode: String, eventName: String, value: String) {
        val bundle = Bundle()
        bundle.putString(eventCode, eventName)
        bundle.putString("value", eventName)
        MainApplication.AppHelpers.getFirebaseAnalytics().logEvent(value, bundle)
        Log.d("FIREBASE_EVENTS", "setEvent: $value")
    }

    /**
     * getString needs an attached fragment, so the analytics event is skipped when detached, but
     * the label is still updated.
     */
    override fun currentLocality(address: String?) {
        if (activity != null && isAdded) {
            setEvent(
                getString(R.string.event_code_d04a), getString(R.string.event_name_d04a), getString(R.string.event_name_d04a)
            )
        }

        binding.barbquePoints.text = ""
        binding.barbquePoints.text = address
    }

    override fun enableTopBarCartClick() {
        binding.voucherCart.isClickable = true
    }

    override fun getBranchDetails(branch: Branche?) {

    }

    override fun getNearByOutletDetails(nearBy: NearBy?) {

        nearBy?.let {
            Branche(
                it.branch_id, it.branch_name, it.distance, it.latitude, it.longitude, it.brand_id
            )

        }


    }

    var counter: String = "0"
    /**
     * Runs after onCreateView, so binding is already set; the order of steps below only matters
     * for the parts that read the session and stored data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.voucherCart.isClickable = true
        val bottomCartSheet = MyCartBottomSheet()
        bottomCartSheet.paymentListener = this
        bottomCartSheet.topBarListener = this
        val landingActivity = (activity as LandingActivity)

        landingActivity.previousLocationListener = this
        // Activity-scoped preferences, so the stored counter is shared with anything else reading
        // this activity's preferences.
        prefs = requireActivity().getPreferences(Context.MODE_PRIVATE)
        editor = prefs.edit()
        // getString falls back to "0" when the key is missing; toString turns the nullable result
        // into a plain String.
        counter = prefs.getString("counter", "0").toString()


        val session = AppSession.instance
        val latitude = session.latitude
        val longitude = session.longitude

        // A null or 0.0 coordinate counts as unknown, so no geocoding is attempted and the label
        // keeps its layout text.
        if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
            var formattedAddress = ""
            val context = MainApplication.AppHelpers.getAppContext()
            val geocoder = Geocoder(context, Locale.getDefault())

            try {
                // Asks for at most one result. The call can throw when no geocoding service or
                // network is available; the catch below swallows that and leaves formattedAddress
                // empty.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (addresses?.isNotEmpty() == true) {
                    val desiredAddress = addresses[0]
                    // Builds "subLocality, locality", using thoroughfare when subLocality is
                    // missing. For example, subLocality null, thoroughfare "T" and locality "L"
                    // give "T, L".
                    val addressText = StringBuilder()

                    if (desiredAddress.subLocality != null) {
                        addressText.append(desiredAddress.subLocality).append(", ")
                    }
                    if (desiredAddress.subLocality == null && desiredAddress.thoroughfare != null) {
                        addressText.append(desiredAddress.thoroughfare).append(", ")
                    }
                    if (desiredAddress.locality != null) {
                        addressText.append(desiredAddress.locality)
                    }
                    // Used only when the first three fields are all null and both admin areas
                    // exist. For example, "S" and "A" give "S, A".
                    if (desiredAddress.subLocality == null && desiredAddress.thoroughfare == null && desiredAddress.locality == null && desiredAddress.subAdminArea != null && desiredAddress.adminArea != null) {
                        addressText.append(desiredAddress.subAdminArea).append(", ").append(desiredAddress.adminArea)
                    }

                    // Last fallback is adminArea alone; if every field is null the label keeps its
                    // text.
                    if (desiredAddress.subLocality == null && desiredAddress.thoroughfare == null && desiredAddress.locality == null && desiredAddress.subAdminArea == null && desiredAddress.adminArea != null) {
                        addressText.append(desiredAddress.adminArea)
                    }

                    formattedAddress = addressText.toString()
                }
            } catch (e: Exception) {
            }
            // A geocoder that finds nothing leaves the label's text, as updateLocality does.
            if (formattedAddress.isNotEmpty()) binding.barbquePoints.text = formattedAddress
        }

        // Brand selection is handled by DispatchClickListener rather than this fragment's onClick,
        // so no case below covers it.
        binding.brandSelectionLayout.setOnClickListener(DispatchClickListener(this, 6))
        viewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        val cartResponse: AddCartResponseModel? = k1_2.latestCartResponse
        // The cart button shows only when the last cart response has at least one order item; a
        // null response or empty list hides it.
        if (cartResponse?.orderItems != null && cartResponse.orderItems!!.isNotEmpty()) {

            binding.voucherCart.visibility = View.VISIBLE
        } else {
            binding.voucherCart.visibility = View.GONE
        }


        // Stops at the first unread notification whether or not it changes the icon, so later
        // unread ones are never checked here.
        for (notification in SharedPreferencesForNotifications.loadNotifications() as ArrayList<NotificationModel>) {
            if (!notification.isRead) {
                // A null channel is treated like an empty one, so the default icon stays.
                if (notification.channel?.isEmpty() == false) {
                    val  drawable =
                        ContextCompat.getDrawable(MainApplication.AppHelpers.getAppContext(), R.drawable.icon_notification_active)
                    binding.imageNotificationMenu.setImageDrawable(drawable)
                }
                break
            }
        }
        // Gives the drawer fragment a reference to the host activity.
        if (activity is LandingActivity) {
            navigationDrawerFragment?.landingActivity = activity as LandingActivity
        }

        // Registers this fragment with the session under a string tag. Setting localityListener
        // routes the session's locality updates into currentLocality.
        session.addListener(this, false, "topbarfragment")
        session.localityListener = this
    }

    /**
     * Runs before onCreateView, so listener is in place before any button can be tapped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LandingActivity) {
            listener = context as NotificationMenuListener
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageDrawerMenu -> {
                activity?.findViewById<FullDrawerLayout>(R.id.drawer_layout)?.openDrawer(GravityCompat.START)
                // Turns the drawer fragment's hamburger icon from 0 to 45 degrees about its centre
                // over 200 ms. The drawer opens first, and the animation is skipped if that
                // fragment has no view.
                val rotateAnimation = RotateAnimation(
                    0f, 45f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.duration = 200
                rotateAnimation.interpolator = LinearInterpolator()
                navigationDrawerFragment?.view?.findViewById<ImageView>(R.id.hamburger_imageView)
                    ?.startAnimation(rotateAnimation)
            }

            R.id.topBarLinear -> {
                setEvent(
                    getString(R.string.event_code_d04),
                    getString(R.string.event_name_d04),
                    getString(R.string.event_name_d04)
                )



                // Casts the host unchecked. The search screen replaces the landing container and
                // goes on the back stack, so Back returns to the previous screen.
                val landingActivity = activity as LandingActivity
                val fragmentTransaction = landingActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.landingFragmentContainer,
                    DeliveryAddressSearchFragment()
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()

            }

            R.id.imageNotificationMenu -> {
                setEvent(
                    getString(R.string.event_code_h10),
                    getString(R.string.event_name_h10),
                    getString(R.string.event_name_h10)
                )


                // The host reacts to the tap before the bell icon is re-evaluated. Taps after the
                // host changes read state are then reflected in the stored list.
                listener.onNotificationMenuClicked()
                hasUnreadNotifications = false
                for (notification in SharedPreferencesForNotifications.loadNotifications() as ArrayList<NotificationModel>) {
                    if (!notification.isRead) {
                        hasUnreadNotifications = true
                        val  drawable =
                            ContextCompat.getDrawable(MainApplication.AppHelpers.getAppContext(), R.drawable.icon_notification_active)
                        binding.imageNotificationMenu.setImageDrawable(drawable)
                        break
                    }
                }

                // Sets the icon in both cases, so the bell goes back to the plain icon once
                // nothing is unread.
                if (hasUnreadNotifications) {
                    binding.imageNotificationMenu.setImageResource(R.drawable.icon_notification_active)
                } else {
                    binding.imageNotificationMenu.setImageResource(R.drawable.icon_notification)
                }
            }

            R.id.voucher_cart -> {
                val myCartFragment = MyCartBottomSheet()
                // Turned off so repeated taps cannot stack sheets. It becomes clickable again only
                // when enableTopBarCartClick runs, which the sheet can reach through
                // topBarListener.
                binding.voucherCart.isClickable = false
                if (activity is LandingActivity) {
                    myCartFragment.landingActivity = activity as LandingActivity
                }
                myCartFragment.paymentListener = this
                myCartFragment.topBarListener = this
                // Skipped when the fragment is detached; the button then stays unclickable until
                // something calls enableTopBarCartClick.
                activity?.let { myCartFragment.show(it.supportFragmentManager, myCartFragment.tag) }
            }
        }
    }

    /**
     * Binds views and click handlers before onActivityCreated uses binding. The unchecked casts of
     * the drawer fragment and the activity throw if the host lacks them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewRoot = inflater.inflate(R.layout.top_bar, container, false)

        binding = TopBarBinding.bind(viewRoot)
        binding.imageDrawerMenu.setOnClickListener(this)
        binding.topBarLinear.setOnClickListener(this)
        binding.imageNotificationMenu.setOnClickListener(this)
        binding.voucherCart.setOnClickListener(this)

        toolbar = binding.toolbar
        navigationDrawerFragment = activity?.supportFragmentManager?.findFragmentById(
            R.id.fragment_navigation_drawer
        ) as HamburgerMenuFragment
        val drawerLayout = (activity as LandingActivity).findViewById<View>(
            R.id.drawer_layout
        ) as FullDrawerLayout
        // Hands the drawer layout and this bar's toolbar to the drawer fragment; toolbar was
        // assigned just above, so the non-null assertion holds.
        navigationDrawerFragment!!.setUp(
            R.id.fragment_navigation_drawer,
            drawerLayout,
            toolbar!!,
            activity
        )

        ViewModelProvider(this).get(NearbyBranchViewModel::class.java)

        return binding.root
    } //onCreateView ends

    /**
     * A failed payment leaves the cart intact, so the button is shown again; a successful payment
     * hides it.
     */
    override fun onPaymentFailed() {
        binding.voucherCart.visibility = View.VISIBLE
    }

    override fun onPaymentSuccess() {
        binding.voucherCart.visibility = View.GONE
    }

    override fun setPreviousLocation(location: String) {

    }

    interface NotificationMenuListener {
        fun onNotificationMenuClicked()
    } //LandingActivity must implement onNotificationMenuClicked() method

    companion object {
        /**
         * Initial value of retryCount.
         */
        private const val DEFAULT_VALUE = 0
    }
} //TopBarFragment ends
