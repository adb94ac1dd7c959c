/*
 * Routes taps from many screens through one View.OnClickListener, choosing the action by the
 * integer kind fixed at construction. Each branch casts the stored target to the class that kind
 * expects, then works on that object's binding, view model or host activity. Some branches act
 * only on the views, such as copying text, showing a popup or toggling visibility. Others start
 * work on a view model by launching a coroutine block in its scope, or open an activity, dialer or
 * bottom sheet. The listener keeps no state of its own between clicks.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BulkEnquiryFragment
import app.adapters.CateringRequestCoroutine
import app.adapters.FeedbackBottomSheet
import app.adapters.FeedbackFragment
import app.adapters.SubmitFeedbackCoroutine
import androidx.core.content.ContextCompat
import app.dining.DiningPaymentSheet
import flags.AppFlags
import app.observers.ScreenObserver
import app.payment.ui.ShowAllBanksFragment
import app.phone.input.VoucherGiftingFragment
import app.session.SessionPreferences
import app.flow.NotificationBufferFragment
import app.bill.TaxAdapter
import app.viewmodel.AppLaunchViewModel
import app.viewmodel.ExecuteLogoutApisCoroutine
import delivery.cart.DeliveryCartFragment
import delivery.cart.SuggestedItemSheet
import delivery.cart.DeliveryTimeBottomSheet
import delivery.home.DeliveryHomeFragment
import delivery.home.PromoItemFragment
import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.activity.home.CateringActivity
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.home.NoInternetActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Feedbacksubmitbody
import com.telsanor.barbeque.model.LstDeliveryDate
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.VoucherCouponData
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.DinningVoucher
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.regex.Pattern
import androidx.lifecycle.viewModelScope

/**
 * The caller must pair kind with the matching target type, because every branch does an unchecked
 * cast with as and a mismatch throws ClassCastException on the click. Any kind outside 0 to 16
 * falls to the last branch, which expects a DinningVoucher.
 */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind){
            0-> {
                // Copies the barcode number to the clipboard (VoucherFragment shows it in titleText).
                var target=target as VoucherFragment
                // The copied text is whatever titleText shows at the moment of the click, not a
                // value kept in a view model.
                val clipboardManager =
                    target.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(
                    "Clip_board_data",
                    target.binding!!.titleText.text.toString()
                )
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(target.context, "Barcode copied to clipboard!", Toast.LENGTH_SHORT)
                    .show()   }

            1->{
                val target=target as VoucherGiftingFragment
                // If the view model holds no voucher list, the gift dialog still opens, with the
                // fallback barcode passed in.
                target.showGiftDialog(target.viewModel.voucherList?.barcode ?: "")
            }
            2->{ // Shows the tax breakdown tooltip.
                var target= target as DiningPaymentSheet
                // A new PopupWindow and a freshly inflated tooltip layout are made on each click,
                // so no popup is reused between taps.
                val popUp = PopupWindow(target.requireContext())
                val inflaing = target.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflaing.inflate(R.layout.tooltip_layout, null)
                val taxListAdapter = TaxAdapter()
                taxListAdapter.taxes = target.viewModel.taxList
                val anchorView = target.binding?.summaryInclude?.taxLabel
                anchorView?.let {
                    // apply returns its receiver, so data is simply taxList.size; the block only
                    // configures the popup and does not use the count.
                    val data = target.viewModel.taxList.size.apply {
                        popUp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        popUp.width = ViewGroup.LayoutParams.WRAP_CONTENT

                        // Outside touches plus focusable let a tap anywhere else dismiss the
                        // tooltip instead of passing through to the sheet below.
                        popUp.isOutsideTouchable = true
                        popUp.isTouchable = true
                        popUp.isFocusable = true

                        // Set popup background & elevation for shadow
                        popUp.setBackgroundDrawable(ContextCompat.getDrawable(target.requireContext(), R.drawable.rounded_white_bg))
                        popUp.contentView = view
                        popUp.elevation = 5f

                    }
                    // These lookups go through popUp.contentView, which is the view set just
                    // above, so they find the tooltip's own RecyclerView and header.
                    val recyclerView = popUp.contentView?.findViewById<RecyclerView>(R.id.contentRecy)
                    val txtHeader = popUp.contentView?.findViewById<MaterialTextView>(R.id.txtHeader)
                    txtHeader!!.text="Taxes and Charges"
                    recyclerView?.adapter = taxListAdapter
                    // getLocationOnScreen gives absolute screen coordinates, which match the
                    // coordinates showAtLocation expects with NO_GRAVITY.
                    val location = IntArray(2)
                    anchorView.getLocationOnScreen(location)
                    // Get anchor view bounds
                    val anchorRect = Rect(location[0], location[1], location[0] + anchorView.width, location[1] + anchorView.height)

                    // Measure the popup view
                    view?.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val popupHeight = view?.measuredHeight
                    val popWidth = view?.measuredWidth

                    // Calculate X & Y offsets from the anchor's center

                    val xOffset =
                        anchorRect.centerX() + (popWidth ?: 0)
                    // Worked example: the anchor is at (100, 500), 80 wide and 40 high, so its
                    // centre is (140, 520), and the popup measures 200 by 120. Then xOffset = 140
                    // + 200 = 340. With 3 taxes (more than 2), yOffset = 520 - 120 + 20 = 420;
                    // with 2 or fewer it is 520 - 120 - 40 = 360.
                    val yOffset = anchorRect.centerY() - (popupHeight ?: 0) + if(data>2){
                        20
                    }else
                        -40

                    popUp.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
                }

            }
            3 -> {
                var target= target as BulkEnquiryFragment
                // The guest's details: the summary folds away, the edit fields and their close
                // icon open (fragment_bulk_enquiry: layoutUserDetailsInfo, lytUserDetailsEdit, imgClose).
                target.binding.saveLocationLayout.visibility = View.GONE
                // The branch hides saveLocationLayout and shows tagsGroup and homeTagIcon; it does
                // not hide them again on a later click.
                target.binding.tagsGroup.visibility = View.VISIBLE
                target.binding.homeTagIcon.visibility = View.VISIBLE
            }
            4 -> {
                var target= target as CateringActivity
                var vm=target.viewModel
                // The coroutine runs in viewModelScope, so it is cancelled when the activity's
                // view model is cleared, not when this click returns.
                vm.viewModelScope.launch(block = CateringRequestCoroutine(vm, null))
            }
            5 -> {
                var target= target as FeedbackBottomSheet
                // The skip button doubles as the finish button: once its label reads done, the
                // next click closes the sheet instead of paging.
                if (target.skipButton?.text == target.getString(R.string.done)) {
                    target.dismiss()
                } else {
                    target.feedbackPager?.apply { currentItem++ }
                }
                // The check runs after the page moves, so the label changes on the click that
                // reaches the last page. With 3 questions, a click from page 1 moves to page 2,
                // which equals 3 - 1, so the button becomes done and the next click dismisses.
                if (target.feedbackPager?.currentItem!! == target.commonFeedbackQuestions.size - 1) {
                    target.skipButton?.text = target.getString(R.string.done)
                }
            }
            6 -> {
                val fcmData = target as FeedbackFragment
                with(fcmData) {
                    // The amount input is read into pendingText before validation, so the request
                    // body carries the text shown at the moment of the click.
                    pendingText = binding!!.amountInput.text.toString()
                    if (isFormValid()) {
                        // Checks run in order and stop at the first failure, with one toast each.
                        // A name may hold only letters, dots, question marks and spaces. A phone
                        // number must be exactly ten digits with a first digit of 6 to 9, so
                        // 9876543210 passes and 5876543210 fails. An email must be non-empty and
                        // match Android's EMAIL_ADDRESS pattern.
                        val namePattern = Pattern.compile("[a-zA-Z.? ]*")
                        if (!namePattern.matcher(name).matches()) {
                            Toast.makeText(context, "Enter valid name", Toast.LENGTH_SHORT).show()
                        } else if (phoneNumber.length != 10 || !Pattern.compile("^[6-9]\\d{9}$")
                                .matcher(phoneNumber).matches()
                        ) {
                            Toast.makeText(
                                context,
                                "Enter valid phone number",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(
                                email
                            ).matches()
                        ) {
                            Toast.makeText(context, "Enter valid email", Toast.LENGTH_SHORT).show()
                        } else {
                            progressDialog?.show()
                            // Arguments are positional, so their order must match the
                            // Feedbacksubmitbody constructor; the inline notes give the expected
                            // type of each.
                            val feedbackData = Feedbacksubmitbody(
                                name,
                                email,
                                phoneNumber,
                                //int
                                feedbackTypeId,
                                //int
                                feedbackQuestionId,
                                //String
                                cityName ?: "",
                                //String
                                branchName,
                                //String
                                branchId,
                                // String
                                pendingText ?: "",
                                null,
                                // int
                                ratingIndex,
                                // String
                                message.toString(),
                                selectedCategory
                            )
                            val onlinePaymentPth = attachmentPaths
                            val onlinePayNames = mutableListOf<MultipartBody.Part>()
                            for (path in onlinePaymentPth) {
                                val file = File(path)
                                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                                val body = MultipartBody.Part.createFormData(
                                    "feedback_image[]",
                                    file.name,
                                    requestFile
                                )
                                onlinePayNames.add(body)
                            }

                            // The request runs in the view model's own scope, so it is not tied to
                            // this fragment's view lifecycle.
                            viewModel.scope.launch(block = SubmitFeedbackCoroutine(viewModel, feedbackData, onlinePayNames, null))
                            // Observers are removed before a new one is added so that repeated
                            // submits do not stack several ScreenObservers on submitResponse.
                            viewModel.submitResponse.removeObservers(viewLifecycleOwner)
                            viewModel.submitResponse.observe(viewLifecycleOwner,ScreenObserver(this, 6))
                        }
                    }
                }
            }
            7 -> {
                var target= target as HamburgerMenuFragment
                target.logoutDialog?.dismiss()
                val vm=target.mHamBurGerViewModel
                // The logout request needs a stored session token; with none, the !! throws before
                // the coroutine is launched.
                vm.scope.launch(block = ExecuteLogoutApisCoroutine(
                    vm,
                    NotificationDataRequestBody(
                        "ANDROID",
                        SessionPreferences.getToken(
                            MainApplication.AppHelpers.getAppContext()
                        )!!
                    ),
                    null
                ))
            }
            8->{
                var target= target as LandingFragment
                val vouchers: VoucherCouponData? =
                    target.viewModel.couponResponse.value?.data
                // Nothing happens until the coupon response has loaded data; the terms are then
                // sent alongside it, even if they are null.
                vouchers?.let {
                    val intent = Intent(
                        target.activity, MyBenefitsActivity::class.java
                    )
                    intent.putExtra("VoucherCouponData", it)
                    intent.putExtra(
                        "TermsAndCondition",
                        target.viewModel.couponResponse.value?.termsConditions
                    )
                    // The benefits screen is opened on tab index 1.
                    intent.putExtra("TabPosition", 1)
                    target.startActivity(intent)
                }
            }
            9-> {
                var target= target as NoInternetActivity
                // Opens the dialer with the support number.
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.setData(Uri.parse("tel:+910000000000"))
                target.startActivity(dialIntent)
            }
            10 -> {
                var target= target as NotificationBufferFragment
                // The handshake flag is cleared and the progress dialog is shown before the
                // force-update value is set to true on the launch view model.
                AppFlags.allowHandshake = false
                target.progressDialog.show()
                val launchVm = target.viewModelDelegate.value as AppLaunchViewModel
                launchVm.isForceUpdateRequired.value = true
            }
            11->{
                var target= target as ShowAllBanksFragment;
                // If the fragment is no longer attached, activity is null and the click does
                // nothing.
                target.activity?.let {
                    it.supportFragmentManager?.popBackStack()
                }
            }
            12 ->{
                var target= target as DeliveryCartFragment
                // The cart response, its schedule dates and its interval must all be present; any
                // null among them throws through !!.
                val bccHEX=target.viewModel.cartResponse!!.data.brand_color_code
                val activity: LandingActivity = target.activity as LandingActivity
                val dates: List<LstDeliveryDate> = target.viewModel.cartResponse?.data?.lst_delivery_schedule_dates!!
                val interval: Int = target.viewModel.cartResponse?.data?.lst_delivery_schedule_interval!!
                // brand_color_code holds two colours split by '|'. For "#FF0000|#FFFFFF" the
                // background is "#FF0000" and the text "#FFFFFF". With no '|', both calls return
                // the whole string.
                val backgroundcolor= bccHEX.substringBefore('|')
                val textcolor= bccHEX.substringAfter('|')
                val bottomSheet = DeliveryTimeBottomSheet()
                val bundle = Bundle()
                bundle.putString("newcolor", backgroundcolor)
                bundle.putString("newtextcolor", textcolor)
                bottomSheet.arguments = bundle
                bottomSheet.dates = dates
                // The schedule interval from the cart response is used as the pre-selected
                // position in the date list.
                bottomSheet.selectedPosition = interval
                bottomSheet.dateSelectListener = target
                // The cart fragment is set as dateSelectListener, so the date picked in the sheet
                // goes back to it; the colour arguments are set before show so the sheet has them
                // when it is created.
                bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
            }
            13-> {
                var target= target as SuggestedItemSheet
                // The cart is told about the chosen suggestion before the sheet closes.
                target.viewModel.onAddSuggestItem(target.suggestionItem)
                target.dismiss()
            }
            14->{
                var target= target as DeliveryHomeFragment
                // The container and top list are hidden only when the container is visible;
                // otherwise the click does nothing.
                if (target.binding.frameContainer.visibility == View.VISIBLE) {
                    target.binding.frameContainer.visibility = View.GONE
                    target.binding.topList.visibility = View.GONE
                }
            }
            15->{
                var target= target as PromoItemFragment
                // Back is triggered only when the host is a LandingActivity; under any other host
                // the click is ignored.
                if (target.activity is LandingActivity) {

                    (target.activity as LandingActivity).onBackPressed()
                }
            }
            16->{
                var target= target as OtpView
                // Logs the analytics event for this action.
                val eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_b04)
                val eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_b04)
                val eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_b04)
                // The event is logged with the code and name strings, and the value string is read
                // from the same resource as the name.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d(
                    "FIREBASE_EVENTS",
                    "setEvent: " + eventValue
                )

                // Leaving OTP entry clears the error and restores the title before the listener is
                // told the user went back.
                target.hideOtpError()
                target.setTitle(target.resources.getString(R.string.text_enter_otp))
                target.listener.onBackClicked()
                // The counters are reset so that a fresh OTP attempt starts from its initial
                // counts, and the countdown is cancelled so it cannot fire after leaving the
                // screen.
                target.attemptCount = 0
                target.verifyAttemptCount = 1
                target.hideDigitKeyboards()
                target.countdownTimer.cancel()
            }
            else -> {
                // Reached for every kind not matched above; the target must be a DinningVoucher,
                // whose listener is told the action was cancelled.
                val target = target as DinningVoucher
                target.voucherListener.onCancel()
            }
        }
    }
}
