/*
 * Renders order status updates into the fragment's binding and routes rate screen events for the
 * order status screen. With type 0, each emission is an order status response. It fills the order
 * header, totals, OTP, discount text and brand colours, and starts a thread that downloads the
 * brand logo and posts it back to the views. It then stores the response in the fragment's view
 * model and chooses the delivery timeline or the takeaway layout from the transaction type. With
 * any other type, the emission is a rate screen event that asks the landing activity to open the
 * transaction screen. The fragment's binding, progress dialog and view model must already exist
 * when a value arrives.
 */
package delivery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.OrderStatusResponse
import flags.AppFlags
import app.dialog.dpToPx
import app.dialog.setEvent
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * The type picks how each emission is read: 0 means an order status response, and any other value
 * means a rate screen event. The same class is therefore attached to two different streams, and
 * each stream must emit the type its flag expects, or the cast throws ClassCastException.
 */
class OrderStatusObserver(private val fragment: OrderStatusFragment, private val type: Int) : Observer<Any?> {
    /**
     * Runs on every emission. It rewrites the same views each time, so a repeated response shows
     * the same screen again. A changed status only updates the views its branch touches.
     */
    override fun onChanged(response: Any?) {
        when (type) {
            0 -> {
                // The nullable cast accepts null but throws ClassCastException for any other
                // class.
                val orderStatusResponse = response as OrderStatusResponse?
                fragment.mProgressDialog.cancel()
                // The not-null assertion throws if the view binding has already been cleared, so
                // values must only arrive while the fragment's view exists.
                val binding = fragment.binding!!
                // The refresh spinner is stopped before the null check, so it stops on both the
                // success path and the empty response path.
                binding.refreshLayout.isRefreshing = false
                if (orderStatusResponse != null && orderStatusResponse.data != null) {

                    // The event name is fetched once, passed to setEvent as both name and value,
                    // and then logged.
                    val event = fragment.getString(R.string.event_name_os04a)
                    setEvent(fragment.getString(R.string.event_code_os04a),fragment.getString(R.string.event_name_os04a),event)
                    Log.d("FIREBASE_EVENTS", "setEvent: $event")

                    // The formatted text is built first and then read back, so the colour span
                    // below covers exactly what is shown.
                    binding.orderIdText.text = String.format(
                        fragment.getString(R.string.order),
                        orderStatusResponse.data.order_id
                    )
                    val message = binding.orderIdText.text.toString()
                    val spannable: Spannable = SpannableString(message)
                    // Colours the first five characters of the formatted order text; for a text
                    // such as ABCDE123, only ABCDE changes colour. The formatted text must have at
                    // least five characters, or setSpan throws.
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.delivery_history_list_text_color
                            )
                        ), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.orderIdText.text = spannable

                    // Hands the whole data object to the binding's data variable before individual
                    // fields are set explicitly below.
                    binding.setData(orderStatusResponse.data)
                    binding.orderTimeText.text = orderStatusResponse.data.order_time
                    // Bill total and total amount show the same bill_total value with the same
                    // currency format string.
                    binding.billTotalText.text = String.format(
                        fragment.getString(R.string.formatted_rupee_symbol_string),
                        orderStatusResponse.data.bill_total
                    )
                    binding.totalAmountText.text = String.format(
                        fragment.getString(R.string.formatted_rupee_symbol_string),
                        orderStatusResponse.data.bill_total
                    )
                    binding.pickupOtpText.text = orderStatusResponse.data.pickup_otp
                    binding.deliveryTimeText.text = orderStatusResponse.data.delivery_time

                    // Any value other than exactly "0" writes the saved-amount sentence into both
                    // discount views. With "0", both views keep whatever text they already held.
                    if (orderStatusResponse.data.discount_text != "0") {
                        binding.discountText.text =
                            "You have saved ${orderStatusResponse.data.discount_text} on this order"
                        binding.discountTextSecondary.text =
                            "You have saved ${orderStatusResponse.data.discount_text} on this order"
                    }



                    //applying dynamic color and logo
                    if ((orderStatusResponse.data.brand_color_code) != null) {
                        // The colour is taken from brand_color_code up to the first '|', or the
                        // whole string if there is none; for example, #FF5722|#000000 gives
                        // #FF5722. Color.parseColor throws IllegalArgumentException if that part
                        // is not a colour it can read.
                        binding.apply {
                            orderIdText.setTextColor(Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))
                            brandedActionText.setTextColor(Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))
                            brandTitleText.setTextColor(Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))
                            brandSubtitleText.setTextColor(Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))

