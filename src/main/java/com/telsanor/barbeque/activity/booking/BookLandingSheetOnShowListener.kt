/*
 * Makes a bottom sheet dialog open fully expanded when it is shown. It finds the sheet container
 * by the Material library's own view id and sets its behavior state. A dialog without that view
 * throws at the non-null assertion.
 */
package com.telsanor.barbeque.activity.booking

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telsanor.barbeque.R

internal object BookLandingSheetOnShowListener : DialogInterface.OnShowListener {

    @SuppressLint("PrivateResource")
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet!!)
            .state = BottomSheetBehavior.STATE_EXPANDED
    }
}
