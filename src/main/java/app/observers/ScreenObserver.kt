/*
 * Dispatches LiveData emissions to many screens from one observer class, choosing behaviour by an
 * integer type code fixed at construction. Each branch casts the owner to the screen that code
 * belongs to and casts the emitted value to that branch's payload. It then updates that screen's
 * views, dialogs, navigation or shared holders. Several branches also read or write process-wide
 * state, such as UserSession, DeliveryCartHolder, UserProfileSingleton and the shared preferences.
 * A branch works only when the owner and the emitted value have the types that branch expects;
 * otherwise the cast throws when the first value arrives.
 */
package app.observers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.ui.BillWebViewFragment
import app.booking.ui.CabPickerSheet
import app.booking.ui.VoucherCouponBottomSheet
import delivery.cart.AddAddressFragment
import delivery.cart.ConfirmAddressBottomSheet
import delivery.cart.ChangeNumberBottomSheet
import delivery.cart.CouponVoucherDetailSheet
import delivery.cart.DeliveryDateFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.InstagramLoginActivity
import com.telsanor.barbeque.activity.razorpay.PaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddAddressRequestBody
import com.telsanor.barbeque.model.CartCreateOrderIdResponse
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.DeliveryScheduleData
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.FeedBackSubmitResponse
import com.telsanor.barbeque.model.LogoutModel
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.RedeemSmilesRequestBody
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications
import com.razorpay.PaymentData
import delivery.AddressDialogFragment
import delivery.DeliveryCartHolder
import app.dialog.AlertDialogHelper
import app.dining.AdvancePaymentDialog
import app.dining.DiningPaymentSheet
import flags.AppFlags
import delivery.home.ManageAddressFragment
import delivery.home.OptionSelectionSheet
import delivery.home.PromoItemFragment
import util.LogUtil
import app.adapters.FeedbackFragment
import app.adapters.LoyaltyPointsFragment
import app.adapters.RedeemSmilesBottomSheet
import app.notification.PushNotificationFragment
import app.notification.NotificationsAdapter
import com.telsanor.barbeque.model.NotificationModel
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import observers.UserSession

/**
 * The owner is the screen whose views a branch touches, and the type is the code that picks the
 * branch. The pair must match: for example, a ScreenObserver(fragment, 9) needs a
 * LoyaltyPointsFragment owner, or the first emission throws a ClassCastException. Any code not
 * listed in the when falls to the last branch, which expects an OptionSelectionSheet.
 */
