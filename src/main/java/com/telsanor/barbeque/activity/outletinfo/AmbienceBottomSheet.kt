/*
 * Shows the ambience image strings in a two-column grid inside a bottom sheet dialog, through
 * AmbienceAdapter. The list lives in the fragment arguments and is read back through a getter.
 * onCreate applies a style and builds the shared preferences helper, and onCreateView builds the
 * grid. onActivityCreated then sizes the sheet from the view that onCreateView returned, so it
 * depends on running after it. onDismiss clears the companion flag ambiencePageActive, which is
 * shared by every instance and is only reset here.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.SystemSharedPreference
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.SpacesBtwItemDecoration

class AmbienceBottomSheet():BottomSheetDialogFragment() {

    /** The list travels in the arguments, so a sheet the fragment manager re-creates shows it again. */
    constructor(ambienceList: List<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("ambience_list", ArrayList(ambienceList)) }
    }

    /**
     * Reads the arguments again on each access. Without arguments or the key, it gives an empty
     * list and the grid stays blank.
     */
    private val ambienceList: List<String> get() = arguments?.getStringArrayList("ambience_list") ?: emptyList()

    var adapter: AmbienceAdapter? = null
    private lateinit var systemSharedPreference: SystemSharedPreference

    companion object {
        /**
         * Process-wide, so one value covers all sheets. This class only ever sets it to false.
         */
        var ambiencePageActive: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // onCreate runs after the fragment is attached, so the context is present at this point.
        systemSharedPreference = SystemSharedPreference(context!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        val ambienceView: View = inflater.inflate(R.layout.ambience_layout, container, false)
        val ambienceRecyclerView = ambienceView.findViewById<RecyclerView>(R.id.ambience_grid)
        // A new adapter and RecyclerView are made on each onCreateView, so the item decoration
        // added below never stacks on one view.
        adapter = AmbienceAdapter(ambienceList)
        // Two columns, scrolling vertically.
        ambienceRecyclerView.layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        ambienceRecyclerView.addItemDecoration(SpacesBtwItemDecoration(15))
        ambienceRecyclerView.adapter = adapter
        return ambienceView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists only after onCreateView. The view with this id in ambience_layout must
        // be a ConstraintLayout, or the cast throws.
        CommonUtils.setBottomSheetHeight(activity as AppCompatActivity, view!!.findViewById(R.id.outlet_ambience_bottom_sheet) as ConstraintLayout)
    }

    /**
     * BottomSheetDialogFragment builds its dialog with the theme returned here. That theme takes
     * the place of the one passed to setStyle in onCreate.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the superclass has handled the dismiss.
        ambiencePageActive = false
    }
}
