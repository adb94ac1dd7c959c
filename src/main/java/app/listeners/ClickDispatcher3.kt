/*
 * Routes one View.OnClickListener to one of fourteen numbered handlers or a fallback, chosen by
 * the integer type, and each handler casts target to the screen, dialog, sheet, view holder or
 * layout it expects before acting on that object's view model, binding, callbacks or navigation.
 * Types 0 through 13 each expect a fixed class, and every other value treats target as a
 * SmilesApplyLayout. The casts run only at click time, so a target that does not match its type
 * fails when the view is clicked, not when the listener is built. The dispatcher keeps no state of
 * its own beyond the two constructor values.
 */
package app.listeners

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.activity.ActivityHelper
import app.adapters.BulkEnquiryFragment
import app.adapters.FeedbackFragment
import app.booking.ui.CabPickerSheet
import app.dining.AdvancePaymentDialog
import app.dining.DiningPaymentSheet
import app.payment.ui.RetryPaymentFragment
import app.payment.ui.UpiPaymentFragment
import app.viewmodel.loadContentAndCheckMismatchCoroutine
import kotlinx.coroutines.launch
import eightbitlab.com.blurview.RenderScriptBlur
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.CateringActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel
import delivery.cart.DeliveryCartFragment
import delivery.home.RatingFeedbackDetailFragment
import delivery.home.RecommendedAdapter
import text.CoroutineLauncher
import util.LogUtil

