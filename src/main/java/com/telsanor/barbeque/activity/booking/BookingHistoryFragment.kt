/*
 * Shows the user's reservation history and voucher history in one RecyclerView, switching between
 * a paged booking list and a paged voucher list as the two tabs are tapped.
 * BookingHistoryViewModel owns the data and the outcome LiveData, so onActivityCreated must assign
 * it and register its observers before initAdapter or initVoucherAdapter subscribes to a paged
 * list. A booking payment goes from paymentClick through the view model's invokePayment flag to
 * PaymentActivity, and the result comes back through onActivityResult to the view model.
 * Cancellation, rescheduling and voucher gifting open their own screens, sheets or dialogs. A list
 * is refreshed by invalidating the data source of its current PagedList.
 */
package com.telsanor.barbeque.activity.booking

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.payment.DinningPayment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.PromotionVoucherDetailsFragment
import com.telsanor.barbeque.activity.login.IntermediateFragment
import com.telsanor.barbeque.activity.razorpay.PaymentActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.model.BookingCancellationInfo
import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherGiftRequestBody
import com.telsanor.barbeque.model.VoucherX
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherDescriptionInterface
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener
import com.telsanor.barbeque.sharedcode.Listeners.BookingCancelListener
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.util.wrappers.BookSuccessDataUpdater
import com.telsanor.barbeque.viewmodel.BookingHistoryViewModel

import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the listener for its own views, both adapters, the cancel flow, the intermediate screen
 * and the gift dialog, which is why the adapters receive this for several callback roles.
 */
