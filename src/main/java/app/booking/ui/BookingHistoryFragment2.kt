/*
 * Shows the user's bookings, or a list of happiness-card vouchers, in a paged list. From that list
 * the user can pay for a booking, reschedule or cancel it, or gift a voucher. onActivityCreated
 * reads the arguments, creates the view model and subscribes to its LiveData. Most refreshes
 * happen by invalidating the paged list's data source, which tab changes, payment results, gift
 * results and onResume all trigger. Payment goes onPayNow → voucherLoading observer → payment
 * activity (request 210) → onActivityResult → viewModel.paymentDone. AppFlags.bookingHistoryActive
 * gates list updates: onCreateView sets it, and the back button and onDestroyView clear it.
 */
package app.booking.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookLandingSheet
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.model.OrderRequest
import com.telsanor.barbeque.model.RazorPayModel
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDescriptionInterface
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel
import app.session.AppState
import app.databinding.BookingHistoryFragmentBinding
import app.dialog.AlertDialogHelper
import app.dialog.DialogCallback
import app.dialog.SpacingItemDecoration
import app.dining.DiningPaymentSheet
import flags.AppFlags
import app.flow.BookingResultFragment
import app.phone.input.DispatchClickListener
import app.phone.input.FieldClickListener
import app.phone.input.FieldFocusListener
import app.phone.input.VoucherGiftingFragment
import app.session.SessionManager
import app.adapters.VoucherPromotionFragment
import java.text.NumberFormat
import java.util.Locale

class BookingHistoryFragment2 : Fragment(), View.OnClickListener, VoucherDescriptionInterface, BookingHistoryAdapter.BookingCancelListener, BookingHistoryAdapter.BookingActionListener, BookingResultFragment.ResultCallback, VoucherGiftDisplayListener {

    /**
     * Set in onCreateView, so only code that runs after the view is inflated can use it;
     * onActivityCreated meets this.
     */
    lateinit var binding:BookingHistoryFragmentBinding

    private var bookingAdapter: BookingHistoryAdapter? = null

