/*
 * Shows a bottom sheet whose content is chosen by the "LABEL" argument: a coupon list, a promotion
 * list, a voucher list with cart actions, or a tabbed outlet menu. onCreateView builds that
 * content from the arguments. onActivityCreated then sizes the sheet and creates the shared
 * progress dialog and view model. When a deep-link or notification flag is set, it also replaces
 * the list with promotions or vouchers loaded through the view model, moving the linked item to
 * the top. Voucher adapter callbacks drive add, update and delete cart requests, each showing the
 * progress dialog until its LiveData result arrives and is handed back to the adapter; static
 * companion flags carry sheet and cart state across instances.
 */
package app.booking.ui

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CouponBottomsheetBinding
import app.listeners.CartRefreshCallback
import flags.AppFlags
import app.databinding.SingleColumnBottomsheetLayout
import app.dialog.getDialogHeight
import app.dialog.logFirebaseEvent
import app.dialog.setEvent
import app.dialog.setLayoutToDialogHeight
import app.dialog.showLoginBottomSheet
import observers.UserSession
import app.viewmodel.CustomBottomSheetFragmentViewModel
import app.viewmodel.MenuTabsViewModel
import cart.MyCartBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.MenuTabsInfo
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.CartIconVisibilityListener
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartClickListenerInterface
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDescriptionInterface
import java.util.ArrayList
import java.util.Collections

/**
 * Serves as the callback target for its own adapters: PromoListAdapter and VoucherCartAdapter
 * receive this instance and call back into the promotion, voucher description, cart and login
 * methods below.
 */
