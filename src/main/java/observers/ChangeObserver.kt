/*
 * Routes LiveData updates to many unrelated screens through a single observer type. Each instance
 * is built with an owner object and an integer kind, and onChanged picks a branch by that kind.
 * Each branch casts the owner to one screen type and the value to one payload type, then updates
 * that screen's views, dialogs or view model. Several branches also write shared state: AppFlags,
 * AppState, AppSession, DeliveryCartHolder, the user profile and default shared preferences. The
 * owner, kind and observed data must match, or a cast throws ClassCastException on the first
 * update.
 */
package observers

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.lifecycle.Observer
import androidx.activity.ActivityHelper
import app.session.AppState
import app.adapters.FeedbackFragment
import app.adapters.FeedbackQuestionSheet
import app.booking.ui.CabPickerSheet
import app.booking.ui.VoucherCouponBottomSheet
import app.booking.ui.ReservationErrorBottomSheet
import app.dialog.AlertDialogHelper
import flags.AppFlags
import androidx.core.graphics.drawable.DrawableCompat
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.SendNotificationTokenJob
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.Coupon
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.FeedbackQuestonsResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.CouponVoucherViewDetailInterface
import delivery.AddressDialogFragment
import delivery.DeliveryCartHolder
import delivery.OrderStatusDetailsFragment
import delivery.OrderStatusFragment
import delivery.SaveAddressJob
import delivery.cart.AddAddressFragment
import delivery.cart.ConfirmAddressBottomSheet
import delivery.cart.AddressListFragment
import delivery.cart.CouponVoucherDetailSheet
import delivery.cart.CouponVoucherListFragment
import delivery.cart.DeliveryDateFragment
import delivery.cart.NoOpListener
import delivery.cart.UpdateOrderAddressJob
import delivery.home.OptionSelectionSheet
import delivery.home.RatingFeedbackDetailFragment
import text.CoroutineLauncher
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Holds no state of its own beyond the owner and kind given at construction. One kind value
 * selects one branch for the life of the instance. Any kind outside 0 to 18, including negative
 * values, falls to the OptionSelectionSheet branch.
 */
