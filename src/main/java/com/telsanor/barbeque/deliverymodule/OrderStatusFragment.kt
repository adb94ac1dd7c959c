/*
 * Shows the live status of one order. On start it reads the order id from the fragment arguments,
 * hands it to OrderStatusViewModel, asks it to fetch the status, and then renders every response
 * the view model publishes through orderStatus. For delivery orders, the current status picks one
 * of five renderers that set the whole five-stage timeline, each reading the response stored back
 * in the view model. Take-away orders get a separate layout instead. Most clicks arrive as
 * view-model LiveData events and become dialer, maps, details-sheet or rating-screen navigation,
 * and the host activity is cast to LandingActivity.
 */
package com.telsanor.barbeque.deliverymodule

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.OrderStatusFragmentBinding
import com.telsanor.barbeque.sharedcode.OrderStatusResponseSingleton
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DateTimeUtils

class OrderStatusFragment : Fragment() {
    /**
     * Backing field for the view binding, assigned in onCreateView; the non-null accessor below
     * throws if it is read while this is still null, so binding may only be used after
     * onCreateView has run.
     */
    private var _binding: OrderStatusFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onActivityCreated and used by every observer and renderer; it also holds the
     * latest response that the renderers read.
     */
    private lateinit var viewModel: OrderStatusViewModel

    /**
     * Created in onActivityCreated before it is shown, and cancelled by the orderStatus observer
     * whenever a response arrives, so the dialog lasts only for the first fetch.
     */
    lateinit var mProgressDialog: Dialog