    /**
     * "-1" stands for no booking chosen and is passed to BookingHistoryAdapter as is; the "ID"
     * argument replaces it only outside voucher-history mode.
     */
    private var bookingId:String = "-1"
    /**
     * Points back at this fragment, which is the cancel listener handed to every
     * BookingHistoryAdapter this class builds.
     */
    private lateinit var bookingCancelListener: BookingHistoryFragment2
    @JvmField var progressDialog: Dialog? = null
    /**
     * True in the terms (voucher) mode; loadBookingHistory then leaves an empty result alone
     * instead of showing the "no bookings" text over the list.
     */
    private var showingTerms:Boolean = false
    /**
     * Filled by the couponVoucher observer and shared with termsAdapter; it may still be null when
     * the adapter is built.
     */
    private var terms: List<String>? = null
    /**
     * Set when a "voucher_history" string argument is present; with a network it only stops the
     * initial loadBookingHistory call and is then reset to false.
     */
    var isVoucherHistory:Boolean = false
    lateinit var viewModel: BookingHistoryViewModel
    private var giftDialog: AlertDialog? = null
    @JvmField var shimmerLayout: ShimmerFrameLayout? = null
    var termsAdapter: VoucherHistoryAdapter2? = null
    /**
     * Taken from the "Position" argument, or -1 when there are no arguments or the key is missing.
     */
    var position:Int = -1
    var isBookingHistory:Boolean = false
    var isFromHamburger:Boolean = false
    /**
     * The unchecked casts mean the host activity must be a LandingActivity. Everything below
     * relies on onCreateView having run first: the binding, view and viewLifecycleOwner must
     * exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideBottomNavigation()
        shimmerLayout = binding.shimmerLayout
        // One shared, non-cancelable loading dialog with a transparent window. loadBookingHistory,
        // tab changes and reschedule confirmation show it; the isEmptyState, gift and list
        // observers close it.
        progressDialog = Dialog(requireContext()).apply {
            setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.custom_progress_dialog, null))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        binding.imageView.setOnClickListener(this)
        bookingCancelListener = this

        // Voucher-history mode wins over the "ID"/"Position" arguments, which are read only when
        // "voucher_history" is absent.
        if (arguments != null) {
            if (arguments?.getString("voucher_history") != null) {
                isVoucherHistory = true
                bookingId = "-1"
            } else {
                val rid = arguments?.getInt("Position")
                position = rid ?: -1
                bookingId = arguments?.getString("ID") ?: "-1"
            }
        } else {
            bookingId = "-1"
            position = -1
        }

        // Together these pick the mode below. From the hamburger with BOOKING_HISTORY true,
        // bookings are loaded; from the hamburger with it false, the voucher terms list is shown.
        if (arguments != null) {
            isBookingHistory =
                requireArguments().getBoolean("BOOKING_HISTORY", false)
            isFromHamburger = requireArguments().getBoolean("HAMBURGER_FRAGMENT")
        }
        // The view model is created before the adapter because the adapter takes it as a
        // constructor argument.
        viewModel = ViewModelProvider(this).get(BookingHistoryViewModel::class.java)
        bookingAdapter = BookingHistoryAdapter(activity?.supportFragmentManager, bookingId, requireContext(), bookingCancelListener,this,this,viewModel)
        // dpToPx scales 10 by xdpi / DENSITY_DEFAULT (160). For example, xdpi 320 gives 2.0, so
        // the spacing is 20 px; a missing context leaves the density null.
        val itemDecoration = SpacingItemDecoration(10.dpToPx(context?.resources?.displayMetrics?.xdpi?.div(DisplayMetrics.DENSITY_DEFAULT)), 1)
        binding.recyclerView.addItemDecoration(itemDecoration)
        // onPayNow sets voucherLoading to true after it stores razorPayModel and orderRequest, so
        // both extras are filled when the payment activity starts. Request code 210 routes the
        // result back to onActivityResult.
        viewModel.voucherLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                val intent = Intent(getActivity(), CustomPaymentActivity::class.java)
                intent.putExtra("razorpay_model", viewModel.razorPayModel)
                intent.putExtra("razorpay_order_request", viewModel.orderRequest)
                intent.putExtra("payment_via", "payment_booking")
                startActivityForResult(
                    intent,
                    210
                )
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) { msgId ->
            Toast.makeText(getActivity(), msgId, Toast.LENGTH_SHORT).show()
        }
        // A null value is ignored. True reloads the list: it invalidates the current source and
        // then calls loadBookingPager. False shows only an informational alert.
        viewModel.paymentResult.observe(viewLifecycleOwner) { paymentDone ->
            if (paymentDone != null) {
                if (paymentDone == true) {
                    viewModel.getBookingHistoryPagedList().value?.dataSource?.invalidate()
                    viewModel.loadBookingPager()
                } else {
                    Log.d("ORDER_FAILURE", "Coming from paymentDone")
                    AlertDialogHelper.showAlertDialog(requireContext(), getString(R.string.transaction_cancelled), getString(R.string.transaction_cancelled_message), getString(R.string.alert_ok),
                        null, PaymentFailureDialogListener())
                }
            }
        }
        // Pushes the terms into termsAdapter as soon as they arrive, which covers the case where
        // the adapter was built with null terms.
        viewModel.couponVoucher?.observe(viewLifecycleOwner) { voucherModel ->
            voucherModel?.let { terms = it.termsAndConditions; termsAdapter?.termsList = terms }
        }
        // While the state is empty the shimmer placeholder plays. Once it is not, the shimmer is
        // hidden and the progress dialog is cancelled, but only if it is showing.
        viewModel.isEmptyState.observe(viewLifecycleOwner) { isEmptyState ->
            if (isEmptyState) {
                shimmerLayout?.startShimmer()
                shimmerLayout?.visibility = View.VISIBLE
            } else {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                progressDialog?.apply {
                    takeIf { it.isShowing }?.apply { cancel() }
                }
            }
        }

        // A non-null booking id opens BookLandingSheet as a non-normal booking. Setting
        // bWaitListed first makes onRescheduleRequested ignore later requests, because this class
        // never sets it back to false.
        viewModel.statusMessage.observe(viewLifecycleOwner) { bId ->
            bId?.let {
                val bundle = Bundle().apply {
                    putBoolean("isNormalBooking", false)
                    putString("booking_id", it)
                }
                BookLandingSheet.bWaitListed = true
                BookLandingSheet().apply {
                    arguments = bundle
                }.run {
                    show(this@BookingHistoryFragment2.childFragmentManager, BookLandingSheet::class.java.name)
                    bookingCallback = null
                }
            }
        }

        // The tab listener writes the selected tab index here. Invalidating the data source makes
        // the paged list reload, and the new index is available in the view model.
        viewModel.bookingCount.observe(viewLifecycleOwner) {
           viewModel.getBookingHistoryPagedList().value?.dataSource?.invalidate()
        }

        // A non-null response means the gift went through: the gift dialog closes and the voucher
        // paging source reloads. A null response keeps the dialog open and shows an error toast.
        // Both paths stop the loaders.
        viewModel.voucherGiftResponse?.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                giftDialog?.dismiss()
                binding.recyclerView.invalidate()
                viewModel.pagingFlow.value?.dataSource?.invalidate()
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                progressDialog?.cancel()
            } else {
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                progressDialog?.cancel()
                Toast.makeText(context, getString(R.string.happiness_card_gift_error), Toast.LENGTH_LONG).show()
            }
        }
        // Null when there is no context or no active network; either case goes to the snackbar
        // branch.
        val networkInfo = context?.let {
            (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        }

        when {
            networkInfo != null && networkInfo.isConnected -> {

                // In voucher-history mode the first load is skipped and the flag is cleared, so a
                // later onActivityCreated on this instance would load again.
                if (!isVoucherHistory){
                    loadBookingHistory()
                }else{
                    isVoucherHistory = false
                }
            }
            else -> {
                view?.let { context?.getString(R.string.network_not_available)
                    ?.let { it1 -> Snackbar.make(it, it1, Snackbar.LENGTH_LONG).show() }
                }
            }
        }
        // The refreshing spinner is cleared at once rather than when the data arrives; the shimmer
        // and progress dialog from loadBookingHistory show progress instead.
        binding.swipeRefresh.setOnRefreshListener{
            loadBookingHistory()
            binding.swipeRefresh.isRefreshing = false
        }


        binding.swipeRefresh.setColorSchemeResources(
            R.color.bbq_orange,
            android.R.color.black,
            android.R.color.white
        )

        // With a network and no voucher history, loadBookingHistory has already run above, so this
        // branch registers the list observer a second time.
        if (isFromHamburger&&isBookingHistory){
            showingTerms = false

           loadBookingHistory()
        }else if (isFromHamburger&&!isBookingHistory){
            // In terms mode the list adapter is replaced by VoucherHistoryAdapter2, fed from
            // pagingFlow. The first page hides the shimmer started here.
            showingTerms = true
            binding.recyclerView.invalidate()
            shimmerLayout?.startShimmer()
            shimmerLayout?.visibility = View.VISIBLE
            // terms may still be null here; the couponVoucher observer hands the adapter the terms
            // when they come.
            termsAdapter = VoucherHistoryAdapter2(this, terms, this)

            binding.recyclerView.adapter = termsAdapter
            viewModel.pagingFlow.observe(this.viewLifecycleOwner) { item ->
                shimmerLayout?.stopShimmer()
                shimmerLayout?.visibility = View.GONE
                termsAdapter?.submitList(item)
            }

        }

        // When opened for a PRE_RECEIPT booking, the dining payment sheet for the "ID" argument
        // opens straight away, on top of the list.
        if (arguments != null){
            if (arguments?.getString("BOOKING_STATUS")=="PRE_RECEIPT"){
                val bookingId = arguments?.getString("ID")
                val args = Bundle().apply { putString("booking_id",  bookingId) }
                val bookingReservationFragment = DiningPaymentSheet()
                bookingReservationFragment.arguments = args
                bookingReservationFragment.show(childFragmentManager, DiningPaymentSheet::class.java.name)
            }
        }

        // Each tab change shows the loaders, saves the index in AppFlags.selectedTab and writes it
        // to bookingCount. For example, picking the second tab stores 1, and the bookingCount
        // observer then invalidates the paged list.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    progressDialog?.show()
                    shimmerLayout?.startShimmer()
                    viewModel.bookingCount.value = it.position.also { position ->
                        Log.d("onTabChanged", position.toString())
                        AppFlags.selectedTab = position
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * PRE_RECEIPT bookings are paid through DiningPaymentSheet. All others go through the payment
     * activity, using an order built from bill_total, currency and loyalty points.
     */
    override fun onPayNow(booking: UpcomingReservationX?) {
        val currencyCode = booking?.currency
        // Formats the amount with the default locale's grouping, for example 1234.5 becomes
        // "1,234.5" under a US locale; a missing amount gives "0.00".
        val displayAmount =
            if (booking?.booking_status == "PRE_RECEIPT") {
                booking.net_payable?.let {
                    NumberFormat.getNumberInstance(
                        Locale.getDefault()
                    ).format(it)
                } ?: "0.00"
            } else {
                booking?.bill_total?.let {
                    NumberFormat.getNumberInstance(
                        Locale.getDefault()
                    ).format(it)
                } ?: "0.00"
            }
        val amount =
            if (booking?.bill_total ?: 0.0 < 0.0) "0" else displayAmount
        val damount =
            NumberFormat.getInstance(Locale.getDefault()).parse(amount)?.toString()
        val args = Bundle().apply { putString("booking_id",  booking?.booking_id) }

        if (booking?.booking_status == "PRE_RECEIPT") {
            val args = Bundle()
            args.putString("booking_id",  booking.booking_id)
            val bookingReservationFragment = DiningPaymentSheet()
            bookingReservationFragment.arguments = args
            bookingReservationFragment.show(childFragmentManager, DiningPaymentSheet::class.java.name)
        }else{
            // Inside this else branch the status is never PRE_RECEIPT, so the amount charged is
            // always bill_total.
            val preBillAmount = if (booking?.booking_status == "PRE_RECEIPT") {
                booking.net_payable!!
            } else {
                booking?.bill_total!!
            }
            // Loyalty points go into the order only when they are positive. For example, 0 points
            // sends null and 120 points sends "120".
            val loyaltyPointsStr = if (booking!!.loyalty_points > 0) {
                booking.loyalty_points.toString()
            } else {
                null
            }
            val bookingId = booking.booking_id
            // A null or blank booking id starts no payment. paymentReference keeps the id so
            // onActivityResult can attach it to the update request.
            if (bookingId != null && bookingId.isNotBlank()) {
                viewModel.paymentReference = bookingId
                viewModel.razorPayModel = RazorPayModel("", "", "", currencyCode!!, preBillAmount.toString(), "", "")
                viewModel.orderRequest = OrderRequest(bookingId, preBillAmount.toString(), currencyCode, "", "1", loyaltyPointsStr)
                // postValue delivers the value on the main thread later; the voucherLoading
                // observer then starts the payment activity.
                viewModel.voucherLoading.postValue(true)
            }
        }
    }

