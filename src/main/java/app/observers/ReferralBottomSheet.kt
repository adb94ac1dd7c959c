package app.observers

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapters.ReferralViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentReferAndEarnBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication

/**
 * A fragment to display the Referral details in a bottom sheet dialog.
 * The referral content is drawn with Jetpack Compose.
 */
class ReferralBottomSheet : BottomSheetDialogFragment() {

    // Binding for the fragment's layout
    lateinit var binding: FragmentReferAndEarnBottomSheetBinding
    // ViewModel to handle business logic
    lateinit var viewModel: ReferralViewModel
    // Dialog to show a progress indicator
    lateinit var mProgressBar: Dialog

    /**
     * Inflates the layout and initializes the fragment.
     *
     * @param inflater The LayoutInflater object to inflate views.
     * @param container The parent view that the view will be attached to.
     * @param savedInstanceState The saved instance state from the previous launch of this fragment.
     * @return The inflated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refer_and_earn_bottom_sheet, container, false)

        // Initialize the progress dialog
        mProgressBar = Dialog(requireContext()).apply {
            val inflater = LayoutInflater.from(requireContext())
            val layout = inflater.inflate(R.layout.custom_progress_dialog, null)
            setContentView(layout)
            // Back press and outside touches cannot close it. Only this fragment's own calls hide
            // or dismiss it.
            setCancelable(false)
            // A transparent background leaves only the custom layout visible, not the default
            // dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog window does not interact with the soft keyboard.
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }

        // Initialize the ViewModel
        viewModel = ViewModelProvider(this)[ReferralViewModel::class.java]
        // Observe the referral data from the ViewModel
        viewModel.referralResult.observe(this, Observer {
            // A null result means the data is not ready, so the progress dialog is shown. A
            // non-null result sets content only when the flag below is on.
            it?.let { result ->
                // Data is available, so the progress dialog is hidden
                mProgressBar.hide()
                // Read the feature flag from the default shared preferences
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                if (sharedPreferences != null) {
                    // The flag defaults to false, so the Compose content is set only when the key
                    // exists and is true.
                    val isReferralFeatureEnabled = sharedPreferences!!.getBoolean(
                        "referral_feature_flag",
                        false
                    );
                    if (isReferralFeatureEnabled) {
                        val composeView = binding.composeView
                        // Set the Compose content for the UI
                        composeView.setContent {
                            BarbequeNationTheme {
                                ReferralComposable(this, result)
                            }
                        }
                    }
                };
            } ?: run {
                // Show progress dialog if data is not available
                mProgressBar.show()
            }
        })

        // Close the sheet once the view model reports true
        viewModel.loginRequired.observe(this) {
            // Only true closes the sheet. False leaves it open.
            if (it!!) {
                // Hide progress and dismiss the fragment
                mProgressBar.dismiss()
                dismiss()
            }
        }

        // Show progress dialog initially
        mProgressBar.show()
        // Set the background color of the root view
        binding.root.setBackgroundColor(
            requireContext().getColor(R.color.outlet_black_transparent_color)
        )
        return binding.root

    }

    /**
     * Dismisses the progress dialog when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is tied to this view's lifetime, so it is dismissed along with the view.
        mProgressBar.dismiss()
    }


    /**
     * Sets the bottom sheet's peek height to 2000 px once the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. It runs in
        // onStart, after the dialog exists.
        val sheetDialog = dialog as BottomSheetDialog
        val drawer = sheetDialog.behavior
        drawer.peekHeight = 2000
    }

    /**
     * Hides the progress dialog when the dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // This only hides the dialog, which keeps it reusable. onDestroyView dismisses it for
        // good.
        mProgressBar.hide()
        super.onDismiss(dialog)
    }
}
