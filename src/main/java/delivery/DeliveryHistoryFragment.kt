/*
 * Shows the delivery order history list inside a LandingActivity and hides that host's top bar,
 * home name and bottom navigation while it is visible. The DeliveryHistoryViewModel is bound to
 * the data-bound layout, and the fragment reacts to the view model's LiveData. history fills the
 * adapter or shows the empty layout. loading shows or cancels a progress dialog. The remaining
 * streams navigate to the order detail, order status, transaction or home screens. Most outcomes
 * log an analytics event through setEvent, and the view model and dialog are created before any
 * observer that uses them is attached.
 */
package delivery

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import flags.AppFlags
import app.databinding.RecyclerLayoutBinding
import app.dialog.SpacingItemDecoration
import app.dialog.dpToPx

class DeliveryHistoryFragment : Fragment() {
    //region INITIALISATIONS
    lateinit var viewModel: DeliveryHistoryViewModel
    /**
     * Assigned in onCreateView and read with !! everywhere else, so it must not be touched before
     * the view is inflated.
     */
    var binding: RecyclerLayoutBinding? = null
    /**
     * Assigned in onViewCreated before the loading and history observers are registered, because
     * both of them call it.
     */
    lateinit var mProgressDialog: Dialog
    //endregion

    //region ONCREATE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager attaches the returned root itself, so attachToRoot is false here.
        binding = DataBindingUtil.inflate<RecyclerLayoutBinding>(inflater, R.layout.delivery_history_fragment, container, false)
        return binding!!.root
    }
    //endregion

    //region ONVIEWCREATED
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every cast below to LandingActivity throws if the fragment is hosted by any other
        // activity.
        super.onViewCreated(view, savedInstanceState)
        //region BOTTOM NAVIGATION
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideBottomNavigation()
        //endregion
        viewModel =
            ViewModelProvider(this)[DeliveryHistoryViewModel::class.java]
        binding!!.setModel(viewModel)
        // Using the view lifecycle makes the layout's bound LiveData stop updating once the view
        // is destroyed, even if the fragment itself survives.
        binding!!.lifecycleOwner = viewLifecycleOwner

        val context = requireContext()
        val dialog = Dialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null)
        // The back key cannot dismiss the dialog, so it closes only when loading turns false or
        // the history observer cancels it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogView)
        // The transparent window background leaves only the custom progress layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        mProgressDialog = dialog


        // Each item is separated by 15 dp, converted to pixels for the current display density.
        val spacingItemDecoration =
            SpacingItemDecoration(dpToPx(requireContext(), 15), 1)
        binding!!.recyclerView.addItemDecoration(spacingItemDecoration)

        viewModel.history.observe(viewLifecycleOwner, Observer {
            // A null response, null data or an empty lst_orders list all take the empty branch, so
            // a response with zero orders shows the empty layout.
            if (it != null && it.data != null && !it.data.lst_orders.isEmpty()) {
                setEvent(R.string.event_code_dh02, R.string.event_name_dh02)
                // postValue delivers later on the main thread, and the loading observer then
                // cancels the dialog.
                viewModel.loading.postValue(false)
                viewModel.historyAdapter.submitList(it.data.lst_orders)
                binding!!.emptyLayout.setVisibility(View.GONE)
                binding!!.recyclerView.setVisibility(View.VISIBLE)
            } else {
                setEvent(R.string.event_code_dh02a, R.string.event_name_dh02a)
                // The dialog is cancelled directly and the loading flag is reset as well, so a
                // recreated view does not show the dialog again.
                viewModel.loading.postValue(false)
                mProgressDialog.cancel()
                binding!!.emptyLayout.setVisibility(View.VISIBLE)
                binding!!.recyclerView.setVisibility(View.GONE)
            }
        })

        // Closing returns to the home tab rather than popping the fragment stack.
        binding!!.closeButton.setOnClickListener{
            (activity as LandingActivity).showHomeTab()
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) mProgressDialog.show() else mProgressDialog.cancel()
        })


        // Only ShowHistoryDetails events act here. The order id and status travel as arguments,
        // and the replace is not added to the back stack.
        viewModel.orderList.observe(viewLifecycleOwner) {
            if (it is HistoryEvent.ShowHistoryDetails) {
                val landingActivity = activity as LandingActivity
                val fragment: Fragment = DeliveryHistoryDetailFragment()
                val bundle = Bundle()
                bundle.putString("order_id", it.orderId)
                bundle.putString("order_status", it.orderStatus)
                fragment.arguments = bundle
                landingActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.landingFragmentContainer, fragment)
                    .commit()
            }
        }


        // An empty message is ignored, while a non-empty one is passed as the target for the order
        // status screen.
        viewModel.message.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                if (activity is LandingActivity) (activity as LandingActivity).navigateToOrderStatusFragment(it)
            }
        })

        viewModel.completed.observe(viewLifecycleOwner, Observer {
            if (it) {
                setEvent(R.string.event_code_dh03, R.string.event_name_dh03)
                if (activity is LandingActivity) (activity as LandingActivity).showHomeTab()
            }
        })

        // Before navigating, the simple class name of this screen is stored in
        // AppFlags.fromScreen, with an empty string used if the name is null.
        viewModel.rescheduleResult.observe(viewLifecycleOwner) {
            if (it is HistoryEvent.ShowRateOrder) {
                setEvent(R.string.event_code_dh05, R.string.event_name_dh05)
                if (activity is LandingActivity) {
                    AppFlags.fromScreen = DeliveryHistoryFragment::class.simpleName ?: ""
                    (activity as LandingActivity).navigateToTransactionFragment(
                        it.transactionType,
                        it.branchName, it.orderId
                    )
                }
            }
        }

        // This runs after every observer is registered, so it is logged once each time the view is
        // created.
        setEvent(R.string.event_code_dh01, R.string.event_name_dh01)
    }
    //endregion

    //region SETEVENTS
    // The event name string is sent both as the event's name and as its value.
    private fun setEvent(event_code: Int, event_description: Int) {
        // Resolving the strings through the application context means this does not depend on the
        // fragment still being attached.
        val eventCode: String = MainApplication.appContext.getString(event_code)
        val eventDescription: String = MainApplication.appContext.getString(event_description)
        val eventValue: String = MainApplication.appContext.getString(event_description)
        app.viewmodel.setEvent(eventCode, eventDescription, eventValue)
        // The value is also written to logcat under the FIREBASE_EVENTS tag.
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
    }
    //endregion

    //region COMPANION
    companion object {
        const val DEFAULT_INDEX = 0
    }
    //endregion
}