    /**
     * Shows the confirmation only when no waitlisted sheet has been opened. Confirming shows the
     * progress dialog, logs an analytics event and asks the view model to clear the applied items
     * for this booking.
     */
    override fun onRescheduleRequested(bookingId: String?) {
        if (!BookLandingSheet.bWaitListed) {
            AlertDialogHelper.showDialog(
                requireContext(), getString(R.string.all_applied_items_remove_reschedule), getString(R.string.all_applied_items_remove_reschedule_message),
                getString(R.string.yes), getString(R.string.no),
                object : DialogCallback {
                    override fun onPositive() {
                        progressDialog?.show()
                        MainApplication.AppAccessor.pushAmplitudeV2(getString(R.string.event_code_rh03a),getString(R.string.event_name_rh03a),getString(R.string.event_name_rh03a))
                        // The id is asserted non-null here. Cancel requests reach this point too,
                        // through onCancelBooking.
                        viewModel.clearAppliedItems(bookingId!!)
                    }

                    override fun onNegative() {  }
                }, cancelable = true)
        }
    }

    /**
     * Builds the gift form. giftDialog keeps the dialog so that the voucherGiftResponse observer
     * can dismiss it and onActivityResult can fill it from a picked contact. The amount goes
     * unchanged to the submit listener.
     */
    override fun displayVoucherGiftDialog(amount:String?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.voucher_gifting_fragment, null)
        val builder = AlertDialog.Builder(context).apply { setView(dialogView) }
        val ccp: CountryCodePicker = dialogView.findViewById<View>(R.id.cp) as CountryCodePicker
        val userPhoneNumber: EditText =
            dialogView.findViewById<View>(R.id.user_phone_number) as EditText
        val errorFieldNumber: TextView =
            dialogView.findViewById<View>(R.id.error_field_number) as TextView
        val titlePhoneNumber: TextView =
            dialogView.findViewById<View>(R.id.title_phone_number) as TextView
        val userEmailNumber: TextView =
            dialogView.findViewById<View>(R.id.phone_number) as TextView
        val enteredEmail: EditText =
            dialogView.findViewById<View>(R.id.enteredEmailEditText) as EditText
        val errorEmail: TextView =
            dialogView.findViewById<View>(R.id.error_email) as TextView
        val enteredName: EditText =
            dialogView.findViewById<View>(R.id.enteredNameEditText) as EditText
        val errorName: TextView =
            dialogView.findViewById<View>(R.id.error_name) as TextView
        val gift: AppCompatButton = dialogView.findViewById<View>(R.id.giftButton) as AppCompatButton

