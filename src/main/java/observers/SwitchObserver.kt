/*
 * Handles LiveData emissions for many screens through one observer class, with an integer kind
 * fixed at construction choosing the branch in onChanged. Each branch casts the owner and the
 * emitted value to the types it expects, then updates that screen through fields the owner
 * exposes: progress dialogs, bindings, listeners and view models. So the owner must be fully set
 * up before its LiveData first emits. Several branches log analytics through
 * MainApplication.setEvent, write process-wide state (DeliveryCartHolder, AppState, AppFlags) or
 * navigate through LandingActivity.
 */
package observers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.about.AboutFragment
import app.about.AboutUsAdapter
import app.booking.ui.CabPickerSheet
import app.booking.ui.VoucherCouponBottomSheet
import app.dialog.hideKeyboard
import app.session.AppSession
import flags.AppFlags
import cart.MyCartBottomSheet
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookConfirmationActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AboutUs
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.Question
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import delivery.DeliveryCartHolder
import delivery.OrderStatusFragment
import delivery.cart.ConfirmAddressBottomSheet
import delivery.cart.AddressListFragment
import delivery.cart.CouponVoucherDetailSheet
import delivery.home.OptionSelectionSheet
import delivery.home.RatingFeedbackDetailFragment

/**
 * The owner and kind must be paired. Kinds 0 to 11 each cast owner to one specific screen class,
 * and any other kind, including negative ones, falls to the else branch, which expects an
 * OptionSelectionSheet. For example, SwitchObserver(sheet, 9) needs sheet to be a
 * ConfirmAddressBottomSheet whose LiveData emits DeliveryGetAddressResponse?, or the cast throws.
 */
class SwitchObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {

