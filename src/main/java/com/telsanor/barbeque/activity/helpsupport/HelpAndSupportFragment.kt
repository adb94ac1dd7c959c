/*
 * Shows the help screen: an FAQ list, tag chips that filter it, a card for the next booking, and a
 * contact panel with phone and email links. onActivityCreated sets up the views and three LiveData
 * observers. Help data fills faqList and builds one chip per tag. A chip click either asks
 * HelpAndSupportViewModel for questions under that tag, which come back through the FAQ-by-id
 * observer, or shows faqList again when the selected chip is clicked twice. faqFilterId holds the
 * selected tag. The panel linearContactUsLinksLyt opens and closes from contactUsLyt, and most
 * other actions hide it.
 */
package com.telsanor.barbeque.activity.helpsupport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.Booking
import com.telsanor.barbeque.model.HelpAndSupportQA
import com.telsanor.barbeque.model.HelpSupportTags
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.HelpAndSupportViewModel
import com.telsanor.barbeque.viewmodel.LandingViewModel

/**
 * Acts as the click listener for five views, and onClick picks the action by view id. The casts to
 * LandingActivity mean it only runs inside that activity.
 */
class HelpAndSupportFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: HelpAndSupportViewModel
    private lateinit var upcomingReservationViewModel: LandingViewModel
    /**
     * The full question list, rebuilt from scratch on each help-data emission. It is shown again
     * when a selected tag is deselected.
     */
    private val faqList = ArrayList<HelpAndSupportQA>()
    /**
     * Backing list for the adapter while a tag filter is shown. It is reused, so each call to
     * generateFilteredList clears and refills it.
     */
    private val filteredFAQList = ArrayList<HelpAndSupportQA>()
    /**
     * Stores the selected tag's name. The code shown only writes it and never reads it.
     */
    private var faqFilter: String = ""
    /**
     * Id of the selected tag, or empty when none is selected. A chip click compares against it to
     * decide between filtering and deselecting.
     */
    private var faqFilterId = ""


    companion object {
        fun newInstance() = HelpAndSupportFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_help_and_support, container, false)
    }


    /**
     * Both view models are scoped to this fragment. Only the help-data observer is tied to
     * viewLifecycleOwner; the other two use the fragment itself as owner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as LandingActivity).hideNameLayout()
        // The layout manager is set once here, while each list refresh below only swaps the
        // adapter.
        requireView().findViewById<RecyclerView>(R.id.faq_list).layoutManager = LinearLayoutManager(context)
        viewModel = ViewModelProvider(this).get(HelpAndSupportViewModel::class.java)
        upcomingReservationViewModel = ViewModelProvider(this).get(LandingViewModel::class.java)
        requireView().findViewById<LinearLayout>(R.id.contactUsLyt).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.contactUsRootLyt).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.contactNo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.emailId).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.helpSupportBackBtn).setOnClickListener(this)

        // faqList is cleared on each emission before entries are appended, so a repeat emission
        // does not add the same questions again.
        viewModel.getHelpAndSupportData()?.observe(viewLifecycleOwner, Observer {
            it?.let {
                faqList.clear()
                if (it.tags.isNotEmpty()) {
                    createTagsListView(it.tags)
                }
                if (it.qa.isNotEmpty()) {
                    createFAQListView(it.qa)
                }
                // A new adapter wraps faqList on every emission. The contact panel is passed to it
                // along with the list.
                requireView().findViewById<RecyclerView>(R.id.faq_list).adapter =
                    HelpAndSupportAdapter(context, faqList, requireView().findViewById<RecyclerView>(R.id.faq_list), requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt))
            }
        })

        // A null emission hides the reservation card. A non-null one goes to
        // getUpcomingReservationData, which decides the card's visibility.
        upcomingReservationViewModel.getUpcomingReservationData()?.observe(this, Observer {
            it?.let {
                getUpcomingReservationData(it.bookings as MutableList<Booking>)
            } ?: kotlin.run {
                requireView().findViewById<CardView>(R.id.upcoming_reservationing).visibility = View.GONE
            }
        })

        // A null or empty qa clears filteredFAQList and then passes that same list on.
        // generateFilteredList clears it again before copying, so the result is empty and "no
        // records" is shown.
        viewModel.getHelpAndSupportFAQByIdData()?.observe(this, Observer {
            it?.let {
                if (it.qa!=null && it.qa.isNotEmpty()) {
                    generateFilteredList(it.qa)
                } else {
                    filteredFAQList.clear()
                    generateFilteredList(filteredFAQList)
                }
            }
        })
        (activity as Activity).findViewById<View>(R.id.homeNameLayout).visibility = View.VISIBLE
    }


    /**
     * Only the first booking's id is shown. For example, with two bookings, only
     * bookings[0].bookingId appears. An empty list hides the card.
     */
    private fun getUpcomingReservationData(upcomingReservationList: List<Booking>) {
        if (upcomingReservationList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.upcomingBookingId).text = upcomingReservationList[0].bookingId
            requireView().findViewById<CardView>(R.id.upcoming_reservationing).visibility = View.VISIBLE
        } else {
            requireView().findViewById<CardView>(R.id.upcoming_reservationing).visibility = View.GONE
        }
    }

    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction()
        transaction.func()
        transaction.commit()
    }

    /**
     * Appends a new HelpAndSupportQA built from each item's q and a, so faqList holds copies and
     * not the emitted objects.
     */
    private fun createFAQListView(qa: List<HelpAndSupportQA>) {
        for (it in qa) {
            faqList.add(HelpAndSupportQA(it.q, it.a))
        }
    }

    /**
     * Chip ids are the list positions 0..n-1. The tag's own id is captured in the click listener
     * and not stored on the view.
     */
    private fun createTagsListView(tags: List<HelpSupportTags>) {
        tags.forEachIndexed { index, tag ->
            val chip = layoutInflater.inflate(R.layout.chip_custom_faq, requireView().findViewById<ChipGroup>(R.id.chipGroupCelebrating), false) as Chip
            chip.text = tag.tag_name
            chip.id = index
            chip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Example: with no chip selected, clicking tag id "7" stores "7" and requests
                    // the server list. Clicking "7" again restores faqList and clears the
                    // selection. Clicking "9" while "7" is selected switches directly to "9".
                    if (faqFilterId == tag.id) {
                        fetchFAQByIdList(tag.id, false)
                        faqFilterId = ""
                    } else {
                        faqFilter = tag.tag_name
                        faqFilterId = tag.id
                        fetchFAQByIdList(tag.id, true)
                    }
                    requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.GONE
                }
            })
            requireView().findViewById<ChipGroup>(R.id.chipFAQGroup).addView(chip)
        }
    }

    /**
     * The server path returns nothing here. Its result arrives later through the
     * getHelpAndSupportFAQByIdData observer. The local path renders faqList right away.
     */
    private fun fetchFAQByIdList(selectedFaqIdRequest: String, getDataFromServer: Boolean) {
        if (getDataFromServer) {
            viewModel.getFAQListById(listOf(selectedFaqIdRequest))
        } else {
            generateFilteredList(faqList)
        }

    }

    /**
     * The clear runs before addAll, so passing filteredFAQList itself leaves it empty. The
     * empty-result branch of the FAQ-by-id observer relies on this.
     */
    private fun generateFilteredList(filteredList: List<HelpAndSupportQA>) {
        filteredFAQList.clear()
        filteredFAQList.addAll(filteredList)
        requireView().findViewById<RecyclerView>(R.id.faq_list).adapter =
            HelpAndSupportAdapter(context, filteredFAQList, requireView().findViewById<RecyclerView>(R.id.faq_list), requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt))

        // The "no records" text shows exactly when the list passed in is empty.
        if (filteredList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.noRecordsFound).visibility=View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.noRecordsFound).visibility=View.VISIBLE
        }
    }

    /**
     * Opens a chooser for an email app, with the customer-care address as recipient. If starting
     * it throws, the exception message is shown as a long toast.
     */
    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse(getString(R.string.mail_to))
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.customer_care_email)))
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)))
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null view matches no branch and does nothing. Only the contact number and email branches
     * start another activity; the back button instead calls onBackPressed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contactNo -> {
                // The dial intent is not built here. The view model posts it to
                // openDialerWithNumberIntent, and the observer below starts it.
                viewModel.dialCustomerCare()
                // Earlier observers are removed before a new one is added, so only one can start
                // the dialer.
                viewModel.openDialerWithNumberIntent.removeObservers(this)
                viewModel.openDialerWithNumberIntent.observe(this, Observer {
                    startActivity(it)
                })
                requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.GONE
            }
            R.id.emailId -> {
                sendEmail()
                requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.GONE
            }
            R.id.contactUsLyt -> {
                // Toggles the contact links panel. Tapping anywhere else on contactUsRootLyt only
                // closes it.
                if (requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.VISIBLE
                }
            }
            R.id.contactUsRootLyt -> {
                requireView().findViewById<LinearLayout>(R.id.linearContactUsLinksLyt).visibility = View.GONE
            }
            R.id.helpSupportBackBtn -> {
                navigateBackToHomeScreen()
            }
        }
    }

    private fun navigateBackToHomeScreen() {
        (activity as LandingActivity).onBackPressed()
    }

    /**
     * Reports this screen to analytics on every resume, and only while the fragment is attached to
     * an activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(it as Activity, getString(R.string.firebabse_help_support_screen_name), HelpAndSupportFragment::class.java.simpleName)
        }
    }

}
