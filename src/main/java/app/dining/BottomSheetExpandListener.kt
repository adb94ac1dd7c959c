/*
 * Forces a bottom sheet dialog to open fully expanded as soon as it is shown, by finding the sheet
 * container and setting its behavior state.
 */
package app.dining

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R

class BottomSheetExpandListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {

        val prefSheetDialog = dialogInterface as BottomSheetDialog
        // This is the Material sheet container id; the cast below requires that view to be a
        // FrameLayout.
        val sheetView = prefSheetDialog.findViewById<View>(R.id.design_bottom_sheet);
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetView as FrameLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
