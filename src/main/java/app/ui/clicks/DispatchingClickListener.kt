/*
 * Routes clicks for many unrelated screens through one View.OnClickListener, picking a branch from
 * the integer tag fixed at construction and casting owner to the type that branch expects. One
 * instance serves one screen, and v is read only where a branch tells several views apart by id
 * (tags 2 and 5) or passes the click on (tag 9). If owner and tag don't match, the error is a
 * ClassCastException when the click happens, not when the listener is built. The branches keep no
 * state of their own here: they change the owner's binding and view model, or static holders such
 * as SessionManager, SignupBottomSheet.isSheetOpen and CancelBookingViewModel.RefundSelection. Any
 * tag not handled by a numbered branch falls to the else branch, which treats owner as a
 * PointsApplyLayout.
 */
package app.ui.clicks

import app.flow.startSmsUserConsent
import app.adapters.FeedbackFragment
import app.adapters.LoyaltyPointsFragment
import delivery.cart.AddressListFragment
import delivery.cart.DeliveryTimeBottomSheet
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.flow.SignupBottomSheet
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.booking.BuffetCounterAdapter
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookRequestItems
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.model.VerifyUserBody
import com.telsanor.barbeque.model.BookRequestKt
import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import delivery.home.DeliveryHomeFragment
import delivery.home.ManageAddressFragment
import delivery.home.OptionSelectionAdapter
import delivery.home.RatingFeedbackDetailFragment
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import delivery.OrderStatusFragment
import delivery.SafetyCheckFragment
import app.payment.ui.RetryPaymentFragment
import app.payment.ui.UpiPaymentFragment
import observers.UpdateMobileFragment
import observers.UserSession
import app.network.BookingNetwork
import repository.CancellationRepository
import app.network.LoginRepository
import app.booking.ui.CancelBookingFragment
import app.booking.ui.SpecialInstructionsSheet
import app.session.SessionManager
import app.dialog.formatMealInfo
import app.dialog.hideKeyboard
import app.dialog.logEvent
import app.dialog.showLoginBottomSheet
import app.dialog.validatePhoneLength
import app.network.MoeHelper
import app.viewmodel.submitDataCoroutine
import app.viewmodel.updateSpecialInstructions
import app.viewmodel.CancelBookingViewModel
import app.listeners.VoucherFragment

/**
 * owner is typed Any, so the compiler cannot check it against tag. Whoever builds this listener
 * must pass the owner type that the matching branch casts to.
 */