class OfferBottomSheet() : BottomSheetDialogFragment(), VoucherCartClickListenerInterface, VoucherDescriptionInterface,
    CartRefreshCallback, PromoListAdapter.PromotionListener, LoginGlobalCallback {

    /**
     * Bottom layout of the sheet, set in onCreateView and passed to the voucher adapter on the
     * voucher-notification path in onActivityCreated, which the fragment lifecycle runs later.
     */
    var containerLayout: ConstraintLayout? = null
    lateinit var bottomSheetRecycler: RecyclerView
    lateinit var binding: CouponBottomsheetBinding
    /**
     * Value of the "LABEL" argument that selects what onCreateView builds; null or an unmatched
     * value leaves the recycler without an adapter and shows the single-column layout.
     */
    var label: String? = null
    var promotions: ArrayList<Promotion>? = null
    lateinit var menuTabsList: ArrayList<MenuTabsInfo>
    /**
     * Told to make its layout clickable again each time the sheet is dismissed.
     */
    var clickListener: EnableSingleClickListener? = null
    /**
     * Non-cancelable loading dialog created in onActivityCreated; cart requests and deep-link
     * loads show it and cancel it once a result arrives, and before it exists the safe calls do
     * nothing.
     */
    var progressDialog: Dialog? = null
    /**
     * Shared by deep-link loading, cart requests and token sending; it is lateinit, so any of
     * those callbacks reaching this fragment before onActivityCreated would throw.
     */
    lateinit var viewModel: CustomBottomSheetFragmentViewModel
    val TAG = OfferBottomSheet::class.java.simpleName
    /**
     * Set only for the "VOUCHER" label or the voucher-notification path; cart results and the
     * pending cart-icon flag reach the list through it.
     */
    var voucherAdapter: VoucherCartAdapter? = null
    /**
     * Set only when the host activity is a LandingActivity, so the login-success refreshes are
     * skipped for any other host.
     */
    var landingActivity: LandingActivity? = null

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    /**
     * Builds the dialog directly with the same style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CouponBottomsheetBinding.inflate(inflater, container)
        label = arguments?.getString("LABEL")


        // The included layout holds the single-column list and its header, whose text is replaced
        // per label when a profile name exists.
        val layout = (binding.included as SingleColumnBottomsheetLayout).singleColumnLayout
        val headerTextView = (binding.included as SingleColumnBottomsheetLayout).bottomsheetHeaderTv
        val tabs = binding.singlecolumnBottomsheetLayout.bottomSheetTabs
        val viewPager = binding.singlecolumnBottomsheetLayout.bottomSheetViewpager
        val menuTabsLayout = binding.singlecolumnBottomsheetLayout.outletMenuLayout


        containerLayout = binding.singlecolumnBottomsheetLayout.bottomLayout
        bottomSheetRecycler = (binding.included as SingleColumnBottomsheetLayout).activityRecyclerviewNsv

        // String?.equals is null-safe, so a missing label falls to the else branch and shows the
        // single-column list.
        if (label.equals("OUTLET_MENU")) {
            layout.visibility = View.GONE
            menuTabsLayout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.VISIBLE
            menuTabsLayout.visibility = View.GONE
        }

        bottomSheetRecycler.layoutManager = LinearLayoutManager(MainApplication.getInstance())
        bottomSheetRecycler.itemAnimator = DefaultItemAnimator()

        when (label) {
            "COUPON" -> {
                // The coupon list comes straight from the arguments; a missing key gives the
                // adapter null.
                bottomSheetRecycler.adapter = CouponAdapter(arguments?.getParcelableArrayList("COUPON_LIST"))
            }
            "PROMOTION" -> {
                // Only the first space-separated word of the profile name is shown, so "Ana Maria
                // Lopes" gives "Ana"; without a profile name the header keeps its layout text.
                val name = UserSession.getInstance().profile?.name
                if (name != null) {
                    val parts = name.split(" ")
                    headerTextView.text = String.format(
                        resources.getString(R.string.promotion_offers_with_placeholder),
                        parts[0]
                    )
                }
                promotions = arguments?.getParcelableArrayList("PROMOTION_LIST")
                // Passing this makes openPromotionDetail the click handler for the promotions.
                bottomSheetRecycler.adapter = PromoListAdapter(promotions, this)
            }
            "VOUCHER" -> {
                val name = UserSession.getInstance().profile?.name
                if (name != null) {
                    val parts = name.split(" ")
                    headerTextView.text = String.format(resources.getString(R.string.vouchers_for_you_with_placeholder), parts[0])
                }
                val vouchers = arguments?.getParcelableArrayList<Voucher>("VOUCHER_LIST")
                // The host is cast to LandingActivity, so this label requires the sheet to be
                // shown from that activity; any other host throws a ClassCastException here.
                voucherAdapter = VoucherCartAdapter(
                    vouchers,
                    binding.singlecolumnBottomsheetLayout.bottomLayout,
                    this,
                    this,
                    activity as LandingActivity,
                    context,
                    this
                )
                voucherAdapter?.loginListener = activity as LandingActivity
                bottomSheetRecycler.adapter = voucherAdapter
            }
            "OUTLET_MENU" -> {
                // The view model is scoped to this fragment and its tabs list is replaced below,
                // so the tabs are rebuilt each time the view is created.
                val menuTabsViewModel = ViewModelProvider(this).get(MenuTabsViewModel::class.java)
                menuTabsList = arrayListOf()
                menuTabsViewModel.tabs = arrayListOf<MenuTabsInfo>()
                menuTabsViewModel.tabs.add(MenuTabsInfo("MENU1"))
                menuTabsViewModel.tabs.add(MenuTabsInfo("MENU2"))
                menuTabsViewModel.tabs.add(MenuTabsInfo("MENU3"))
                menuTabsViewModel.tabs.add(MenuTabsInfo("MENU4"))
                menuTabsViewModel.tabs.add(MenuTabsInfo("MENU5"))
                // menuTabsList refers to the view model's list rather than a copy of it.
                menuTabsList = menuTabsViewModel.tabs
                menuTabsList.forEach {
                    // Only the first tab is added as selected, because tabCount is 0 only before
                    // the first add.
                    tabs.addTab(tabs.newTab().setText(it.menuTabs), tabs.tabCount == 0)
                }
                // The pager adapter receives the tab count after every tab was added, five here.
                val adapter = MenuTabsPagerAdapter(childFragmentManager, tabs.tabCount, menuTabsList)
                viewPager.adapter = adapter
                viewPager.offscreenPageLimit = 1
                // Keeps the tab indicator in step when the pager is swiped.
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
                // Fixed mode applies only for exactly three tabs; with the five tabs added above,
                // the tabs scroll.
                if (tabs.tabCount == 3) tabs.tabMode = TabLayout.MODE_FIXED else tabs.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }

        return binding.root
    }

    companion object {
        /**
         * Static and shared by every instance: isSheetShowing is cleared in onDismiss, and the two
         * pending flags are read and cleared in onResume.
         */
        var isSheetShowing = false
        var cartIconPending = false
        var navigateToCartPending = false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The container and the sheet's peek height get the same dialog height, so the collapsed
        // sheet shows that full height.
        setLayoutToDialogHeight(activity as AppCompatActivity, binding.dialogContainer)
        val d1 = dialog
        val bottomSheet = d1?.findViewById<View>(R.id.design_bottom_sheet)
        // The non-null assertion requires the dialog and its design_bottom_sheet view to exist
        // when this runs.
        if (activity is AppCompatActivity) BottomSheetBehavior.from(bottomSheet!!).run {
            peekHeight = getDialogHeight(activity as AppCompatActivity)
        }

        if (activity is LandingActivity) {
            landingActivity = activity as LandingActivity
        } else {
            activity?.let {
                // Logs the host's class name when the host is not a LandingActivity.
                logFirebaseEvent("ACTIVITY_NAME", it.javaClass.simpleName, "BOTTOM_SHEET_ACTIVITY")
            }
        }

        // Created here rather than in onCreateView, so cart callbacks that arrive earlier show no
        // dialog.
        progressDialog = Dialog(requireContext())
        progressDialog!!.setContentView(R.layout.custom_progress_dialog)
        progressDialog!!.setCancelable(false)
        progressDialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        viewModel = ViewModelProvider(this).get(CustomBottomSheetFragmentViewModel::class.java)
        // arguments?.getBoolean yields null when there are no arguments, which the == true checks
        // below treat as false.
        val invokedFrom = arguments?.getBoolean("invoked_from", false)
        val invokedFromNotification = arguments?.getBoolean("invoked_from_notification", false)
        val invokedFromNotificationVoucher = arguments?.getBoolean("invoked_from_notification_voucher", false)
        // Both ids default to "0" when the key is absent; the loops below then move an item only
        // if one carries that id.
        val promotionId: String? = arguments?.getString("promotion_deeplink", "0")
        val voucherId: String? = arguments?.getString("voucher_deeplink", "0")

        // Either flag loads promotions through the view model instead of the argument list used in
        // onCreateView, and swaps the recycler's adapter when they arrive.
        if (invokedFrom == true || invokedFromNotification == true) {

            val headerTextView = (binding.included as SingleColumnBottomsheetLayout).bottomsheetHeaderTv

            progressDialog?.show()

            setEvent(
                MainApplication.getInstance().getString(R.string.event_code_so01),
                MainApplication.getInstance().getString(R.string.event_name_so01),
                MainApplication.getInstance().getString(R.string.event_name_so01)
            )

            // The load starts before the observer is attached; LiveData gives a new observer its
            // current value, so a result arriving in between is still delivered.
            viewModel.loadLandingPromotionVouchers()
            viewModel.landingVoucherResult?.observe(viewLifecycleOwner) { response: LandingPromotionVoucherModel? ->

                val list = response?.promotions
                // An empty list is treated like a failure: the toast shows, the dialog is
                // cancelled and the sheet keeps the adapter from onCreateView.
                if (list.isNullOrEmpty())
                {
                    Toast.makeText(
                        context,
                        getString(R.string.server_error_promotions),
                        Toast.LENGTH_LONG
                    ).show()
                    progressDialog?.cancel()
                } else {

                    // Unlike onCreateView, a missing profile name falls back to a fixed promotions
                    // title here.
                    val name = UserSession.getInstance().profile?.name
                    if (name != null) {
                        val parts = name.split(" ")
                        headerTextView.text = String.format(
                            resources.getString(R.string.promotion_offers_with_placeholder),
                            parts[0]
                        )
                    } else headerTextView.setText(R.string.promotions_and_offers)
                    val promotions = response?.promotions!!
                    val deeplinkId = promotionId
                    // Move the deep-linked promotion to the top of the list
                    for (i in 0 until promotions?.size!!) {
                        // For ids [A, B, C] with the deep link C, index 2 swaps with 0 to give [C,
                        // B, A], so the former first item takes the old slot instead of shifting
                        // down; with no match the order is unchanged.
                        if (promotions?.get(i)?.promotionId == deeplinkId) {
                            Collections.swap(promotions, i, 0)
                            break
                        }
                    }

                    // The adapter dismisses the progress dialog itself
                    val adapter = PromoListAdapter(promotions, this)
                    adapter.loadingDialog = progressDialog
                    bottomSheetRecycler.adapter = adapter
                }
            }
        }

        // Checked separately from the promotion flags, and it reads the vouchers field of the same
        // view model result.
        if (invokedFromNotificationVoucher == true) {
            val headerTextView = (binding.included as SingleColumnBottomsheetLayout).bottomsheetHeaderTv
            progressDialog?.show()
            viewModel.loadLandingPromotionVouchers()
            viewModel.landingVoucherResult?.observe(viewLifecycleOwner) {

                val response: LandingPromotionVoucherModel? = it
                // A null response, or a response with null vouchers, counts as failure here and
                // shows the error toast.
                if (response?.vouchers != null) {

                    val name = UserSession.getInstance().profile?.name
                    if (name != null) {
                        val parts = name.split(" ")
                        headerTextView.text = String.format(
                            resources.getString(R.string.vouchers_for_you_with_placeholder),
                            parts[0]
                        )
                    }

                    val vouchers = response?.vouchers
                    // containerLayout is the same bottom layout the "VOUCHER" branch passes in
                    // onCreateView.
                    voucherAdapter = VoucherCartAdapter(
                        vouchers,
                        containerLayout as ConstraintLayout,
                        this,
                        this,
                        activity as LandingActivity,
                        context,
                        this
                    )
                    // Move the deep-linked voucher to the top of the list
                    for (i in 0 until vouchers?.size!!) {
                        // The same swap as for promotions, matched on voucherId, done before the
                        // adapter is attached below.
                        if (vouchers?.get(i)?.voucherId == voucherId) {
                            Collections.swap(vouchers, i, 0)
                            break
                        }
                    }
                    bottomSheetRecycler.adapter = voucherAdapter
                    // Unlike the promotion path, the dialog is cancelled here directly.
                    progressDialog?.cancel()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.server_error_promotions),
                        Toast.LENGTH_LONG
                    ).show()

                    progressDialog?.cancel()
                }
            }
        }

    // Attached for every label; a 200 or 201 code triggers sending the notification token, and any
    // other or null code is only logged.
    viewModel.cartQuantity?.observe(viewLifecycleOwner
    ) { code ->
        if (code != null && code == 200 || code != null && code == 201) {
            Log.d(TAG, "Deleted for Guest User, called sendNotificationTokenToServer ")

            viewModel.sendNotificationTokenToServer()
        } else Log.d(TAG, "Deleted for Guest User failed")
    }

    // A non-null message counts as success and sets the global tokenSent flag; results of the
    // token sends from onAction also arrive here because they use the same view model.
    viewModel.tokenResult?.observe(viewLifecycleOwner) { createTokenResponse ->
        if (createTokenResponse?.message != null) {
            AppFlags.tokenSent = true
            Log.d("LandingActivity", "Message: " + createTokenResponse.message)
        } else Log.d(
            "LandingActivity",
            "Push Notification Sending Token Not Successful"
        )
    }
}

    /**
     * Only the voucher id is passed to the detail screen, opened for request code 9002; a
     * RESULT_OK return opens login in onActivityResult.
     */
    override fun showVocherDescription(voucherID: String?, vouchers: MutableList<Voucher>?) {


        val intent = Intent(activity, VoucherDetailActivity::class.java)
        intent.putExtra("voucherId", voucherID)
        startActivityForResult(intent, 9002)
    }

    /**
     * Logs the event, then opens the promotion detail for request code 9001, whose RESULT_OK
     * return dismisses this sheet.
     */
    override fun openPromotionDetail(promotionId: String?, promotionUrl: String?) {
        setEvent(
            MainApplication.getInstance().getString(R.string.event_code_so03),
            MainApplication.getInstance().getString(R.string.event_name_so03),
            MainApplication.getInstance().getString(R.string.event_name_so03)
        )
        val intent = Intent(activity, PromotionDetailActivity::class.java)
        intent.putExtra("promotionId", promotionId)
        intent.putExtra("promotionUrl", promotionUrl)
        startActivityForResult(intent, 9001)
    }

    /**
     * Runs on every dismissal, including the one in navigateToCartScreen, and clears the static
     * showing flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clickListener?.makeLayoutClickable()
        isSheetShowing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9001 is the promotion detail and 9002 the voucher detail, and other codes or a non-OK
        // result do nothing; the login sheet gets this fragment, so its outcome comes back to
        // onLoginSuccess or onLoginFailed.
        if (requestCode == 9001 && resultCode == RESULT_OK) dismiss()
        if (requestCode == 9002 && resultCode == RESULT_OK) showLoginBottomSheet(requireContext(), this)
    }

    /**
     * Shows the dialog, stores the request in the view model and starts it, then waits on
     * addCartResult.
     */
    override fun addToCartItem(addCartItem: VoucherCartAddRequestBody) {
        progressDialog?.show();
        val previousResult = viewModel.addCartResult?.value
        viewModel.voucherAddRequest = addCartItem
        viewModel.addVoucherToCart()
        // Each call replaces the observer attached by the previous call, and a result that was
        // already held before this request is skipped. The same applies to update and delete.
        viewModel.addCartResult?.removeObservers(this)
        // observe replays the LiveData's current value at once, so without the identity check the
        // previous request's result would close the dialog early; if an earlier result R is held,
        // this call captures R, skips R on replay and handles the next value, while a null result
        // only cancels the dialog.
        viewModel.addCartResult?.observe(this) {
            if (previousResult != null && it === previousResult) return@observe
            if (it != null) {
                voucherAdapter?.cartResponse = it
                progressDialog?.cancel()
            } else {
                progressDialog?.cancel()
            }
        }
    }

    override fun updateCartItem(updateCartItem: VoucherCartUpdateRequestBody) {
        progressDialog?.show();
        val previousResult = viewModel.updateCartResult?.value
        viewModel.voucherUpdateRequest = updateCartItem
        viewModel.updateVoucherItemToCart()
        viewModel.updateCartResult?.removeObservers(this)
        // Success and failure log different events, and only a non-null response is handed to the
        // adapter.
        viewModel.updateCartResult?.observe(this) {
            if (previousResult != null && it === previousResult) return@observe
            if (it != null) {
                setEvent(
                    MainApplication.getInstance().getString(R.string.event_code_hc03a),
                    MainApplication.getInstance().getString(R.string.event_name_hc03a),
                    MainApplication.getInstance().getString(R.string.event_name_hc03a)
                )
                voucherAdapter?.cartResponse = it
                progressDialog?.cancel()
            } else {
                setEvent(
                    MainApplication.getInstance().getString(R.string.event_code_hc03b),
                    MainApplication.getInstance().getString(R.string.event_name_hc03b),
                    MainApplication.getInstance().getString(R.string.event_name_hc03b)
                )
                progressDialog?.cancel()
            }
        }
    }

    override fun deleteCartItem(
        deleteCartItem: VoucherCartDeleteRequestBody,
        offerId: Int?,
        menuCategoryId: Int?,
        categoryItemId: Int?
    ) {
        progressDialog?.show();
        val previousResult = viewModel.deleteCartResult?.value
        // offerId and menuCategoryId go to the view model with the request body before the delete
        // starts.
        viewModel.setDeleteVoucherItem(deleteCartItem, offerId, menuCategoryId)
        viewModel.deleteVoucherItemFromCart()
        viewModel.deleteCartResult?.removeObservers(this)
        viewModel.deleteCartResult?.observe(this) {
            if (previousResult != null && it === previousResult) return@observe
            if (it != null) {
                voucherAdapter?.cartResponse = it
                progressDialog?.cancel()
            } else {
                progressDialog?.cancel()
            }
        }
    }

    /**
     * Dismisses this sheet first, which runs onDismiss, then shows the cart sheet on the
     * activity's fragment manager; nothing is shown when the fragment has no activity.
     */
    override fun navigateToCartScreen(icon: CartIconVisibilityListener) {
        this.dismiss()
        val cartBottomSheet = MyCartBottomSheet()
        cartBottomSheet.cartIconListener = icon
        activity?.supportFragmentManager?.let { cartBottomSheet.show(it, cartBottomSheet.tag) }
    }

    /**
     * Sends the notification token when logged in, then refreshes the landing activity's name,
     * points and cart icon.
     */
    override fun onLoginSuccess() {
        onAction()
        landingActivity?.updateNameAndPointsOnLogin()
        landingActivity?.displayCartIconInTopbar()
    }

    /**
     * A failed login leaves the sheet as it is.
     */
    override fun onLoginFailed() {

    }

    /**
     * Sends the token only when AppFlags reports a login; the result arrives through the
     * tokenResult observer set in onActivityCreated.
     */
    override fun onAction() {
        if (AppFlags.isLoggedIn) {
            viewModel.sendNotificationTokenToServer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each pending flag is cleared before it is acted on, so each setting is handled once even
        // if onResume runs again.
        if (cartIconPending) {
            cartIconPending = false
            voucherAdapter?.cartIconListener?.makeCartIconVisible()
        }
        if (navigateToCartPending) {
            navigateToCartPending = false
            // The host is cast to LandingActivity to act as the CartIconVisibilityListener, so
            // this requires that host.
            navigateToCartScreen(activity as LandingActivity)
        }
    }

}