class ChangeObserver(
    private val owner: Any,
    private val kind: Int
) : Observer<Any?> {

    /**
     * Runs once per emitted value. The value is cast inside each branch, so a null value throws in
     * every branch that casts to a non-null type: 1, 2, 5, 6, 10, 11, 13, 15, 17, 18 and the else
     * branch.
     */
    override fun onChanged(value: Any?) {
        // Read once here and used by the profile branch (0) and the address branch (10).
        val userSession = UserSession.instance

        when (kind) {
            0 -> {
                val f = owner as ProfileFragment
                val userInfo = value as UpdateUserResponse?

                if (userInfo != null) {

                    // On a successful profile update, logs the p04a analytics event. Both the name
                    // and the value arguments are read from the event_name_p04a resource.
                    val eventCode = ActivityHelper.getString(R.string.event_code_p04a)
                    val eventName = ActivityHelper.getString(R.string.event_name_p04a)
                    val eventValue = ActivityHelper.getString(R.string.event_name_p04a)
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)

                    // Once a save succeeds, the birthday and anniversary fields stop opening their
                    // pickers.
                    f.binding.birthdayText.isClickable = false
                    f.binding.anniversaryText.isClickable = false
                    // The toast is kept on the fragment, so the fragment still holds a reference
                    // to it after it is shown.
                    f.toast = Toast.makeText(f.requireContext(), userInfo.message, Toast.LENGTH_LONG)
                    f.toast?.show()
                    f.binding.userNameText.text = f.getString(R.string.profile_user_name, f.binding.profileNameEditText.text.toString())
                    // savedName becomes the committed name. It is written into the session profile
                    // below, after the keyboard is hidden.
                    f.savedName = f.binding.profileNameEditText.text.toString()

                    // Captures the current texts before the screen switches to display mode. Email
                    // and phone are copied from their input fields into the read-only text views.
                    val strBirthDay = f.binding.birthdayText.text.toString()
                    val strAnniversary = f.binding.anniversaryText.text.toString()
                    val strEmail = f.binding.emailInput.text.toString()
                    val strPhone = f.binding.phoneInput.text.toString()

                    val strFullName = f.binding.profileNameEditText.text.toString()
                    val user = UserSession.getUserProfile()
                    user?.name = strFullName

                    // Switches from edit mode to display mode: the name editor is hidden, the name
                    // label and edit icons are shown, and the progress bar is cleared.
                    f.binding.saveButton.visibility = View.VISIBLE
                    f.binding.profileNameEditText.visibility = View.GONE
                    f.binding.userNameText.visibility = View.VISIBLE
                    f.binding.editNameIcon.visibility = View.VISIBLE
                    f.binding.editEmailIcon.visibility = View.VISIBLE
                    f.binding.editBirthdayIcon.visibility = View.VISIBLE

                    f.binding.progressBar.visibility = View.GONE

                    f.binding.birthdayText.text = strBirthDay
                    f.binding.anniversaryText.text = strAnniversary
                    f.binding.emailText.text = strEmail
                    f.binding.phoneText.text = strPhone

                    // Each display field is dimmed while it still shows its placeholder resource.
                    // For example, phoneText equal to R.string.phone gets disabledAlpha, and any
                    // entered number gets enabledAlpha.
                    if (f.binding.phoneText.text == f.getString(R.string.phone)) {
                        f.binding.phoneText.alpha = f.disabledAlpha
                    } else {
                        f.binding.phoneText.alpha = f.enabledAlpha
                    }

                    if (f.binding.emailText.text == f.getString(R.string.email)) {
                        f.binding.emailText.alpha = f.disabledAlpha
                    } else {
                        f.binding.emailText.alpha = f.enabledAlpha
                    }

                    if (f.binding.anniversaryText.text == f.getString(R.string.anniversary)) {
                        f.binding.anniversaryText.alpha = f.disabledAlpha
                    } else {
                        f.binding.anniversaryText.alpha = f.enabledAlpha
                    }

                    if (f.binding.birthdayText.text == f.getString(R.string.birthday)) {
                        f.binding.birthdayText.alpha = f.disabledAlpha
                    } else {
                        f.binding.birthdayText.alpha = f.enabledAlpha
                    }

                    // The cast to a non-null type throws if the fragment has no context, so this
                    // branch requires the fragment to be attached.
                    val inputManager = (f.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(f.binding.profileNameEditText.windowToken, 0)

                    userSession.getUserProfile()?.name = f.savedName

                    // Splits on single spaces and takes the first piece for the greeting. "Ada
                    // Lovelace" gives "Ada". An empty name gives [""], so index 0 always exists.
                    val nameSplit: Array<String> = f.binding.profileNameEditText.text.toString().split(" ").toTypedArray()
                    f.binding.profileHeaderText.text = f.getString(R.string.profile_screen_header, nameSplit[0])

                    val context = f.requireContext()
                    val nameToSave = f.binding.profileNameEditText.text.toString()
                    // Persists the entered name under "user_name". commit() writes synchronously,
                    // and its boolean result is not checked.
                    val sf = PreferenceManager.getDefaultSharedPreferences(context)
                    if (sf != null && !TextUtils.isEmpty("user_name")) {
                        val editor = sf.edit()
                        editor.putString("user_name", nameToSave)
                        editor.commit()
                    }

                } else {
                    // On a null response, only the p04b event is logged. No view is changed.
                    val eventCode = ActivityHelper.getString(R.string.event_code_p04b)
                    val eventName = ActivityHelper.getString(R.string.event_name_p04b)
                    val eventValue = ActivityHelper.getString(R.string.event_name_p04b)
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)
                }
            }

            1 -> {
                val f = owner as UpdateEmailBottomSheet
                // Only true acts. It closes the progress dialog and shows the view model's status
                // message. False is ignored.
                val editProfileResponseModel = value as Boolean
                if (editProfileResponseModel) {
                    f.progressDialog.cancel()
                    Toast.makeText(f.context, f.viewModel.getStatusMessage(), Toast.LENGTH_LONG).show()
                }
            }

            2 -> {
                val f = owner as UpdateMobileFragment
                val editProfileResponseModel = value as Boolean
                if (editProfileResponseModel) {
                    f.progressDialog.cancel()
                    // On true, the error message is shown, passed to the listener's onFailure, and
                    // the fragment is then dismissed.
                    Toast.makeText(f.context, f.viewModel.errorMessage, Toast.LENGTH_LONG).show()
                    f.listener?.onFailure(f.viewModel.errorMessage)
                    f.dismiss()
                }
            }

            3 -> {
                // The value is cast but not read. Each update dims the third image and the fourth
                // text, whatever the status is.
                val f = owner as CabPickerSheet
                val status = value as Boolean?
                CabPickerSheet.dimImageView(f.binding?.thirdImage)
                CabPickerSheet.dimTextView(f.binding?.fourthText)
            }

            4 -> {
                val f = owner as VoucherCouponBottomSheet
                // The observed value is the text shown directly in a long toast.
                val listCoupons = value as String?
                Toast.makeText(f.context, listCoupons, Toast.LENGTH_LONG).show()
            }

            5 -> {
                val f = owner as ReservationErrorBottomSheet
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // Any exception from startActivity, such as a missing dialer app, is caught, so
                // the sheet stays open.
                val startCalling = value as Boolean
                if (startCalling) {
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:00000000000")
                        f.startActivity(callIntent)
                    } catch (e: java.lang.Exception) {
                        e.stackTrace
                    }
                }
            }

            6 -> {
                val f = owner as FeedbackFragment
                // The response must be non-null. Its question list goes to a new sheet, with this
                // fragment as the sheet's select listener, so answers return to it.
                val result = value as FeedbackQuestonsResponse
                val feedbackQuestionList = result.feedBackQuestionMaster
                val sheet = FeedbackQuestionSheet()
                sheet.selectListener = f
                sheet.questions = feedbackQuestionList
                sheet.show(f.requireActivity().supportFragmentManager, sheet.getTag())
            }

            7 -> {
                val f = owner as HamburgerMenuFragment
                // A nullable status code. Only 200 or 201 count as success; for example, 204 or
                // null reaches the failure log.
                val statusCode = value as Int?
                val TAG = HamburgerMenuFragment::class.java.simpleName
                // Evaluates as (non-null and 200) or (non-null and 201).
                if (statusCode != null && statusCode == 200 || statusCode != null && statusCode == 201) {
                    Log.d(TAG, "Deleted for Guest User, called sendNotificationTokenToServer ")
                    val hamBurGerViewModel = f.mHamBurGerViewModel
                    run {
                        // Skips registration when AppFlags.tokenSent is already set, or when the
                        // stored token is null or empty.
                        if (!AppFlags.tokenSent) {
                            val token = SessionPreferences.getToken(MainApplication.appContext)
                            if (token != null && token.length > 0) {
                                val notificationDataRequestBody = NotificationDataRequestBody("ANDROID", token)
                                // Launched on the view model's scope, so it is cancelled with the
                                // view model. The job is invoked with the coroutine scope as its
                                // argument.
                                hamBurGerViewModel.scope.launch {
                                    SendNotificationTokenJob(hamBurGerViewModel, notificationDataRequestBody, null)(this)
                                }
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "Deleted for Guest User failed")
                }
            }

            8 -> {
                val activity = owner as LandingActivity
                // A null response and a response with null data are handled the same way: the cart
                // is requested again for the selected branch.
                var response = value as DeliveryHomeScreenCartModel?

                if (response?.data != null) {
                    // Data being non-null does not cover the item count. If total_item_count
                    // is null, the !! throws.
                    activity.setCartBadgeCount(response.data?.total_item_count!!)
                    // Updates the shared cart holder only after the badge is set, and only for
                    // responses that carry data.
                    DeliveryCartHolder.updateHomeCartModel(response)
                } else {
                    // The branch id may be null when no branch is selected, and it is passed
                    // through as is.
                    activity.landingActivityViewModel.getDeliveryHomeCartModel(
                        AppSession.instance.selectedBranch?.branch_id
                    )
                }
            }

            9 -> {
                val f = owner as LandingFragment
                // Same success rule as kind 7 (200 or 201). Here the token is handed straight to
                // the view model's registerNotificationToken instead of a launched job.
                val statusCode = value as Int?
                val TAG = LandingFragment::class.java.simpleName
                if (statusCode != null && statusCode == 200 || statusCode != null && statusCode == 201) {
                    Log.d(TAG, "Deleted for Guest User, called sendNotificationTokenToServer ")
                    val hamBurGerViewModel = f.viewModel
                    run {
                        if (!AppFlags.tokenSent) {
                            val token = SessionPreferences.getToken(MainApplication.appContext)
                            if (token != null && token.length > 0) {
                                val notificationDataRequestBody = NotificationDataRequestBody("ANDROID", token)
                                hamBurGerViewModel.registerNotificationToken(notificationDataRequestBody)
                            }
                        }
                    }

                } else {
                    Log.d(TAG, "Deleted for Guest User failed")
                }
            }

            10 -> {
                val f = owner as AddressDialogFragment
                // Only true acts. It shows the progress dialog, refreshes nearby branches and
                // saves the selected address.
                val defaultStyle = value as Boolean
                if (defaultStyle) {
                    f.mProgressDialog.show()
                    val activity = f.activity
                    // Requires the host activity to be LandingActivity. A null activity or another
                    // type throws here.
                    val currentTab = (activity as LandingActivity).currentTab
                    // The "reservation" tab fetches with isFromDelivery = false, and "ubq_home"
                    // uses the default. Any other tab fetches no branches, but the address is
                    // still saved.
                    if (currentTab == "reservation") {
                        AppSession.fetchNearbyBranches(AppSession.instance, f.selectedLatitude, f.selectedLongitude, isFromDelivery = false)
                    } else if (currentTab == "ubq_home") {
                        AppSession.fetchNearbyBranches(AppSession.instance, f.selectedLatitude, f.selectedLongitude)
                    }
                    // Arguments are positional. Nullable fields are turned into text with
                    // toString(), so a null postalCode yields the literal text "null" in every
                    // field taken from it. The mobile number fills two positions.
                    val addressRequestBody = AddAddressRequestBody(
                        f.postalCode?.addressLine1.toString(),
                        "",
                        userSession.getUserProfile()?.mobile_number.toString(),
                        f.postalCode?.flatNo.toString(),
                        " ",
                        f.selectedLatitude.toString(),
                        f.selectedLongitude.toString(),
                        userSession.getUserProfile()?.mobile_number.toString(),
                        "",
                        "",
                        f.postalCode?.postalCode.toString()
                    )
                    val viewModel = f.viewModel
                    // The request body is stored on the view model before the save job starts,
                    // because the job is given only the view model.
                    viewModel.addAddressRequestBody = addressRequestBody
                    viewModel.viewModelScope.launch { SaveAddressJob(viewModel).run() }
                }
            }

            11 -> {
                val f = owner as OrderStatusFragment
                val showOrderStatus = value as Boolean
                if (showOrderStatus) {
                    // The order status is published to AppState before the details sheet is shown.
                    AppState.orderStatus = f.viewModel.orderStatus
                    val viewOrderFragment = OrderStatusDetailsFragment()
                    viewOrderFragment.show(f.requireActivity().supportFragmentManager, viewOrderFragment.getTag())
                }
            }

            12 -> {
                val f = owner as AddAddressFragment
                val requestBody = value as DeliveryGetAddressResponse?
                f.binding.headerTextView.setEnabled(true)
                // A null response or null data only cancels the progress dialog; see the else
                // branch.
                val data = requestBody?.data
                if (data != null) {
                    f.binding.captionTextView.clearComposingText()
                    f.binding.firstNameEditText.clearComposingText()
                    f.binding.lastNameEditText.clearComposingText()
                    f.binding.emailEditText.clearComposingText()
                    f.binding.phoneEditText.clearComposingText()
                    f.binding.headerTextView.setEnabled(true)
                    // Stores the first address's address_id. This throws if the address list is
                    // null or empty, or if that id is null.
                    f.viewModel.latLngText = data?.address?.get(0)?.address_id!!
                    val activity = f.activity
                    activity?.let {
                        val view = f.view
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    }
                    // The order address is updated only when the form was opened neither to edit
                    // an address nor from address management. Otherwise the flag is cleared, so
                    // the next response starts fresh, and address management opens.
                    if (f.viewModel.isDefaultAddress != true && !AppFlags.openedFromManageAddress) {
                        val viewModel = f.viewModel
                        viewModel.viewModelScope.launch { UpdateOrderAddressJob(viewModel).run() }
                    } else {
                        // Clearing the flag here means the next address response, if not opened
                        // from manage address, takes the update-order path.
                        AppFlags.openedFromManageAddress = false
                        f.progressDialog.cancel()
                        val activity = f.activity
                        (activity as LandingActivity).navigateToManageAddressFragment()
                    }
                } else {
                    // With no data, the dialog is closed and the form stays open for another
                    // attempt.
                    f.progressDialog.cancel()
                }
            }

            13 -> {
                val f = owner as AddressListFragment
                // Mirrors a loading flag: true shows the progress dialog and false cancels it.
                val status = value as Boolean
                if (status) {
                    f.progressDialog.show()
                } else {
                    f.progressDialog.cancel()
                }
            }

            14 -> {
                val f = owner as ConfirmAddressBottomSheet
                val updateOrderAddressResponse = value as DeliveryUpdateOrderAddressResponse?
                f.binding.labelView.setEnabled(true)
                f.mProgressDialog.cancel()
                if (updateOrderAddressResponse != null) {
                    // On success the sheet closes and the host, which must be LandingActivity,
                    // opens the cart.
                    f.dismiss()
                    val activity = f.activity
                    (activity as LandingActivity).openCartFragment()
                } else {
                    // On a null response the sheet stays open and shows a two-button alert whose
                    // listener is NoOpListener.
                    AlertDialogHelper.showDialog(f.requireContext(), f.getString(R.string.update_failed), f.getString(R.string.unable_to_update_address),
                        f.getString(R.string.ok_text), f.getString(R.string.force_update_negative_button_text), NoOpListener())
                }
            }
            15 -> {

                val f = owner as CouponVoucherListFragment
                // The selected coupon arrives as a non-null value. The analytics event is logged
                // before the detail sheet is built.
                val coupon = value as Coupon

                val eventCode = ActivityHelper.getString(R.string.event_code_cc07)
                val eventName = ActivityHelper.getString(R.string.event_name_cc07)
                val eventValue = ActivityHelper.getString(R.string.event_name_cc07)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)


            // Mutates the passed coupon. It is flagged as used when the view model's pending
            // tenders contain its barcode.
            coupon.used_in_mobile_app = f.viewModel.pendingTenders.contains(coupon.barcode)
                val orderDialogFragment =
                    CouponVoucherDetailSheet()
                // The cast requires CouponVoucherListFragment to implement
                // CouponVoucherViewDetailInterface.
                orderDialogFragment.listener = f as CouponVoucherViewDetailInterface
                val args = Bundle()
                // A voucher_type of "GV" is labelled "voucher" and converted with toVoucher(). Any
                // other type, including null, is labelled "coupon" and passed unchanged.
                if (coupon.voucher_type == "GV") args.putString("coupon_voucher", "voucher") else args.putString(
                    "coupon_voucher",
                    "coupon"
                )
                args.putParcelable("view_details", if (coupon.voucher_type == "GV") coupon.toVoucher() else coupon)
                // Argument keys and sources as written: SALES_SUB_TYPE comes from couponBarcode,
                // brandID from couponPromocode and brandLogo from couponName.
                args.putString(
                    "SALES_SUB_TYPE",
                    f.viewModel.couponBarcode
                )
                args.putString("brandID", f.viewModel.couponPromocode)
                args.putString("brandLogo", f.viewModel.couponName)
                orderDialogFragment.setArguments(args)
                orderDialogFragment.show(f.requireActivity().supportFragmentManager,orderDialogFragment.getTag())
            }

            16 -> {
                val f = owner as CouponVoucherDetailSheet
                // A null response is ignored entirely, and the progress dialog is left as it is.
                val getDeliveryCouponVoucherResponse  = value as DeliveryCouponVoucherResponse?


                if (getDeliveryCouponVoucherResponse != null) {
                    // The comparison ignores case, so "SUCCESS" also matches. A null message_type
                    // compares as false and takes the invalid path.
                    if (getDeliveryCouponVoucherResponse.message_type.equals("success", ignoreCase = true)) {
                        f.progressDialog?.hide()
                        // The listener receives the response data before the sheet dismisses
                        // itself.
                        f.listener?.onVoucherSelected(getDeliveryCouponVoucherResponse.data)
                        f.dismiss()
                    } else {
                        f.progressDialog?.hide()
                        // A null message is shown as an empty string.
                        f.showInvalidDialog("VOUCHER",getDeliveryCouponVoucherResponse.message?: "")
                    }
                }

            }

            17 -> {
                val f = owner as DeliveryDateFragment
                // Only true acts. The "today" choice is recorded and the first date's times are
                // loaded.
                val status = value as Boolean
                if (status) {
                    // The shared delivery type is written before any view changes, so it is set
                    // even if a later step throws.
                    DeliveryCartHolder.deliveryType = "Today"
                    // Fails early when the view model has not been initialised yet
                    f.viewModel
                    f.binding.footerLayout.setBackgroundResource(R.drawable.take_away_selected_background)

                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views using the same background resource.
                    val drawable = f.binding.footerLayout.background.mutate()
                    // parseColor throws IllegalArgumentException unless the string is a valid
                    // colour, such as "#RRGGBB".
                    DrawableCompat.setTint(drawable, Color.parseColor(f.selectedColor))

                    // Update text color (subtotalTextView is the view with id today)
                    f.binding.subtotalTextView.setTextColor(Color.parseColor(f.textColor))
                    f.binding.discountTextView.setTextColor(Color.parseColor(f.textColor))

                    // Visual highlight: the today tile is marked and the other tiles reset
                    f.selectDay(0, f.binding.footerLayout)
                    // Load today's time
                    if (f.deliveryDates != null && f.deliveryDates!!.size > 0) {
                        // Shows the times of date index 0. For example, with three delivery dates,
                        // the first date's times fill the adapter, and notifyDataSetChanged
                        // redraws the list.
                        f.viewModel.timeAdapter.times = if (f.deliveryDates != null) f.deliveryDates!!.get(0).time else null
                        f.viewModel.timeAdapter.notifyDataSetChanged()
                    }
                }
            }

            18 -> {
                val f = owner as RatingFeedbackDetailFragment
                val statusBoolean = value as Boolean
                // True hides the sub list. False leaves its visibility unchanged.
                if (statusBoolean == true) {
                    f.binding.subList.visibility = View.GONE
                }
            }

            else -> {
                // Reached by every kind without its own branch, so the owner must then be an
                // OptionSelectionSheet. True shows its progress dialog, and false does nothing.
                val f = owner as OptionSelectionSheet
                val openWhatsApp = value as Boolean
                if (openWhatsApp) {
                    f.progressDialog.show()
                }
            }
        }
    }
}
