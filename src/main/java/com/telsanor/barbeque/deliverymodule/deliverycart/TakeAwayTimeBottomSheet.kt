/*
 * Shows a bottom sheet where the user picks a take-away day tile and then a time from a lunch
 * list, and reports the chosen value back. The caller passes in the day entries and an optional
 * listener before the sheet is created. When the activity is ready, the sheet builds its view
 * model, chooses a starting tile from the entry count, and observes the view model's click
 * LiveData. Each tile click restyles all three tiles and reloads the lunch list from the matching
 * entry. A chosen time goes to the listener and to DeliveryCartResponseSingleton, and then the
 * sheet closes.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.TakeAwayTimeBottomSheetFragmentBinding
import com.telsanor.barbeque.deliverymodule.DeliveryCartResponseSingleton
import com.telsanor.barbeque.model.LstDeliveryDate
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class TakeAwayTimeBottomSheet: BottomSheetDialogFragment(){

    /**
     * Set only in onCreateView; the binding getter below throws if it is read before inflation.
     */
    private var _binding: TakeAwayTimeBottomSheetFragmentBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: TakeAwayTimeBottomSheetViewModel
    /**
     * Optional; when it is null, a chosen time is still saved to the singleton and the sheet still
     * closes.
     */
    var selectedTakeAwayListener: SelectedTakeAwayDateTimeListener? = null
    /**
     * A size of 3 is read as today, tomorrow and custom, and a size of 2 as tomorrow and custom.
     * Any other size matches neither initial branch, so no times load until a tile is clicked.
     */
    var takeAwayBottomSheetData: List<LstDeliveryDate>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        return TakeAwayTimeBottomSheetFragmentBinding.inflate(inflater, container, false)
                .apply {
                    _binding = this
                }
                .root
    }

    fun setTakeAwayListener(selectedTakeAwayDate: SelectedTakeAwayDateTimeListener) {
        selectedTakeAwayListener = selectedTakeAwayDate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the adapters the view model owns live as long as the sheet
        // does.
        viewModel = ViewModelProvider(this)[TakeAwayTimeBottomSheetViewModel::class.java]
        binding?.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        // Adds 10 dp, converted to pixels, of horizontal spacing between lunch time items.
        binding.lunchRecyclerView.addItemDecoration(
            EqualSpacingItemDecoration(
                CommonUtils.dpToPx(10, requireContext()),
                EqualSpacingItemDecoration.HORIZONTAL
            ))
        // Picks the initial tile only once, from the data set before this point; later calls to
        // setTakeAwayData affect only tile clicks.
        when {
            // Size 3: entry 0 is today, so its times load and the today tile is shown.
            takeAwayBottomSheetData?.size == 3 -> {
                //today
                DeliveryCartResponseSingleton.setTodayTomorrow("Today")
                viewModel.takeAwayLunchAdapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
                binding?.layoutToday?.visibility = View.VISIBLE
            }
            takeAwayBottomSheetData?.size == 2 -> {
                //tomorrow
                binding?.layoutToday?.visibility = View.GONE
                enableTomorrow()
                // With two entries, entry 0 holds tomorrow's times. The tile observers below then
                // index entry 0 for tomorrow and entry 1 for the custom day.
                viewModel.takeAwayLunchAdapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
            }
        }
        // The three tile observers share one pattern: select one tile, deselect the other two,
        // then load that day's times if the entry exists.
        viewModel.todayLayoutClicked.observe(viewLifecycleOwner, Observer {
            if (it){
                enableToday()
                disableTomorrow()
                disableCustomDate()
                // A null or empty list gives 0 here, so nothing is loaded.
                if ((takeAwayBottomSheetData?.size ?: 0) > 0)
                viewModel.takeAwayLunchAdapter.updateData(takeAwayBottomSheetData?.get(0)?.time)
            }
        })
        viewModel.tomorrowLayoutClicked.observe(viewLifecycleOwner, Observer {
            if (it){
                disableToday()
                enableTomorrow()
                disableCustomDate()
                // Size 3 gives index 1 and size 2 gives index 0. With size 1 the index is 1, and
                // the guard below skips the load.
                val tomorrowIndex = if (takeAwayBottomSheetData?.size == 2) 0 else 1
                if ((takeAwayBottomSheetData?.size ?: 0) > tomorrowIndex)
                    viewModel.takeAwayLunchAdapter.updateData(takeAwayBottomSheetData?.get(tomorrowIndex)?.time)
            }
        })
        viewModel.customDateLayoutClicked.observe(viewLifecycleOwner, Observer {
            if (it){
                disableToday()
                disableTomorrow()
                enableCustomDate()
                // Size 3 gives index 2 and size 2 gives index 1. Smaller lists fail the guard, so
                // the list keeps its previous times.
                val customIndex = if (takeAwayBottomSheetData?.size == 2) 1 else 2
                if ((takeAwayBottomSheetData?.size ?: 0) > customIndex)
                    viewModel.takeAwayLunchAdapter.updateData(takeAwayBottomSheetData?.get(customIndex)?.time)
            }
        })
        // An empty string is ignored. Otherwise the listener is told first, then the value is
        // saved, then the sheet is dismissed.
        viewModel.dateSelected.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                selectedTakeAwayListener?.selectedDateAndTime(it)
                DeliveryCartResponseSingleton.saveDeliveryTakeAwayDateTime(it)
                dismiss()
            }
        })
        viewModel.crossIconClicked.observe(viewLifecycleOwner, Observer {
            if (it) dismiss()
        })
    }

    /**
     * The enable helpers also record the day label in the singleton: "Today", "Tomorrow", or an
     * empty string for the custom tile.
     */
    private fun enableToday() {
        DeliveryCartResponseSingleton.setTodayTomorrow("Today")
        binding?.layoutToday?.setBackgroundResource(R.drawable.take_away_selected_background)
        binding?.today?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.todayDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun enableTomorrow() {
        DeliveryCartResponseSingleton.setTodayTomorrow("Tomorrow")
        binding?.layoutTomorrow?.setBackgroundResource(R.drawable.take_away_selected_background)
        binding?.tomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.tomorrowDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    private fun enableCustomDate() {
        DeliveryCartResponseSingleton.setTodayTomorrow("")
        binding?.layoutCustomDate?.setBackgroundResource(R.drawable.take_away_selected_background)
        binding?.customMonth?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.customDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

   /**
    * The disable helpers clear the background with resource 0 and grey the text. They leave the
    * singleton's label alone.
    */
   private fun disableToday() {
        binding?.layoutToday?.setBackgroundResource(0)
        binding?.today?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_grey_text))
        binding?.todayDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color))
    }

   private fun disableTomorrow() {
        binding?.layoutTomorrow?.setBackgroundResource(0)
        binding?.tomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_grey_text))
        binding?.tomorrowDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color))
    }

  private fun disableCustomDate() {
        binding?.layoutCustomDate?.setBackgroundResource(0)
        binding?.customMonth?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_grey_text))
        binding?.customDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color))
    }

    /**
     * Must be called before the sheet reaches onActivityCreated for the initial tile to reflect
     * this data.
     */
    fun setTakeAwayData(takeAwayData: List<LstDeliveryDate>?) {
        takeAwayBottomSheetData = takeAwayData
    }

}
