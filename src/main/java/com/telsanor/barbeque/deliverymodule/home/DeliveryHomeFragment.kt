/*
 * Runs the delivery home screen. onViewCreated binds a fragment-scoped DeliveryHomeViewModel,
 * starts the catalog and promotion requests, and observes the view model's LiveData to fill the
 * box, image and text sections, the cart badge, the running-order bar, the bottom sheets and
 * navigation. Outlet changes come back through the BBQLocationManager listener callbacks, which
 * rebuild both request bodies and fetch again behind a shimmer placeholder. The delivery and
 * takeaway toggles read availability flags stored on BBQLocationManager and write the chosen mode
 * to AppConfig.IS_DELIVERY_SELECTED. Cart refreshes come from bottom-sheet callbacks, login, and
 * onResume after returning from item selection, and they share DeliveryCartResponseSingleton and
 * AppConfig flags with other screens.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.LoginListenerForNotification
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.DeliveryHomeFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.deliverymodule.SafetyCheckFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.DataX
import com.telsanor.barbeque.model.DataXXXX
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryPromotionRequestBody
import com.telsanor.barbeque.model.DeliveryPromotionResponse
import com.telsanor.barbeque.model.LstRunningOrder
import com.telsanor.barbeque.model.NearBy
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.BoxBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.FetchDeliveryHomeCartItems
import com.telsanor.barbeque.sharedcode.Interfaces.LocationOutLetListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginCheckListener
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.SetPreviousLocation
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.ImageItemBottomSheetInterface
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.SearchBottomSheetInterface
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

/**
 * Implements many listener interfaces so that the host activity, the location manager, the login
 * sheet and each bottom sheet can call back into this fragment; every sheet shown below is handed
 * this instance as its callback.
 */
