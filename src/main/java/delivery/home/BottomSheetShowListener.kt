/*
 * Makes a bottom-sheet dialog's sheet fill the window and open fully expanded as soon as the
 * dialog is shown.
 */
package delivery.home

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment

class BottomSheetShowListener(private val fragment: DeliverySelectedItemFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Throws if attached to any dialog that is not a BottomSheetDialog, including a null one.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            val layoutParams = bottomSheetInternal.layoutParams
            // Reassigning the params after setting the MATCH_PARENT height is what makes the view
            // apply the change.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetInternal.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
