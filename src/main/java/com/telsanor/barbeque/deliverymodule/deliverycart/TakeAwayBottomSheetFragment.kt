/*
 * Shows a bottom sheet where the user picks a take-away day (today, tomorrow or a later date) and
 * then a time slot, and reports the choice to a listener. Callers must supply the dates and the
 * listener before the view is created, because onActivityCreated reads the dates once to set
 * today's visibility and the first slot list. Each radio click swaps the single time adapter to
 * that day's times. When the view model's dateSelected gets a non-empty string, the fragment
 * passes it to the listener and closes the sheet.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.databinding.TakeAwayBottomSheetFragmentBinding
import com.telsanor.barbeque.model.LstDeliveryDate
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TakeAwayBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: TakeAwayBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: TakeAwayBottomSheetFragmentBinding get() = _binding!!
    private lateinit var viewModel: TakeAwayBottomSheetViewModel
    /**
     * Dates are expected in order: index 0 is today, size-2 is tomorrow, and size-1 is the later
     * date, so with three entries tomorrow is index 1 and with two it is index 0.
     */
    var takeAwayBottomSheetData: List<LstDeliveryDate>? = null
    var selectedTakeAwayListener: SelectedTakeAwayDateTimeListener? = null

    companion object {
        /**
         * Takes no arguments bundle; the data and listener arrive later through setTakeAwayData
         * and setTakeAwayListener.
         */
        fun newInstance() = TakeAwayBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            TakeAwayBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setTakeAwayListener(selectedTakeAwayDate: SelectedTakeAwayDateTimeListener) {
        selectedTakeAwayListener = selectedTakeAwayDate
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so the rows built from it share one selection
        // state.
        viewModel = ViewModelProvider(this).get(TakeAwayBottomSheetViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The other option's label is computed locally as the current day plus two, formatted in
        // the device locale, and not read from the supplied list.
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        c.add(Calendar.DAY_OF_MONTH, 2)

        binding.takeAwayLayout.radioOther.text = (sdf.format(c.time))

        // Copies the reference into the view model; a later setTakeAwayData call does not update
        // it.
        viewModel.saveData(takeAwayBottomSheetData)

        // The adapter hands the view model to every time row it creates, so a tap can reach it.
        val adapter = TakeAwayTimeAdapter(viewModel)
        binding.takeAwayLayout.recyclerTimeSlots.adapter = adapter
        // 10 dp converted to pixels gives equal vertical gaps between slots.
        binding.takeAwayLayout.recyclerTimeSlots.addItemDecoration(
            EqualSpacingItemDecoration(
                CommonUtils.dpToPx(
                    10,
                    requireContext()
                ), EqualSpacingItemDecoration.VERTICAL
            )
        )

        // Three dates include today; with two, the today option is hidden
        if (takeAwayBottomSheetData?.size == 3) {
            // Today's slots are shown first; with any size other than two or three, no initial
            // list is set and radioToday keeps its layout visibility.
            adapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
            binding.takeAwayLayout.radioToday.visibility = View.VISIBLE
        } else if (takeAwayBottomSheetData?.size == 2) {
            binding.takeAwayLayout.radioToday.visibility = View.GONE
            adapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
        }

        binding.takeAwayLayout.radioTomorrow.setOnClickListener {
            // Null data throws here; with one date the click does nothing, since tomorrow is
            // absent.
            if (takeAwayBottomSheetData?.size!! > 1) {
                // With three dates this takes index 1, with two it takes index 0.
                adapter.updateData(takeAwayBottomSheetData?.get(takeAwayBottomSheetData!!.size - 2)?.time)
            }
        }

        binding.takeAwayLayout.radioToday.setOnClickListener {
            adapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
        }

        binding.takeAwayLayout.radioOther.setOnClickListener {
            // The last date belongs to this option when two or three dates were supplied.
            if (takeAwayBottomSheetData?.size!! > 1) {
                adapter.updateData(takeAwayBottomSheetData?.get(takeAwayBottomSheetData!!.size - 1)?.time)
            }
        }

        // Bound to the view lifecycle, so no delivery happens after the view is destroyed; empty
        // strings never dismiss.
        viewModel.dateSelected.observe(viewLifecycleOwner, { item ->
            if (item.isNotEmpty()) {
                selectedTakeAwayListener?.selectedDateAndTime(item)
                dismiss()
            }
        })
    }

    /**
     * The click handlers read this field at click time, while visibility and the initial slots use
     * only the value present when onActivityCreated ran.
     */
    fun setTakeAwayData(takeAwayData: List<LstDeliveryDate>?) {
        takeAwayBottomSheetData = takeAwayData
    }
}