    companion object {
        /**
         * Returns a fragment without arguments; the order id is read from arguments later, so when
         * no bundle is set here or by the caller the view model receives an empty string.
         */
        fun newInstance() = OrderStatusFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root view itself.
        _binding = OrderStatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The three calls below cast the activity to LandingActivity, so this fragment must be
        // hosted there or they throw ClassCastException.
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).removeTopBarFragment()
        (activity as LandingActivity).hideBottomNavigationView()
        (activity as LandingActivity).hideNameLayout()
        mProgressDialog = CustomProgressDialog.progressDialog(requireContext())
        viewModel =
            ViewModelProvider(this).get(OrderStatusViewModel::class.java)
        // Hands the view model to the layout's data-binding variable, so the layout's binding
        // expressions can reach it.
        binding.setViewModel(viewModel)
        // A missing bundle or missing ORDER_ID key both fall back to "", which is still saved and
        // used for the fetch.
        val orderId = arguments?.getString(AppConfig.ORDER_ID) ?: ""
        viewModel.saveOrderId(orderId)
        // The dialog is shown before the fetch starts; it is cancelled in the orderStatus
        // observer, not here.
        mProgressDialog.show()
        viewModel.getOrderStatus_2()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh spinner stays on until the next orderStatus emission sets isRefreshing
            // back to false.
            binding.swipeRefreshLayout.isRefreshing = true;
            viewModel.getOrderStatus_2()
        }
        // Each of the five stage connector views gets the same 30dp minimum height, converted to
        // pixels for the current screen density; several renderers set this again for the later
        // stages.
        binding.orderReceivedView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderConfirmationView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderPreparingView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderDispatchView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderDeliveredView.minimumHeight = CommonUtils.dpToPx(30, requireContext())

        viewModel.orderStatus.observe(viewLifecycleOwner, {
            // Runs on every emission, including null ones or ones without data, so the dialog and
            // the refresh spinner are always reset even when nothing else is rendered.
            mProgressDialog.cancel()
            binding.swipeRefreshLayout.isRefreshing = false
            it?.data?.let { data ->
                binding.title.text = String.format(getString(R.string.order), data.order_id)
                val spanned = SpannableString(binding.title.text.toString())
                val foregroundColorSpan =
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.delivery_history_list_text_color
                        )
                    )
                // Colours only characters 0 to 4 of the formatted title; the remaining characters
                // keep the TextView's default colour. The title is set twice: first as plain text
                // to build the SpannableString, then as the spanned version.
                spanned.setSpan(foregroundColorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.title.text = spanned
                // Exposes the whole data object to the layout's binding expressions, in addition
                // to the fields set by hand below.
                binding.statusData = data
                binding.dateTimeTxt.text = data.order_time

                val priceText = String.format(
                    getString(R.string.formatted_rupee_symbol_string),
                    data.bill_total
                )
                binding.price.text = priceText
                // Formatted the same way as the delivery price, because the take-away layout shows
                // the total in its own view.
                val priceTakeAwayText = String.format(
                    getString(R.string.formatted_rupee_symbol_string),
                    data.bill_total
                )
                binding.priceTakeAway.text = priceTakeAwayText
                binding.takeAwayOtpDescription.text = data.pickup_otp
                binding.takeAwayTimeDescription.text = data.delivery_time

                // Compared as a string, so only the exact value "0" suppresses the message; when
                // it is "0" both saved-amount views keep whatever text they already had.
                if (data.discount_text != "0") {
                    binding.savedAmountText.text =
                        "You have saved " + data.discount_text + " on this order"
                    binding.savedAmountTextTakeAway.text =
                        "You have saved " + data.discount_text + " on this order"

                }
                viewModel.phoneNumber = data.branch_contact_no
                // Must be stored before the status renderers are called below, because each of
                // them reads the timeline stages from viewModel.orderStatusResponse rather than
                // from data. The click observers read this same stored response.
                viewModel.orderStatusResponse = it

                // The bar's maximum is the total ETA in minutes; a missing eta_mins gives a
                // maximum of 0. The dispatched renderer later sets progress against this maximum.
                binding.progressBarHorizontal.max =
                    viewModel.orderStatusResponse?.data?.eta_mins ?: 0

                // 1 = delivery, 2 = take away
                if (data.transaction_type == 1) {
                    // Delivery orders show the swipe-to-refresh timeline, the bottom bar and the
                    // call icon, and hide the take-away layout. Any transaction_type other than 1
                    // or 2 matches neither branch and leaves all visibilities as they were.
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.deliveryScrollView.visibility = View.VISIBLE
                    binding.takeAwayLayout.visibility = View.GONE
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.callImage.visibility = View.VISIBLE

                    // Matches the lowercase, capitalised and uppercase spellings only; any other
                    // casing or an unknown status leaves the timeline as it was last rendered.
                    when (data.current_status) {
                        "accepted", "Accepted", "ACCEPTED" -> showAcceptedStatusActive()
                        "prepared", "Prepared", "PREPARED" -> showPreparingStatusActive()
                        "received", "Received", "RECEIVED" -> showOrderedStatusActive()
                        "dispatched", "DISPATCHED", "Dispatched" -> showDispatchedStatusActive()
                        "DELIVERED", "delivered", "Delivered" -> showDeliveredStatusActive()
                        else -> {

                        }
                    }
                } else if (data.transaction_type == 2) {
                    // Take-away orders hide the whole delivery timeline and the refresh layout, so
                    // pull-to-refresh is unavailable here and the status is not refreshed by
                    // swiping.
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.deliveryScrollView.visibility = View.GONE
                    binding.takeAwayLayout.visibility = View.VISIBLE
                    binding.bottomLayout.visibility = View.GONE
                    binding.callImage.visibility = View.GONE

                    // The rating area of the take-away layout appears only once the order is
                    // delivered, in any of the three listed casings; every other status hides it.
                    if (data.current_status in listOf(
                            "DELIVERED",
                            "delivered",
                            "Delivered",
                        )
                    ) {
                        binding.takeAwayStarLayout.visibility = View.VISIBLE
                    } else {
                        binding.takeAwayStarLayout.visibility = View.GONE
                    }

                }


            }

        })


        // The back button does not pop the back stack; it asks the host activity to refresh its
        // fragment.
        binding.backButton.setOnClickListener {
            (activity as LandingActivity).refreshFragment()
        }

        binding.callImage.setOnClickListener {
            startPhoneApp()
        }

        // Acts only when the event value is true; a false emission is ignored.
        viewModel.directionIconClicked.observe(viewLifecycleOwner, { it ->
            if (it) {
                try {
                    // Branch coordinates and name come from the response stored in the observer;
                    // before the first response arrives they are null and are concatenated into
                    // the string as "null".
                    val latitude = viewModel.orderStatusResponse?.data?.branch_lat
                    val longitude = viewModel.orderStatusResponse?.data?.branch_long
                    val branchName = viewModel.orderStatusResponse?.data?.branch_name

                    // Builds a maps query URI with a "loc:latitude,longitude" pair followed by a
                    // label in parentheses made of fixed text and the branch name.
                    val uri = "http://maps.google.com/maps?q=loc:" +
                            latitude +
                            "," +
                            longitude +
                            " (" +
                            "Grill House " +
                            branchName +
                            ")"

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(uri)
                    )

                    // Names the maps app component explicitly, so the intent goes straight to that
                    // activity; if it cannot be started, the exception is caught below and nothing
                    // is shown.
                    intent.setClassName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.stackTrace
                }
            }
        })

        // Calls the branch number from the stored response through ACTION_DIAL, which opens the
        // dialer without placing the call; any exception from parsing or starting the activity is
        // caught.
        viewModel.branchCallIconClicked.observe(viewLifecycleOwner, { it ->
            if (it) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val phoneNumber = viewModel.orderStatusResponse?.data?.branch_contact_no
                    intent.data = Uri.parse("tel:$phoneNumber")
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.stackTrace
                }
            }

        })

        // Acts only on true; the number comes from the dispatched stage of the stored response and
        // is opened in the dialer.
        viewModel.riderCallIconClicked.observe(viewLifecycleOwner, { it ->
            if (it) {
                val intent = Intent(Intent.ACTION_DIAL)
                val phoneNumber =
                    viewModel.orderStatusResponse?.data?.dispatched?.rider_number
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }

        })

        viewModel.onViewDetailsClicked.observe(viewLifecycleOwner, {
            if (it) {
                // The stored response is saved to OrderStatusResponseSingleton before the sheet is
                // created and shown, so it is already in place when the sheet starts.
                OrderStatusResponseSingleton.saveOrderStatusResponse(viewModel.orderStatusResponse)
                val bottom = DeliveryOrderStatusDetailsFragment()
                bottom.show(requireActivity().supportFragmentManager, bottom.tag)
            }

        })

        viewModel.takeAwayRateMealClicked.observe(viewLifecycleOwner, {
            // Only the ShowRateScreen event is handled; smart casting lets its branchName, orderId
            // and transactionType be read directly.
            if (it is OrderStatusViewModelEvent.ShowRateScreen) {
                // Uses an is-check rather than a bare cast, so with any other host the event is
                // silently ignored.
                if (activity is LandingActivity) {
                    // Records this screen's simple class name before navigating, or "" if the name
                    // is unavailable.
                    AppConfig.PREVIOUS_SCREEN_NAME =
                        OrderStatusFragment::class.simpleName ?: ""
                    (activity as LandingActivity).navigateToRateOrderScreen(
                        it.branchName,
                        it.orderId,
                        it.transactionType
                    )
                }
            }

        })

    }

    /**
     * Uses viewModel.phoneNumber, which the orderStatus observer sets from branch_contact_no;
     * Uri.fromParts encodes the number as the scheme-specific part, and ACTION_DIAL only opens the
     * dialer.
     */
    private fun startPhoneApp() {
        val phoneNumber = viewModel.phoneNumber
        val uri: Uri = Uri.fromParts("tel", phoneNumber, null)
        val callIntent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(callIntent)
    }

    /**
     * Renders the state where only the received stage is active. Every stage is set explicitly
     * because the same views are reused across refreshes; each later renderer overwrites these
     * values.
     */
    private fun showOrderedStatusActive() {
        binding.orderReceivedStatusText.text =
            viewModel.orderStatusResponse?.data?.accepted?.current_title
        binding.orderReceivedStatusDescription.text =
            viewModel.orderStatusResponse?.data?.received?.description
        // Times are expected as "date time" with a single space between the parts, and only the
        // part after the space is reformatted to 12-hour form. A null time, or one with no part
        // after a space, becomes "".
        binding.orderReceivedStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
            viewModel.orderStatusResponse?.data?.received?.time?.split(" ")?.getOrNull(1) ?: "")
                )
        // Highlights the received connector; the later stages have their times and descriptions
        // hidden here, so they read as not yet reached.
        binding.orderReceivedView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        /*Order Confirmed*/
        binding.orderConfirmationStatusTime.visibility = View.GONE
        binding.orderConfirmationDescriptionLayout.visibility = View.GONE
        /*order Preparing*/
        binding.orderPreparingStatusTime.visibility = View.GONE
        binding.orderPreparingDescriptionLayout.visibility = View.GONE
        binding.orderPreparingView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        /*order Dispatch*/
        binding.orderDispatchStatusTime.visibility = View.GONE
        binding.orderDispatchDescriptionLayout.visibility = View.GONE
        binding.orderDispatchDescriptionLayout1.visibility = View.GONE
        binding.orderDispatchView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderDeliveredView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        /*order Delivered*/
        binding.orderDeliveredStatusTime.visibility = View.GONE
        binding.orderDeliveredStatusDescription.visibility = View.GONE
        binding.starLayoutDelivery.visibility = View.GONE
    }

    /**
     * Renders the accepted state: the received stage is marked done with a check image, the
     * confirmation stage shows its title, description and time, and preparing is marked as the
     * "now" step with a white label on the now background.
     */
    private fun showAcceptedStatusActive() {
        binding.orderReceivedStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
            viewModel.orderStatusResponse?.data?.received?.time?.split(" ")?.getOrNull(1) ?: "")
                )
        binding.orderReceivedTimeText.setImageResource(R.drawable.ic_check_mark_smiles)
        binding.orderReceivedView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderReceivedView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        // Once a later stage is active, the received description is hidden and only its time
        // remains.
        binding.orderReceivedStatusDescription.visibility = View.GONE
        /*Order Confirmed*/
        binding.orderConfirmationStatusTime.visibility = View.VISIBLE
        binding.orderConfirmationStatusText.text = viewModel.orderStatusResponse?.data?.accepted?.current_title
        binding.orderConfirmationDescriptionLayout.visibility = View.VISIBLE
        binding.orderConfirmationStatusDescription.text =
            viewModel.orderStatusResponse?.data?.accepted?.description
        binding.orderConfirmationTimeText.visibility = View.GONE
        binding.orderConfirmationTimeImageView.visibility = View.VISIBLE
        binding.orderConfirmationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        // Uses the same getOrNull split as the received time, so a missing accepted time shows ""
        // instead of keeping older text.
        binding.orderConfirmationStatusTime.text =
            DateTimeUtils.time12HourFormatStatus(
                viewModel.orderStatusResponse?.data?.accepted?.time?.split(" ")?.getOrNull(1) ?: "")

        /*order Preparing*/
        binding.orderPreparingStatusTime.visibility = View.GONE
        binding.orderPreparingDescriptionLayout.visibility = View.VISIBLE
        binding.orderPreparingView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        // Preparing is labelled as happening now; dispatch and delivered below stay collapsed.
        binding.orderPreparingTimeText.text = getString(R.string.now)
        binding.orderPreparingTimeText.setBackgroundResource(R.drawable.now_background)
        binding.orderPreparingTimeText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.orderPreparingView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderPreparingStatusText.text =
            viewModel.orderStatusResponse?.data?.prepared?.current_title
        binding.orderPreparingStatusDescription.text =
            viewModel.orderStatusResponse?.data?.prepared?.description
        /*order Dispatch*/
        binding.orderDispatchStatusTime.visibility = View.GONE
        binding.orderDispatchDescriptionLayout.visibility = View.GONE
        binding.orderDispatchDescriptionLayout1.visibility = View.GONE
        binding.orderDispatchView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderDeliveredView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        /*order Delivered*/
        binding.orderDeliveredStatusTime.visibility = View.GONE
        binding.orderDeliveredStatusDescription.visibility = View.GONE
        binding.starLayoutDelivery.visibility = View.GONE

    }

    /**
     * Renders the preparing state: received and confirmation are shown as done, and preparing
     * shows the "now" label, its time and its description, while dispatch and delivered stay
     * hidden.
     */
    private fun showPreparingStatusActive() {
        binding.orderReceivedStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
            viewModel.orderStatusResponse?.data?.received?.time?.split(" ")?.getOrNull(1) ?: "")
                )
        binding.orderReceivedTimeText.setImageResource(R.drawable.ic_check_mark_smiles)
        binding.orderReceivedStatusDescription.visibility = View.GONE
        /*Order Confirmed*/
        binding.orderConfirmationStatusTime.visibility = View.VISIBLE
        binding.orderConfirmationDescriptionLayout.visibility = View.VISIBLE
        binding.orderReceivedView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        // The chef hat is hidden for this and every later state; none of the shown renderers makes
        // it visible again.
        binding.chefHat.visibility = View.GONE
        binding.orderConfirmationStatusDescription.text =
            viewModel.orderStatusResponse?.data?.accepted?.description
        binding.orderConfirmationTimeText.visibility = View.GONE
        binding.orderConfirmationTimeImageView.visibility = View.VISIBLE
        binding.orderConfirmationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderConfirmationStatusTime.text =
            DateTimeUtils.time12HourFormatStatus(
                viewModel.orderStatusResponse?.data?.accepted?.time?.split(" ")?.getOrNull(1) ?: "")

        /*order Preparing*/
        binding.orderPreparingStatusTime.visibility = View.VISIBLE
        binding.orderPreparingTimeText.text = getString(R.string.now)
        binding.orderPreparingTimeText.setBackgroundResource(R.drawable.now_background)
        binding.orderPreparingTimeText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.orderPreparingView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderPreparingDescriptionLayout.visibility = View.VISIBLE
        binding.orderPreparingStatusText.text =
            viewModel.orderStatusResponse?.data?.prepared?.current_title

        val preparedTime =
            viewModel.orderStatusResponse?.data?.prepared?.time

        // Only the second space-separated token of a non-empty prepared time is formatted, for
        // example "2024-01-01 18:30:00" yields "18:30:00". A null or empty time leaves the
        // previous text in place.
        if (!preparedTime.isNullOrEmpty()) {
            binding.orderPreparingStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
            preparedTime.split(" ")[1]))
        }

        binding.orderPreparingStatusDescription.text =
            viewModel.orderStatusResponse?.data?.prepared?.description
        /*order Dispatch*/
        binding.orderDispatchStatusTime.visibility = View.GONE
        binding.orderDispatchDescriptionLayout.visibility = View.GONE
        binding.orderDispatchDescriptionLayout1.visibility = View.GONE
        binding.orderDispatchView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        binding.orderDeliveredView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        /*order Delivered*/
        binding.orderDeliveredStatusTime.visibility = View.GONE
        binding.orderDeliveredStatusDescription.visibility = View.GONE
        binding.starLayoutDelivery.visibility = View.GONE
    }

    /**
     * Renders the dispatched state: the first three stages are shown as done, and dispatch shows
     * its time, title, rider description and the ETA progress bar.
     */
    private fun showDispatchedStatusActive() {
        binding.orderReceivedStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
            viewModel.orderStatusResponse?.data?.received?.time?.split(" ")?.getOrNull(1) ?: "")
                )
        binding.orderReceivedStatusDescription.visibility = View.GONE
        binding.orderReceivedView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )

        /*Order Confirmed*/
        binding.orderConfirmationStatusTime.visibility = View.VISIBLE
        binding.orderConfirmationDescriptionLayout.visibility = View.VISIBLE
        binding.chefHat.visibility = View.GONE
        binding.orderConfirmationStatusDescription.text =
            viewModel.orderStatusResponse?.data?.accepted?.description
        binding.orderConfirmationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderConfirmationTimeText.visibility = View.GONE
        binding.orderConfirmationTimeImageView.visibility = View.VISIBLE
        binding.orderConfirmationStatusTime.text =
            DateTimeUtils.time12HourFormatStatus(
                viewModel.orderStatusResponse?.data?.accepted?.time?.split(" ")?.getOrNull(1) ?: "")

        /*order Preparing*/
        binding.orderPreparingStatusTime.visibility = View.VISIBLE
        // The "now" label is swapped for a completion image, and the preparing title becomes the
        // fixed prepared string instead of the server title.
        binding.orderPreparingTimeText.visibility = View.GONE
        binding.orderPreparingTimeImageView.visibility = View.VISIBLE
        binding.orderPreparingDescriptionLayout.visibility = View.GONE
        binding.orderPreparingStatusText.text = getString(R.string.prepared)

        val preparedTime =
            viewModel.orderStatusResponse?.data?.prepared?.time

        if (!preparedTime.isNullOrEmpty()) {
            binding.orderPreparingStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
                preparedTime.split(" ")[1]))
        }

        binding.orderPreparingView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderPreparingStatusDescription.text =
            viewModel.orderStatusResponse?.data?.prepared?.description
        /*order Dispatch*/
        binding.orderDispatchStatusTime.visibility = View.VISIBLE

        val dispatchedTime =
            viewModel.orderStatusResponse?.data?.dispatched?.time

        // Formatted the same way as the prepared time; a null or empty dispatch time leaves the
        // old text in place.
        if (!dispatchedTime.isNullOrEmpty()) {
            binding.orderDispatchStatusTime.text = (DateTimeUtils.time12HourFormatStatus(
                dispatchedTime.split(" ")[1]))
        }

        binding.orderDispatchStatusText.text =
            viewModel.orderStatusResponse?.data?.dispatched?.current_title
        binding.orderDispatchTimeText.visibility = View.GONE
        binding.orderDispatchTimeImageView.visibility = View.VISIBLE
        binding.orderDispatchDescriptionLayout.visibility = View.GONE
        // The second dispatch description layout, which holds the progress bar, is visible only in
        // this state; the others hide it.
        binding.orderDispatchDescriptionLayout1.visibility = View.VISIBLE
        // Progress counts the minutes already elapsed, which is the total ETA minus the remaining
        // ETA. For example, eta_mins 40 and current_eta 25 give progress 15 out of a max of 40.
        // If either value is missing, progress is set to 0.
        val etaMins = viewModel.orderStatusResponse?.data?.eta_mins
        val currentEta = viewModel.orderStatusResponse?.data?.current_eta
        binding.progressBarHorizontal.progress =
            if (etaMins != null && currentEta != null) etaMins - currentEta else 0
        // Moves the delivery-agent icon 15 pixels per elapsed minute along the x axis; for
        // example, progress 15 puts it at x = 225.
        binding.deliveryAgent.x =
            (binding.progressBarHorizontal.progress.toFloat()
                .times(15f))
        binding.orderDispatchView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.deliverText.text =
            viewModel.orderStatusResponse?.data?.dispatched?.description
        // Only the delivered stage is still pending, so its connector keeps the 30dp minimum
        // height and its details stay hidden.
        binding.orderDeliveredView.minimumHeight = CommonUtils.dpToPx(30, requireContext())
        /*order Delivered*/
        binding.orderDeliveredStatusTime.visibility = View.GONE
        binding.orderDeliveredStatusDescription.visibility = View.GONE
        binding.starLayoutDelivery.visibility = View.GONE
    }

    /**
     * Renders the final state: all five stages are shown as done, each time is formatted only when
     * present, and the delivery rating area is revealed.
     */
    private fun showDeliveredStatusActive() {
        // Unlike the other renderers, each stage time here is guarded by isNullOrEmpty before the
        // split, so a missing time leaves the previous text in place.
        val receivedTime = viewModel.orderStatusResponse?.data?.received?.time
        if (!receivedTime.isNullOrEmpty()) {
            binding.orderReceivedStatusTime.text =
                DateTimeUtils.time12HourFormatStatus(receivedTime.split(" ")[1])

        }
        binding.orderReceivedStatusDescription.visibility = View.GONE
        binding.orderReceivedView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )

        /*Order Confirmed*/
        binding.orderConfirmationStatusTime.visibility = View.VISIBLE
        binding.orderConfirmationDescriptionLayout.visibility = View.VISIBLE
        binding.chefHat.visibility = View.GONE
        binding.orderConfirmationStatusDescription.text =
            viewModel.orderStatusResponse?.data?.accepted?.description
        binding.orderConfirmationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderConfirmationTimeText.visibility = View.GONE
        binding.orderConfirmationTimeImageView.visibility = View.VISIBLE
        val confirmationTime = viewModel.orderStatusResponse?.data?.accepted?.time
        if (!confirmationTime.isNullOrEmpty()) {
            binding.orderConfirmationStatusTime.text =
                DateTimeUtils.time12HourFormatStatus(confirmationTime.split(" ")[1])
        }

        /*order Preparing*/
        binding.orderPreparingStatusTime.visibility = View.VISIBLE
        binding.orderPreparingTimeText.visibility = View.GONE
        binding.orderPreparingTimeImageView.visibility = View.VISIBLE
        binding.orderPreparingDescriptionLayout.visibility = View.GONE
        binding.orderPreparingView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderPreparingStatusText.text = getString(R.string.prepared)
        val preparedTime = viewModel.orderStatusResponse?.data?.prepared?.time

        if (!preparedTime.isNullOrEmpty()) {
            binding.orderPreparingStatusTime.text =
                DateTimeUtils.time12HourFormatStatus(preparedTime.split(" ")[1])

        }

        binding.orderPreparingStatusDescription.text =
            viewModel.orderStatusResponse?.data?.prepared?.description
        /*order Dispatch*/
        binding.orderDispatchStatusTime.visibility = View.VISIBLE

        val dispatchedTime = viewModel.orderStatusResponse?.data?.dispatched?.time
        if (!dispatchedTime.isNullOrEmpty()) {
            binding.orderDispatchStatusTime.text =
                DateTimeUtils.time12HourFormatStatus(dispatchedTime.split(" ")[1])

        }

        binding.orderDispatchTimeText.visibility = View.GONE
        binding.orderDispatchTimeImageView.visibility = View.VISIBLE
        binding.orderDispatchDescriptionLayout.visibility = View.GONE
        // Both dispatch description layouts are hidden, so the progress bar from the dispatched
        // state disappears once the order is delivered.
        binding.orderDispatchDescriptionLayout1.visibility = View.GONE
        binding.orderDispatchView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.deliverText.text =
            viewModel.orderStatusResponse?.data?.dispatched?.description
        /*order Delivered*/
        binding.orderDeliveredStatusTime.visibility = View.VISIBLE

        val deliveredTime = viewModel.orderStatusResponse?.data?.delivered?.time
        if (!deliveredTime.isNullOrEmpty()) {
            binding.orderDeliveredStatusTime.text =
                DateTimeUtils.time12HourFormatStatus(deliveredTime.split(" ")[1])

        }
        binding.orderDeliveredView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.hyperlink_text_color
            )
        )
        binding.orderDeliveredStatusText.text =
            viewModel.orderStatusResponse?.data?.delivered?.current_title
        binding.orderDeliveredTimeText.visibility = View.GONE
        // The delivered stage gets the check image while its time image is hidden; its description
        // and the rating stars become visible.
        binding.imageViewDeliveredStatus.setImageResource(R.drawable.ic_check_mark_smiles)
        binding.orderDeliveredTimeImageView.visibility = View.GONE
        binding.orderDeliveredStatusDescription.visibility = View.VISIBLE
        binding.starLayoutDelivery.visibility = View.VISIBLE
    }
}
