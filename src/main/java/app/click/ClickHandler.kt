/*
 * Routes a click to one of about twenty screens, chosen by the integer type given with the target
 * at construction. onClick casts target to the class tied to that type and runs that screen's
 * action, such as dismissing a sheet, opening an activity, clearing stored data or checking a card
 * form. Each branch uses an unchecked cast, so a type that does not match its target throws
 * ClassCastException on the first click. Any type outside 0 to 20 falls to the SmilesApplyLayout
 * branch. Some branches hand on to ClickAction or ClickDispatcher for the buttons of the dialogs
 * they build.
 */
package app.click

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import app.adapters.BulkEnquiryFragment
import app.adapters.FeedbackBottomSheet
import app.adapters.FeedbackFragment
import app.dining.AdvancePaymentDialog
import app.dining.DiningPaymentSheet
import app.flow.NotificationBufferFragment
import app.listeners.VoucherFragment
import app.payment.ui.AddNewCardFragment
import app.payment.ui.UpiPaymentFragment
import app.phone.input.TermsBottomSheet
import app.session.AppSession
import app.session.NotificationStore
import app.ui.click.ClickAction
import com.google.android.material.textfield.TextInputEditText
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.benefits.MyBenefitsActivity
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.model.BulkEnquiryRequest
import com.telsanor.barbeque.model.CardDetail
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications
import com.telsanor.barbeque.util.helpers.CouponApplyLayout
import com.telsanor.barbeque.util.helpers.CustomEditText
import com.telsanor.barbeque.util.helpers.DinningVoucher
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout
import delivery.cart.AddAddressFragment
import delivery.cart.HowItWorksBottomSheet
import delivery.home.PromoItemFragment
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A unified click handler that consolidates multiple anonymous click listener classes
 * into one, using a type parameter to differentiate the behavior.
 */
