/*
 * Shows the detailed feedback form for one order after the user has picked a star rating. It loads
 * the branch, order id, transaction type and rating from the fragment arguments into a
 * RatingFeedbackDetailViewModel, asks that ViewModel to fetch the feedback questionnaire, and
 * draws the chosen stars. When the questionnaire arrives, each question set in the taste,
 * packaging and delivery sections is routed by its question type into one of the ViewModel's
 * update methods. Three section buttons then open and close their sections, using flags kept on
 * the ViewModel and the stored response. Submitting sends the suggestions text through the
 * ViewModel, and a reply whose message type is success moves the host LandingActivity on to the
 * success screen.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.RatingFeedbackDetailFragmentBinding
import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

/**
 * The setup code casts the host to LandingActivity without a check, so this fragment only works
 * inside that activity; the later navigation calls do check the type first.
 */
class RatingFeedbackDetailFragment : Fragment() {
    /**
     * Non-null view of _binding, usable from onCreateView onward; before that the !! throws
     * because _binding is still null.
     */
    private val binding get() = _binding!!
    /**
     * Holds the inflated layout binding, assigned in onCreateView; every view access below goes
     * through binding.
     */
    private var _binding: RatingFeedbackDetailFragmentBinding? = null

    /**
     * Blocking spinner built in onActivityCreated. It is shown before the questionnaire fetch and
     * before a submit, and cancelled when the matching response LiveData emits.
     */
    private lateinit var mProgressDialog: Dialog
    /**
     * Holds the order details, the fetched questionnaire, the open and closed flags of the three
     * section buttons, and the LiveData this fragment observes.
     */
    private lateinit var viewModel: RatingFeedbackDetailViewModel

