package delivery.cart

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.TakeAwayTimeBottomSheetFragmentBinding
import app.databinding.FourTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.LstDeliveryDate
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import delivery.DeliveryCartHolder
import kotlinx.coroutines.launch
import observers.SwitchingObserver

/**
 * Take-away date and time sheet: tiles for today, tomorrow and the day after (as many as the
 * server offers) with the time slots of the chosen day. In the cart the picked slot is handed to
 * the listener; from an order's status (reschedule) it is confirmed and sent to the server.
 */
class DeliveryDateFragment : BottomSheetDialogFragment() {

    lateinit var binding: TakeAwayTimeBottomSheetFragmentBinding
    lateinit var viewModel: DateViewModel

    @JvmField
    var deliveryDates: List<LstDeliveryDate>? = null
    @JvmField
    var listener: SelectedTakeAwayDateTimeListener? = null
    @JvmField
    var selectedColor = "#000000"
    @JvmField
    var textColor = "#FFFFFF"
    @JvmField
    var isReschedule = false
    @JvmField
    var orderId = ""
    /** The reschedule confirmation; popupDialog is the same dialog for its cancel button. */
    @JvmField
    var rescheduleDialog: Dialog? = null
    @JvmField
    var popupDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.take_away_time_bottom_sheet_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            args.getString("newcolor")?.takeIf { it.isNotEmpty() }?.let { selectedColor = it }
            args.getString("newtextcolor")?.takeIf { it.isNotEmpty() }?.let { textColor = it }
            isReschedule = args.getBoolean("reschedule", isReschedule)
            orderId = args.getString("order_id") ?: orderId
        }
        viewModel = ViewModelProvider(this)[DateViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCartViewModel(viewModel)
        // Three dates are today, tomorrow and the day after (the footer, content and header tiles,
        // as the binding words and numbers them); two mean today is closed.
        if (deliveryDates?.size == 2) {
            binding.footerLayout.visibility = View.GONE
            selectDay(0, binding.contentLayout)
        } else {
            selectDay(0, binding.footerLayout)
        }
        viewModel.footerClicked.observe(viewLifecycleOwner) { if (it) selectDay(0, binding.footerLayout) }
        viewModel.contentClicked.observe(viewLifecycleOwner) {
            if (it) selectDay(if (deliveryDates?.size == 2) 0 else 1, binding.contentLayout)
        }
        viewModel.headerClicked.observe(viewLifecycleOwner) {
            if (it) selectDay(if (deliveryDates?.size == 2) 1 else 2, binding.headerLayout)
        }
        viewModel.logoClicked.observe(viewLifecycleOwner) { if (it) dismiss() }
        viewModel.dateLiveData.observe(viewLifecycleOwner) { time -> if (!time.isNullOrEmpty()) onTimePicked(time) }
        viewModel.cartResponse.observe(viewLifecycleOwner, SwitchingObserver(this, 14))
    }

    /** Shows the time slots of day [index] and marks its tile. */
    fun selectDay(index: Int, tile: View) {
        for (other in listOf(binding.headerLayout, binding.footerLayout, binding.contentLayout)) {
            other.setBackgroundResource(0)
        }
        tile.setBackgroundResource(R.drawable.take_away_selected_background)
        tile.background?.mutate()?.setTint(Color.parseColor(selectedColor))
        viewModel.timeAdapter.times = deliveryDates?.getOrNull(index)?.time ?: emptyList()
        viewModel.timeAdapter.notifyDataSetChanged()
    }

    /** [dateTime] is the row's whole time, which carries its day ("2026-12-15 07:30 PM"). */
    private fun onTimePicked(dateTime: String) {
        if (!isReschedule) {
            DeliveryCartHolder.takeawayTime = dateTime
            listener?.selectedDateAndTime(dateTime)
            dismiss()
            return
        }
        val dialogBinding: FourTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.take_away_time_reschedule_confirmation_dialog, null, false
        )
        dialogBinding.subtitleText.text = orderId // order_id_value
        dialogBinding.detailText.text = dateTime // selected_date
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root)
            .setPositiveButton(R.string.confirm, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        rescheduleDialog = dialog
        popupDialog = dialog
        dialog.show()
        // The dialog stays open until the server answers (SwitchingObserver 14 replaces it); once the
        // server moved the pick-up, the order's screen refreshes and this sheet closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            lifecycleScope.launch {
                rescheduleDateTimeCoroutine(orderId, dateTime, viewModel)
                if (viewModel.cartResponse.value?.message_type.equals("success", true)) {
                    listener?.selectedDateAndTime(dateTime)
                    dismiss()
                }
            }
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(app.click.ClickDispatcher(this, 15))
    }
}
