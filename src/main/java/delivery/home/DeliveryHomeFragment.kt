/*
 * Runs the delivery and takeaway home screen. It inflates the layout, wires clicks and LiveData
 * observers to DeliveryHomeViewModel, and builds catalog and promotion requests from the branch
 * and coordinates held in the AppSession singleton. Branch changes arrive through getBranchDetails
 * and getNearByOutletDetails; each stores promotionRequest and catalogRequest on the view model
 * before calling the loaders. Cart state is shared through DeliveryCartHolder, whose
 * refreshRequired flag gates the three-call cart refresh. The fragment registers with AppSession
 * as "deliveryhomefragment" from onAttach, onStart and onResume. It drops that registration and
 * the GPS broadcast receiver again from onPause, onDetach and onDestroy.
 */
package delivery.home

import android.Manifest
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.github.amlcurran.showcaseview.ShowcaseView
import com.github.amlcurran.showcaseview.targets.ViewTarget
import app.dialog.SpacingItemDecoration
import app.dialog.dpToPx
import app.dialog.isNetworkConnected
import app.dialog.setEvent
import app.form.DeliveryToggleListener
import app.listeners.CartRefreshCallback
import app.listeners.ClickDispatcher2
import app.listeners.RunningOrderAdapter
import app.observers.LocationSettingsClickListener
import app.phone.input.DispatchClickListener
import app.session.AppSession
import app.session.ItemHolder
import app.session.SessionManager
import app.session.SessionPreferences
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import app.session.AppState
import androidx.databinding.DataBindingUtil
import app.databinding.DeliveryHomeFragmentBinding
import app.databinding.NoNearbyOutletFoundDialogBinding
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Box
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.Brand
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.DataX
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.Location
import com.telsanor.barbeque.model.LstRunningOrder
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.BoxBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.SetPreviousLocation
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SearchBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl
import flags.AppFlags
import delivery.DeliveryCartHolder

/**
 * The fragment acts as the callback target for location, outlet, cart, login and bottom-sheet
 * events. It passes itself as `this` to the coded click listeners and observers, and to the sheets
 * it opens.
 */