class DispatchingClickListener(val owner: Any, val tag: Int) : View.OnClickListener {
    /**
     * Every branch finishes within this call. The return in the reschedule case leaves onClick
     * itself, not just that branch.
     */
    override fun onClick(v: View) {
        when (tag) {
            1 -> {
                val fragment = owner as VoucherFragment
                // When permission is missing, this click does not open the picker. The grant or
                // denial goes back to the fragment's onRequestPermissionsResult with request code
                // 9001.
                if (fragment.requireContext().checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission not granted, request it
                    fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 9001)
                } else {
                    // ACTION_PICK on the contacts URI lets the user choose one contact. The chosen
                    // contact URI comes back to the fragment's onActivityResult under request code
                    // 1001.
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    fragment.startActivityForResult(intent, 1001)
                }
            }

            2 -> {
                val fragment = owner as UpdateMobileFragment

                // Two views share this listener and are told apart by id. Clicks from any other
                // view in this branch do nothing.
                when (v.id) {
                    R.id.profile_placeholder_phone_number -> {
                        // The read-only placeholder is swapped for the editable phone field, which
                        // then gets focus.
                        fragment.binding.placeholderPhone.visibility = View.GONE
                        fragment.binding.phoneLayout.visibility = View.VISIBLE
                        fragment.binding.phoneEdit.visibility = View.VISIBLE

                        fragment.binding.phoneEdit.isFocusable = true
                        fragment.binding.phoneEdit.requestFocus()
                        val phoneNumberInput = fragment.binding.phoneEdit
                        // Focus is requested first because showSoftInput targets the focused view.
                        // SHOW_IMPLICIT is only a request, and the system may not show the
                        // keyboard.
                        val inputMethodManager =
                            fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(phoneNumberInput, InputMethodManager.SHOW_IMPLICIT)
                    }

                    R.id.profile_send_otp -> {
                        // The regex removes every whitespace character, so the length counts only
                        // the digits typed. For example, "98765 43210" counts as 10, which is then
                        // checked against the selected country code as an Int.
                        val pattern = Pattern.compile("\\s")
                        val length =
                            pattern.matcher(fragment.binding.phoneEdit.text).replaceAll("").length

                        if (validatePhoneLength(
                                length,
                                fragment.countryCodePicker.selectedCountryCodeAsInt
                            )
                        ) {
                            fragment.progressDialog.show()

                            // The number parsed into a Long has only plain spaces removed, so
                            // "98765 43210" becomes 9876543210. The country code goes in as text
                            // with its leading plus sign.
                            val verifyUserBody = VerifyUserBody(
                                fragment.countryCodePicker.selectedCountryCodeWithPlus,
                                fragment.binding.phoneEdit.text.toString().replace(" ", "").toLong(),
                                true
                            )

                            // Listening for the OTP SMS through the user-consent API starts before
                            // the verify request is sent, so a message that arrives quickly is not
                            // missed.
                            SmsRetriever.getClient(fragment.requireContext()).startSmsUserConsent(null)
                            val viewModel = fragment.viewModel
                            LoginRepository.verifyUser(
                                viewModel,
                                verifyUserBody,
                                viewModel
                            )
                        } else {
                            // When the length check fails, no request is sent. The error text is
                            // shown and blinked instead.
                            fragment.binding.errorText.visibility = View.VISIBLE
                            fragment.binding.errorText.startAnimation(fragment.blinkAnimation)
                        }
                    }
                }
            }

            3 -> (owner as MyBenefitsActivity).onBackPressed()

            4 -> {
                // The recycler's adapter must be a BuffetCounterAdapter. Its buffetItems hold one
                // counter per buffet option.
                val sheet = owner as BookLandingSheet
                val adapter = sheet.binding.secondaryView.recyclerView.adapter as BuffetCounterAdapter
                val totalBuffet = adapter.buffetItems
                // A non-empty access token counts as logged in. A null or empty token leads to the
                // login sheet.
                if (SessionManager.getAccessToken()?.isNotEmpty() == true) {
                    val eventCode = sheet.getString(R.string.event_code_r14)
                    val eventName = sheet.getString(R.string.event_name_r14)
                    val eventValue = sheet.getString(R.string.event_name_r14)
                    logEvent(eventCode, eventName, eventValue)
                    sheet.viewModel.apply {
                        // selectedCount is the total number of guests, while selectedList keeps
                        // only the options with a count. For example, counters 2, 0 and 3 give
                        // selectedCount 5 and two list entries.
                        val selectedCount = totalBuffet.sumOf { it.counter }
                        val selectedList = totalBuffet.filter {
                            it.counter > 0
                        }
                        val branchAvailable =
                            (slots?.value as SlotsData?)?.branch

                        bookRequest.apply {
                            branch = branchAvailable

                            foodPrefChoosen = selectedList.toMutableList()

                            // Clearing first makes a repeated tap rebuild the list, so items are
                            // not added twice.
                            bookRequestItems?.clear()
                            foodPrefChoosen?.forEach {
                                // Each selected option becomes one item: price id and count as
                                // text, a label, and foodType or "". The label is displayName when
                                // present. Otherwise it is formatMealInfo(foodType) when
                                // customerType is exactly "Adult", and the fixed kids label for
                                // anything else, including "adult" in lower case.
                                bookRequestItems?.add(
                                    BookRequestItems(
                                        it.priceId.toString(),
                                        it.counter.toString(),
                                        it.displayName ?: if (it.customerType == "Adult")
                                            formatMealInfo(it.foodType)
                                        else "KID (6-9 years)",
                                        it.foodType ?: ""
                                    )
                                )
                            }
                            Log.i("RES", "submitData: availableCapacity" + slot?.availableCapacity.toString())
                            Log.i("RES", "submitData: selectedCount" + selectedList.size.toString())
                            Log.i("RES", "submitData: advance_payment" + outletInfo?.advance_payment.toString())

                            // Checkout is tracked on every logged-in tap, before the capacity
                            // check, even when that check later stops the booking.
                            MoeHelper.trackReservationCheckOut(
                                MainApplication.getAppContext(),
                                outletInfo?.branch_name ?: ""
                            )
                            // Only advance_payment equal to the text "1" takes the rules-request
                            // path. null or any other value goes to onNoAdvancePayment.
                            if (outletInfo?.advance_payment != null && outletInfo?.advance_payment == "1") {
                                val availableCapacity = slot?.availableCapacity
                                // Equal counts pass. For example, 5 guests against 4 seats shows
                                // the toast and sends nothing, while 4 against 4 goes ahead.
                                if (selectedCount <= availableCapacity!!) {
                                    val bookRequestData =
                                        BookingNetwork.toBookRequest(bookRequest)
                                    // A missing profile or mobile number turns into the text
                                    // "null" through toString.
                                    val phoneNumber = UserSession.getUserProfile()?.mobile_number.toString()
                                    // The total is truncated, not rounded: 1499.75 becomes
                                    // 1499. No total becomes 0.
                                    val amount = totalAmount.value?.toLong() ?: 0L

                                    val rulesRequest = BookRequestKt.toBookRulesRequest(
                                        bookRequestData,
                                        phoneNumber,
                                        amount,
                                        selectedCount
                                    )
                                    // Submission runs on the view model's scope, so onClick
                                    // returns before the request finishes.
                                    scope.launch {
                                        submitDataCoroutine(rulesRequest)
                                    }
                                } else {
                                    Toast.makeText(
                                        MainApplication.getAppContext(),
                                        "Selected seats exceeds the available seats!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                onNoAdvancePayment()
                            }
                        }
                    }

                } else if (!SignupBottomSheet.isSheetOpen) {
                    // The flag is set before the sheet is shown. While it stays true, further
                    // logged-out taps do nothing here.
                    SignupBottomSheet.isSheetOpen = true
                    // The sheet's context must be an Activity, or this cast throws.
                    showLoginBottomSheet(
                        sheet.context as Activity,
                        sheet
                    )
                }
            }

            5 -> {
                val sheet = owner as CancelBookingFragment
                when (v.id) {
                    R.id.bbq_refund_points -> {
                        // RefundSelection.payment is a static holder that the proceed step later
                        // passes to cancelBooking. The points and cash branches mirror each other,
                        // so only one check mark is visible.
                        CancelBookingViewModel.RefundSelection.payment = "points"
                        sheet.viewModel.refundTypeSelected.value = true
                        sheet.binding!!.paymentDetails.pointsCheck.visibility = View.VISIBLE
                        sheet.binding!!.paymentDetails.cashCheck.visibility = View.GONE
                    }

                    // Tapping the payment details only reveals the action button; it makes no
                    // refund choice.
                    R.id.cancellation_payment_details -> sheet.binding!!.actionButton.visibility = View.VISIBLE
                    R.id.payment_layout -> {
                        CancelBookingViewModel.RefundSelection.payment = "cash"
                        sheet.viewModel.refundTypeSelected.value = true
                        sheet.binding!!.paymentDetails.pointsCheck.visibility = View.GONE
                        sheet.binding!!.paymentDetails.cashCheck.visibility = View.VISIBLE
                    }

                    R.id.proceed_to_cancellation -> {
                        // Each proceed tap fetches reasons, shows progress, disables the button
                        // and counts the attempt. cancelBooking runs only on the tap where the
                        // count equals attemptLimit exactly. With a limit of 2, the first tap only
                        // fetches, the second also cancels, and later taps don't cancel again.
                        CancellationRepository.fetchCancellationReasons(
                            sheet.viewModel,
                            sheet.viewModel
                        )
                        sheet.binding!!.progressBar.visibility = View.VISIBLE
                        sheet.binding!!.actionButton.isEnabled = false
                        sheet.viewModel.attemptCount++

                        if (sheet.viewModel.attemptCount == sheet.viewModel.attemptLimit) {
                            // Show the progress bar
                            sheet.binding!!.progressBar.visibility = View.VISIBLE
                            // Start the booking cancellation process
                            sheet.viewModel.cancelBooking(
                                sheet.arguments?.getString("booking_id")
                                    .toString(),
                                sheet.viewModel.reasonId,
                                CancelBookingViewModel.RefundSelection.payment
                            )
                        }
                    }

                    // A missing booking_id argument is passed on as the text "null" through
                    // toString.
                    R.id.reschedule_text -> {

                        // While the progress bar shows, a cancellation is in flight, so reschedule
                        // is ignored.
                        if (sheet.binding!!.progressBar.visibility == View.VISIBLE) {
                            return
                        }
                        val bookingId = sheet.arguments?.getString("booking_id")
                        // With no cancelListener set, no callback runs, but the sheet is still
                        // dismissed.
                        sheet.cancelListener?.onRescheduleRequested(bookingId.toString())
                        sheet.dismiss()
                    }
                }
            }

            6 -> {
                val sheet = owner as SpecialInstructionsSheet
                // Any index below 0 means nothing was chosen, and it is sent as an empty list
                // rather than as an index. The sheet holds the chosen occasion in requestCode (see
                // ActionClickListener case 3), the joined-by choice in flags and the booking id in
                // instructionText.
                val celebrationRemote = if (sheet.requestCode > -1) {
                    listOf(sheet.requestCode)
                } else listOf()
                val joinByRemote = if (sheet.flags > -1) {
                    listOf(sheet.flags)
                } else listOf()
                Log.d(
                    "-----------",
                    " celebrationSelected: ${sheet.requestCode} joinedBySelected: ${sheet.flags}"
                )
                // A request is sent when at least one field has content. For example, requestCode
                // -1, flags 2 and empty text send joinByRemote [2]. With all three empty, the
                // sheet simply closes.
                if (celebrationRemote.isNotEmpty()
                    || joinByRemote.isNotEmpty()
                    || sheet.binding.searchInput.text.isNotEmpty()
                ) {
                    val request = SpecialInstructionUpdateRequest(
                        sheet.instructionText,
                        celebrationRemote,
                        joinByRemote,
                        sheet.binding.searchInput.text.toString()
                    )
                    // The update runs on the view model's scope, and the sheet is not dismissed in
                    // this branch.
                    sheet.viewModel.scope.launch { sheet.viewModel.updateSpecialInstructions(request) }
                } else sheet.dismiss()
            }

            7 -> {
                val sheet = owner as FeedbackFragment
                // This switches from the saved-profile card to editable fields. They are prefilled
                // from the stored name, phone and email, and useSavedProfile is turned off.
                sheet.binding!!.cardView.visibility = View.GONE
                sheet.binding!!.rowLayout.visibility = View.VISIBLE
                sheet.useSavedProfile = false
                sheet.binding!!.secondInput.setText(sheet.name)
                sheet.binding!!.firstInput.setText(sheet.phoneNumber)
                sheet.binding!!.inputText.setText(sheet.email)
                // The submit button's style is set from the prefilled values right away, so it
                // matches the form before the user types.
                if (sheet.isFormValid()) {
                    sheet.setSubmitButtonActive()
                } else {
                    sheet.setSubmitButtonPlain()
                }
            }

            8 -> {
                val landingActivity = owner as LandingActivity
                val eventCode = landingActivity.getString(R.string.event_code_h04)
                val eventName = landingActivity.getString(R.string.event_name_h04)
                val eventValue = landingActivity.getString(R.string.event_name_h04)
                logEvent(eventCode, eventName, eventValue)

                val frag = LoyaltyPointsFragment().apply {
                    val bundle = Bundle()
                        .apply {
                            // The keyboard is hidden while the arguments are built, so this
                            // happens whether or not the user is logged in.
                            landingActivity.hideKeyboard()
                            putString(
                                "root_class",
                                LandingActivity::class.java.name
                            )
                        }
                    arguments = bundle
                }
                // When logged in, the fragment is added over the container with no back-stack
                // entry. Otherwise login opens and the fragment built above is dropped.
                if (SessionManager.getAccessToken()?.isNotEmpty() == true)
                    landingActivity.supportFragmentManager.beginTransaction()
                        .add(R.id.landingFragmentContainer, frag, null)
                        .commit()
                else landingActivity.openLogin()
            }

            // The click is handed to the sheet's own onClick with the same view, so that sheet
            // handles its views by id.
            9 -> {
                (owner as SignupBottomSheet).onClick(v)
            }
            10 -> {
                // This cast statement smart-casts owner for the rest of the branch. Tags 11 to 18
                // use the same pattern.
                owner as CustomPaymentActivity
                // A new fragment's tag is null until it is added, so the sheet is shown with a
                // null tag.
                val paymentSheet = UpiPaymentFragment()
                paymentSheet.show(
                    owner.supportFragmentManager,
                    paymentSheet.tag
                )
            }
            11 -> {
                owner as RetryPaymentFragment
                owner.dismiss()
            }
            12 -> {
                owner as OrderStatusFragment
                val eventCode = MainApplication.getAppContext().getString(R.string.event_code_os06)
                val eventName = MainApplication.getAppContext().getString(R.string.event_name_os06)
                val eventValue = MainApplication.getAppContext().getString(R.string.event_name_os06)
                logEvent(eventCode, eventName, eventValue)
                // ACTION_DIAL only fills in the dialer and needs no call permission. A missing
                // branch number opens the dialer with an empty number.
                val callIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", owner.viewModel.orderStatus?.data?.branch_contact_no ?: "", null)
                )
                owner.startActivity(callIntent)  // open dialer
            }

            13 -> {
                owner as AddressListFragment

                val eventCode = MainApplication.getAppContext().getString(R.string.event_code_ca04)
                val eventName = MainApplication.getAppContext().getString(R.string.event_name_ca04)
                val eventValue = MainApplication.getAppContext().getString(R.string.event_name_ca04)
                logEvent(eventCode, eventName, eventValue)

                // The fragment must be attached to a LandingActivity for this cast to succeed.
                LandingActivity.openAddressScreen(owner.activity as LandingActivity)
            }

            14 -> {
                owner as DeliveryTimeBottomSheet
                owner.dismiss()
            }

            15 -> {
                owner as DeliveryHomeFragment
                // When the fragment has no activity, nothing happens. The back-stack entry lets
                // back remove the safety check screen.
                owner.activity?.supportFragmentManager?.let {
                    it.beginTransaction()
                        .add(
                            R.id.landingFragmentContainer,
                            SafetyCheckFragment(),
                            null
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
            16 -> {
                // Back is delegated to the hosting LandingActivity, so whatever that activity does
                // on back applies here.
                owner as ManageAddressFragment
                ((owner.activity as LandingActivity).onBackPressed())

            }
            17 -> {
                owner as RatingFeedbackDetailFragment
                val eventCode = MainApplication.getAppContext().getString(R.string.event_code_fb05)
                val eventName = MainApplication.getAppContext().getString(R.string.event_name_fb05)
                val eventValue = MainApplication.getAppContext().getString(R.string.event_name_fb05)
                logEvent(eventCode, eventName, eventValue)
                // isSaving flips on each tap. True expands the packaging question rows, and false
                // collapses them.
                owner.viewModel.isSaving = !owner.viewModel.isSaving
                if (owner.viewModel.isSaving) {
                    val rating = owner.viewModel.currentStep
                    // Question rows are considered for a null rating or any rating other than 5.
                    // With rating 5, the rows are left as they are and only the icon below
                    // changes.
                    if (rating == null || rating != 5) {
                        val questionSet = owner.viewModel.feedbackResponse?.data?.packaging?.question_set
                        if (!questionSet.isNullOrEmpty()) {
                            owner.binding!!.labelText.visibility = View.VISIBLE
                            // Input views are shown only for sets of up to three questions
                            if (questionSet.size <= 3) {
                                for (question in questionSet) {
                                    // Each question type reveals one row, and unknown types are
                                    // ignored. Rows are only shown here, never hidden, so a row
                                    // revealed earlier stays until the collapse branch runs.
                                    when (question.question_type) {
                                        "stars" -> owner.binding!!.rowListOne.visibility = View.VISIBLE
                                        "toggle" -> owner.binding!!.rowListThree.visibility = View.VISIBLE
                                        "single_select" ->
                                            owner.binding!!.rowListTwo.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                    // Steps up to 3 use the packaging icon and higher steps the four-star variant.
                    // For example, step 4 gets the highlighted four-star icon.
                    if (owner.viewModel.currentStep!! <= 3) {
                        owner.binding!!.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_highlighted_packaging, 0, 0
                        )
                    } else {
                        owner.binding!!.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_highlighted_four_star_packaging, 0, 0
                        )
                    }
                } else {
                    // Collapsing hides the label and all three rows together, then picks the empty
                    // icon by the same threshold of 3.
                    owner.binding!!.labelText.visibility = View.GONE
                    owner.binding!!.rowListOne.visibility = View.GONE
                    owner.binding!!.rowListThree.visibility = View.GONE
                    owner.binding!!.rowListTwo.visibility = View.GONE
                    if (owner.viewModel.currentStep!! <= 3) {
                        owner.binding!!.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_empty_packaging, 0, 0
                        )
                    } else {
                        owner.binding!!.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_empty_four_star_packaging, 0, 0
                        )
                    }
                }
            }
            18->{
                owner as OptionSelectionAdapter.OptionSelectionViewHolder
                // The box is toggled through isChecked, so any checked-change listener on it runs
                // as if the box itself had been tapped.
                owner.binding.checkBox.isChecked = !owner.binding.checkBox.isChecked
            }
            else -> {
            // Points are cleared before updateDisplay so the refresh shows the unapplied state.
            owner as PointsApplyLayout
            owner.setPointsApplied(false)
            owner.updateDisplay()
        } }
    }

}
