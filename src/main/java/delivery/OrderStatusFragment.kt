/*
 * Shows the progress of one order on a status screen hosted by LandingActivity. onCreateView
 * inflates the binding and logs an analytics event. onActivityCreated hides the host's bars,
 * blocks the screen with a progress dialog and asks OrderStatusViewModel for the order named by
 * the order_id argument. Each answer on orderStatusLiveData closes the dialog, binds the order and
 * picks one of three layout routines by current_status, and each routine rewrites the text,
 * colours and visibility of the same step views. Pull-to-refresh, onResume, the reschedule
 * callback and the take-away time answer all call fetchOrderStatus again, so that same observer
 * redraws the screen.
 */
package delivery

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.SelectedTakeAwayDateTimeListener
import app.databinding.OrderDetailBinding
import app.dialog.dpToPx
import app.dialog.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Implements the take-away date-time listener so that a picked slot leads to a fresh fetch in
 * selectedDateAndTime.
 */
class OrderStatusFragment : Fragment(), SelectedTakeAwayDateTimeListener {
    /**
     * Assigned in onActivityCreated; onResume and every callback below read it, so they rely on
     * that method having run first.
     */
    lateinit var viewModel: OrderStatusViewModel
    private var _binding: OrderDetailBinding? = null
    /**
     * Unwraps with !!, so reading binding before onCreateView has set _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Built in onActivityCreated and closed by the order status observer each time an answer
     * arrives.
     */
    private lateinit var mProgressDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = OrderDetailBinding.inflate(inflater, container, false)

