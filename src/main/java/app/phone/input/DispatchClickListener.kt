/*
 * Routes a view click to one of many screens, using the action code to decide both the type the
 * target is cast to and what it does. The target is held as Any, so a code that does not match the
 * target's real type throws a ClassCastException at click time. Any unlisted code, including a
 * negative one, falls to the sub-category row case.
 */
package app.phone.input

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.adapters.BulkEnquiryFragment
import app.adapters.FeedbackFragment
import app.booking.ui.BookingHistoryFragment
import app.booking.ui.SpecialInstructionsSheet
import app.dining.DinningPaymentSheet
import app.payment.ui.AddNewCardFragment
import app.payment.ui.ShowAllBanksFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.TopBarFragment
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.activity.welcome.WelcomeActivity
import com.telsanor.barbeque.main.MainApplication
import delivery.DeliveryHistoryFragment
import delivery.home.DeliveryHomeFragment
import delivery.home.SubCategoryAdapter

class DispatchClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Codes 0 and 2 make the same contact-read permission request with request code 9001
            // and differ only in the cast.
            0 -> (target as Fragment).requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS), 9001)
            1 -> (target as SpecialInstructionsSheet).dismiss()
            2 -> (target as BookingHistoryFragment).requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS), 9001)
            3 -> {
                val tail = target as DinningPaymentSheet
                // If no invoice is available, the click does nothing.
                val invoice = tail.viewModel.upcomingReservation.value?.invoice ?: return
                // The intent is only posted to paymentIntent; nothing here starts it.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(invoice))
                tail.viewModel.paymentIntent.postValue(browserIntent)
            }
            4 -> (target as BulkEnquiryFragment).parentFragmentManager.popBackStack()
            5 -> {
                val tail = target as FeedbackFragment
                // SharedPreferences commit writes synchronously, so the flag is stored before the
                // home screen is shown.
                tail.editor.putBoolean("FROM_FEEDBACK", false)
                tail.editor.commit()
                (tail.activity as LandingActivity).navigateBackToHome()
            }
            6 -> ((target as TopBarFragment).activity as LandingActivity).handleTopBarClick()
            7 -> (target as AddNewCardFragment).dismiss()
            8 -> {
                val paymentActivity = target as CustomPaymentActivity
                val fragmentManager = paymentActivity.supportFragmentManager
                // The banks list is added over frameContainer's current content rather than
                // replacing it, and the back-stack entry named FT lets back remove it.
                fragmentManager.commit {
                    add(R.id.frameContainer, ShowAllBanksFragment())
                    addToBackStack("FT")
                }
            }
            9 -> {
                val welcomeActivity = target as WelcomeActivity
                // Blocks repeated taps while the next screen opens.
                welcomeActivity.binding.subtitleText.isClickable = false
                welcomeActivity.openHomeOrLogin()
            }
            10 -> ((target as DeliveryHistoryFragment).activity as LandingActivity).navigateBackToHome()
            11 -> {
                val tail = target as DeliveryHomeFragment
                val app = MainApplication.instance
                // The event is logged before navigation, so it is recorded even if the navigation
                // throws; the name string fills both the second and third arguments.
                MainApplication.setEvent(
                    app.getString(R.string.event_code_d15a),
                    app.getString(R.string.event_name_d15a),
                    app.getString(R.string.event_name_d15a)
                )
                // The dialog is dismissed on both paths, so a failed cast or handleNoOutletClick
                // still closes it, and the exception is swallowed.
                try {
                    (tail.activity as LandingActivity).handleNoOutletClick()
                    tail.noOutletDialog?.dismiss()
                } catch (e: Exception) {
                    tail.noOutletDialog?.dismiss()
                }

            }
            else -> {
                val tail = target as SubCategoryAdapter.SubCategoryViewHolder
                tail.binding.titleText.maxLines = Int.MAX_VALUE
                tail.binding.badgeText.visibility = View.GONE
            }
        }
    }
}
