package app.booking.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.payment.SpecialInstructionListener
import app.databinding.FilterSheetBinding
import app.viewmodel.SpecialInstructionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse
import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import app.viewmodel.updateSpecialInstructions
import kotlinx.coroutines.launch

/**
 * Bottom sheet for the special instructions.
 */
class SpecialInstructionsSheet : BottomSheetDialogFragment() {

    /**
     * The layout is inflated from special_instructions but bound through this binding type, so
     * both must declare the same views.
     */
    lateinit var binding: FilterSheetBinding
    private lateinit var specialInstructionListener: SpecialInstructionListener
    var pendingListener: SpecialInstructionListener? = null
    lateinit var viewModel: SpecialInstructionsViewModel
    // The chosen occasion (requestCode) and joined-by (flags) ids; -1 is none chosen, which sends an empty list.
    var requestCode = -1
    var instructionText : String? = null

    var flags: Int = -1

    var instructionId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.special_instructions, container, false
        )

        binding.apply {

            // Enabling single selection in groups.
            categoryGroup.isSingleSelection = true
            sortGroup.isSingleSelection = true
            applyButton.setOnClickListener { dismiss() }
        }
        viewModel = ViewModelProvider(this)[SpecialInstructionsViewModel::class.java]
        binding.setListener()
        dialog?.setOnShowListener(BottomSheetShowListener(1))
        // Counts as offline when there is no context, no active network, or the network is not
        // connected.
        val isConnected = context?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } ?: false
        if (isConnected) {
            viewModel.instructions?.let {
                it.observe(this, ChangeObserver(CelebrationChipsHandler(this)))
            }
        } else {
            // The fragment's view is not yet attached while onCreateView runs, so the snackbar
            // waits until the sheet's view is attached.
            binding.root.post {
                context?.getString(R.string.network_not_available)?.let { it1 ->
                    Snackbar.make(
                        binding.root, it1, Snackbar
                            .LENGTH_LONG
                    ).show()
                }
            }
        }
        // This replaces the dismiss-only listener set above: a tap sends the update, and its answer
        // closes the sheet (closing first would clear the view model and cancel the request).
        binding.applyButton.setOnClickListener{
            // A null text is sent as an empty string, so the view model never receives null
            // instructions.
            if(instructionText==null){
                instructionText=""
            }
            // The view model sends one request: the booking (instructionText), the chosen occasion
            // (requestCode) and joined-by (flags) ids, -1 meaning none, and the typed note.
            val request = SpecialInstructionUpdateRequest(
                instructionText,
                if (requestCode > -1) listOf(requestCode) else listOf(),
                if (flags > -1) listOf(flags) else listOf(),
                binding.searchInput.text.toString()
            )
            viewModel.scope.launch { viewModel.updateSpecialInstructions(request) }
        }

        // Any non-null response dismisses the sheet and reports instructionId to the
        // listener; null responses are ignored.
        viewModel.updateResponse?.observe(this,
            androidx.lifecycle.Observer<SpecialInstructionUpdateResponse?> {
                it?.let {
                    dismiss()
                    specialInstructionListener.onInstructionUpdated(instructionId)
                }
            })
        // pendingListener must be set before the sheet is shown; a null value throws here when the
        // view is created, after the observers are registered.
        specialInstructionListener = pendingListener!!

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(MainApplication.appContext()
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = activity as AppCompatActivity
        val sheet = binding?.scrollView
            ?.layoutParams

        val displayMetrics = DisplayMetrics()


        context.windowManager
            .defaultDisplay.getMetrics(displayMetrics)

        // The scroll area takes 80% of the screen height, e.g. 1920 px gives 1536 px.
        sheet?.height = (displayMetrics.heightPixels * 0.8).toInt()

        // Reassigning the params makes the changed height take effect.
        binding?.scrollView
            ?.layoutParams = sheet

    }
}
