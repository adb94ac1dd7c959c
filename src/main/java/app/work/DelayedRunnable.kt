package app.work

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.f_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.n0_2
import app.events.Listener
import app.holders.ListenerHolder
import app.lifecycle.ListenerRegistry
import app.logging.Logger
import app.notify.OrderStatusViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.telsanor.barbeque.activity.BaseActivity
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import delivery.cart.AddAddressFragment
import delivery.home.RecommendedAdapter
import drawer.DrawerContainer
import java.util.ArrayList

/**
 * kind selects the action and the required type of target, and a mismatched target throws
 * ClassCastException. Kinds outside 0 to 9 treat target as a Context.
 */
class DelayedRunnable(
    private val target: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as ContentLoadingProgressBar
                view.a = -1L
                view.d = false
                view.removeCallbacks(view.e)
                view.b = false
                // c is checked and then set, so a second run of this kind does not post f again
                // while c stays true.
                if (!view.c) {
                    view.postDelayed(view.f, 500L)
                    view.c = true
                }
            }

            1 -> {
                val transitioningViews = target as ArrayList<*>
                n0_2.c(4, transitioningViews)
            }

            2 -> {
                val listener = target as ListenerHolder
                val UNUSED_LISTENER_THRESHOLD = ListenerHolder.LOCK
                listener.process(false)
            }

            3 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.f.b()) {
                    messaging.g()
                }
            }

            4 -> {
                val timeFinish = target as OrderStatusViewModel.IntentRequest
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + timeFinish.intent.getAction() + " finishing."
                )
                // The request is completed with null after the warning, so anything waiting on its
                // result is released.
                timeFinish.result.trySetResult(null)
            }

            5 -> {
                val fragment = target as BaseActivity
                val INITIAL_FLAG = BaseActivity.INITIAL_FLAG
                fragment.locationFragment.dismiss()
            }

            6 -> {
                val fragment = target as HamburgerMenuFragment
                val DEFAULT_ACTION = HamburgerMenuFragment.DEFAULT_ACTION
                // Throws NullPointerException when landingNavigator is null.
                val toggle = fragment.landingNavigator!!
                val mDrawerLayout = toggle.b
                // 8388611 is the start gravity
                val drawerVisible = mDrawerLayout.findDrawerView(8388611)
                // 1.0 is passed when the start drawer exists and is open. Otherwise 0.0 is passed,
                // including when there is no start drawer.
                if (drawerVisible != null && DrawerContainer.isDrawerOpen(drawerVisible)) {
                    toggle.e(1.0f)
                } else {
                    toggle.e(0.0f)
                }

                if (toggle.e) {
                    var res: Int
                    val drawerView = mDrawerLayout.findDrawerView(8388611)
                    if (drawerView != null && DrawerContainer.isDrawerOpen(drawerView)) {
                        res = toggle.g
                    } else {
                        res = toggle.f
                    }
                    // h is set right after the warning, so it is logged at most once per toggle.
                    if (!toggle.h && !toggle.a.b()) {
                        Log.w(
                            "ActionBarDrawerToggle",
                            "DrawerToggle may not show up because NavigationIcon is" + " not visible. You may need to call" + " actionbar.setDisplayHomeAsUpEnabled(true);"
                        )
                        toggle.h = true
                    }
                    toggle.a.a(toggle.c, res)
                }
            }

            7 -> {
                val dialog = target as Dialog
                val sequenceIndex = LandingActivity.sequenceIndex
                // Any exception from dismiss is logged and swallowed, so this posted task never
                // propagates it.
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    f_2.n(
                        "showCouponDialog: ",
                        e.message,
                        "LandingActivity"
                    )
                }
            }

            8 -> {
                val fragment = target as AddAddressFragment
                val DEFAULT_FLAG = AddAddressFragment.DEFAULT_FLAG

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

            else -> {
                val context = target as Context

                val batchListeners: Set<Listener> = ListenerRegistry.listeners

                // The set itself is the lock, so writers must synchronize on the same set to be
                // excluded. A failing listener is logged and the loop goes on. The outer catch
                // covers failures of the iteration itself.
                synchronized(batchListeners) {
                    try {
                        for (listener in batchListeners) {
                            try {
                                listener.handle(context)
                            } catch (e: Exception) {
                                Logger.log(1, e) { "Error while notifying listener" }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log(1, e) { "Error while notifying listeners" }
                    }
                }
            }
        }
    }
}
