/*
 * Shows a bottom sheet for choosing a cab app, driven by CabPickerViewModel. The sheet inflates a
 * data-bound layout, gets a view model scoped to itself, gives it the fragment arguments and binds
 * it to the layout. It then reacts to the view model's LiveData: a navigation event starts the
 * given intent, and disable events dim the Ola entry, the Uber entry, or both. When both are
 * dimmed, the header also switches to a "no apps found" state. Each time the sheet comes to the
 * foreground, the screen is logged to analytics.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import app.databinding.FragmentCarPickerSheetBinding
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.CabPickerViewModel

class CabPickerSheet : BottomSheetDialogFragment() {
    /**
     * The binding is null until onCreateView runs, so every use goes through a safe call.
     */
    private var binding: FragmentCarPickerSheetBinding? = null
    private lateinit var viewModel: CabPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is created, for the
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_car_picker_sheet, container, false
        )
        // The layout's binding expressions need a lifecycle owner to follow LiveData on the view
        // model.
        binding?.lifecycleOwner = this

        // The view model is scoped to this sheet, so it lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(CabPickerViewModel::class.java)
        binding?.viewmodel = viewModel
        viewModel.manageArguments(arguments)
        initiateObservers()
        return binding?.root
    }

    /**
     * This method observes for the changes in the value of live data variables
     */
    private fun initiateObservers() {
        viewModel.actionNavigateToCabApp.observe(this, Observer { intent: Intent? ->
            startActivity(intent)
        })
        viewModel.disableOla.observe(this, Observer {
            disbleImageButton(binding?.imageOla)
            disableCabLabel(binding?.textOla)
        })

        viewModel.disableUber.observe(this, Observer {
            disbleImageButton(binding?.imageUber)
            disableCabLabel(binding?.textUber)
        })
        // Both apps are dimmed, and the header is replaced with the no-apps text and a close icon.
        viewModel.disableAll.observe(this, Observer {
            disbleImageButton(binding?.imageUber)
            disbleImageButton(binding?.imageOla)
            disableCabLabel(binding?.textUber)
            disableCabLabel(binding?.textOla)
            disableHeader()
        })
    }

    private fun disableHeader() {
        binding?.textCare?.text = getString(R.string.no_cab_apps_found)
        binding?.textSelectApp?.text = getString(R.string.no_apps_found_subhead)
        binding?.imageCab?.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_icon_close))
        binding?.imageCab?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.text_color))
    }

    /**
     * This method is used to disable the image button passed in the parameter
     * @param imageview This is the ImageView that needs to be disabled
     */
    private fun disbleImageButton(imageview: ImageView?) {
        // The view is disabled so it stops reacting to taps, and half opacity shows that visually.
        imageview?.isEnabled = false
        imageview?.alpha = 0.5f
    }

    /**
     * This method disables the TextView below the icon
     * @param textview This is the TextView below the icon
     */
    private fun disableCabLabel(textview: TextView?) {
        textview?.isEnabled = false
        textview?.alpha = 0.5f
    }

    /**
     * This method is called when the fragment comes in foreground
     */
    override fun onResume() {
        super.onResume()
        // The screen is logged only when the sheet is attached to an activity, using the screen
        // name string and this class's simple name.
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                    it,
                    getString(R.string.firebabse_cab_picker_screen_name),
                    CabPickerSheet::class.java.simpleName
            )
        }
    }

}
