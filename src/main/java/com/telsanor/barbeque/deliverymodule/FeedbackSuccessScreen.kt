/*
 * Shows a confirmation after an order's feedback. It reads a rating, an order id and a message
 * from the fragment arguments, picks a star image by rating, and puts the order id in the title. A
 * main-looper handler posts a runnable that, after one second, sends the hosting LandingActivity
 * back to the screen named in AppConfig.PREVIOUS_SCREEN_NAME. Pressing the cross, reported through
 * the view model's crossClicked, removes that pending runnable and navigates at once.
 * onDestroyView also removes it, so the delayed navigation cannot run once the view is gone.
 */
package com.telsanor.barbeque.deliverymodule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.FeedbackSucccessScreenFragmentBinding
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeFragment

class FeedbackSuccessScreen : Fragment() {

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FeedbackSucccessScreenFragmentBinding? = null
    private lateinit var viewModel: FeedbackSucccessScreenViewModel

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This is a single instance, so the removeCallbacks calls in the cross observer and in
     * onDestroyView cancel exactly the post made in onActivityCreated.
     */
    private val runnable = Runnable {
        navigateToPreviousScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FeedbackSucccessScreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(FeedbackSucccessScreenViewModel::class.java)
        binding.viewModel = viewModel

        // Without arguments, ratingCount and orderId keep the view model's defaults, and neither a
        // star image nor status text is set.
        arguments?.let {
            viewModel.ratingCount = it.getInt("rating_count", 0)
            viewModel.orderId = it.getString("order_id", "")
            // The first matching branch wins. A missing key gives 0, so 0 through 3 show the bad
            // image, 4 shows good and 5 shows excellent; for example, a rating of 2 takes the
            // first branch.
            when {
                viewModel.ratingCount!! <= 3 -> {
                    binding.starImage.setImageResource(R.drawable.ic_star_rating_bad)
                }
                viewModel.ratingCount == 4 -> {
                    binding.starImage.setImageResource(R.drawable.ic_star_rating_good)
                }
                viewModel.ratingCount == 5 -> {
                    binding.starImage.setImageResource(R.drawable.ic_star_rating_excellent)
                }
            }
            binding.statusText.text = it.getString("MESSAGE", "")
        }

        // The order_string resource is formatted with orderId as its argument. orderId is empty
        // when the argument was absent.
        binding.title.text = String.format(getString(R.string.order_string), viewModel.orderId)

        // Initialize SpannableString with text from view
        val spannableString = SpannableString(binding.title.text.toString())

        // Initialize ForegroundColorSpan with the text color
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.delivery_history_list_text_color))
        spannableString.setSpan(colorSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The observer is tied to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed. It cancels the timer first, so the automatic return cannot also navigate
        // afterwards.
        viewModel.crossClicked.observe(viewLifecycleOwner) {
            if (it) {
                handler.removeCallbacks(runnable)
                val screenName = AppConfig.PREVIOUS_SCREEN_NAME
                // The stored value is compared with simple class names. If it matches none of
                // them, nothing happens and this screen stays.
                if (screenName == LandingFragment::class.simpleName || screenName == DeliveryHomeFragment::class.simpleName) {
                    (activity as LandingActivity).refreshFragment()
                } else if (screenName == DeliveryHistory::class.simpleName) {
                    (activity as LandingActivity).navigateToDeliveryHistoryListFragment()
                } else if (screenName == OrderStatusFragment::class.simpleName) {
                    (activity as LandingActivity).navigateToOrderStatusFragment(AppConfig.orderId)
                }
            }
        }
        // Delay in milliseconds before the automatic return to the previous screen.
        val delayMillis = 1000

        // Fires once after 1000 ms unless the cross was pressed or the view was destroyed first.
        handler.postDelayed(runnable, delayMillis.toLong())
    }

    /**
     * Removes the pending runnable before the view is torn down, so it cannot navigate from a
     * fragment whose view is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(runnable)
        super.onDestroyView()
    }


    companion object {
        /**
         * Creates the fragment without arguments. Rating, order id and message keep their defaults
         * unless the caller sets arguments.
         */
        fun newInstance() = FeedbackSuccessScreen()
    }

    /**
     * The as? cast gives null when the fragment is detached or hosted elsewhere, so navigation is
     * skipped instead of throwing. The order-status branch passes AppConfig.orderId, not this
     * screen's order_id argument.
     */
    private fun navigateToPreviousScreen() {
            val screenName = AppConfig.PREVIOUS_SCREEN_NAME
            if (screenName == LandingFragment::class.simpleName || screenName == DeliveryHomeFragment::class.simpleName) {
                (getActivity() as? LandingActivity)?.let { landingActivity ->
                    landingActivity.refreshFragment()
                }
            } else if (screenName == DeliveryHistory::class.simpleName) {
                (getActivity() as? LandingActivity)?.let { landingActivity ->
                    landingActivity.navigateToDeliveryHistoryListFragment()
                }
            } else if (screenName == OrderStatusFragment::class.simpleName) {
                (getActivity() as? LandingActivity)?.let { landingActivity ->
                    landingActivity.navigateToOrderStatusFragment(AppConfig.orderId)
                }
            }

    }
}