    /**
     * Only inflates the layout and sets the keyboard mode; all wiring waits for onActivityCreated,
     * which needs the binding created here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = RatingFeedbackDetailFragmentBinding.inflate(inflater, container, false)
        // Makes the host window resize when the soft keyboard opens, so the form shrinks above the
        // keyboard and is not covered by it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return binding.root
    }

    /**
     * Does all setup once the host activity exists: it hides the landing chrome, loads the
     * arguments, starts the questionnaire request, draws the rating, then registers the observers
     * and click listeners. The arguments must be in the ViewModel before the request body is
     * built, because the body copies orderId and transactionType.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as LandingActivity).hideBottomNavigationView()
        (activity as LandingActivity).hideNameLayout()
        (activity as LandingActivity).removeTopBarFragment()

        // Created before any show() call below; the lateinit field would throw if a show came
        // first.
        mProgressDialog=CustomProgressDialog.progressDialog(requireContext())

        // Scoped to this fragment, so the same ViewModel instance comes back after a configuration
        // change and keeps its state, including the three section flags.
        viewModel = ViewModelProvider(this).get(RatingFeedbackDetailViewModel::class.java)

        // Reads the keys branch_name, order_id, transaction_type and rating_count. A missing int
        // key defaults to 0. With no bundle at all, the ViewModel keeps whatever defaults it has.
        if (arguments != null) {
            viewModel.branchName = arguments?.getString("branch_name", "")
            // The order id arrives as a String and is stored as an Int; later code turns it back
            // into text with toString() wherever it is passed on.
            viewModel.orderId = arguments?.getString("order_id", "")?.toInt()
            viewModel.transactionType = arguments?.getInt("transaction_type", 0)
            // ratingCount drives the icon family, the reason text lookup, the star images and the
            // 5-star rule in the packaging and delivery listeners.
            viewModel.ratingCount = arguments?.getInt("rating_count", 0)
        }

        // Hands the ViewModel to the data-binding layout so that layout expressions can read it.
        binding.viewModel = viewModel

        // Copies the order details into AppConfig's shared fields. A null branch becomes an empty
        // string and a null type becomes 0, while a null orderId becomes the text null through
        // toString().
        AppConfig.branchName=viewModel.branchName?:""
        AppConfig.orderId=viewModel.orderId.toString()
        AppConfig.transactionType=viewModel.transactionType?:0

        // Transaction type 2 hides the delivery button, and null or any other value, such as 0 or
        // 1, shows it. Only the button is affected here; the delivery lists are still filled by
        // the observer below.
        if (viewModel.transactionType==null || viewModel.transactionType != 2) {
            binding.deliveryRadioButton.visibility=View.VISIBLE
        }
        else {
            binding.deliveryRadioButton.visibility=View.GONE
        }

        //getting client feedback
        viewModel.saveGetFeedbackRequestBody(DeliveryGetFeedbackRequestBody(viewModel.orderId?:0,viewModel.transactionType?:0))
        // Shown just before getFeedback so the spinner covers the request; the getFeedbackResponse
        // observer cancels it whether or not data came back.
        mProgressDialog.show()
        // Fires the request with the body saved just above, and the result arrives through
        // getFeedbackResponse, which is observed further down. LiveData hands its current value to
        // an observer when that observer becomes active, so registering it after this call does
        // not lose a result.
        viewModel.getFeedback()

        binding.viewModel = viewModel

        // Fills the title from the order_string format resource with the numeric order id.
        binding.title.text= String.format(getString(R.string.order_string), viewModel.orderId)
        val sb = SpannableString(binding.title.text.toString())
        val fcsRed = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color))
        sb.setSpan(fcsRed, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Draws the stars for the chosen rating; see setStarRating for what each value shows.
        setStarRating(viewModel.ratingCount)

        // Ratings up to 3 use one icon family for the three section buttons, and ratings of 4 or 5
        // use the four_star family. The click listeners repeat the same split at 3 when they swap
        // between empty and highlighted icons, so every place must keep the same threshold or the
        // icons will mix families.
        if (viewModel.ratingCount!! <=3) {
            binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_taste, 0, 0)
            binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_packaging, 0, 0)
            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_delivery, 0, 0)
        }
        else {
            binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_taste, 0, 0)
            binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_packaging, 0, 0)
            binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_delivery, 0, 0)
        }

        // Each of the nine question lists (stars, toggle and single-select for each of the three
        // sections) gets vertical spacing of 10 dp, converted to pixels for the current screen
        // density.
        binding.rateFoodRecycler.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.tasteRecyclerToggle.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.tasteRecyclerSingleSelect.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.packagingRecycler.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.packagingRecyclerToggle.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.packagingRecyclerSingleSelect.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.deliveryRecycler.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.deliveryRecyclerToggle.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))
        binding.deliveryRecyclerSingleSelect.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,requireContext()), EqualSpacingItemDecoration.VERTICAL))

        // Receives the questionnaire. A reply with null data only dismisses the spinner; otherwise
        // the reply is kept and its three sections are pushed into the ViewModel's update methods.
        viewModel.getFeedbackResponse?.observe(viewLifecycleOwner, { feedbackResponse ->

            // Get Details : Get Feedback
            if (feedbackResponse?.data != null) {
                // Kept for the click listeners, which read question_set sizes and types from this
                // field when a section is opened. The same reply is also stored as
                // submitFeedbackData.
                viewModel.getFeedBackResponseData = feedbackResponse
                viewModel.submitFeedbackData = feedbackResponse

                // overall_rating is indexed by rating minus one, so a rating of 4 shows the text
                // at index 3 and a rating of 1 shows index 0. A rating of 0 skips the lookup and
                // leaves feedbackReason as it was laid out.
                if (viewModel.ratingCount!! > 0){
                    binding.feedbackReason.text = feedbackResponse.data.overall_rating[viewModel.ratingCount!! - 1].text
                }

                // In the taste section, one, two or three question sets are each sent, in index
                // order, to the update method chosen by their question_type. Unknown types are
                // skipped. A section with four or more sets reaches no update method at all,
                // because only sizes 1 to 3 are matched.
                if (feedbackResponse.data.taste.question_set.isNotEmpty() && feedbackResponse.data.taste.question_set.size == 1) {
                    // With a single set, only index 0 is routed.
                    when (feedbackResponse.data.taste.question_set.get(0).question_type) {
                        "stars" -> {
                            // Stars sets are the ones the taste button later reveals through
                            // rateFoodRecycler.
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            // Toggle sets are the ones the taste button later reveals through
                            // tasteRecyclerToggle.
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            // Single-select sets are the ones the taste button later reveals
                            // through tasteRecyclerSingleSelect.
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                    }
                }

                // With two sets, index 0 is routed and then index 1. If both sets have the same
                // type, the same update method runs twice; for example, two stars sets both call
                // updateRateData, and whether the second call replaces or adds to the first
                // depends on that method.
                if (feedbackResponse.data.taste.question_set.isNotEmpty() && feedbackResponse.data.taste.question_set.size == 2) {
                    when (feedbackResponse.data.taste.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                    }
                    // The second set is routed independently of the first, by its own
                    // question_type.
                    when (feedbackResponse.data.taste.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                    }
                }

                // With three sets, indexes 0, 1 and 2 are routed in order, each by its own type.
                // For example, the types stars, toggle and single_select fill each of the three
                // taste targets once.
                if (feedbackResponse.data.taste.question_set.isNotEmpty() && feedbackResponse.data.taste.question_set.size == 3) {
                    when (feedbackResponse.data.taste.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(0).questions)
                        }
                    }
                    when (feedbackResponse.data.taste.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(1).questions)
                        }
                    }
                    // The third set is read only when exactly three sets exist, so the index 2
                    // lookup stays in range.
                    when (feedbackResponse.data.taste.question_set.get(2).question_type) {
                        "stars" -> {
                            viewModel.updateRateData(feedbackResponse.data.taste.question_set.get(2).questions)
                        }
                        "toggle" -> {
                            viewModel.updateTasteToggleData(feedbackResponse.data.taste.question_set.get(2).questions)
                        }
                        "single_select" -> {
                            viewModel.updateTasteSingleSelectData(feedbackResponse.data.taste.question_set.get(2).questions)
                        }
                    }
                }

                // Packaging
                if (feedbackResponse.data.packaging.question_set.isNotEmpty() && feedbackResponse.data.packaging.question_set.size == 1) {
                    // Packaging repeats the taste routing with the packaging update methods, and
                    // again only sizes 1 to 3 are handled.
                    when (feedbackResponse.data.packaging.question_set.get(0).question_type) {
                        "stars" -> {
                            // Stars sets here correspond to packagingRecycler, which the packaging
                            // button reveals.
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            // Toggle sets correspond to packagingRecyclerToggle.
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            // Single-select sets correspond to packagingRecyclerSingleSelect.
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                    }
                }

                // With two packaging sets, index 0 is routed and then index 1, each by its own
                // type.
                if (feedbackResponse.data.packaging.question_set.isNotEmpty() && feedbackResponse.data.packaging.question_set.size == 2) {
                    when (feedbackResponse.data.packaging.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                    }
                    when (feedbackResponse.data.packaging.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                    }
                }

                // With three packaging sets, all three are routed in index order.
                if (feedbackResponse.data.packaging.question_set.isNotEmpty() && feedbackResponse.data.packaging.question_set.size == 3) {
                    when (feedbackResponse.data.packaging.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(0).questions)
                        }
                    }
                    when (feedbackResponse.data.packaging.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(1).questions)
                        }
                    }
                    when (feedbackResponse.data.packaging.question_set.get(2).question_type) {
                        "stars" -> {
                            viewModel.updatePackagingRateData(feedbackResponse.data.packaging.question_set.get(2).questions)
                        }
                        "toggle" -> {
                            viewModel.updatePackagingToggleData(feedbackResponse.data.packaging.question_set.get(2).questions)
                        }
                        "single_select" -> {
                            viewModel.updatePackagingSingleSelectData(feedbackResponse.data.packaging.question_set.get(2).questions)
                        }
                    }
                }

                // Delivery
                if (feedbackResponse.data.delivery.question_set.isNotEmpty() && feedbackResponse.data.delivery.question_set.size == 1) {
                    // Delivery repeats the same routing with the delivery update methods, for
                    // sizes 1 to 3 only.
                    when (feedbackResponse.data.delivery.question_set.get(0).question_type) {
                        "stars" -> {
                            // Stars sets here correspond to deliveryRecycler, which the delivery
                            // button reveals.
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            // Toggle sets correspond to deliveryRecyclerToggle.
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            // Single-select sets go to updateDeliverySingleSelectData, the same
                            // method the updateDeliverySingleSelectAdapterAndMakeVisible observer
                            // calls.
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                    }
                }

                // With two delivery sets, index 0 is routed and then index 1, each by its own
                // type.
                if (feedbackResponse.data.delivery.question_set.isNotEmpty() && feedbackResponse.data.delivery.question_set.size == 2) {
                    when (feedbackResponse.data.delivery.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                    }
                    when (feedbackResponse.data.delivery.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                    }
                }

                // With three delivery sets, all three are routed in index order.
                if (feedbackResponse.data.delivery.question_set.isNotEmpty() && feedbackResponse.data.delivery.question_set.size == 3) {
                    when (feedbackResponse.data.delivery.question_set.get(0).question_type) {
                        "stars" -> {
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "toggle" -> {
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                        "single_select" -> {
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(0).questions)
                        }
                    }
                    when (feedbackResponse.data.delivery.question_set.get(1).question_type) {
                        "stars" -> {
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                        "toggle" -> {
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                        "single_select" -> {
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(1).questions)
                        }
                    }
                    when (feedbackResponse.data.delivery.question_set.get(2).question_type) {
                        "stars" -> {
                            viewModel.updateDeliveryRateData(feedbackResponse.data.delivery.question_set.get(2).questions)
                        }
                        "toggle" -> {
                            viewModel.updateDeliveryToggleData(feedbackResponse.data.delivery.question_set.get(2).questions)
                        }
                        "single_select" -> {
                            viewModel.updateDeliverySingleSelectData(feedbackResponse.data.delivery.question_set.get(2).questions)
                        }
                    }
                }
            }

            // Runs after every emission, including one with a null reply or null data, so the
            // spinner is dismissed after any questionnaire reply.
            mProgressDialog.cancel()
        })

        // Each click flips tasteRadioClicked on the ViewModel. True opens the taste area and
        // highlights the icon; false hides the area and all three taste lists and restores the
        // empty icon. Opening only shows lists whose type appears in the stored reply, so a click
        // before the questionnaire arrives highlights the icon but shows no list.
        binding.tasteRadioButton.setOnClickListener {
            viewModel.tasteRadioClicked= !viewModel.tasteRadioClicked
            if (viewModel.tasteRadioClicked) {
                // With one set, this shows the rateFood container plus the single list matching
                // the set's type; for example, a toggle set shows only tasteRecyclerToggle.
                if (viewModel.getFeedBackResponseData?.data?.taste?.question_set != null && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.size == 1) {
                    binding.rateFood.visibility=View.VISIBLE
                    // The !! is reached only after the null, non-empty and size checks on this
                    // same chain have passed.
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(0).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                }

                // With two sets, this shows the container plus one list per set; two sets of the
                // same type show just that one list.
                if (viewModel.getFeedBackResponseData?.data?.taste?.question_set != null && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.size == 2) {
                    binding.rateFood.visibility=View.VISIBLE
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(0).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(1).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                }

                // With three sets, this shows the container and up to three lists, one for each
                // distinct type among the sets.
                if (viewModel.getFeedBackResponseData?.data?.taste?.question_set != null && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.taste?.question_set?.size == 3) {
                    binding.rateFood.visibility=View.VISIBLE
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(0).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(1).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                    when (viewModel.getFeedBackResponseData?.data?.taste?.question_set!!.get(2).question_type) {
                        "stars" -> {
                            binding.rateFoodRecycler.visibility=View.VISIBLE
                        }
                        "toggle" -> {
                            binding.tasteRecyclerToggle.visibility=View.VISIBLE
                        }
                        "single_select" -> {
                            binding.tasteRecyclerSingleSelect.visibility=View.VISIBLE
                        }
                    }
                }

                // Picks the highlighted icon from the same rating family, using the same threshold
                // of 3 as the initial icons.
                if (viewModel.ratingCount!! <= 3) {
                    binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_taste, 0, 0)
                }
                else {
                    binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_four_star_taste, 0, 0)
                }
            }
            else {
                // Closing hides the container and every taste list, whichever of them were shown,
                // so reopening rebuilds visibility from the stored reply.
                binding.rateFood.visibility=View.GONE
                binding.rateFoodRecycler.visibility=View.GONE
                binding.tasteRecyclerToggle.visibility=View.GONE
                binding.tasteRecyclerSingleSelect.visibility=View.GONE
                if (viewModel.ratingCount!! <= 3) {
                    binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_taste, 0, 0)
                }
                else {
                    binding.tasteRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_taste, 0, 0)
                }
            }
        }

        // Follows the same toggle pattern as taste, using packagingRadioClicked. The difference is
        // that packaging lists are only revealed when the rating is not 5; at 5 stars, a click
        // only swaps the icon.
        binding.packagingRadioButton.setOnClickListener {
            viewModel.packagingRadioClicked=!viewModel.packagingRadioClicked
            if (viewModel.packagingRadioClicked) {
                if (viewModel.ratingCount != 5) {
                    // Any non-empty packaging section shows the container. The nested size check
                    // handles the one-set case, and the blocks after this one handle two and three
                    // sets.
                    if (viewModel.getFeedBackResponseData?.data?.packaging?.question_set != null && viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.isNotEmpty() == true) {
                        binding.packaging.visibility=View.VISIBLE
                        if (viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.size == 1) {
                            when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(0).question_type) {
                                "stars" -> {
                                    binding.packagingRecycler.visibility=View.VISIBLE
                                }
                                "toggle" -> {
                                    binding.packagingRecyclerToggle.visibility=View.VISIBLE
                                }
                                "single_select" -> {
                                    binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                                }
                            }
                        }
                    }

                    // With two sets, this shows one list per set type; the container was already
                    // made visible by the block above.
                    if (viewModel.getFeedBackResponseData?.data?.packaging?.question_set != null && viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.size == 2) {
                        when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(0).question_type) {
                            "stars" -> {
                                binding.packagingRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.packagingRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                                binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(1).question_type) {
                            "stars" -> {
                                binding.packagingRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.packagingRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                                binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                            }
                        }
                    }

                    // With three sets, this shows the list for each set's type, in index order.
                    if (viewModel.getFeedBackResponseData?.data?.packaging?.question_set != null && viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.packaging?.question_set?.size == 3) {
                        when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(0).question_type) {
                            "stars" -> {
                                binding.packagingRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.packagingRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                                binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(1).question_type) {
                            "stars" -> {
                                binding.packagingRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.packagingRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                                binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.packaging?.question_set!!.get(2).question_type) {
                            "stars" -> {
                                binding.packagingRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.packagingRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                                binding.packagingRecyclerSingleSelect.visibility=View.VISIBLE
                            }
                        }
                    }
                }

                // The icon still switches to highlighted at 5 stars, even though no packaging
                // lists opened.
                if (viewModel.ratingCount!! <= 3) {
                    binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_packaging, 0, 0)
                }
                else {
                    binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_four_star_packaging, 0, 0)
                }

            }
            else {
                // Closing hides the container and all three packaging lists, and restores the
                // empty icon of the rating's family.
                binding.packaging.visibility=View.GONE
                binding.packagingRecycler.visibility=View.GONE
                binding.packagingRecyclerToggle.visibility=View.GONE
                binding.packagingRecyclerSingleSelect.visibility=View.GONE
                if (viewModel.ratingCount!! <= 3) {
                    binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_packaging, 0, 0)
                }
                else {
                    binding.packagingRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_packaging, 0, 0)
                }
            }
        }

        // Follows the same toggle pattern as packaging with deliveryRadioClicked, including the
        // rule that a 5-star rating only swaps the icon. The button may be GONE for transaction
        // type 2, and then this listener cannot fire.
        binding.deliveryRadioButton.setOnClickListener {
            viewModel.deliveryRadioClicked=!viewModel.deliveryRadioClicked
            if (viewModel.deliveryRadioClicked) {
                if (viewModel.ratingCount != 5) {
                    // Any non-empty delivery section shows the container; the nested check handles
                    // the one-set case.
                    if (viewModel.getFeedBackResponseData?.data?.delivery?.question_set != null && viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.isNotEmpty() == true) {
                        binding.delivery.visibility=View.VISIBLE
                        if (viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.size == 1) {
                            when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(0).question_type) {
                                "stars" -> {
                                    binding.deliveryRecycler.visibility=View.VISIBLE
                                }
                                "toggle" -> {
                                    binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                                }
                                "single_select" -> {
                                    binding.deliveryRecyclerSingleSelect.visibility=View.VISIBLE
                                }
                            }
                        }
                    }

                    // With two delivery sets, this shows the list matching each set's type.
                    if (viewModel.getFeedBackResponseData?.data?.delivery?.question_set != null && viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.size == 2) {
                        when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(0).question_type) {
                            "stars" -> {
                                binding.deliveryRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(1).question_type) {
                            "stars" -> {
                                binding.deliveryRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                            }
                        }
                    }

                    // With three delivery sets, this shows the list matching each set's type, in
                    // index order.
                    if (viewModel.getFeedBackResponseData?.data?.delivery?.question_set != null && viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.isNotEmpty() == true && viewModel.getFeedBackResponseData?.data?.delivery?.question_set?.size == 3) {
                        when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(0).question_type) {
                            "stars" -> {
                                binding.deliveryRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(1).question_type) {
                            "stars" -> {
                                binding.deliveryRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                            }
                        }
                        when (viewModel.getFeedBackResponseData?.data?.delivery?.question_set!!.get(2).question_type) {
                            "stars" -> {
                                binding.deliveryRecycler.visibility=View.VISIBLE
                            }
                            "toggle" -> {
                                binding.deliveryRecyclerToggle.visibility=View.VISIBLE
                            }
                            "single_select" -> {
                            }
                        }
                    }
                }

                // Highlighted delivery icon, chosen with the same threshold of 3.
                if (viewModel.ratingCount!! <= 3) {
                    binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_delivery, 0, 0)
                }
                else {
                    binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_highlighted_four_star_delivery, 0, 0)
                }
            }
            else {
                // Closing hides the container and all three delivery lists, and restores the empty
                // icon.
                binding.delivery.visibility=View.GONE
                binding.deliveryRecycler.visibility=View.GONE
                binding.deliveryRecyclerToggle.visibility=View.GONE
                binding.deliveryRecyclerSingleSelect.visibility=View.GONE
                if (viewModel.ratingCount!! <= 3) {
                    binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_delivery, 0, 0)
                }
                else {
                    binding.deliveryRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_four_star_delivery, 0, 0)
                }
            }
        }

        // Cross action: sends the host back to the rate order screen with the same branch, order
        // id and type. The is-check skips navigation when the host is some other activity.
        viewModel.crossClicked.observe(viewLifecycleOwner, {
            if (activity is LandingActivity)
                (activity as LandingActivity).navigateToRateOrderScreen(viewModel.branchName?:"", viewModel.orderId.toString(), viewModel.transactionType?:0)
        })

        // Lets the ViewModel push a new delivery single-select question list. A null or empty list
        // is ignored; otherwise the list is refilled and shown, without checking whether the
        // delivery section is open.
        viewModel.updateDeliverySingleSelectAdapterAndMakeVisible.observe(viewLifecycleOwner, {
            if (it!= null && it.isNotEmpty()) {
                viewModel.updateDeliverySingleSelectData(it)
                binding.deliveryRecyclerSingleSelect.visibility=View.VISIBLE
            }
        })

        // Only a true value hides the delivery single-select list; false leaves its visibility as
        // it is.
        viewModel.makeDeliveryToggleSingleSelectVisibilityGone.observe(viewLifecycleOwner, {
            if (it) {
                binding.deliveryRecyclerSingleSelect.visibility=View.GONE
            }
        })

        // Submit request from the ViewModel. True shows the spinner and passes the current
        // suggestions text, which may be empty; false does nothing.
        viewModel.onClickSubmitFeedback.observe(viewLifecycleOwner, {
            if (it) {
                mProgressDialog.show()
                viewModel.submitFeedback(binding.suggestionsEditText.text.toString())
            }
        })

        // Submit result. The spinner is cancelled on every emission, and only a message_type equal
        // to success, ignoring case (so SUCCESS also matches), moves on to the success screen with
        // the rating, the server message and the order id. Any other type, or a null reply, leaves
        // the user on this form.
        viewModel.submittedFeedbackResponse.observe(viewLifecycleOwner, {
            mProgressDialog.cancel()
            if (it != null) {
                if (it.message_type.equals("success", true)) {
                    if (activity is LandingActivity)
                        (activity as LandingActivity).navigateToFeedbackSuccessScreen(viewModel.ratingCount, it.message, viewModel.orderId.toString())
                }
            }
        })
    }

    /**
     * Fills stars up to the rating. The stars before the rated one become solid, and the rated
     * star gets a mood icon: bad for 1 to 3, good for 4, excellent for 5. Higher stars keep their
     * layout image; for example, rating 3 sets stars 1 and 2 solid, star 3 bad, and leaves stars 4
     * and 5. A null, 0 or value above 5 matches no branch and changes nothing.
     */
    private fun setStarRating(rating: Int?) {
        when (rating) {
            5 -> {
                binding.starUnselected1.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected2.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected3.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected4.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected5.setImageResource(R.drawable.ic_star_rating_excellent)
            }
            4 -> {
                binding.starUnselected1.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected2.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected3.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected4.setImageResource(R.drawable.ic_star_rating_good)
            }
            3 -> {
                binding.starUnselected1.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected2.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected3.setImageResource(R.drawable.ic_star_rating_bad)
            }
            2 -> {
                binding.starUnselected1.setImageResource(R.drawable.ic_start_rating_solid)
                binding.starUnselected2.setImageResource(R.drawable.ic_star_rating_bad)
            }
            1 -> {
                binding.starUnselected1.setImageResource(R.drawable.ic_star_rating_bad)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so onActivityCreated skips the argument
         * block and the ViewModel keeps its own defaults.
         */
        fun newInstance() = RatingFeedbackDetailFragment()
    }

}
