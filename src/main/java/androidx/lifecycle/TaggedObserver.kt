/*
 * Adapts observed values to many screens through one Observer class: each instance holds a target
 * object and an integer type, and onChanged casts the target to the screen that type selects and
 * casts the value to what that screen expects. Type 0 forwards every value to a coroutine
 * SendChannel; types 1 to 17 each run one screen's reaction; any other type is handled as a
 * feedback-detail screen. The reactions reach into the targets' view models, bindings, dialogs and
 * fragment managers, so those must already be set when a value arrives. Some branches reset a
 * view-model value after acting, so it is handled only once.
 */
package androidx.lifecycle

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.graphics.drawable.DrawableCompat
import kotlinx.coroutines.channels.SendChannel
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.InstagramLoginActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.model.RedeemSmilesResponse
import com.telsanor.barbeque.model.SafetyCheckModel
import com.telsanor.barbeque.model.SaveFeedbackResponse
import delivery.DeliveryCartHolder
import delivery.FeedbackSuccessFragment
import delivery.SafetyCheckFragment
import kotlinx.coroutines.launch
import delivery.cart.AddAddressFragment
import delivery.cart.ChangeNumberBottomSheet
import delivery.cart.CouponVoucherListFragment
import delivery.cart.DeliveryDateFragment
import delivery.cart.PartialSmilesBottomSheet
import app.dialog.AlertDialogHelper
import delivery.home.BoxItemsBottomSheetFragment
import delivery.home.ManageAddressFragment
import delivery.home.PromoItemFragment
import delivery.home.RatingFeedbackDetailFragment
import java.util.Collections
import app.ui.click.ClickAction
import app.adapters.LoyaltyPointsFragment
import app.adapters.RedeemSmilesBottomSheet
import app.dining.AdvancePaymentDialog
import app.dining.DiningPaymentSheet
import app.phone.input.VoucherGiftingFragment
import observers.UpdateEmailBottomSheet
import observers.UserSession
import app.booking.ui.CabPickerSheet
import app.booking.ui.ShareBottomSheet
import app.session.AppState
import app.databinding.RedeemedResponseLayoutBinding
import app.viewmodel.LogoutCoroutine
import androidx.activity.ActivityHelper

/**
 * Every branch casts target without a check, so a type paired with the wrong target throws
 * ClassCastException on the first value. Branches that use value as Boolean also throw on a null
 * value, while the nullable casts such as as Int? or as Item? accept null and skip the work.
 */
class TaggedObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * The branch is picked only by type, which is fixed at construction, never by the runtime
     * class of value.
     */
    override fun onChanged(value: Any?) {
        // Type 0 is the channel-forwarding mode handled at the very end.
        if (this.type != 0) {
            // Any nonzero type outside 1 to 17, for example 18 or -1, falls through to the final
            // else branch and is cast to RatingFeedbackDetailFragment.
            when (type) {
                1 -> {
                    // UpdateEmailBottomSheet
                    val fragment = target as UpdateEmailBottomSheet
                    // A false value does nothing, so the progress dialog stays open until a true
                    // arrives.
                    if (value as Boolean) {
                        fragment.progressDialog.cancel()
                        val profile = UserSession.getProfile()
                        if (profile != null) {
                            profile.email = fragment.viewModel.updatedEmail
                        }
                        // The profile is saved before the listener is told, so anything the
                        // listener reads back from UserSession already holds the new email.
                        UserSession.saveProfile(profile)
                        val message = fragment.resources.getString(R.string.email_update_message)
                        Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
                        val response = fragment.viewModel.updateEmailResponse?.value
                        // The listener is optional; with none set the sheet is still dismissed,
                        // and a listener that is set gets both the stored response and the email.
                        fragment.updateEmail?.emailUpdateSuccess(response, fragment.viewModel.updatedEmail)
                        fragment.dismiss()
                    }
                }
                2 -> {
                    // VoucherGiftingFragment
                    val fragment = target as VoucherGiftingFragment
                    if (value as Boolean) {
                        // A detached fragment has no activity, and then nothing is popped.
                        val act = fragment.activity
                        if (act != null) {
                            // This pops the topmost entry of the activity's back stack, whichever
                            // transaction added it.
                            act.supportFragmentManager?.popBackStack()
                        }
                    }
                }
                3 -> {
                    // ShareBottomSheet
                    val frag = target as ShareBottomSheet
                    if (value as Boolean) {
                        val eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_rh02b)
                        val eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_rh02b)
                        val eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_rh02b)
                        // The event is logged before the picker is shown, so it is counted even if
                        // the activity is gone and the sheet never appears.
                        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                        val picker = CabPickerSheet()
                        // branchLat and branchLong must be set before a true arrives; the !! makes
                        // a missing one throw NullPointerException before any arguments are made.
                        val lat = frag.branchLat!!
                        val lon = frag.branchLong!!
                        val args = Bundle()
                        args.putDouble("lat", lat)
                        args.putDouble("long", lon)
                        // Coordinates travel as fragment arguments, which the framework keeps if
                        // the picker is recreated.
                        picker.setArguments(args)
                        val act = frag.activity
                        if (act != null) {
                            act.supportFragmentManager?.let { fm ->
                                picker.show(fm, CabPickerSheet::class.java.name)
                            }
                        }
                    }
                }
                4 -> {
                    // AdvancePaymentDialog
                    val d = target as AdvancePaymentDialog
                    // read for its lateinit initialization check
                    d.viewModel.razorPayModel
                    // The flag guards against a second launch when the observed value is emitted
                    // again while the payment runs; it is set before starting the activity so a
                    // re-entrant emission also sees it. The value is consumed as well, since a
                    // dialog made again after a configuration change starts with the flag clear.
                    if (value as Boolean && d.paymentInProgress == false) {
                        d.paymentInProgress = true
                        d.viewModel.bookingCreated.value = false
                        // d.activity is passed as the Intent context, so the dialog must be
                        // attached when the value arrives.
                        val intent = Intent(d.activity, CustomPaymentActivity::class.java)
                        intent.putExtra("razorpay_model", d.viewModel.razorPayModel)
                        intent.putExtra("razorpay_order_request", d.viewModel.orderRequest)
                        intent.putExtra("payment_via", "payment_booking")
                        // The payment result comes back to this dialog with request code 209.
                        d.startActivityForResult(intent, 209)
                    }
                }
                5 -> {
                    // DiningPaymentSheet
                    val d = target as DiningPaymentSheet
                    // The value is consumed before the launch, so an observer attached again,
                    // for example after a configuration change, does not start the payment
                    // activity a second time.
                    if (value != true) return
                    // The voucher button is hidden before the payment screen opens.
                    d.viewModel.showVoucherButton.value = false
                    val eventCode = ActivityHelper.getString(R.string.event_code_ap09)
                    val eventName = ActivityHelper.getString(R.string.event_name_ap09)
                    val eventValue = ActivityHelper.getString(R.string.event_name_ap09)
                    androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                    Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                    // read for its lateinit initialization check
                    d.viewModel.razorPayModel
                    val intent = Intent(d.activity, CustomPaymentActivity::class.java)
                    intent.putExtra("razorpay_model", d.viewModel.razorPayModel)
                    intent.putExtra("razorpay_order_request", d.viewModel.orderRequest)
                    intent.putExtra("payment_via", "payment_booking")
                    // Request code 309 keeps this result apart from the 209 used by the
                    // advance-payment dialog.
                    d.startActivityForResult(intent, 309)
                }
                6 -> {
                    // HamburgerMenuFragment
                    val frag = target as HamburgerMenuFragment
                    // A null value, like any code other than 200 or 201, takes the else branch.
                    val intObj = value as Int?
                    if (intObj == 200 || intObj == 201) {
                        Log.d(frag.logTag, "Logged In User Token Deleted, called sendNotificationTokenToGuestServer")
                        val viewModel = frag.mHamBurGerViewModel
                        // The logout runs on the view model's own scope, so it follows that
                        // scope's lifetime rather than the fragment's.
                        viewModel.scope.launch(block = LogoutCoroutine(viewModel, null))
                    } else {
                        Log.d(frag.logTag, "Logged In User Token not  Deleted")
                        val viewModel = frag.mHamBurGerViewModel
                        viewModel.scope.launch(block = LogoutCoroutine(viewModel, null))
                    }
                }
                7 -> {
                    // LoyaltyPointsFragment
                    val frag = target as LoyaltyPointsFragment
                    if (value as Boolean) {
                        val dialog = RedeemSmilesBottomSheet()
                        // The pending count is put on the sheet instance before show, so it is in
                        // place when the sheet builds its view.
                        dialog.initialSmiles = frag.mPointsViewModel.pendingCount
                        val act = frag.activity
                        if (act != null) {
                            act.supportFragmentManager?.let { fm ->
                                dialog.show(fm, dialog.tag)
                            }
                        }
                    }
                }
                8 -> {
                    // RedeemSmilesBottomSheet
                    val sheet = target as RedeemSmilesBottomSheet
                    val r = value as RedeemSmilesResponse?
                    sheet.dialog.cancel()
                    if (r != null) {
                        val inflater = LayoutInflater.from(sheet.context)
                        val dialogBinding = RedeemedResponseLayoutBinding.inflate(inflater)
                        val builder = AlertDialog.Builder(sheet.context)
                        builder.setView(dialogBinding.root)
                        // Only the first voucher of the first data entry is shown; first() throws
                        // NoSuchElementException if either list is empty.
                        dialogBinding.setVoucher(r.data.first().vouchers.first())
                        val voucher = r.data.first().vouchers.first()
                        // The shown value is the smiles count picked in the sheet's view model,
                        // not a field of the response.
                        dialogBinding.valueView.text = sheet.viewModel.selectedSmiles.toString()
                        val fmt = sheet.requireContext().getString(R.string.formatted_rupee_symbol_string)
                        // String.format fills the resource's placeholder with the voucher's
                        // denomination.
                        dialogBinding.descriptionView.text = String.format(fmt, voucher.denomination)
                        val ad = builder.create()
                        // The built dialog can't be dismissed by back or an outside tap.
                        ad.setCancelable(false)
                        builder.setCancelable(false)
                        val window = ad.window
                        // A transparent window background leaves only the inflated layout visible,
                        // without the default dialog frame.
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        ad.show()
                        // The click handler is attached after show, with action 4 and both the
                        // alert and the sheet passed in.
                        dialogBinding.codeView.setOnClickListener(ClickAction(4, ad, sheet))
                    }
                }
                9 -> {
                    // InstagramLoginActivity
                    val activity = target as InstagramLoginActivity
                    if (value as Boolean) {
                        // Only true closes the progress dialog; false leaves it showing.
                        activity.progressDialog.cancel()
                    }
                }
                10 -> {
                    // SafetyCheckFragment
                    val frag = target as SafetyCheckFragment
                    val model = value as SafetyCheckModel?
                    if (model != null) {
                        // binding must be non-null here; a model that arrives after the view is
                        // gone makes !! throw.
                        frag.binding!!.setSafetyCheck(model)
                        val viewModel = frag.viewModel
                        // A null list_points becomes an empty list, so the adapter is cleared
                        // instead of keeping rows from an earlier model.
                        val list = model.safety_and_hygiene_summary.list_points ?: Collections.emptyList<String>()
                        val itemsAdapter = viewModel.safetyItems
                        itemsAdapter.items = list
                        itemsAdapter.notifyDataSetChanged()

                        val viewModel2 = frag.viewModel
                        val list2 = model.safety_and_hygiene_emergency_info.list_points ?: Collections.emptyList<String>()
                        val checklistAdapter = viewModel2.checklist
                        // This adapter holds its rows in data, while the summary adapter above
                        // uses items.
                        checklistAdapter.data = list2
                        checklistAdapter.notifyDataSetChanged()

                        val bannerBinding = frag.binding!!
                        val application = MainApplication.getInstance()
                        // Glide bound to the application context ties the load to the application,
                        // not the fragment, so leaving the screen does not cancel it.
                        Glide.with(application)
                            .load(model.safety_and_hygiene_banner.image)
                            .placeholder(R.drawable.dummy_img)
                            .centerCrop()
                            .into(bannerBinding.infoIcon)

                        val temperatureBinding = frag.binding!!
                        val application2 = MainApplication.getInstance()
                        Glide.with(application2)
                            .load(model.safety_and_hygiene_temperature_checks.image)
                            .placeholder(R.drawable.dummy_img)
                            .centerCrop()
                            .into(temperatureBinding.statusIcon)
                    }
                }
                11 -> {
                    // AddAddressFragment
                    val frag = target as AddAddressFragment
                    val response = value as DeliveryCheckDistanceResponse?
                    frag.loadingDialog().cancel()
                    if (response != null) {
                        // A servicable address is saved at once; otherwise the header is enabled
                        // again so the user can edit and retry.
                        if (response.data.servicable) {
                            frag.saveAddress()
                        } else {
                            frag.binding!!.headerTextView.isEnabled = true
                            frag.loadingDialog().cancel()
                            // The alert uses string resources for its title, text and both
                            // buttons.
                            AlertDialogHelper.showAlertDialog(
                                frag.requireContext(),
                                frag.getString(R.string.invalid_address),
                                frag.getString(R.string.invalid_address_desc),
                                frag.getString(R.string.ok_text),
                                frag.getString(R.string.force_update_negative_button_text),
                                {}
                            )
                        }
                    }
                }
                12 -> {
                    // ChangeNumberBottomSheet
                    val sheet = target as ChangeNumberBottomSheet
                    if (value as Boolean) {
                        // The tap is consumed, so a new observer of the sheet is not sent it again.
                        sheet.viewModel.errorState.value = false
                        val phone = sheet.binding!!.firstEdit.text.toString()
                        // The number must match the phone pattern and have at least 10 characters;
                        // a 9-character entry gets the valid-number toast even when the pattern
                        // matches.
                        if (Patterns.PHONE.matcher(phone).matches() && sheet.binding!!.firstEdit.text.toString().length >= 10) {
                            // Since the number already has at least 10 characters, only an empty
                            // name reaches the name-and-number toast.
                            if (sheet.binding!!.secondEdit.text.toString().length != 0 && sheet.binding!!.firstEdit.text.toString().length != 0) {
                                // The name comes from secondEdit and the number from firstEdit,
                                // and both go into the cart holder before the listener fires, so
                                // the listener sees the new values there.
                                DeliveryCartHolder.name = sheet.binding!!.secondEdit.text.toString()
                                DeliveryCartHolder.mobile = sheet.binding!!.firstEdit.text.toString()
                                sheet.changeNumberListener?.onNumberChanged(
                                    sheet.binding!!.secondEdit.text.toString(),
                                    sheet.binding!!.firstEdit.text.toString()
                                )
                                sheet.dismiss()
                                // Returning here keeps the toasts below from showing after a good
                                // submission.
                                return
                            }
                            Toast.makeText(sheet.requireContext(), "Enter Name and Number", Toast.LENGTH_LONG).show()
                            return
                        }
                        Toast.makeText(sheet.requireContext(), "Enter valid phone number", Toast.LENGTH_LONG).show()
                    }
                }
                13 -> {
                    // CouponVoucherListFragment
                    val frag = target as CouponVoucherListFragment
                    val p = value as DeliveryCartResponse?
                    frag.customProgressBar.hide()
                    if (p != null) {
                        val appliedCoupon = frag.viewModel.appliedCoupon
                        val result = Bundle()
                        // The applied coupon goes to any listener set on the parent fragment
                        // manager for requestKey, under bundleKey.
                        result.putParcelable("bundleKey", appliedCoupon)
                        Log.d("COUPON_FLOW", "onViewCreated: $appliedCoupon")
                        frag.parentFragmentManager.setFragmentResult("requestKey", result)
                        // Going back after posting the result lets the screen underneath receive
                        // it once it is started again.
                        frag.requireActivity().onBackPressed()
                    } else {
                        // A null cart response is taken as a rejected voucher, shown with an empty
                        // message.
                        frag.showInvalidDialog("VOUCHER", "")
                    }
                }
                14 -> {
                    // PartialSmilesBottomSheet
                    val sheet = target as PartialSmilesBottomSheet
                    val model = value as LoyaltyPointsModel?
                    if (model != null) {
                        // Points are shown in the binding and kept in the view model, so both hold
                        // the same count.
                        sheet.binding!!.setText(model.available_points.toString())
                        sheet.viewModel.availablePoints = model.available_points
                    }
                }
                15 -> {
                    // DeliveryDateFragment
                    val frag = target as DeliveryDateFragment
                    if (value as Boolean) {
                        frag.selectDay(2, frag.binding.contentLayout)
                        // The saved takeaway time is cleared, so a time must be picked again from
                        // the list loaded below.
                        DeliveryCartHolder.takeawayTime = ""
                        // read for its lateinit initialization check
                        frag.viewModel
                        frag.binding.contentLayout.setBackgroundResource(R.drawable.take_away_selected_background)
                        // mutate gives this view its own drawable, so the tint doesn't change
                        // other views sharing that resource; parseColor throws
                        // IllegalArgumentException on a badly formed color string.
                        DrawableCompat.setTint(frag.binding.contentLayout.background.mutate(), Color.parseColor(frag.selectedColor))
                        frag.binding.titleTextView.setTextColor(Color.parseColor(frag.textColor))
                        frag.binding.subtitleTextView.setTextColor(Color.parseColor(frag.textColor))
                        val dates = frag.deliveryDates
                        // The size check guards get(2): with two dates or fewer there is no index
                        // 2, and the time list keeps its old contents.
                        if (dates != null && dates.size > 2) {
                            val viewModel = frag.viewModel
                            val times = frag.deliveryDates?.get(2)?.time
                            val adapter = viewModel.timeAdapter
                            adapter.times = times
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                16 -> {
                    // ManageAddressFragment
                    val frag = target as ManageAddressFragment
                    val addAddressFragment = value as AddAddressFragment?
                    if (addAddressFragment != null) {
                        val eventCode = frag.getString(R.string.event_code_ma03)
                        val eventName = frag.getString(R.string.event_name_ma03)
                        val eventValue = frag.getString(R.string.event_name_ma03)
                        IconAndEventHelpers.eventBundle(eventCode, eventName).putString("value", eventName)
                        MainApplication.analytics().logEvent(eventValue)
                        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                        // The cast throws ClassCastException when the fragment sits in any
                        // activity other than LandingActivity.
                        val activity = frag.activity as LandingActivity
                        val supportFragmentManager = activity.supportFragmentManager
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.landingFragmentContainer, addAddressFragment, null)
                        // Adding to the back stack lets back return to the address list from the
                        // form.
                        transaction.addToBackStack(null)
                        transaction.commit()
                        // Handled once: the list, shown again on back, does not reopen this form.
                        frag.viewModel.orderState.value = null
                    }
                }
                17 -> {
                    // PromoItemFragment
                    val frag = target as PromoItemFragment
                    val item = value as Item?
                    if (item != null) {
                        // The chosen item is placed in AppState before the sheet opens; the sheet
                        // gets no arguments, only the fragment as its itemAddedListener.
                        AppState.selectedItem = item
                        val sheet = BoxItemsBottomSheetFragment()
                        sheet.itemAddedListener = frag
                        val act = frag.activity
                        if (act != null) {
                            act.supportFragmentManager?.let { fm ->
                                sheet.show(fm, sheet.tag)
                            }
                        }
                    }
                }
                else -> {
                    // RatingFeedbackDetailFragment
                    val frag = target as RatingFeedbackDetailFragment
                    val bodyResp = value as SaveFeedbackResponse?
                    frag.mProgressDialog.cancel()
                    if (bodyResp != null) {
                        // The comparison ignores case, so SUCCESS or Success also count as
                        // success.
                        if (bodyResp.message_type.equals("success", true)) {
                            val eventCode = ActivityHelper.getString(R.string.event_code_fb07a)
                            val eventName = ActivityHelper.getString(R.string.event_name_fb07a)
                            val eventValue = ActivityHelper.getString(R.string.event_name_fb07a)
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                            // The success screen is shown only under LandingActivity; under any
                            // other activity only the event is logged.
                            if (frag.activity is LandingActivity) {
                                val act = frag.activity as LandingActivity
                                val rating = frag.viewModel.currentStep
                                val message: String = bodyResp.message
                                // The order id is made from the view model's initialStep as text.
                                val orderId = frag.viewModel.initialStep.toString()
                                val nextFragment = FeedbackSuccessFragment()
                                val bundle = Bundle()
                                // A null currentStep is sent as a rating of 0.
                                bundle.putInt("rating_count", rating ?: 0)
                                bundle.putString("order_id", orderId)
                                bundle.putString("MESSAGE", message)
                                nextFragment.setArguments(bundle)
                                val supportFM = act.supportFragmentManager
                                val transaction = supportFM.beginTransaction()
                                transaction.replace(R.id.landingFragmentContainer, nextFragment, null)
                                // Without addToBackStack, back does not bring the feedback form
                                // back; it pops whatever entry came before.
                                transaction.commit()
                            }
                        } else {
                            val eventCode = ActivityHelper.getString(R.string.event_code_fb07b)
                            val eventName = ActivityHelper.getString(R.string.event_name_fb07b)
                            val eventValue = ActivityHelper.getString(R.string.event_name_fb07b)
                            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                            Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                        }
                    }
                }
            }
        } else {
            // trySend never suspends; if the channel is full or closed the value is dropped and
            // the returned result is not checked.
            @Suppress("UNCHECKED_CAST")
            (target as SendChannel<Any?>).trySend(value)
        }
    }
}
