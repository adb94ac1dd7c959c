/*
 * When the dialog is shown, removes the coordinator behavior from the dialog's bottom-sheet view
 * and sets that view's gravity to bottom, so the sheet lays out as a view anchored at the bottom.
 */
package app.location

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R

/**
 * This class sets the initial behavior of the [BottomSheetDialog].
 *
 * @property dialog - the [BottomSheetDialog]
 */
class BottomSheetShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    /**
     * The passed interface is ignored, and the view is found through the constructor's dialog.
     * Both casts need the window and the view to exist when the dialog shows.
     */
    override fun onShow(di: DialogInterface?) {
        (dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            null
        (dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.BOTTOM
    }
}
