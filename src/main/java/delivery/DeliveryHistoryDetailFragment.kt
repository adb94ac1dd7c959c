/*
 * Shows one delivery order's detail. The arguments give the order id and status, and the status
 * picks an analytics event and whether the payment text shows. A DeliveryHistoryDetailViewModel
 * fetches the order in its own scope and publishes it through deliveryDetail. The observer on
 * deliveryDetail closes the progress dialog, applies the brand colours and logo, fills the texts
 * and hands bill items and tax charges to the view model's two adapters. A non-empty errorMessage
 * sends a LandingActivity host to the order status screen.
 */
package delivery

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.DeliveryHistoryDetailFragmentBinding
import app.dialog.getTimeSlotLabel
import app.viewmodel.setEvent
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.DrawableCompat

class DeliveryHistoryDetailFragment : Fragment() {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives view
     * recreation. The fetch and both adapters live on it.
     */
    private lateinit var viewModel: DeliveryHistoryDetailViewModel
    private lateinit var binding: DeliveryHistoryDetailFragmentBinding
    private lateinit var progressDialog: Dialog

    companion object {
        /**
         * Compared with the delivery address length, so a value of 0 means the order has no
         * address.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated unattached (last argument false), because the fragment manager attaches the
        // returned binding.root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.delivery_history_detail_fragment,
                container,
                false,
            )

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
        // A missing key counts as disabled.
        val isEnabled = sharedPref?.getBoolean("referral_feature_flag", false) ?: false
        if (isEnabled) {
            // The Compose referral card (app/referral) is not built: its host opens refer and earn
            // (the card's HISTORY action). With a host other than LandingActivity it does nothing.
            binding.composeHost.setOnClickListener {
                (activity as? LandingActivity)?.openReferAndEarnFromOrderHistory()
            }
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context = requireContext()
        progressDialog =
            Dialog(context).apply {
                setContentView(
                    LayoutInflater.from(context)
                        .inflate(R.layout.custom_progress_dialog, null, false),
                )
                // Passing the flag as both value and mask turns FLAG_ALT_FOCUSABLE_IM on, which
                // inverts how the dialog window's focus interacts with the soft keyboard.
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                )
            }
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideHomeNameLayout()
        // Shown before the request starts; the first deliveryDetail emission cancels it.
        progressDialog.show()
        // May be null; the view model then gets "" below.
        val orderId: String? = arguments?.getString("order_id")
        if (arguments != null) {
            // Matching is exact and case-sensitive. Only the five listed spellings count as in
            // progress and show the payment text. Any other value, null included, falls to else
            // and logs the dh03a event. For example, "in-progress" is not listed, so it hides the
            // payment text.
            when (arguments?.getString("order_status")) {
                "Cancelled" -> {
                    setEvent(
                        MainApplication.appContext.getString(R.string.event_code_dh03d),
                        MainApplication.appContext.getString(R.string.event_name_dh03d),
                        MainApplication.appContext.getString(R.string.event_name_dh03d),
                    )

                    binding.paymentText.visibility = View.GONE
                }
                "inprogress", "In Progress", "InProgress", "In-Progress", "IN PROGRESS" -> {
                    // A scheduled delivery can still hide this later, in the deliveryDetail
                    // observer.
                    binding.paymentText.visibility = View.VISIBLE
                    setEvent(
                        MainApplication.appContext.getString(R.string.event_code_dh03b),
                        MainApplication.appContext.getString(R.string.event_name_dh03b),
                        MainApplication.appContext.getString(R.string.event_name_dh03b),
                    )
                }
                "Delivered" -> {
                    setEvent(
                        MainApplication.appContext.getString(R.string.event_code_dh03c),
                        MainApplication.appContext.getString(R.string.event_name_dh03c),
                        MainApplication.appContext.getString(R.string.event_name_dh03c),
                    )
                    binding.paymentText.visibility = View.GONE
                }
                else -> {
                    setEvent(
                        MainApplication.appContext.getString(R.string.event_code_dh03a),
                        MainApplication.appContext.getString(R.string.event_name_dh03a),
                        MainApplication.appContext.getString(R.string.event_name_dh03a),
                    )
                    binding.paymentText.visibility = View.GONE
                }
            }
        }
        viewModel = ViewModelProvider(this)[DeliveryHistoryDetailViewModel::class.java]
        viewModel.orderId = orderId ?: ""
        // orderId is assigned first because fetchHistoryDetailCoroutine reads it when it builds
        // the request. viewModelScope ties the request to the view model, not to the view.
        viewModel.viewModelScope.launch {
            viewModel.fetchHistoryDetailCoroutine()
        }

        // With lifecycleOwner set, the layout follows the view model's LiveData while the view
        // lifecycle is active.
        binding.setItemState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The observer is registered after the launch, which is fine: LiveData hands its latest
        // value to an observer when that observer becomes active.
        viewModel.deliveryDetail?.observe(
            viewLifecycleOwner,
            {
                // Runs on every emission. A null response closes the dialog but leaves the fields
                // as they were.
                progressDialog.cancel()
                it?.data?.apply {

                    // brand_color_code holds two colours split at the first "|". For
                    // "#B22222|#FFFFFF", the button colour is "#B22222" and the text colour is
                    // "#FFFFFF". Without a "|", both calls return the whole string, so the two
                    // colours match.
                    val btnColorCode = brand_color_code.substringBefore("|")
                    val btnTextColorCode = brand_color_code.substringAfter("|")
                    val imagePath = brand_logo

                    // The button colour tints the order id, discount text, payment background and
                    // status icon; only the payment text uses the second colour.
                    binding.addressText.setTextColor(Color.parseColor(btnColorCode))

                    binding.discountText.setTextColor(Color.parseColor(btnColorCode))

                    binding.paymentText.setTextColor(Color.parseColor(btnTextColorCode))
                    binding.paymentText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(btnColorCode)))

                    // Loaded with the application context, so the request follows the
                    // application's lifecycle rather than this fragment's. ic_branch_icon shows
                    // until the logo arrives.
                    Glide.with(MainApplication.appContext)
                        .load(imagePath)
                        .placeholder(R.drawable.ic_branch_icon)
                        .fitCenter()
                        .into(binding.logoImage)
                    val color = Color.parseColor(btnColorCode)

                    // setTint changes the drawable object itself, which the status icon keeps
                    // showing.
                    DrawableCompat.setTint(binding.statusIcon.drawable, color)
                    binding.setOrder(it.data)
                    // This local shadows the orderId read from the arguments; it only holds the
                    // formatted label for addressText.
                    val orderId =
                        String.format(
                            MainApplication.appContext
                                .getString(R.string.formatted_delivery_order_id),
                            it.data.order_id,
                        )
                    binding.addressText.text = orderId
                    val getTime = it.data.schedule_delivery_time
                    val timeSlot =
                        getTimeSlotLabel(
                            it.data.lst_delivery_schedule_interval,
                            getTime,
                        )
                    binding.helpText.text = timeSlot
                    // An empty delivery address hides the status icon, footer and tax text; any
                    // non-empty address shows all three.
                    if (it.data.delivery_address.length == DEFAULT_VALUE) {
                        binding.statusIcon.visibility = View.GONE
                        binding.footerText.visibility = View.GONE
                        binding.taxText.visibility = View.GONE
                    } else {
                        binding.statusIcon.visibility = View.VISIBLE
                        binding.footerText.visibility = View.VISIBLE
                        binding.taxText.visibility = View.VISIBLE
                    }
                    val list = this.items
                    // The bill adapter gets a plain list swap followed by notifyDataSetChanged,
                    // which redraws every row. The tax adapter takes its list through submitList.
                    viewModel.billAdapter.items = list
                    viewModel.billAdapter.notifyDataSetChanged()
                    val newItems = this.lst_tax_charges
                    viewModel.taxChargeAdapter.submitList(newItems)
                    // Checked after the status switch, so a scheduled delivery hides the payment
                    // text even when the status was in progress.
                    if (it.data.is_schedule_delivery) {
                        binding.paymentText.visibility = View.GONE
                    }
                }
            },
        )

        // The dh04 event is logged on every emission, empty messages included. Navigation happens
        // only for a non-empty message with a LandingActivity host.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            setEvent(
                MainApplication.appContext.getString(R.string.event_code_dh04),
                MainApplication.appContext.getString(R.string.event_name_dh04),
                MainApplication.appContext.getString(R.string.event_name_dh04),
            )
            if (it.isNotEmpty()) {
                val activity = activity
                if (activity is com.telsanor.barbeque.activity.home.LandingActivity) {
                    activity.navigateToOrderStatusFragment(it)
                }
            }
        }

        binding.backButton.setOnClickListener {
            // activity?. makes this do nothing once the fragment is detached.
            activity?.onBackPressed()
        }
    }
}