/**
 * Click listener shared by several screens; [type] selects the handler that runs on [target].
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * The clicked view v is ignored and all input comes from target, so one dispatcher behaves the
     * same whichever view it is attached to.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val context = (target as VoucherFragment).requireContext()
                // Without READ_CONTACTS, this click only asks the fragment to request the
                // permission with request code 9001, and the contact picker is not started in the
                // same click.
                if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    target.requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS), 9001
                    )
                } else {
                    // ACTION_PICK on the Contacts content URI lets the user choose one contact,
                    // and the result returns to the fragment's activity-result callback under
                    // request code 1001.
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    target.startActivityForResult(intent, 1001)
                }
            }
            1 -> {
                (target as CabPickerSheet).dismiss()
            }
            2 -> {
                val dlg = target as AdvancePaymentDialog
                // paymentMode decides which stored selection is paid with, and TOKEN and NEW_CARD
                // assert their matching field with !!, so each mode needs that field set before
                // the click.
                when (dlg.viewModel.paymentMode) {
                    AdvancePayViewModel.PaymentMode.TOKEN -> {
                        dlg.viewModel.makePayment(dlg.viewModel.selectedToken!!)
                    }
                    AdvancePayViewModel.PaymentMode.NEW_CARD -> {
                        dlg.viewModel.makePayment(dlg.viewModel.newCardData!!)
                    }
                    else -> {
                        // Any other mode pays nothing and publishes this string resource id
                        // through paymentStatus for observers to show.
                        dlg.viewModel.paymentStatus.value = R.string.payment_please_choose_option
                    }
                }
            }
            3 -> {
                val sheet = target as DiningPaymentSheet
                // The analytics event is logged before the coroutine starts, so it is recorded on
                // every click whatever the later work does.
                val eventCode = ActivityHelper.getString(R.string.event_code_ap08)
                val eventName = ActivityHelper.getString(R.string.event_name_ap08)
                val eventValue = ActivityHelper.getString(R.string.event_name_ap08)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                // The launch is not awaited: onClick returns at once, and the coroutine lives as
                // long as viewModel.scope allows.
                val viewModel = sheet.viewModel
                // Runs the payment coroutine in the view model's scope
                viewModel.scope.launch { viewModel.loadContentAndCheckMismatchCoroutine() }
            }
            4 -> {
                val frag = target as BulkEnquiryFragment
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())
                    .build()
                // The picker opens on the current dateMillis value.
                // DateValidatorPointForward.now() disables every day before today, so a past date
                // cannot be picked.
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(frag.viewModel.dateMillis.value)
                    .setTitleText("Select date")
                    .setCalendarConstraints(constraints)
                // The theme overlay is applied only when themeOverridden is set, and otherwise the
                // picker takes its theme from the hosting context.
                if (frag.themeOverridden) picker.setTheme(R.style.ThemeOverlay_App_DatePicker)

                val datePicker = picker.build()
                // Adding the listener after show() still catches the choice, because the positive
                // button can only be pressed once the dialog is on screen, after this onClick has
                // returned.
                datePicker.show(frag.parentFragmentManager, "tag")
                // Hands the picked date back to the fragment
                datePicker.addOnPositiveButtonClickListener(BulkEnquiryFragment.OnDateSelected(frag))
            }
            5 -> {
                val activity = target as CateringActivity
                activity.binding.constraintContainer.visibility = View.VISIBLE
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus is null when no view has focus, and then the container is given to
                // showSoftInput instead.
                val view = activity.currentFocus ?: activity.binding.constraintContainer
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                activity.binding.phoneInput.requestFocus()
                // The window background is kept so the blur view clears each frame with it, giving
                // the blurred copy of rootContainer the same backdrop as the screen.
                val windowBackground = activity.window.decorView.background
                val binding = activity.binding
                val blurAction = RenderScriptBlur(activity)
                // Blurs the root container behind the blur view
                binding.blurView.setupWith(binding.rootContainer, blurAction)
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(17f)
            }
            6 -> {
                // The fragment must be hosted by LandingActivity, because the cast on the next
                // line fails otherwise.
                val frag = target as FeedbackFragment
                (frag.activity as LandingActivity).navigateFromFeedback()
                // FROM_FEEDBACK is set to true through the fragment's editor and committed in the
                // same click.
                frag.editor.putBoolean("FROM_FEEDBACK", true)
                frag.editor.commit()
            }
            7 -> {
                (target as LandingFragment).showReferralSheet()
            }
            // This delegates to the activity's own back handling, so the click behaves exactly
            // like pressing back.
            8 -> {
                (target as CustomPaymentActivity).onBackPressed()
            }
            9 -> {
                val f = target as RetryPaymentFragment
                // A VPA and a saved-card token are the two alternatives, and with neither chosen a
                // toast asks for one and the fragment stays open.
                if (f.selectedVpa.isEmpty() && f.selectedToken.isEmpty()) {
                    LogUtil.showToast(
                        MainApplication.getAppContext(),
                        "Please select a payment method to continue"
                    )
                    return
                }
                // The VPA is checked first, so when both are set it is used, and the card path
                // runs only while selectedVpa is empty.
                if (f.selectedVpa.isNotEmpty()) {
                    // retryPaymentCallback is optional, so when it is null the safe call skips the
                    // retry, but dismiss() still closes the fragment.
                    f.retryPaymentCallback?.onRetryWithVpa(f.selectedVpa)
                    f.dismiss()
                } else if (f.selectedToken.isNotEmpty()) {
                    // The CVV must be exactly three characters, so an empty field or four digits
                    // both stop here with a toast and keep the fragment open.
                    if (f.binding!!.edtCvv.text.length != 3) {
                        LogUtil.showToast(
                            MainApplication.getAppContext(),
                            "Please enter cvv to continue"
                        )
                        return
                    }

                    // selectedCard is asserted non-null, so choosing a token requires the matching
                    // card object to have been set with it.
                    f.retryPaymentCallback?.onRetryWithCard(
                        f.selectedCard!!,
                        f.binding!!.edtCvv.text.toString()
                    )
                    f.dismiss()
                }
            }
            10 -> {
                val f = target as UpiPaymentFragment
                // inputView and toggleView are cast to EditText and CheckBox, so the layout must
                // supply those widget types.
                val vpa = (f.binding!!.inputView as EditText).text.toString()
                // Only the length is checked, so "ab@c" (4 characters) is sent while "a@b" (3)
                // shows the toast.
                if (vpa.length > 3) {
                    // The two branches differ only in the boolean passed to payUpi, which is the
                    // checkbox state.
                    if ((f.binding!!.toggleView as CheckBox).isChecked) {
                        f.paymentViewModel.payUpi(vpa, true)
                    } else {
                        f.paymentViewModel.payUpi(vpa, false)
                    }
                } else {
                    Toast.makeText(f.getActivity(), "Please provide valid UPI ID", Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                val frag = target as DeliveryCartFragment
                val eventCode = frag.getString(R.string.event_code_c04)
                val eventName = frag.getString(R.string.event_name_c04)
                val eventValue = frag.getString(R.string.event_name_c04)
                // This branch logs through logEventNamedByValue2 and also hands eventValue to the
                // application's event logger, and both happen before the navigation.
                FirebaseEvents.logEventNamedByValue2(eventCode, eventName, "value", eventName)
                MainApplication.getEventLogger().logEvent(eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                // The host activity must be LandingActivity, and navigateBackToHome runs only
                // after both log calls.
                val launcher = frag.getActivity() as LandingActivity
                launcher.navigateBackToHome()
            }
            12 -> {
                val frag = target as RatingFeedbackDetailFragment
                val eventCode = ActivityHelper.getString(R.string.event_code_fb06)
                val eventName = ActivityHelper.getString(R.string.event_name_fb06)
                val eventValue = ActivityHelper.getString(R.string.event_name_fb06)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                val vm = frag.viewModel
                // isError is flipped on every click, so the option acts as a toggle: the first
                // click shows the question views and the highlighted icon, and the next click
                // hides them and restores the empty icon.
                vm.isError = !vm.isError

                // Selected: show the views for the delivery questions and highlight the icon
                if (vm.isError) {
                    // On step 5 no question views are shown, and only the icon below changes.
                    if (vm.currentStep != 5) {
                        // The null check together with isNullOrEmpty means titleText appears only
                        // when question_set has at least one entry.
                        if (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set != null && !frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set.isNullOrEmpty()) {
                            frag.binding!!.titleText.visibility = View.VISIBLE
                        }
                        // For a single question its question_type picks one list: toggle shows
                        // extraList, stars shows itemList and single_select shows subList, while
                        // any other type shows nothing.
                        if (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set != null && !frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set.isNullOrEmpty() && frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!!.size == 1) {
                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![0].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                    frag.binding!!.subList.visibility = View.VISIBLE
                                }
                            }
                        }
                        // With two questions each entry is checked in turn, so more than one list
                        // can become visible, and single_select entries show nothing here; for
                        // example, types [stars, toggle] show itemList and then extraList.
                        if (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set != null && !frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set.isNullOrEmpty() && frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!!.size == 2) {
                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![0].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                }
                            }

                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![1].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                }
                            }
                        }
                        // Three questions follow the same per-entry rule, and a set longer than
                        // three matches none of the size checks, so it shows only titleText.
                        if (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set != null && !frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set.isNullOrEmpty() && frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!!.size == 3) {
                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![0].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                }
                            }

                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![1].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                }
                            }

                            when (frag.viewModel.lastFeedbackResponse?.data?.delivery?.question_set!![2].question_type) {
                                "toggle" -> {
                                    frag.binding!!.extraList.visibility = View.VISIBLE
                                }

                                "stars" -> {
                                    frag.binding!!.itemList.visibility = View.VISIBLE
                                }

                                "single_select" -> {
                                }
                            }
                        }
                    }
                    // currentStep is asserted non-null even when step 5 skipped the block above;
                    // steps 3 and below get the plain delivery icon and higher steps the four-star
                    // one.
                    if (frag.viewModel.currentStep!! <= 3) {
                        // Only the top drawable is set, because resource id 0 in the left, right
                        // and bottom slots leaves those sides empty.
                        frag.binding!!.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_highlighted_delivery,
                            0,
                            0
                        )
                    } else {
                        frag.binding!!.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_highlighted_four_star_delivery,
                            0,
                            0
                        )
                    }
                } else {
                    // Deselecting hides all four question views whichever ones were shown, so the
                    // earlier layout does not need to be remembered.
                    frag.binding!!.titleText.visibility = View.GONE
                    frag.binding!!.itemList.visibility = View.GONE
                    frag.binding!!.extraList.visibility = View.GONE
                    frag.binding!!.subList.visibility = View.GONE
                    // The threshold matches the selected branch, so the empty icon always has the
                    // same style as the highlighted one it replaces.
                    if (frag.viewModel.currentStep!! <= 3) {
                        frag.binding!!.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_empty_delivery,
                            0,
                            0
                        )
                    } else {
                        frag.binding!!.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_empty_four_star_delivery,
                            0,
                            0
                        )
                    }
                }
            }
            13 -> {
                val holder = target as RecommendedAdapter.ViewHolder
                // Removing the line limit shows the whole price text and countText is hidden at
                // the same time, and this handler never collapses it again.
                holder.binding.priceText.setMaxLines(Int.MAX_VALUE)
                holder.binding.countText.visibility = View.GONE
            }
            else -> {
                // Every type outside 0 to 13, negatives included, lands here, so target must be a
                // SmilesApplyLayout for any such value.
                val layout = target as SmilesApplyLayout
                // The state is set before updatePointsView() so the redraw shows the applied state
                // (pointsState holds the unboxed state: 2 shows the amount with remove enabled).
                // The listener is told last, with the current redeemPoints.
                layout.pointsState = 2
                layout.updatePointsView()
                layout.listener.onRedeemPointsChanged(layout.redeemPoints)
            }
        }
    }
}