    /**
     * The branch is picked by kind alone, never by the runtime type of v. No branch checks types
     * before casting, so the casts are the only guard.
     */
    override fun onChanged(v: Any?) {
        when (kind) {

            0 -> {
                val fragment = owner as UpdateEmailBottomSheet
                // This is a cast to non-null Boolean, so a null emission fails here. False leaves
                // the progress dialog open.
                val ifVlidEmail = v as Boolean
                if (ifVlidEmail) {
                    fragment.progressDialog.cancel()
                }
            }

            1 -> {

                val fragment = owner as UpdateMobileFragment
                val updateResult = v as Boolean
                // Only true runs the success path. False does nothing, so the dialog and the
                // fragment stay as they are.
                if (updateResult) {
                    fragment.progressDialog.cancel()
                    Toast.makeText(
                        fragment.context,
                        fragment.resources.getString(R.string.update_mobile_message),
                        Toast.LENGTH_LONG
                    ).show()
                    // The listener may be null. The safe call then skips onSuccess, but the toast
                    // still shows and the fragment still dismisses.
                    val updateMobile = fragment.listener
                    // This reads the LiveData value and discards it. The number passed on is
                    // viewModel.mobileNumber.
                    fragment.viewModel.updateMobileResult.value
                    updateMobile?.onSuccess(fragment.viewModel.mobileNumber)
                    // Dismiss comes last, after the toast and the callback have used the
                    // fragment's context and view model.
                    fragment.dismiss()
                }

            }

            2 -> {
                val listFragment = owner as AboutFragment
                // The list cast is unchecked. A null emission does nothing and leaves any existing
                // adapter in place.
                val result = v as List<AboutUs>?

                if (result != null) {
                    // Items are appended to the fragment's own list rather than replacing it. A
                    // second emission therefore adds its entries after the ones already there.
                    val aboutUsList = listFragment.aboutUsList;
                    // Each element of the copied list is cast to AboutUs, so an element of any other
                    // type throws here.
                    for (channelModel in result.toList()) {
                        aboutUsList.add(channelModel as AboutUs)
                    }
                    // A new adapter is built on each emission, over the whole accumulated list.
                    listFragment.binding.aboutusList.adapter = AboutUsAdapter(listFragment.context, aboutUsList, listFragment.binding.aboutusList)
                }

            }

            3 -> {

                // On every emission the second image and label are dimmed through the static
                // CabPickerSheet helpers. A null binding passes null to both helpers.
                val cabPickerSheet = owner as CabPickerSheet
                val isSelected = v as Boolean?

                CabPickerSheet.dimImageView(cabPickerSheet.binding?.secondImage)
                CabPickerSheet.dimTextView(cabPickerSheet.binding?.secondText)
            }

            4 -> {
                val mobileNumberDialog = owner as VoucherCouponBottomSheet
                // A null response takes the error path further down. Any non-null response is
                // treated as a verified coupon.
                val result = v as CartCouponVerifyResponse?

                if (result != null) {
                    // The dialog is cancelled before the listener check, so both listener routes
                    // start with it closed.
                    mobileNumberDialog.progressDialog?.cancel()


                    // The route follows the listener's runtime type. MyCartBottomSheet receives
                    // the verified response and the coupon codes directly. Any other listener
                    // receives a one-item voucher list built from the response.
                    if(mobileNumberDialog.onVoucherClickListener is MyCartBottomSheet) {
                        // All three strings come from the same resource. The event is logged under
                        // that id, with a bundle holding the same text under "value".
                        val firebaseName = mobileNumberDialog.getString(R.string.happiness_card_reservation_cart)
                        val eventName = mobileNumberDialog.getString(R.string.happiness_card_reservation_cart)
                        val id = mobileNumberDialog.getString(R.string.happiness_card_reservation_cart)
                        firebaseName.let {
                            Bundle().apply { putString("value", eventName) }.let {
                                MainApplication.setEvent(id, it)
                            }
                        }

                        // The let only skips the call when the listener is null. The inner safe
                        // call repeats that check.
                        mobileNumberDialog.onVoucherClickListener?.let {

                            mobileNumberDialog.onVoucherClickListener?.getVerifiedCartCoupon(result, mobileNumberDialog.couponCodes)
                        }
                    }
                    else {
                        // This is the same event pattern as the cart route, but with the non-cart
                        // resource.
                        val firebaseName = mobileNumberDialog.getString(R.string.happiness_card_reservation)
                        val eventName = mobileNumberDialog.getString(R.string.happiness_card_reservation)
                        val id = mobileNumberDialog.getString(R.string.happiness_card_reservation)
                        firebaseName.let {
                            Bundle().apply { putString("value", eventName) }.let {
                                MainApplication.setEvent(id, it)
                            }
                        }

                        // Clearing first means the listener always receives exactly one entry: the
                        // voucher just verified.
                        mobileNumberDialog.purchasedVouchers.clear()

                        // Response fields map by position onto the model's constructor.
                        // voucherHeadId is turned into text by the string template, and a null
                        // voucherType becomes an empty string through the elvis operator.
                        mobileNumberDialog.purchasedVouchers.add(
                            VoucherPurchasedDetailModel(
                                result.barCode,
                                true,
                                result.currency,
                                result.denomination,
                                "",
                                result.source,
                                result.status,
                                result.title,
                                result.validity,
                                "0",
                                "${result.voucherHeadId}",
                                result.voucherType?:"",
                                "",
                                true
                            )
                        )


                        mobileNumberDialog.onVoucherClickListener?.let {

                            // The suppression covers the cast of purchasedVouchers to
                            // List<VoucherPurchasedDetailModel>, a generic type the runtime cannot
                            // check.
                            @Suppress("UNCHECKED_CAST")
                            mobileNumberDialog.onVoucherClickListener?.setUserSelectedVouchers(
                                mobileNumberDialog.purchasedVouchers as List<VoucherPurchasedDetailModel>,
                                mobileNumberDialog.couponCodes
                            )
                        }
                    }

                    // Every non-null result dismisses the sheet after whichever listener call ran.
                    mobileNumberDialog.dismiss()

                } else {
                    mobileNumberDialog.progressDialog?.cancel()
                    // On a null result the sheet observes the view model's error message with a
                    // ChangeObserver of kind 4, which shows it as a toast.
                    mobileNumberDialog.couponAvailableViewModel.errorMessage?.observe(
                        mobileNumberDialog.viewLifecycleOwner,
                        ChangeObserver(mobileNumberDialog, 4)
                    )
                }

            }

            5 -> {
                val activity = owner as LandingActivity
                // Both a null response and a response with null data clear the holder.
                val response = v as DeliveryCartResponse?

                if (response?.data != null) {
                    DeliveryCartHolder.cartResponse = response
                } else {
                    DeliveryCartHolder.cartResponse = null
                    // The badge is reset to 0 only on the empty path. Storing a response does not
                    // change the badge here.
                    activity.setCartBadgeCount(0)
                }

            }

            6 -> {
                val activity = owner as AdvancePayActivity
                // The bundle may be null. The intent then carries a null extra, and both AppState
                // fields become null through the safe calls.
                val bundle = v as Bundle?

                val intent = Intent(activity, BookConfirmationActivity::class.java)
                // The whole bundle is forwarded under "bookData", so BookConfirmationActivity sees
                // every key the payment step put in.
                intent.putExtra("bookData", bundle)
                // the home shows the paid booking and asks for its rating on resume (LandingFragment.onResume)
                app.session.AppState.pendingBookRequest = bundle?.getParcelable<com.telsanor.barbeque.model.BookRequestBody>("requestBody")
                // Both parcelables are read by key from the same bundle that goes into the intent.
                app.session.AppState.createBookResponse = bundle?.getParcelable<com.telsanor.barbeque.model.CreateBookResponse>("createBookingResponse")

                // The success event is logged only when the session has a branch with a non-null
                // name. Its bundle maps the booking_status key to booking_success_value and the
                // booking_branch key to the branch name, under the event named by booking_event.
                AppSession.instance.branch?.let {
                    it.branch_name?.let { branchName ->
                        activity.getString(R.string.booking_branch).let { it1->
                            activity.getString(R.string.booking_status).let {
                                    it2->
                                activity.getString(R.string.booking_event).let { it3 ->
                                    activity.getString(R.string.booking_success_value).let {
                                            it4->

                                        Bundle().apply {
                                            putString(it2, it4)
                                            putString(it1, branchName)
                                        }.let {
                                            MainApplication.setEvent(it3, it)
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
                // Starting the confirmation and then finishing removes AdvancePayActivity from the
                // back stack, so pressing back from the confirmation does not return to payment.
                activity.startActivity(intent)
                activity.finish()
            }

            7 -> {
                val fragment = owner as OrderStatusFragment
                // This is a non-null Boolean cast. Only true opens the dialer.
                val iCall = v as Boolean


                if (iCall) {
                    // The try catches failures in building or starting the dial intent, such as no
                    // installed app handling ACTION_DIAL.
                    try {
                        // ACTION_DIAL opens the dialer with the rider number filled in. The user
                        // still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + fragment.viewModel.orderStatus?.data?.dispatched?.rider_number)
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        e.stackTrace
                    }

                }
            }

            8 -> {
                val fragment = owner as AddressListFragment
                val response = v as DeliveryUpdateOrderAddressResponse?

                fragment.progressDialog.cancel()

                // The progress dialog is already cancelled for both outcomes. The match ignores
                // case, so "SUCCESS" or "Success" also opens the cart. A null response or any
                // other message_type shows the failure toast.
                if (response != null && response.message_type.equals("success", true)) {
                    (fragment.activity as LandingActivity).openCartFragment()
                } else {
                    Toast.makeText(fragment.requireContext(), "Address Update Failed", Toast.LENGTH_SHORT).show()
                }
            }

            9 -> {
                val fragment = owner as ConfirmAddressBottomSheet
                val result = v as DeliveryGetAddressResponse?

                fragment.binding.labelView.isEnabled = true
                // Success is decided only by non-null data. On this path each event uses the
                // resources ending in "a", and the failure path below uses the matching "b"
                // resources. Each logs the code string under "value" with the event name as the
                // event.
                if (result?.data != null) {
                    MainApplication.appContext.getString(R.string.event_name_ae03a).let {
                            it2->
                        MainApplication.appContext.getString(R.string.event_code_ae03a).let {
                                it4->
                            it4.let {
                                it2.let {
                                    Bundle().apply { putString("value", it4) }.let {
                                        MainApplication.setEvent(it2,
                                            it)
                                    }
                                }
                            }
                        }
                    }

                    // The option checks are separate ifs in the order A, C, B. Each checked option
                    // logs its own event, independently of the others.
                    if(fragment.binding.optionA.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae04a).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae04a).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(fragment.binding.optionC.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae05a).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae05a).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(fragment.binding.optionB.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae06a).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae06a).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The first address of the answer is kept; an empty list leaves addressId
                    // null.
                    fragment.viewModel.addressId = result.data.address.firstOrNull()?.address_id

                    // The keyboard is hidden while the sheet is still attached, before it is
                    // dismissed.
                    fragment.hideKeyboard()
                    // openedFromManageAddress is reset only on this path, so it sends the user back
                    // to address management once, and later saves fall back to the isFromEdit check.
                    if (fragment.viewModel.isFromEdit == true || AppFlags.openedFromManageAddress) {


                        AppFlags.openedFromManageAddress = false
                        // The dialog is cancelled and the sheet dismissed before calling
                        // LandingActivity, in both navigation branches.
                        fragment.mProgressDialog.cancel()
                        fragment.dismiss()
                        (fragment.activity as LandingActivity).navigateToManageAddressFragment()
                    } else {
                        // This route is taken when the sheet was opened neither for editing nor
                        // from address management. It opens the address screen with an empty
                        // argument.
                        fragment.mProgressDialog.cancel()
                        fragment.dismiss()
                        (fragment.activity as LandingActivity).openAddressFragment("")
                    }
                } else {
                    // The failure path logs the same sequence of events as success (general, then
                    // A, C, B by checked option), using the "b" resources.
                    MainApplication.appContext.getString(R.string.event_name_ae03b).let {
                            it2->
                        MainApplication.appContext.getString(R.string.event_code_ae03b).let {
                                it4->
                            it4.let {
                                it2.let {
                                    Bundle().apply { putString("value", it4) }.let {
                                        MainApplication.setEvent(it2,
                                            it)
                                    }
                                }
                            }
                        }
                    }

                    if(fragment.binding.optionA.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae04b).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae04b).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(fragment.binding.optionC.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae05b).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae05b).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(fragment.binding.optionB.isChecked) {
                        MainApplication.appContext.getString(R.string.event_name_ae06b).let {
                                it2->
                            MainApplication.appContext.getString(R.string.event_code_ae06b).let {
                                    it4->
                                it4.let {
                                    it2.let {
                                        Bundle().apply { putString("value", it4) }.let {
                                            MainApplication.setEvent(it2,
                                                it)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The toast uses the application context from MainApplication rather than the
                    // fragment's.
                    val msg1 = "Failed to add address"
                    Toast.makeText(MainApplication.AppAccessor.appContext, msg1, Toast.LENGTH_LONG).show()

                    // Only the progress dialog closes on failure. The sheet stays open and its
                    // entered data is kept.
                    fragment.mProgressDialog.cancel()
                }
            }

            10 -> {
                val f="";
                val fragment = owner as CouponVoucherDetailSheet
                // A null response is treated as a load failure and shows a toast instead of the
                // invalid-coupon dialog.
                val response = v as DeliveryCouponVoucherResponse?

                if (response != null) {
                    // message_type is compared ignoring case. Any value other than "success" shows
                    // the server message in the invalid dialog.
                    if (response.message_type.equals("success", true)) {


                        // hide() is used rather than cancel(), so the same dialog object stays
                        // with the fragment for later use.
                        fragment.progressDialog?.hide()

                        // The listener receives response.data as the chosen coupon. A null
                        // listener skips the call, but the sheet still dismisses.
                        fragment.listener?.let {
                            fragment.listener?.onCouponSelected(response.data)
                        }

                        fragment.dismiss()

                    } else {
                        fragment.progressDialog?.hide()
                        // The invalid dialog receives the label "COUPON" and the response message,
                        // or f when the message is null.
                        fragment.showInvalidDialog("COUPON", response.message?:f)
                    }
                } else {
                    fragment.progressDialog?.hide()
                    Toast.makeText(fragment.requireContext(), "Failed to load coupons", Toast.LENGTH_SHORT).show()
                }
            }

            11 ->{
                val fragment = owner as RatingFeedbackDetailFragment
                // The list cast is unchecked. A null or empty list changes nothing, so subList
                // keeps its previous visibility.
                val result = v as List<Question>?

                if (!result.isNullOrEmpty()) {
                    // The questions are handed to the view model before the list is shown, so the
                    // list appears with its items set.
                    fragment.viewModel.setDeliverySingleSelectItems(result)
                    fragment.binding.subList.visibility = View.VISIBLE
                }
            }

            else -> {
                // This branch serves every kind not matched above, so any out-of-range kind must
                // come with an OptionSelectionSheet owner.
                val fragment = owner as OptionSelectionSheet
                val result = v as Boolean
                // True means a mandatory selection is missing. False does nothing.
                if (result) {
                    Toast.makeText(fragment.requireContext(), "Select mandatory item/items", Toast.LENGTH_LONG).show()
                }
            }
        }
    }


}