                            // The logo is fetched on a background thread
                            val policy: StrictMode.ThreadPolicy =
                                StrictMode.ThreadPolicy.Builder().permitAll().build()
                            // Permitting all operations on this thread relaxes StrictMode
                            // checks. The policy stays in force for the thread after this call.
                            StrictMode.setThreadPolicy(policy)
                            // Opens the logo URL and decodes the stream on a new thread, so the
                            // network read does not run on the caller's thread. Each emission with
                            // a brand colour starts another thread.
                            Thread {
                            var bm: Bitmap?
                            try {
                                val url: URL = URL(orderStatusResponse.data.brand_logo)
                                val conn: URLConnection = url.openConnection()
                                val `is`: InputStream = conn.getInputStream()
                                // decodeStream returns null when the bytes are not a decodable
                                // image. As with the exception path, the null bitmap is still
                                // posted.
                                bm = BitmapFactory.decodeStream(`is`)
                            } catch (e: Exception) {
                                e.stackTrace
                                // Any failure, such as a malformed URL or a connection error,
                                // leaves bm null, so both logo views are cleared.
                                bm = null
                            }

                            // Copies the result into a val, because the lambda passed to post
                            // cannot capture the reassigned var.
                            val logo = bm
                            // Posting to the view's queue runs the two setImageBitmap calls on the
                            // UI thread, which owns these views.
                            brandLogo.post {
                                brandLogo.setImageBitmap(logo)
                                brandLogoSecondary.setImageBitmap(logo)
                            }
                            }.start()

