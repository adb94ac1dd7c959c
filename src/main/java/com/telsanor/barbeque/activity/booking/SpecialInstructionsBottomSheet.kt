/*
 * Bottom sheet for a reservation that lets the user pick at most one celebration occasion and one
 * "joined by" relationship as chips, plus free text, and sends them through
 * SpecialInstructionViewModel. onCreateView builds the view model before anything reads it, then
 * loads the chip options only when online and wires the done button. An observer on the update
 * response closes the sheet and hands the chosen occasion name to the listener. Chip taps record
 * server ids in two fields, where -1 means nothing chosen, and the done button reads those fields.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.R
import app.databinding.FilterSheetBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CelebrationFor
import com.telsanor.barbeque.model.JoinedBy
import com.telsanor.barbeque.sharedcode.Listeners.SpecialInstructionListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.viewmodel.SpecialInstructionViewModel

class SpecialInstructionsBottomSheet(reservedBranch: String?, reservedId: String?, private val sInstructionListener: SpecialInstructionListener) : BottomSheetDialogFragment() {
    private lateinit var specialInstructionListener: SpecialInstructionListener
    /**
     * Holds the occasion_id of the tapped chip, not its position in the group; -1 means none.
     */
    private var celebrationSelected: Int = -1
    private var joinedBySelected: Int = -1
    /**
     * Set on every occasion tap, including a tap that clears the selection. It therefore keeps the
     * last tapped name and is what the listener receives.
     */
    private var celebrationFor: String = ""
    private var reservedBranch = reservedBranch
    private var reservedId = reservedId
    private lateinit var viewModel: SpecialInstructionViewModel

    private lateinit var binding: FilterSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.special_instructions, container, false)
        // Single selection keeps the group to one checked chip. The fields above are updated
        // separately by each chip's own click handler.
        binding.chipGroupCelebrating.isSingleSelection = true
        binding.chipGroupJoinedBy.isSingleSelection = true
        binding.buttonInstructionDone.setOnClickListener { this.dismiss() }

        viewModel = ViewModelProvider(this).get(SpecialInstructionViewModel::class.java)
        binding.viewmodel = viewModel

        // When the dialog shows, the sheet container is forced to expanded, so all options are
        // visible without dragging it up.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Without a connection no observer is registered, so no chips are built. The message waits
        // until the sheet's view is attached, as a snackbar needs a parent to show in.
        if (CommonUtils.checkIfConnectedToInternet(context))
            getSpecialInstructionsForBooking()
        else
            binding.root.post { context?.getString(R.string.network_not_available)?.let { it -> Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() } }

        // Replaces the dismiss-only listener set above, since a view keeps only one click
        // listener.
        binding.buttonInstructionDone.setOnClickListener {
            // Turns the selection into a list of zero or one id; for example 3 gives [3] and -1
            // gives [].
            val celebrationFor = if (celebrationSelected > -1)
                listOf(celebrationSelected)
            else {
                listOf()
            }

            val joinedBy = if (joinedBySelected > -1)
                listOf(joinedBySelected)
            else {
                listOf()
            }
            Log.d("-----------", " celebrationSelected: $celebrationSelected joinedBySelected: $joinedBySelected")

            // Sends a request only if some chip or some text is given. Otherwise the sheet closes
            // without calling the view model.
            if ((celebrationFor.isNotEmpty() || joinedBy.isNotEmpty()) || (binding.rsInstructionsEditText.text.length > 0)) {
                viewModel.updateSpecialInstructions(reservedId, celebrationFor, joinedBy, binding.rsInstructionsEditText.text.toString())
            } else {
                this.dismiss()
            }

        }

        // Any non-null response closes the sheet and passes the occasion name field to the
        // listener. LiveData only delivers once the fragment is started, so the listener field
        // assigned below is already set by then.
        viewModel.specialInstructionUpdateResponseData?.observe(this, {
            it?.let {
                this.dismiss()
                specialInstructionListener.updateSpecialInstructionDetails(celebrationFor)

            }

        })

        specialInstructionListener = sInstructionListener

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the view exists here for CommonUtils to size the scroll
        // root.
        CommonUtils.setBottomSheetHeight(activity as AppCompatActivity, view!!.findViewById<NestedScrollView>(R.id.specialinstructionroot))
    }

    override fun onResume() {
        super.onResume()
        // Reports this sheet as the current analytics screen each time it resumes.
        firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.appContext)
        activity?.let { firebaseAnalytics.setCurrentScreen(it, getString(R.string.firebabse_special_instructions_screen_name), SpecialInstructionsBottomSheet::class.java.simpleName) }
    }

    private fun getSpecialInstructionsForBooking() {
        // If the view model has no data holder, the safe call skips registration and no chips
        // appear. Each list builds chips only when it is non-empty.
        viewModel.specialInstructionData?.observe(this, {
            it?.let {
                if (it.celebrating_for.isNotEmpty())
                    createCelebrationViews(it.celebrating_for)
                if (it.joined_by.isNotEmpty())
                    createJoinedByViews(it.joined_by)
            }

        })
    }

    private fun createJoinedByViews(joinedBy: List<JoinedBy>) {

        joinedBy.mapIndexed { index, joinedBy1 ->
            val chip = layoutInflater.inflate(R.layout.chip_material, view!!.findViewById<ChipGroup>(R.id.chipGroupCelebrating), false) as Chip
            chip.text = joinedBy1.relationship_name
            // Chip ids are list positions starting at 0 within each group. The stored selection
            // uses relationship_id instead.
            chip.id = index
            chip.setOnClickListener {

                // Tapping the same relationship twice toggles it off. For example, id 2 sets the
                // field to 2 and a second tap sets it back to -1.
                val joinBy = joinedBy1.relationship_id.toInt()

                if (joinedBySelected == joinBy) {
                    joinedBySelected = -1
                } else {
                    joinedBySelected = joinBy
                }
            }
            binding.chipGroupJoinedBy.addView(chip)
        }
    }


    private fun createCelebrationViews(celebratingFor: List<CelebrationFor>) {

        celebratingFor.mapIndexed { index, celebrationFor ->
            val chip = layoutInflater.inflate(R.layout.chip_material, view!!.findViewById<ChipGroup>(R.id.chipGroupJoinedBy), false) as Chip
            chip.text = celebrationFor.occasion_name
            chip.id = index
            chip.setOnClickListener {

                // Same toggle as for relationships: tapping the selected occasion again resets the
                // field to -1.
                val celeB = celebrationFor.occasion_id.toInt()

                if (celebrationSelected == celeB) {
                    celebrationSelected = -1
                } else {
                    celebrationSelected = celeB
                }
                this.celebrationFor = celebrationFor.occasion_name
            }
            binding.chipGroupCelebrating.addView(chip)
        }

    }
}
