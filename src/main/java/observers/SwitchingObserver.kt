/*
 * Routes each LiveData value to one of many screen-specific handlers, chosen by the integer
 * selector given at construction. Each branch casts the owner and the value to the types that
 * branch expects, so a selector must be paired with a matching owner and value type or the cast
 * throws. Boolean branches act only on true, and nullable response branches skip their main work
 * on null. Several branches write shared global state that other screens read later: AppFlags,
 * DeliveryCartHolder, OtpView.loginType, SessionManager and SessionPreferences. Any selector other
 * than 0 to 17 falls through to the cart-response handler for OptionSelectionSheet.
 */
package observers

import flags.AppFlags

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.lifecycle.Observer
import androidx.lifecycle.IconAndEventHelpers
import androidx.activity.ActivityHelper

import delivery.cart.AddressListFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import delivery.cart.CouponVoucherDetailSheet
import delivery.cart.CouponVoucherListFragment
import delivery.cart.DeliveryDateFragment
import androidx.paging.PagedList
import app.databinding.BaseBinding
import delivery.DeliveryCartHolder
import delivery.DeliveryHistoryFragment
import delivery.FeedbackSuccessFragment
import delivery.OrderStatusFragment
import delivery.home.DeliveryHomeFragment
import delivery.home.ManageAddressFragment
import delivery.home.OptionSelectionSheet
import delivery.home.RatingFeedbackDetailFragment
import app.adapters.LoyaltyPointsFragment
import app.adapters.RedeemSmilesBottomSheet
import app.dining.DiningPaymentSheet
import app.booking.ui.CabPickerSheet
import app.booking.ui.ShareBottomSheet
import app.booking.ui.VoucherSelectionSheet
import app.viewmodel.LoginType
import app.session.SessionPreferences
import app.session.SessionManager
import app.work.DelayedRunnable
import androidx.core.content.ContextCompat
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.login.SplashActivity
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.RefreshTokenResponse
import com.telsanor.barbeque.model.UpdateDeliveryTakeAwayTimeResponse
import com.telsanor.barbeque.sharedcode.OtpView

import java.util.concurrent.TimeUnit