class DeliveryHomeFragment : Fragment(), LocationOutLetListener,
     SetPreviousLocation, View.OnClickListener, FetchDeliveryHomeCartItems, LoginGlobalCallback,
    CartRefreshCallback, BoxBottomSheetInterface, ImageItemBottomSheetInterface,
    SearchBottomSheetInterface {

    /**
     * This is set in onCreateView. The fragment joins AppSession's listeners in onAttach, before
     * any view exists, so getNearByOutletDetails checks isInitialized before using it.
     */
    lateinit var binding: DeliveryHomeFragmentBinding

    /**
     * This is assigned AppSession.instance in onViewCreated. The branch callbacks read its
     * latitude and longitude for catalog requests, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bbqLocationManagerInstance: AppSession

    /**
     * hideShimmer does nothing while this is null. The ShowOfferItem handler also collects no
     * items while it is null.
     */
    @JvmField var deliveryHomeModel: DeliveryHomeModel? = null

    /**
     * This is read only by trackCategoryAndScroll, to report "Veg" or "Non Veg".
     */
    var vegOnly: Boolean = false

    /**
     * This is looked up in onViewCreated. Every loader null-checks it before starting the shimmer.
     */
    @JvmField var shimmerView: ShimmerFrameLayout? = null

    /**
     * This is built in onViewCreated as a non-cancelable dialog on a transparent window.
     */
    lateinit var progressDialog: Dialog

    /**
     * This is set at the end of the header setup in onViewCreated. onLoginSuccess uses a safe
     * call, so a login reported before then skips the name and points update.
     */
    var landingActivity: LandingActivity? = null

    /**
     * This is created in onViewCreated and cancelled in both onStop and onDestroyView.
     */
    lateinit var toast: Toast

    /**
     * Holds the current no-outlet dialog, so displayNoOutletAlert can dismiss a visible one before
     * building the next.
     */
    var noOutletDialog: AlertDialog? = null

    /**
     * Scoped to this fragment, so the view model and its LiveData survive view recreation but not
     * the fragment itself.
     */
    val viewModel: DeliveryHomeViewModel by viewModels()
    /**
     * purpose : For location provider is enabled or not
     */
    val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // onResume registers this for PROVIDERS_CHANGED_ACTION and onPause removes it. Any
        // provider change while GPS is off raises the alert again, even if it was caused by a
        // different provider.
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager: LocationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps()
            }
        }
    }

    /**
     * purpose : Alert dialog for location not enable
     */
    private fun buildAlertMessageNoGps() {
        // The dialog cannot be cancelled, so the positive button, handled by
        // LocationSettingsClickListener with code 2, is its only exit.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert!!!")
        builder.setMessage("Please Enable your location for delivery")
            .setCancelable(false)
            .setPositiveButton(
                "Turn On GPS",
                LocationSettingsClickListener(this, 2)
            )
        val alert: AlertDialog = builder.create()
        // The dialog is built regardless but only shown while the fragment is still attached to an
        // activity.
        if (isAdded && activity != null) {
            alert.show()
        }
    }

    override fun onAction() = sendNotificationData()

    fun sendNotificationData() {
        // Guests send nothing. For a logged-in user the stored token is required, and the `!!`
        // throws NullPointerException if none is saved.
        if (AppFlags.isLoggedIn) {
            val notificationDataRequestBody = NotificationDataRequestBody(
                "ANDROID",
                SessionPreferences.getToken(MainApplication.appContext)!!
            )
            viewModel.sendNotificationCall(notificationDataRequestBody)
        }
    }

    /**
     * purpose : To display the no outlet alert
     */
    fun displayNoOutletAlert() {
        // At most one no-outlet dialog stays on screen; a visible one is dismissed and forgotten
        // before the new one is built.
        if (noOutletDialog != null && noOutletDialog!!.isShowing) {
            noOutletDialog?.dismiss()
            noOutletDialog = null
        }
        // The layout is inflated without a parent because the AlertDialog hosts it through
        // setView.
        val binding1: NoNearbyOutletFoundDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.no_nearby_outlet_found_dialog, null, false)
        val firstText = binding1.firstText
        val secondText = binding1.secondText
        Log.d("displayNoOutletAlert", "displayNoOutletAlert")
        val builder1 = AlertDialog.Builder(context)
        builder1.setView(binding1.root)
        val appSession: AppSession = AppSession.instance

        // colorCode is split at '|'. For "#AA0000|#FFFFFF", color_first is "#AA0000" and color_two
        // is "#FFFFFF". A null brand or code turns into the text "null", which parseColor rejects.
        val color_first = appSession.brand?.colorCode?.let {
            it.substringBefore('|')
        }.toString()

        // substringAfter returns the whole string when there is no '|'. A single colour such as
        // "#AA0000" therefore fills both values.
        val color_two = appSession.brand?.colorCode?.let {
            it.substringAfter('|')
        }.toString()

        // The logo loads in the background through Glide and shows once it arrives; a failed
        // load leaves the image empty.
        Glide.with(binding1.imageView).load(appSession.brand?.logo).into(binding1.imageView)
        // Any failure in parsing the brand colours lands in the catch, which also skips all the
        // colour styling below; the dialog is then shown with default colours.
        try {
            // The first button gets color_two text on a color_first tint. The second reverses
            // this: color_first text with an outline.
            firstText.setTextColor(Color.parseColor(color_two))
            firstText.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(color_first)
            )
            secondText.setTextColor(Color.parseColor(color_first))
            val wrappedDrawable = secondText.background
            val wrappedDrawable1 =
                DrawableCompat.wrap(wrappedDrawable)
            DrawableCompat.setTint(wrappedDrawable1, Color.parseColor(color_first))
            // The second button's background is replaced by a new shape with a 7px corner radius
            // and a 4px color_first stroke. That shape is what finally shows.
            val drawable = GradientDrawable()
            drawable.setCornerRadius(7f)
            drawable.setStroke(4, Color.parseColor(color_first))
            secondText.background = drawable
        } catch (e: Exception) {
            e.stackTrace
        }

        // The two buttons hand their clicks back to this fragment with codes 11 and 1.
        firstText.setOnClickListener(DispatchClickListener(this, 11))
        secondText.setOnClickListener(HomeTextClickListener(this, 1))

        noOutletDialog = builder1.create()
        // With both cancel paths turned off, only the two buttons can close the dialog.
        noOutletDialog?.setCanceledOnTouchOutside(false)
        noOutletDialog?.setCancelable(false)
        noOutletDialog?.setOnCancelListener(OutletDialogCancelListener(this))
        noOutletDialog?.show()
        // The analytics event is recorded on every display, including redisplays that replace an
        // open dialog.
        setEvent(
            MainApplication.appContext.getString(R.string.event_code_d15),
            MainApplication.appContext.getString(R.string.event_name_d15),
            MainApplication.appContext.getString(R.string.event_name_d15)
        )
    }

    /**
     * purpose :  Bottom sliding view of running order
     */
    fun showRunningOrders(lstRunningOrder: List<LstRunningOrder>) {
        // The panel shows only when there is a running order and the cart is empty; a missing cart
        // model counts as zero items. With two running orders and three cart items, the panel is
        // hidden.
        val data = DeliveryCartHolder.homeCartModel
        val cartData = data?.data
        val itemCount = cartData?.total_item_count ?: 0

        if (lstRunningOrder.isNotEmpty() && itemCount <= 0) {
            binding.panelLayout.visibility = View.VISIBLE

            // The first order's id is kept so a tap handled by onClick on order_layout opens that
            // order.
            viewModel.orderId = lstRunningOrder[0].order_id

            binding.panelList.setAdapter(RunningOrderAdapter(viewModel, lstRunningOrder))
        } else {
            binding.panelLayout.visibility = View.GONE
        }
    }

    fun clearWindowFlag() {
        // Removing FLAG_NOT_TOUCHABLE lets the window take touches again. It is called after each
        // promotion result and from hideShimmer.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }

    /**
     * purpose : To get the promotion details from api call
     *
     * @param strBranch -> branchid selected
     */
    fun loadPromotion(strBranch: String) {
        // An empty id falls back to the brand's first branch, or to "" when the brand, data or
        // branches are null.
        var strBranch = strBranch
        if (strBranch.isEmpty()) {
            strBranch = AppSession.instance.brand?.data?.get(0)?.branches?.get(0)
                ?.branch_id ?: ""
        }
        try {
            // A non-numeric or empty id makes toInt throw NumberFormatException. The catch then
            // skips the shimmer and the request entirely.
            val promotion = DeliveryPromotionRequestBody(strBranch.toInt())
            if (shimmerView != null) {
                shimmerView!!.startShimmer()
                shimmerView!!.visibility = View.VISIBLE
            }
            // The request is stored before loadPromotions is called, the same order every caller
            // in this class keeps.
            viewModel.promotionRequest = promotion
            viewModel.loadPromotions()
        } catch (e: Exception) {
            print(e.message)
        }
    }

    fun updateToggleColors() {
        // Each call also sets the delivery flags, so refreshing the colours from onResume or
        // onViewCreated puts the app back into delivery mode.
        AppFlags.isDelivery = true
        AppFlags.setPendingFlag(true)
        val appSession = AppSession.instance
        val brand: Brand? = appSession.brand

        // The names are crossed relative to displayNoOutletAlert. For "#AA0000|#FFFFFF",
        // color_second is "#AA0000" and color_first is "#FFFFFF".
        val color_second =
            brand?.colorCode?.let {
                it.substringBefore("|")
            }.toString()
        val color_first =
            brand?.colorCode?.let {
                it.substringAfter("|")
            }.toString()

        // White is applied first as the fallback. It is overwritten only if the brand colours
        // parse.
        binding.rowBinding.deliveryText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // Resource 0 clears the takeaway background so only the toggle background marks the active
        // side.
        binding.rowBinding.takeawayBackground.setBackgroundResource(0)
        binding.rowBinding.toggleBackground.setBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.delivery_takeaway_on_button
            )
        )

        // With "#AA0000|#FFFFFF", the takeaway text and toggle tint become "#AA0000" and the
        // delivery text "#FFFFFF". If a parse fails, every step after the failing one is skipped.
        try {
            binding.rowBinding.takeawayText.setTextColor(
                Color.parseColor(
                    color_second
                )
            )
            binding.rowBinding.toggleBackground.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        color_second
                    )
                )
            )

            binding.rowBinding.deliveryText.setTextColor(
                Color.parseColor(
                    color_first
                )
            )

        } catch (e: Exception) {
            Log.e("Custom_tag", "onViewCreated: " + e.message)
        }
    }

    /**
     * purpose : Hide the shimmer effects
     */
    fun hideShimmer() {
        // Nothing changes until a home model exists, so the shimmer and touch block stay in place
        // until then.
        if (deliveryHomeModel != null) {
            // The menu adapter is refreshed only when the box or image sections have entries. A
            // model with only text categories skips the refresh.
            if (deliveryHomeModel!!.data.box
                    .isNotEmpty() || deliveryHomeModel!!.data.image.isNotEmpty()
            ) {
                viewModel.menuAdapter.notifyDataSetChanged()
            }
            Log.d("HIDE"," Hide")
            // postValue is used so this works off the main thread. The progress flag that onResume
            // raises is lowered here.
            viewModel.showDialog.postValue(false)
            AppFlags.showProgress = false
            shimmerView?.hideShimmer()
            shimmerView?.visibility = View.GONE
            clearWindowFlag()

        }
    }

    /**
     * purpose : To display the boxes in bottom slide view
     *
     * @param dataX         -> contains the parsed data
     * @param categoryModel -> contains the data from bottom slider
     */
    fun populateBoxes(dataX: DataX, categoryModel: CategoryModel) {
        // The image, box and text sections are merged into one list before sorting, so the
        // category bar mixes all three.
        val box_details = ArrayList<CategoryModel>()
        val sorted_Box_items = ArrayList<Box>()
        sorted_Box_items.addAll(dataX.image)
        sorted_Box_items.addAll(dataX.box)
        sorted_Box_items.addAll(dataX.text)


        // The sort is numeric on category_seq. Seqs "2", "10", "1" become 1, 2, 10, where a text
        // sort would give 1, 10, 2. A non-numeric seq makes toInt throw.
        val boxList: List<Box> =
            sorted_Box_items.sortedBy { it.category_seq.toInt() }

        for (box in boxList) {
            var selected = false
            // Only categories whose code equals the tapped categoryId are marked selected. Every
            // entry is typed "Box" whatever section it came from.
            if (box.category_code == categoryModel.categoryId
            ) {
                selected = true
            }
            box_details.add(
                CategoryModel(
                    box.category_code,
                    box.category_desc,
                    selected,
                    "Box"
                )
            )
        }
        // The adapter's list is replaced whole, then redrawn with notifyDataSetChanged.
        viewModel.categoryAdapter.categories = box_details
        viewModel.categoryAdapter.notifyDataSetChanged()
    }

    /**
     * purpose : To update the cart total item
     *
     * @param count -> count of items
     */
    fun updateCartBar(count: Int) {
        val cartLayout = binding.bottomLayout
        val txtItemCount = binding.footerLabel
        val btnPay = binding.statusText
        // The pay button's listener is set again on each call, before the count is checked.
        btnPay.setOnClickListener(HomeActionClickListener(this, 1))

        // The count shown comes from the caller, but the amount is summed from
        // DeliveryCartHolder's item list. A null list gives 0.
        if (count > 0) {
            val data = DeliveryCartHolder.homeCartModel
            var totalAmount = 0
            val lstItemList = data?.data?.lst_items
            if (lstItemList != null) {
                for (item in lstItemList) {
                    // toInt() drops the fraction of each price.
                    totalAmount += item.item_total_price.toInt()
                }
            }
            cartLayout.visibility = View.VISIBLE
            // A count of 1 gives " Item | ". With count 2 and item totals 120 and 80, the label
            // reads 2 Items | followed by the rupee symbol and 200.
            val itemLabel = if (count == 1) " Item | " else " Items | "
            val rupeeSymbol: String =
                MainApplication.appContext.getString(R.string.rupee_symbol)
            txtItemCount.text = "$count$itemLabel$rupeeSymbol$totalAmount"

        } else {
            cartLayout.visibility = View.GONE
        }
    }

    /**
     * purpose :  track the selected category and scroll the item list to its header
     *
     * @param categoryModel -> click category selected
     */
    fun trackCategoryAndScroll(
        categoryModel: CategoryModel
    ) {
        // The analytics event carries the branch name, order type, category name and food type. It
        // is sent before any scrolling happens.
        val orderType =
            if (AppFlags.isDelivery) "Delivery" else "Takeaway"
        val foodType =
            if (vegOnly) "Veg" else "Non Veg"
        val context = requireContext()

        val locationName =
            AppSession.instance.branch?.branch_name ?: ""
        var categoryName = categoryModel.categoryName
        val properties = com.moengage.core.Properties()
        properties.addAttribute(locationName, "Location")
        properties.addAttribute(orderType, "Delivery_Takeaway")
        properties.addAttribute(categoryName, "Catalog_Items")
        properties.addAttribute(foodType, "Food_Type")

        MoEAnalyticsHelper.trackEvent(context, "Delivery_Takeaway_Catalog", properties)
        Log.d("MoeHelper", "trackedEvents: " + "Delivery_Takeaway_Catalog")

        // Only the first row whose header title equals the category name is used. Every element of
        // cartItems must implement StickyImpl, or the cast throws ClassCastException.
        if (viewModel.cartItems.isNotEmpty()) {
            val target = viewModel.cartItems.withIndex().firstOrNull {
                (it.value as StickyImpl).headerTitle() == categoryModel.categoryName
            }
            // With no match, the app bar stays as it is and nothing scrolls. A match at index 4
            // collapses the bar and scrolls to position 5.
            if (target != null) {
                binding.appBar.setExpanded(false, true)
                // the list starts with an extra row before the first header
                binding.leftList.scrollToPosition(target.index + 1)
            }
        }
    }

    /**
     * purpose : For unregister the receiver
     */
    fun unregisterLocationReceiver() {
        // onPause, onDetach and onDestroy all call this. A later call finds the receiver already
        // unregistered, so unregisterReceiver throws IllegalArgumentException into the catch and
        // the listener removal is skipped. By then the onPause call has already removed it.
        try {
            requireActivity().unregisterReceiver(locationReceiver)
            val instance = AppSession.instance
            // The listener and its id are removed together, and only when the id is present.
            if (instance.savedLocationIds.contains("deliveryhomefragment")) {
                instance.savedLocationListeners.remove(this)
                instance.savedLocationIds.remove("deliveryhomefragment")
            }
        } catch (e: Exception) {
            Log.e("Exception", "unregisterReceiver: " + e.message)
        }
    }

    override fun fetchDeliveryHomeCart() {
        // The flag is cleared before the three cart calls, so repeated callbacks cause one refresh
        // until something sets refreshRequired again.
        if (DeliveryCartHolder.refreshRequired) {
            DeliveryCartHolder.refreshRequired = false
            viewModel.getCartItems()
            viewModel.getDeliveryHomeCartModel()
            viewModel.refreshDeliveryHomeScreenCartModel()

        }
    }

    override fun getBranchDetails(branche: Branche?) {
        // The label uses the passed branch name, but the coordinates are copied from AppSession's
        // branch. Missing values become 0.0.
        if (activity != null && isAdded) {
            setEvent(
                requireActivity().getString(R.string.event_code_d03a),
                requireActivity().getString(R.string.event_name_d03a),
                requireActivity().getString(R.string.event_name_d03a)
            )
            binding.rowBinding.restaurantLocation.text = String.format(
                MainApplication.appContext.getString(R.string.restaurant_name),
                branche?.branch_name
            )
            var appSession: AppSession = AppSession.instance
            appSession.latitude = appSession.branch?.latitude?.toDouble() ?: 0.0
            appSession.longitude = appSession.branch?.longitude?.toDouble() ?: 0.0
        }
        if (getContext() != null) {
            val connMgr: ConnectivityManager =
                (getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
            if (networkInfo != null && networkInfo.isConnected) {
                var appSession = AppSession.instance

                val tempLocation = appSession.location
                // Nearby branches are fetched again for the saved location on every branch
                // callback with a network. The lat and lng may be null when no location is saved.
                AppSession.fetchNearbyBranches(appSession,
                    tempLocation?.lat, tempLocation?.lng,
                    appSession.brand?.id.toString(), true
                )
                var promotion: DeliveryPromotionRequestBody? = null
                // A missing or empty branch id falls back to the brand's first branch for the
                // promotion; the `!!` calls throw if that branch or its id is absent.
                if (branche?.branch_id.isNullOrEmpty()) {
                    promotion = DeliveryPromotionRequestBody(
                        appSession.brand!!.data[0].branches[0].branch_id!!.toInt()
                    )
                } else {
                    promotion = branche?.branch_id?.let {
                        DeliveryPromotionRequestBody(it.toInt())
                    }
                }

                // The catalog request uses the passed branch id, or "". With a null branche, the
                // promotion targets the brand's first branch while the catalog request gets an
                // empty branch id.
                if (promotion != null) {
                    viewModel.promotionRequest = promotion
                    viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                        branche?.branch_id ?: "",
                        viewModel.currentDateString(),
                        bbqLocationManagerInstance.latitude.toString(),
                        bbqLocationManagerInstance.longitude.toString()
                    )
                }
                // Both loaders run regardless, using whatever requests are already stored on the
                // view model.
                viewModel.loadPromotions()
                viewModel.getDeliveryCatalog()
                if (shimmerView != null) {
                    shimmerView!!.startShimmer()
                    shimmerView!!.visibility = View.VISIBLE
                }
            } else {
                // Offline, only a snackbar is shown, and only while the view exists. Nothing is
                // requested.
                val view = view

                if (view != null) {
                    val string = context?.getString(R.string.network_not_available)
                    if (string != null) {
                        Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    override fun getNearByOutletDetails(by: NearBy?) {
        var appSession = AppSession.instance
        var brand: Brand? = appSession.brand
        // A null brand gives the text "null", which no branch's brand_id matches. That sends the
        // callback down the no-outlet path.
        val brandid = brand?.id.toString()

        if (brand != null) {
            // The cast assumes a LandingActivity host and throws ClassCastException under any
            // other activity.
            if (activity != null) {
                (activity as LandingActivity).getTopBarFragment().loadBrandLogo()
            }
        }
        if (by != null) {
            // The label and coordinates are updated only once the view binding exists.
            if (this::binding.isInitialized) {
                binding.rowBinding.restaurantLocation.text = String.format(
                    MainApplication.appContext.getString(R.string.restaurant_name),
                    by.branch_name
                )
                appSession.latitude = appSession.branch?.latitude?.toDouble() ?: 0.0
                appSession.longitude = appSession.branch?.longitude?.toDouble() ?: 0.0
            }
        }
        if (getContext() != null) {
            val connMgr: ConnectivityManager =
                (getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
            if (networkInfo != null && networkInfo.isConnected) {
                // An outlet counts only when its brand_id equals the current brand id as text. For
                // example, "7" matches brand id 7; a null outlet or another brand's outlet falls
                // to the else branch.
                if (by != null && by.brand_id == brandid) {
                    val promotion = DeliveryPromotionRequestBody(
                        by.branch_id.toInt()
                    )
                    try {
                        Log.d("RequestBody", "" + promotion)
                        viewModel.promotionRequest = promotion
                        viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                            by.branch_id,
                            viewModel.currentDateString(),
                            bbqLocationManagerInstance.latitude.toString(),
                            bbqLocationManagerInstance.longitude.toString()
                        )
                    } catch (e: Exception) {
                        Log.e("Exception", "getNearByOutletDetails: " + e.message)
                    }
                } else {
                    // Without a matching outlet, requests are prepared for the brand's first
                    // branch and the no-outlet dialog opens. A missing id gives "", and toInt then
                    // throws into the catch.
                    val branchId = appSession.brand?.data?.get(0)?.branches
                        ?.get(0)?.branch_id ?: ""
                    try {
                        val promotion = DeliveryPromotionRequestBody(branchId.toInt())
                        Log.d("RequestBody", "" + promotion)
                        viewModel.promotionRequest = promotion
                        viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                            branchId, viewModel.currentDateString(),
                            bbqLocationManagerInstance.latitude.toString(),
                            bbqLocationManagerInstance.longitude.toString()
                        )
                    } catch (e: Exception) {
                        print(e.message)
                    }
                    displayNoOutletAlert()
                }
                // The loaders and the shimmer run only when an outlet was passed. A null outlet
                // shows the dialog without loading anything.
                if (by != null) {
                    viewModel.loadPromotions()
                    viewModel.getDeliveryCatalog()
                    viewModel.getDeliveryHomeCartModel()

                    if (shimmerView != null) {
                        shimmerView?.startShimmer()
                        shimmerView?.visibility = View.VISIBLE
                    }
                }
            } else {
                val view = view
                if (view != null) {
                    val string = context?.getString(R.string.network_not_available)
                    if (string != null) {
                        Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Registration happens before super.onAttach. The same id is passed again from onStart and
        // onResume.
        AppSession.instance.addListener(this, false, "deliveryhomefragment")
        super.onAttach(context)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // A tap on the branch label logs two events and opens the location screen. A tap on
        // order_layout opens the order id stored by showRunningOrders.
        if (id == R.id.restaurant_location) {
            setEvent(
                getString(R.string.event_code_h11),
                getString(R.string.event_name_h11),
                getString(R.string.event_name_h11)
            )
            setEvent(
                getString(R.string.event_code_d03),
                getString(R.string.event_name_d03),
                getString(R.string.event_name_d03)
            )
            (activity as LandingActivity).showLocationFragment()
        } else if (id == R.id.order_layout) {
            (activity as LandingActivity).openRunningOrder(viewModel.orderId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page event is logged each time the view is created, including on recreation.
        setEvent(
            getString(R.string.event_code_d02),
            getString(R.string.event_name_d02),
            getString(R.string.event_name_d02)
        )


        binding = DataBindingUtil.inflate(inflater, R.layout.delivery_home_fragment, container, false)
        return binding.root
    }

    override fun onDestroy() {
        unregisterLocationReceiver()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toast is cancelled with the view so it does not stay over the next screen.
        toast.cancel()
    }

    override fun onDetach() {
        unregisterLocationReceiver()
        super.onDetach()
    }

    /**
     * Unlike fetchDeliveryHomeCart, this refreshes without checking
     * DeliveryCartHolder.refreshRequired.
     */
    override fun onImageItemAdded() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }

    override fun onItemAdded() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }

    /**
     * A failed login changes nothing on this screen.
     */
    override fun onLoginFailed() {
    }

    /**
     * The token is re-sent, the header updated and the cart reloaded.
     * refreshDeliveryHomeScreenCartModel is not called here, unlike in refreshPage.
     */
    override fun onLoginSuccess() {
        sendNotificationData()
        landingActivity?.updateNameAndPointsOnLogin()
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
    }

    override fun onPause() {
        unregisterLocationReceiver()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val instance = AppSession.instance
        instance.addListener(this, false, "deliveryhomefragment")
        val latitude = instance.latitude
        val longitude = instance.longitude
        // Nearby branches are looked up only when no branch is chosen and the latitude is nonzero;
        // a latitude of 0.0 skips the lookup.
        if (instance.branch == null && latitude != 0.0) {
            val brand: Brand? = instance.brand
            val brand_id = brand?.id.toString()

            val previousLocation: Location? = instance.location
            AppSession.fetchNearbyBranches(instance,
                latitude, longitude,
                brand_id, true
            )

            // A saved location takes priority over the session coordinates. It is cleared
            // afterwards so it is used only once.
            if (previousLocation == null) {
                Log.i("CUSTOM__TAG", "tempLocation: null")
                AppSession.fetchNearbyBranches(instance,
                    latitude, longitude,
                    brand_id, true
                )
            } else {
                Log.i("CUSTOM__TAG", "tempLocation: not null")
                AppSession.fetchNearbyBranches(instance,
                    previousLocation.lat, previousLocation.lng,
                    brand_id, true
                )
                instance.location = null
            }
        }
        // The receiver registered here is removed again in onPause.
        requireActivity().registerReceiver(
            locationReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )

        updateToggleColors()

        // With a chosen branch, the session coordinates are overwritten by the branch's, so the
        // catalog request below uses the branch position.
        if (instance.branch?.branch_name != null) {
            binding.rowBinding.restaurantLocation.text = String.format(
                MainApplication.appContext.getString(R.string.restaurant_name),
                instance.branch?.branch_name
            )
            instance.latitude = instance.branch?.latitude?.toDouble() ?: 0.0
            instance.longitude = instance.branch?.longitude?.toDouble() ?: 0.0
        } else {
            binding.rowBinding.restaurantLocation.text = String.format(
                MainApplication.appContext.getString(R.string.restaurant_name),
                getString(R.string.text_select_location)
            )
        }
        // The catalog is reloaded on every resume. The branch id is "" when no branch is chosen.
        viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
            branch_id = instance.branch?.branch_id ?: "",
            date = viewModel.currentDateString(),
            latitude = instance.latitude.toString(),
            longitude = instance.longitude.toString()
        )

        viewModel.getDeliveryCatalog()

        // When another screen flagged the cart, the progress flag is raised and the three cart
        // calls run once; hideShimmer later lowers the flag.
        if (DeliveryCartHolder.refreshRequired) {
            DeliveryCartHolder.refreshRequired = false
            Log.d("PROGRESS_ONRESUME ","SHOW")
            AppFlags.showProgress = true
            viewModel.getCartItems()
            viewModel.getDeliveryHomeCartModel()
            viewModel.refreshDeliveryHomeScreenCartModel()
        }

        // The activity is asked to show the reservation tab whenever AppFlags.showReservation is
        // set.
        if (AppFlags.showReservation) {
            (activity as LandingActivity).showReservationTab()
        }
    }

    override fun onStart() {
        super.onStart()
        AppSession.instance.addListener(this, false, "deliveryhomefragment")
    }

    override fun onStop() {
        super.onStop()
        toast.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toast must exist before onStop or onDestroyView cancel it. Every `activity as
        // LandingActivity` in this method throws if the host is another activity.
        toast = Toast(requireContext())
        (activity as LandingActivity).onDeliveryHomeOpened()
        (activity as LandingActivity).setupDeliveryToolbar()
        (activity as LandingActivity).previousLocationListener = this
        (activity as LandingActivity).binding.bottomNavigation.visibility = View.VISIBLE
        // The top bar's popup is hidden whenever this screen opens.
        if ((activity as LandingActivity).getTopBarFragment().isAdded) {
            if ((activity as LandingActivity).getTopBarFragment().binding.popupLayout
                    .visibility == View.VISIBLE
            ) {
                (activity as LandingActivity).getTopBarFragment().binding.popupLayout
                    .visibility = View.GONE
            }
        }
        val topBarFragment = (activity as LandingActivity).getTopBarFragment()
        try {
            topBarFragment.binding.secondaryIcon.visibility = View.GONE
            topBarFragment.binding.primaryIcon.visibility = View.VISIBLE
        } catch (e: Exception) {
            print(e.message)
        }
        // retryCount comes from the stored counter text, and toInt throws if that text is not a
        // number. While it is below 5, the brand hint runs and the counter is raised. With "3"
        // stored, id 3 is used and "4" is saved; from "5" on, the hint is skipped.
        topBarFragment.retryCount = topBarFragment.counter.toInt()
        if (topBarFragment.retryCount < 5) {
            setEvent(
                MainApplication.appContext.getString(R.string.event_code_d13),
                MainApplication.appContext.getString(R.string.event_name_d13),
                MainApplication.appContext.getString(R.string.event_name_d13)
            )
            if (topBarFragment.activity != null) {
                // Showcase hint over the brand switcher, shown once per stored counter value
                val showcaseActivity = topBarFragment.activity!!
                // Builder(activity) starts with no target and build() adds the showcase after every
                // existing child of the content view, so it draws on top of the whole screen. If
                // the single-shot id has already been shown, it is added but hidden; otherwise it
                // fades in.
                ShowcaseView.Builder(showcaseActivity)
                    .withMaterialShowcase()
                    .setTarget(ViewTarget(R.id.brandSelectionLayout, showcaseActivity))
                    .setStyle(R.style.CustomShowcaseTheme)
                    .setContentText("Click to explore other brands and place order")
                    .singleShot(topBarFragment.counter.toLong())
                    .hideOnTouchOutside()
                    .build()
                // Pre-increment saves the raised value. commit writes synchronously, so the new
                // count is stored before the next opening reads it.
                val count = ++topBarFragment.retryCount
                topBarFragment.editor.putString("counter", count.toString())
                topBarFragment.editor.commit()
                Log.d("totalCount", topBarFragment.counter)
            }
        }
        topBarFragment.loadBrandLogo()

        landingActivity = activity as LandingActivity

        val dialogContext = requireContext()
        // The dialog cannot be cancelled and uses a transparent window. FLAG_ALT_FOCUSABLE_IM
        // keeps it from taking the soft keyboard.
        progressDialog = Dialog(dialogContext).apply {
            setContentView(View.inflate(dialogContext, R.layout.custom_progress_dialog, null))
            setCancelable(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
        }

        shimmerView = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

        // The view model and lifecycle owner are bound so the layout's LiveData bindings update
        // with this fragment.
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        val appSession = AppSession.instance
        bbqLocationManagerInstance = appSession
        updateToggleColors()

        // This checks delivery session page open or not
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
        // The page-view event fires only while "delivery_session" is true, or when no preferences
        // are returned. The flag is then reset to false, so later openings are not counted until
        // it is set again.
        if (prefs == null || prefs.getBoolean("delivery_session", false)) {
            // For tracking page view events
            val context: Context = requireContext()
            val propertie = com.moengage.core.Properties()
            MoEAnalyticsHelper.trackEvent(context, "Home_Delivery_Takeaway", propertie)
            Log.d("MoeHelper", "trackedEvents: " + "Home_Delivery_Takeaway")

            val sessionPrefs = android.preference.PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
            if (sessionPrefs != null) {
                val editor = sessionPrefs.edit()
                editor.putBoolean("delivery_session", false)
                editor.apply()
            }
        }

        binding.rowBinding.deliveryText.setOnClickListener(ToggleClickListener(this, 0))

        binding.rowBinding.takeawayText.setOnClickListener(HomeTextClickListener(this, 0))

        binding.frameContainer.setOnClickListener(ClickDispatcher2(this, 14))

        binding.rowBinding.restaurantLocation.setOnClickListener(this)

        binding.subtitleText.setOnClickListener(FragmentClickListener(this, 1)) // How it works

        // Ten dp is converted to pixels and used as the spacing for both horizontal lists.
        val spaceInDp = dpToPx(context, 10)
        binding.bottomList.addItemDecoration(SpacingItemDecoration(spaceInDp, 0))

        val addSpaceInDp = dpToPx(context, 10)
        binding.rightList.addItemDecoration(
            SpacingItemDecoration(
                addSpaceInDp, 0
            )
        )

        // Attach the sticky category headers to the item list
        val stickyHeaderDecorator = stickyheader.StickyHeaderItemDecorator(viewModel.menuAdapter)
        // The decorator gets a header view holder built by the menu adapter, so sticky headers on
        // leftList are drawn like the adapter's own headers.
        stickyHeaderDecorator.attachToRecyclerView(binding.leftList, viewModel.menuAdapter.createHeaderViewHolder(binding.leftList))

        val activeAccessToken = SessionManager.getAccessToken()

        // User details are requested only when a non-empty access token is stored.
        if (activeAccessToken != null && activeAccessToken.length > 0) {
            viewModel.loadUserDetails()
        }

        if (appSession.branch?.branch_name != null) {
            binding.rowBinding.restaurantLocation.text = String.format(
                MainApplication.appContext.getString(R.string.restaurant_name),
                appSession.branch?.branch_name
            )
            appSession.latitude = appSession.branch?.latitude?.toDouble() ?: 0.0
            appSession.longitude = appSession.branch?.longitude?.toDouble() ?: 0.0
        } else {
            binding.rowBinding.restaurantLocation.text = String.format(
                MainApplication.appContext.getString(R.string.restaurant_name),
                getString(R.string.text_select_location)
            )
        }

        // Any emission, null or not, lifts the touch block. Banners are submitted only when the
        // result carries data.
        viewModel.promotionResult?.observe(viewLifecycleOwner){
            if (it!= null){
                val promoList = it.data
                if (promoList != null) {
                    viewModel.promotionBannerAdapter.submitList(promoList)
                }
                clearWindowFlag()
            }
            else{
                clearWindowFlag()
            }
        }

        viewModel.cartResponse.observe(viewLifecycleOwner) {
            // A non-empty last_offer_display is shown as a message. Each cart response with data
            // is logged and stored in DeliveryCartHolder for other screens.
            if (it?.data != null) {
                if (it.data.last_offer_display != null && it.data
                        .last_offer_display.length > 0
                ) {
                    MainApplication.showOfferMessage(
                        requireContext(),
                        it.data.last_offer_display
                    )
                }

                setEvent(
                    getString(R.string.event_code_d06),
                    getString(R.string.event_name_d06),
                    getString(R.string.event_name_d06)
                )
                DeliveryCartHolder.cartResponse = it
            }
        }

        viewModel.homeModel.observe(viewLifecycleOwner, HomeDataObserver(this, 2))

        // The home model's three sections are searched for items whose cms_offer_id matches the
        // offer. Each found item is tagged with its section type in place, so the model's own
        // items change. If 2 box items and 1 text item match, 3 items are passed on, box items
        // first.
        viewModel.cartUpdate.observe(viewLifecycleOwner) {
            when (it) {
                is NavigationEvent.ShowOfferItem -> {
                    val offerItems = ArrayList<Item>()
                    deliveryHomeModel?.data?.box?.forEach { box ->
                        box.subcategory.forEach { subcategory ->
                            subcategory.items.forEach { item ->
                                if (item.cms_offer_id == it.cmsOfferId) {
                                    item.item_type = "BOX"
                                    offerItems.add(item)
                                }
                            }
                        }
                    }
                    deliveryHomeModel?.data?.image?.forEach { box ->
                        box.subcategory.forEach { subcategory ->
                            subcategory.items.forEach { item ->
                                if (item.cms_offer_id == it.cmsOfferId) {
                                    item.item_type = "IMAGE"
                                    offerItems.add(item)
                                }
                            }
                        }
                    }
                    deliveryHomeModel?.data?.text?.forEach { box ->
                        box.subcategory.forEach { subcategory ->
                            subcategory.items.forEach { item ->
                                if (item.cms_offer_id == it.cmsOfferId) {
                                    item.item_type = "TEXT"
                                    offerItems.add(item)
                                }
                            }
                        }
                    }
                    // With no matching items, nothing opens. Otherwise the items go through
                    // ItemHolder, and the offer's image and name go through the bundle.
                    if (offerItems.isNotEmpty()) {
                        val fragment = PromoItemFragment()
                        ItemHolder.items = offerItems
                        AppState.isFoodFilter = viewModel.isServiceable
                        val b = Bundle()
                        b.putString("cms_offer_url", it.imageUrl)
                        b.putString("cms_offer_id", it.offerName)
                        fragment.arguments = b
                        if (activity is LandingActivity) {
                            val t1: FragmentTransaction =
                                (activity as LandingActivity).supportFragmentManager.beginTransaction()
                            // The promo fragment is added over intermediateContainer, so this
                            // screen stays underneath.
                            t1.add(R.id.intermediateContainer, fragment, null)
                            t1.addToBackStack(PromoItemFragment::class.java.name)
                            t1.addToBackStack(null)
                            t1.commit()
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Each observer class gets this fragment and a code number. The same class serves several
        // LiveData fields, told apart by that code.
        viewModel.offlineState.observe(viewLifecycleOwner, LandingLiveDataObserver(this, 2))
        viewModel.removedItem.observe(viewLifecycleOwner, DeliveryObserver(this, 1))
        viewModel.addedItem.observe(viewLifecycleOwner, FragmentObserver(this, 2))
        viewModel.menuRowBound.observe(viewLifecycleOwner, FragmentObserver2(this, 2))
        viewModel.showCustomization.observe(viewLifecycleOwner, HomeCartLiveDataObserver(this, 2))
        viewModel.openAddToCartSheet.observe(viewLifecycleOwner, HomeChangeObserver(this, 3))

        viewModel.openItemOptions.observe(viewLifecycleOwner) {
            // A null emission makes `!!` throw. A true value opens the item-options sheet with
            // this fragment as its cart listener.
            if (it!!) {
                val deliverySelectedItemFragment = DeliverySelectedItemFragment()
                deliverySelectedItemFragment.cartItemsListener = this
                activity?.let {
                    val fragmentManager = it.supportFragmentManager
                    if (fragmentManager != null) {
                        deliverySelectedItemFragment.show(fragmentManager, deliverySelectedItemFragment.getTag())
                    }
                }
            }
        }

        val locationPermission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        // Without fine location permission, a catalog request with no branch and 0.0 coordinates
        // is stored while online. No loader is called in this branch.
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            if (isNetworkConnected(context)) {
                viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                    branch_id = "",
                    date = viewModel.currentDateString(),
                    latitude = "0.0",
                    longitude = "0.0"
                )
            } else {
                val string = context?.getString(R.string.network_not_available)
                if (string != null) {
                    Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        } else if (isNetworkConnected(context)) {
            // The first time through only the load counter is raised; from the second time on the
            // catalog and promotions are requested for the chosen branch, or the brand's first one.
            if (AppFlags.catalogLoadCount != 0) {
                val finalStrBranch: String? =
                    if (appSession.branch?.branch_id != null) {
                        appSession.branch?.branch_id
                    } else {
                        null
                    }
                // A missing branch id stays null, so the fallback to the brand's first branch runs.
                viewModel.catalogRequest = DeliveryHomeCatalogRequestBody(
                    finalStrBranch
                        ?: appSession.brand!!.data[0].branches[0].branch_id!!,
                    viewModel.currentDateString(),
                    appSession.latitude.toString(),
                    appSession.longitude.toString()
                )
                // An empty branch id lets loadPromotion fall back to the brand's first branch
                // itself.
                loadPromotion(finalStrBranch ?: "")
            } else {
                AppFlags.catalogLoadCount++
            }
        }

        // The switch and both order-type buttons report changes back to this fragment through
        // their listeners.
        binding.toggleSwitch.setOnCheckedChangeListener(EventSwitchListener(this))

        binding.rowBinding.deliveryButton.setOnCheckedChangeListener(DeliveryToggleListener(this, 1))
        binding.rowBinding.takeAwayButton.setOnCheckedChangeListener(TakeAwayToggleListener(this))

        viewModel.loyaltyPoints.observe(viewLifecycleOwner, LandingLiveDataObserver(this, 0))

        binding.safetyBannerBinding.safetyCheckLayout.setOnClickListener(app.ui.clicks.DispatchingClickListener(this, 15))

        binding.searchButton.setOnClickListener(HomeActionClickListener(this, 0))

        binding.sectionTitle.setOnClickListener(HomeClickListener(this, 0))

        binding.frameContainer.setOnClickListener(ToggleClickListener(this, 1))

        viewModel.homeCartModel.observe(viewLifecycleOwner, HomeCartLiveDataObserver(this, 0))
        viewModel.cartModelForCart.observe(viewLifecycleOwner, HomeChangeObserver(this, 0))
        viewModel.screenCartModel.observe(viewLifecycleOwner, HomeDataObserver(this, 0))
        viewModel.showDialog.observe(viewLifecycleOwner, DeliveryObserver(this, 0))
        viewModel.loginRequired.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.guestTokenDeleteStatus.observe(viewLifecycleOwner, FragmentObserver2(this, 0))

        // The running-order panel shares onClick with the branch label.
        binding.panelLayout.setOnClickListener(this)

        viewModel.showError.observe(viewLifecycleOwner, HomeCartLiveDataObserver(this, 1))
        viewModel.imageCategory.observe(viewLifecycleOwner, HomeChangeObserver(this, 1))
        viewModel.textCategory.observe(viewLifecycleOwner, HomeDataObserver(this, 1))
        viewModel.boxCategory.observe(viewLifecycleOwner, LandingLiveDataObserver(this, 1))

        viewModel.tokenResult.observe(viewLifecycleOwner, PushTokenObserver())

        viewModel.orderClicked.observe(viewLifecycleOwner, FragmentObserver(this, 1))

        viewModel.searchRequested.observe(viewLifecycleOwner, FragmentObserver2(this, 1))

        viewModel.orderNavigation.observe(viewLifecycleOwner, HomeChangeObserver(this, 2))
    }

    /**
     * This runs the same three cart calls as onItemAdded, without checking refreshRequired.
     */
    override fun refreshPage() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * onViewCreated registers this fragment as the activity's previousLocationListener, but calls
     * that reach it here do nothing.
     */
    override fun setPreviousLocation(previousLocation: String) {
    }
}
