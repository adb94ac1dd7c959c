/*
 * Turns one androidx Observer into a dispatcher with twenty-one numbered reactions plus a
 * fallback, each for a different screen. Each instance is built with a host object and an id, and
 * onChanged casts both the host and the delivered value to the types that id's branch expects
 * before acting. Most branches react to a Boolean signal, while others take a response model and
 * update views, adapters, dialogs or navigation on the host. The observer keeps no state of its
 * own: everything it reads and writes lives on the host (bindings, progress dialogs, listeners,
 * ViewModel fields) or on AppSession. Hosts therefore need their binding, view model and dialog
 * fields set before a value arrives, because many branches dereference them with !!.
 */
package observers

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import delivery.OrderStatusFragment
import delivery.RateFoodFragment

import androidx.paging.PagedList

import delivery.cart.AddressListFragment
import delivery.cart.CouponVoucherListFragment
import delivery.cart.ApplyCouponCodeEntryContinuation
import delivery.cart.DeliveryAddressSheet
import delivery.cart.ConfirmAddressBottomSheet
import delivery.cart.DeliveryDateFragment
import delivery.cart.PartialSmilesBottomSheet

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import com.telsanor.barbeque.activity.booking.SuccessActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.SplashActivity
import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.ForceUpdateResponseModel
import com.telsanor.barbeque.model.LocationDataWithBrands
import com.telsanor.barbeque.model.UploadProfilePictureResponse
import com.telsanor.barbeque.model.VoucherGiftResponseModel

import delivery.home.ManageAddressFragment
import delivery.home.PromoItemFragment


import app.session.AppSession

import app.phone.input.DispatchClickListener
import app.phone.input.FieldClickListener
import app.phone.input.FieldFocusListener
import app.phone.input.VoucherGiftingFragment
import app.phone.input.HideViewsOnChangeWatcher
import app.phone.input.HideViewsWatcher
import app.phone.input.LoyaltyFragment
import app.phone.input.PhoneNumberWatcher
import app.phone.input.VoucherSubmitListener
import app.phone.input.VouchersFragment

import kotlinx.coroutines.launch
import app.viewmodel.fetchUserSession

import app.dialog.hideKeyboard
import app.dialog.logEvent
import app.dialog.openAddressScreen
import app.dialog.showAlertDialog

import app.booking.ui.ShareBottomSheet

import app.dining.DiningPaymentSheet

import app.adapters.LoyaltyPointsFragment
import app.adapters.RedeemSmilesBottomSheet

import app.click.ClickDispatcher

import app.location.LocationAdapter
import app.location.LocationBottomSheet
import app.location.LocationSelectionHandler

/**
 * One Observer type serves many screens: observerId picks the branch, and target and value must be
 * the screen and payload type that branch casts to, or the cast throws ClassCastException. Any id
 * outside 0 to 20 falls through to the PromoItemFragment branch, so a wrong id fails at that
 * cast rather than being ignored.
 */
