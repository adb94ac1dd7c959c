/*
 * Shows the detail step of rating a delivery order and sends the finished feedback. It reads the
 * branch name, order id, transaction type and star count from the arguments, draws the stars,
 * loads the feedback questions through DeliveryRateNetwork, and lets the user pick one of three
 * category radios to see that category's sub-questions. All shared state lives in
 * FeedbackViewModel, whose LiveData fields carry the fetch result, the sub-questions, the loading
 * flag, the save trigger and the save result. The observers registered in onActivityCreated turn
 * those values into view changes. onCreateView must run first, because it creates the binding that
 * every other step reads.
 */
package delivery.home

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import flags.AppFlags
import app.databinding.RatingFeedbackDetailFragmentBinding
import app.dialog.SpacingItemDecoration
import app.dialog.dpToPx
import app.dialog.AlertDialogHelper
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody
import delivery.FeedbackSuccessFragment
import delivery.network.DeliveryRateNetwork
import kotlinx.coroutines.launch

class RatingFeedbackDetailFragment : Fragment() {

    /**
     * Set in onCreateView; binding reads it with !!, so touching binding before that call throws a
     * NullPointerException.
     */
    private var _binding: RatingFeedbackDetailFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FeedbackViewModel

    companion object {
        /**
         * Fallback of 0 for missing int arguments and for null ids sent in the request body.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Blocking spinner, built in onActivityCreated, shown just before the fetch and closed through
     * loadingLiveData or FeedbackObserver.
     */
    lateinit var mProgressDialog: Dialog

    /**
     * For a rating n from 1 to 5, the first n-1 icons become solid, icon n gets the bad (1 to 3),
     * good (4) or excellent (5) drawable, and the rest stay empty. For 3 that gives solid, solid,
     * bad, empty, empty. Any other value, null or 0 included, leaves the icons as they are.
     */
    private fun setRatingStars(i: Int?) {
        when (i) {
            1 -> {
                binding.leadingIcon.setImageResource(R.drawable.ic_star_rating_bad)
                binding.trailingIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.badgeIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.chevronIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.actionIcon.setImageResource(R.drawable.ic_star_rating_empty)
            }

            2 -> {
                binding.leadingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.trailingIcon.setImageResource(R.drawable.ic_star_rating_bad)
                binding.badgeIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.chevronIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.actionIcon.setImageResource(R.drawable.ic_star_rating_empty)
            }

            3 -> {
                binding.leadingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.trailingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.badgeIcon.setImageResource(R.drawable.ic_star_rating_bad)
                binding.chevronIcon.setImageResource(R.drawable.ic_star_rating_empty)
                binding.actionIcon.setImageResource(R.drawable.ic_star_rating_empty)
            }

            4 -> {
                binding.leadingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.trailingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.badgeIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.chevronIcon.setImageResource(R.drawable.ic_star_rating_good)
                binding.actionIcon.setImageResource(R.drawable.ic_star_rating_empty)

            }

            5 -> {
                binding.leadingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.trailingIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.badgeIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.chevronIcon.setImageResource(R.drawable.ic_start_rating_solid)
                binding.actionIcon.setImageResource(R.drawable.ic_star_rating_excellent)

            }
        }
    }

    /**
     * Runs after onCreateView, so binding already exists. The order is: parse the arguments, build
     * the request, start the fetch, then register the observers. LiveData hands its latest value
     * to observers added later, so a result that comes back early still reaches them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideBottomNavigation()
        (activity as LandingActivity).hideHomeNameLayout()
        (activity as LandingActivity).hideTopBarContainer()
        val context = requireContext()
        // setCancelable(false) keeps back presses from closing the spinner while a request runs.
        mProgressDialog = Dialog(context).apply {
            setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
            setCancelable(false)
            // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            )
        }
        // Scoped to this fragment, so the same FeedbackViewModel, with its LiveData and coroutine
        // scope, survives configuration changes.
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        // Argument keys map onto the view model's fields: branch_name to answerText, order_id to
        // initialStep, transaction_type to lastStep and rating_count to currentStep.
        if (arguments != null) {
            viewModel.answerText = arguments?.getString("branch_name", "")
            // order_id must be a numeric string, because toInt throws NumberFormatException on the
            // empty default or on any other text.
            viewModel.initialStep = arguments?.getString("order_id", "")?.toInt()
            viewModel.lastStep = arguments?.getInt("transaction_type", DEFAULT_VALUE)
            viewModel.currentStep = arguments?.getInt("rating_count", DEFAULT_VALUE)
        }
        binding.setModel(viewModel)

        // Copies the order context into the global AppFlags so code outside this fragment can read
        // it. A null initialStep is stored as the text "null".
        AppFlags.branchName = viewModel.answerText ?: ""
        AppFlags.orderId = viewModel.initialStep.toString()
        AppFlags.transactionType = viewModel.lastStep ?: DEFAULT_VALUE

        // Delivery feedback is hidden for transaction type 2
        binding.optionRadio.visibility =
            if (viewModel.lastStep == 2) View.GONE else View.VISIBLE

        // Order id and transaction type, each 0 when absent, identify which feedback form the
        // server returns.
        viewModel.requestBody = DeliveryGetFeedbackRequestBody(
            viewModel.initialStep ?: DEFAULT_VALUE,
            viewModel.lastStep ?: DEFAULT_VALUE,
        )
        // The spinner goes up before the request starts, so the user cannot interact while the
        // questions load.
        mProgressDialog.show()
        MainApplication.setEvent(
            getString(R.string.event_code_fb02),
            getString(R.string.event_name_fb02),
            getString(R.string.event_name_fb02),
        )
        // viewModelScope ties the request to the view model's life rather than the view's.
        // postValue can be called from any thread and delivers on the main thread.
        viewModel.viewModelScope.launch {
            viewModel.feedbackLiveData?.postValue(
                DeliveryRateNetwork.getFeedback(viewModel.requestBody),
            )
        }

        binding.setModel(viewModel)
        val s = getString(R.string.order_string)
        // The order_string resource is formatted with the numeric order id.
        val rn = String.format(s, viewModel.initialStep)
        binding.bottomText.text = rn
        val state = "ordrt"
        val ob = binding.bottomText.text.toString()
        val spannable2 = SpannableString(ob)

        val color1 =
            ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color)
        // The colour span covers characters 0 to 5, the length of state, in a copy of the bottom
        // text.
        spannable2.setSpan(
            ForegroundColorSpan(color1),
            0,
            state.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        setRatingStars(viewModel.currentStep)
        // Ratings up to 3 use the plain empty category icons, and 4 or 5 use the four_star
        // variants. For example, a rating of 3 gives ic_empty_taste. The !! throws if currentStep
        // is null.
        if (viewModel.currentStep!! <= 3) {
            binding.checkRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_taste,
                0,
                0,
            )
            binding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_packaging,
                0,
                0,
            )
            binding.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_delivery,
                0,
                0,
            )
        } else {
            binding.checkRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_four_star_taste,
                0,
                0,
            )
            binding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_four_star_packaging,
                0,
                0,
            )
            binding.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_empty_four_star_delivery,
                0,
                0,
            )
        }
        // Each of the nine lists gets the same 10 dp spacing, converted to pixels for the current
        // screen density.
        binding.footerList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.bottomList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.cardList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.rowListOne.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.rowListThree.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.rowListTwo.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.itemList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.extraList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        binding.subList.addItemDecoration(
            SpacingItemDecoration(
                dpToPx(requireContext(), 10),
                1,
            ),
        )
        // Keeps the response in feedbackResponse so the radio handlers and the submit step can
        // read it. Only flag 1 publishes the questions. Any other flag, or a null result, shows
        // the try-again dialog.
        viewModel.feedbackLiveData?.observe(viewLifecycleOwner) { result ->
            viewModel.feedbackResponse = result
            if (result?.flag == 1) {
                viewModel.questionsFromFeedbackLiveData.postValue(result?.data?.questions)
            } else {
                AlertDialogHelper.showDialog(
                    requireContext(),
                    null,
                    requireContext().getString(R.string.try_again_later),
                    okText = "OK",
                    cancelText = "",
                    listener = null,
                )
            }
        }
        // FeedbackObserver (mode 0) fills the rating text and the question lists from the same
        // response and closes the progress dialog.
        viewModel.feedbackLiveData.observe(viewLifecycleOwner, FeedbackObserver(this, 0))
        // The three radios act as an exclusive group by hand: each handler checks itself, unchecks
        // the other two and mirrors all three states into checkRating, secondRating and
        // optionRating.
        binding.checkRadio.setOnClickListener {
            binding.checkRadio.isChecked = true
            binding.secondRadio.isChecked = false
            binding.optionRadio.isChecked = false
            viewModel.checkRating.set(binding.checkRadio.isChecked)
            viewModel.secondRating.set(binding.secondRadio.isChecked)
            viewModel.optionRating.set(binding.optionRadio.isChecked)

            // Skipped if the feedback has not loaded yet, as a null size counts as 0. The
            // block needs more than one question and answerText equal to "ordrt".
            if ((viewModel.feedbackResponse?.data?.questions?.size ?: 0) > 1) {
                if (viewModel.answerText == "ordrt") {
                    binding.checkRadio.compoundDrawablePadding = 0
                    // The selected category gets its full icon and the other two get their plain
                    // empty icons. Padding 0 keeps the icon tight against the label.
                    binding.checkRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_full_taste,
                        0,
                        0,
                    )

                    binding.secondRadio.compoundDrawablePadding = 0
                    binding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_packaging,
                        0,
                        0,
                    )

                    binding.optionRadio.compoundDrawablePadding = 0
                    binding.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_delivery,
                        0,
                        0,
                    )
                    binding.subTab.visibility = View.GONE
                    binding.checkRadio.isChecked = true
                    // The current question's children are indexed by category: checkRadio reads
                    // child 0, secondRadio child 1 and optionRadio child 2. The question must have
                    // a child at that index, or the lookup throws.
                    viewModel.subQuestionsLiveData.postValue(
                        viewModel.feedbackResponse?.data?.questions!![viewModel.currentQuestion.get()].children[0].children,
                    )
                    binding.checkRadio.isChecked = true
                    viewModel.isFullRating.set(binding.checkRadio.isChecked)

                    // Hidden here first. The subQuestionsLiveData value posted above arrives
                    // afterwards on the main thread, and its observer shows the list again when it
                    // is non-empty.
                    binding.bottomList.visibility = View.GONE

                }
            }
        }
        binding.secondRadio.setOnClickListener {
            binding.checkRadio.isChecked = false
            binding.secondRadio.isChecked = true
            binding.optionRadio.isChecked = false
            viewModel.checkRating.set(binding.checkRadio.isChecked)
            viewModel.secondRating.set(binding.secondRadio.isChecked)
            viewModel.optionRating.set(binding.optionRadio.isChecked)

            if ((viewModel.feedbackResponse?.data?.questions?.size ?: 0) > 1) {
                if (viewModel.answerText == "ordrt") {
                    binding.secondRadio.compoundDrawablePadding = 0
                    binding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_full_packaging,
                        0,
                        0,
                    )

                    binding.checkRadio.compoundDrawablePadding = 0
                    binding.checkRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_taste,
                        0,
                        0,
                    )

                    binding.optionRadio.compoundDrawablePadding = 0
                    binding.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_delivery,
                        0,
                        0,
                    )
                    binding.subTab.visibility = View.GONE
                    binding.secondRadio.isChecked = true
                    // Same flow as checkRadio, but reads child 1 of the current question.
                    viewModel.subQuestionsLiveData.postValue(
                        viewModel.feedbackResponse?.data?.questions!![viewModel.currentQuestion.get()].children[1].children,
                    )
                    binding.secondRadio.isChecked = true
                    viewModel.isFullRating.set(binding.secondRadio.isChecked)
                    binding.bottomList.visibility = View.GONE

                }
            }
        }
        binding.optionRadio.setOnClickListener {
            binding.checkRadio.isChecked = false
            binding.secondRadio.isChecked = false
            binding.optionRadio.isChecked = true
            viewModel.checkRating.set(binding.checkRadio.isChecked)
            viewModel.secondRating.set(binding.secondRadio.isChecked)
            viewModel.optionRating.set(binding.optionRadio.isChecked)

            if ((viewModel.feedbackResponse?.data?.questions?.size ?: 0) > 1) {
                if (viewModel.answerText == "ordrt") {

                    binding.optionRadio.compoundDrawablePadding = 0
                    binding.optionRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_full_delivery,
                        0,
                        0,
                    )

                    binding.checkRadio.compoundDrawablePadding = 0
                    binding.checkRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_taste,
                        0,
                        0,
                    )

                    binding.secondRadio.compoundDrawablePadding = 0
                    binding.secondRadio.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_empty_packaging,
                        0,
                        0,
                    )
                    binding.subTab.visibility = View.GONE
                    binding.optionRadio.isChecked = true
                    // Same flow, reading child 2. The current question needs at least three
                    // children for this index.
                    viewModel.subQuestionsLiveData.postValue(
                        viewModel.feedbackResponse?.data?.questions!![viewModel.currentQuestion.get()].children[2].children,
                    )
                    binding.optionRadio.isChecked = true
                    viewModel.isFullRating.set(binding.optionRadio.isChecked)
                    binding.bottomList.visibility = View.GONE

                }
            }
        }

        // Mirrors the loading flag onto the spinner and makes it non-cancelable again each time.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            mProgressDialog.setCancelable(false)
            if (loading) {
                mProgressDialog.show()
            } else {
                mProgressDialog.dismiss()
            }
        }
        // A non-empty list shows the sub-question list, the footer and the card and clears the
        // background. An empty list makes the footer invisible, so it keeps its space, and removes
        // the card from the layout.
        viewModel.subQuestionsLiveData.observe(viewLifecycleOwner) { subQuestions ->
            if (subQuestions.isNotEmpty()) {
                binding.bottomList.visibility = View.VISIBLE
                binding.bg.setBackgroundResource(0)
                binding.footer.visibility = View.VISIBLE
                binding.cardDetails.visibility = View.VISIBLE
            } else {
                binding.footer.visibility = View.INVISIBLE

                binding.bottomList.setBackgroundResource(0)
                binding.cardDetails.visibility = View.GONE
            }
        }
        // true shows bottomList and false removes it from the layout.
        viewModel.hideSubQuestionsLiveData.observe(viewLifecycleOwner) { shouldHide ->
            if (shouldHide) {
                binding.bottomList.visibility = View.VISIBLE
            } else {
                binding.bottomList.visibility = View.GONE
            }
        }
        // Saving starts only on true: the suggestion and the overall rating go onto the response,
        // and the result goes to saveResultLiveData.
        viewModel.isSavedLiveData.observe(viewLifecycleOwner) {
            if (it) {

                // The suggestion text is read from inputField at the moment the save is triggered.
                viewModel.viewModelScope.launch {
                    submitFeedbackCoroutine(viewModel, binding.inputField.text.toString())
                }
            }
        }
        // Success (message_type "success") replaces the feedback root with the done screen (the
        // rating, the server's message and the order id, as TaggedObserver hands them) and keeps
        // this screen on the back stack.
        viewModel.saveResultLiveData.observe(viewLifecycleOwner) {
            // The comparison ignores case and is null-safe: a null result or any other
            // message_type does nothing here and shows no dialog.
            if (it?.message_type.equals("success", true)) {
                val done = FeedbackSuccessFragment()
                done.arguments = Bundle().apply {
                    putInt("rating_count", viewModel.currentStep ?: 0)
                    putString("order_id", viewModel.initialStep.toString())
                    putString("MESSAGE", it?.message)
                }
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    R.id.feedback_root_view,
                    done,
                ).addToBackStack(null)
                    .commit()
            }
        }

        // contentIfNotHandled gives each event only once, so a re-delivered value, such as after
        // rotation, does not restart the activity or show the dialog again. true closes this
        // activity and opens LandingActivity with CLEAR_TOP. false shows the try-again dialog.
        viewModel.eventSentLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { response ->
                if (response) {
                    (activity as AppCompatActivity).finish()
                    requireActivity().supportFragmentManager.popBackStack()
                    val intent = Intent(activity, LandingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    (activity as AppCompatActivity).startActivity(intent)
                } else {
                    AlertDialogHelper.showDialog(
                        requireContext(),
                        null,
                        requireContext().getString(R.string.try_again_later),
                        okText = "OK",
                        cancelText = "",
                        listener = null,
                    )
                }
            }
        }
    }

    /**
     * Inflates the layout through data binding and logs the fb01 event. ADJUST_PAN moves the
     * window instead of resizing it when the keyboard opens, so the layout keeps its size while
     * the user types.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.rating_feedback_detail_fragment, container, false)
        MainApplication.setEvent(
            getString(R.string.event_code_fb01),
            getString(R.string.event_name_fb01),
            getString(R.string.event_name_fb01),
        )
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }
}
