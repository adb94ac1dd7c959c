/*
 * Reacts to a Boolean flag for CorporateOffersSheet. On true it stretches the sheet's progress
 * layout, cancels the progress dialog, hides the offers list and content, and shows the timer
 * text; false changes nothing.
 */
package app.booking.ui

import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class OffersLoadedHandler(private val ownerFragment : CorporateOffersSheet) : Function1<Any?, Unit> {


    override operator fun invoke(p1: Any?) {
        val hasOffers = p1 as Boolean
        if (hasOffers) {
            ownerFragment.apply {
                val sheet = binding!!.progressLayout?.layoutParams

                val displayMetrics = DisplayMetrics()

                val displayContext = activity as AppCompatActivity

                displayContext
                    .windowManager.defaultDisplay.getMetrics(displayMetrics)

                // Sets the height to 80% of the screen height, so a screen 2000 pixels tall gives
                // 1600.
                sheet?.height = (displayMetrics.heightPixels * 0.8).toInt()

                binding!!.progressLayout
                    ?.layoutParams = sheet
                progressDialog.cancel()

                offersRecyclerView.visibility = View.GONE
                contentLayout.visibility = View.GONE

                binding!!.timerText.visibility = View.VISIBLE
                binding!!.loader.loaderText.visibility = View.GONE
            }

        }
    }
}