// LiveData observer shared by several screens; [selector] picks the handler and
// [owner] is the screen the handler works on.
class SwitchingObserver(
    val owner: Any,
    val selector: Int
) : Observer<Any?> {
    /**
     * Runs once per emitted value, on the thread LiveData uses to deliver it. The selector is
     * fixed for the life of the instance, so every value seen by one observer takes the same
     * branch.
     */
    override fun onChanged(value: Any?) {
        // A Boolean branch casts with `as Boolean`, so a null value there throws instead of being
        // treated as false.
        when (selector) {
            // On true, switches the email-update sheet from its form to the OTP entry view.
            0 -> if (value as Boolean) {
                val owner = owner as UpdateEmailBottomSheet
                // The progress dialog is cancelled before the keyboard is toggled and the OTP view
                // is shown, so the spinner does not cover the OTP entry.
                owner.progressDialog.cancel()
                (owner.activity?.getSystemService("input_method") as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                // The OTP id comes from the view model's latest generated OTP. If no OTP value has
                // arrived yet, null is stored under "otp_id".
                owner.bundle.putString(
                    "otp_id",
                    owner.viewModel.generatedOtp?.value?.otp_id
                )
                // OtpView.loginType is a shared static value. Setting it here marks the next OTP
                // check as an email verification for every OtpView, not just this one.
                OtpView.loginType = LoginType.NORMAL_EMAIL
                // The form and the OTP view are swapped by visibility, so both stay in the sheet's
                // layout.
                owner.binding.contentLayout.visibility = View.GONE
                owner.binding.updateEmailOtp.visibility = View.VISIBLE
                owner.binding.updateEmailOtp.setHeaderLayoutVisibilty(false)
                // The OTP view's error line is used to show the "OTP sent" notice. It is styled
                // and made visible in the following calls.
                owner.binding.updateEmailOtp
                    .setOTPError(owner.getString(R.string.otp_email_sent_issue_profile))
                owner.binding.updateEmailOtp.applyRomanErrorStyle()
                owner.binding.updateEmailOtp.setOTPErrorVisibility(true)
                val otpView = owner.binding.updateEmailOtp
                val context = otpView.context
                // The icon tint is applied only when the view has a context. Otherwise the icon
                // keeps its default colour.
                if (context != null) {
                    val color = ContextCompat.getColor(context, R.color.orange_text_color)
                    otpView.otpBbqIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                }
                // Focus moves to the first digit last, after the OTP view has been made visible.
                owner.binding.updateEmailOtp.focusFirstDigit()
            }

            // Passes the emitted Intent straight to the cab sheet's startActivity, including when
            // the value is null.
            1 -> (owner as CabPickerSheet).startActivity(value as Intent?)

            // On true, logs a share event and then builds the reservation details to share from
            // the ShareBottomSheet's fields.
            2 -> if (value as Boolean) {
                val eventCode = ActivityHelper.getString(R.string.event_code_rh02e)
                val eventName = ActivityHelper.getString(R.string.event_name_rh02e)
                // The event value is read from the same string resource as the event name.
                val eventValue = ActivityHelper.getString(R.string.event_name_rh02e)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)
                val params = Bundle()
                // The sender name comes from the default shared preferences under "user_name". If
                // that key was never saved, null is put into the bundle.
                val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(
                    MainApplication.AppHelpers.getAppContext()
                )
                params.putString(
                    "share_sender_name",
                    preferences?.getString("user_name", null)
                )
                params.putString("branch_date", (owner as ShareBottomSheet).shareDate)
                params.putString("branch_time", (owner as ShareBottomSheet).shareTime)
                params.putString("branch_name", (owner as ShareBottomSheet).shareBranchName)
                params.putString("booking_id", (owner as ShareBottomSheet).shareBookingId)
                // The coordinates are turned into text with String.valueOf so they fit the
                // bundle's string entries.
                params.putString(
                    "lat",
                    java.lang.String.valueOf((owner as ShareBottomSheet).branchLat)
                )
                params.putString(
                    "long",
                    java.lang.String.valueOf((owner as ShareBottomSheet).branchLong)
                )
                params.putString(
                    "location_url",
                    (owner as ShareBottomSheet).shareLocationUrl
                )
                // The "text_plain_reservation" key together with the owner's context and the
                // bundle are handed to DataSharing.shareData.
                com.telsanor.barbeque.util.helpers.DataSharing.shareData("text_plain_reservation", (owner as ShareBottomSheet).context, params)
            }

            // Selector 3 takes a Bundle that becomes the arguments of a new voucher sheet. A null
            // value opens nothing.
            3 -> {
                val data = value as Bundle?
                if (data != null) {
                    // A new sheet is created for each emission, so repeated values stack new
                    // sheets on the payment sheet's child fragment manager.
                    val bottomSheet = VoucherSelectionSheet()
                    bottomSheet.arguments = data
                    bottomSheet.show(
                        (owner as DiningPaymentSheet).childFragmentManager,
                        VoucherSelectionSheet::class.java.getName()
                    )
                    // The payment sheet is registered as the listener right after show(), before
                    // the voucher sheet can report a choice.
                    bottomSheet.listener = owner as DiningPaymentSheet
                }
            }

            // Selector 4 receives an HTTP-style response code from deleting the guest user's data.
            4 -> {
                val responseCode = value as Int?
                if (responseCode == null
                    || responseCode != 200 && responseCode!!.toInt() != 201
                ) {
                    // Reached for null or any code other than 200 and 201. For example, 204 or 500
                    // only logs the failure.
                    Log.d("LandingActivity", "Deleted for Guest User failed")
                } else {
                    // On 200 or 201, the notification token is sent to the server again through
                    // the landing activity's view model.
                    Log.d(
                        "LandingActivity",
                        "Deleted for Guest User, called sendNotificationTokenToServer "
                    )
                    (owner as LandingActivity).landingActivityViewModel
                        .sendNotificationTokenToServer()
                }
            }

            // Selector 5 receives a paged loyalty history. A null list is ignored and leaves the
            // progress dialog running.
            5 -> {
                @Suppress("UNCHECKED_CAST") val cartList = value as PagedList<Any?>?
                if (cartList != null) {
                    // Both outcomes cancel the progress dialog. A non-empty list is submitted to
                    // the adapter and hides the empty view. An empty list only shows the "no
                    // transaction" view and leaves the adapter unchanged.
                    if (cartList.size > 0) {
                        (owner as LoyaltyPointsFragment)
                            .progressDialog?.cancel()
                        (owner as LoyaltyPointsFragment)
                            .historyAdapter
                            ?.submitList(cartList)
                        (owner as LoyaltyPointsFragment)
                            .binding!!
                            .noTransactionFound
                            .setVisibility(View.GONE)
                    } else {
                        (owner as LoyaltyPointsFragment)
                            .progressDialog?.cancel()
                        (owner as LoyaltyPointsFragment)
                            .binding!!
                            .noTransactionFound
                            .setVisibility(View.VISIBLE)
                    }
                }
            }

            // On true, checks the entered smiles against the balance before accepting the
            // redemption.
            6 -> if (value as Boolean) {
                // Empty input goes straight to the "Enter Smiles" toast below.
                if ((owner as RedeemSmilesBottomSheet)
                        .binding!!
                        .nameInput
                        .getText()
                        .toString()
                        .length > 0
                ) {
                    // Compare as numbers, not as text
                    val enteredSmiles = (owner as RedeemSmilesBottomSheet)
                        .binding!!
                        .nameInput
                        .getText()
                        .toString()
                        .toIntOrNull()
                    // The balance is read through toString and then parsed as a Double, so a
                    // balance that does not render as a number gives null and is rejected.
                    val availableSmiles = (owner as RedeemSmilesBottomSheet)
                        .viewModel
                        .smilesBalance
                        .toString()
                        .toDoubleOrNull()
                    // The entered Int is compared with the Double balance. For example, entering
                    // "50" with a balance of 120.0 is accepted, while "150", "5.5" or "abc" are
                    // rejected. On acceptance, the input is parsed again with Integer.parseInt,
                    // which succeeds because toIntOrNull already did. The container is hidden and
                    // the confirmation text is shown.
                    if (enteredSmiles != null && availableSmiles != null
                        && enteredSmiles <= availableSmiles
                    ) {
                        (owner as RedeemSmilesBottomSheet)
                            .binding!!
                            .container
                            .visibility = View.GONE
                        (owner as RedeemSmilesBottomSheet)
                            .viewModel
                            .selectedSmiles =
                            Integer.parseInt(
                                (owner as RedeemSmilesBottomSheet)
                                    .binding!!
                                    .nameInput
                                    .getText()
                                    .toString()
                            )
                        (owner as RedeemSmilesBottomSheet)
                            .binding!!
                            .emailView
                            .setVisibility(View.VISIBLE)
                        (owner as RedeemSmilesBottomSheet)
                            .binding!!
                            .emailView
                            .setText(
                                String.format(
                                    (owner as RedeemSmilesBottomSheet)
                                        .requireContext()
                                        .getString(R.string.smiles_to_be_redeemed_1_s),
                                    (owner as RedeemSmilesBottomSheet)
                                        .binding!!
                                        .nameInput
                                        .getText()
                                        .toString()
                                )
                            )
                    } else {
                        // Covers input above the balance, input that is not a whole number, and a
                        // balance that cannot be parsed.
                        Toast.makeText(
                            (owner as RedeemSmilesBottomSheet).requireContext(),
                            "Enter value less than or equal to available smiles",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Shown when the input field is empty.
                    Toast.makeText(
                        (owner as RedeemSmilesBottomSheet).requireContext(),
                        "Enter Smiles to be Redeemed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Selector 7 receives the result of a token refresh during splash.
            7 -> {
                // Both outcomes call determineLoginFlow, but only a non-null response also
                // finishes the splash activity.
                val response = value as RefreshTokenResponse?
                if (response != null) {
                    // The in-memory session token gets the "Bearer " prefix, while
                    // SessionPreferences stores the raw token further down.
                    SessionManager.saveAccessToken("Bearer " + response.accessToken)
                    // The refresh moment is saved in whole seconds since the epoch.
                    SessionPreferences
                        .saveCurrentTime(
                            MainApplication.AppHelpers.getAppContext(),
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        )
                    // expiresIn is in seconds and is stored as whole days, truncated. For example,
                    // 86400 becomes 1 and 3600 becomes 0. A null expiresIn also becomes 0.
                    SessionPreferences
                        .saveExpiryTime(
                            MainApplication.AppHelpers.getAppContext(),
                            TimeUnit.SECONDS.toDays(response.expiresIn ?: 0L)
                        )
                    // The refresh token is persisted as received, without the prefix used for the
                    // session token.
                    SessionPreferences
                        .saveRefreshToken(
                            MainApplication.AppHelpers.getAppContext(),
                            response.refreshToken
                        )
                    SessionPreferences
                        .saveAccessToken(
                            MainApplication.AppHelpers.getAppContext(),
                            response.accessToken
                        )
                    (owner as SplashActivity).viewModel.determineLoginFlow()
                    (owner as SplashActivity).finish()
                } else {
                    (owner as SplashActivity).viewModel.determineLoginFlow()
                }
            }

            // On true, returns from the feedback-success screen to the screen recorded in
            // AppFlags.lastScreenName. Any other name leaves the user on this screen.
            8 -> if (value as Boolean) {
                // Both the landing and delivery home screens lead back to home. The host activity
                // must be a LandingActivity or the cast throws.
                if (AppFlags.lastScreenName == LandingFragment::class.simpleName
                    || AppFlags.lastScreenName == DeliveryHomeFragment::class.simpleName
                ) {
                    ((owner as FeedbackSuccessFragment).getActivity() as LandingActivity)
                        .navigateBackToHome()
                } else if (AppFlags.lastScreenName == DeliveryHistoryFragment::class.simpleName) {
                    ((owner as FeedbackSuccessFragment).getActivity() as LandingActivity)
                        .navigateToDeliveryHistoryListFragment()
                } else if (AppFlags.lastScreenName == OrderStatusFragment::class.simpleName) {
                    ((owner as FeedbackSuccessFragment).getActivity() as LandingActivity)
                        .navigateToOrderStatusFragment(AppFlags.orderId)
                }
            }

            // On true, logs a call event and opens the dialer for the order's branch.
            9 -> if (value as Boolean) {
                val eventCode = ActivityHelper.getString(R.string.event_code_os07)
                val eventName = ActivityHelper.getString(R.string.event_name_os07)
                val eventValue = ActivityHelper.getString(R.string.event_name_os07)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: " + eventValue)
                try {
                    // ACTION_DIAL only fills the number into the dialer. The user still has to
                    // place the call.
                    val callIntent = Intent("android.intent.action.DIAL")
                    // The number comes from the view model's current order status. A missing
                    // status or number is concatenated into the URI text as it is.
                    callIntent.setData(
                        Uri.parse("tel:" + (owner as OrderStatusFragment).viewModel.orderStatus
                            ?.data?.branch_contact_no)
                    )
                    (owner as OrderStatusFragment).startActivity(callIntent)
                } catch (e: Exception) {
                    // The catch keeps an exception thrown while building or starting the dial
                    // intent from reaching the observer's caller.
                    e.stackTrace
                }
            }

            // The add-address form opens only on true. The host activity must be a LandingActivity.
            10 -> if (value as Boolean) ((owner as AddressListFragment).getActivity() as LandingActivity)
                .navigateToNewInstanceOfAddAddressFragment()

            // Works for any BottomSheetDialogFragment owner, so one selector can close several
            // different sheets on true.
            11 -> if (value as Boolean) {
                (owner as BottomSheetDialogFragment).dismiss()
            }

            // Selector 12 receives a message for the coupon list. The progress bar is cancelled
            // before the message is shown.
            12 -> {
                val message = value as String?
                (owner as CouponVoucherListFragment)
                    .customProgressBar
                    .cancel()
                // The message is shown as it arrives, including an empty or null one.
                Toast.makeText(
                    (owner as CouponVoucherListFragment).context,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            }

            // On true, applies the selection. The view model's isApplied flag chooses between the
            // voucher request and the coupon request.
            13 -> if (value as Boolean) {
                // The progress dialog is shown before either request is started. The dialog is
                // optional, so a null dialog simply shows nothing.
                if ((owner as CouponVoucherDetailSheet).viewModel.isApplied) {
                    (owner as CouponVoucherDetailSheet).progressDialog?.show()
                    (owner as CouponVoucherDetailSheet).viewModel.applyVoucherCoupon()
                } else {
                    (owner as CouponVoucherDetailSheet).progressDialog?.show()
                    (owner as CouponVoucherDetailSheet).viewModel.applyCoupon()
                }
            }

            // Selector 14 receives the result of rescheduling a take-away time. A null response is
            // ignored.
            14 -> {
                val response = value as UpdateDeliveryTakeAwayTimeResponse?
                if (response != null) {
                    // The message type is compared ignoring case, so "SUCCESS" and "Success" both
                    // count.
                    if (response.message_type.equals(
                            "success",
                            ignoreCase = true
                        )
                    ) {
                        // The success dialog appears only while the reschedule dialog is still
                        // showing. A success after that dialog has closed shows nothing.
                        if ((owner as DeliveryDateFragment)
                                .rescheduleDialog != null && (owner as DeliveryDateFragment)
                                .rescheduleDialog!!.isShowing()
                        ) {
                            (owner as DeliveryDateFragment)
                                .rescheduleDialog
                                ?.dismiss()
                            // The inflater comes from the fragment's context, so the fragment must
                            // still be attached here.
                            val layoutInflater: LayoutInflater = LayoutInflater.from(
                                (owner as DeliveryDateFragment).getContext()
                            )
                            // The success layout is inflated with no parent because the
                            // AlertDialog hosts it.
                            val binding: BaseBinding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.take_away_reschedule_success_layout,
                                null,
                                false
                            )
                            // The dialog is built around the inflated root and can be closed by
                            // tapping outside before the timed dismissal.
                            val builder = AlertDialog.Builder((owner as DeliveryDateFragment).getContext())
                            builder.setView(binding.root)
                            val dialog: Dialog? = builder.create()
                            dialog?.setCanceledOnTouchOutside(true)
                            dialog?.show()
                            // The success dialog is handed to DelayedRunnable (kind 7 dismisses it)
                            // and runs once, 1000 ms later on the main thread.
                            Handler(Looper.getMainLooper())
                                .postDelayed(DelayedRunnable(dialog, 7), 1000L)
                        }
                    } else {
                        // Any message type other than "success" shows this short toast.
                        Toast.makeText(
                            (owner as DeliveryDateFragment).getContext(),
                            "Failed to update take away time",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // On true, clears the shared cart flag before finishing the activity, so later screens
            // see no cart.
            15 -> if (value as Boolean) {
                DeliveryCartHolder.hasCart = false
                (owner as DeliverySelectedItemActivity).finish()
            }

            // On true, logs an address-management event and opens a new add-address form.
            16 -> if (value as Boolean) {
                val eventCode = (owner as ManageAddressFragment).getString(R.string.event_code_ma02)
                val eventName = (owner as ManageAddressFragment).getString(R.string.event_name_ma02)
                val eventValue = (owner as ManageAddressFragment).getString(R.string.event_name_ma02)
                // The event bundle gets the event name under "value". The following call logs the
                // event value under the "FIREBASE_EVENTS" tag.
                IconAndEventHelpers.eventBundle(eventCode, eventName).putString("value", eventName)
                ActivityHelper.logEvent(eventValue, "setEvent: ", eventValue, "FIREBASE_EVENTS")
                // The flag is set before the add-address form opens so the saved address leads
                // back to address management.
                AppFlags.openedFromManageAddress = true
                ((owner as ManageAddressFragment).getActivity() as LandingActivity)
                    .navigateToNewInstanceOfAddAddressFragment()
            }

            // Navigates only when the host activity is a LandingActivity, so other hosts ignore
            // the value. A null lastStep becomes 0, a null answerText becomes "", and initialStep
            // is passed as text.
            17 -> if ((owner as RatingFeedbackDetailFragment).getActivity() is LandingActivity) {
                ((owner as RatingFeedbackDetailFragment)
                    .getActivity()
                    as LandingActivity)
                    .navigateToTransactionFragment(
                        (owner as RatingFeedbackDetailFragment).viewModel.lastStep ?: 0,
                        if ((owner as RatingFeedbackDetailFragment).viewModel.answerText
                                != null
                        ) {
                            (owner as RatingFeedbackDetailFragment)
                                .viewModel
                                .answerText
                        } else {
                            ""
                        },
                        (owner as RatingFeedbackDetailFragment)
                            .viewModel
                            .initialStep.toString()
                    )
            }

            else -> {
                // Every selector not matched above lands here and expects a DeliveryCartResponse
                // with an OptionSelectionSheet owner.
                val response = value as DeliveryCartResponse?
                if (response != null) {
                    // The offer dialog appears only for a non-null, non-empty last_offer_display.
                    if (response!!.data
                            .last_offer_display != null && response.data
                            .last_offer_display!!.length > 0
                    ) {
                        // The offer dialog is shown before the sheet dismisses itself, and it uses
                        // the sheet's context.
                        MainApplication.AppHelpers.showBogoDialog(
                            (owner as OptionSelectionSheet).requireContext(),
                            response.data.last_offer_display
                        )
                    }
                    (owner as OptionSelectionSheet).progressDialog.cancel()
                    // The cart response and the hasCart flag are stored in the shared holder
                    // before the sheet is dismissed, so the next screen can read the cart. A null
                    // response only cancels the progress dialog and keeps the sheet open.
                    DeliveryCartHolder.cartResponse = response
                    DeliveryCartHolder.hasCart = true
                    (owner as OptionSelectionSheet).dismiss()
                } else {
                    (owner as OptionSelectionSheet).progressDialog.cancel()
                }
            }
        }
    }
}
