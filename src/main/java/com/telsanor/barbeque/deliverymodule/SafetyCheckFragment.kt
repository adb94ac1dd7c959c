/*
 * Shows safety and hygiene information from SafetyCheckViewModel through data binding.
 * onCreateView inflates the binding. onActivityCreated makes the window touchable again, hides the
 * host's bottom navigation and starts observing safeCheckData. Each non-null value fills the
 * binding model, pushes two point lists back into the view model and loads two images with Glide.
 * The host must be a LandingActivity, or the casts throw.
 */
package com.telsanor.barbeque.deliverymodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.databinding.SafetyCheckFragmentBinding
import com.telsanor.barbeque.main.MainApplication

class SafetyCheckFragment : Fragment() {

    private var _binding: SafetyCheckFragmentBinding? = null
    private lateinit var viewModel: SafetyCheckViewModel

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!

    companion object {
        fun newInstance() = SafetyCheckFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = SafetyCheckFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears FLAG_NOT_TOUCHABLE on the host window so this screen accepts touches.
        enableClick()
        (activity as LandingActivity).hideBottomNavigationView()

        // The view model is scoped to this fragment and survives configuration changes with it.
        viewModel = ViewModelProvider(this).get(
            SafetyCheckViewModel::class.java)

        binding.viewModel = viewModel

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; null values are
        // ignored.
        viewModel.safeCheckData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.safetyCheckModel = it
                viewModel.updateNoContactListData(it.safety_and_hygiene_summary.list_points)
                viewModel.updateEmergencyInfoListData(it.safety_and_hygiene_emergency_info.list_points)

                // Loads with the application context, showing dummy_img until the banner image
                // arrives.
                GlideApp.with(MainApplication.getAppContext())
                    .load(it.safety_and_hygiene_banner.image)
                    .placeholder(R.drawable.dummy_img)
                    .fitCenter()
                    .into(binding.safetyFaceMaskImage)

                GlideApp.with(MainApplication.getAppContext())
                    .load(it.safety_and_hygiene_temperature_checks.image)
                    .placeholder(R.drawable.dummy_img)
                    .fitCenter()
                    .into(binding.temperatureCheckImage)
            }
        })

        // Back is handled by the host activity's own back handling.
        binding.backButton.setOnClickListener {
            (activity as LandingActivity).onBackPressed()
        }
    }

    /**
     * Does nothing when the fragment is detached or the window is null.
     */
    private fun enableClick() {
        if (activity != null && activity!!.window != null) {
            activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
