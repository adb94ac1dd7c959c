/*
 * Shows the details of one promotional voucher inside LandingActivity and goes back to the voucher
 * list when the back button is pressed. onCreateView inflates the layout, builds the binding by
 * hand and removes the activity's top bar fragment. It then creates the fragment-scoped
 * PromoVoucherViewModel and observes its promoVoucherDetail to fill the timings list, the texts,
 * the price and the banner image. onActivityCreated, which the fragment lifecycle runs afterwards,
 * reads the voucher id and list from the arguments, passes the id on as promoCode, shows the
 * progress bar and sets up the status bar.
 */
package app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailsLayoutVoucherPromotionBinding
import app.viewmodel.PromoVoucherViewModel
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.activity.home.TopBarFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Voucher

class VoucherPromotionFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; onActivityCreated writes promoCode on it, which works only because
     * the lifecycle runs onCreateView first.
     */
    lateinit var mTimingViewModel: PromoVoucherViewModel
    var timingAdapter: TimingAdapter? = null
    lateinit var mTimingLayoutManager: LinearLayoutManager
    /**
     * Read from the VOUCHER_ID argument: null when the fragment has no arguments, and empty when
     * the key is absent.
     */
    var voucherId: String? = ""
    /**
     * Kept only to hand the same list back to LandingFragment when the back button is pressed.
     */
    var vouchers: ArrayList<Voucher>? = null

    /**
     * Null until onCreateView runs; every binding!! below relies on the view having been created.
     */
    var binding: DetailsLayoutVoucherPromotionBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val activity = activity as LandingActivity
        activity.hideNameLayout()
        activity.hideTopBarContainer()
        val arguments = arguments
        voucherId = arguments?.getString("VOUCHER_ID","")
        vouchers = arguments?.getParcelableArrayList("VOUCHER_LIST")
        mTimingViewModel.promoCode = voucherId
        // Shown here and hidden only by the promoVoucherDetail observer.
        binding!!.progressBarVoucherDetails.visibility = View.VISIBLE
        binding!!.progressBarVoucherDetails.progress = 1

        // Instance is created but not used
        VoucherPromotionFragment()
        activity.apply {
            window.statusBarColor = ContextCompat.getColor(
                MainApplication.AppHelpers.getAppContext(),
                android.R.color.transparent
            )
            // Assigning replaces every other system UI flag with the light status bar flag, which
            // gives dark icons on the transparent bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        }
        binding!!.let {
            it.voucherPromotionBackButton.setOnClickListener(this)
            // Draws the back button above any overlapping sibling views so it stays visible and
            // can be tapped.
            it.voucherPromotionBackButton.bringToFront()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.voucherPromotionBackButton) {
            // Replaces this screen with a LandingFragment that LABEL VOUCHER and FROM_DETAILS mark
            // as coming back from details, and that receives the saved voucher list.
            val landingFragment = LandingFragment()
            val bundle = Bundle()
            bundle.putString("LABEL", "VOUCHER")
            bundle.putParcelableArrayList("VOUCHER_LIST", vouchers)
            bundle.putBoolean("FROM_DETAILS", true)
            landingFragment.arguments = bundle
            activity?.supportFragmentManager?.apply {
                val fragmentTransaction = beginTransaction()
                fragmentTransaction.replace(R.id.landingFragmentContainer, landingFragment)
                fragmentTransaction.commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.details_layout_voucher_promotion, container, false)

        // Looks up a view the layout must contain, failing with its resource name when absent
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The views are passed by position to the binding's constructor, so their order here must
        // match its parameters; a missing id throws before the binding exists.
        binding = DetailsLayoutVoucherPromotionBinding(
            view as ConstraintLayout,
            findRequiredView(R.id.particularText),
            findRequiredView(R.id.policyDataText),
            findRequiredView(R.id.progressBarVoucherDetails),
            findRequiredView(R.id.rememberDetails),
            findRequiredView(R.id.rememberTextDetails),
            findRequiredView(R.id.textApplicable),
            findRequiredView(R.id.textPolicy),
            findRequiredView(R.id.timingRecyclerView),
            findRequiredView(R.id.timingText),
            findRequiredView(R.id.useDetails),
            // validText must be present in the layout but is not kept in the binding
            findRequiredView<TextView>(R.id.useTextDetails).also {
                findRequiredView<TextView>(R.id.validText)
            },
            findRequiredView(R.id.validTextDetails),
            findRequiredView(R.id.venueText),
            findRequiredView(R.id.voucher_image_view),
            findRequiredView(R.id.voucher_name_text),
            findRequiredView(R.id.voucher_price_text),
            findRequiredView(R.id.voucherPromotionBackButton),
        )

        // Legacy HTML mode renders the markup in the string resource as styled text.
        val uses =
            HtmlCompat.fromHtml(getString(R.string.use_text_data), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding!!.useDetails.text = uses

        // The top bar fragment is removed while this screen is shown; the commit runs
        // asynchronously.
        val topBarFragment: TopBarFragment = (activity as LandingActivity).topBarFragment
        activity?.supportFragmentManager?.apply {
            val transaction = beginTransaction()
            transaction.remove(topBarFragment)
            transaction.commit()
        }

        // Scoped to this fragment, so the view model survives configuration changes for as long as
        // the fragment lives.
        mTimingViewModel = ViewModelProvider(this).get(PromoVoucherViewModel::class.java)
        mTimingLayoutManager = LinearLayoutManager(MainApplication.AppHelpers.getAppContext())
        binding!!.timingRecyclerView.layoutManager = mTimingLayoutManager

        // Tied to the view lifecycle, so updates stop once the view is destroyed; if
        // promoVoucherDetail is null, no observer is registered and the progress bar stays
        // visible.
        mTimingViewModel.promoVoucherDetail?.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                // The adapter is built on the first value; later values swap in the new list and
                // redraw all rows.
                if (timingAdapter == null) {
                    timingAdapter = TimingAdapter(it.timings)
                    binding!!.timingRecyclerView.adapter = timingAdapter
                } else {
                    timingAdapter?.timingDetailList = it.timings
                    timingAdapter?.notifyDataSetChanged()
                    binding!!.timingRecyclerView.adapter = timingAdapter
                }

                // Only the first applicable branch is named; an empty list leaves the layout's own
                // text in place.
                if (it.voucher_applicable_branches.isNotEmpty()) {
                    val text = getString(
                        R.string.particular_text_details,
                        it.voucher_applicable_branches[0].branch_name
                    )
                    binding!!.particularText.text = text
                }
                binding!!.voucherPriceText.text =
                    getString(R.string.voucher_price, it.voucher_price.toString())

                val imagePath = it.voucher_banner
                // Glide loads the banner URL into the image view, using the fragment's context.
                imagePath.let { imageUrls ->
                    requireContext().let { glideContext ->
                        val glideRequestManager =
                            Glide.with(glideContext)
                        glideRequestManager.load(imageUrls)
                            .into(binding!!.voucherImageView)
                    }
                }

                binding!!.voucherNameText.text = it.voucher_name

                // Optional fields fall back to NA, and those that hold HTML are rendered in legacy
                // mode.
                if (it.terms_and_condition != null) {
                    binding!!.textPolicy.text =
                        HtmlCompat.fromHtml(it.terms_and_condition, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding!!.textPolicy.text = "NA"
                }

                // An empty how-to-use string also counts as missing.
                if (it.voucher_how_to_use.isNotEmpty()) {
                    binding!!.useTextDetails.text =
                        HtmlCompat.fromHtml(it.voucher_how_to_use, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding!!.useTextDetails.text = "NA"
                }

                // Needs at least two entries: with two, both fill the format's slots; with one, NA
                // is shown; any entries after the second are ignored.
                if (it.voucher_not_valid_on.size > 1) {
                    val string = getString(R.string.valid_details_text)
                    binding!!.validTextDetails.text =
                        String.format(string, it.voucher_not_valid_on[0], it.voucher_not_valid_on[1])
                } else {
                    binding!!.validTextDetails.text = "NA"
                }

                if (it.treat_type != null) {
                    binding!!.venueText.text = getString(R.string.valid_text, it.treat_type)
                } else {
                    binding!!.venueText.text = "NA"
                }

                if (it.cancellation_policy != null) {
                    binding!!.policyDataText.text =
                        HtmlCompat.fromHtml(it.cancellation_policy, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding!!.policyDataText.text = "NA"
                }

                // Both branches end loading the same way, hiding the bar and resetting its
                // progress to 0.
                binding!!.progressBarVoucherDetails.visibility = View.GONE
                binding!!.progressBarVoucherDetails.progress = 0
            } else {
                binding!!.progressBarVoucherDetails.visibility = View.GONE
                binding!!.progressBarVoucherDetails.progress = 0
            }
        })

        return binding!!.root
    }
}
