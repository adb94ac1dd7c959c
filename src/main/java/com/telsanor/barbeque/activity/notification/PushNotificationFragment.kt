/*
 * Shows the signed-in user's notification list inside LandingActivity and sends a tapped
 * notification to the screen that matches its channel. onCreateView inflates the layout, creates
 * the view model and wires the back button. onActivityCreated shows the name and points header,
 * sets up the progress bar and starts observing the view model's LiveData. Each emission either
 * shows an empty-state message or fills the RecyclerView with the list in reverse order, and taps
 * come back through notificationListClickListener. The host is cast to LandingActivity in several
 * places, so hosting this fragment anywhere else throws a ClassCastException.
 */
package com.telsanor.barbeque.activity.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.BookingHistoryFragment
import com.telsanor.barbeque.activity.booking.CustomBottomSheetFragment
import com.telsanor.barbeque.activity.booking.payment.DinningPayment
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LoyaltyPointsFragment
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.viewmodel.NotificationViewModel

class PushNotificationFragment : Fragment(), View.OnClickListener,
    NotificationClickListener {
    /**
     * Stays null until the first non-empty list arrives, and is then reused so later emissions go
     * through updateData instead of building a new adapter.
     */
    var notificationListAdapter: PushNotificationDataAdapter? = null
    private var notificationRead = false
    private lateinit var notificationViewModel: NotificationViewModel
    private var lifecycleOwner: LifecycleOwner? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.pushnotification_listitems, container, false
        )
        lifecycleOwner = this

        // The view model is scoped to this fragment, not the activity, so it lives as long as the
        // fragment does and is not shared with other screens.
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        view.findViewById<ImageView>(R.id.imageBackButton)
            .setOnClickListener(this)
        return view
    }

    private fun getNotificationList() {
        // If the view model returns no LiveData, nothing is observed and the screen keeps the
        // progress bar state set in onActivityCreated.
        val liveData = notificationViewModel.getNotificationList
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, which the
        // requireView calls inside depend on.
        liveData?.observe(viewLifecycleOwner,
            Observer<List<NotificationModel?>?> { notificationList ->
                if (notificationList == null || notificationList.isEmpty()) {
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar)
                        .hide()
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycler_notification).visibility =
                        View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.no_notification).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.no_notification).text =
                        getString(R.string.no_new_notifications)
                } else {
                    // asReversed returns a reversed view of the same list, not a copy. For
                    // example, [a, b, c] is shown as c, b, a, so the last element delivered
                    // appears at the top.
                    val notificationList1 = notificationList.asReversed()
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar)
                        .hide()
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar).visibility =
                        View.GONE
                    // A new LinearLayoutManager is installed on every non-empty emission, not only
                    // the first.
                    requireView().findViewById<RecyclerView>(R.id.recycler_notification).layoutManager =
                        LinearLayoutManager(
                            requireView().findViewById<RecyclerView>(R.id.recycler_notification).context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    requireView().findViewById<RecyclerView>(R.id.recycler_notification).visibility =
                        View.VISIBLE
                    // The first non-empty list creates the adapter and attaches it. Later lists
                    // only replace the adapter's data, so scroll position and the attached adapter
                    // instance are kept.
                    if (notificationListAdapter == null) {
                        notificationListAdapter =
                            PushNotificationDataAdapter(
                                notificationList1,
                                activity as LandingActivity
                            )
                        requireView().findViewById<RecyclerView>(R.id.recycler_notification)
                            .adapter = notificationListAdapter
                    } else {
                        notificationListAdapter?.updateData(notificationList1)
                    }
                }
                // This runs for empty lists too, and does nothing while the adapter is still null.
                // Taps call notificationListClickListener on this fragment.
                notificationListAdapter?.setNotificationClickListener(this)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as LandingActivity?)!!.makeNamePointsLayoutVisible()


        // show() is called and the visibility is then set to GONE straight away. The observer
        // later hides the bar again through hide() and GONE.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar).show()
        requireView().findViewById<ContentLoadingProgressBar>(R.id.notificationProgressBar).visibility =
            View.GONE
        // Observation starts here, after the view exists, because the callback reads views through
        // requireView.
        getNotificationList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back button hands off to the activity's own back handling instead of popping
            // anything itself.
            R.id.imageBackButton ->
                (activity as LandingActivity?)!!.onBackPressed()
        }
    }

    /**
     * Runs the given block on a new transaction and commits it. The callers here only call replace
     * and never add to the back stack, so back does not bring this list back.
     */
    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }
    //onClickOfnotification
    override fun notificationListClickListener(
        notificationList: List<NotificationModel>,
        adapterPosition: Int
    ) {
        // A null channel, an unmatched channel or "event" leaves the screen unchanged.
        if (notificationList[adapterPosition].channel != null) {
            when (notificationList[adapterPosition].channel) {
                "loyalty" -> {
                    launchLoyaltyFromNotification()
                }

                "voucher" -> {

                    // For vouchers, the notification's entity_id is passed to the booking history
                    // screen under the "voucher_history" key.
                    val bookingFragment: BookingHistoryFragment = BookingHistoryFragment()
                    val bundle = Bundle()
                    CommonUtils.setCurrentVisibleFragment((activity as LandingActivity) as AppCompatActivity)
                    bundle.putString("voucher_history",
                        notificationList[adapterPosition].entity_id
                    )
                    bookingFragment.arguments = bundle

                    activity?.supportFragmentManager?.inTransaction {
                        replace(R.id.landingFragmentContainer, bookingFragment as Fragment)
                    }

                }

                "booking" -> {
                    // Booking taps branch on booking_status. PRE_RECEIPT opens the payment dialog
                    // for booking_id, and SETTLED opens invoice_url in a browser. Any other status
                    // opens booking history, adding the "ID" argument only when entity_id is
                    // present.
                    if (notificationList[adapterPosition].booking_status ==
                        "PRE_RECEIPT"
                    ) {
                        val bundle = Bundle()
                        bundle.putString("booking_id",
                            notificationList[adapterPosition].entity_id
                        )
                        val dinningPayment =
                            DinningPayment()
                        dinningPayment.arguments = bundle
                        // The dialog is shown through childFragmentManager, so it belongs to this
                        // fragment and goes away with it.
                        dinningPayment.show(
                            childFragmentManager,
                            DinningPayment::class.java.name
                        )
                    } else if (notificationList[adapterPosition].booking_status ==
                        "SETTLED"
                    ) {

                        CommonUtils.launchBrowserApplication(
                            MainApplication.appContext,
                            notificationList[adapterPosition].invoice_url
                        )
                    } else {
                        val bookingFragment = BookingHistoryFragment()
                        if (notificationList[adapterPosition].entity_id.isNullOrEmpty()) {
                            activity?.supportFragmentManager?.inTransaction {
                                replace(R.id.landingFragmentContainer, bookingFragment as Fragment)
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("ID",
                                notificationList[adapterPosition].entity_id
                            )
                            bookingFragment.arguments = bundle
                            activity?.supportFragmentManager?.inTransaction {
                                replace(R.id.landingFragmentContainer, bookingFragment as Fragment)
                            }
                        }
                    }
                }

                "promotion" -> {
                    // A missing or empty entity_id opens the promotion list sheet with that same
                    // empty id as promotion_deeplink. Otherwise the promotion detail activity
                    // opens for that id.
                    if (notificationList[adapterPosition].entity_id.isNullOrEmpty()) {
                        launchPromotionListFromNotification(notificationList[adapterPosition].entity_id)
                    } else {
                        val intent = Intent(activity, PromotionDetailActivity::class.java)
                        intent.putExtra("promotionId",
                            notificationList[adapterPosition].entity_id
                        )
                        activity?.startActivity(intent)
                    }
                }

                "event" -> {
                }

                "delivery" ->{
                   (activity as LandingActivity?)!!.navigateToDeliveryHistoryListFragment()
                }
            }
        }
    }

    private fun launchLoyaltyFromNotification() {
        // Loyalty points open only when a non-empty decrypted access token exists. Otherwise a
        // long toast asks the user to log in.
        val accessToken = UserManager.instance.decryptAccessToken()
        if (accessToken != null && accessToken.isNotEmpty()) {
            val loyaltyFragment: LoyaltyPointsFragment = LoyaltyPointsFragment()
            activity?.supportFragmentManager?.inTransaction {
                replace(R.id.landingFragmentContainer, loyaltyFragment as Fragment)
            }
        } else {
            Toast.makeText(MainApplication.appContext,
                getString(R.string.login_to_earn),
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the shared bottom sheet, flagged so that it knows it was opened from a voucher
     * notification.
     */
    fun launchVoucherListFromNotification() {
        val bottomSheet = CustomBottomSheetFragment()
        val bundle = Bundle()
        bundle.putBoolean("invoked_from_notification_voucher", true)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(childFragmentManager, bottomSheet.getTag())
    }

    /**
     * Opens the same bottom sheet with a different flag. The entity id, which may be null, is
     * passed under promotion_deeplink.
     */
    fun launchPromotionListFromNotification(entityId: String?) {
        val bottomSheet = CustomBottomSheetFragment()
        val bundle = Bundle()
        bundle.putBoolean("invoked_from_notification", true)
        bundle.putString("promotion_deeplink", entityId)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(childFragmentManager, bottomSheet.getTag())
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start and loads all of its data
         * from the view model.
         */
        fun newInstance(): PushNotificationFragment {
            return PushNotificationFragment()
        }
    }
}
