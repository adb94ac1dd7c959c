/*
 * A bottom-sheet dialog that collects a star rating for a booking and then branches. Ratings of
 * three or less slide in a list of reasons to choose from before submitting. Higher ratings submit
 * at once and then either close the sheet or invite the user to rate the app on the Play Store. It
 * also hosts a pager of common feedback questions, stepped through with Next/Done. Lists arrive
 * from FeedbackViewModel LiveData observed in onCreateView, and feedbackSubmit sends the rating,
 * qid and bookingId fields together.
 */
package com.telsanor.barbeque.activity.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CommonFeedbackQuestion
import com.telsanor.barbeque.model.FeedbackReason
import com.telsanor.barbeque.sharedcode.SystemSharedPreference
import com.telsanor.barbeque.util.helpers.RecyclerTouchListener
import com.telsanor.barbeque.viewmodel.FeedbackViewModel

class FeedbackBottomSheet : BottomSheetDialogFragment(), RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    private lateinit var feedbackViewModel: FeedbackViewModel
    private var feedbackRatingLayout: View? = null
    private var feedbackLowRatingLayout: View? = null
    private var feedbackRateOnPlaystoreLayout: View? = null
    private var reasonList = ArrayList<FeedbackReason>()
    private var commonFeedbackQuestionList = ArrayList<CommonFeedbackQuestion>()
    private var commonFeedbackViewPagerAdapter: CommonFeedbackViewPagerAdapter? = null
    private var feedbackReasonAdapter: FeedbackReasonAdapter? = null
    private lateinit var systemSharedPreference: SystemSharedPreference
    /**
     * The last rating in whole stars, cut from the float the RatingBar reports. It is 0 until the
     * user rates.
     */
    private var rating: Int = 0
    /**
     * The qid of the tapped reason. It stays null on the high-rating path because no reason is
     * picked there.
     */
    private var qid: Int? = null
    private var bookingId: String? = ""
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var feedbackReason: RecyclerView? = null
    private var commonFeedbackLayout: View? = null
    private var commonFeedbackViewPager: ViewPager? = null
    private var commonFeedbackSkip: TextView? = null
    private var commonFeedbackNextOrDone: TextView? = null
    /**
     * The fragment must be attached here, because the !! throws if context is null. The preference
     * wrapper stores the Play Store flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        systemSharedPreference = context?.let {
            SystemSharedPreference(it)
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.feedback_layout, container, false)
        // A missing "BookingId" argument leaves the empty string, which is then sent with the
        // feedback.
        arguments?.let {
            bookingId = it.getString("BookingId", "")
        }
        // Scoped to this fragment. It must exist before the observe calls below, since they read
        // its LiveData.
        feedbackViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        feedbackRatingLayout = view.findViewById(R.id.feedback_rating_layout)
        feedbackLowRatingLayout = view.findViewById(R.id.feedback_low_rating_layout)
        feedbackRateOnPlaystoreLayout = view.findViewById(R.id.feedback_rate_on_playstore_layout)
        commonFeedbackLayout = view.findViewById(R.id.common_feedback_layout)
        commonFeedbackViewPager = commonFeedbackLayout?.findViewById(R.id.common_feedback_view_pager)
        commonFeedbackSkip = commonFeedbackLayout?.findViewById(R.id.skipFeedback)
        commonFeedbackNextOrDone = commonFeedbackLayout?.findViewById(R.id.next_done_btn)

        // Observers are registered before the adapters exist. Each adapter starts with the current
        // list, and later emissions reach it through updateData.
        getFeedbackQuestionList()

        commonFeedbackViewPagerAdapter = CommonFeedbackViewPagerAdapter(commonFeedbackQuestionList)
        commonFeedbackViewPager?.adapter = commonFeedbackViewPagerAdapter
        // The fake drag is never ended, and ViewPager ignores real touches while one is in
        // progress. So pages change only through the Next button below.
        commonFeedbackViewPager?.beginFakeDrag()

        commonFeedbackSkip?.setOnClickListener {
            dismiss()
        }
        // With 3 questions the pager starts at 0. Next moves it to 1, then to 2, which equals size
        // - 1, so the label turns to Done. The next tap sees Done and dismisses.
        commonFeedbackNextOrDone?.setOnClickListener {
            if (commonFeedbackNextOrDone?.text == getString(R.string.done)) {
                dismiss()
            } else {
                commonFeedbackViewPager?.currentItem = commonFeedbackViewPager?.currentItem!! + 1
            }
            if (commonFeedbackViewPager?.currentItem!! == commonFeedbackQuestionList.size - 1) {
                commonFeedbackNextOrDone?.text = getString(R.string.done)
            }
        }
        // The reasons RecyclerView sits inside the low-rating layout, so it is found through that
        // layout.
        feedbackReason = view.findViewById<View>(R.id.feedback_low_rating_layout).findViewById(R.id.feedback_reason)
        val ratingBar = feedbackRatingLayout!!.findViewById<RatingBar>(R.id.ratingBar)
        ratingBar.onRatingBarChangeListener = this
        feedbackRatingLayout!!.findViewById<TextView>(R.id.skipFeedback).setOnClickListener(this)
        feedbackLowRatingLayout!!.findViewById<AppCompatButton>(R.id.feedback_reason_submit).setOnClickListener(this)
        feedbackRateOnPlaystoreLayout!!.findViewById<AppCompatButton>(R.id.feedback_okay).setOnClickListener(this)
        feedbackRateOnPlaystoreLayout!!.findViewById<AppCompatButton>(R.id.feedback_not_now).setOnClickListener(this)

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(MainApplication.appContext, LinearLayoutManager.VERTICAL, false)
        feedbackReason?.layoutManager = mLayoutManager

        getReasonList()
        feedbackReasonAdapter = FeedbackReasonAdapter(reasonList)
        feedbackReason?.adapter = feedbackReasonAdapter

        // A tap shows the submit button, marks only the tapped reason as selected, and records its
        // qid. Because reasonList is read at tap time, positions match the list the adapter was
        // last given.
        feedbackReason?.let { feedbackReason ->
            feedbackReason.addOnItemTouchListener(RecyclerTouchListener(MainApplication.appContext, feedbackReason, object : RecyclerTouchListener.ClickListener {
                override fun onClick(view: View, position: Int) {
                    feedbackLowRatingLayout?.findViewById<AppCompatButton>(R.id.feedback_reason_submit)?.visibility = View.VISIBLE
                    for (i in reasonList.indices) {
                        reasonList[i].selected = position == i
                    }
                    feedbackReasonAdapter?.notifyDataSetChanged()
                    qid = reasonList[position].qid!!
                }

                override fun onLongClick(view: View?, position: Int) {}
            }))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.appContext)
        activity?.let {
            firebaseAnalytics.setCurrentScreen(it, getString(R.string.firebabse_feedback_screen_name), FeedbackBottomSheet::class.java.simpleName)
        }
    }

    /**
     * After a 250 ms delay the rating layout is hidden and the rating decides which layout comes
     * next. The check uses the raw float, so 3.0 opens the reason list and 4.0 submits at once.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        Handler().postDelayed({
            feedbackRatingLayout?.visibility = View.GONE
            this.rating = rating.toInt()
            if (rating <= 3) {
                feedbackLowRatingLayout?.visibility = View.VISIBLE
                feedbackLowRatingLayout?.animation = (AnimationUtils.loadAnimation(activity, R.anim.slide_in_right))
            } else {
                feedbackSubmit()
                // Once the user has accepted the Play Store prompt, later high ratings just close
                // the sheet.
                if (systemSharedPreference.getPlayStoreChecked("google_play_store_checked", false)) {
                    dismiss()
                } else {
                    feedbackRateOnPlaystoreLayout?.visibility = View.VISIBLE
                    feedbackRateOnPlaystoreLayout?.animation = (AnimationUtils.loadAnimation(activity, R.anim.slide_in_right))
                }
            }
        }, 250)
    }

    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.skipFeedback -> {
                dismiss()
            }
            R.id.feedback_not_now -> {
                dismiss()
            }
            // Sets the flag before leaving, so the prompt is not offered again. It then opens a
            // view intent for the store link resource with this app's package name appended.
            R.id.feedback_okay -> {
                systemSharedPreference.setPlayStoreChecked("google_play_store_checked", true)
                val playStoreLink = getString(R.string.play_store_link) + MainApplication.appContext.packageName
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(playStoreLink)
                startActivity(i)
                dismiss()
            }
            // Sends the low rating together with the qid picked from the reason list. The button
            // only becomes visible after a reason is tapped.
            R.id.feedback_reason_submit -> {
                feedbackSubmit()
            }
        }
    }

    /**
     * Each call asks the ViewModel to send the feedback and then observes its response with this
     * fragment as owner. A toast shows the response text unless it equals the server error string.
     */
    private fun feedbackSubmit() {
        feedbackViewModel.updateFeedbackData(rating, qid, bookingId ?: "")
        feedbackViewModel.feedbackSubmitResponse.observe(this, {
            if (it != getString(R.string.server_error_promotions))
                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            // Only low ratings close the sheet here. For high ratings, onRatingChanged already
            // decides whether to dismiss or show the Play Store layout.
            if (rating <= 3) {
                dismiss()
            }
        })
    }

    /**
     * The dialog is built with the theme returned here, which takes the place of the one given to
     * setStyle in onCreate.
     */
    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Each emission replaces reasonList with a fresh copy and hands it to the adapter. The
     * selection flags set by taps live in the items of that copy.
     */
    private fun getReasonList() {
        feedbackViewModel.feedbackReasonList.observe(this, {
            it?.let {
                reasonList = ArrayList(it)
                feedbackReasonAdapter?.updateData(reasonList)
            }
        })
    }

    /**
     * Replaces the question list with each emission and refreshes the pager, whose Next/Done check
     * compares against this list's size.
     */
    private fun getFeedbackQuestionList() {
        feedbackViewModel.commonFeedbackQuestionList.observe(this, {
            commonFeedbackQuestionList = it
            commonFeedbackViewPagerAdapter?.updateData(commonFeedbackQuestionList)
        })
    }
}
