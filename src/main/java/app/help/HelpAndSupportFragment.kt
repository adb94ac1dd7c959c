/*
 * Shows a help screen with FAQ tag chips, a question-and-answer list, a card for the first
 * upcoming booking and contact links. onCreateView inflates the binding, then onActivityCreated
 * shows a progress dialog, gets both view models, wires the click listeners and observes three
 * LiveData streams. The full FAQ response builds the chips and caches its questions in qaItems.
 * Tapping a chip goes through setTagSelected and loadFaqs, which either requests that tag's
 * questions, whose reply comes back through helpAndSupportById into showFaqs, or shows the cached
 * list again. The binding and viewModel must be set before any of these methods run.
 */
package app.help

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.ScreenHelpers
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.datastore.preferences.protobuf.FirebaseEvents
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.activity.ActivityHelper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Booking
import com.telsanor.barbeque.model.HelpAndSupport
import com.telsanor.barbeque.model.HelpAndSupportByIdRequest
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse
import com.telsanor.barbeque.model.HelpAndSupportQA
import com.telsanor.barbeque.model.HomeUpcomingBookings
import app.databinding.ChipListBinding
import app.ui.coupons.VoucherClickListener
import com.telsanor.barbeque.activity.helpsupport.HelpAndSupportAdapter
import app.viewmodel.GetFaqListByIdCoroutine
import app.viewmodel.HelpViewModel
import app.viewmodel.LandingViewModel
import text.CoroutineLauncher

class HelpAndSupportFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onActivityCreated; calling loadFaqs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HelpViewModel
    lateinit var upcomingReservationViewModel: LandingViewModel
    /**
     * Cache of every question from the full FAQ response, reused when a tag is deselected so no
     * new request is made.
     */
    val qaItems = ArrayList<HelpAndSupportQA>()

    /**
     * Backing list of the adapter built in showFaqs; it is cleared and refilled on each call.
     */
    val filteredQaItems = ArrayList<HelpAndSupportQA>()
    var query = ""
    var selectedId: String? = ""
    lateinit var mProgressBar: Dialog

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * The result is not returned here: it arrives later through the helpAndSupportById observer.
     * The ids come from splitting on commas, so "4,7" becomes ["4", "7"] and an empty string
     * becomes a single empty id.
     */
    fun loadFaqs(queryStr: String, isAll: Boolean) {
        if (isAll) {
                val ids = queryStr.split(",")
                val request = HelpAndSupportByIdRequest(ids)
                CoroutineLauncher.launch(
                    viewModel.scope, null, null,
                    GetFaqListByIdCoroutine(viewModel, request, null), 3
                )
        } else {
            // Show the cached questions again
            showFaqs(qaItems)
        }

    }
    /** A tapped FAQ tag: selecting it loads that tag's questions, deselecting shows all again. */
    fun setTagSelected(tagId: String?, selected: Boolean) {
        // A null tag id becomes "", so selecting such a chip sends a request with one empty id.
        loadFaqs(tagId ?: "", selected)
    }

    /**
     * Copies the list before building a new adapter, and shows titleText only when there are no
     * questions.
     */
    fun  showFaqs(response: List<HelpAndSupportQA>)
    {
        filteredQaItems.clear()
        filteredQaItems.addAll(response)
        binding.listView.adapter =
            HelpAndSupportAdapter(context, filteredQaItems, binding.listView, binding.footerLayout)
        if (response.isNotEmpty()) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * Relies on binding already set by onCreateView, and on the host being LandingActivity, since
     * the casts throw ClassCastException otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideNameLayout()
        val eventCode = ActivityHelper.getString(R.string.event_code_hs01)
        val eventName = ActivityHelper.getString(R.string.event_name_hs01)
        val eventValue = ActivityHelper.getString(R.string.event_name_hs01)
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
        Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
        val context = requireContext()
        // The progress dialog is shown before the data arrives and is hidden by the first emission
        // of helpAndSupport.
        val dialog = Dialog(context)
        ScreenHelpers.styleDialogWindow(
            0,
            com.google.android.gms.internal.auth.DialogHelpers.setContentAndGetWindow(context, R.layout.custom_progress_dialog, null, dialog, false),
            dialog, 131072, 131072
        )
        mProgressBar = dialog
        dialog.show()
        binding.listView.layoutManager = LinearLayoutManager(getContext())

        // Scoped to this fragment, so both view models live as long as the fragment does.
        viewModel = ViewModelProvider(this).get(HelpViewModel::class.java)
        upcomingReservationViewModel = ViewModelProvider(this).get(LandingViewModel::class.java)
        binding.chipContainer.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.includedBinding.contactNo.setOnClickListener(this)
        binding.includedBinding.emailId.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        // With the safe call, if helpAndSupport is null no observer is registered and the progress
        // dialog stays on screen.
        viewModel.helpAndSupport?.observe(viewLifecycleOwner, Observer {
            val data = it as HelpAndSupport?
            mProgressBar.hide()
            if (data?.tags != null) {
                for ((index, value) in data.tags.withIndex()) {
                    // Inflated with attachToRoot false and then added by addView; each chip id is
                    // its index, so three tags give ids 0, 1 and 2.
                    val chip = layoutInflater
                        .inflate(
                            R.layout.chip_custom_faq,
                            binding.chipGroup, false
                        ) as Chip
                    chip.text = value.tag_name
                    chip.id = index
                    chip.setOnClickListener(VoucherClickListener(2, this, value))
                    binding.chipGroup.addView(chip)
                }

                // The cache is replaced only when the new qa list is non-empty; an empty list
                // keeps the previous questions.
                if (data.qa.isNotEmpty()) {
                    // Cache all Question
                    qaItems.clear()
                    for (qa in data.qa) {
                        qaItems.add(HelpAndSupportQA(qa.Q, qa.A))
                    }
                }

                // This adapter is built on qaItems itself, not on filteredQaItems, so the list
                // shows the cache directly.
                binding.listView.adapter =
                    HelpAndSupportAdapter(context, qaItems, binding.listView, binding.footerLayout)
            }


        })

        // The card is shown only for a non-empty booking list, and it shows the booking id at
        // DEFAULT_INDEX (0).
        upcomingReservationViewModel.upcomingBookings?.observe(viewLifecycleOwner, Observer {
            val data = it as HomeUpcomingBookings?
            if (data?.bookings != null && data.bookings.isNotEmpty()) {
                val filteredData = data.bookings as MutableList<Booking>
                if (filteredData.isNotEmpty()) {
                    val booking = filteredData[DEFAULT_INDEX]
                    binding.subtitleText.text = booking.bookingId
                    binding.cardView.visibility = View.VISIBLE
                } else {
                    binding.cardView.visibility = View.GONE
                }
            } else {
                binding.cardView.visibility = View.GONE
            }
        })
        // A null response is ignored, while a null or empty qa list clears the list and shows
        // titleText.
        viewModel.helpAndSupportById?.observe(viewLifecycleOwner, Observer {
            val response = it as HelpAndSupportByIdResponse?
            response?.let {
                if (it.qa.isNullOrEmpty()) {
                    filteredQaItems.clear()
                    // Passing filteredQaItems to showFaqs works here only because it was just
                    // cleared, so its clear and addAll leave it empty.
                    showFaqs(filteredQaItems)
                }
                else{
                    showFaqs(it.qa)
                }
            }
        })

    }


    /**
     * Dispatches on the id of the clicked view; ids with no branch do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.contactUsLyt -> {
                // Toggle the contact-us links
                val eventCode = ActivityHelper.getString(R.string.event_code_hs04)
                val eventName = ActivityHelper.getString(R.string.event_name_hs04)
                val eventValue = ActivityHelper.getString(R.string.event_name_hs04)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                // Each click toggles the footer between visible and gone.
                if (binding.footerLayout.visibility == View.VISIBLE) {
                    binding.footerLayout.visibility = View.GONE
                } else {
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }
            R.id.contactNo -> {
                val eventCode = ActivityHelper.getString(R.string.event_code_hs04a)
                val eventName = ActivityHelper.getString(R.string.event_name_hs04a)
                val eventValue = ActivityHelper.getString(R.string.event_name_hs04a)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+910000000000")
                // postValue delivers later on the main thread, and the observer removes itself on
                // its first onChanged, so each click starts the dialer at most once.
                viewModel.intentResult.postValue(callIntent)
                viewModel.intentResult.observe(this, object : Observer<Intent?> {
                    override fun onChanged(intent: Intent?) {
                        viewModel.intentResult.removeObserver(this)
                        intent?.let { startActivity(it) }
                    }
                }
                )

                binding.footerLayout.visibility = View.GONE
            }
            R.id.emailId -> {
                val eventCode = ActivityHelper.getString(R.string.event_code_hs04b)
                val eventName = ActivityHelper.getString(R.string.event_name_hs04b)
                val eventValue = ActivityHelper.getString(R.string.event_name_hs04b)
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue)
                Log.d("FIREBASE_EVENTS", "setEvent: $eventValue")

                val intent = Intent(Intent.ACTION_SEND)
                intent.data = Uri.parse(getString(R.string.mail_to))
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.customer_care_email)))
                // Any exception from launching the chooser is caught and its message shown as a
                // long toast instead of crashing.
                try {
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.choose_email_client)
                        )
                    )
                } catch (ex: Exception) {
                    Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show();
                }
                binding.footerLayout.visibility = View.GONE
            }
            R.id.contactUsRootLyt -> {
                binding.footerLayout.visibility = View.GONE
            }
            R.id.helpSupportBackBtn -> {
                (activity as LandingActivity).onBackPressed()
            }

        }

    }

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is created.
     */
    lateinit var binding: ChipListBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_and_support, container, false)
        return binding.root
    }

    /**
     * Reports the screen name on every resume; nothing is reported when the fragment has no
     * activity.
     */
    override fun onResume() {
        super.onResume()

        activity?.let { it ->
            val screenName = getString(R.string.firebabse_help_support_screen_name)
            val className = HelpAndSupportFragment::class.java.simpleName
            MainApplication.firebaseAnalytics.setCurrentScreen(it, screenName, className)
        }
    }
}
