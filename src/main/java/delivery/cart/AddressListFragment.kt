/*
 * Lists the user's saved delivery addresses and lets them go back, add an address or set one on
 * the order. onCreateView inflates the binding and builds an analytics bundle. onActivityCreated
 * relies on that binding and does the rest: it builds a transparent progress dialog, binds a
 * fragment-scoped DeliveryAddressViewModel, stores the address_id argument and subscribes to the
 * view model's LiveData. Of those streams, only loadingLiveData drives the dialog.
 */
package delivery.cart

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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.AddressListFragmentBinding
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import flags.AppFlags

class AddressListFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout; every later use dereferences it with !!.
     */
    var binding: AddressListFragmentBinding? = null
    lateinit var viewModel: DeliveryAddressViewModel
    /**
     * Assigned in onActivityCreated before the loadingLiveData observer is registered, so that
     * observer never finds it uninitialised.
     */
    lateinit var progressDialog: Dialog

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigation()
        val context = requireContext()
        val dialog = Dialog(context)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // keep the progress dialog from interacting with the input method
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        progressDialog = dialog

        viewModel = ViewModelProvider(this).get(DeliveryAddressViewModel::class.java)
        binding!!.setViewModel(viewModel)
        // A missing argument becomes an empty string, and the same value is also written to
        // AppFlags.addressId.
        viewModel.searchText = arguments?.getString("address_id") ?: ""
        AppFlags.addressId = viewModel.searchText

        binding!!.iconView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding!!.titleText.setOnClickListener {
            (activity as LandingActivity).navigateToNewInstanceOfAddAddressFragment()
        }

        // the saved addresses fill the two lists (serviceable or not)
        viewModel.addressLiveData.observe(viewLifecycleOwner, observers.DispatchingObserver(this, 13))
        viewModel.addressLiveData.observe(viewLifecycleOwner, Observer {
            // it!! throws on a null emission. The match is case-sensitive, so a "Success" reply
            // would still raise the toast.
            if (!it!!.message_type.equals("success")) {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })

        this.viewModel.messageLiveData.observe(this.viewLifecycleOwner, Observer {
            // postValue applies false later on the main thread. Because a null message also ends
            // loading, a null emission dismisses the dialog without showing a toast.
            viewModel.loadingLiveData.postValue(false)
            val message = it
            if (message != null) {
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
            }
        })

        // updateAddressStatus is the order-address answer (DeliveryAddressViewModel): once the server
        // took the picked address, the cart shows it.
        viewModel.updateAddressStatus.observe(viewLifecycleOwner, Observer<Any?> {
            // as? yields null for any other type, and a null message_type never equals "success",
            // so only a successful typed response navigates.
            if ((it as? com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse)?.message_type.equals("success", true)) {
                (activity as LandingActivity).navigateToDeliveryCartFragment()
            }
        })

        // the add-address row opens the add-address form
        viewModel.addAddressClicked.observe(viewLifecycleOwner, observers.SwitchingObserver(this, 10))

        // Only true shows the dialog; false and null both dismiss it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AddressListFragmentBinding>(inflater, R.layout.address_list_fragment, container, false)
        // Code and name go into the bundle under the FirebaseEvents keys, and the name goes in
        // again under "value"; only the title is logged.
        val eventCode = getString(R.string.event_code_ca01)
        val eventName = getString(R.string.event_name_ca01)
        val eventTitle = getString(R.string.event_name_ca01)
        val bundle = Bundle()
        bundle.putString(app.utils.FirebaseEvents.FB_EVENT_CODE, eventCode)
        bundle.putString(app.utils.FirebaseEvents.FB_EVENT_NAME, eventName)
        bundle.putString("value", eventName)
        Log.d("FIREBASE_EVENTS", "setEvent: $eventTitle")
        return binding!!.root
    }
}
