/*
 * Runs one of five UI actions, chosen by kind, on a target whose type must match that kind, or the
 * cast throws ClassCastException. Kinds 0 to 3 each do one fixed action. Any other kind treats the
 * target as a FeedbackSuccessFragment and navigates according to AppFlags.currentFragmentName,
 * which is read when the task runs.
 */
package app.tasks

import androidx.core.widget.ContentLoadingProgressBar
import flags.AppFlags
import app.lists.ListScreen
import delivery.DeliveryAddressSearchFragment
import delivery.FeedbackSuccessFragment
import delivery.OrderStatusFragment
import app.screens.SectionFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import delivery.home.DeliveryHomeFragment
import android.view.View

class UiTask(
    private val target: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val state = target as CheckResult
                CheckResult.update(state)
            }
            1 -> {
                val progressBar = target as ContentLoadingProgressBar
                // The bar's own posted-hide flag and start time are private to the library.
                progressBar.setVisibility(View.GONE)
            }
            2 -> {
                val screen = target as ListScreen
                // Kind 2 tells the list's adapter that all of its data changed, so every row is
                // rebound.
                screen.adapter.notifyDataSetChanged()
            }
            3 -> {
                val fragment = target as DeliveryAddressSearchFragment
                // The dialog is cancelled even when the fragment is already detached. Navigation
                // follows only when getActivity is non-null, and the unchecked cast then requires
                // that activity to be a LandingActivity.
                fragment.mProgressDialog.cancel()
                if (fragment.getActivity() != null) {
                    (fragment.getActivity() as LandingActivity).navigateBackToHome()
                }
            }
            else -> {
                // Every kind outside 0 to 3 comes here, including negative values.
                val fragment = target as FeedbackSuccessFragment
                val currentFragmentName = AppFlags.currentFragmentName

                // A null name, or a name that matches none of the branches, does nothing. For
                // example, the name SectionFragment opens the section. Each branch acts only when
                // the activity is a LandingActivity.
                when (currentFragmentName) {
                    LandingFragment::class.simpleName, DeliveryHomeFragment::class.simpleName -> {
                        if (fragment.getActivity() != null && fragment.getActivity() is LandingActivity) {
                            (fragment.getActivity() as LandingActivity).navigateBackToHome()
                        }
                    }
                    SectionFragment::class.simpleName -> {
                        if (fragment.getActivity() != null && fragment.getActivity() is LandingActivity) {
                            (fragment.getActivity() as LandingActivity).openSection()
                        }
                    }
                    OrderStatusFragment::class.simpleName -> {
                        if (fragment.getActivity() != null && fragment.getActivity() is LandingActivity) {
                            (fragment.getActivity() as LandingActivity).navigateToOrderStatusFragment(
                                AppFlags.orderStatusTarget)
                        }
                    }
                }
            }
        }
    }
}
