package app.work

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ActivityHelper
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import delivery.cart.AddAddressFragment
import delivery.home.RecommendedAdapter

/**
 * kind selects the action and the required type of target, and a mismatched target throws
 * ClassCastException. R8 had merged library lambdas into this class too (kinds 0 to 4 and the
 * fallback: ContentLoadingProgressBar's delayed show, FragmentTransition's view hiding, Firebase
 * Messaging's sync and service timeout, MoEngage's listener notification); the libraries keep
 * their own, so those roles are not built here.
 */
class DelayedRunnable(
    private val target: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val fragment = target as BaseActivity
                fragment.locationFragment.dismiss()
            }

            6 -> {
                val fragment = target as HamburgerMenuFragment
                // Throws NullPointerException when landingNavigator is null. Brings the drawer
                // icon in line with whether the start drawer is open.
                fragment.landingNavigator!!.syncState()
            }

            7 -> {
                val dialog = target as Dialog
                // Any exception from dismiss is logged and swallowed, so this posted task never
                // propagates it.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    ActivityHelper.logError(
                        "showCouponDialog: ",
                        e.message,
                        "LandingActivity"
                    )
                }
            }

            8 -> {
                val fragment = target as AddAddressFragment

                // Throws NullPointerException when binding is null.
                val binding = fragment.binding!!

                binding.buttonLayout.setVisibility(View.VISIBLE)

                val activity = fragment.activity

                // The keyboard is hidden only while an activity is attached. With no view, a null
                // token is passed.
                if (activity != null) {
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        if (fragment.view != null) fragment.view!!.windowToken else null,
                        0
                    )
                }
            }

            9 -> {
                val holder = target as RecommendedAdapter.ViewHolder
                val lineCount = holder.binding.priceText.lineCount
                val countText: View = holder.binding.countText
                // lineCount is 0 until the TextView is laid out. Over two lines, the price is cut
                // to two and countText is shown. Otherwise countText is hidden.
                if (lineCount > 2) {
                    countText.setVisibility(View.VISIBLE)
                    holder.binding.priceText.maxLines = 2
                } else {
                    countText.setVisibility(View.GONE)
                }
            }
        }
    }
}