class DispatchingObserver(
    val target: Any,
    val observerId: Int,
) : Observer<Any?> {

    /**
     * Receives each emitted value untyped. Branches that cast with "as X?" tolerate null and
     * usually have a null path. Branches written "(value as Boolean?)!!" throw
     * NullPointerException on null, so their source must never emit null.
     */
    override fun onChanged(value: Any?) {
        // Only one branch runs per emission, and the id is fixed at construction, so one instance
        // always serves the same screen and reaction.
        when (observerId) {
            0  -> {
                val fragment = target as ProfileFragment
                // A null model is the failure signal. Both paths cancel the progress bar and make
                // the window touchable again; they differ only in the image reload, the toast text
                // and dismissing the bottom sheet.
                val model = value as UploadProfilePictureResponse?
                if (model != null) {
                    // Only a camera capture reloads the image from currentPhotoPath here.
                    if (fragment.IS_IMAGE_CAPTURED_FROM_CAMERA) {
                        // Loading into binding!!.profileImageView throws if the fragment's binding
                        // is already null, for example after its view was destroyed.
                        Glide.with(fragment)
                            .load(fragment.currentPhotoPath)
                            .centerCrop()
                            .into(fragment.binding!!.profileImageView)
                    }
                    if (fragment.customProgressBar != null) {
                        fragment.customProgressBar!!.cancel()
                    }
                    // Make the screen touchable again after the upload
                    if (fragment.getActivity() != null) {
                        fragment.getActivity()!!.getWindow()
                            ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                    Toast.makeText(
                        fragment.getContext(),
                        fragment.getString(R.string.profile_picture_upload_success),
                        Toast.LENGTH_LONG
                    ).show()
                    // The sheet is dismissed only if it is still showing, so a sheet the user
                    // already closed is left alone.
                    if (fragment.mBottomSheetDialog != null) {
                        if (fragment.mBottomSheetDialog!!.isShowing()) {
                            fragment.mBottomSheetDialog?.dismiss()
                        }
                    }
                } else {
                    if (fragment.customProgressBar != null) {
                        fragment.customProgressBar!!.cancel()
                    }
                    if (fragment.getActivity() != null) {
                        fragment.getActivity()!!.getWindow()
                            ?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                    Toast.makeText(
                        fragment.getContext(),
                        fragment.getString(R.string.profile_picture_upload_failure),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            1  -> {
                val fragment = target as LoyaltyFragment
                // The cast is unchecked: the element type is never verified here, and only the
                // adapter sees the items.
                @Suppress("UNCHECKED_CAST") val transactions = value as PagedList<Any?>?
                if (transactions != null && transactions.size > 0) {
                    // A null or empty page list is not submitted, so the adapter keeps showing its
                    // previous list instead of being cleared to empty.
                    fragment.adapter?.submitList(transactions)
                }
            }

            2  -> {
                val fragment = target as VoucherGiftingFragment
                // A non-null response means the gift succeeded. Each outcome logs its own event
                // before touching the dialogs.
                val response = value as VoucherGiftResponseModel?
                if (response != null) {
                    logEvent(
                        fragment.getString(R.string.event_code_hd03a),
                        fragment.getString(R.string.event_name_hd03a),
                        fragment.getString(R.string.event_name_hd03a)
                    )
                    // On success the gift form is dismissed as well as the progress dialog; on
                    // failure only the progress dialog is cancelled, before the error toast.
                    fragment.giftDialog?.dismiss()
                    fragment.mProgressBar.cancel()
                } else {
                    logEvent(
                        fragment.getString(R.string.event_code_hh03b),
                        fragment.getString(R.string.event_name_hd03b),
                        fragment.getString(R.string.event_name_hd03b)
                    )
                    fragment.mProgressBar.cancel()
                    Toast.makeText(
                        fragment.getContext(),
                        fragment.getString(R.string.happiness_card_gift_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            3  -> {
                val fragment = target as VouchersFragment
                // A null value throws here. An empty voucher number opens no dialog, so the form
                // appears only for a real voucher.
                val giftVoucherNumber = (value as String?)!!
                if (!giftVoucherNumber.isEmpty()) {
                    val inflater = LayoutInflater.from(fragment.getContext())
                    val dialogView = inflater.inflate(R.layout.voucher_gifting_fragment, null)

                    val builder = AlertDialog.Builder(fragment.getContext())
                    builder.setView(dialogView)

                    // Every view lookup is forced with !!, so the inflated layout must contain all
                    // twelve ids or this branch throws before the dialog is built.
                    val countryCodePicker = dialogView.findViewById<CountryCodePicker>(R.id.cp)!!
                    val phoneNumberEditText = dialogView.findViewById<EditText>(R.id.user_phone_number)!!
                    val phoneNumberErrorTextView = dialogView.findViewById<TextView>(R.id.error_field_number)!!
                    val countryCodeTextView = dialogView.findViewById<TextView>(R.id.title_phone_number)!!
                    val phoneNumberTextView = dialogView.findViewById<TextView>(R.id.phone_number)!!
                    val enteredEmailEditText = dialogView.findViewById<EditText>(R.id.enteredEmailEditText)!!
                    val emailErrorTextView = dialogView.findViewById<TextView>(R.id.error_email)!!
                    val enteredNameEditText = dialogView.findViewById<EditText>(R.id.enteredNameEditText)!!
                    val nameErrorTextView = dialogView.findViewById<TextView>(R.id.error_name)!!
                    val giftButton = dialogView.findViewById<AppCompatButton>(R.id.giftButton)!!
                    val selectFromContactsTextView = dialogView.findViewById<MaterialTextView>(R.id.select_from_contacts)!!
                    val selectContactsImageView = dialogView.findViewById<ImageView>(R.id.select_contacts_image)!!

                    // Focus goes to the phone field first. The watcher, focus and click listeners
                    // all get the same phone, code and label views, so they update one shared set
                    // of views.
                    phoneNumberEditText.isFocusable = true
                    phoneNumberEditText.requestFocus()
                    phoneNumberEditText.addTextChangedListener(PhoneNumberWatcher(fragment, countryCodePicker, phoneNumberEditText, phoneNumberErrorTextView))
                    phoneNumberEditText.onFocusChangeListener = FieldFocusListener(fragment, phoneNumberEditText, countryCodeTextView, phoneNumberTextView, 1)
                    phoneNumberEditText.setOnClickListener(FieldClickListener(fragment, phoneNumberEditText, countryCodeTextView, phoneNumberTextView, 1))
                    selectFromContactsTextView.setOnClickListener(ClickDispatcher(fragment, 3))
                    selectContactsImageView.setOnClickListener(DispatchClickListener(fragment, 0))
                    // The email field's watcher holds the name and phone error views, and the name
                    // field's watcher holds the email and phone ones, so each text field is wired
                    // to the other two fields' error views.
                    enteredEmailEditText.addTextChangedListener(HideViewsWatcher(nameErrorTextView, phoneNumberErrorTextView))
                    enteredNameEditText.addTextChangedListener(HideViewsOnChangeWatcher(emailErrorTextView, phoneNumberErrorTextView))
                    // The submit listener gets every input and error view plus the voucher number,
                    // so validation and the gift request happen in that listener, not here.
                    giftButton.setOnClickListener(VoucherSubmitListener(fragment, phoneNumberEditText, countryCodePicker, phoneNumberErrorTextView, enteredEmailEditText, emailErrorTextView, enteredNameEditText, nameErrorTextView, giftVoucherNumber, 1))

                    // Each non-empty number builds a fresh dialog and overwrites the stored
                    // reference, so only the latest dialog stays reachable through the fragment.
                    fragment.giftDialog = builder.create()
                    fragment.giftDialog?.setCanceledOnTouchOutside(true)
                    fragment.giftDialog?.show()
                }
            }

            4  -> {
                val sheet = target as ShareBottomSheet
                // Only true acts; false does nothing and null throws.
                val result = (value as Boolean?)!!
                if (result) {
                    logEvent(
                        MainApplication.appContext.getString(R.string.event_code_rh02c),
                        MainApplication.appContext.getString(R.string.event_name_rh02c),
                        MainApplication.appContext.getString(R.string.event_name_rh02c)
                    )
                    // branchContact must be set before true arrives, or !! throws. The number is
                    // placed after "tel:" in an ACTION_DIAL intent, which opens the dialer with
                    // the number filled in but does not place the call.
                    val phoneNumber = sheet.branchContact!!
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phoneNumber")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // The second argument is the options Bundle, passed as null.
                    sheet.startActivity(callIntent, null)
                }
            }

            5  -> {
                val sheet = target as DiningPaymentSheet
                val success = (value as Boolean?)!!
                // On failure only an event is logged; the sheet stays open, so the user can try
                // again from it.
                if (success) {
                    logEvent(
                        MainApplication.appContext.getString(R.string.event_code_ap10a),
                        MainApplication.appContext.getString(R.string.event_name_ap10a),
                        MainApplication.appContext.getString(R.string.event_name_ap10a)
                    )
                    // The extra tells SuccessActivity which screen variant to show. The sheet is
                    // dismissed only after the start request has been made.
                    val intent = Intent(sheet.activity, SuccessActivity::class.java)
                    intent.putExtra("success_screen_type", SuccessActivity.SuccessScreenType.AFTER_DINNING)
                    sheet.startActivity(intent)
                    sheet.dismiss()
                } else {
                    logEvent(
                        MainApplication.appContext.getString(R.string.event_code_ap10b),
                        MainApplication.appContext.getString(R.string.event_name_ap10b),
                        MainApplication.appContext.getString(R.string.event_name_ap10b)
                    )
                }
            }

            6  -> {
                val fragment = target as LoyaltyPointsFragment
                val boolean = (value as Boolean?)!!
                // The cast assumes the host activity is LandingActivity; any other host, or a null
                // activity, makes it throw.
                if (boolean) {
                    (fragment.getActivity() as LandingActivity).selectHomeTab()
                }
            }

            7  -> {
                val sheet = target as RedeemSmilesBottomSheet
                val boolean = (value as Boolean?)!!
                // Disables the label and reveals the container; false leaves both as they are.
                if (boolean) {
                    sheet.binding!!.labelView.setEnabled(false)
                    sheet.binding!!.container.setVisibility(View.VISIBLE)
                }
            }

            8  -> {
                val sheet = target as LocationBottomSheet
                // A null value throws on the next line. The brand chosen is the first whose id
                // equals the session brand's id; when nothing matches, brand is null and the
                // adapter receives null data.
                val data = value as LocationDataWithBrands?

                val brand = data!!.brands?.firstOrNull { it.id == AppSession.instance.brand?.id }

                // The list gets a vertical, non-reversed LinearLayoutManager before its adapter is
                // attached.
                val recyclerView = sheet.binding.locationRecycler
                recyclerView.layoutManager =
                    LinearLayoutManager(MainApplication.appContext, RecyclerView.VERTICAL, false)
                sheet.binding.locationRecycler.layoutManager = recyclerView.layoutManager

                // The adapter is also kept on sheet.locationAdapter, so the sheet can reach it
                // later. The selection handler gets the sheet and the same RecyclerView.
                val locationAdapter =
                    LocationAdapter(brand?.data, LocationSelectionHandler(sheet, recyclerView))
                sheet.locationAdapter = locationAdapter

                sheet.location_recyclerView.setAdapter(locationAdapter)
                // Clearing the popular list's adapter leaves only the location results visible.
                sheet.popularListRecyclerView.setAdapter(null)
            }

            9  -> {
                val activity = target as SplashActivity
                // forceUpgrade is checked before recommendUpgrade, so a response with both true
                // gets the forced dialog. A null flag counts as false.
                val model = value as ForceUpdateResponseModel?
                val tag = activity.logTag
                if (model != null) {
                    Log.d(tag, "onCreate: forceUpdateResponseSuccess")
                    if (model.forceUpgrade != null && model.forceUpgrade!!) {
                        Log.d(tag, "onCreate: Do force Upgrade")
                        // Both dialogs use the same title, text and button strings and differ only
                        // in the listener class that handles the buttons.
                        showAlertDialog(
                            activity,
                            activity.getString(R.string.force_update_dialog_title),
                            activity.getString(R.string.force_update_dialog_description),
                            activity.getString(R.string.force_update_positive_button_text),
                            activity.getString(R.string.force_update_negative_button_text),
                            SplashActivity.ForceUpdateListener(activity),
                            false,
                            true
                        )
                    } else if (model.recommendUpgrade != null && model.recommendUpgrade!!) {
                        Log.d(tag, "onCreate: recommendUpdate")
                        showAlertDialog(
                            activity,
                            activity.getString(R.string.force_update_dialog_title),
                            activity.getString(R.string.force_update_dialog_description),
                            activity.getString(R.string.force_update_positive_button_text),
                            activity.getString(R.string.force_update_negative_button_text),
                            SplashActivity.RecommendUpdateListener(activity),
                            false,
                            true
                        )
                    } else {
                        // With no upgrade needed, the session-expiry check runs before the user
                        // session is fetched. The same pair runs when the response is null.
                        Log.d(tag, "onCreate: $model")
                        Log.d(tag, "onCreate: SessionExpiry")
                        activity.checkSessionExpiry()
                        activity.viewModel.fetchUserSession()
                    }
                } else {
                    // A null response does not block startup; it falls through to the session
                    // steps just like a normal response.
                    Log.d(tag, "onCreate: Empty Response")
                    activity.checkSessionExpiry()
                    activity.viewModel.fetchUserSession()
                }
            }

            10 -> {
                val activity = target as VoucherDetailActivity
                val cartResponse = value as AddCartResponseModel?
                if (cartResponse != null) {
                    // Before the screen is updated, the response is written to
                    // k1_2.latestCartResponse.
                    k1_2.latestCartResponse = cartResponse
                    // The cart line of this voucher, only when exactly one line matches
                    val matchingItem = cartResponse.orderItems?.singleOrNull { item ->
                        item != null && item.productId == activity.voucherProductId
                    }
                    val currencyCode = cartResponse.currencyCode
                    val orderId = cartResponse.orderId
                    val orderItems = cartResponse.orderItems
                    val taxes = cartResponse.taxes
                    val totalPrice = cartResponse.totalPrice
                    // addCartResponse is built from the same five values taken from the response
                    // rather than being assigned the received object itself.
                    activity.addCartResponse = AddCartResponseModel(
                        currencyCode,
                        orderId,
                        orderItems,
                        taxes,
                        totalPrice
                    )

                    // The swap from add button to counter happens only while the add button is
                    // still visible. Once it is GONE, later responses no longer update the
                    // quantity text here.
                    if (matchingItem != null && activity.binding.addButton.visibility == View.VISIBLE) {
                        activity.binding.addButton.visibility = View.GONE
                        (activity.binding.cartCounter.counterLayout as LinearLayout).visibility = View.VISIBLE
                        (activity.binding.cartCounter.quantityText as TextView).text =
                            matchingItem.quantity.toString()
                        activity.binding.viewCartButton.visibility = View.VISIBLE
                    }
                }
            }

            11 -> {
                val fragment = target as RateFoodFragment
                // Navigation happens when the value is null or non-zero; only an exact 0 skips it.
                // For example, 3 navigates and 0 does not.
                val quantity = value as Int?
                if (quantity == null || quantity != 0) {
                    // Any activity other than LandingActivity means no navigation. Missing outlet
                    // values fall back to an empty string or 0, as the next lines show.
                    if (fragment.getActivity() is LandingActivity) {
                        val outletName = fragment.viewModel.outletName ?: ""
                        val outletId = fragment.viewModel.outletId ?: ""
                        val pageNumber = fragment.viewModel.pageNumber ?: 0
                        val entityId = fragment.viewModel.entityId ?: 0
                        (fragment.getActivity() as LandingActivity).navigateToOutlet(
                            outletName,
                            outletId,
                            pageNumber,
                            entityId
                        )
                    }
                }
            }

            12 -> {
                val fragment = target as OrderStatusFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    try {
                        // All three values can be null. A null is interpolated as the text "null"
                        // into the query, so the maps app receives that text rather than no
                        // location.
                        val latitude = fragment.viewModel.orderStatus?.data?.branch_lat
                        val longitude = fragment.viewModel.orderStatus?.data?.branch_long
                        val outletName = fragment.viewModel.orderStatus?.data?.branch_name
                        val locationUri = Uri.parse(
                            "http://maps.google.com/maps?q=loc:$latitude,$longitude (Grill House $outletName)"
                        )
                        val mapsIntent = Intent(Intent.ACTION_VIEW, locationUri)
                        // setClassName targets the maps activity explicitly instead of letting the
                        // system choose an app.
                        mapsIntent.setClassName(
                            "com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity"
                        )
                        // If the maps activity cannot be started, the exception lands in the catch
                        // below and the tap has no visible effect.
                        fragment.startActivity(mapsIntent)
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
            }

            13 -> {
                // The progress dialog is cancelled first, before any check, so it closes even when
                // the response or its data is null.
                val fragment = target as AddressListFragment
                val response = value as DeliveryGetAddressResponse?
                fragment.progressDialog.cancel()
                // A null response or null data leaves the footer and scroll view as they were.
                if (response?.data != null) {
                    // An empty address list shows the footer and hides the scroll view; a
                    // non-empty list does the reverse.
                    if (response.data.address.isEmpty()) {
                        fragment.binding!!.footer.setVisibility(View.VISIBLE)
                        fragment.binding!!.scrollView.setVisibility(View.GONE)
                    } else {
                        fragment.binding!!.footer.setVisibility(View.GONE)
                        fragment.binding!!.scrollView.setVisibility(View.VISIBLE)
                        val vm = fragment.viewModel
                        val addresses = response.data.address
                        // Each address goes to exactly one adapter by its servicable flag. For
                        // example, flags true, false, true give two serviceable entries and one
                        // unserviceable.
                        vm.serviceableAddressAdapter.submitList(addresses.filter { it.servicable })
                        vm.unserviceableAddressAdapter.submitList(addresses.filter { !it.servicable })
                    }
                }
            }

            14 -> {
                val sheet = target as DeliveryAddressSheet
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // The listener is told about the current-location click before the keyboard is
                    // hidden and the sheet dismissed. A missing listener skips only that call.
                    val listener = sheet.addressSearchListener
                    if (listener != null) {
                        listener.onCurrentLocationClicked()
                    }
                    val activity = sheet.activity
                    if (activity != null) {
                        val view = sheet.view
                        // The keyboard is hidden while the sheet still exists, using its view's
                        // window token; a null activity skips this step.
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view?.windowToken, 0)
                    }
                    // Dismissal happens even when the listener or the activity was missing.
                    sheet.dismiss()
                }
            }

            15 -> {
                val fragment = target as ConfirmAddressBottomSheet
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // The new address sheet inherits this sheet's searchListener, so its
                    // current-location action (branch 14) reaches the same listener.
                    val addressSheet = DeliveryAddressSheet()
                    addressSheet.addressSearchListener = fragment.searchListener
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        val fragmentManager = activity.supportFragmentManager
                        // Without an activity the new sheet is never shown, yet this sheet is
                        // still dismissed below, leaving neither open.
                        addressSheet.show(fragmentManager, addressSheet.tag)
                    }
                    fragment.dismiss()
                }
            }

            16 -> {
                val fragment = target as CouponVoucherListFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // Null or empty input shows the toast instead of sending a request; any other
                    // text is sent as is, without further checks.
                    if (!fragment.binding.searchInput.getText().isNullOrEmpty()) {
                        val progressDialog = fragment.customProgressBar
                        progressDialog.show()
                        fragment.hideKeyboard()
                        val couponCode = fragment.binding.searchInput.getText().toString()
                        // A missing branch gives an empty branch id, and a null profile or mobile
                        // number becomes the text "null" through toString.
                        val branchId = AppSession.instance.selectedBranch?.branch_id ?: ""
                        val profile = UserSession.getUserProfile()
                        val mobileNumber = profile?.mobile_number.toString()
                        val verifyCouponBody = DeliveryVerifyCouponVoucherRequestBody(
                            couponCode,
                            branchId,
                            mobileNumber,
                            fragment.viewModel.couponBarcode,
                            fragment.viewModel.couponPromocode
                        )
                        // Two events are logged on each apply: one from the fragment's strings and
                        // one from the application context's strings.
                        logEvent(
                            fragment.getString(R.string.event_code_c16),
                            fragment.getString(R.string.event_name_c16),
                            fragment.getString(R.string.event_name_c16)
                        )
                        val viewModel = fragment.viewModel
                        // The request and the applying flag are stored on the ViewModel before the
                        // coroutine starts, so ApplyCouponCodeEntryContinuation reads them.
                        viewModel.verifyBody = verifyCouponBody
                        viewModel.applying = true
                        logEvent(
                            MainApplication.appContext.getString(R.string.event_code_cc06),
                            MainApplication.appContext.getString(R.string.event_name_cc06),
                            MainApplication.appContext.getString(R.string.event_name_cc06)
                        )
                        // The continuation runs in viewModelScope, so it is cancelled along with
                        // the ViewModel, not with the fragment.
                        viewModel.viewModelScope.launch {
                            ApplyCouponCodeEntryContinuation(viewModel)
                        }
                    } else {
                        // The empty-input toast uses literal text, not a string resource.
                        Toast.makeText(fragment.requireContext(), "Enter Valid Coupon Code",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }

            // A sheet's close click: PartialSmilesBottomSheet's cross icon (smilesLoading)
            17 -> {
                // The cast is to the base BottomSheetDialogFragment, so any subclass can use this
                // id to be dismissed on true.
                val fragment = target as com.google.android.material.bottomsheet.BottomSheetDialogFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    fragment.dismiss()
                }
            }

            18 -> {
                val sheet = target as PartialSmilesBottomSheet
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // The first check rejects empty text, text that is no int (such as a number
                    // too long for one) and values above availablePoints; a null availablePoints
                    // throws here instead.
                    if (sheet.binding!!.inputField.text.toString().toIntOrNull()?.let { it <= sheet.viewModel.availablePoints!!.toInt() } != true) {
                        Toast.makeText(sheet.requireContext(), "Enter valid smiles value",
                            Toast.LENGTH_LONG).show()
                    } else if (sheet.binding!!.inputField.text.toString().toInt() == 0) {
                        Toast.makeText(sheet.requireContext(),
                            "Enter smiles greater than 0 and less than smiles value",
                            Toast.LENGTH_LONG).show()
                    } else {
                        if (sheet.partialSmilesListener != null) {
                            // The sheet closes even when no listener is set, so the value is then
                            // dropped.
                            sheet.partialSmilesListener!!.smilesEnteredValue(sheet.binding!!.inputField.text.toString().toInt())
                        }
                        sheet.dismiss()
                    }
                }
            }

            19 -> {
                val fragment = target as DeliveryDateFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // Only true dismisses; false leaves the fragment open.
                    fragment.dismiss()
                }
            }

            20 -> {
                val fragment = target as ManageAddressFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // true shows the progress dialog and false cancels it, so this observer drives
                    // the dialog both ways.
                    fragment.progressDialog?.show()
                } else {
                    // A null progressDialog makes both calls do nothing, so the observer can fire
                    // before the dialog exists.
                    fragment.progressDialog?.cancel()
                }
            }

            else -> {
                // Reached by every id other than 0 to 20, including negative ones.
                val fragment = target as PromoItemFragment
                val boolean = (value as Boolean?)!!
                if (boolean) {
                    // On true the address screen is opened with the fragment's context and the
                    // fragment itself.
                    openAddressScreen(fragment.requireContext(), fragment)
                }
            }
        }
    }
}