class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The view argument is never read, so one instance behaves the same whatever view it is
     * attached to; only target and type decide the outcome.
     */
    override fun onClick(view: View?) {
        when (type) {
            // 0 => InputFragment-based handler
            0 -> {
                val activity = target as InputFragment
                // Clear the input text, then notify the fragment
                activity.inputField?.let {
                    it.text?.clear()
                    activity.onInputCleared()
                }
            }
            // 1 => VoucherFragment-based handler
            1 -> {
                val fragment = target as VoucherFragment
                // A missing voucher or bar code gives an empty string, so showBarCode is still
                // called, with empty input.
                val barCode = fragment.viewModel.voucher?.bar_code.orEmpty()
                fragment.showBarCode(barCode)
            }
            // 2 => TermsBottomSheet-based handler
            2 -> {
                val bottomSheet = target as TermsBottomSheet
                bottomSheet.dismiss()
            }
            // 3 => AdvancePaymentDialog-based handler
            3 -> {
                val dialogFragment = target as AdvancePaymentDialog
                val view = LayoutInflater.from(dialogFragment.context)
                    .inflate(R.layout.payment_cancel_dialog, null)
                // The same context feeds both the inflater and the builder, so the dialog takes
                // its theme from the host of the payment dialog fragment.
                val context = dialogFragment.context

                val builder = AlertDialog.Builder(context)
                val yesButton = view.findViewById<View>(R.id.textYes) as TextView
                val noButton = view.findViewById<View>(R.id.textNo) as TextView
                builder.setView(view)
                val alertDialog = builder.create()
                // A transparent window background lets the inflated layout draw its own shape
                // instead of the default dialog frame.
                alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Touches outside are ignored, so the alert closes only through its Yes or No
                // buttons.
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                // setLayout takes pixels, so the window is 850 by 700 pixels whatever the screen
                // density; it is set after show.
                alertDialog.window?.setLayout(850, 700)

                // The Yes button runs ClickAction type 3 with both the alert and the payment
                // dialog fragment. The No button only handles the alert, through
                // ClickDispatcher kind 4.
                yesButton.setOnClickListener(
                    ClickAction(
                        3,
                        alertDialog,
                        dialogFragment
                    )
                )
                noButton.setOnClickListener(
                    ClickDispatcher(
                        alertDialog,
                        4
                    )
                )
            }
            // 4 => DiningPaymentSheet-based handler
            4 -> {
                val bottomSheet = target as DiningPaymentSheet
                // With no reservation data or no invoice the click is ignored; no error is shown.
                val link = bottomSheet.viewModel.reservationData.value?.invoice ?: return
                val url = Uri.parse(link)

                // ACTION_VIEW leaves the choice of app to the system, by the scheme of the invoice
                // link.
                bottomSheet.startActivity(Intent(Intent.ACTION_VIEW, url))
            }
            // 5 => BulkEnquiryFragment-based handler
            5 -> {
                val fragment = target as BulkEnquiryFragment

                val viewModel = fragment.viewModel

                // Read input values
                val customerName = viewModel.name.value
                val email        = viewModel.email.value
                val phone        = viewModel.phone.value
                val guests       = viewModel.guests.value
                val notes        = viewModel.notes.value

                // Read questionResponse data
                val response = viewModel.questionResponse?.value
                // Only the first question of the master list is used; its id and type id go into
                // the request.
                val questionArray = response?.feedBackQuestionMaster
                val firstQuestion = if (response != null && questionArray != null) {
                    questionArray[0]
                } else null

                // With no selected branch the request still goes out, with an empty hotel name and
                // hotel id "0".
                val hotelName = AppSession.instance.selectedBranch?.branch_name ?: ""
                val hotelId = AppSession.instance.selectedBranch?.branch_id ?: "0"

                // Build the request model
                firstQuestion?.let {
                    // The field values are passed as read from the view model, with no checks
                    // here. The request is built and sent only when a first question exists;
                    // otherwise the click does nothing.
                    val request = BulkEnquiryRequest(
                        hotelId,
                        guests,
                        notes,
                        it.feed_back_question_id,
                        it.feed_back_type_id,
                        hotelName,
                        "Android",
                        1,
                        email,
                        customerName,
                        phone
                    )

                    // Launch coroutine
                    viewModel.scope.launch {
                        // The call runs on the view model's scope, so it is tied to that scope's
                        // lifetime and not to this listener.
                        app.adapters.updateEnquiryCoroutine(viewModel, request)
                    }
                }

            }
            // 6 => FeedbackBottomSheet-based handler
            6 -> {
                val bottomSheet = target as FeedbackBottomSheet
                bottomSheet.dismiss()
            }
            // 7 => FeedbackFragment-based handler
            7 -> {
                val fragment = target as FeedbackFragment
                val binding = fragment.binding!!
                // The check box is mapped to 1 when checked and 0 when not, and stored before the
                // form is validated, so isFormValid sees the new value.
                fragment.selectedCategory = if (binding.checkBox.isChecked) 1 else 0
                Log.d("user_auth", fragment.selectedCategory.toString())
                // The submit button's look is worked out again on every toggle, so it follows the
                // current form state.
                if (fragment.isFormValid())
                    fragment.setSubmitButtonActive()
                else fragment.setSubmitButtonPlain()
            }
            // 8 => HamburgerMenuFragment-based handler
            8 -> {
                val fragment = target as HamburgerMenuFragment
                // Dismiss the logout dialog
                fragment.logoutDialog?.dismiss()
            }
            // 9 => LandingFragment-based handler
            9 -> {
                val fragment = target as LandingFragment
                // Navigates to MyBenefitsActivity
                val couponData = fragment.viewModel.couponResponse.value?.data ?: return

                val intent = Intent(fragment.activity, MyBenefitsActivity::class.java)
                intent.putExtra("VoucherCouponData", couponData)
                intent.putExtra(
                    "TermsAndCondition",
                    fragment.viewModel.couponResponse.value?.termsConditions
                )
                // TabPosition 0 asks MyBenefitsActivity for its first tab.
                intent.putExtra("TabPosition", 0)
                fragment.startActivity(intent)
            }
            // 10 => NotificationBufferFragment-based handler
            10 -> {
                val fragment = target as NotificationBufferFragment
                // Clears notifications and shows empty state
                NotificationStore.getInstance()
                // The saved notifications are replaced with an empty list before the screen is
                // changed, so they stay cleared after a restart.
                SharedPreferencesForNotifications.saveNotifications(ArrayList<Any>())

                val adapter = fragment.adapter
                // Clear the underlying adapter list
                adapter?.let {
                    // A new empty list is set and a full refresh requested; with no adapter this
                    // step is skipped, but the empty state is still shown.
                    it.setNotificationList(mutableListOf())
                    it.notifyDataSetChanged()
                }
                // Show the empty state
                fragment.showEmptyState()
            }
            // 11 => AddNewCardFragment-based handler
            11 -> {
                val fragment = target as AddNewCardFragment
                val binding = fragment.binding

                val name = (binding.cardNameInput as TextInputEditText).text.toString()
                // Spaces are removed, so "4111 1111" becomes "41111111" before the length and
                // validity checks.
                val number = (binding.cardNumberInput as TextInputEditText).text.toString().replace(" ", "")
                val expDate = (binding.validThrough as TextInputEditText).text.toString()
                // The month and year are split only when the field is longer than 4 characters:
                // "08/27" gives "08" and "27", while "8/27" gives empty strings.
                val expMonth = if ((binding.validThrough as TextInputEditText).text.toString().length > 4)
                    expDate.split("/")[0]
                else ""
                val expYear = if ((binding.validThrough as TextInputEditText).text.toString().length > 4)
                    expDate.split("/")[1]
                else ""
                val cvv = (binding.cvvInput as CustomEditText).text.toString()


                // The checks run in order: name, cvv, expiry, number. Only the first one that
                // fails reports, so one click shows one message.
                when {
                    name.length <= 3 -> {
                        (binding.cardNameInput as TextInputEditText).error = "Name should have at least 3 characters"
                    }

                    cvv.length < 3 -> {
                        Toast.makeText(
                            fragment.context,
                            "Card cvv needs to be in 3 or 4 digits",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The expiry passes only if the month is 1 to 12, the year has two characters,
                    // and "MM/yy" parses to a time after now. A parsed month starts on its first
                    // day, so a card passes only while now is before that day; an empty month
                    // becomes 0 and fails.
                    !((binding.validThrough as TextInputEditText).text.toString().isNotEmpty() &&
                            (expMonth.toIntOrNull() ?: 0) in 1..12 && expYear.length == 2 &&
                            SimpleDateFormat(
                                "MM/yy",
                                Locale.getDefault()
                            ).parse(
                                expDate
                            )?.after(Calendar.getInstance().time) == true)
                    -> {
                        Toast.makeText(
                            fragment.context,
                            "expiry date is not valid",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // With no Razorpay instance the check falls back to true, so any non-empty
                    // number passes; with an instance its isValidCardNumber decides.
                    !(number.isNotEmpty() && fragment.paymentViewModel.razorpayInstance?.value?.isValidCardNumber(
                        number
                    ) ?: true) -> {
                        Toast.makeText(
                            fragment.context,
                            "Card Number is Invalid",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    (binding.cbSecureSave as CheckBox).isChecked -> {
                        val vm = fragment.paymentViewModel
                        val detail = CardDetail(
                            cvv,
                            expMonth,
                            expYear,
                            name,
                            number
                        )
                        // The card details are kept in the view model as well as copied into the
                        // payment options below.
                        vm.cardDetail?.value = detail

                        // The options are replaced with the result of buildPaymentParams before
                        // the card keys are put on it, so the card fields sit on top of those base
                        // parameters.
                        vm.paymentOptions?.value = vm.buildPaymentParams()
                        vm.paymentOptions?.value?.put("method", "card")
                        vm.paymentOptions?.value?.put("card[name]", detail.cardName)
                        vm.paymentOptions?.value?.put(
                            "card[number]",
                            detail.cardNumber
                        )
                        vm.paymentOptions?.value?.put(
                            "card[expiry_month]",
                            detail.cardExpMonth
                        )
                        vm.paymentOptions?.value?.put(
                            "card[expiry_year]",
                            detail.cardExpYear
                        )
                        vm.paymentOptions?.value?.put("card[cvv]", detail.cardCvv)
                        vm.paymentOptions?.value?.put("save", "1")

                        // paymentStarted is set last, after the options are filled, so whatever
                        // observes it finds the card parameters already in place.
                        vm.paymentStarted.value = true


                    }

                    else -> {
                        val vm = fragment.paymentViewModel
                        val detail = CardDetail(
                            cvv,
                            expMonth,
                            expYear,
                            name,
                            number
                        )
                        vm.cardDetail?.value = detail

                        // The same steps as the save branch, without the "save" key.
                        vm.paymentOptions?.value = vm.buildPaymentParams()
                        vm.paymentOptions?.value?.put("method", "card")
                        vm.paymentOptions?.value?.put("card[name]", detail.cardName)
                        vm.paymentOptions?.value?.put(
                            "card[number]",
                            detail.cardNumber
                        )
                        vm.paymentOptions?.value?.put(
                            "card[expiry_month]",
                            detail.cardExpMonth
                        )
                        vm.paymentOptions?.value?.put(
                            "card[expiry_year]",
                            detail.cardExpYear
                        )
                        vm.paymentOptions?.value?.put("card[cvv]", detail.cardCvv)

                        vm.paymentStarted.value = true

                    }
                }
            }
            // 12 => AdvancePayActivity-based handler
            12 -> {
                val activity = target as AdvancePayActivity
                // LandingActivity is started and this activity finished, so Back from the landing
                // screen does not return to the advance payment screen.
                activity.startActivity(Intent(activity, LandingActivity::class.java))
                activity.finish()
            }
            // 13 => CustomPaymentActivity-based handler
            13 -> {
                val activity = target as CustomPaymentActivity
                // The click is treated like the system Back press, so the activity's own back
                // handling decides what happens.
                activity.onBackPressed()
            }
            // 14 => UpiPaymentFragment-based handler
            14 -> {
                val fragment = target as UpiPaymentFragment
                fragment.dismiss()
            }
            // 15 => AddAddressFragment-based handler
            15 -> {
                val fragment = target as AddAddressFragment
                val binding = fragment.binding!!
                // The cursor is shown and the address form hidden, so the suggestions list takes
                // the screen while the user types.
                binding.addressEditText.isCursorVisible = true
                binding.contentLayout.visibility = View.GONE
                binding.layoutRoot.visibility = View.GONE
                binding.suggestionsRecycler.visibility = View.VISIBLE
            }
            // 16 => HowItWorksBottomSheet-based handler
            16 -> {
                val fragment = target as HowItWorksBottomSheet
                fragment.dismiss()
            }
            // 17 => PromoItemFragment (its back icon registers kind 17)
            17 -> {
                val fragment = target as PromoItemFragment
                val hostActivity = fragment.activity
                // The back press is passed on only when the host is LandingActivity; with another
                // host or no host the click does nothing.
                if (hostActivity is LandingActivity) {
                    hostActivity.onBackPressed()
                }
            }
            // 18 => CouponApplyLayout-based handler
            18 -> {
                val layout = target as CouponApplyLayout
                // Removes an applied coupon, or notifies the listener
                layout.apply {
                    // The button toggles: once applied, a click removes the coupon and clears the
                    // flag; otherwise the listener is asked to apply one.
                    if (isApplied) {
                        isApplied = false
                        removeCoupon()
                    } else {
                        listener.onApplyClicked()
                    }
                }
            }
            // 19 => AlertDialog handler
            19 -> {
                val dialog = target as AlertDialog
                // cancel is used rather than dismiss, so any cancel listener on the dialog runs
                // before it closes.
                dialog.cancel()
            }
            // 20 => DinningVoucher
            20 -> {
                val dinningVoucher = target as DinningVoucher
                // The work is done by the static handleActionClick, with the voucher passed as its
                // argument.
                DinningVoucher.handleActionClick(dinningVoucher)
            }

            // Default => SmilesApplyLayout
            else -> {
                // Any type not matched above, including a negative one, reaches this branch.
                val layout = target as SmilesApplyLayout
                layout.apply {
                    // The state is set to the removed (add-only) state before redrawing and
                    // notifying, so the listener sees the removed state. pointsState holds the
                    // unboxed state: 3 is the add-only state the layout starts in.
                    pointsState = 3
                    updatePointsView()
                    listener.onPointsCleared()
                }
            }
        }
    }
}
