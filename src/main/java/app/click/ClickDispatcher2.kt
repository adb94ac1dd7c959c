/*
 * Routes a click to one of fifteen handlers, chosen by the integer action given at construction
 * and acting on the target object given with it. Actions 0 to 13 each cast target to one fixed
 * screen, view or layout type, and every other value casts it to PointsApplyLayout. A target of
 * the wrong type throws ClassCastException at the click, not at construction. Most handlers change
 * view visibility on the target's binding, move through fragments or call a method on the host
 * activity, and some first log an analytics event built from string resources. The listener holds
 * no state of its own besides these two fields, so one instance can serve repeated clicks.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import app.adapters.BulkEnquiryFragment
import app.adapters.FeedbackFragment
import app.booking.ui.BookingHistoryFragment
import app.dialog.AlertDialogHelper
import app.payment.ui.AdvancePayEventCallback
import app.payment.ui.RetryPaymentFragment
import app.payment.ui.ShowAllWalletsFragment
import app.session.SessionManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.CateringActivity
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.OutletInfoFragment
import com.telsanor.barbeque.activity.razorpay.AdvancePayActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.activity.welcome.WelcomeActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.util.helpers.PointsApplyLayout
import delivery.DeliveryHistoryDetailFragment
import delivery.OrderStatusFragment
import delivery.cart.AddressListFragment
import delivery.home.RatingFeedbackDetailFragment
import observers.UserSession

// Shared click listener: [action] selects the handler, [target] is the screen or view that owns it.
class ClickDispatcher2(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The password visibility toggle of a TextInputLayout (material's end-icon delegate)
                val passwordField = target as com.google.android.material.textfield.TextInputLayout
                // With no EditText attached to the layout, the click does nothing.
                val editText = passwordField.editText
                if (editText != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved here and restored once the mask is switched.
                    val selectionEnd = editText.selectionEnd
                    val currentEditText = passwordField.editText
                    // If the text is masked now, the mask is removed so the password shows. In
                    // every other case, including when no method is set, the text is masked.
                    if (currentEditText != null && currentEditText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and that value is not
                    // passed to setSelection.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // Redraws the end icon so its state follows the mask just set.
                    passwordField.refreshEndIconDrawableState()
                }
            }
            1 -> {
                val fragment = target as BookingHistoryFragment
                // The answer arrives in the fragment's permission-result callback, matched by
                // request code 9001. A different code there would leave the result unhandled.
                fragment.requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 9001)
            }
            2 -> {
                val fragment = target as BulkEnquiryFragment
                // This switches the screen from
                // the read-only summary to the editable form.
                fragment.binding.tagsGroup.visibility = View.VISIBLE
                fragment.binding.saveLocationLayout.visibility = View.GONE
                fragment.binding.separator.visibility = View.GONE
                val addressBinding = fragment.binding
                // The name, email and number shown in the summary are copied into the edit
                // fields, so editing starts from the values already entered.
                val address = addressBinding.subLocalityLabel.text.toString()
                // The copies go label to field in three pairs: subLocalityLabel to
                // fullAddressInput, locationLabel to landmarkInput and saveLocationLabel to
                // subLocalityText. Renaming any of these views needs the matching pair changed
                // with it.
                addressBinding.fullAddressInput.setText(address)
                val landmarkBinding = fragment.binding
                val landmark = landmarkBinding.locationLabel.text.toString()
                landmarkBinding.landmarkInput.setText(landmark)
                val subLocalityBinding = fragment.binding
                val subLocality = subLocalityBinding.saveLocationLabel.text.toString()
                subLocalityBinding.subLocalityText.setText(subLocality)
            }
            3 -> {
                val activity = target as CateringActivity
                // Shows linearContainer and hides bottomLayout. Nothing here reverses this, so the
                // swap lasts until other code changes it.
                activity.binding.linearContainer.visibility = View.VISIBLE
                activity.binding.bottomLayout.visibility = View.GONE
            }
            4 -> {
                val fragment = target as FeedbackFragment
                // binding!! throws if the fragment's view has already been destroyed. actionLayout
                // is the form (feedback_layout), rootLayout the thank-you panel (thank_you_layout).
                fragment.binding!!.actionLayout.visibility = View.VISIBLE
                fragment.binding!!.rootLayout.visibility = View.GONE
                // isSubmitted is cleared before the rating check, so it is false on both paths,
                // whether the feedback is sent or the error is shown.
                fragment.isSubmitted = false
                if (fragment.isRatingSelected()) {
                    fragment.submitFeedback()
                } else {
                    fragment.showRatingError()
                }
            }
            5 -> {
                val fragment = target as OutletInfoFragment
                // If the fragment is detached, activity is null and the safe calls make the click
                // do nothing.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
            6 -> {
                val activity = target as AdvancePayActivity
                val string = activity.getString(R.string.event_code_adv_ad02)
                val string2 = activity.getString(R.string.event_name_adv_ad02)
                // string3 reads the same resource as string2. It is used as the event name for the
                // analytics call and the log line below.
                val string3 = activity.getString(R.string.event_name_adv_ad02)
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(string, string2, "value", string2)
                MainApplication.analytics().logEvent(string3)
                Log.d("FIREBASE_EVENTS", "setEvent: " + string3)
                // Empty title, confirmation message, then the two button labels.
                // AdvancePayEventCallback(activity) receives the button the user picks.
                AlertDialogHelper.showDialog(
                    activity, "",
                    "Are you sure you don\u2019t want to complete your reservation? You will be taken back to the home page, where you can do the reservation again.\n",
                    "Cancel Reservation", "Continue With Reservation", AdvancePayEventCallback(activity), false, true
                )
            }
            7 -> {
                val activity = target as CustomPaymentActivity
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // add rather than replace, so the fragment already in frameContainer stays
                // underneath the wallet list.
                transaction.add(R.id.frameContainer, ShowAllWalletsFragment())
                // With this back-stack entry named "WF", a back press removes the wallet list and
                // shows the screen beneath again.
                transaction.addToBackStack("WF")
                transaction.commit()
            }
            8 -> {
                val fragment = target as RetryPaymentFragment
                // With no callback set, the click does nothing.
                fragment.retryPaymentCallback?.onOtherPayments()
            }
            9 -> {
                val activity = target as WelcomeActivity
                activity.openHomeOrLogin()
            }
            10 -> {
                // The cast on the next line throws if the fragment is detached or hosted by any
                // activity other than LandingActivity. Case 11 has the same cast.
                val fragment = target as DeliveryHistoryDetailFragment
                (fragment.activity as LandingActivity).navigateBack()
            }
            11 -> {
                val fragment = target as OrderStatusFragment
                (fragment.activity as LandingActivity).navigateBackToHome()
            }
            12 -> {
                val fragment = target as AddressListFragment
                val string7 = androidx.activity.ActivityHelper.getString(R.string.event_code_ca05)
                val string8 = androidx.activity.ActivityHelper.getString(R.string.event_name_ca05)
                val string9 = androidx.activity.ActivityHelper.getString(R.string.event_name_ca05)
                // The event name is passed twice, once as the value and once as the last argument.
                // The same call pattern is used for the fb04 event below.
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string7, string8, "value", string8, string9)
                Log.d("FIREBASE_EVENTS", "setEvent: " + string9)
                (fragment.activity as LandingActivity).openCartFragment()
            }
            13 -> {
                val fragment = target as RatingFeedbackDetailFragment
                val string10 = androidx.activity.ActivityHelper.getString(R.string.event_code_fb04)
                val string11 = androidx.activity.ActivityHelper.getString(R.string.event_name_fb04)
                val string12 = androidx.activity.ActivityHelper.getString(R.string.event_name_fb04)
                androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(string10, string11, "value", string11, string12)
                Log.d("FIREBASE_EVENTS", "setEvent: " + string12)
                val ratingFeedbackDetailViewModel = fragment.viewModel
                // isLoading works here as an expanded/collapsed flag. Each click flips it, so
                // clicks alternate between the two branches below.
                ratingFeedbackDetailViewModel.isLoading = !ratingFeedbackDetailViewModel.isLoading
                if (ratingFeedbackDetailViewModel.isLoading) {
                    // One taste question
                    val questionSet = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                    // Only question sets of exactly one, two or three entries show anything. With
                    // zero questions or more than three, none of the lists or footerText is shown,
                    // but the icon is still set.
                    if (questionSet != null && questionSet.isNotEmpty()) {
                        val sizeQuestionSet = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                        if (sizeQuestionSet != null && sizeQuestionSet.size == 1) {
                            fragment.binding!!.footerText.visibility = View.VISIBLE
                            val questions = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            // Type to view: single_select shows cardList, toggle shows bottomList
                            // and stars shows footerList. An unknown type shows nothing. Lists are
                            // only made visible here, never hidden, so a list from the last
                            // expansion stays until the collapse branch hides it.
                            when (questions!![0].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Two taste questions
                    val questionSet2 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                    if (questionSet2 != null && questionSet2.isNotEmpty()) {
                        val sizeQuestionSet2 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                        if (sizeQuestionSet2 != null && sizeQuestionSet2.size == 2) {
                            fragment.binding!!.footerText.visibility = View.VISIBLE
                            val questions = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            when (questions!![0].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                            val questions2 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            // Example: questions of types toggle and stars make footerText,
                            // bottomList and footerList visible and leave cardList as it was.
                            when (questions2!![1].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Three taste questions
                    val questionSet3 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                    if (questionSet3 != null && questionSet3.isNotEmpty()) {
                        val sizeQuestionSet3 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                        // The three-question case repeats the same type-to-view mapping for
                        // indices 0, 1 and 2. The separate size checks mean only one of the three
                        // blocks runs for a given set.
                        if (sizeQuestionSet3 != null && sizeQuestionSet3.size == 3) {
                            fragment.binding!!.footerText.visibility = View.VISIBLE
                            val questions = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            when (questions!![0].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                            val questions2 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            when (questions2!![1].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                            val questions3 = fragment.viewModel.lastFeedbackResponse?.data?.taste?.question_set
                            when (questions3!![2].question_type) {
                                "single_select" -> fragment.binding!!.cardList.visibility = View.VISIBLE
                                "toggle" -> fragment.binding!!.bottomList.visibility = View.VISIBLE
                                "stars" -> fragment.binding!!.footerList.visibility = View.VISIBLE
                            }
                        }
                    }
                    val currentStep = fragment.viewModel.currentStep
                    // The !! throws if currentStep is null. Steps up to 3 get the plain
                    // highlighted icon, and higher steps get the four-star variant.
                    if (currentStep!! <= 3) {
                        fragment.binding!!.checkRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_taste, 0, 0)
                    } else {
                        fragment.binding!!.checkRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_four_star_taste, 0, 0)
                    }
                } else {
                    // Collapsing hides footerText and all three lists whatever the question types,
                    // so the next expansion starts from nothing visible.
                    fragment.binding!!.footerText.visibility = View.GONE
                    fragment.binding!!.footerList.visibility = View.GONE
                    fragment.binding!!.bottomList.visibility = View.GONE
                    fragment.binding!!.cardList.visibility = View.GONE
                    val currentStep2 = fragment.viewModel.currentStep
                    // The same step split as when expanding, here choosing the empty icons. For
                    // example, step 4 gives ic_empty_four_star_taste.
                    if (currentStep2!! <= 3) {
                        fragment.binding!!.checkRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_taste, 0, 0)
                    } else {
                        fragment.binding!!.checkRadio.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_taste, 0, 0)
                    }
                }
            }
            else -> {
                // Any action not matched above lands here, so target must be a PointsApplyLayout.
                val layout = target as PointsApplyLayout
                val accessToken = SessionManager.getAccessToken()
                // A null or empty token counts as logged out. The apply state is still shown, then
                // the guest is asked to sign in.
                if (accessToken != null && accessToken.length > 0) {
                    // Points can be enabled only when pointsCard exists, a profile is loaded and
                    // bbq_points is above zero. The layout is then enabled with points not yet
                    // applied, and the early return skips the disabled state.
                    if (layout.pointsCard != null) {
                        val userProfile = UserSession.getUserProfile()
                        if (userProfile != null) {
                            val bbqPoints = userProfile.bbq_points
                            if (bbqPoints != null && bbqPoints > 0) {
                                layout.showEnabledState()
                                layout.setPointsApplied(false)
                                return
                            }
                        }
                        // Reached when the profile is missing or bbq_points is null, zero or
                        // negative. For example, bbq_points of 0 disables the layout.
                        layout.showDisabledState()
                    } else {
                        layout.showDisabledState()
                    }
                } else {
                    layout.showEnabledState()
                    // The app's sign-in sheet
                    app.dialog.showLoginBottomSheet(layout.context, null)
                }
            }
        }
    }
}