class ScreenObserver(
    @JvmField val owner: Any,
    @JvmField val type: Int
) : Observer<Any?> {

    /**
     * LiveData calls this with each new value. The first step is always the cast for the chosen
     * branch, so the value's type must fit that branch. The Boolean branches need a non-null
     * value; a null there fails the cast.
     */
    override fun onChanged(o: Any?) {

        // A local alias for the UserSession object, read by the profile, logout and address
        // branches.
        val userSession = UserSession
        when (type) {

            // Loyalty summary. The nullable cast sends a null model to the zero branch, so the
            // layout is shown either way.
            9 -> {
                val f = owner as LoyaltyPointsFragment
                val response = o as LoyaltyPointsModel?

                if (response != null) {
                    // The view model keeps the available points as its pending count, and the
                    // cleared path resets that count to 0.
                    f.mPointsViewModel.pendingCount = response.available_points
                    f.binding!!.apply {
                        smilesEarnedValue.text = response.points_earned.toString()
                        smilesRedeemedValue.text = response.points_spent.toString()
                        availableSmilesValue.text = response.available_points.toString()
                        blackCircle.text = response.points_earned.toString()

                        orangeCircle.text = response.available_points.toString()
                        greenCircle.text = response.points_spent.toString()
                        // Expired smiles are not sent by the server; they are worked out as earned
                        // minus spent minus still available. For example, with 500 earned, 200
                        // spent and 250 available, the shown value is 50.
                        smilesExpiredValue.text = (response.points_earned - response.points_spent - response.available_points).toString()
                        parentLayout.visibility = View.VISIBLE


                    }
                } else {

                    // With no data, every figure shows "0" and the pending count is 0, so no value
                    // from an earlier screen is left on view.
                    f.mPointsViewModel.pendingCount = 0
                    f.binding!!.apply {
                        smilesEarnedValue.text = "0"
                        smilesRedeemedValue.text = "0"
                        availableSmilesValue.text = "0"
                        blackCircle.text = "0"

                        orangeCircle.text = "0"
                        greenCircle.text = "0"
                        smilesExpiredValue.text = "0"
                        parentLayout.visibility = View.VISIBLE


                    }
                }

            }


            // Closes the login activity on true; false leaves it open.
            11 -> {
                val a = owner as InstagramLoginActivity
                val r = o as Boolean
                if (r) {
                    a.finish()
                }
            }


            // Runs after the payment order is created. The cart path is used when a cart order
            // result exists and the flow did not come from the delivery cart; every other case
            // reads the delivery order result.
            13 -> {
                val a = owner as PaymentActivity
                val res = o as Boolean
                if (res) {
                    // This condition needs both parts to hold. A payment started from
                    // "from_delivery_cart" always takes the delivery path, even when a cart order
                    // result is present.
                    if (a.paymentViewModel.cartOrderResult != null && a.paymentInitiatedFrom != "from_delivery_cart") {
                        val result = a.paymentViewModel.cartOrderResult?.value as CartCreateOrderIdResponse?
                        val paymentOrderId = result?.orderId
                        // A non-empty cart order id goes on to amount validation. A null or empty
                        // id ends the activity at once with an empty PaymentData and the code 200.
                        if (paymentOrderId?.isNotEmpty() == true) {
                            val paymentOrderIDNo = a.paymentViewModel.cartOrderResult?.value as CartCreateOrderIdResponse?
                            paymentOrderIDNo?.orderId
                            a.validateAmount()
                        } else {
                            a.finishWithPaymentData(PaymentData(), 200)
                        }
                    } else {
                        val result = a.paymentViewModel.deliveryOrderResult.value
                        // message_type is compared without regard to case. A null result also
                        // lands in the failure dialog, because the nullable equals returns false
                        // for a null receiver.
                        if (result?.message_type.equals("success", true)) {
                            // Only an exact empty payment_order_id ends the flow with empty
                            // payment data. A null id goes on to the data check below.
                            if (result?.data?.payment_order_id == "") {
                                a.finishWithPaymentData(PaymentData(), 200)
                            } else {
                                val localResult = a.paymentViewModel.deliveryOrderResult.value
                                if (localResult?.data != null) {
                                    val paymentOrderId = a.paymentViewModel.deliveryOrderResult.value
                                    paymentOrderId?.data?.payment_order_id
                                    a.validateAmount()
                                } else {
                                    val fResult =
                                        a.paymentViewModel.deliveryOrderResult.value
                                    // The server message is shown when present; a null message
                                    // becomes an empty string.
                                    a.showPaymentFailedDialog(fResult?.message ?: "")
                                }
                            }
                        } else {
                            val fResult =
                                a.paymentViewModel.deliveryOrderResult.value
                            a.showPaymentFailedDialog(fResult?.message ?: "")
                        }
                    }
                }
            }

            // The progress dialog is cancelled before navigation. Both outcomes of the address
            // fetch return to the home screen.
            14 -> {

                val f = owner as AddressDialogFragment
                val result = o as DeliveryGetAddressResponse?

                f.mProgressDialog.cancel()

                if (result?.data != null) {
                    (f.activity as LandingActivity).navigateBackToHome()

                } else {
                    (f.activity as LandingActivity).navigateBackToHome()
                }
            }

            // A non-null update response opens the cart. A null one keeps the user on the form and
            // shows an alert with OK and negative button texts whose click handler does nothing.
            15 -> {
                val f = owner as AddAddressFragment
                val result = o as DeliveryUpdateOrderAddressResponse?

                f.progressDialog.cancel()
                if (result != null) {
                    (f.activity as LandingActivity).openCartFragment()
                } else {
                    AlertDialogHelper.showAlertDialog(
                        f.requireContext(),
                        f.getString(R.string.update_failed),
                        f.getString(R.string.unable_to_update_address),
                        f.getString(R.string.ok_text),
                        f.getString(R.string.force_update_negative_button_text),
                        {})
                }
            }

            // Reacts to the pick-contact request from the change-number sheet; false emissions are
            // ignored.
            16 -> {
                val b = owner as ChangeNumberBottomSheet
                val p = o as Boolean

                if (p) {
                    // The tap is consumed, so a new observer of the sheet is not sent it again.
                    b.viewModel.loadingState.value = false
                    // Without the contacts permission, the sheet asks for it and does not open the
                    // picker in this call. With the permission, the contact picker opens directly.
                    // Each path passes its own request code to the sheet's result callbacks.
                    if (b.requireContext().checkSelfPermission(
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        b.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9001)
                    } else {
                        val intent = Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI
                        )
                        b.startActivityForResult(intent, 1001)
                    }
                }
            }


            // A true value sends the user to LandingActivity and finishes the current activity, so
            // back does not return to it.
            0 -> {
                val a = owner as BaseActivity
                val res = o as Boolean
                if (res) {
                    a.startActivity(Intent(a, LandingActivity::class.java))
                    a.finish()
                }
            }

            // Opens the order list only when the hosting activity is a LandingActivity. Under any
            // other host, a true value does nothing.
            1 -> {
                val f = owner as BillWebViewFragment
                val res = o as Boolean
                if (res) {
                    if (f.activity is LandingActivity) {
                        (f.activity as LandingActivity).openOrderListFragment()
                    }
                }
            }

            // The emitted value is not read. Any emission, null included, switches the sheet to
            // its "no cab apps" state: two images and two texts are dimmed, the headings are
            // replaced and the first icon becomes a close icon.
            2 -> {
                val sheet = owner as CabPickerSheet
                val f = o as Boolean?
                CabPickerSheet.dimImageView(sheet.binding?.thirdImage)
                CabPickerSheet.dimImageView(sheet.binding?.secondImage)
                CabPickerSheet.dimTextView(sheet.binding?.fourthText)
                CabPickerSheet.dimTextView(sheet.binding?.secondText)
                sheet.binding?.firstText?.text = sheet.getString(R.string.no_cab_apps_found)
                sheet.binding?.thirdText?.text = sheet.getString(R.string.no_apps_found_subhead)
                sheet.binding?.firstImage?.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        sheet.requireContext(),
                        R.drawable.ic_icon_close
                    )
                )
                // Tints the close icon with the text colour, so it matches the replaced headings.
                sheet.binding?.firstImage?.setImageTintList(
                    ColorStateList.valueOf(
                        androidx.core.content.ContextCompat.getColor(
                            sheet.requireContext(),
                            R.color.text_color
                        )
                    )
                )
            }

            // The Int is a result code. Any value from 200 to 299 inclusive counts as applied: 201
            // takes the success path, while 199 or 404 shows the failure toast.
            3 -> {
                val f = owner as VoucherCouponBottomSheet
                val result = o as Int

                f.progressDialog?.cancel()
                if (result in 200..299) {

                    // The same string resource is used as the event code, name and label. The
                    // object returned by setEvent also gets it under "value".
                    val voucherApplied = f.getString(R.string.coupon_applied_reservation)
                    val voucherEvent = f.getString(R.string.coupon_applied_reservation)
                    val di = MainApplication.setEvent(
                        f.getString(R.string.coupon_applied_reservation),
                        voucherApplied,
                        voucherEvent
                    )
                    di.putString("value", voucherApplied)
                    Log.d("FIREBASE_EVENTS", "setEvent: $voucherEvent")

                    // selectedCoupon must be set by this point, or the !! throws. The coupon is
                    // added to the sheet's own list before the listener receives the whole list
                    // along with the coupon codes.
                    f.purchasedVouchers.add(f.selectedCoupon!!)
                    @Suppress("UNCHECKED_CAST")
                    f.onVoucherClickListener?.setUserSelectedVouchers(
                        f.purchasedVouchers as List<VoucherPurchasedDetailModel>,
                        f.couponCodes
                    )

                    // The sheet closes only on success; on failure it stays open so another coupon
                    // can be tried.
                    f.dismiss()
                } else {
                    Toast.makeText(
                        f.context, f.getString(R.string.coupon_verify_failed_reservation),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }


            // The Int is passed to the makeText overload that takes a string resource id, so the
            // emitter must send a resource id, not a message code.
            4 -> {
                val b = owner as AdvancePaymentDialog
                val err = o as Int

                Toast.makeText(b.activity, err, Toast.LENGTH_SHORT).show()

            }


            // The reservation value is not used. Any emission shows the content group and hides
            // the progress bar.
            5 -> {
                val b = owner as DiningPaymentSheet
                val Reservation = o as UpcomingReservationX?
                b.binding?.apply {
                    contentGroup.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }

            }
            // On true, the second day (index 1) is selected. The time list is replaced only when
            // there are at least two delivery dates: with three dates it gets the times of the
            // second date, and with one date or none the times are left unchanged.
            19 -> {
                val b = owner as DeliveryDateFragment
                val res = o as Boolean
                if (res) {

                    b.selectDay(1, b.binding.footerLayout)
                    if (!b.deliveryDates.isNullOrEmpty() && b.deliveryDates!!.size > 1) {
                        b.viewModel.timeAdapter.times = b.deliveryDates?.get(1)?.time
                        b.viewModel.timeAdapter.notifyDataSetChanged()
                    }

                }
            }


            // Manage-address list. The view model's initialized flag makes the analytics event
            // fire only on the first result after it is set: ma04a on success, ma04b on failure.
            // Later refreshes only update the list.
            20 -> {

                val f = owner as ManageAddressFragment
                val result = o as DeliveryGetAddressResponse?
                f.progressDialog?.cancel()
                if (result?.data != null) {
                    if (f.viewModel.initialized) {
                        f.viewModel.initialized = false
                        val value = f.getString(R.string.event_code_ma04a)
                        val con = f.getString(R.string.event_name_ma04a)
                        val eventName = f.getString(R.string.event_name_ma04a)
                        val delivery = MainApplication.setEvent(
                            value,
                            con,
                            eventName
                        )
                        delivery.putString("value", con)
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
                    }
                    // Submits the fetched addresses to the list adapter. An empty list still shows
                    // the empty view rather than an empty list.
                    f.viewModel.addressAdapter.submitList(result.data.address)
                    if (result.data.address.isNotEmpty()) {
                        f.binding!!.listView.setVisibility(View.VISIBLE)
                        f.binding!!.emptyView.setVisibility(View.GONE)
                    } else {
                        f.binding!!.listView.setVisibility(View.GONE)
                        f.binding!!.emptyView.setVisibility(View.VISIBLE)
                    }
                } else {
                    // A null response or null data shows the empty view and logs the failure with
                    // the server message, or with an empty text when there is none.
                    f.binding!!.listView.setVisibility(View.GONE)
                    f.binding!!.emptyView.setVisibility(View.VISIBLE)
                    if (f.viewModel.initialized) {
                        f.viewModel.initialized = false
                        val value = f.getString(R.string.event_code_ma04b)
                        val con = f.getString(R.string.event_name_ma04b)
                        val eventName = f.getString(R.string.event_name_ma04b)
                        val delivery = MainApplication.setEvent(
                            value,
                            con,
                            eventName
                        )
                        delivery.putString("value", con)
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
                    }
                    LogUtil.log(MainApplication.appContext, "failed home +${result?.message ?: ""}")
                }

            }

            // Voucher update from the detail sheet. The progress dialog is hidden here, not
            // cancelled, in both outcomes.
            18 -> {

                val f = owner as CouponVoucherDetailSheet
                val result = o as DeliveryCartResponse?

                f.progressDialog?.hide()

                if (result != null) {

                    val delivery = f.getString(R.string.delivery_voucher_update_payment_success)
                    val eventName = f.getString(R.string.delivery_voucher_update_payment_success)
                    val cont = MainApplication.setEvent(
                        f.getString(R.string.delivery_voucher_update_payment_success),
                        delivery,
                        eventName
                    )
                    cont.putString("value", delivery)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventName")


                    // The listener is told that the sheet is closing and is given the coupon the
                    // view model applied. This happens before dismiss, while the sheet is still
                    // attached.
                    f.listener?.onDismissBottomSheet(true, f.viewModel.appliedCoupon)
                    f.dismiss()
                } else {

                    val context = f.getString(R.string.delivery_voucher_update_payment_fail)
                    val eventName = f.getString(R.string.delivery_voucher_update_payment_fail)
                    val deliveryContext = MainApplication.setEvent(
                        f.getString(R.string.delivery_voucher_update_payment_fail),
                        context,
                        eventName
                    )
                    deliveryContext.putString("value", context)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventName")

                    // Any null response is shown as an invalid voucher, with an empty second
                    // argument.
                    f.showInvalidDialog("VOUCHER", "")
                }
            }


            // Feedback submit. A response whose message_type equals "Success" in any case hides
            // the action buttons and shows the thank-you layout. A non-null response of any other
            // type changes nothing. A null response shows "Failed" and returns home.
            6 -> {

                val f = owner as FeedbackFragment
                val result = o as FeedBackSubmitResponse?

                f.progressDialog?.cancel()
                result?.let {
                    if (result.message_type.equals("Success", true)) {
                        f.binding!!.actionLayout.visibility = View.GONE
                        f.binding!!.rootLayout.visibility = View.VISIBLE
                    }
                } ?: kotlin.run {
                    Toast.makeText(f.context, "Failed", Toast.LENGTH_SHORT).show()
                    (f.activity as LandingActivity).navigateBackToHome()
                }

            }


            // Logout runs on any emitted value, null included; the LogoutModel is not read.
            7 -> {
                val f = owner as HamburgerMenuFragment
                val res = o as LogoutModel?

                // Queue a LOGOUT_USER job on the default SDK instance (MoEngage's logoutUser)
                val logoutContext = f.requireContext()
                MoEAnalyticsHelper.logoutUser(logoutContext)

                // The sign-out client must be built with the same options as at sign-in, here the
                // server id-token request and email, for the signed-in account to be cleared.
                val gOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(f.getString(R.string.server))
                    .requestEmail()
                    .build()
                GoogleSignIn.getClient(f.requireContext(), gOptions).signOut()

                /** session clear */
                SessionManager.logout()
                // The delivery cart holder is reset field by field, with an empty schedule, so a
                // later login starts with no cart, coupon or schedule data.
                DeliveryCartHolder.subTotal = ""
                DeliveryCartHolder.couponCode = ""
                DeliveryCartHolder.couponDiscount = ""
                DeliveryCartHolder.cartId = ""
                DeliveryCartHolder.scheduleData = DeliveryScheduleData("", "", "")
                SharedPreferencesForNotifications.holder.getPreferences().edit().clear().apply()
                val context = MainApplication.appContext
                // The token is read before the default preferences are cleared and written back
                // afterwards. It is the only entry that survives the wipe; moving this line below
                // the clear would lose it.
                val token = SessionPreferences.getToken(MainApplication.appContext)
                val pref = PreferenceManager.getDefaultSharedPreferences(context)
                pref.edit().clear().apply()
                pref.edit().putString("token", token).apply()
                userSession.clear()
                UserProfileSingleton.getUserProfileInstance().clearData()
                // Login flags, saved session and session-start state are all reset before the
                // landing screen is restarted, so that screen sees a logged-out state.
                AppFlags.loggedIn = false
                SessionPreferences.clearSession(MainApplication.appContext)
                AppSession.instance.sessionStarted = false

                // The three flags start LandingActivity in a new task and remove every activity
                // above and below it, so back cannot reach any screen from before logout.
                val intent = Intent(f.activity, LandingActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                f.activity?.startActivity(intent)
                f.activity?.finish()
            }

            // Profile load. A profile is stored in both the session and the singleton before
            // updateNameAndPointsOnLogin is called. A null profile shows the guest name and the
            // count string instead.
            8 -> {
                val a = owner as LandingActivity
                val res = o as UserProfile?
                if (res != null) {
                    userSession.saveProfile(res)
                    UserProfileSingleton.getUserProfileInstance().userProfileData = res
                    a.updateNameAndPointsOnLogin()
                } else {
                    a.userNameText?.text = String.format(
                        a.getString(R.string.home_screen_user_name),
                        a.getString(R.string.guest_user_name)
                    )
                    a.pointsText?.text = a.getString(R.string.count)
                }
            }

            // Redeem request. On true, it proceeds only with a positive selected amount: 50 shows
            // the dialog and sends a request carrying 50 in two of its fields, while 0 shows a
            // toast and sends nothing.
            10 -> {
                val f = owner as RedeemSmilesBottomSheet
                val res = o as Boolean
                if (res) {
                    if (f.viewModel.selectedSmiles > 0) {
                        f.dialog.show()
                        val body = RedeemSmilesRequestBody(
                            f.viewModel.selectedSmiles,
                            "INR",
                            "COUPON_PURCHASED",
                            f.viewModel.selectedSmiles,
                            "2"
                        )
                        f.viewModel.redeemSmiles(body)
                    } else {
                        Toast.makeText(
                            f.requireContext(), "Enter Smiles to be Redeemed",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Items are shown in reverse order through a reversed view of the list: [a, b, c] is
            // displayed as c, b, a.
            12 -> {
                // The notifications list (PushNotificationFragment: second is its progress bar, third the
                // empty text, fourth the list); its adapter is the one the list holds.
                val f = owner as PushNotificationFragment
                val list = o as List<*>?
                if (list != null && !list.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val items = (list as List<NotificationModel>).asReversed()
                    (f.binding.second as ContentLoadingProgressBar).hide()
                    (f.binding.second as ContentLoadingProgressBar).visibility = View.GONE
                    val recyclerView = f.binding.fourth as RecyclerView
                    // A new LinearLayoutManager is set on every non-empty emission, replacing the
                    // one set by the previous emission.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.visibility = View.VISIBLE
                    // The adapter is created once and kept on the fragment. Later emissions reuse
                    // it by passing it the new list and calling a full refresh.
                    val adapter = recyclerView.adapter as NotificationsAdapter?
                    if (adapter == null) {
                        // This adapter holds no activity: the list's taps go to the screen (its listener).
                        val newAdapter = NotificationsAdapter()
                        newAdapter.setNotificationList(items, false)
                        f.notificationAdapter = newAdapter
                        recyclerView.adapter = newAdapter
                    } else {
                        adapter.setNotificationList(items, false)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    (f.binding.second as ContentLoadingProgressBar).hide()
                    (f.binding.second as ContentLoadingProgressBar).visibility = View.GONE
                    (f.binding.fourth as RecyclerView).visibility = View.INVISIBLE
                    (f.binding.third as TextView).visibility = View.VISIBLE
                    (f.binding.third as TextView).text = f.getString(R.string.no_new_notifications)
                }
                ((f.binding.fourth as RecyclerView).adapter as NotificationsAdapter?)?.setListener(f)
            }

            // Save-address request. The save button is disabled at once and re-enabled on each
            // failed check. Checks run in this order: flat number, landmark, a tag, then a custom
            // tag name. Only a request that passes all checks leaves the button disabled.
            17 -> {
                val f = owner as ConfirmAddressBottomSheet
                val locOk = o as Boolean?
                f.binding.labelView.isEnabled = false
                // Input made only of spaces counts as empty, because it is trimmed first.
                if (f.binding.inputOne.text?.trim().isNullOrEmpty()) {
                    f.binding.labelView.isEnabled = true
                    Toast.makeText(
                        f.requireContext(), "Enter Flat No to add Address",
                        Toast.LENGTH_LONG
                    ).show()

                } else if (f.binding.inputTwo.text?.trim().isNullOrEmpty()) {
                    f.binding.labelView.isEnabled = true
                    Toast.makeText(
                        f.requireContext(), "Enter Nearest Landmark to add Address",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (!f.binding.optionA.isChecked && !f.binding.optionC.isChecked && !f.binding.optionB.isChecked) {
                        f.binding.labelView.isEnabled = true
                        Toast.makeText(
                            f.requireContext(), "Please select tag to add address",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    // The first checked option wins, in the order HOME, WORK, OTHER. Each choice
                    // logs its own event here, before the custom-name check below, so an OTHER tag
                    // with no name has already logged its event when that check fails.
                    var tag = when {
                        f.binding.optionA.isChecked -> {
                            val eventCode = MainApplication.appContext.getString(R.string.event_code_ae04)
                            val eventName = MainApplication.appContext.getString(R.string.event_name_ae04)
                            val eventLabel = MainApplication.appContext.getString(R.string.event_name_ae04)

                            val di = MainApplication.setEvent(eventCode, eventName, eventLabel)
                            di.putString("value", eventName)
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventLabel")

                            "HOME"
                        }

                        f.binding.optionC.isChecked -> {
                            val eventCode = MainApplication.appContext.getString(R.string.event_code_ae05)
                            val eventName = MainApplication.appContext.getString(R.string.event_name_ae05)
                            val eventLabel = MainApplication.appContext.getString(R.string.event_name_ae05)

                            val di = MainApplication.setEvent(eventCode, eventName, eventLabel)
                            di.putString("value", eventName)
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventLabel")

                            "WORK"
                        }

                        f.binding.optionB.isChecked -> {
                            val eventCode = MainApplication.appContext.getString(R.string.event_code_ae06)
                            val eventName = MainApplication.appContext.getString(R.string.event_name_ae06)
                            val eventLabel = MainApplication.appContext.getString(R.string.event_name_ae06)

                            val di = MainApplication.setEvent(eventCode, eventName, eventLabel)
                            di.putString("value", eventName)
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventLabel")

                            "OTHER"
                        }

                        else -> ""
                    }

                    // The custom name is required only for the OTHER tag and is taken untrimmed.
                    // HOME and WORK send an empty custom name.
                    var tagNameCustom = ""
                    if (f.binding.optionB.isChecked) {
                        if (f.binding.inputThree.text.isNullOrEmpty()) {
                            f.binding.labelView.isEnabled = true
                            Toast.makeText(
                                f.requireContext(), "Please enter tag name to add address",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        } else {
                            tagNameCustom = f.binding.inputThree.text.toString()
                        }
                    }

                    // The progress dialog shows only after every check passes. The request body is
                    // stored on the view model before addAddress runs, and the ae03 event is
                    // logged in between.
                    f.mProgressDialog.show()

                    /** Preparing request body */
                    val body = AddAddressRequestBody(
                        f.viewModel.completeAddress ?: "a",
                        f.viewModel.editAddressId ?: "",
                        userSession.getUserProfile()?.mobile_number.toString(),
                        f.binding.inputOne.text.toString(),
                        f.binding.inputTwo.text.toString(),
                        f.viewModel.latitude.toString(),
                        f.viewModel.longitude.toString(),
                        userSession.getUserProfile()?.mobile_number.toString(),
                        tag,
                        tagNameCustom,
                        ""
                    )
                    f.viewModel.addressRequest = body

                    val eventCode = MainApplication.appContext.getString(R.string.event_code_ae03)
                    val eventName = MainApplication.appContext.getString(R.string.event_name_ae03)
                    val eventLabel = MainApplication.appContext.getString(R.string.event_name_ae03)

                    val di = MainApplication.setEvent(eventCode, eventName, eventLabel)
                    di.putString("value", eventName)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventLabel")

                    f.viewModel.addAddress()

                }
            }

            // Home cart summary. With data, the shared cart holder is updated and the cart badge
            // is set to total_item_count. A null response or null data leaves both unchanged.
            21 -> {
                val f = owner as PromoItemFragment
                val res = o as DeliveryHomeScreenCartModel?

                if (res?.data != null) {
                    DeliveryCartHolder.updateHomeCartModel(res)

                    (f.activity as LandingActivity).setCartBadgeCount(res.data.total_item_count)
                }

            }

            else -> {
                // Every other type code lands here. With data, the same response object is written
                // to both the shared cart holder and the sheet's view model, so they point to one
                // value; null data leaves both unchanged.
                val f = owner as OptionSelectionSheet
                val res = o as DeliveryCartResponse?

                if (res?.data != null) {
                    DeliveryCartHolder.cartResponse = res
                    f.viewModel.cartResponse = res
                }
            }
        }
    }
}
