/*
 * Drives the hamburger menu's look from the drawer's movement. Sliding fades the toolbar, spins
 * the menu's close button and tints the status bar. Opening and closing make the activity prepare
 * its options menu again and refresh the menu fragment's adapter. Closing hands off to
 * LandingActivity.closeDrawer and sets the status bar back to transparent, so the slide and close
 * callbacks share the status bar colour between them.
 */
package app.adapters

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.HamburgerMenuFragment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.util.helpers.FullDrawerLayout

/**
 * Drawer toggle whose overrides run the hamburger menu's side effects as the drawer
 * changes state.
 */
class HamburgerDrawerToggle(
    layout: FullDrawerLayout,
    val hamburgerFragment: HamburgerMenuFragment,
    val toolbar: Toolbar,
    activity: FragmentActivity
) : ActionBarDrawerToggle(
    activity, layout, toolbar, R.string.app_name, R.string.app_name
) {

    /**
     * Every drawer state change refreshes the menu list, but only once the fragment's
     * hamburgerInstance exists; a null menuCallback skips the refresh.
     */
    override fun onDrawerStateChanged(newState: Int) {
        if (hamburgerFragment.hamburgerInstance != null) {
            hamburgerFragment.menuCallback?.notifyDataSetChanged()
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // Invalidating makes the activity prepare its options menu again now that the drawer is
        // open.
        hamburgerFragment.activity?.invalidateOptionsMenu()
        if (hamburgerFragment.hamburgerInstance != null) {
            hamburgerFragment.menuCallback?.notifyDataSetChanged()
        }
    }

    /**
     * On close the activity's own closeDrawer is called and the status bar goes back to transparent,
     * undoing the colour set while sliding.
     */
    override fun onDrawerClosed(drawerView: View) {
        hamburgerFragment.activity?.invalidateOptionsMenu()
        if (hamburgerFragment.activity is LandingActivity) {
            (hamburgerFragment.activity as LandingActivity).closeDrawer()
        }
        hamburgerFragment.activity?.window
            ?.statusBarColor = ContextCompat.getColor(
            MainApplication.AppHelpers.getAppContext(),
            android.R.color.transparent
        )
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        // slideOffset runs from 0 when closed to 1 when open, so alpha runs from 1 down to 0.5; at
        // an offset of 0.4 the toolbar sits at 0.8 opacity.
        val alpha = 1 - slideOffset / 2
        toolbar.alpha = alpha

        // A new 200 ms rotation from 0 to 45 degrees about the button's centre starts on every
        // slide callback, so the spin restarts each time the offset changes.
        val animation: Animation =
            RotateAnimation(0f, 45f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        (hamburgerFragment.binding.hamburgerCloseButton as ImageView).startAnimation(animation)

        hamburgerFragment.activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                MainApplication.AppHelpers.getAppContext(), R.color.hamburger_fragment_color
            )
        }
    }
}