        // The same event name string fills the name, content type and value parameters; only the
        // item id uses the event code.
        val event_params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.event_code_os01))
            putString(FirebaseAnalytics.Param.ITEM_NAME, getString(R.string.event_name_os01))
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.event_name_os01))
            putString(FirebaseAnalytics.Param.VALUE, getString(R.string.event_name_os01))
        }

        // Runs on every onCreateView, so a view recreated when coming back from the back stack
        // logs the event again.
        MainApplication.FireBaseCustomEvents.setEvent(
            getString(R.string.event_name_os01),
            event_params
        )

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)

        // The flag defaults to false, both when the key is absent and when the preferences are
        // unavailable.
        val referralFeatureEnabled = sharedPrefs?.getBoolean("referral_feature_flag", false) ?: false

        if (referralFeatureEnabled) {
            // The callbacks read viewModel, which is only assigned in onActivityCreated. This
            // works only because a card is not clicked before that method has run.
            // The Compose referral cards (app/referral) are not built: their hosts open refer and
            // earn, where the referral details are shown.
            binding.composeTop.setOnClickListener { (activity as? LandingActivity)?.openReferAndEarnFragment() }
            // Both cards do the same thing; the safe cast means a host other than LandingActivity
            // ignores the tap.
            binding.composeBottom.setOnClickListener { (activity as? LandingActivity)?.openReferAndEarnFragment() }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // By this point the view from onCreateView exists, so binding can be read safely in the
        // rest of this method.
        super.onActivityCreated(savedInstanceState)

        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity).hideHomeNameLayout()

        val context = requireContext()
        // The dialog is built from requireContext(), so this method must run while the fragment is
        // attached.
        val dialog = Dialog(context)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
        // Not cancelable, so only the order's answer closes it. A request that never reports
        // back leaves the screen blocked.
        dialog.setCancelable(false)
        // A colour value of 0 is fully transparent, so only the inflated progress layout is
        // visible and the dialog's frame is not.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // The flag is passed as both value and mask, so only that bit changes and the other window
        // flags stay as they are.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        mProgressDialog = dialog

        // Scoped to this fragment, so orderId, hasLoaded and orderStatus live as long as the
        // fragment's view model store.
        viewModel = ViewModelProvider(this).get(OrderStatusViewModel::class.java)
        // Lets the layout's binding expressions reach the view model directly.
        binding.viewModel = viewModel

        // A missing argument falls back to the id "0", which is still sent to the fetch.
        val orderId = arguments?.getString("order_id") ?: "0"
        viewModel.orderId = orderId

        // Shown by hand before the first fetch so the screen is blocked until the order's answer.
        mProgressDialog.show()
        // The first fetch for the order; its answer arrives through the orderStatusLiveData
        // observer registered below.
        viewModel.fetchOrderStatus()

        // A pull starts a new fetch; its answer redraws the screen through the same observer as
        // the first load.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchOrderStatus()
            // The spinner is stopped straight away, not when the fetch completes.
            binding.refreshLayout.isRefreshing = false
        }
        // All five step dividers start at 30 dp; the pick-up routine later overrides
        // sectionDivider with its own height.
        binding.addressDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.summaryDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.couponDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.noteDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.sectionDivider.minimumHeight = dpToPx(requireContext(), 30)
        // The emitted value is ignored and viewModel.orderStatus is read instead, so the view
        // model must store the order before it emits.
        viewModel.orderStatusLiveData.observe(viewLifecycleOwner, Observer {
            // the answer is in: the progress dialog closes, as in the app's order status observer (OrderStatusObserver)
            mProgressDialog.dismiss()
            // the layout's bound views (branch, address, the take-away reschedule control) read the order itself
            binding.setData(viewModel.orderStatus?.data)
            // the order's number, time and bill total, as the app's order status observer (OrderStatusObserver) writes them
            viewModel.orderStatus?.data?.let { data ->
                binding.refundText.text = String.format(getString(R.string.order_string), data.order_id)
                // The order time is shown exactly as the server sent it, with no formatting.
                binding.bottomNote.text = data.order_time
                // The bill total is put into the rupee format string as it is.
                binding.orderTotal.text = String.format(getString(R.string.formatted_rupee_symbol_string), data.bill_total)
            }
            // For example, "accepted" takes the prepared layout. A null or unknown status matches
            // no branch, so the views keep whatever the previous routine set.
            when (viewModel.orderStatus?.data?.current_status) {
                "scheduled", "yet_to_accept", "accepted", "prepared" -> {
                    showPreparedStatus()
                }
                "delivered" -> {
                    showDeliveredStatus()
                }
                "pick_up" -> {
                    showPickupStatus()
                }
            }
        })

        // Goes back through the host activity's back handling.
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        // Any missing link in the chain passes null, which openVaccinationLink ignores.
        binding.iconOne.setOnClickListener {
            openVaccinationLink(viewModel.orderStatus?.data?.prepared?.vaccination_link)
        }

        // The layout's taps (OrderStatusBinding) post these signals; each goes to the app's handler for it:
        // the outlet's directions, the outlet call, the rider call, the bill sheet and the rating.
        viewModel.isLoadingLiveData.observe(viewLifecycleOwner, observers.DispatchingObserver(this, 12))
        viewModel.isErrorLiveData.observe(viewLifecycleOwner, observers.SwitchingObserver(this, 9))
        viewModel.isCancelledLiveData.observe(viewLifecycleOwner, observers.SwitchObserver(this, 7))
        viewModel.successLiveData.observe(viewLifecycleOwner, observers.ChangeObserver(this, 11))
        // Events other than ShowRateScreen, or a host that is not LandingActivity, are dropped.
        viewModel.navigationLiveData.observe(viewLifecycleOwner, Observer { event ->
            // A rate-screen event opens the rating screen for this order.
            if (event is RateScreenEvent.ShowRateScreen && activity is LandingActivity) {
                // Records this screen's class name as the source before navigating; the elvis
                // branch only applies when simpleName is null.
                flags.AppFlags.sourceScreen = OrderStatusFragment::class.simpleName ?: ""
                (activity as LandingActivity).navigateToTransactionFragment(event.transactionType, event.branchName, event.orderId)
            }
        })
        // The take-away times answer opens the reschedule sheet (TakeawayTimeObserver; nothing registered it).
        viewModel.takeawayTimeLiveData.observe(viewLifecycleOwner, TakeawayTimeObserver(this, orderId))
        // A second observer on the same data refetches the order each time it emits, setting
        // orderId back to this screen's id first.
        viewModel.takeawayTimeLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.orderId = orderId
            viewModel.fetchOrderStatus()
        })
    }

    /**
     * Lays out a pick-up order: step times in 12-hour form, the pick-up OTP when there is one, and
     * a progress bar with a badge that moves along it.
     */
    private fun showPickupStatus() {
        // UI A
        var time = ""
        val orderDeliveredBadgeImage: Float
        try {
            // The time is the second space-separated part of the received time. When there is no
            // space, get(1) throws IndexOutOfBoundsException, which the outer catch logs, and
            // dateText keeps its earlier text.
            val token = viewModel.orderStatus?.data?.received?.time?.split(" ")?.get(1) ?: ""
            val inputFormat = SimpleDateFormat("H:mm:ss")
            // For example, 14:05:30 becomes 2:05 PM in an English locale. K counts hours from 0 to
            // 11, so 12:10:00 shows as 0:10 PM.
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            time = try {
                date = inputFormat.parse(token)
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            // On a ParseException the text becomes empty rather than keeping the earlier value.
            binding.dateText.text = time
        } catch (e: IndexOutOfBoundsException) {
            Log.v("OrderStatusFragment", "showPreparingStatusActive: " + e.message)
        }
        binding.calendarIcon.visibility = View.GONE
        binding.addressDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        // UI B
        binding.footerValue.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
        binding.iconTwo.visibility = View.GONE
        binding.footerText.text = viewModel.orderStatus?.data?.accepted?.description
        binding.summaryDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        binding.summaryLabel.visibility = View.GONE
        binding.footerIcon.visibility = View.VISIBLE
        // The accepted time is only shown when it has a part after a space; otherwise footerValue
        // keeps its earlier text.
        if (viewModel.orderStatus?.data?.accepted?.time?.split(" ")?.size!! > 1) {
            val time = viewModel.orderStatus?.data?.accepted?.time?.split(" ")?.get(1) ?: ""
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time)
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.footerValue.text = st
        }
        //UI C
        binding.couponValue.visibility = View.VISIBLE
        binding.couponNote.visibility = View.GONE
        binding.couponStatus.visibility = View.VISIBLE
        binding.couponLayout.visibility = View.GONE
        // The prepared step shows a fixed label here instead of the server's current_title.
        binding.couponCode.text = getString(R.string.prepared)
        // Both checks must pass: the time is non-empty and it has a second space-separated part.
        // Otherwise couponValue keeps its earlier text.
        if(viewModel.orderStatus?.data?.prepared?.time != null && viewModel.orderStatus?.data?.prepared?.time!!.length > 0) {
            if (viewModel.orderStatus?.data?.prepared?.time?.split(" ")?.size!! > 1) {
                val time =
                    viewModel.orderStatus?.data?.prepared?.time?.split(" ")
                val inputFormat = SimpleDateFormat("H:mm:ss")
                val outputFormat = SimpleDateFormat("K:mm a")
                var date: Date? = null
                var st = ""
                st = try {
                    date = inputFormat.parse(time?.get(1))
                    println(date)
                    outputFormat.format(date)
                } catch (pe: ParseException) {
                    pe.printStackTrace()
                    ""
                }
                binding.couponValue.text = st
            }
        }
        binding.couponDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        binding.couponDescription.text = viewModel.orderStatus?.data?.prepared?.description
        //UI D
        binding.paymentValue.visibility = View.VISIBLE
        // Only emptiness is checked before taking the second part of the dispatched time.
        if(viewModel.orderStatus?.data?.dispatched?.time != null && viewModel.orderStatus?.data?.dispatched?.time!!.length > 0) {
            val time =
                viewModel.orderStatus?.data?.dispatched?.time?.split(" ")
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time?.get(1))
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.paymentValue.text = st
        }
        binding.paymentHeading.text = viewModel.orderStatus?.data?.dispatched?.current_title
        binding.paymentIcon.visibility = View.GONE
        binding.paymentNote.visibility = View.VISIBLE
        //UI E
        if (viewModel.orderStatus?.data?.pickup_otp != null && viewModel.orderStatus?.data?.pickup_otp?.length !=0) {
            binding.labelText.text = viewModel.orderStatus?.data?.pickup_otp
            binding.addressLayout.visibility = View.VISIBLE
        } else {
            binding.addressLayout.visibility = View.GONE
        }
        binding.paymentLayout.visibility = View.VISIBLE
        // Progress is the minutes already spent, total ETA minus remaining ETA; for example
        // eta_mins 30 and current_eta 12 give 18. If either value is missing, progress is 0.
        val etaMins = viewModel.orderStatus?.data?.eta_mins
        val currentEta = viewModel.orderStatus?.data?.current_eta
        var progress = if (etaMins != null && currentEta != null) etaMins - currentEta else 0
                binding.loadingBar.progress = progress
                // Reads the value back from the bar, so any clamping the bar applies to its range
                // also limits the badge position.
                val moveProgress = binding.loadingBar.progress.toFloat()
                // Each unit of progress moves the badge 15 pixels; for example, progress 18 puts
                // iconFour at x = 270.
                orderDeliveredBadgeImage = moveProgress * (15)
                binding.iconFour.x = orderDeliveredBadgeImage
        binding.noteDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        binding.paymentTitle.text = viewModel.orderStatus?.data?.dispatched?.description
        // Height from the horizontal screen density rather than the dpToPx helper
        val displayMetrics = requireContext().resources?.displayMetrics
        // Scales 30 by xdpi / 160; for example, xdpi 320 gives 60 pixels, and xdpi 240 gives 45.
        binding.sectionDivider.minimumHeight = (displayMetrics?.xdpi?.div(160)!! * 30f).roundToInt()
        binding.discountText.visibility = View.GONE
        binding.summaryAmount.visibility = View.GONE
        binding.actionLayout.visibility = View.GONE

    }

    /**
     * Lays out an order still being prepared: it checks off the received step, shows the accepted
     * time, marks the prepared step with a "now" badge and hides the later steps.
     */
    private fun showPreparedStatus() {
        //UI A
        binding.calendarIcon.visibility = View.GONE
        binding.receivedIcon.setImageResource(R.drawable.ic_check_mark_smiles)
        // A null received time, or one with no part after a space, shows an empty string.
        var time = viewModel.orderStatus?.data?.received?.time?.split(" ")?.getOrNull(1) ?: ""
        // DateUtils.formatTime receives the bare time part, or an empty string when there is none.
        binding.dateText.text = DateUtils.formatTime(time)
        binding.addressDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.addressDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        //UI B
        binding.footerValue.visibility = View.VISIBLE
        binding.footerLabel.text = viewModel.orderStatus?.data?.accepted?.current_title
        binding.footerLayout.visibility = View.VISIBLE
        binding.footerText.text = viewModel.orderStatus?.data?.accepted?.description
        binding.summaryLabel.visibility = View.GONE
        binding.footerIcon.visibility = View.VISIBLE
        binding.summaryDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        // Reuses the same variable for the accepted time, with the same rule: no part after a
        // space gives an empty string.
        time = viewModel.orderStatus?.data?.accepted?.time?.split(" ")?.getOrNull(1) ?: ""
        binding.footerValue.text = DateUtils.formatTime(time)
        //UI C
        binding.couponValue.visibility = View.GONE
        binding.couponLayout.visibility = View.VISIBLE
        binding.couponDivider.minimumHeight = dpToPx(requireContext(), 30)
        // The "now" badge uses white text on its own background to mark the current step.
        binding.couponNote.text = getString(R.string.now)
        binding.couponNote.setBackgroundResource(R.drawable.now_background)
        binding.couponNote.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.couponDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        // Unlike the pick-up and delivered layouts, the prepared step here uses the server's
        // current_title.
        binding.couponCode.text = viewModel.orderStatus?.data?.prepared?.current_title
        binding.couponDescription.text = viewModel.orderStatus?.data?.prepared?.description
        //UI D
        binding.paymentValue.visibility = View.GONE
        //UI E
        binding.addressLayout.visibility = View.GONE
        binding.paymentLayout.visibility = View.GONE
        binding.noteDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.sectionDivider.minimumHeight = dpToPx(requireContext(), 30)
        binding.discountText.visibility = View.GONE
        binding.summaryAmount.visibility = View.GONE
        binding.actionLayout.visibility = View.GONE
        // iconThree is shown and iconTwo hidden only in this layout; the other routines hide
        // iconTwo and leave iconThree as it was.
        binding.iconThree.visibility = View.VISIBLE
        binding.iconTwo.visibility = View.GONE
        binding.statusText.visibility = View.GONE
        binding.bottomInfo.visibility = View.GONE

    }

    /**
     * Lays out a delivered order: every step is filled with its time in 12-hour form, and the
     * delivered step, the summary amount and the action area are shown.
     */
    private fun showDeliveredStatus(){
        //UI A
        if(viewModel.orderStatus?.data?.received?.time != null && viewModel.orderStatus?.data?.received?.time!!.length > 0) {
            val time =
                viewModel.orderStatus?.data?.received?.time?.split(" ")?.getOrNull(1) ?: ""
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time)
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.dateText.text = st
        }
        binding.calendarIcon.visibility = View.GONE
        binding.addressDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        //Ui B
        binding.footerValue.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
        binding.iconTwo.visibility = View.GONE
        binding.footerText.text = viewModel.orderStatus?.data?.accepted?.description
        binding.summaryDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        binding.summaryLabel.visibility = View.GONE
        binding.footerIcon.visibility = View.VISIBLE
        // Follows the same rule as the received time above: a non-empty time with no part after a
        // space ends up as an empty footerValue.
        if(viewModel.orderStatus?.data?.accepted?.time != null && viewModel.orderStatus?.data?.accepted?.time!!.length > 0) {
            val time =
                viewModel.orderStatus?.data?.accepted?.time?.split(" ")?.getOrNull(1) ?: ""
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time)
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.footerValue.text = st
        }
        //UI C
        binding.couponValue.visibility = View.VISIBLE
        binding.couponNote.visibility = View.GONE
        binding.couponStatus.visibility = View.VISIBLE
        binding.couponLayout.visibility = View.GONE
        binding.couponDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        // The prepared step again shows the fixed label rather than the server's title.
        binding.couponCode.text = getString(R.string.prepared)
        // Only emptiness is checked before taking the second part of the prepared time.
        if(viewModel.orderStatus?.data?.prepared?.time != null && viewModel.orderStatus?.data?.prepared?.time!!.length > 0) {
            val time =
                viewModel.orderStatus?.data?.prepared?.time?.split(" ")
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time?.get(1))
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.couponValue.text = st
        }
        binding.couponDescription.text = viewModel.orderStatus?.data?.prepared?.description
        // UI D
        binding.paymentValue.visibility = View.VISIBLE
        if(viewModel.orderStatus?.data?.dispatched?.time != null && viewModel.orderStatus?.data?.dispatched?.time!!.length > 0) {
            val time =
                viewModel.orderStatus?.data?.dispatched?.time?.split(" ")
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            st = try {
                date = inputFormat.parse(time?.get(1))
                println(date)
                outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
                ""
            }
            binding.paymentValue.text = st
        }
        binding.paymentIcon.visibility = View.GONE
        binding.paymentNote.visibility = View.VISIBLE
        binding.addressLayout.visibility = View.GONE
        // The OTP block and the progress section are hidden, so the bar and its badge only appear
        // for pick-up orders.
        binding.paymentLayout.visibility = View.GONE
        binding.noteDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        binding.paymentTitle.text = viewModel.orderStatus?.data?.dispatched?.description
        binding.discountText.visibility = View.VISIBLE
        // st is assigned inside the try, so a parse failure leaves it at its initial empty string,
        // which is then shown.
        if(viewModel.orderStatus?.data?.delivered?.time != null && viewModel.orderStatus?.data?.delivered?.time!!.length > 0) {
            val time: List<String>? = viewModel.orderStatus?.data?.delivered?.time?.split(" ")
            val inputFormat = SimpleDateFormat("H:mm:ss")
            val outputFormat = SimpleDateFormat("K:mm a")
            var date: Date? = null
            var st = ""
            try {
                date = inputFormat.parse(time?.get(1))
                println(date)
                st = outputFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
            binding.discountText.text = st
        }
        binding.sectionDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_text_color))
        // The delivered step's heading comes from the server's current_title.
        binding.taxText.text = viewModel.orderStatus?.data?.delivered?.current_title
        binding.serviceText.visibility = View.GONE
        // The delivered step gets the same check mark as the received step.
        binding.deliveredIcon.setImageResource(R.drawable.ic_check_mark_smiles)
        binding.deliveryText.visibility = View.GONE
        binding.summaryAmount.visibility = View.VISIBLE
        // The summary amount and the action area are shown only by this routine; the other two
        // hide them.
        binding.actionLayout.visibility = View.VISIBLE
    }

    /**
     * Does nothing for a null or empty link. Otherwise it replaces the content of
     * landingFragmentContainer with a VaccinationCertificateFragment that carries the link under
     * "vaccination_link".
     */
    fun openVaccinationLink(link: String?) {
        link?.let {
            if(it.isNotEmpty()) {
                // The host must be a LandingActivity; the cast below throws otherwise.
                val fragment: Fragment = VaccinationCertificateFragment();
                val bundles = Bundle();
                bundles.putString("vaccination_link",link);
                // The transaction below does not add itself to the back stack.
                fragment.setArguments(bundles);
                (activity as LandingActivity)
                    .supportFragmentManager
                    .commit { replace(R.id.landingFragmentContainer, fragment) }
            }
        }
    }

    /**
     * Refetches only when the view model's hasLoaded flag is set. The flag is cleared first, so
     * each time it is set leads to at most one fetch from here.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.hasLoaded) {
            viewModel.hasLoaded = false
            viewModel.fetchOrderStatus()
        }
    }

    /**
     * The chosen date string is ignored; a fresh fetch of the same order picks up whatever the
     * reschedule changed.
     */
    override fun selectedDateAndTime(date: String) {
        viewModel.fetchOrderStatus()
    }

    companion object {
        /** Read by the shared click dispatcher before it calls into this screen; always 0. */
        const val ZERO = 0
    }
}
