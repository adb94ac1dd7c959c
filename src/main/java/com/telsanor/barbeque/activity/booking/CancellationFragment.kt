/*
 * Shows a bottom sheet for cancelling a booking: it fills the header from the fragment arguments,
 * loads cancellation reasons and refund details through CancellationViewModel, and sends the
 * result to a BookingCancelListener. onActivityCreated shows the progress bar and calls
 * initialize, which wires the clicks and registers one observer per LiveData flag on the view
 * model. The proceed button is pressed up to confirmationCount times. The first press leads to a
 * refund lookup, and the press that reaches the count sends the cancel request. The refund choice,
 * "points" or "cash", is stored on CancellationViewModel.PaymentMode.PAYMENT_MODE rather than on
 * the view model instance, and the cancel call reads it from there.
 */
package com.telsanor.barbeque.activity.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Listeners.BookingCancelListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.CancellationViewModel

/**
 * Calls to the listener use safe calls, so a sheet built with the no-argument constructor still
 * works but reports nothing for success, failure or reschedule.
 */
class CancellationFragment(private var bookingCancelListener: BookingCancelListener?) :
    BottomSheetDialogFragment() {

    /** The fragment manager re-creates the sheet through this constructor, without a listener. */
    constructor() : this(null)

    private val className = CancellationFragment::class.java.name
    private lateinit var cancellationView: View
    private lateinit var viewModel: CancellationViewModel
    private lateinit var cancellBookingAdapter: CancellationBottomSheetAdapter
    private var bookingListener: BookingCancelListener? = null

    /**
     * Keeps the inflated view in a field, but later code reads it through requireView(). Any
     * lookup made before this returns, or after the view is destroyed, throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        cancellationView =
            inflater.inflate(R.layout.cancellation_fragment, container, false)
        return cancellationView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate and not after the view exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Reports the screen name on every resume, so returning to the sheet logs it again. Nothing is
     * reported while the fragment is detached from an activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                it, getString(R.string.firebabse_booking_cancellation_screen_name),
                CancellationFragment::class.java.simpleName
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress bar stays visible until the reasons arrive or a request ends. The
        // reschedule click also reads it as a "request pending" flag.
        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
        initialize()
    }

    /**
     * Both header lines show the same "time, branch" text. A missing argument renders as the word
     * null, for example "null, null" when neither key is set.
     */
    private fun initialize() {
        requireView().findViewById<TextView>(R.id.cancell_time_details).text =
            "${arguments?.getString("branch_time")}, ${arguments?.getString("branch_name")}"
        requireView().findViewById<TextView>(R.id.cancell_time).text =
            "${arguments?.getString("branch_time")}, ${arguments?.getString("branch_name")}"

        bookingListener = bookingCancelListener

        // The view model is scoped to this fragment's ViewModelStore, so proceedToCancelCount and
        // the loaded data belong to this sheet.
        viewModel = ViewModelProvider(this).get(CancellationViewModel::class.java)

        requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation)
            .setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.reschedule_text).setOnClickListener(clickListener)
        requireView().findViewById<View>(R.id.cancellation_payment_details)
            .setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.bbq_refund_points)
            .setOnClickListener(clickListener)
        requireView().findViewById<ConstraintLayout>(R.id.payment_layout)
            .setOnClickListener(clickListener)

        // Observers are registered with the fragment as lifecycle owner, and every observer calls
        // requireView(). They must therefore only fire while the view exists.
        cancellationDataObserver()
        cancelReasonSelectionObserver()
        paymentModeObserver()
        cancellationSuccessObserrver()
        cancellationFailedObserrver()
        refundAPISuccessObserrver()
        refundAPIFailedObserrver()
        disableReschedule()
    }

    /**
     * On the first true value, the adapter is built over the view model's reason list and
     * selection listener. The progress bar is then hidden and proceed is re-enabled, undoing the
     * disable done on click.
     */
    private fun cancellationDataObserver() {
        viewModel.onDataReceived.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    val layoutManager = LinearLayoutManager(context)
                    requireView().findViewById<RecyclerView>(R.id.rec_cancell_reasons).layoutManager =  layoutManager
                    cancellBookingAdapter =
                        CancellationBottomSheetAdapter(
                            viewModel.cancellationData,
                            viewModel.cancellReasonSelectedListener
                        )
                    requireView().findViewById<RecyclerView>(R.id.rec_cancell_reasons).adapter = cancellBookingAdapter
                    cancellBookingAdapter.notifyDataSetChanged()

                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation)
                        .isEnabled = true
                    // A count of exactly 1 means proceed was pressed once. At that point the
                    // refund details for booking_id are fetched and the progress bar is shown
                    // again until a refund observer hides it.
                    if (viewModel.proceedToCancelCount == 1) {
                        viewModel.getRefunDetails("${arguments?.getString("booking_id")}")
                        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility =
                            View.VISIBLE
                    }
                }
            }
        })
    }

    private fun disableReschedule() {
        val is_paid = arguments?.getString("is_advance_paid")?.toDouble()
        is_paid!!.takeIf {
            it > 0
        }?.apply {
            requireView().findViewById<ConstraintLayout>(R.id.reschedule_button_view).visibility = View.GONE
        }
    }

    /**
     * Runs after a reason is picked. Refund choices are shown only when the booking is refundable.
     * Any other case, including a false value, just shows the proceed button.
     */
    private fun cancelReasonSelectionObserver() {
        viewModel.onCancelReasonChoosen.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success && viewModel.isRefundable) {
                    // When there are no points and no cash to refund, there is nothing to choose.
                    // The shared payment mode is cleared to an empty type and proceed is offered
                    // directly.
                    if(viewModel.refundModel.loyaltyPointsRefund.loyaltyPoints == 0 && viewModel.refundModel.cashRefund.refundAmount == 0.0) {
                        CancellationViewModel.PaymentMode.PAYMENT_MODE.type = ""
                        requireView().findViewById<View>(R.id.cancellation_payment_details).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<View>(R.id.cancellation_payment_details).visibility =
                            View.VISIBLE
                        // Each refund row appears only when its amount is non-zero, so the user
                        // may see one option or both.
                        if(viewModel.refundModel.loyaltyPointsRefund.loyaltyPoints != 0) {
                            requireView().findViewById<ConstraintLayout>(R.id.bbq_refund_points_layout).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.bbq_points_text).text =
                                viewModel.refundModel.loyaltyPointsRefund.loyaltyPoints.toString()
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.bbq_refund_points_layout).visibility =
                                View.GONE
                        }
                        if(viewModel.refundModel.cashRefund.refundAmount != 0.0) {
                            requireView().findViewById<ConstraintLayout>(R.id.payment_layout).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.payment_amount).text =
                                viewModel.refundModel.cashRefund.refundAmount.toString()
                            // The hint shows the share that is kept. For example,
                            // cashRefundPercentage 80 puts 20 between the mandatory_star and
                            // deduction_charge_text strings.
                            requireView().findViewById<TextView>(R.id.payment_hint).text =
                                resources.getString(R.string.mandatory_star)+(100 - viewModel.refundModel.cashRefund.cashRefundPercentage) + resources.getString(R.string.deduction_charge_text)
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.payment_layout).visibility =
                                View.GONE
                        }
                    }
                    // Shown when the booking itself used loyalty points. Nothing in this file
                    // hides it again.
                    if(viewModel.refundModel.bookingLoyaltyPoints.loyaltyPoints != 0) {
                        requireView().findViewById<TextView>(R.id.applied_smiles_text).visibility =
                            View.VISIBLE
                    }
                } else {
                    requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Any true value, whether pushed by the points or cash click handlers or by the view model,
     * reveals the proceed button.
     */
    private fun paymentModeObserver() {
        viewModel.onPaymentSelected.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * On success the sheet is dismissed first. An analytics event is logged only when a saved
     * location with a non-null branch name exists. The listener then receives the view model's
     * cancelResponseData.
     */
    private fun cancellationSuccessObserrver() {
        viewModel.onCancellationSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                    dismiss()
                    BBQLocationManager.getInstance().savedLocation?.let {
                            selectedBranch ->
                        selectedBranch.branch_name?.let {
                            CommonUtils.setEvent(getString(R.string.booking_status), getString(R.string.booking_failure_value),getString(R.string.booking_branch),it,getString(R.string.booking_event))
                        }
                    }
                    bookingCancelListener?.onBookingCancelled(viewModel.cancelResponseData)
                }
            }
        })
    }

    /**
     * The listener hears about the failure before the sheet is dismissed.
     */
    private fun cancellationFailedObserrver() {
        viewModel.onCancellationFailed.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                    bookingCancelListener?.onCancellationFailed()
                    dismiss()
                }
            }
        })
    }

    /**
     * After refund details load, the time header is swapped for the reason section. Proceed is
     * hidden but re-enabled, so a reason or payment choice can bring it back ready to press.
     */
    private fun refundAPISuccessObserrver() {
        viewModel.onRefundAPISuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    requireView().findViewById<View>(R.id.time_details).visibility = View.GONE
                    requireView().findViewById<View>(R.id.cancellation_reason_details).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                    requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).isEnabled = true
                    CommonUtils.setEvent(getString(R.string.booking_refund_status),getString(R.string.booking_refund_success_value),getString(R.string.booking_event))
                }
            }
        })
    }

    /**
     * The progress bar is hidden for any value, even false. The sheet is dismissed and the failure
     * logged only on true.
     */
    private fun refundAPIFailedObserrver() {
        viewModel.onRefundAPIFailed.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                if (success) {
                    dismiss()
                    CommonUtils.setEvent(getString(R.string.booking_refund_status),getString(R.string.booking_refund_failure_value),getString(R.string.booking_event))
                }
            }
        })
    }

    /**
     * Created as a property initializer, so it already exists when initialize() attaches it to the
     * five views.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            let {
                when (v.id) {
                    R.id.proceed_to_cancellation ->
                    {
                        viewModel.cancallationData
                        requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                        // Disabled to stop repeated taps while the progress bar is up. The data
                        // and refund-success observers turn it back on.
                        requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).isEnabled = false

                        // The booking is only cancelled once the clicks reach the required confirmation count
                        viewModel.proceedToCancelCount = viewModel.proceedToCancelCount + 1
                        // With confirmationCount 2, the first press makes the count 1 and only
                        // leads to the refund lookup. The second press makes it 2 and sends
                        // cancelBooking. Because the test is equality, presses after that never
                        // cancel again.
                        if(viewModel.proceedToCancelCount == viewModel.confirmationCount) {
                            requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                            // Sends the selected reason and whatever payment type is currently
                            // stored on PaymentMode. That is "" when nothing was chosen or nothing
                            // is refundable. A missing booking_id is sent as the text null.
                            viewModel.cancelBooking("${arguments?.getString("booking_id")}", viewModel.selectedReason, CancellationViewModel.PaymentMode.PAYMENT_MODE.type)
                        }
                    }

                    R.id.reschedule_text -> {
                        // Reschedule is ignored while the progress bar shows, so it cannot race a
                        // pending refund or cancel request.
                        if(!requireView().findViewById<ProgressBar>(R.id.progressbar).isVisible) {
                            bookingCancelListener?.rescheduleClickedFromCancellation("${arguments?.getString("booking_id")}")
                            this@CancellationFragment.dismiss()

                        }
                    }

                    // Tapping the payment section only reveals proceed and does not set a payment
                    // type.
                    R.id.cancellation_payment_details -> {
                        requireView().findViewById<AppCompatButton>(R.id.proceed_to_cancellation).visibility = View.VISIBLE
                    }

                    R.id.bbq_refund_points -> {
                        // Choosing points stores the shared type, fires onPaymentSelected so
                        // paymentModeObserver shows proceed, and moves the check mark to the
                        // points row.
                        CancellationViewModel.PaymentMode.PAYMENT_MODE.type = "points"
                        viewModel.onPaymentSelected.value = true
                        requireView().findViewById<ImageView>(R.id.bbq_points_selection).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.bbq_payment_selection).visibility = View.GONE
                    }

                    R.id.payment_layout -> {
                        // Same as the points choice, but stores "cash" and checks the cash row
                        // instead.
                        CancellationViewModel.PaymentMode.PAYMENT_MODE.type = "cash"
                        viewModel.onPaymentSelected.value = true
                        requireView().findViewById<ImageView>(R.id.bbq_points_selection).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.bbq_payment_selection).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
