/*
 * Shows a bottom sheet dialog whose content depends on the "LABEL" argument: a list of vouchers,
 * promotions or coupons, or a tabbed outlet menu. onCreateView builds the chosen mode from the
 * argument lists. onActivityCreated then sizes the sheet, creates the view model and, for launches
 * flagged as coming from a notification, fetches promotions and vouchers and moves the linked item
 * to the top. Adapter callbacks for adding, updating and deleting cart items send requests through
 * the view model and observe its LiveData, showing a progress dialog until a new response arrives.
 * Results from the detail screens lead to booking or login, and a successful login starts a chain
 * that re-registers the notification token.
 */
package com.telsanor.barbeque.activity.booking

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.telsanor.barbeque.LoginListenerForNotification
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.cart.MyCart
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CouponsInfo
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.MenuTabsInfo
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDescriptionInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.viewmodel.CustomBottomSheetFragmentViewModel
import com.telsanor.barbeque.viewmodel.MenuTabsViewModel

import java.util.Collections

class CustomBottomSheetFragment : BottomSheetDialogFragment(), VoucherCartClickListenerInterface,
    VoucherDescriptionInterface, LoginListenerForNotification,
    PromotionBottomSheetDataAdapter.BookCallbackListener, LoginGlobalCallback {
    val TAG = CustomBottomSheetFragment::class.java.simpleName

    /**
     * Filled from the parcelable list arguments in onCreateView and stays null when that argument
     * is absent.
     */
    private var vouchersList: ArrayList<Voucher>? = null
    private var couponsList: ArrayList<CouponsInfo>? = null
    private var promotionsList: ArrayList<Promotion>? = null
    private var voucherAdapter: VoucherBottomSheetDataAdapter? = null
    private lateinit var promotionAdapter: PromotionBottomSheetDataAdapter
    private lateinit var couponAdapter: CouponBottomSheetDataAdapter
    private lateinit var bottomSheetRecycler: RecyclerView
    private lateinit var viewModel: CustomBottomSheetFragmentViewModel
    private lateinit var menuTabsList: ArrayList<MenuTabsInfo>
    /**
     * Kept as a field because the notification voucher path in onActivityCreated runs after
     * onCreateView's locals are gone and needs it for the voucher adapter.
     */
    private var bottomLayoutCartOnAdd: View? = null
    /**
     * Created in onActivityCreated. The cart methods and notification paths show it before a
     * request and cancel it when a response or error arrives; before it is created, the null-safe
     * calls do nothing.
     */
    private var mProgressBar: Dialog? = null
    /**
     * Set only when the host activity is a LandingActivity. Otherwise it stays null and
     * onLoginSuccess skips the name and cart icon updates.
     */
    private var loginListener: LoginCheckListener? = null
    private var enableSingleClickListener: EnableSingleClickListener? = null
    /**
     * Registered through setListener and called only after the promotion detail screen returns
     * RESULT_OK.
     */
    private var bookLaunchListener: BookLauncherListener? = null

    /**
     * These flags are shared by every instance because they live on the companion. onResume reads
     * the two cart flags and clears each one before acting on it, so each request is handled once.
     * onDismiss clears customBottomDialogActive.
     */
    companion object {
        var IS_GET_CART_ACTIVE = false
        var IS_PROCEED_TO_CART_ACTIVE = false
        var customBottomDialogActive = false
        /**
         * Request codes that let onActivityResult tell the promotion detail result apart from the
         * voucher detail result.
         */
        const val PROMOTION_DETAILS_ACTIVITY = 9001
        const val VOUCHER_DETAILS_ACTIVITY = 9002
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * The theme read here comes from the getTheme override above, so the dialog is built with
     * BaseBottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    /**
     * Picks the content mode: "VOUCHER", "OUTLET_MENU", "PROMOTION" or "COUPON". Any other value,
     * including null, leaves the recycler without an adapter and still shows the single-column
     * header.
     */
    private var label: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
    {
        val view: View = inflater.inflate(R.layout.bottomsheet_layout, container, false)
        // Because this uses plain let rather than ?.let, label becomes null when the fragment has
        // no arguments.
        arguments?.getString("LABEL").let {
            label = it
        }

        val headerLayout = view.findViewById<RelativeLayout>(R.id.singleColumnLayout)
        val bottomsheetHeaderView = headerLayout.findViewById<TextView>(R.id.bottomsheet_header_tv)
        val bottomTabs = view.findViewById<TabLayout>(R.id.bottom_sheet_tabs)
        val bottomTabsViewPager = view.findViewById<ViewPager>(R.id.bottom_sheet_viewpager)
        val bottomMenuListLayout =
            view.findViewById<ConstraintLayout>(R.id.outlet_menu_layout)
        bottomLayoutCartOnAdd = view.findViewById(R.id.bottom_layout)
        bottomSheetRecycler = view.findViewById(R.id.activity_recyclerview_nsv)

       // Only the outlet menu mode uses the tabbed layout. Every other label, null included, shows
       // the header and recycler layout.
       if (label != "OUTLET_MENU"){
           headerLayout.visibility = View.VISIBLE
           bottomMenuListLayout.visibility = View.GONE
       }else{
           headerLayout.visibility = View.GONE
           bottomMenuListLayout.visibility = View.VISIBLE
       }

        // The layout manager is built with the application context rather than the fragment's
        // context.
        val bottomSheetLayoutManager =
            LinearLayoutManager(MainApplication.getAppContext())
        bottomSheetRecycler.layoutManager = bottomSheetLayoutManager
        bottomSheetRecycler.itemAnimator = DefaultItemAnimator()

        // Show the header with the user's first name

        when (label) {
            "VOUCHER" -> {
                if (UserProfileSingleton.getUserProfileInstance().userProfileData?.name != null) {
                    // Only the first space-separated word of the profile name goes into the
                    // header, so a two-word name shows just the first word.
                    val userName = UserProfileSingleton.getUserProfileInstance().userProfileData?.name!!.split(" ")[0]
                    val bottomSheetHeader = String.format(resources.getString(R.string.vouchers_for_you_with_placeholder), userName)
                    bottomsheetHeaderView.text = bottomSheetHeader
                }
                // The list may be null here if the argument is missing; it is passed to the
                // adapter as it is.
                arguments?.getParcelableArrayList<Voucher>("VOUCHER_LIST").let {
                    vouchersList = it
                }
                val bottomLayout = view.findViewById<View>(R.id.bottom_layout) as ConstraintLayout
                // The fragment fills three listener roles for the adapter. The cast requires the
                // host activity to be a LandingActivity whenever the voucher mode is used.
                voucherAdapter = VoucherBottomSheetDataAdapter(vouchersList, bottomLayout, this, this,
                        activity as LandingActivity, context, this)
                voucherAdapter?.setLoginListener(activity as LandingActivity)
                bottomSheetRecycler.adapter = voucherAdapter
            }

            "OUTLET_MENU" -> {
                // The menu tab list comes from a view model scoped to this fragment, and each
                // entry becomes one tab.
                val menuTabsViewModel = ViewModelProvider(this).get(MenuTabsViewModel::class.java)
                menuTabsList = ArrayList()
                menuTabsList = menuTabsViewModel.getMenuTabsList()
                for (menuTabsItem in menuTabsList) {
                    bottomTabs.addTab(bottomTabs.newTab().setText(menuTabsItem.menuTabs))
                }
                // tabCount is read after the loop has added every tab, so the pager adapter gets
                // one page per menu tab.
                val adapter = MenuBottomSheetAdapter(childFragmentManager, bottomTabs.tabCount, menuTabsList)
                bottomTabsViewPager.adapter = adapter
                bottomTabsViewPager.offscreenPageLimit = 1;
                // Swiping the pager updates the selected tab in the TabLayout.
                bottomTabsViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(bottomTabs))
                // Exactly three tabs are laid out fixed across the width; any other count,
                // including fewer, makes the tab strip scrollable.
                if (bottomTabs.tabCount == 3) {
                    bottomTabs.tabMode = TabLayout.MODE_FIXED
                } else {
                    bottomTabs.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }

            "PROMOTION" -> {
                if (UserProfileSingleton.getUserProfileInstance().userProfileData?.name != null) {
                    val userName = UserProfileSingleton.getUserProfileInstance().userProfileData?.name!!.split(" ")[0]
                    val bottomSheetHeader = String.format(resources.getString(R.string.promotion_offers_with_placeholder), userName)
                    bottomsheetHeaderView.text = bottomSheetHeader
                }
                arguments?.getParcelableArrayList<Promotion>("PROMOTION_LIST").let {
                    promotionsList = it
                }
                // The fragment is passed as the BookCallbackListener, so tapping to book a
                // promotion comes back through launchBooking.
                promotionAdapter = PromotionBottomSheetDataAdapter(activity, promotionsList, this)
                bottomSheetRecycler.adapter = promotionAdapter
            }

            "COUPON" -> {
                arguments?.getParcelableArrayList<CouponsInfo>("COUPON_LIST").let {
                    couponsList = it
                }
                // Coupons get no listener, so this mode only displays the list.
                couponAdapter = CouponBottomSheetDataAdapter(couponsList)
                bottomSheetRecycler.adapter = couponAdapter
            }

        }

        return view
    }

    /**
     * Implemented by whatever opens the booking flow. It is registered with setListener and called
     * from onActivityResult after the promotion detail screen returns RESULT_OK.
     */
    interface BookLauncherListener {
        fun openBookingScreen()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes the sheet's root layout, and the peek height below is set to 80 percent of the
        // screen height, so the sheet opens mostly expanded. Both need the activity and the
        // dialog's bottom sheet view, which exist only after the view has been created.
        CommonUtils.setBottomSheetHeight((activity as AppCompatActivity), requireView().findViewById(R.id.customBottomSheetRootLayout))
        val dialog = dialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<View?>

        if (activity is AppCompatActivity) {
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = CommonUtils.get80PercentHeight((activity as AppCompatActivity))
        }

        if (activity is LandingActivity) {
            loginListener = activity as LandingActivity
        } else {
            activity?.javaClass?.simpleName?.let {
                CommonUtils.setEvent("ACTIVITY_NAME", it, "BOTTOM_SHEET_ACTIVITY")
            }
        }
        // viewModel is lateinit and assigned here, so the cart methods and
        // registerLoginUserToNotification must not run before this method.
        mProgressBar = CustomProgressDialog.progressDialog(context!!)
        viewModel = ViewModelProvider(this).get(CustomBottomSheetFragmentViewModel::class.java)

        // Missing arguments give null, missing keys give false or "0", and only an explicit true
        // enables a notification branch below.
        val invokedFrom = arguments?.getBoolean("invoked_from", false)
        val promotionsFromNotification = arguments?.getBoolean("invoked_from_notification", false)
        val vouchersFromNotification = arguments?.getBoolean("invoked_from_notification_voucher", false)
        val promotionsEntityId = arguments?.getString("promotion_deeplink", "0")
        val vouchersEntityId = arguments?.getString("voucher_deeplink", "0")

        // Open Bottom Sheet from Push Notification
        if (invokedFrom == true || promotionsFromNotification == true) {

            // The header views are looked up again because onCreateView's locals are out of scope
            // here. The observer fills the header in once data arrives.
            val headerLayout = requireView().findViewById<RelativeLayout>(R.id.singleColumnLayout)
            val bottomsheetHeaderView = headerLayout.findViewById<TextView>(R.id.bottomsheet_header_tv)

            mProgressBar?.show()
            // Starts the fetch; its result comes through the LiveData observed next. If both
            // notification flags are true, both branches run and each attaches its own observer to
            // the same data.
            viewModel.getPromotionsVouchers()

            viewModel.getPromotionVoucherData()?.observe(viewLifecycleOwner, object : Observer<LandingPromotionVoucherModel> {
                override fun onChanged(promotionVoucherData: LandingPromotionVoucherModel?) {
                    // A null payload or an empty promotions list takes the error branch, which
                    // shows a toast and closes the progress dialog.
                    if (promotionVoucherData?.promotions != null && promotionVoucherData.promotions.isNotEmpty()) {
                        if (UserProfileSingleton.getUserProfileInstance().userProfileData?.name != null) {
                            val userName = UserProfileSingleton.getUserProfileInstance().userProfileData?.name!!.split(" ")[0]
                            val bottomSheetHeader = String.format(resources.getString(R.string.promotion_offers_with_placeholder), userName)
                            bottomsheetHeaderView.text = bottomSheetHeader
                        }

                        val promotionsList = promotionVoucherData.promotions

                        // Move the promotion opened from the notification to the top of the list
                        for (i in promotionsList.indices) {
                            val promotionItem = promotionsList[i]
                            if (promotionItem.promotionId == promotionsEntityId) {
                                Collections.swap(promotionsList, i, 0);
                                break;
                            }
                        }

                        promotionAdapter = PromotionBottomSheetDataAdapter(activity, promotionsList, this@CustomBottomSheetFragment)
                        // On success the progress dialog is handed to the adapter instead of being
                        // cancelled here.
                        promotionAdapter.setProgressBar(mProgressBar)
                        bottomSheetRecycler.adapter = promotionAdapter
                    } else {
                        Toast.makeText(context, getString(R.string.server_error_promotions), Toast.LENGTH_LONG).show()
                        mProgressBar?.cancel()
                    }
                }
            })
        }

           // Open Bottom Sheet from Push Notification
           if (vouchersFromNotification == true)
           {
               val headerLayout = requireView().findViewById<RelativeLayout>(R.id.singleColumnLayout)
               val bottomsheetHeaderView = headerLayout.findViewById<TextView>(R.id.bottomsheet_header_tv)

               mProgressBar?.show()
               viewModel.getPromotionsVouchers()

               viewModel.getPromotionVoucherData()?.observe(viewLifecycleOwner, object : Observer<LandingPromotionVoucherModel> {
                   override fun onChanged(promotionVoucherData: LandingPromotionVoucherModel?) {
                       // This branch checks only that the payload is non-null, unlike the
                       // promotion branch, which also requires a non-empty list.
                       if (promotionVoucherData != null) {
                           if (UserProfileSingleton.getUserProfileInstance().userProfileData?.name != null) {
                               val userName = UserProfileSingleton.getUserProfileInstance().userProfileData?.name!!.split(" ")[0]
                               val bottomSheetHeader = String.format(resources.getString(R.string.vouchers_for_you_with_placeholder), userName)
                               bottomsheetHeaderView.text = bottomSheetHeader
                           }

                           val vouchersFilteredList = promotionVoucherData.vouchers

                           // Reuses the bottom layout saved in onCreateView. The cast requires it
                           // to be a ConstraintLayout, and the adapter below also requires a
                           // LandingActivity host.
                           val bottomLayout = bottomLayoutCartOnAdd as ConstraintLayout
                           voucherAdapter = VoucherBottomSheetDataAdapter(vouchersFilteredList, bottomLayout,
                                   this@CustomBottomSheetFragment, this@CustomBottomSheetFragment,
                                   activity as LandingActivity, context, this@CustomBottomSheetFragment)

                           // Move the voucher opened from the notification to the top of the list
                           for (i in vouchersFilteredList.indices) {
                               val voucherItem = vouchersFilteredList[i]
                               if (voucherItem.voucherId == vouchersEntityId) {
                                   Collections.swap(vouchersFilteredList, i, 0);
                                   break;
                               }
                           }

                           bottomSheetRecycler.adapter = voucherAdapter
                           mProgressBar?.cancel()
                       } else {
                           Toast.makeText(context, getString(R.string.server_error_promotions), Toast.LENGTH_LONG).show()
                           mProgressBar?.cancel()
                       }


                   }

               })
           }

        // Second step of the chain that registerLoginUserToNotification starts. A 200 or 201
        // response to deleting the guest token triggers sending the token for the logged-in user,
        // and any other code only logs.
        viewModel.getDeleteNotificationTokenForGuestUser()?.observe(viewLifecycleOwner, Observer { responseCode ->
            if (responseCode == 200 || responseCode ==201) {
                Log.d(TAG, "Deleted for Guest User, called sendNotificationTokenToServer ")
                viewModel.sendNotificationTokenToServer()
            } else {
                Log.d(TAG, "Deleted for Guest User failed")
            }
        })

        // Last step of the token chain. A response carrying a message sets the global flag that
        // records the notification call was made. A missing message only logs.
        viewModel.getNotificationResponse()?.observe(viewLifecycleOwner, Observer { response ->
            if (response?.message != null) {
                AppConfig.IS_NOTIFICATION_API_CALLED = true;
                Log.d(LandingActivity.TAG, "Message: " + response.message)
            } else {
                Log.d(LandingActivity.TAG, "Push Notification Sending Token Not Successful")
            }
        })
    }

    /**
     * The cart flags are set outside this fragment, for example while another screen is in front.
     * When the sheet becomes visible again they refresh the voucher cart icon or move on to the
     * cart. This requires a LandingActivity host.
     */
    override fun onResume() {
        super.onResume()
        if (IS_GET_CART_ACTIVE) {
            IS_GET_CART_ACTIVE = false
            voucherAdapter?.makeCartIconVisibleFromFlag()
        }
        if (IS_PROCEED_TO_CART_ACTIVE) {
            IS_PROCEED_TO_CART_ACTIVE = false
            navigateToCartScreen(activity as LandingActivity)
        }
    }

    /**
     * Opens the voucher detail screen with only the id. A RESULT_OK reply is handled in
     * onActivityResult under VOUCHER_DETAILS_ACTIVITY.
     */
    override fun showVocherDescription(voucherId: String?, voucherList: List<Voucher>?) {
        val intent = Intent(activity, VoucherDetailActivity::class.java)
        intent.putExtra("voucherId", voucherId)
        startActivityForResult(intent, VOUCHER_DETAILS_ACTIVITY)
    }


    /**
     * Stores the listener that onDismiss calls to make the underlying layout clickable again.
     */
    fun setPagerAdapter(mPagerAdapter: EnableSingleClickListener) {
        this.enableSingleClickListener = mPagerAdapter;
    }

    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }

    override fun addToCartItem(addCartItem: VoucherCartAddRequestBody) {
        mProgressBar?.show()
        // Captured before the request is sent so the observer below can tell this request's
        // response apart from the stale one.
        val previousResponse = viewModel.getVoucherCartAddResponse()?.value
        viewModel.setVoucherAddRequestBody(addCartItem)
        viewModel.addVoucherItemToCart()

        // Each call replaces the observer attached by the previous call, and a response that was
        // already held before this request is skipped. The same applies to update and delete.
        viewModel.getVoucherCartAddResponse()?.removeObservers(this)
        // A LiveData that already holds a value hands it to a new observer at once. The identity
        // check stops that old response from closing the progress dialog and refreshing the
        // adapter early. When there was no earlier value, nothing is skipped.
        viewModel.getVoucherCartAddResponse()?.observe(this, object : Observer<AddCartResponseModel> {
            override fun onChanged(vouchersAddedResponse: AddCartResponseModel?) {
                if (previousResponse != null && vouchersAddedResponse === previousResponse) return
                // A null response still closes the progress dialog, but the adapter's cart state
                // is left unchanged.
                if (vouchersAddedResponse != null) {
                    voucherAdapter?.setVouchersAddedToCart(vouchersAddedResponse)
                    mProgressBar?.cancel()
                } else {
                    mProgressBar?.cancel()
                }
            }
        })
    }

    /**
     * Same flow as addToCartItem, but it sends an update request and observes the update response.
     */
    override fun updateCartItem(updateCartItem: VoucherCartUpdateRequestBody) {
        mProgressBar?.show()
        val previousResponse = viewModel.getVoucherCartUpdateResponse()?.value
        viewModel.setVoucherUpdateRequestBody(updateCartItem)
        viewModel.updateVoucherItemToCart()

        viewModel.getVoucherCartUpdateResponse()?.removeObservers(this)
        viewModel.getVoucherCartUpdateResponse()?.observe(this, object : Observer<AddCartResponseModel> {
            override fun onChanged(vouchersAddedResponse: AddCartResponseModel?) {
                if (previousResponse != null && vouchersAddedResponse === previousResponse) return
                if (vouchersAddedResponse != null) {
                    voucherAdapter?.setVouchersAddedToCart(vouchersAddedResponse)
                    mProgressBar?.cancel()
                } else {
                    mProgressBar?.cancel()
                }
            }
        })
    }

    /**
     * Same flow as addToCartItem for deletion. The order id and order item id are passed to the
     * view model along with the request body.
     */
    override fun deleteCartItem(deleteCartItem: VoucherCartDeleteRequestBody, deleteOrderId: Int?, deleteOrderItemId: Int?, orderListSize: Int?) {
        mProgressBar?.show()
        val previousResponse = viewModel.getVoucherCartDeleteResponse()?.value
        viewModel.setVoucherDeleteRequestBody(deleteCartItem, deleteOrderId, deleteOrderItemId)
        viewModel.deleteVoucherItemFromCart()

        viewModel.getVoucherCartDeleteResponse()?.removeObservers(this)
        viewModel.getVoucherCartDeleteResponse()?.observe(this, object : Observer<AddCartResponseModel> {
            override fun onChanged(vouchersAddedResponse: AddCartResponseModel?) {
                if (previousResponse != null && vouchersAddedResponse === previousResponse) return
                if (vouchersAddedResponse != null) {
                    voucherAdapter?.setVouchersAddedToCart(vouchersAddedResponse)
                    mProgressBar?.cancel()
                } else {
                    mProgressBar?.cancel()
                }
            }
        })
    }

    /**
     * Dismisses this sheet first, then shows the cart as a separate dialog on the activity's
     * fragment manager. The cart gets the visibility listener before it is shown. If the fragment
     * has no activity, the cart is not shown.
     */
    override fun navigateToCartScreen(cartIconVisibilityListener: CartIconVisibilityListener) {
        dismiss()
        val myCart = MyCart()
        myCart.setCartIconListenerInterface(cartIconVisibilityListener)
        activity?.supportFragmentManager?.let { myCart.show(it, myCart.tag) }
    }

    /**
     * Runs however the sheet closes, whether by a cart navigation, a booking result or a user
     * swipe. It re-enables clicks on the layout registered through setPagerAdapter and clears the
     * shared active flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        enableSingleClickListener?.makeLayoutClickable();
        customBottomDialogActive = false
    }

    /**
     * First step of the token chain. The guest token is deleted only when the app is flagged as
     * using a guest registration, and the observer set up in onActivityCreated then sends the new
     * token.
     */
    override fun registerLoginUserToNotification() {
        if (AppConfig.notificationGuestUser) {
            viewModel.deleteNotificationGuestUser()
        }
    }

    /**
     * Reached from the promotion adapter's book action. A RESULT_OK reply dismisses this sheet and
     * opens booking in onActivityResult.
     */
    override fun launchBooking(promotionId: String?) {
        var intent = Intent(activity, PromotionDetailActivity::class.java)
        intent.putExtra("promotionId", promotionId)
        startActivityForResult(intent, PROMOTION_DETAILS_ACTIVITY)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks run independently, but the request codes differ, so at most one branch acts.
        // Results other than RESULT_OK are ignored.
        if (requestCode == PROMOTION_DETAILS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            dismiss()
            bookLaunchListener?.openBookingScreen()
        }
        if (requestCode == VOUCHER_DETAILS_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // The fragment is passed as the login callback, so a successful login from the voucher
            // detail path arrives at onLoginSuccess.
            CommonUtils.showLoginFragment(context!!, this)
        }
    }

    /**
     * Re-registers the notification token first, then asks the LandingActivity host, if present,
     * to refresh the name, points and cart icon.
     */
    override fun onLoginSuccess() {
        registerLoginUserToNotification()
        loginListener?.updateNameAndPointsOnLogin()
        loginListener?.displayCartIconInTopbar()
    }

    override fun onLoginFailed() {
    }

    /**
     * The booking callback is registered here, after the fragment is created, because it is not
     * passed in through the arguments.
     */
    fun setListener(listener: BookLauncherListener) {
        bookLaunchListener = listener
    }
}
