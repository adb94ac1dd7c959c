/*
 * Makes a BottomSheetDialog open fully expanded as soon as it is shown. It finds the sheet's frame
 * through the Material design_bottom_sheet id and sets its behavior state to expanded.
 */
package app.booking.ui

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookLandingSheet

class BottomSheetShowListener(val variant: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Every value of variant takes the same steps, so variant does not change the result.
        when (variant) {
            0 -> {
                // The cast throws for any dialog that is not a BottomSheetDialog. A null from
                // findViewById would make the FrameLayout cast throw as well.
                val d = di as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                val d = di as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