                            // The two tint icons share the brand colour with the texts above. The
                            // drawable is tinted in place.
                            DrawableCompat.setTint(brandTintIcon.drawable, Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))
                            DrawableCompat.setTint(deliveryTintIcon.drawable, Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|')))

                        }
                    }
                    // Written before the transaction type split, so the contact number is stored
                    // for both delivery and takeaway orders.
                    fragment.viewModel.branchContactNo =
                        orderStatusResponse.data.branch_contact_no


                    //keep the latest order status response in the view model
                    fragment.viewModel.orderStatusResponse = orderStatusResponse
                    // This reads back the response stored on the line above, so it equals
                    // data.eta_mins, with null mapped to 0; for example, eta_mins of 45 gives a
                    // progress maximum of 45.
                    val max = if (fragment.viewModel.orderStatusResponse?.data?.eta_mins == null) 0 else fragment.viewModel.orderStatusResponse!!.data!!.eta_mins
                    binding.etaProgress.max = max

                    // Type 1 shows the delivery timeline and type 2 the takeaway layout. Any other
                    // value leaves every layout's visibility as it was.
                    if (orderStatusResponse.data.transaction_type == 1) {
                        binding.refreshLayout.visibility = View.VISIBLE
                        binding.deliveryStatusLayout.visibility = View.VISIBLE
                        binding.takeawayLayout.visibility = View.GONE
                        binding.deliveryDetailsLayout.visibility = View.VISIBLE
                        binding.deliveryTintIcon.visibility = View.VISIBLE
                        // The safe-call check means a null status skips the timeline update and
                        // its events completely.
                        if (orderStatusResponse.data?.current_status != null) {

                            // The general status event is recorded before the status-specific one
                            // below.
                            setEvent(fragment.getString(R.string.event_code_os05),fragment.getString(R.string.event_name_os05),fragment.resources.getString(R.string.event_name_os05))
                            // Only the lowercase, capitalised and uppercase spellings match each
                            // status. A value such as rEceived, or an unknown status, falls to the
                            // empty else and changes nothing.
                            when (orderStatusResponse.data.current_status) {
                                "received", "Received", "RECEIVED" -> {
                                    // The received branch marks the first stage done and hides the
                                    // time, indicator and description views of every later stage.
                                    setEvent(fragment.getString(R.string.event_code_os05a),fragment.getString(R.string.event_name_os05a),fragment.getString(R.string.event_name_os05a))
                                    binding.receivedTitleText.text =
                                        fragment.viewModel.orderStatusResponse?.data?.accepted?.current_title
                                    // Any step in the safe-call chain being null sets the text to
                                    // null, which shows as empty.
                                    binding.receivedDescriptionText.text =
                                        fragment.viewModel.orderStatusResponse?.data?.received?.description


                                    // Expects the time as date and time-of-day separated by one
                                    // space, such as "2021-01-05 14:30:00". A value with no space
                                    // gives an empty timeString.
                                    val time =fragment.viewModel.orderStatusResponse?.data?.received?.time?.split(" ")
                                    // For 2021-01-05 14:30:00, the split gives two parts and
                                    // timeString is 14:30:00; for a value with no space, getOrNull
                                    // gives null and the fallback is used.
                                    val timeString = time?.getOrNull(1) ?: ""

                                    // The try is an expression: it yields the formatted time, or
                                    // an empty string after a ParseException, and also then writes
                                    // that result to the view.
                                    try {

                                        // Parses the time of day with a 24-hour pattern and
                                        // reformats it with K, the 0 to 11 hour, and an AM/PM
                                        // marker. For example, 14:30:00 becomes 2:30 PM and
                                        // 12:05:00 becomes 0:05 PM.
                                        SimpleDateFormat("H:mm:ss").parse(timeString).let {
                                            println(it)
                                            val outputFormat: DateFormat =
                                                SimpleDateFormat("K:mm a")
                                            outputFormat.format(it)
                                        }


                                    } catch (e: ParseException) {

                                        e.printStackTrace()
                                        ""
                                    }.also {
                                        binding.receivedTimeText.text = it.toString()
                                    }


                                    // The received connector takes the hyperlink colour to show
                                    // that the first step has been reached.
                                    binding.receivedConnector.setBackgroundColor(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.hyperlink_text_color
                                        )
                                    )



                                    binding.acceptedTimeText.visibility = View.GONE
                                    binding.acceptedTimeIcon.visibility = View.GONE

                                    binding.preparedTimeText.visibility = View.GONE
                                    binding.preparedLayout.visibility = View.GONE
                                    // Collapsed stages keep connectors of at least 30 dp,
                                    // converted to pixels for the current screen density, so the
                                    // timeline keeps its spacing while their text is hidden.
                                    binding.preparedConnector.minimumHeight = dpToPx(fragment.requireContext(), 30)

                                    binding.dispatchedTimeText.visibility = View.GONE
                                    binding.dispatchedIndicator.visibility = View.GONE
                                    binding.dispatchedDescriptionText.visibility = View.GONE
                                    binding.dispatchedConnector.minimumHeight = dpToPx(fragment.requireContext(), 30)
                                    binding.deliveredConnector.minimumHeight = dpToPx(fragment.requireContext(), 30)

                                    binding.deliveredTimeText.visibility = View.GONE
                                    binding.deliveredIndicator.visibility = View.GONE
                                    binding.deliveredDescriptionText.visibility = View.GONE
                                }
                                "prepared", "Prepared", "PREPARED" -> {
                                    // The prepared branch marks received and accepted as done,
                                    // makes prepared the active stage with the Now badge, and
                                    // hides dispatched and delivered.
                                    setEvent(fragment.getString(R.string.event_code_os05c),fragment.getString(R.string.event_name_os05c),fragment.getString(R.string.event_name_os05c))
                                    binding.receivedHintLayout.visibility = View.GONE
                                    // The outer catch handles the case where received time has no
                                    // space: get(1) then throws IndexOutOfBoundsException, and
                                    // receivedTimeText keeps its previous text.
                                    try {
                                        binding.receivedTimeText.text =
                                            try {

                                                val time =fragment.viewModel.orderStatusResponse?.data?.received?.time?.split(" ")
                                                val timeString = time?.get(1) ?: ""

                                                SimpleDateFormat("H:mm:ss").parse(
                                                    timeString
                                                ).let {
                                                    println(it)
                                                    val outputFormat: DateFormat =
                                                        SimpleDateFormat("K:mm a")
                                                    outputFormat.format(it)
                                                }


                                            } catch (e: ParseException) {

                                                e.printStackTrace()
                                                ""
                                            }
                                    } catch (e: IndexOutOfBoundsException) {
                                        Log.e("OrderStatusFragment", "showPreparingStatusActive: ${e.message}")
                                    }

                                    // Swaps the received icon to the done mark and hides its
                                    // description, since that stage is complete.
                                    binding.receivedCheckIcon.setImageResource(R.drawable.ic_check_mark_smiles)
                                    binding.receivedDescriptionText.visibility = View.GONE
                                    binding.acceptedTimeText.visibility = View.VISIBLE


                                    binding.acceptedTimeIcon.visibility = View.VISIBLE
                                    binding.receivedConnector.setBackgroundColor(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.hyperlink_text_color
                                        )
                                    )

                                    // The vaccination info block is only made visible here; no
                                    // other branch in this method changes its visibility.
                                    binding.vaccinationInfoLayout.visibility = View.VISIBLE
                                    binding.acceptedDescriptionText.text =
                                        fragment.viewModel.orderStatusResponse?.data?.accepted?.description

                                    // The pending view is swapped for the done view to mark
                                    // accepted as complete.
                                    binding.acceptedPendingView.visibility = View.GONE
                                    binding.acceptedDoneView.visibility = View.VISIBLE
                                    binding.acceptedConnector.setBackgroundColor(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.hyperlink_text_color
                                        )
                                    )

                                    val timeAccepted = fragment.viewModel.orderStatusResponse?.data?.accepted?.time
                                    // The accepted time is only formatted when it is non-empty;
                                    // otherwise acceptedTimeText keeps its earlier text.
                                    if (timeAccepted?.isNotEmpty() == true) {
                                        val acceptedTimeOfDay = timeAccepted.split(" ")[1]
                                        try {

                                            SimpleDateFormat("H:mm:ss").parse(acceptedTimeOfDay).let {
                                                println(it)
                                                val outputFormat: DateFormat =
                                                    SimpleDateFormat("K:mm a")
                                                outputFormat.format(it)
                                            }

                                        } catch (e: ParseException) {

                                            e.printStackTrace()
                                            ""
                                        }.also {
                                            binding.acceptedTimeText.text=  it
                                        }
                                    }

                                    binding.preparedTimeText.visibility = View.VISIBLE
                                    // The Now badge gets white text on the now_background drawable
                                    // to mark prepared as the current stage.
                                    binding.nowBadgeText.text = fragment.getString(R.string.now)
                                    binding.nowBadgeText.setBackgroundResource(R.drawable.now_background)
                                    binding.nowBadgeText.setTextColor(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.white
                                        )
                                    )
                                    binding.preparedConnector.setBackgroundColor(
                                        ContextCompat.getColor(
                                            fragment.requireContext(),
                                            R.color.hyperlink_text_color
                                        )
                                    )

                                    binding.preparedLayout.visibility = View.VISIBLE

                                    binding.preparedTitleText.text =
                                        fragment.viewModel.orderStatusResponse?.data?.prepared?.current_title

                                    val preparedTime = fragment.viewModel.orderStatusResponse?.data?.prepared?.time

                                    // The same date-then-time split and 24-hour to 12-hour
                                    // conversion as the received time, applied to the prepared
                                    // time.
                                    if (preparedTime?.isNotEmpty() == true) {
                                        val preparedTimeAccepted =
                                            preparedTime.split(" ")[1]

                                        try {

                                            SimpleDateFormat("H:mm:ss").parse(
                                                preparedTimeAccepted
                                            ).let {
                                                println(it)
                                                val outputFormat: DateFormat =
                                                    SimpleDateFormat("K:mm a")
                                                outputFormat.format(it)
                                            }


                                        } catch (e: ParseException) {

                                            e.printStackTrace()
                                            ""
                                        }.also {
                                            binding.preparedTimeText.text = it

                                        }

                                    }

                                    binding.preparedDescriptionText.text =
                                        fragment.viewModel.orderStatusResponse?.data?.prepared?.description

                                    // The link comes from the prepared stage of the stored
                                    // response. Its presence only decides whether the link text is
                                    // visible.
                                    val deliveryBoyLink = fragment.viewModel.orderStatusResponse?.data?.prepared?.vaccination_link
                                    if(!deliveryBoyLink.isNullOrEmpty()){
                                        binding.vaccinationLinkText.visibility=View.VISIBLE
                                    }else{
                                        binding.vaccinationLinkText.visibility=View.GONE
                                    }
                                    // All three click targets call clickHyperLink with the same
                                    // link, passing an empty string when the link is null. The
                                    // listeners are attached even when the link text is hidden.
                                    binding.vaccinationButton.setOnClickListener { clickHyperLink(fragment, deliveryBoyLink?:"") }
                                    binding.vaccinationLinkText.setOnClickListener { clickHyperLink(fragment, deliveryBoyLink?:"") }

                                    binding.vaccinationInfoLayout.setOnClickListener { clickHyperLink(fragment, deliveryBoyLink?:"") }


                                    // The stages after prepared are hidden, with the same 30 dp
                                    // connector minimum as in the received branch.
                                    binding.dispatchedTimeText.visibility = View.GONE
                                    binding.dispatchedIndicator.visibility = View.GONE
                                    binding.dispatchedDescriptionText.visibility = View.GONE

                                    binding.dispatchedConnector.minimumHeight = dpToPx(fragment.requireContext(), 30)
                                    binding.deliveredConnector.minimumHeight = dpToPx(fragment.requireContext(), 30)

                                    binding.deliveredTimeText.visibility = View.GONE
                                    binding.deliveredIndicator.visibility = View.GONE
                                    binding.deliveredDescriptionText.visibility = View.GONE
                                }
                                "delivered", "DELIVERED", "Delivered" -> {
                                    // The delivered, dispatched and accepted branches each record
                                    // their own event and then leave the view changes to a
                                    // fragment method.
                                    setEvent(fragment.getString(R.string.event_code_os05e),fragment.getString(R.string.event_name_os05e),fragment.resources.getString(R.string.event_name_os05e))
                                    fragment.showDeliveredStatus()
                                }
                                "dispatched", "DISPATCHED", "Dispatched" -> {
                                    setEvent(fragment.getString(R.string.event_code_os05d),fragment.getString(R.string.event_name_os05d),fragment.resources.getString(R.string.event_name_os05d))
                                    fragment.showPickupStatus()
                                }
                                "accepted", "Accepted", "ACCEPTED" -> {
                                    setEvent(fragment.getString(R.string.event_code_os05b),fragment.getString(R.string.event_name_os05b),fragment.resources.getString(R.string.event_name_os05b))
                                    fragment.showNowStatus()
                                }

                                else -> {
                                }
                            }
                        }
                    } else if (orderStatusResponse.data.transaction_type == 2) {
                        // Takeaway hides the refresh layout, the whole delivery timeline, the
                        // delivery details and their tint icon, and shows only the takeaway block.
                        binding.refreshLayout.visibility = View.GONE
                        binding.deliveryStatusLayout.visibility = View.GONE
                        binding.takeawayLayout.visibility = View.VISIBLE
                        binding.deliveryDetailsLayout.visibility = View.GONE
                        binding.deliveryTintIcon.visibility = View.GONE
                        // Builds a pill-shaped outline in the brand colour for the takeaway action
                        // text, using the same null check on brand_color_code as above.
                        if (orderStatusResponse.data.brand_color_code != null) {
                        // A 150-pixel corner radius makes the shape a pill for any view up to 300
                        // pixels tall. The 3-pixel stroke uses the same brand colour part as the
                        // texts above.
                        val shape1 = GradientDrawable()
                        shape1.cornerRadius = 150f
                        shape1.setStroke(
                            3,
                            Color.parseColor(orderStatusResponse.data.brand_color_code.substringBefore('|'))
                        )
                        binding.brandedActionText.background = shape1
                        }

                        // The badge is shown only for a delivered status in one of the three
                        // accepted spellings. Any other status, including null, hides it.
                        try {

                            when (orderStatusResponse.data.current_status) {
                                "DELIVERED", "delivered", "Delivered" ->
                                    binding.deliveredBadge.visibility = View.VISIBLE
                                else ->
                                    binding.deliveredBadge.visibility = View.GONE
                            }
                        } catch (e: NullPointerException) {
                            Log.e(
                                "Exception",
                                "onActivityCreated: ${e.message}"
                            )

                        }


                    }
                } else {
                    // Reached when the response or its data is null. Only the failure event is
                    // recorded, and every view keeps what it showed before.
                    val event = fragment.getString(R.string.event_name_os04b)
                    setEvent(fragment.getString(R.string.event_code_os04b),fragment.getString(R.string.event_name_os04b),event)
                    Log.d("FIREBASE_EVENTS", "setEvent: $event")
                }
            }


            else -> {
                // For non-zero types the value is cast to RateScreenEvent?, which accepts null.
                // Null and every subtype other than ShowRateScreen fall through to the empty
                // branch.
                when (val event = response as RateScreenEvent?) {
                    is RateScreenEvent.ShowRateScreen -> {
                        // Navigation only happens when the host is a LandingActivity; under any
                        // other host, the event is dropped without effect.
                        if (fragment.activity is LandingActivity) {

                            // The source screen flag is written before navigating, so it is
                            // already set when navigateToTransactionFragment runs. The class name
                            // OrderStatusFragment is used, with an empty-string fallback if
                            // simpleName is null.
                            AppFlags.sourceScreen =
                                OrderStatusFragment::class.simpleName ?: ""
                            (fragment.activity as LandingActivity).navigateToTransactionFragment(
                                event.transactionType,
                                event.branchName,
                                event.orderId,
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
