/*
 * Routes two landing-screen streams by the constructor's mode: mode 0 sends a rate-order event to
 * the activity's rating screen, and any other mode shows a short toast from a string resource id.
 */
package app.adapters

import android.widget.Toast
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import flags.AppFlags
import delivery.home.NavigationEvent

// Mode 0 observes navigation events, any other mode toast message resources
class LandingEventObserver(val fragment: LandingFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as NavigationEvent?
                if (event is NavigationEvent.ShowRateOrder) {
                    // The screen name is recorded before navigating, and every other navigation
                    // event is ignored.
                    AppFlags.lastScreenName = LandingFragment::class.simpleName ?: ""
                    (fragment.activity as LandingActivity).navigateToRatingFragment(
                        event.branchName, event.orderId, event.transactionType, event.ratingCount
                    )
                }
            }

            else -> {
                // The cast is to a non-null Int, so a null value throws.
                val messageRes = value as Int
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(messageRes),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
}