        userPhoneNumber.isFocusable = true
        userPhoneNumber.requestFocus()
        // The phone watcher and the focus and click listeners all get the country picker or title
        // views, so they can check the number and update the labels as the user types.
        userPhoneNumber.addTextChangedListener(PhoneNumberWatcher2(this, ccp, userPhoneNumber, errorFieldNumber))
        userPhoneNumber.onFocusChangeListener = FieldFocusListener(
            this,
            userPhoneNumber,
            titlePhoneNumber,
            userEmailNumber,
            2
        )
        userPhoneNumber.setOnClickListener(
            FieldClickListener(this, userPhoneNumber, titlePhoneNumber, userEmailNumber, 2)
        )

        // Both ask for the contacts (9001); onRequestPermissionsResult opens the picker.
        dialogView.findViewById<View>(R.id.select_from_contacts).setOnClickListener(DispatchClickListener(this, 0))
        dialogView.findViewById<View>(R.id.select_contacts_image).setOnClickListener(DispatchClickListener(this, 0))

        // Typing in either email or name hides the shown error labels, as the watcher's arguments
        // list them.
        enteredEmail.addTextChangedListener(HideErrorViewsWatcher(errorName, errorFieldNumber))
        enteredName.addTextChangedListener(HideErrorViewsWatcher(errorEmail, errorFieldNumber))