class DeliveryHomeFragment : Fragment(), LocationOutLetListener, SetPreviousLocation, View.OnClickListener,
    FetchDeliveryHomeCartItems, LoginGlobalCallback, LoginListenerForNotification, BoxBottomSheetInterface,
    ImageItemBottomSheetInterface, SearchBottomSheetInterface {

    /**
     * Set in onCreateView. Reading binding while this is null throws NullPointerException, so
     * binding may only be used once the view has been inflated.
     */
    private var _binding: DeliveryHomeFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by the delivery-unavailable toast so that onStop and onDestroyView can cancel
     * whatever message is showing; both of them require that onViewCreated has already assigned
     * it.
     */
    private lateinit var toast: Toast
    /**
     * Created in onViewCreated. It is shown by onResume and fetchDeliveryHomeCart and cancelled by
     * several observers, updateData and shouldEnableOrDisableDelivery, so whichever response
     * arrives first closes it.
     */
    private lateinit var mProgressDialog: Dialog

    /**
     * Cached singleton that supplies the saved latitude, longitude and savedLocation used to build
     * request bodies.
     */
    private lateinit var bbqLocationManagerInstance: BBQLocationManager

    /**
     * Nullable because it is looked up with findViewById, so every call on it goes through ?. and
     * does nothing if the view is missing.
     */
    private var mShimmerLayout: ShimmerFrameLayout? = null

    private var lastVisitedBranch: String? = null
    /**
     * Last catalog response whose data was non-null. It stays null until the first catalog
     * arrives. The veg switch, the refresh observer and search read it, and the category-jump
     * observers dereference its data with !!, so those observers need a catalog to be loaded
     * first.
     */
    private var deliveryHomeModelData: DeliveryHomeModel? = null

    /**
     * The host LandingActivity, used after login to update the shown name and points.
     */
    private var loginListener: LoginCheckListener? = null

    private var position = 0

    companion object {
        fun newInstance() = DeliveryHomeFragment()
    }

    private lateinit var viewModel: DeliveryHomeViewModel
    private var isVegSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.setEvent(
            getString(R.string.event_code_d01),
            getString(R.string.event_name_d01),
            getString(R.string.event_name_d01)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CommonUtils.setEvent(
            getString(R.string.event_code_h01a),
            getString(R.string.event_name_h01a),
            getString(R.string.event_name_h01a)
        )

        CommonUtils.setEvent(
            getString(R.string.event_code_d02),
            getString(R.string.event_name_d02),
            getString(R.string.event_name_d02)
        )
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        this._binding = DeliveryHomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the lateinit field a value right away, so the cancel calls in onStop and
        // onDestroyView work even if no message has been shown.
        toast = Toast(requireContext())
        (activity as LandingActivity).showTopBarFragment()
        (activity as LandingActivity).hideNameLayout()
        (activity as LandingActivity).setPrevLocationListener(this)
        (activity as LandingActivity).showBottomNavigationView()
        (activity as LandingActivity).hideNotification()
        // Every cast to LandingActivity in this class requires the fragment to be hosted by that
        // activity; any other host throws ClassCastException.
        loginListener = activity as LandingActivity
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        mShimmerLayout = view.findViewById(R.id.shimmer_view_container)
        // Scoped to this fragment, so the same view model survives configuration changes. Setting
        // binding.viewModel and lifecycleOwner lets data-binding expressions in the layout read it
        // and follow its LiveData.
        viewModel = ViewModelProvider(this)[DeliveryHomeViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        bbqLocationManagerInstance = BBQLocationManager.getInstance()
        // Assigning the listener replaces any earlier one, so from now on getBranchDetails and
        // getNearByOutletDetails are delivered to this fragment.
        BBQLocationManager.getInstance().locationOutletListener = this
        // This first fetch uses whatever catalog request the view model already holds; the
        // location callbacks later set a new request and fetch again.
        viewModel.getDeliveryCatalog()

        binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location)
            .setOnClickListener(this)

        // 10dp horizontal gaps between promotion cards; the box list below gets the same spacing
        // vertically.
        binding.deliveryPromotionsPager.addItemDecoration(
            EqualSpacingItemDecoration(
                CommonUtils.dpToPx(
                    10,
                    context
                ), EqualSpacingItemDecoration.HORIZONTAL
            )
        )

        binding.budgetFriendlyBoxesRecyclerview.addItemDecoration(
            EqualSpacingItemDecoration(
                CommonUtils.dpToPx(
                    10,
                    context
                ), EqualSpacingItemDecoration.VERTICAL
            )
        )

        // Picks the location label. With a non-empty last-visited name and no outlet picked by the
        // user, that name is shown. Once the user has picked an outlet, the saved branch name is
        // shown, or the select-location text if none is saved. Example: last visited "A" and a
        // user-picked saved branch "B" shows "B". onResume repeats this same decision.
        if (UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != null && UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != "") {
            if (!BBQLocationManager.getInstance().isOutletSelectedByUser) {
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name
            } else {
                if (BBQLocationManager.getInstance().savedLocation?.branch_name != null) {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        BBQLocationManager.getInstance().savedLocation?.branch_name
                } else {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        getString(R.string.text_select_location)
                }
            }
        } else {
            if (!BBQLocationManager.getInstance().isOutletSelectedByUser) {
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    getString(R.string.text_select_location)
            } else {
                if (BBQLocationManager.getInstance().savedLocation?.branch_name != null) {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        BBQLocationManager.getInstance().savedLocation?.branch_name
                } else {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        getString(R.string.text_select_location)
                }
            }
        }

        // A null value only re-enables touches; a non-null value fills the promotions and also
        // re-enables them. promotionVoucherData is nullable, so when it is null no observer is
        // attached.
        viewModel.promotionVoucherData?.observe(viewLifecycleOwner) {
            it?.let {
                getPromotionsAndVouchersData(it)
            } ?: enableClick()
        }
        // Only a cart with data is recorded as the d06 event and stored in
        // DeliveryCartResponseSingleton; null or empty responses are ignored.
        viewModel.getCart.observe(viewLifecycleOwner) {
            it?.let {
                if (it.data != null) {
                    CommonUtils.setEvent(
                        getString(R.string.event_code_d06),
                        getString(R.string.event_name_d06),
                        getString(R.string.event_name_d06)
                    )
                    DeliveryCartResponseSingleton.saveDeliveryCartResponse(it)
                }
            }
        }
        // The availability flags must be written to BBQLocationManager before
        // shouldEnableOrDisableDelivery runs, because it reads them to style the toggles.
        // enableClick sits outside the null checks so that an empty or failed response still
        // clears the not-touchable flag.
        viewModel.deliveryCatalogData?.observe(viewLifecycleOwner) {
            it?.let {
                if (it.data != null) {
                    deliveryHomeModelData = it
                    viewModel.serviceable = it.data.servicable
                    setCategoryRecyclerAdapter(it.data)
                    BBQLocationManager.getInstance().isDeliverySelected = it.data.delivery
                    BBQLocationManager.getInstance().isTakeAwaySelected = it.data.takeaway
                    // The mode defaults to delivery availability. Example: delivery false and
                    // takeaway true gives false, and shouldEnableOrDisableDelivery then keeps it
                    // false.
                    AppConfig.IS_DELIVERY_SELECTED = it.data.delivery
                    shouldEnableOrDisableDelivery()
                    updateData(it)
                }
            }
            enableClick()
        }

        // An item with options is stored in SaveSelectedItem and opens
        // DeliverySelectedItemActivity with request code 1; startActivityFromFragment routes the
        // result back to this fragment. An item without options goes straight to the cart through
        // addItemToCart.
        viewModel.event.observe(viewLifecycleOwner) {
            if (it.options.isNotEmpty()) {
                SaveSelectedItem.saveSelectedItem(it)
                val intent = Intent(requireContext(), DeliverySelectedItemActivity::class.java)
                requireActivity().startActivityFromFragment(this, intent, 1)
            } else {
                viewModel.addItemToCart(it)
            }
        }

        // The sheet receives this fragment as its interface, so adding an item calls onItemAdded,
        // which refetches the cart. Nothing is shown when the fragment is detached from an
        // activity.
        viewModel.showBottomSheet.observe(viewLifecycleOwner, Observer {
            it?.let {
                SaveSelectedItem.saveSelectedItem(it)
                val bottomSheet = BoxItemsBottomSheet()
                bottomSheet.setBottomSheetInterface(this)
                activity?.supportFragmentManager?.let {
                    bottomSheet.show(it, bottomSheet.tag)
                }
            }
        })

        // On true, the promotions pager is revealed and the shimmer stopped. IS_FROM_PROMOTION is
        // a one-shot flag: it is cleared before scrolling to the box section, so later shimmer
        // hides do not scroll again.
        viewModel.hideShimmer.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<RecyclerView>(R.id.delivery_promotions_pager).visibility =
                    View.VISIBLE
                mShimmerLayout?.stopShimmer()
                mShimmerLayout?.visibility = View.GONE
                if (AppConfig.IS_FROM_PROMOTION) {
                    AppConfig.IS_FROM_PROMOTION = false
                    binding.nestedScrollView.smoothScrollTo(
                        0,
                        binding.budgetFriendlyBoxesRecyclerview.top
                    )
                }
            }
        })

        // The text-option sheet calls fetchDeliveryHomeCart on this fragment through the
        // FetchDeliveryHomeCartItems callback.
        viewModel.imageOptionFragment.observe(viewLifecycleOwner) {
            if (it) {
                val bottomSheet = TextOptionSelectionFragment()
                bottomSheet.setFetchDeliveryHomeCartItems(this)
                activity?.supportFragmentManager?.let {
                    bottomSheet.show(it, bottomSheet.tag)
                }
            }
        }

        viewModel.imageBottomSheet.observe(viewLifecycleOwner) {
            if (it) {
                // The image sheet gets both the image callback interface and a direct reference to
                // this fragment.
                val bottomSheet = ImageItemBottomSheetFragment()
                bottomSheet.setImageInterface(this)
                bottomSheet.setDeliveryHomeFragment(this)

                activity?.supportFragmentManager?.let {
                    bottomSheet.show(it, bottomSheet.tag)
                }
            }
        }
        // Loads promotions for the previously saved outlet before any location callback arrives.
        getPromotionsAndVouchersFromPreviousSelectedOutlet()

        // Records d05 when switched on and d05a when switched off, then swaps the thumb drawable.
        // The flag is passed to the view model, and when a catalog is loaded refreshData resubmits
        // the sections so the filter applies; before the first catalog only the flag changes.
        binding.vegNonVegSwitch.setOnCheckedChangeListener { view, b ->

            if (view.isChecked) {
                CommonUtils.setEvent(
                    getString(R.string.event_code_d05),
                    getString(R.string.event_name_d05),
                    getString(R.string.event_name_d05)
                )
                binding.vegNonVegSwitch.setThumbResource(R.drawable.switch_thumb)
            } else {
                CommonUtils.setEvent(
                    getString(R.string.event_code_d05a),
                    getString(R.string.event_name_d05a),
                    getString(R.string.event_name_d05a)
                )
                binding.vegNonVegSwitch.setThumbResource(R.drawable.switch_thumb_off)
            }

            isVegSelected = view.isChecked
            viewModel.vegSelected = view.isChecked
            deliveryHomeModelData?.let {
                refreshData(it)
            }
        }

        // Acts only when the current outlet offers delivery; otherwise it shows a toast and leaves
        // the styling alone. Checking sets the mode to delivery, lights the delivery button and
        // dims takeaway, or greys takeaway when it is unavailable. Unchecking only restyles the
        // buttons, and AppConfig.IS_DELIVERY_SELECTED keeps its value.
        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
            .setOnCheckedChangeListener { view, isChecked ->
                if (BBQLocationManager.getInstance().isDeliverySelected) {
                    if (view.isChecked) {
                        CommonUtils.setEvent(
                            getString(R.string.event_code_d09),
                            getString(R.string.event_name_d09),
                            getString(R.string.event_name_d09)
                        )
                        AppConfig.IS_DELIVERY_SELECTED = true
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                            .setBackgroundResource(R.drawable.delivery_on_button)

                        if (BBQLocationManager.getInstance().isTakeAwaySelected) {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.bbq_orange
                                    )
                                )

                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setBackgroundResource(R.drawable.take_away_off_button)
                        } else {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setBackgroundResource(R.drawable.add_button_drop_shadow)
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                        }

                    } else {
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bbq_orange
                                )
                            )
                        if (BBQLocationManager.getInstance().isTakeAwaySelected) {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setBackgroundResource(R.drawable.take_away_on_button)
                        } else {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                                .setBackgroundResource(R.drawable.add_button_drop_shadow)
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                        }
                    }
                } else {
                    // Kept in the field so that onStop and onDestroyView can cancel it.
                    toast =
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.delivery_not_available),
                            Toast.LENGTH_LONG
                        )
                    toast.show()
                }
            }

        // Mirror of the delivery listener. Checking sets AppConfig.IS_DELIVERY_SELECTED to false
        // and lights takeaway; delivery is dimmed, or greyed when unavailable. Unchecking lights
        // delivery again when it is available.
        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
            .setOnCheckedChangeListener { view, isChecked ->
                if (BBQLocationManager.getInstance().isTakeAwaySelected) {
                    if (view.isChecked) {
                        CommonUtils.setEvent(
                            getString(R.string.event_code_d10),
                            getString(R.string.event_name_d10),
                            getString(R.string.event_name_d10)
                        )
                        AppConfig.IS_DELIVERY_SELECTED = false
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                            .setBackgroundResource(R.drawable.take_away_on_button)

                        if (BBQLocationManager.getInstance().isDeliverySelected) {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.bbq_orange
                                    )
                                )

                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setBackgroundResource(R.drawable.delivery_off_button)
                        } else {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setBackgroundResource(R.drawable.add_button_drop_shadow)
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                        }
                    } else {
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.bbq_orange))
                        binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                            .setBackgroundResource(R.drawable.take_away_off_button)
                        if (BBQLocationManager.getInstance().isDeliverySelected) {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setBackgroundResource(R.drawable.delivery_on_button)
                        } else {
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                                .setBackgroundResource(R.drawable.add_button_drop_shadow)
                            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
                        }
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.take_away_not_available),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        // Replaces the landing container with the safety-check screen and adds the transaction to
        // the back stack, so Back returns here.
        binding.safetyCheckLayout.setOnClickListener {
            activity?.supportFragmentManager?.inTransaction {
                replace(
                    R.id.landingFragmentContainer,
                    SafetyCheckFragment.newInstance()
                )
                addToBackStack(null)
            }
        }

        // While IS_FROM_ON_RESUME is set, the dialog is left open for the refresh path, where
        // refreshData resets the flag and hides progress. Otherwise the dialog closes here. A
        // response with data updates the badge count, stores the model and shows or hides the
        // running-order bar.
        viewModel.deliveryHomeScreenCartModel.observe(viewLifecycleOwner) {
            if (!AppConfig.IS_FROM_ON_RESUME) {
                mProgressDialog.cancel()
            }
            it?.let {
                if (it.data != null) {
                    (activity as LandingActivity).createBottomBarBadge(it.data.total_item_count)
                    DeliveryCartResponseSingleton.saveDeliveryGetCartHomeModel(it)
                    displayOrderAtBottom(it.data.lst_running_orders)
                }
            }
        }

        // Cart-update variant: it stores the model and updates the badge, but does not touch the
        // running-order bar or the dialog.
        viewModel.deliveryHomeScreenCartModelCartUpdate.observe(viewLifecycleOwner) {
            it?.let {
                if (it.data != null) {
                    DeliveryCartResponseSingleton.saveDeliveryGetCartHomeModel(it)
                    (activity as LandingActivity).createBottomBarBadge(it.data.total_item_count)
                }
            }
        }

        // Any non-null response re-runs refreshData on the stored catalog, even when its data is
        // null; only a response with data is also saved to the singleton.
        viewModel.refreshDeliveryHomeScreenCartModelCartUpdate.observe(viewLifecycleOwner) {
            it?.let {
                if (it.data != null) {
                    DeliveryCartResponseSingleton.saveDeliveryGetCartHomeModel(it)
                }
                deliveryHomeModelData?.let {
                    refreshData(it)
                }
            }
        }

        // Only false matters here: it closes the dialog if it is showing. true is ignored because
        // the dialog is opened elsewhere.
        viewModel.setProgress.observe(viewLifecycleOwner) {
            if (!it) {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.cancel()
                }
            }
        }

        // The login sheet gets this fragment as its LoginGlobalCallback, so a successful login
        // lands in onLoginSuccess.
        viewModel.showLoginBottomSheet.observe(viewLifecycleOwner) {
            if (it) {
                CommonUtils.showLoginFragment(requireContext(), this)
            }
        }

        // After the guest token is deleted, a status of 200 or 201 sends the token for the
        // logged-in user; any other status is only logged.
        viewModel.deleteNotificationTokenForGuestUser?.observe(
            viewLifecycleOwner
        ) {
            if (it == 200 || it == 201) {
                viewModel.sendNotificationTokenToServer()
            } else {
                Log.d(DeliveryHomeFragment::class.simpleName, "Deleted for Guest User failed")
            }
        }
        // Handled by the order_layout branch of onClick.
        binding.orderLayout.setOnClickListener(this)


        // Toggles between the category list and the floating menu button. Only true toggles, and a
        // list in the INVISIBLE state matches neither branch, so nothing changes.
        viewModel.menuIconClick.observe(viewLifecycleOwner) {
            if (it == true) {
                if (binding.categoryRecycler.visibility == View.VISIBLE) {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                    binding.categoryRecycler.visibility = View.GONE
                } else if (binding.categoryRecycler.visibility == View.GONE) {
                    binding.floatingMenuLayout.visibility = View.GONE
                    binding.categoryRecycler.visibility = View.VISIBLE
                }
            }
        }

        // Collapses the category list, rebuilds it with the chosen category marked, then scrolls
        // to that box. Indices refer to the RecyclerView's attached child views. It tries the
        // child at index + 1 first; if that child is absent, reading its y throws and the catch
        // uses the child at index. Example: boxes A, B, C with B chosen (index 1) scrolls to child
        // 2, or to child 1 as a fallback.
        viewModel.boxItemSelected.observe(viewLifecycleOwner) {
            it?.let {
                if (binding.categoryRecycler.visibility == View.VISIBLE) {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                    binding.categoryRecycler.visibility = View.GONE
                } else {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                }
                // The !! throws if a box is chosen before any catalog has loaded.
                setCategoryRecyclerAdapter(deliveryHomeModelData?.data!!, it)
                deliveryHomeModelData?.data?.box?.forEachIndexed { index, box ->
                    if (box.category_code == it.categoryId) {
                        try {
                            val headerView =
                                binding.budgetFriendlyBoxesRecyclerview.getChildAt(index + 1)
                            val yLayout = headerView.y
                            binding.nestedScrollView.smoothScrollTo(0, yLayout.toInt());
                        } catch (exception: Exception) {
                            val headerView = binding.budgetFriendlyBoxesRecyclerview.getChildAt(
                                index
                            )
                            val yLayout = headerView.y
                            binding.nestedScrollView.smoothScrollTo(0, yLayout.toInt());
                        }

                    }
                }
            }
        }

        // The image section sits under the box list, so the scroll target is the box list height
        // plus the row's y inside the recommended list. Example: a box list 1200px tall and a row
        // at y 300 scrolls to 1500. The fallback scrolls to the row's y alone.
        viewModel.imageItemSelected.observe(viewLifecycleOwner) {
            it?.let {
                if (binding.categoryRecycler.visibility == View.VISIBLE) {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                    binding.categoryRecycler.visibility = View.GONE
                } else {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                }
                setCategoryRecyclerAdapter(deliveryHomeModelData?.data!!, it)
                deliveryHomeModelData?.data?.image?.forEachIndexed { index, image ->
                    if (image.category_code == it.categoryId) {
                        try {
                            // The image section sits below the box section
                            val layoutBoxOne =
                                binding.budgetFriendlyBoxesRecyclerview.height

                            val layoutCategoryOne = binding.recommendedRecyclerview.getChildAt(
                                index
                            ).y.toInt()
                            val yLayout =
                                layoutBoxOne + layoutCategoryOne
                            binding.nestedScrollView.smoothScrollTo(0, yLayout);
                        } catch (exception: Exception) {
                            val headerView = binding.recommendedRecyclerview.getChildAt(
                                index
                            )
                            val yLayout = headerView.y
                            binding.nestedScrollView.smoothScrollTo(0, yLayout.toInt());
                        }

                    }
                }
            }
        }
        // The text section follows both lists, so the target adds both of their heights. Example:
        // 1200 + 900 + a row at 150 gives 2250. The fallback uses only the row's y within its own
        // list.
        viewModel.textItemSelected.observe(viewLifecycleOwner) {
            it?.let {
                if (binding.categoryRecycler.visibility == View.VISIBLE) {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                    binding.categoryRecycler.visibility = View.GONE
                } else {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                }
                setCategoryRecyclerAdapter(deliveryHomeModelData?.data!!, it)
                deliveryHomeModelData?.data?.text?.forEachIndexed { index, image1 ->
                    if (image1.category_code == it.categoryId) {
                        try {
                            val layoutBoxOne =
                                binding.budgetFriendlyBoxesRecyclerview.height
                            val layoutBoxTwo =
                                binding.recommendedRecyclerview.height

                            val layoutCategoryTwo = binding.soupsSaladsRecyclerview.getChildAt(
                                index
                            ).y.toInt()
                            val textLayoutTop = layoutBoxOne + layoutBoxTwo + layoutCategoryTwo
                            binding.nestedScrollView.smoothScrollTo(0, textLayoutTop);
                        } catch (exception: Exception) {
                            val headerView = binding.soupsSaladsRecyclerview.getChildAt(
                                index
                            )
                            val yLayout = headerView.y
                            binding.nestedScrollView.smoothScrollTo(0, yLayout.toInt());
                        }

                    }
                }
            }
        }

        // A tap outside collapses the category list back to the floating button, but only when the
        // list is showing.
        viewModel.onClickOutSide.observe(viewLifecycleOwner) {
            if (it == true) {
                if (binding.categoryRecycler.visibility == View.VISIBLE) {
                    binding.floatingMenuLayout.visibility = View.VISIBLE
                    binding.categoryRecycler.visibility = View.GONE
                }
            }
        }
        viewModel.notificationResponse?.observe(viewLifecycleOwner) { }
        // An empty order id is ignored; any other id opens the order status screen.
        viewModel.orderLayoutClicked.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                (activity as LandingActivity).navigateToOrderStatusFragment(it)
            }
        }

        // The whole catalog, possibly null, is stored in SaveSelectedItem before the search sheet
        // opens, and the sheet calls back into this fragment.
        viewModel.searchLayoutClicked.observe(viewLifecycleOwner) {
            if (it) {
                SaveSelectedItem.saveAllItems(deliveryHomeModelData)
                val searchFragment = SearchBottomSheetFragment()
                searchFragment.setInterface(this)
                searchFragment.show(requireActivity().supportFragmentManager, searchFragment.tag)
            }
        }

        // Sets PREVIOUS_SCREEN_NAME to this class's simple name, or "" when there is none, before
        // navigating; other event types do nothing.
        viewModel.rateOrderClicked.observe(viewLifecycleOwner) { event ->

            when (event) {
                is DeliveryHomeViewModelEvent.ShowRateOrderScreen -> {
                    AppConfig.PREVIOUS_SCREEN_NAME =
                        DeliveryHomeFragment::class.simpleName ?: ""
                    (activity as LandingActivity).navigateToRateOrderDetailScreen(
                        event.branchName,
                        event.orderId,
                        event.transactionType,
                        event.ratingCount
                    )
                }
            }
        }

        // With nested scrolling off, drags on these lists scroll the enclosing NestedScrollView
        // instead of each list separately.
        ViewCompat.setNestedScrollingEnabled(binding.budgetFriendlyBoxesRecyclerview, false)
        ViewCompat.setNestedScrollingEnabled(binding.recommendedRecyclerview, false)
        ViewCompat.setNestedScrollingEnabled(binding.soupsSaladsRecyclerview, false)
    }

    /**
     * Builds one flat list in box, image, text order. categoryList.size == 0 is true only for the
     * first box added, so only that entry starts selected; with no boxes, nothing is selected.
     * Example: boxes B1, B2 and image I1 give B1 selected and B2 and I1 not, with types Box, Box,
     * Image.
     */
    private fun setCategoryRecyclerAdapter(deliveryHomeModelData: DataX) {
        val categoryList = mutableListOf<CategoryModel>()
        deliveryHomeModelData.box.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = categoryList.size == 0,
                    type = "Box"
                )
            )
        }

        deliveryHomeModelData.image.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = false,
                    type = "Image"
                )
            )
        }

        deliveryHomeModelData.text.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = false,
                    type = "Text"
                )
            )
        }
        viewModel.updateCategoryRecyclerAdapter(categoryList)
    }

    /**
     * Marks every entry whose code equals the chosen categoryId, so a code that appears in two
     * sections is selected in both.
     */
    private fun setCategoryRecyclerAdapter(
        deliveryHomeModelData: DataX,
        categoryModel: CategoryModel
    ) {

        val categoryList = mutableListOf<CategoryModel>()
        deliveryHomeModelData.box.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = it.category_code == categoryModel.categoryId,
                    type = "Box"
                )
            )
        }

        deliveryHomeModelData.image.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = it.category_code == categoryModel.categoryId,
                    type = "Image"
                )
            )
        }

        deliveryHomeModelData.text.iterator().forEach {
            categoryList.add(
                CategoryModel(
                    it.category_code,
                    it.category_desc,
                    isSelected = it.category_code == categoryModel.categoryId,
                    type = "Text"
                )
            )
        }
        viewModel.updateCategoryRecyclerAdapter(categoryList)
    }

    /**
     * Shows the bar for the first running order and stores its id for the order_layout click; the
     * full list still goes to the view model. An empty list hides the bar.
     */
    private fun displayOrderAtBottom(orderList: List<LstRunningOrder>) {
        if (orderList.isNotEmpty()) {
            binding.orderLayout.visibility = View.VISIBLE
            viewModel.orderId = orderList[0].order_id
            viewModel.updateDeliveryOrderData(orderList)
        } else {
            binding.orderLayout.visibility = View.GONE
        }
    }

    /**
     * Handles four availability cases. When both modes are offered, the current AppConfig mode
     * decides which button is lit. When only one is offered, the mode is forced to it and the
     * other button is greyed. When neither is offered, the mode is false and both are greyed.
     * Tints are set to null so that a grey tint left by an earlier unavailable state does not
     * carry over.
     */
    private fun shouldEnableOrDisableDelivery() {
        if (BBQLocationManager.getInstance().isDeliverySelected && BBQLocationManager.getInstance().isTakeAwaySelected) {
            if (AppConfig.IS_DELIVERY_SELECTED) {
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                    .setBackgroundResource(R.drawable.delivery_on_button)
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                    null
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.bbq_orange))
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                    .setBackgroundResource(R.drawable.take_away_off_button)
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                    null
            } else {
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                    .setBackgroundResource(R.drawable.take_away_on_button)
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                    null
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.bbq_orange))
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                    .setBackgroundResource(R.drawable.delivery_off_button)
                binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                    null
            }

        } else if (!BBQLocationManager.getInstance().isDeliverySelected && BBQLocationManager.getInstance().isTakeAwaySelected) {
            AppConfig.IS_DELIVERY_SELECTED = false
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                .setBackgroundResource(R.drawable.add_button_drop_shadow)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                .setBackgroundResource(R.drawable.take_away_on_button)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                null
        } else if (BBQLocationManager.getInstance().isDeliverySelected && !BBQLocationManager.getInstance().isTakeAwaySelected) {
            AppConfig.IS_DELIVERY_SELECTED = true
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                .setBackgroundResource(R.drawable.add_button_drop_shadow)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                .setBackgroundResource(R.drawable.delivery_on_button)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                null
        } else {
            AppConfig.IS_DELIVERY_SELECTED = false
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway)
                .setBackgroundResource(R.drawable.add_button_drop_shadow)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.takeAway).backgroundTintList =
                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery)
                .setBackgroundResource(R.drawable.add_button_drop_shadow)
            binding.restaurantProfileLayout.findViewById<MaterialCheckBox>(R.id.delivery).backgroundTintList =
                MainApplication.appContext.getColorStateList(R.color.blurred_grey_text)
        }
        // Also closes the progress dialog, because the catalog observer calls this method before
        // updateData.
        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
    }

    /**
     * Each section is submitted only when non-empty; an empty section keeps whatever its adapter
     * held before. Afterwards the dialog and shimmer are hidden and touches are re-enabled.
     */
    private fun updateData(deliveryHomeModel: DeliveryHomeModel) {
        if (deliveryHomeModel.data.box.isNotEmpty()) {
            viewModel.submitBoxAdapter(deliveryHomeModel.data.box)
        }
        if (deliveryHomeModel.data.image.isNotEmpty()) {
            viewModel.updateRecommendedRecyclerAdapterData(
                deliveryHomeModel.data.image
            )
        }
        if (deliveryHomeModel.data.text.isNotEmpty()) {
            viewModel.updateTextAdapter(deliveryHomeModel.data.text)
        }

        if (mProgressDialog.isShowing) {
            mProgressDialog.cancel()
        }
        mShimmerLayout?.hideShimmer()
        mShimmerLayout?.visibility = View.GONE
        enableClick()
    }

    /**
     * Box and image sections are refreshed from data the view model already holds, so the veg
     * filter and cart counts apply without a new request. Passing null before the text list takes
     * the text section through an empty state before it is refilled.
     */
    private fun refreshData(deliveryHomeModel: DeliveryHomeModel) {
        deliveryHomeModel.data?.let {
            if (it.box.isNotEmpty()) {
                viewModel.updateBoxAdapter()
            }
            if (it.image.isNotEmpty()) {
                viewModel.updateRecommendedParentData()
            }
            if (it.text.isNotEmpty()) {
                viewModel.updateTextAdapter(null)
                viewModel.updateTextAdapter(it.text)
            }
        }
        // Resetting IS_FROM_ON_RESUME lets later home-cart responses close the dialog themselves
        // again.
        viewModel.hideProgressBar()
        AppConfig.IS_FROM_ON_RESUME = false
        mShimmerLayout?.hideShimmer()
        mShimmerLayout?.visibility = View.GONE
        enableClick()
    }

    /**
     * The label and the event are updated only while the fragment is attached. A null or empty
     * branch id becomes 0 for promotions and "" for the catalog; otherwise the id goes through
     * toInt, which throws on non-numeric text. Example: "12" gives branch 12. The saved
     * coordinates are sent as strings. When offline, only a snackbar is shown.
     */
    override fun getBranchDetails(branch: Branche?) {
        if (activity != null && isAdded) {
            CommonUtils.setEvent(
                requireActivity().getString(R.string.event_code_d03a),
                requireActivity().getString(R.string.event_name_d03a),
                requireActivity().getString(R.string.event_name_d03a)
            )
            binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                branch?.branch_name
        }
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            val body = if (branch?.branch_id.isNullOrEmpty()) {
                DeliveryPromotionRequestBody(branch_id = 0)
            } else {
                branch?.branch_id?.let {
                    DeliveryPromotionRequestBody(branch_id = it.toInt())
                }
            }
            body?.let {
                viewModel.setLandingPromotionsVouchersRequestBody(it)
                viewModel.setDeliveryCatalogRequest(
                    DeliveryHomeCatalogRequestBody(
                        branch?.branch_id ?: "",
                        viewModel.getCurrentDateString(),
                        bbqLocationManagerInstance.savedUsersLat.toString(),
                        bbqLocationManagerInstance.savedUsersLong.toString()
                    )
                )
            }
            viewModel.getPromotionsVouchers()
            viewModel.getDeliveryCatalog()
            mShimmerLayout?.startShimmer()
            mShimmerLayout?.visibility = View.VISIBLE
        } else {
            view?.let { view ->
                context?.let {
                    it.getString(R.string.network_not_available)?.let {
                        Snackbar.make(
                            view,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * With an outlet, both request bodies use its branch id, which must be numeric for toInt. With
     * no outlet and no saved branch id, promotions fall back to branch 0 and the catalog request
     * is left as it was. Both fetches run in either case while online.
     */
    override fun getNearByOutletDetails(nearBy: NearBy?) {

        nearBy?.let {
            binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                it.branch_name
        }

        if (CommonUtils.checkIfConnectedToInternet(context)) {
            if (nearBy != null) {
                val body = DeliveryPromotionRequestBody(branch_id = nearBy.branch_id.toInt())
                Log.d("RequestBody", "$body")
                viewModel.setLandingPromotionsVouchersRequestBody(body)
                viewModel.setDeliveryCatalogRequest(
                    DeliveryHomeCatalogRequestBody(
                        nearBy.branch_id,
                        viewModel.getCurrentDateString(),
                        bbqLocationManagerInstance.savedUsersLat.toString(),
                        bbqLocationManagerInstance.savedUsersLong.toString()
                    )
                )
            } else {
                if (bbqLocationManagerInstance.savedLocation?.branch_id == null) {
                    viewModel.setLandingPromotionsVouchersRequestBody(
                        DeliveryPromotionRequestBody(
                            branch_id = 0
                        )
                    )
                }
            }
            viewModel.getPromotionsVouchers()
            viewModel.getDeliveryCatalog()
            mShimmerLayout?.startShimmer()
            mShimmerLayout?.visibility = View.VISIBLE
        } else {
            view?.let { view ->
                context?.let {
                    it.getString(R.string.network_not_available)?.let {
                        Snackbar.make(
                            view,
                            it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * Null data only re-enables touches.
     */
    private fun getPromotionsAndVouchersData(
        response: DeliveryPromotionResponse
    ) {
        response.data?.let { deliveryPromotionList ->
            setupPromotionViewPager(deliveryPromotionList)
        }
        enableClick()
    }

    private fun setupPromotionViewPager(
        deliveryPromotionList: List<DataXXXX>
    ) {
        // The list is handed to the view model's updatePromotionData; the also block does nothing
        // else with the pager.
        binding.deliveryPromotionsPager.also {
            viewModel.updatePromotionData(deliveryPromotionList)
        }
    }

    /**
     * A saved branch "7" gives 7; a saved location with an empty id, or no saved location, gives
     * 0. The shimmer starts before the request so the placeholder covers the pager until
     * hideShimmer arrives.
     */
    private fun getPromotionsAndVouchersFromPreviousSelectedOutlet() {
        val body = if (bbqLocationManagerInstance.savedLocation != null) {
            val savedLocation = bbqLocationManagerInstance.savedLocation
            if (savedLocation?.branch_id.isNullOrEmpty()) {
                DeliveryPromotionRequestBody(branch_id = 0)
            } else {
                val branchId = savedLocation?.branch_id
                DeliveryPromotionRequestBody(branch_id = branchId!!.toInt())
            }
        } else {
            DeliveryPromotionRequestBody(branch_id = 0)
        }
        mShimmerLayout?.startShimmer()
        mShimmerLayout?.visibility = View.VISIBLE
        viewModel.setLandingPromotionsVouchersRequestBody(body)
        viewModel.getPromotionsVouchers()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered in onPause; the two must stay paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        requireActivity().registerReceiver(
            mGpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        if (UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != null && UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != "") {
            if (!BBQLocationManager.getInstance().isOutletSelectedByUser) {
                BBQLocationManager.getInstance().isOutletSelectedByUser = false
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name
            } else {
                if (BBQLocationManager.getInstance().savedLocation?.branch_name != null) {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        BBQLocationManager.getInstance().savedLocation?.branch_name
                } else {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        getString(R.string.text_select_location)
                }
            }
        } else {
            if (!BBQLocationManager.getInstance().isOutletSelectedByUser) {
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    getString(R.string.text_select_location)
            } else {
                if (BBQLocationManager.getInstance().savedLocation?.branch_name != null) {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        BBQLocationManager.getInstance().savedLocation?.branch_name
                } else {
                    binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                        getString(R.string.text_select_location)
                }
            }
        }
        // The flag is cleared first so the next resume does not fetch again. IS_FROM_ON_RESUME
        // keeps the home-cart observer from closing the dialog, leaving that to the refresh path.
        if (DeliveryCartResponseSingleton.isNavigatedFromSelectedItem) {
            DeliveryCartResponseSingleton.isNavigatedFromSelectedItem = false
            Log.d("PROGRESS_ONRESUME ", "SHOW")
            mProgressDialog.show()
            AppConfig.IS_FROM_ON_RESUME = true
            viewModel.getCartItems()
            viewModel.getDeliveryHomeCartModel()
            viewModel.refreshDeliveryHomeScreenCartModel()
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(mGpsSwitchStateReceiver)
    }

    /**
     * Runs the configuration lambda on a new transaction and commits it.
     */
    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        beginTransaction().apply {
            func(this)
        }.commit()
    }

    private fun FragmentManager.inTransactionWithBackStack(func: FragmentTransaction.() -> Unit) {
        beginTransaction().apply {
            func(this)
            addToBackStack(null)
        }.commit()
    }

    /**
     * Acts only when the profile has a last-visited name (an empty name counts). If the user has
     * picked an outlet, the saved branch name is read with !!, so a missing saved location throws.
     */
    fun setPreviousLocationDuringDynamicLogin() {
        if (UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != null) {
            if (!BBQLocationManager.getInstance().isOutletSelectedByUser) {
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name
            } else {
                binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                    String.format(BBQLocationManager.getInstance().savedLocation?.branch_name!!)

            }
        }
    }

    /**
     * Uses requireView, so it must only be called while the view exists.
     */
    fun setPreviousLocation() {
        if (UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name != null) {
            requireView().findViewById<TextView>(R.id.barbquePoints).clearComposingText()
            binding.restaurantProfileLayout.findViewById<MaterialTextView>(R.id.restaurant_location).text =
                UserProfileSingleton.getUserProfileInstance().userProfileData?.last_visited_branch_name
        }
    }

    override fun setPreviousLocation(prevLocation: String?) {}

    fun setLastVisitedBranch(lastVisited: String?) {
        lastVisitedBranch = lastVisited
    }

    private fun disableClick() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Clearing a flag that is not set has no further effect, so the many observers that call this
     * may call it repeatedly.
     */
    private fun enableClick() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * PROVIDERS_CHANGED_ACTION fires for any provider change, so the GPS provider is checked
     * explicitly. requireContext holds because the receiver is registered only between onResume
     * and onPause.
     */
    private val mGpsSwitchStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Check if enabled and if not send user to the GPS settings
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGPSDisabledAlertToUser()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Relies on toast having been assigned in onViewCreated.
        toast.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toast.cancel()
    }

    /**
     * The location label records two events and then hands control to LandingActivity.setupViews.
     * The order bar uses the id stored by displayOrderAtBottom.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.restaurant_location -> {
                CommonUtils.setEvent(
                    getString(R.string.event_code_h11),
                    getString(R.string.event_name_h11),
                    getString(R.string.event_name_h11)
                )
                CommonUtils.setEvent(
                    getString(R.string.event_code_d03),
                    getString(R.string.event_name_d03),
                    getString(R.string.event_name_d03)
                )
                (activity as LandingActivity).setupViews()
            }
            R.id.order_layout -> (activity as LandingActivity).navigateToOrderStatusFragment(viewModel.orderId)
        }
    }

    /**
     * Same refetch as the onResume path but without setting IS_FROM_ON_RESUME, so the home-cart
     * observer closes the dialog itself.
     */
    override fun fetchDeliveryHomeCart() {
        if (DeliveryCartResponseSingleton.isNavigatedFromSelectedItem) {
            DeliveryCartResponseSingleton.isNavigatedFromSelectedItem = false
            mProgressDialog.show()
            viewModel.getCartItems()
            viewModel.getDeliveryHomeCartModel()
            viewModel.refreshDeliveryHomeScreenCartModel()
        }
    }

    /**
     * The dialog cannot be cancelled; its only button opens the system location settings.
     */
    private fun showGPSDisabledAlertToUser() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle("Alert!!!")
        alertDialogBuilder.setMessage("Please Enable your location for delivery")
            .setCancelable(false)
            .setPositiveButton("Turn On GPS",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    val callGPSSettingIntent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(callGPSSettingIntent)
                })
        val alert = alertDialogBuilder.create()
        alert.show()
    }


    /**
     * Registers the notification token first, then updates the activity's name and points, then
     * refetches the cart and home cart for the logged-in user.
     */
    override fun onLoginSuccess() {
        registerLoginUserToNotification()
        loginListener?.updateNameAndPointsOnLogin()
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
    }

    override fun onLoginFailed() {}

    /**
     * Runs only while the guest-token flag is set; the outcome arrives in the
     * deleteNotificationTokenForGuestUser observer, which then sends the new token.
     */
    override fun registerLoginUserToNotification() {
        if (AppConfig.notificationGuestUser) viewModel.deleteNotificationGuestUser()
    }

    /**
     * The three requests feed the getCart observer, the home-cart observer and the refresh
     * observer, which redraws the sections.
     */
    override fun onItemAdded() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }

    override fun onImageItemAdded() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }

    override fun refreshPage() {
        viewModel.getCartItems()
        viewModel.getDeliveryHomeCartModel()
        viewModel.refreshDeliveryHomeScreenCartModel()
    }
}