class BookingHistoryFragment : Fragment(), View.OnClickListener,
    VoucherDescriptionInterface, BookingHistoryAdapter.BookingHistoryPayClickListener,
    BookingCancelListener, IntermediateFragment.BookCancel, VoucherGiftDisplayListener {
    companion object {
        /**
         * Request code given to startActivityForResult for PaymentActivity; onActivityResult
         * ignores results that carry any other code.
         */
        const val PAYMENT_GATEWAY_CODE_BOOKING_HISTORY = 210

        /**
         * Builds a fragment with no arguments, so onActivityCreated falls back to booking id "-1",
         * position -1 and no preselected tab.
         */
        fun newInstance(): BookingHistoryFragment {
            return BookingHistoryFragment()
        }
    }

    /**
     * Created in onActivityCreated and reused by initAdapter through its elvis check, so going
     * back to the reservations tab keeps the same adapter instance.
     */
    private var bookingHistoryAdapter: BookingHistoryAdapter? = null
    /**
     * Rebuilt from scratch on every switch to the vouchers tab.
     */
    private var bookingVoucherAdapter: VoucherAdapter? = null
    /**
     * Filled by the couponVoucher observer. VoucherAdapter gets whichever list is held when
     * initVoucherAdapter runs, and a later reassignment of this field does not reach an adapter
     * that is already built.
     */
    private var voucherTermsAndConditionsList: List<String>? = null
    private lateinit var bookingCancelListener: BookingCancelListener
    /**
     * True while the vouchers tab is active. It decides which list swipe-to-refresh reloads, and
     * it stops an empty booking list from replacing the voucher tab's empty message.
     */
    private var isVoucher = false
    /**
     * Row the booking list scrolls to after each non-empty list delivery; -1 when no position came
     * in the arguments.
     */
    private var position: Int? = -1
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Booking id handed to BookingHistoryAdapter, "-1" when none was supplied. It must be set
     * before either adapter construction, because both read it with !!.
     */
    private var bookingId: String? = null
    private lateinit var viewModel: BookingHistoryViewModel
    private var mProgressBar: Dialog? = null
    private var mShimmerLayout: ShimmerFrameLayout? = null
    /**
     * Set when the arguments carry "voucher_history". It makes the first load open the vouchers
     * tab instead of reservations and is cleared once used.
     */
    private var moveToVoucherHistoryFromNotification = false
    /**
     * Read from the arguments together with fromHamburgerFragment; the two flags choose the
     * opening tab when the screen is reached from the hamburger menu.
     */
    var shouldShowBookingHistory: Boolean? = false
    var fromHamburgerFragment: Boolean? = false
    /**
     * Kept so the giftVoucherResponse observer can dismiss the dialog after a successful gift.
     */
    private var voucherGiftAlertDialog: AlertDialog? = null

    /**
     * Callback from IntermediateFragment. With a non-empty decrypted access token, it replaces the
     * landing container with a new instance that has no arguments, which rebuilds this screen and
     * reloads its data.
     */
    override fun cancelled() {
        if (!UserManager.getInstance().decryptAccessToken().isNullOrEmpty()) {
            this.activity?.supportFragmentManager?.let { fragment ->
                fragment.beginTransaction().apply {
                    replace(R.id.landingFragmentContainer, newInstance())
                    commit()
                }
            }
        }
    }

    /**
     * Any cancellation response, including null, leads to the success screen.
     */
    override fun onBookingCancelled(cancelResponse: BookingCancellationInfo?) {
        showCancelSuccessScreen()
    }


    override fun onCancellationFailed() {
        Log.d("Booking ::", "Cancel Failed")
    }

    /**
     * Opens the voucher details screen in the landing container. voucherList must be a non-null
     * ArrayList, because the cast throws on null or on any other List type.
     */
    override fun showVocherDescription(voucherId: String?, voucherList: List<Voucher>?) {
        val voucherList1 = voucherList as ArrayList<Voucher>
        val promotionVoucherDetailsFragment = PromotionVoucherDetailsFragment()
        val bundle = Bundle()

        bundle.apply {
            putString("VOUCHER_ID", voucherId)
            putParcelableArrayList(
                "VOUCHER_LIST",
                voucherList1
            )
        }

        promotionVoucherDetailsFragment.arguments = bundle
        // Uses the inTransaction extension defined below, which commits right after the replace.
        activity?.supportFragmentManager?.inTransaction { replace(R.id.landingFragmentContainer, promotionVoucherDetailsFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.booking_history_screen, container, false)
    }

    /**
     * Builds the PaymentActivity intent from the view model's razorPayModel and orderRequest. The
     * result returns to onActivityResult under PAYMENT_GATEWAY_CODE_BOOKING_HISTORY. Only the
     * invokePayment observer calls this, so the view model must have filled both values before it
     * sets that flag.
     */
    private fun invokePayment() {
        val orderRequest = viewModel.razorPayModel
        val paymentIntent = Intent(activity, PaymentActivity::class.java)
        paymentIntent.apply {
            putExtra("razorpay_model", viewModel.razorPayModel)
            putExtra("razorpay_order_request", viewModel.orderRequest)
            putExtra("payment_via", "payment_booking")
        }
        startActivityForResult(paymentIntent, PAYMENT_GATEWAY_CODE_BOOKING_HISTORY)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).makeNamePointsLayoutVisible()
        (activity as LandingActivity).hideBottomNavigationView()
        mShimmerLayout = view?.findViewById(R.id.shimmer_view_container_booking_history)
        // Progress dialog shown by rescheduleClick and the gift button; the progressStatus and
        // giftVoucherResponse observers cancel it.
        mProgressBar = CustomProgressDialog.progressDialog(requireContext())
        requireView().findViewById<ImageView>(R.id.bookingHistoryBackButton).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_reservations).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_vouchers).setOnClickListener(this)

        // Both tab labels start hidden. The tab choice below uses performClick and direct calls,
        // which do not depend on the labels being visible.
        requireView().findViewById<TextView>(R.id.txt_reservations).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txt_vouchers).visibility = View.GONE

        bookingCancelListener = this
        // There are three argument cases. With "voucher_history", the vouchers tab opens, the
        // booking id is "-1" and position keeps its initial -1. With other arguments, "Position"
        // comes from getInt, which returns 0 when the key is missing, so the list scrolls to row
        // 0, and a missing "ID" becomes "-1". With no arguments, the id is "-1" and the position
        // -1.
        arguments?.let {
            if (arguments?.getString("voucher_history") != null) {
                moveToVoucherHistoryFromNotification = true
                bookingId = "-1"
            } else {
                position = arguments?.getInt("Position")
                bookingId = arguments?.getString("ID")
                if (bookingId == null) {
                    bookingId = "-1"
                }
                if (position == null)
                    position = -1

            }
        } ?: run {
            bookingId = "-1"
            position = -1
        }
        arguments?.let {
            // getBoolean without a default, as used for HAMBURGER_FRAGMENT, also returns false
            // when the key is absent.
            shouldShowBookingHistory = arguments?.getBoolean("BOOKING_HISTORY", false)
            fromHamburgerFragment = arguments?.getBoolean("HAMBURGER_FRAGMENT")
        }

        // Built before the ViewModel exists; initAdapter later reuses this instance instead of
        // creating another.
        bookingHistoryAdapter = BookingHistoryAdapter(
            this.activity?.supportFragmentManager,
            bookingId!!, requireContext(), bookingCancelListener, this, this
        )
        viewModel = ViewModelProvider(this).get(BookingHistoryViewModel::class.java)
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).layoutManager =
            linearLayoutManager
        // Starts the payment screen only on a true value; false and null are ignored.
        viewModel.invokePayment.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                invokePayment()
            }
        })
        // The value goes straight to Toast.makeText; onActivityResult posts string resource ids
        // here.
        viewModel.commonErrorMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
        // True opens the success screen and invalidates the booking data source, so the list is
        // fetched again. False shows the transaction-cancelled dialog, and null is ignored.
        viewModel.paymentDone.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    val intent = Intent(activity, SuccessActivity::class.java)
                    intent.putExtra("success_screen_type", SuccessActivity.SuccessScreenType.BOOKING_HISTORY)
                    startActivity(intent)

                    viewModel.bookingHistoryPagedList.value?.dataSource?.invalidate()
                } else {
                    Log.d("ORDER_FAILURE", "Coming from paymentDone")
                    CustomAlertDialog.showNormalDialog(
                        requireContext(),
                        getString(R.string.transaction_cancelled),
                        getString(R.string.transaction_cancelled_message),
                        getString(R.string.alert_ok),
                        null,
                        object : DefaultDialogListener {
                            override fun onNegativeButtonClicked() {

                            }

                            override fun onPositiveButtonClicked() {
                            }
                        }, false, false
                    )
                }
            }
        })

        // couponVoucher is nullable; when it is null, no observer is registered and the terms list
        // stays null.
        viewModel.couponVoucher?.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                voucherTermsAndConditionsList = it.termsAndConditions
            }
        })

        // True shows the shimmer. False hides it and cancels the progress dialog if it is showing,
        // which is how the dialog opened by rescheduleClick gets closed.
        viewModel.progressStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                mShimmerLayout?.startShimmer()
                mShimmerLayout?.visibility = View.VISIBLE
            } else {
                mShimmerLayout?.stopShimmer()

                mShimmerLayout?.visibility = View.GONE
                if (mProgressBar != null) {
                    if (mProgressBar!!.isShowing) {
                        mProgressBar!!.cancel()
                    }
                }
            }
        })

        // Opens the booking sheet in reschedule mode for the emitted id. The picker-active flag is
        // set before the sheet is shown, and rescheduleClick ignores taps while that flag is set.
        viewModel.rescheduleBookingID.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val bundle = Bundle()
                bundle.putBoolean("isNormalBooking", false)
                bundle.putString("booking_id",it)
                BookLandingSheet.setBookSheetPickerActive(true)
                val bookLandingSheet = BookLandingSheet()
                bookLandingSheet.arguments = bundle
                bookLandingSheet.show(childFragmentManager, BookLandingSheet::class.java.name)
                bookLandingSheet.addBookCallack(null)
            }
        })

        // A non-null response is treated as a successful gift: the dialog closes and the voucher
        // list reloads. A null response leaves the dialog open and shows an error toast. Both
        // paths clear the shimmer and the progress dialog.
        viewModel.giftVoucherResponse?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                voucherGiftAlertDialog?.dismiss()
                requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders)
                    .invalidate()
                viewModel.voucherHistoryPagedList.value?.dataSource?.invalidate()
                mShimmerLayout?.stopShimmer()
                mShimmerLayout?.visibility = View.GONE
                mProgressBar?.cancel()
            } else {
                mShimmerLayout?.stopShimmer()
                mShimmerLayout?.visibility = View.GONE
                mProgressBar?.cancel()
                Toast.makeText(
                    context,
                    getString(R.string.happiness_card_gift_error), Toast.LENGTH_LONG
                ).show()
            }
        })

        // When offline, no list is loaded here; only a snackbar is shown, although the hamburger
        // branch below may still call initAdapter.
        if (CommonUtils.checkIfConnectedToInternet(context)) {
            if (!moveToVoucherHistoryFromNotification) {
                initAdapter()
            } else {
                // Cleared before performClick so it applies only once. The click goes through
                // onClick to initVoucherAdapter and sets the tab colours.
                moveToVoucherHistoryFromNotification = false
                requireView().findViewById<TextView>(R.id.txt_vouchers).performClick()
            }
        } else {
            view?.let { rootView ->
                context?.let { ctx ->
                    ctx.getString(R.string.network_not_available)?.let {
                        Snackbar.make(
                            rootView, it,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        // The spinner is set and cleared within the same callback. invalidate only schedules a
        // reload, so the spinner does not stay up while the new pages load.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing =
                true
            if (isVoucher) {
                requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders)
                    .invalidate()
                viewModel.voucherHistoryPagedList.value?.dataSource?.invalidate()
            } else {
                viewModel.bookingHistoryPagedList.value?.dataSource?.invalidate()
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing =
                false
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setColorSchemeResources(
            R.color.bbq_orange,
            android.R.color.black,
            android.R.color.white
        )

        // Entry from the hamburger menu selects the tab explicitly. When fromHamburgerFragment is
        // not true, the tab chosen above stays.
        if (fromHamburgerFragment == true && shouldShowBookingHistory == true) {
            isVoucher = false
            initAdapter()
            CommonUtils.clickItemColorChange(
                requireView().findViewById<TextView>(R.id.txt_reservations),
                requireView().findViewById<TextView>(R.id.txt_vouchers)
            )
        } else if (fromHamburgerFragment == true && shouldShowBookingHistory == false) {
            CommonUtils.setEvent(
                getString(R.string.event_code_hh01),
                getString(R.string.event_name_hh01), getString(R.string.event_name_hh01)
            )
            isVoucher = true
            requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).invalidate()
            initVoucherAdapter()
            CommonUtils.clickItemColorChange(
                requireView().findViewById<TextView>(R.id.txt_vouchers),
                requireView().findViewById<TextView>(R.id.txt_reservations)
            )
        }

        // A "PRE_RECEIPT" status in the arguments opens the dining payment sheet for that booking
        // at once. This is the same sheet paymentClick opens for such bookings.
        if (arguments != null) {
            val bookingStatus = arguments?.getString("BOOKING_STATUS")
            if (bookingStatus == "PRE_RECEIPT") {
                val bookingID = arguments?.getString("ID")
                val bundle = Bundle()
                bundle.putString("booking_id", bookingID)
                val dinningPayment = DinningPayment()
                dinningPayment.arguments = bundle
                dinningPayment.show(
                    childFragmentManager,
                    DinningPayment::class.java.name
                )
            }
        }
    }

    /**
     * Stops only the shimmer and leaves the progress dialog as it is.
     */
    fun dismissProgress() {
        mShimmerLayout?.stopShimmer()
        mShimmerLayout?.visibility = View.GONE
    }

    /**
     * Shows the shimmer until a page list arrives, then hands non-empty lists to the adapter. The
     * observer stays registered for the view's lifetime, so each invalidation redelivers through
     * it.
     */
    private fun initAdapter() {
        mShimmerLayout?.startShimmer()
        mShimmerLayout?.visibility = View.VISIBLE
        bookingHistoryAdapter = bookingHistoryAdapter ?: BookingHistoryAdapter(
            this.activity?.supportFragmentManager,
            bookingId!!, requireContext(), bookingCancelListener, this, this
        )
        viewModel.bookingHistoryPagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<UpcomingReservationX>> {
                if (it != null) {
                    // An empty list swaps the recycler for the "no upcoming reservation" text,
                    // unless the vouchers tab is shown. INVISIBLE keeps the recycler's layout space.
                    if (it.size > 0) {
                        mShimmerLayout?.stopShimmer()
                        mShimmerLayout?.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_orders).visibility = View.GONE
                        bookingHistoryAdapter?.submitList(it)

                        // Scrolls to the row passed in the arguments after every non-empty
                        // delivery, including reloads from swipe-to-refresh.
                        linearLayoutManager?.scrollToPosition(position!!)
                    } else if (!isVoucher) {
                        mShimmerLayout?.stopShimmer()
                        mShimmerLayout?.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).visibility =
                            View.INVISIBLE
                        requireView().findViewById<TextView>(R.id.no_orders).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_orders).text =
                            getString(R.string.no_upcoming_reservation)
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).adapter =
            bookingHistoryAdapter
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.bookingHistoryBackButton -> {
                (activity as LandingActivity).onBackPressed()
            }

            // The first argument of clickItemColorChange is the tab being selected and the second
            // is the one being deselected.
            R.id.txt_reservations -> {
                isVoucher = false
                initAdapter()
                CommonUtils.clickItemColorChange(
                    requireView().findViewById<TextView>(R.id.txt_reservations),
                    requireView().findViewById<TextView>(R.id.txt_vouchers)
                )
            }

            R.id.txt_vouchers -> {
                isVoucher = true
                // invalidate only requests a redraw; the adapter swap in initVoucherAdapter is
                // what replaces the rows.
                requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders)
                    .invalidate()
                initVoucherAdapter()
                CommonUtils.clickItemColorChange(
                    requireView().findViewById<TextView>(R.id.txt_vouchers),
                    requireView().findViewById<TextView>(R.id.txt_reservations)
                )
            }

        }
    }

    /**
     * Installs a new VoucherAdapter and a new LinearLayoutManager on the shared recycler. Unlike
     * the booking observer, an empty voucher list shows its empty text without checking isVoucher.
     */
    private fun initVoucherAdapter() {
        mShimmerLayout?.startShimmer()
        mShimmerLayout?.visibility = View.VISIBLE
        bookingVoucherAdapter = VoucherAdapter(this, voucherTermsAndConditionsList, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).adapter =
            bookingVoucherAdapter
        viewModel.voucherHistoryPagedList.observe(
            viewLifecycleOwner,
            Observer<PagedList<VoucherX>> {
                if (it != null) {
                    if (it.size > 0) {
                        mShimmerLayout?.stopShimmer()
                        mShimmerLayout?.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.no_orders).visibility = View.GONE
                        bookingVoucherAdapter?.submitList(it)
                    } else {
                        mShimmerLayout?.stopShimmer()
                        mShimmerLayout?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.no_orders).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recyclerview_booking_orders).visibility =
                            View.INVISIBLE
                        requireView().findViewById<TextView>(R.id.no_orders).text =
                            getString(R.string.no_voucher_reservation)
                    }
                }
            })

    }

    /**
     * Member extension usable only inside this fragment. It runs func on a new transaction and
     * calls commit, which schedules the transaction rather than executing it immediately.
     */
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        beginTransaction().apply {
            func()
            commit()
        }
    }


    override fun onResume() {
        super.onResume()
        Log.d("ONRESUMECalled", "Resume called")

        activity?.let { fa ->
            FirebaseAnalyticUtils.setCurrentScreen(
                fa,
                this.getString(R.string.firebabse_booking_history_screen_name),
                BookingHistoryFragment::class.java.simpleName
            )
        }
        // When BookSuccessDataUpdater holds a response, the booking list reloads. clearAll then
        // empties the updater, so each stored response triggers one reload.
        if (BookSuccessDataUpdater.getResponseData() != null) {
            viewModel.bookingHistoryPagedList.value?.dataSource?.invalidate()
        }
        BookSuccessDataUpdater.clearAll()
    }


    /**
     * Adds IntermediateFragment on top of the current screen in intermediateContainer instead of
     * replacing it, and passes the companion object's class name as "fragment_name". setListener
     * runs after commit, which only schedules the transaction, and passes this fragment as the
     * listener together with the success texts.
     */
    private fun showCancelSuccessScreen() {
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val intermediateFragment = IntermediateFragment()
        val bundle = Bundle()
        bundle.putString("fragment_name", Companion.javaClass.name)
        intermediateFragment.arguments = bundle
        fragmentTransaction?.add(R.id.intermediateContainer, intermediateFragment)
        fragmentTransaction?.commit()
        intermediateFragment.setListener(
            this,
            resources.getString(R.string.booking_cancell_success).toString(),
            resources.getString(R.string.booking_cancel_success_message).toString()
        )
    }


    /**
     * PRE_RECEIPT bookings round net_payable and open DinningPayment. Every other booking rounds
     * bill_total and starts an online payment for that amount in the booking's currency.
     */
    override fun paymentClick(upcomingReservationList: UpcomingReservationX?) {

        var currentAmount: String
        val currency = upcomingReservationList?.currency
        val roundedAmount =
            if (upcomingReservationList?.booking_status == "PRE_RECEIPT")
                CommonUtils.roundOffDecimalToNumber(upcomingReservationList!!.net_payable)
            else
                CommonUtils.roundOffDecimalToNumber(upcomingReservationList?.bill_total)
        // A negative bill_total forces "0", even for PRE_RECEIPT bookings whose amount came from
        // net_payable. For example, a bill_total of -20.0 gives "0", which parses to 0 and is sent
        // as 0.0. A null bill_total counts as 0.0, so the rounded amount is used.
        val payableAmount =
            if ((upcomingReservationList?.bill_total ?: 0.0) < 0.0) {
                "0"
            } else {
                roundedAmount
            }
        // Parses the amount with the default locale and turns it back into a String. For example,
        // "150" parses to 150, becomes "150" and later becomes 150.0. NumberFormat.parse throws
        // ParseException when the text does not begin with a number.
        currentAmount = NumberFormat.getInstance(Locale.getDefault()).parse(payableAmount)
            .toString()


        // The DinningPayment sheet receives only the booking id; currentAmount is used only by the
        // online payment branch.
        if (upcomingReservationList?.booking_status == "PRE_RECEIPT") {

            val bundle = Bundle()
            bundle.putString("booking_id",upcomingReservationList?.booking_id)
            val dinningPayment = DinningPayment()
            dinningPayment.arguments = bundle
            dinningPayment.show(
                childFragmentManager,
                DinningPayment::class.java.name
            )

        } else {
            // Passes an empty string as the second argument; currency and booking_id may be null
            // when the reservation is null.
            viewModel.invokePayment(currentAmount.toDouble(), "", currency, upcomingReservationList?.booking_id)
        }
    }

    /**
     * While the booking sheet's picker flag is set, the tap does nothing. Confirming shows the
     * progress dialog and asks the view model to clear applied items for this booking;
     * progressStatus going false later cancels that dialog.
     */
    override fun rescheduleClick(bookingId: String) {
        if (!BookLandingSheet.getBookSheetPickerActive()) {
            CustomAlertDialog.showNormalDialog(
                requireContext(),
                getString(R.string.all_applied_items_remove_reschedule),
                getString(R.string.all_applied_items_remove_reschedule_message),
                getString(R.string.yes),
                getString(R.string.no),
                object : DefaultDialogListener {
                    override fun onNegativeButtonClicked() {
                    }

                    override fun onPositiveButtonClicked() {
                        mProgressBar?.show()
                        viewModel.clearAppliedItemsFromServer(bookingId)
                    }
                }, true, true
            )
        }
    }

    /**
     * Result code 200 is treated as success and 300 as failure. A result equal to
     * AppConfig.PAY_RESULT is routed to the error cases below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PAYMENT_GATEWAY_CODE_BOOKING_HISTORY) {
            if (resultCode == 200) {

                // Success hands the returned intent to the view model's updatePayment; paymentDone
                // is the LiveData this fragment watches for the outcome.
                viewModel.updatePayment(data)
            } else if (resultCode == 300) {
                Log.d("ORDER_FAILURE", "Coming from Failure")
                CustomAlertDialog.showNormalDialog(
                    requireContext(),
                    getString(R.string.transaction_cancelled),
                    getString(R.string.transaction_cancelled_message),
                    getString(R.string.alert_ok),
                    null,
                    object : DefaultDialogListener {
                        override fun onNegativeButtonClicked() {

                        }

                        override fun onPositiveButtonClicked() {
                        }
                    }, false, false
                )
            } else if (resultCode == AppConfig.PAY_RESULT) {
                when (AppConfig.PAY_RESULT) {
                    // network error
                    2 -> {
                        viewModel.commonErrorMessage.value = R.string.network_error
                    }
                    // TLS error
                    6 -> {
                        viewModel.commonErrorMessage.value = R.string.razorpay_payment_tls_error
                    }
                    // payment cancelled
                    0 -> {
                        Log.d("ORDER_FAILURE", "Coming PAY_PAYMENT_CANCELED")

                        CustomAlertDialog.showNormalDialog(
                            requireContext(),
                            getString(R.string.transaction_cancelled),
                            getString(R.string.transaction_cancelled_message),
                            getString(R.string.alert_ok),
                            null,
                            object : DefaultDialogListener {
                                override fun onNegativeButtonClicked() {

                                }

                                override fun onPositiveButtonClicked() {
                                }
                            }, false, false
                        )
                    }
                    // invalid payment options
                    3 -> {
                        viewModel.commonErrorMessage.value = R.string.razorpay_invalid_option_error
                    }
                }

            }
        }
    }

    override fun rescheduleClickedFromCancellation(bookingID: String?) {
        // bookingID must be non-null, because !! throws otherwise.
        rescheduleClick(bookingID!!)
    }

    // Voucher gifting code

    override fun displayVoucherGiftDialog(barCode: String?) {
        // Entry point from the voucher list; barCode is passed unchanged into the gift request.
        voucherGiftDialog(barCode)
    }

    /**
     * Builds a new dialog on every call and stores it in voucherGiftAlertDialog. The phone field
     * starts focused, and each field has its own error view, shown or hidden by the watchers and
     * validators below.
     */
    private fun voucherGiftDialog(voucherBarCode: String?) {

        val dialogLayout =
            LayoutInflater.from(context).inflate(R.layout.voucher_gifting_fragment, null)
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(dialogLayout)

        val countryCodePicker =
            dialogLayout.findViewById<CountryCodePicker>(R.id.countryCodePicker_gift)
        val mobileNumberEditText = dialogLayout.findViewById<EditText>(R.id.user_phone_number)
        val mobileErrorTextView = dialogLayout.findViewById<TextView>(R.id.error_field_number)
        val mobileNumberTitle = dialogLayout.findViewById<TextView>(R.id.title_phone_number)
        val mobileNumber = dialogLayout.findViewById<TextView>(R.id.phone_number)
        val emailEditText = dialogLayout.findViewById<EditText>(R.id.enteredEmailEditText)
        val emailErrorTextView = dialogLayout.findViewById<TextView>(R.id.error_email)
        val nameEditText = dialogLayout.findViewById<EditText>(R.id.enteredNameEditText)
        val nameErrorTextView = dialogLayout.findViewById<TextView>(R.id.error_field_name)
        val giftButton =
            dialogLayout.findViewById<AppCompatButton>(R.id.giftButton)

        mobileNumberEditText.isFocusable = true
        mobileNumberEditText.requestFocus()
        mobileNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onPhoneNumberChanged(
                    countryCodePicker,
                    mobileNumberEditText,
                    mobileErrorTextView
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Compares the current text with the incoming sequence. When the digit count, with
                // whitespace removed, is already valid for the selected country according to
                // CommonUtils.phoneNumberValidate, it caps the field at AppConfig.LENGTH.
                if (mobileNumberEditText.text.hashCode() == s.hashCode()) {
                    val count =
                        mobileNumberEditText.text.toString().replace("""\s""".toRegex(), "").length
                    val ccp = countryCodePicker
                    val code = ccp.selectedCountryCodeAsInt
                    if (CommonUtils.phoneNumberValidate(count, code)) {
                        mobileNumberEditText.filters =
                            arrayOf(InputFilter.LengthFilter(AppConfig.LENGTH))
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Gaining focus hides the title and shows the number layout. Losing focus with empty text
        // brings the title back, while losing focus with text keeps the number layout.
        mobileNumberEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                run {
                    if (hasFocus)
                        defaultNumberField(mobileNumberEditText, mobileNumberTitle, mobileNumber)
                    else if (mobileNumberEditText.text.isEmpty())
                        mobileFieldNotInFocus(mobileNumberEditText, mobileNumberTitle, mobileNumber)
                }
            }
        mobileNumberEditText.setOnClickListener {
            defaultNumberField(mobileNumberEditText, mobileNumberTitle, mobileNumber)
        }
        // Typing in the email field hides the name and phone errors. The email error itself stays
        // until the next validation.
        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (nameErrorTextView.visibility == View.VISIBLE) {
                    nameErrorTextView.visibility = View.GONE
                }
                if (mobileErrorTextView.visibility == View.VISIBLE) {
                    mobileErrorTextView.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Typing in the name field hides the email and phone errors. The name error itself stays
        // until the next gift tap.
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (emailErrorTextView.visibility == View.VISIBLE) {
                    emailErrorTextView.visibility = View.GONE
                }
                if (mobileErrorTextView.visibility == View.VISIBLE) {
                    mobileErrorTextView.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Fields are checked in the order phone, email, name. Each failing step shows its own
        // error and stops the chain, so one tap updates the error of only the first failing field.
        // The name must pass CommonUtils.mininmumLengthCheck on its trimmed length.
        giftButton.setOnClickListener {

            if (validityCheck(mobileNumberEditText, countryCodePicker, mobileErrorTextView)) {
                if (validateEmail(emailEditText, emailErrorTextView)) {
                    if (CommonUtils.mininmumLengthCheck(nameEditText.text.trim().length)) {
                        mProgressBar?.show()
                        nameErrorTextView.visibility = View.GONE
                        // The mobile number is sent with plain spaces removed, while email and
                        // name are sent as typed. The outcome arrives through the
                        // giftVoucherResponse observer.
                        viewModel.setVoucherGiftBody(
                            VoucherGiftRequestBody(
                                voucherBarCode,
                                countryCodePicker.selectedCountryCodeWithPlus,
                                emailEditText.text.toString(),
                                mobileNumberEditText.text.toString().replace(" ", ""),
                                nameEditText.text.toString()
                            )
                        )
                        viewModel.giftVoucher()

                    } else {
                        nameErrorTextView.visibility = View.VISIBLE
                    }
                }
            }

        }

        voucherGiftAlertDialog = alertDialogBuilder.create()
        // Touching outside closes the dialog; nothing else runs on that dismissal.
        voucherGiftAlertDialog?.setCanceledOnTouchOutside(true)
        voucherGiftAlertDialog?.show()
    }


    /**
     * Shows the number layout instead of the title and keeps the field focusable.
     */
    private fun defaultNumberField(
        user_phone_number: EditText,
        title_phone_number: TextView,
        phone_number: TextView
    ) {
        title_phone_number.visibility = View.GONE
        phone_number.visibility = View.VISIBLE
        user_phone_number.visibility = View.VISIBLE
        user_phone_number.isFocusable = true
    }

    /**
     * Shows the title instead of the number layout; the edit text stays visible and focusable.
     */
    private fun mobileFieldNotInFocus(
        user_phone_number: EditText,
        title_phone_number: TextView,
        phone_number: TextView
    ) {
        title_phone_number.visibility = View.VISIBLE
        phone_number.visibility = View.GONE
        user_phone_number.visibility = View.VISIBLE
        user_phone_number.isFocusable = true
    }

    /**
     * check the validity of phone number based on country code entered
     * @param user_phone_number: phone number entered by user
     * @param countryCodePicker: country code entered by user
     * @param error_field_number: error textview to be displayed if phone number is incorrect based on country code
     */
    fun onPhoneNumberChanged(
        countryCodePicker: CountryCodePicker,
        user_phone_number: EditText,
        error_field_number: TextView
    ) {
        // On a valid length, this caps input at the length just stored in AppConfig.LENGTH, drops
        // focus and hides the error with INVISIBLE, which keeps its space. An invalid length
        // leaves the error view untouched; validityCheck is what shows it.
        if (phoneNumberValidate(
                user_phone_number.text.toString().replace("""\s""".toRegex(), "").length,
                countryCodePicker.selectedCountryCodeAsInt
            )
        ) {
            user_phone_number.filters = arrayOf(InputFilter.LengthFilter(AppConfig.LENGTH))
            user_phone_number.clearFocus()
            error_field_number.visibility = View.INVISIBLE
        }
    }

    /**
     * Checks the text against Patterns.EMAIL_ADDRESS and shows or hides the error to match. An
     * empty field fails and shows the error.
     */
    private fun validateEmail(
        emailEditText: EditText,
        emailErrorTextView: TextView,
    ): Boolean {
        if (Patterns.EMAIL_ADDRESS.matcher(emailEditText.text.toString()).matches()) {
            emailErrorTextView.visibility = View.GONE
            return true
        } else {
            emailErrorTextView.visibility = View.VISIBLE
            return false
        }
    }

    private fun validityCheck(
        user_phone_number: EditText,
        countryCodePicker: CountryCodePicker,
        error_field_number: TextView,
    ): Boolean {
        // Returns true only when the whitespace-free digit count matches the selected country
        // code. Like every call to phoneNumberValidate, a match also overwrites AppConfig.LENGTH.
        if (phoneNumberValidate(
                user_phone_number.text.toString().replace("""\s""".toRegex(), "").length,
                countryCodePicker.selectedCountryCodeAsInt
            )
        ) {
            error_field_number.visibility = View.GONE
            return true
        } else if (!phoneNumberValidate(
                user_phone_number.text.toString().replace("""\s""".toRegex(), "").length,
                countryCodePicker.selectedCountryCodeAsInt
            )
        ) {
            error_field_number.visibility = View.VISIBLE
        }
        return false
    }


    /**
     * check the validity of phone number based on country code entered
     * @param length: length of phone number entered
     * @param country_code: country code entered
     */
    private fun phoneNumberValidate(length: Int, country_code: Int): Boolean {
        // Returns true only for the listed codes with their exact digit count, and on a match
        // writes that count into AppConfig.LENGTH, which callers use for the input filter. For
        // example, code 971 with 9 digits sets LENGTH to 9 and returns true. Code 971 with 10
        // digits returns false and leaves LENGTH unchanged, and a code not listed always returns
        // false.
        when (country_code) {
            91 -> {
                if (length == 10) {
                    AppConfig.LENGTH = 10;
                    return true
                }
            }
            971 -> {
                if (length == 9) {
                    AppConfig.LENGTH = 9;
                    return true
                }
            }
            44 -> {
                if (length == 10) {
                    AppConfig.LENGTH = 10;
                    return true
                }
            }
            65 -> {
                if (length == 8) {
                    AppConfig.LENGTH = 8;
                    return true
                }
            }
            977 -> {
                if (length == 10) {
                    AppConfig.LENGTH = 10;
                    return true
                }
            }
            60 -> {
                if (length == 9) {
                    AppConfig.LENGTH = 9;
                    return true
                }
            }
            1 -> {
                if (length == 10) {
                    AppConfig.LENGTH = 10;
                    return true
                }
            }
            966 -> {
                if (length == 9) {
                    AppConfig.LENGTH = 9;
                    return true
                }
            }
            968 -> {
                if (length == 8) {
                    AppConfig.LENGTH = 8;
                    return true
                }
            }
        }
        return false
    }
}