        gift.setOnClickListener(
          VoucherSubmitClickListener(
          this, userPhoneNumber, ccp, errorFieldNumber, enteredEmail, errorEmail, enteredName, errorName, amount)
        )

        // The dialog can be closed by tapping outside it; a later call replaces the stored
        // reference with a new dialog.
        giftDialog = builder.create().apply {
            setCanceledOnTouchOutside(true)
        }
        giftDialog?.show()
    }

    /**
     * Permission results from the gift form's contact buttons are passed on with their request
     * code; VoucherGiftingFragment.pickContact decides what to do with them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        VoucherGiftingFragment.pickContact(this, requestCode, grantResults)
    }

    /**
     * Shows the loaders, builds the booking adapter if it is missing and subscribes to the paged
     * list. It then makes bookingAdapter the list adapter, which also replaces termsAdapter if
     * that was set.
     */
    private fun loadBookingHistory(){
        progressDialog?.show()
        shimmerLayout?.startShimmer()
        shimmerLayout?.visibility = View.VISIBLE

        // The adapter from onActivityCreated is normally reused; it is rebuilt here only when
        // null, with the same arguments.
        if (bookingAdapter == null) {
            bookingAdapter = BookingHistoryAdapter(activity?.supportFragmentManager, bookingId, requireContext(), bookingCancelListener,this,this,viewModel)
        }
        // Pages are used only while AppFlags.bookingHistoryActive is true, so a page that arrives
        // after leaving this screen does not touch its views. A null page does nothing.
        viewModel.getBookingHistoryPagedList().observe(viewLifecycleOwner) { item ->

            if (item!=null&&AppFlags.bookingHistoryActive){
                progressDialog?.apply {
                    hide()
                }
                // An empty list swaps the list for the "no bookings" text, unless the happiness cards
                // are shown. Pull-to-refresh is made invisible then, but it is not removed.
                if (item.size>0) {
                    MainApplication.AppAccessor.pushAmplitudeV2(getString(R.string.event_code_rh02),getString(R.string.event_name_rh02),getString(R.string.event_name_rh02))
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.textView.visibility = View.GONE
                    binding.swipeRefresh.visibility = View.VISIBLE
                    bookingAdapter?.submitList(item)
                }else if (!showingTerms){
                    shimmerLayout?.stopShimmer()
                    shimmerLayout?.visibility = View.GONE
                    binding.swipeRefresh.visibility = View.INVISIBLE
                    binding.recyclerView.visibility = View.INVISIBLE
                    binding.textView.visibility = View.VISIBLE
                    binding.textView.text = getString(R.string.no_bookings_reservation)
                }
            }

        }
        binding.recyclerView.adapter = bookingAdapter
    }

    /**
     * Results for the gift form's contact picker and for the payment activity both arrive here;
     * fillFromContact is always called first, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001: the picked contact's number and name fill the open gift form.
        VoucherGiftingFragment.fillFromContact(this, giftDialog, requestCode, resultCode, data)
        // For request 210 there are three outcomes: 200 sends the returned "pay_data" to the view
        // model, 300 shows the failure alert and 0 shows the cancellation alert. Any other result
        // code is ignored.
        if (requestCode == 210) {
            if (resultCode == 200) {
                MainApplication.AppAccessor.pushAmplitudeV2(getString(R.string.event_code_rh02e),getString(R.string.event_name_rh02e),getString(R.string.event_name_rh02e))
                // The returned request's booking_id is overwritten with the id saved in onPayNow;
                // a missing extra gives paymentDone a null.
                val updateRequest = data?.getParcelableExtra<BookUpdateRequest>("pay_data")
                updateRequest?.booking_id = viewModel.paymentReference
                viewModel.paymentDone(updateRequest)
            } else if (resultCode == 300) {
                Log.d("ORDER_FAILURE", "Coming from Failure")
                AlertDialogHelper.showAlertDialog(requireContext(), getString(R.string.transaction_cancelled), getString(R.string.transaction_cancelled_message), getString(R.string.alert_ok),
                    null, PaymentFailureDialogListener())
            } else if (resultCode == 0) {
                Log.d("ORDER_FAILURE", "Coming PAY_PAYMENT_CANCELED")
                AlertDialogHelper.showAlertDialog(requireContext(), getString(R.string.transaction_cancelled), getString(R.string.transaction_cancelled_message), getString(R.string.alert_ok),
                    null, PaymentCanceledDialogListener())
            }
        }
    }

    /**
     * Both dialog listeners are empty, so the alerts are informational and closing them does
     * nothing more.
     */
    class PaymentFailureDialogListener : DialogCallback {
        override fun onPositive() {  }
        override fun onNegative() {}
    }

    class PaymentCanceledDialogListener : DialogCallback {
        override fun onPositive() {}
        override fun onNegative() {}
    }

    companion object {
        const val ZERO = 0

     // Stores the expected number length when it matches the dialing code
     @JvmStatic
     fun setPhoneLengthForCountry(countryCode: Int, phoneCode: Int): Boolean {
    // Maps a dialing code to the expected number length and returns false for codes not in the
    // table. For example, phoneCode 91 gives 10.
    val length = when (phoneCode) {
        1, 44, 91, 977 -> 10
        60, 966, 971 -> 9
        65, 968 -> 8
        else -> return false
    }
    // The length is stored only when countryCode equals it. For example, (10, 91) stores 10 and
    // returns true, while (9, 91) returns false and stores nothing.
    return if (countryCode == length) {
        AppFlags.phoneNumberLength = length
        true
    } else false
}

    }

    // ---- Click and lifecycle ----
    override fun onClick(v: View?) {
        // Only the view with id bookingHistoryBackButton is handled; clicks on any other
        // registered view do nothing.
        if (v?.id == R.id.bookingHistoryBackButton) {
            AppFlags.selectedTab = 0
            AppFlags.bookingHistoryActive = false
            (activity as LandingActivity).onBackPressed()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is set before the view is returned, so the list observer in loadBookingHistory
        // accepts pages from the start.
        binding = BookingHistoryFragmentBinding.inflate(inflater, container, false)
        // the list shows while this screen is up; onDestroyView and the back button clear it
        AppFlags.bookingHistoryActive = true
        MainApplication.AppAccessor.pushAmplitudeV2(getString(R.string.event_code_rh01),getString(R.string.event_name_rh01),getString(R.string.event_name_rh01))
        return binding.root
    }

    /**
     * Resets the selected tab and closes the progress dialog, so the dialog is not left attached
     * to a view that is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        AppFlags.selectedTab = 0
        // A reservations screen that took this one's place (onFinished) has already set the flag
        // for its own list; this one's view goes after that.
        val shown = parentFragmentManager.findFragmentById(R.id.landingFragmentContainer)
        // Example: after onFinished replaces this screen with a new BookingHistoryFragment2, that
        // new instance is what the container shows, so the flag stays true for it.
        if (shown === this || shown !is BookingHistoryFragment2) AppFlags.bookingHistoryActive = false
    }

    // ---- Utilities ----
    private fun Int?.dpToPx(density: Float?): Int {this?:return 0; return (this.toFloat() * density!!).toInt() }

    /**
     * Reports the screen to analytics each time it resumes. A pending AppState.category reloads
     * the list once, because both AppState fields are cleared right after.
     */
    override fun onResume() {
        super.onResume()
        Log.d("ONRESUMECalled", "Resume called")
        activity?.let {
            val screenName = getString(R.string.firebabse_booking_history_screen_name)
            val screenClass = BookingHistoryFragment2::class.java.simpleName
            MainApplication.AppAccessor.getFirebaseAnalytics().setCurrentScreen(it, screenName, screenClass)
        }

        if (AppState.category!=null){
            viewModel.getBookingHistoryPagedList().value?.dataSource?.invalidate()
        }
        AppState.state=null
        AppState.category=null
    }

    // ---- Booking Cancel callback ----
    override fun onBookingCancelled(bookingCancellationInfo: BookingCancellationInfo?) {
        // Adds a result screen over the current one, in intermediateContainer. Its fragment_name
        // argument is CancelSuccessMarker's class name, and this fragment is its ResultCallback.
        val fragmentManager = activity?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()

        val bookingFailureFragment = BookingResultFragment()
        val bundle = Bundle().apply {
            putString("fragment_name", CancelSuccessMarker::class.java.name)
        }
        bookingFailureFragment.arguments = bundle
        transaction?.add(R.id.intermediateContainer, bookingFailureFragment)
        transaction?.commit()

        val successTitle = resources.getString(R.string.booking_cancell_success)
        val successMessage = resources.getString(R.string.booking_cancel_success_message)
        // commit() only schedules the transaction, so configure runs on the new fragment before it
        // is attached.
        bookingFailureFragment.configure(this, successTitle, successMessage)
    }

    class CancelSuccessMarker {
        // Empty class used only as fragment identifier
    }

    /**
     * Cancelling shows the same confirmation and clear-applied-items path as rescheduling.
     */
    override fun onCancelBooking(bookingId: String?) {
        onRescheduleRequested(bookingId)
    }

    /**
     * Replaces the landing screen with VoucherPromotionFragment, passing the chosen offer id and
     * the voucher list; no back-stack entry is added. The list must be an ArrayList for the cast
     * to work.
     */
    override fun showVocherDescription(offerId: String?, voucherList: MutableList<Voucher>?) {
        val vouchers = voucherList as ArrayList<Voucher>
        val fragment = VoucherPromotionFragment()
        val bundle = Bundle()
        bundle.putString("VOUCHER_ID", offerId)
        bundle.putParcelableArrayList("VOUCHER_LIST", vouchers)
        fragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.landingFragmentContainer, fragment)?.commit()
    }

    /**
     * Called back from the result screen. It swaps in a fresh booking history screen only while an
     * access token is present and non-empty.
     */
    override fun onFinished() {
        val accessToken = SessionManager.getAccessToken()
        if (accessToken != null && accessToken.length > 0) {
            activity?.let { fragmentActivity ->
                val fragmentManager = fragmentActivity.supportFragmentManager
                fragmentManager.beginTransaction().apply {
                    replace(R.id.landingFragmentContainer, BookingHistoryFragment2())
                    commit()
                }
            }
        }
    }

    /**
     * A failed cancellation is only logged; the list and dialogs are left as they are.
     */
    override fun onCancelFailed() {
        Log.d("Booking ::", "Cancel Failed")
    }


}
