package app.dining

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {

        // Throws ClassCastException if attached to any dialog other than a BottomSheetDialog.
        val prefSheetDialog = di as BottomSheetDialog
        val sheetView = prefSheetDialog.findViewById<View>(R.id.design_bottom_sheet);
        // Throws if the design_bottom_sheet view is missing or is not a FrameLayout.
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetView as FrameLayout);

        // This is set so that when the bottom sheet is shown, it will be fully expanded on show.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


    }
}
