/*
 * Shows an address-management screen inside LandingActivity. onCreateView records an event and
 * inflates the layout through data binding. onViewCreated then creates a progress dialog, hides
 * the activity's header, top bar and bottom navigation, and binds a fragment-scoped
 * AddressViewModel. It also registers observers for the view model's address, order, loading and
 * loaded data, and a click listener on the icon, each built with this fragment and a number code.
 */
package delivery.home

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.observers.ScreenObserver
import app.databinding.ListContentBinding
import app.dialog.createProgressDialog
import observers.DispatchingObserver
import observers.SwitchingObserver
import app.ui.clicks.DispatchingClickListener
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication

class ManageAddressFragment : Fragment() {
    /**
     * Null until onViewCreated builds the dialog, so it is absent for code run before the view
     * exists.
     */
    var progressDialog: Dialog? = null
    lateinit var viewModel: AddressViewModel
    var binding: ListContentBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The event is recorded each time the view is created, including after returning from the
        // back stack.
        MainApplication.setEvent(
            getString(R.string.event_code_ma01),
            getString(R.string.event_name_ma01),
            getString(R.string.event_name_ma01)
        )
        binding =
            DataBindingUtil.inflate<ListContentBinding>(inflater, R.layout.manage_address_fragment, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh dialog is created with every new view.
        val dialog = requireContext().createProgressDialog()
        progressDialog = dialog
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideTopBarContainer()
        (activity as LandingActivity).hideBottomNavigation()
        // The view model is scoped to this fragment, so it survives view recreation but not
        // removal of the fragment.
        viewModel = ViewModelProvider(this).get(
            AddressViewModel::class.java
        )
        binding!!.adapter = viewModel
        // A lifecycle owner lets binding expressions follow LiveData from the view model.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        // Observers use viewLifecycleOwner so they detach when the view is destroyed and are not
        // stacked on recreation.
        viewModel.addressResult
            .observe(
                viewLifecycleOwner,
                ScreenObserver(this, 20)
            )
        viewModel.orderState.observe(
            viewLifecycleOwner,
            androidx.lifecycle.TaggedObserver(this, 16)
        )
        binding!!.icon.setOnClickListener(DispatchingClickListener(this, 16))
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            DispatchingObserver(this, 20)
        )
        viewModel.isLoaded.observe(
            viewLifecycleOwner, SwitchingObserver(this, 16)
        )
    }

    companion object {
        /**
         * JvmField exposes the value to Java as a plain static field.
         */
        @JvmField
        val REQUEST_CODE = 0
    }
}
