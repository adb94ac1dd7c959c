/*
 * Shows the enquiry form, fills its name, phone and email inputs from the stored user profile and
 * mirrors each input into a state flow of the view model, whose isSubmitEnabled flow sets the
 * submit button's enabled state. The picked date is formatted in UTC and written back to the view
 * model. The server's reply is shown as a toast and closes the screen on success. The view model
 * is only assigned in onViewCreated, so showDate and the date callback need that to have run
 * first.
 */
package app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listeners.ClickDispatcher3
import app.phone.input.DispatchClickListener
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.telsanor.barbeque.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import observers.UserSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Bulk or event order enquiry, opened from the delivery home card: the guest's details (filled
 * from the profile), a delivery date from a picker and a note; submit sends the enquiry.
 */
class BulkEnquiryFragment : Fragment() {

    lateinit var binding: app.databinding.FragmentBulkEnquiryBinding
    lateinit var viewModel: BulkEnquiryViewModel
    var themeOverridden = false

    /** Takes the date picked in the date dialog (ClickDispatcher3 kind 4). */
    class OnDateSelected(private val fragment: BulkEnquiryFragment) : MaterialPickerOnPositiveButtonClickListener<Long> {
        override fun onPositiveButtonClick(selection: Long?) {
            if (selection != null) {
                // A null selection leaves the stored date and the shown text as they were.
                fragment.viewModel.dateMillis.value = selection
                fragment.showDate(selection)
            }
        }
    }

    /** Shows the wished delivery date; the enquiry sends it as its delivery date. */
    fun showDate(millis: Long) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Material date picker selections are midnight UTC in milliseconds; formatting in UTC
        // keeps the shown day from moving back by one in zones behind UTC.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val text = format.format(Date(millis))
        viewModel.guests.value = text
        // Before the view exists, or when the layout has no txtinputDate view, only the view model
        // gets the text.
        view?.findViewById<TextView>(R.id.txtinputDate)?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_enquiry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so stored values outlive a destroyed and
        // rebuilt view; the date restore below depends on that.
        viewModel = ViewModelProvider(this)[BulkEnquiryViewModel::class.java]
        binding.lifecycleOwner = viewLifecycleOwner
        val profile = UserSession.getUserProfile()
        bindInput(view.findViewById(R.id.editTextName), viewModel.name, profile?.name)
        bindInput(view.findViewById(R.id.editTextNumber), viewModel.phone, profile?.mobile_number?.toString())
        bindInput(view.findViewById(R.id.editTextEmail), viewModel.email, profile?.email)
        bindInput(view.findViewById(R.id.editTextComments), viewModel.notes, null)
        binding.subLocalityLabel.text = profile?.name
        binding.locationLabel.text = profile?.email
        binding.saveLocationLabel.text = profile?.mobile_number?.toString()
        binding.separator.setOnClickListener(ClickDispatcher2(this, 2))
        // A date already held in the view model is shown again on a rebuilt view; with none, the
        // field keeps its layout text.
        viewModel.dateMillis.value?.let { showDate(it) }
        view.findViewById<android.widget.CompoundButton>(R.id.termsCheckBox)?.setOnCheckedChangeListener { _, checked ->
            viewModel.termsAccepted.value = checked
        }
        view.findViewById<View>(R.id.txtinputDate)?.setOnClickListener(ClickDispatcher3(this, 4))
        view.findViewById<View>(R.id.btnSubmit)?.setOnClickListener(ClickHandler(this, 5))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle's scope, so it stops when the view is
            // destroyed and never touches a stale view.
            viewModel.isSubmitEnabled.collect { view.findViewById<View>(R.id.btnSubmit)?.isEnabled = it }
        }
        view.findViewById<View>(R.id.imgback)?.setOnClickListener(DispatchClickListener(this, 4))
        viewModel.updateResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()
                // Only a message type of "success", in any letter case, closes the screen; any
                // other reply just shows its message.
                if (response.message_type.equals("success", ignoreCase = true)) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun bindInput(input: EditText?, target: MutableStateFlow<String>, initial: String?) {
        // A missing input leaves the target flow unchanged, so it keeps its earlier value.
        if (input == null) return
        if (!initial.isNullOrEmpty()) input.setText(initial)
        // The flow is set at once, before any typing, so prefilled text counts toward the submit
        // check; the listener added next covers later edits, and a null editable becomes an empty
        // string.
        target.value = input.text.toString()
        input.doAfterTextChanged { target.value = it?.toString() ?: "" }
    }
}
