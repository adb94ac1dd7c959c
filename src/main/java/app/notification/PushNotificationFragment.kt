/*
 * Shows the user's push notifications and routes a tapped one to the screen its channel belongs
 * to. onCreateView inflates the layout, packs its back button, progress bar, empty-state view and
 * RecyclerView into ViewRefs, and gets the NotificationsViewModel. onActivityCreated depends on
 * both; it observes the notification list and switches between the empty view and a fresh
 * NotificationsAdapter. The adapter calls back into notificationListClickListener, which opens a
 * bottom sheet, an activity, an external viewer or a fragment added to landingFragmentContainer.
 * Several steps cast the host to LandingActivity and throw if it is anything else.
 */
package app.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LoyaltyPointsFragment
import app.booking.ui.BookingHistoryFragment2
import app.booking.ui.OfferBottomSheet
import app.databinding.ViewRefs
import app.dialog.saveCurrentLandingFragment
import app.dining.DinningPaymentSheet
import app.session.SessionManager
import app.viewmodel.NotificationsViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.Interfaces.NotificationClickListener

class PushNotificationFragment : Fragment(), View.OnClickListener, NotificationClickListener {

    private lateinit var notificationViewModel: NotificationsViewModel
    lateinit var binding: ViewRefs

    lateinit var notificationAdapter: NotificationsAdapter
    override fun notificationListClickListener(notificationList: List<NotificationModel>, position: Int) {
        // Dispatch is on the exact channel string; a null or unlisted channel does nothing, and so
        // does event.
        when (notificationList[position].channel) {
            "promotion" -> {
                // With no entity_id, the offer sheet opens, flagged as invoked from a
                // notification; otherwise the id is sent to the promotion detail screen as
                // promotionId.
                if (notificationList[position].entity_id.isNullOrEmpty()) {
                    var promotionDeeplink = notificationList[position].entity_id

                    val offerBottomSheet = OfferBottomSheet()
                    val args = Bundle()
                    args.putBoolean("invoked_from_notification", true)
                    args.putString("promotion_deeplink", promotionDeeplink)
                    offerBottomSheet.arguments = args
                    // The sheet is shown through childFragmentManager, so it belongs to this
                    // fragment rather than to the activity.
                    offerBottomSheet.show(childFragmentManager, offerBottomSheet.tag)
                } else {
                    val intent = Intent(activity, PromotionDetailActivity::class.java)
                    intent.putExtra(
                        "promotionId",
                        notificationList[position].entity_id
                    )
                    activity?.startActivity(intent)
                }
            }
            "booking" -> {
                // booking_status decides the target: PRE_RECEIPT opens the payment sheet for
                // booking_id, SETTLED opens the invoice URL, and any other status shows booking
                // history.
                if (notificationList[position].booking_status == "PRE_RECEIPT") {
                    val bundle = Bundle()
                    bundle.putString("booking_id", notificationList[position].entity_id)
                    val paymentBottomSheet = DinningPaymentSheet()
                    paymentBottomSheet.arguments = bundle
                    paymentBottomSheet.show(childFragmentManager, DinningPaymentSheet::class.java.name)
                } else if (notificationList[position].booking_status == "SETTLED") {
                    val appContext = MainApplication.getAppContext()
                    val invoiceUrlStr = notificationList[position].invoice_url
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrlStr))
                    // The application context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(intent)
                } else {
                    val fragment = BookingHistoryFragment2()
                    val entityId = notificationList[position].entity_id
                    // Both paths add the history fragment on top of landingFragmentContainer
                    // rather than replacing its content. Only a non-empty entity_id is passed on,
                    // under ID.
                    if (entityId.isNullOrEmpty()) {
                        activity?.supportFragmentManager?.commit {
                            add(R.id.landingFragmentContainer, fragment)
                        }
                    } else {
                        Bundle().apply {
                            putString("ID", notificationList[position].entity_id)
                        }.also {
                            fragment.arguments = it
                        }
                        activity?.supportFragmentManager?.commit {
                            add(R.id.landingFragmentContainer, fragment)
                        }
                    }

                }
            }
            "loyalty" -> {
                // Loyalty points need a signed-in session, judged by a non-empty access token;
                // otherwise a long toast shows the login_to_earn string.
                if (!SessionManager.getAccessToken().isNullOrEmpty()) {
                    val fragment = LoyaltyPointsFragment()
                    activity?.supportFragmentManager?.commit {
                        add(R.id.landingFragmentContainer, fragment)
                    }
                } else {
                    Toast.makeText(MainApplication.getAppContext(), getString(R.string.login_to_earn), Toast.LENGTH_LONG).show()
                }
            }
            "voucher" -> {
                // The voucher screen reuses BookingHistoryFragment2 but passes the entity id under
                // voucher_history instead of ID.
                val fragment = BookingHistoryFragment2()
                val bundle = Bundle()
                saveCurrentLandingFragment(activity as LandingActivity)
                bundle.putString("voucher_history", notificationList[position].entity_id)
                fragment.arguments = bundle
                activity?.supportFragmentManager?.commit {
                    add(R.id.landingFragmentContainer, fragment)
                }
            }
            "delivery" -> {
                (activity as LandingActivity).openDelivery()
            }
            "event" -> {
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).binding.header.visibility = View.VISIBLE
        (binding.second as ContentLoadingProgressBar).hide()
        (binding.second as ContentLoadingProgressBar).visibility = View.GONE
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        // A null or empty list shows the empty-state view and returns, leaving any adapter already
        // set in place.
        notificationViewModel.notifications?.observe(viewLifecycleOwner, Observer { listOfNotifications ->
            if (listOfNotifications.isNullOrEmpty()) {
                (binding.third as View).visibility = View.VISIBLE
                return@Observer
            }
            (binding.third as View).visibility = View.GONE
            // Each non-empty emission builds a new adapter, so the list is redrawn from the top.
            // The listener and the list are set before attaching because both are lateinit in the
            // adapter.
            notificationAdapter = NotificationsAdapter()
            notificationAdapter.setListener(this)
            notificationAdapter.setNotificationList(listOfNotifications, false)
            (binding.fourth as RecyclerView).adapter = notificationAdapter
        })
    }

    /**
     * Only the back button is registered with this listener, in onCreateView.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.telsanor.barbeque.R.id.imageBackButton -> {
                (activity as LandingActivity).onBackPressed()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.pushnotification_listitems, container, false)
        // The order matters: first, second, third and fourth are cast elsewhere in this class to
        // the back button, progress bar, empty view and RecyclerView.
        binding = ViewRefs(
            root as ConstraintLayout, root.findViewById(R.id.imageBackButton),
            root.findViewById(R.id.notificationProgressBar), root.findViewById(R.id.no_notification),
            root.findViewById(R.id.recycler_notification), null, 0
        )
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it is kept across
        // configuration changes.
        notificationViewModel = ViewModelProvider(this).get(
                NotificationsViewModel::class.java
        )
        (binding.first as ImageView).setOnClickListener(this)

        return binding.getRoot()
    }
}
