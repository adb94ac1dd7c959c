/*
 * Shows one promotion voucher's details. In onCreateView it removes the host LandingActivity's top
 * bar, gets a TimingDetailViewModel and observes its voucher LiveData. In onActivityCreated it
 * passes the voucher id from the arguments to the view model and shows a progress bar. Each
 * non-null voucher fills the timings list, price, name, banner and HTML text sections, writes "NA"
 * where a field is missing, and hides the bar. The back button rebuilds a LandingFragment from the
 * voucher list it received, so the landing screen can show it again.
 */
package com.telsanor.barbeque.activity.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.viewmodel.TimingDetailViewModel

class PromotionVoucherDetailsFragment : Fragment(), View.OnClickListener {

    private lateinit var mTimingViewModel: TimingDetailViewModel
    private lateinit var mTimingLayoutManager: RecyclerView.LayoutManager
    private var mTimingAdapterAdapter: PromotionVoucherAdapter? = null
    /**
     * Read from the "VOUCHER_ID" argument in onActivityCreated; it stays null when the fragment
     * has no arguments.
     */
    private var voucherId: String? = ""
    /**
     * Kept only so the back button can hand the same list back to LandingFragment.
     */
    private var voucherList: ArrayList<Voucher>? = null
    private var promotionVoucherDetailsFragment: PromotionVoucherDetailsFragment? = null

    companion object {
        fun newInstance(): PromotionVoucherDetailsFragment {
            return PromotionVoucherDetailsFragment()
        }
    }

    /**
     * The observer is registered here, before onActivityCreated sets the voucher id. Values that
     * arrive later are still delivered, because they go through the same LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.details_layout_voucher_promotion, container, false)
        // Shows the resource text until a voucher arrives; the observer overwrites it with the
        // voucher's own how-to-use text or "NA".
        view.findViewById<TextView>(R.id.useDetails).text = HtmlCompat.fromHtml(getString(R.string.use_text_data), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // for hiding the top top_bar_content fragment of landing fragment
        val fragBefore = (activity as LandingActivity).topBarFragment
        activity?.supportFragmentManager?.beginTransaction()?.remove(fragBefore)?.commit()
        view.apply {
            mTimingViewModel = ViewModelProvider(this@PromotionVoucherDetailsFragment).get(TimingDetailViewModel::class.java)
            mTimingLayoutManager = LinearLayoutManager(MainApplication.appContext, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.timingRecyclerView).apply {
                layoutManager = mTimingLayoutManager
            }

            // The safe call means nothing is observed when the view model exposes no LiveData. In
            // that case the progress bar shown in onActivityCreated is never hidden.
            mTimingViewModel.promotoVoucherData?.observe(this@PromotionVoucherDetailsFragment, Observer {

                if (it != null) {

                    val timingRecycler = findViewById<RecyclerView>(R.id.timingRecyclerView)
                    when {
                        // The adapter is built on the first emission only; later emissions reuse
                        // it through updateData, so the list keeps one adapter instance.
                        mTimingAdapterAdapter == null -> {

                            mTimingAdapterAdapter = PromotionVoucherAdapter(it.timings)
                            timingRecycler.findViewById<RecyclerView>(R.id.timingRecyclerView).adapter = mTimingAdapterAdapter
                        }
                        else -> {
                            mTimingAdapterAdapter?.updateData(it.timings)
                            timingRecycler.findViewById<RecyclerView>(R.id.timingRecyclerView).adapter = mTimingAdapterAdapter
                        }
                    }

                    // Only the first applicable branch's name is shown; with no branches the text
                    // keeps its layout default.
                    if (it.voucher_applicable_branches.isNotEmpty()) {
                        requireView().findViewById<TextView>(R.id.particularText).text = getString(R.string.particular_text_details, it.voucher_applicable_branches[0].branch_name)
                    }
                    // The price is turned into a string with toString and passed as the format
                    // argument, so the resource controls the currency and layout.
                    requireView().findViewById<TextView>(R.id.voucher_price_text).text = getString(R.string.voucher_price, it.voucher_price.toString())


                    setVoucherGallery(it.voucher_banner)

                    requireView().findViewById<TextView>(R.id.voucher_name_text).text = it.voucher_name



                    if (it.terms_and_condition != null) {
                        requireView().findViewById<TextView>(R.id.rememberDetails).text = HtmlCompat.fromHtml(it.terms_and_condition, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        requireView().findViewById<TextView>(R.id.rememberDetails).text = "NA"
                    }

                    if (it.voucher_how_to_use.isNotEmpty()) {
                        requireView().findViewById<TextView>(R.id.useDetails).text = HtmlCompat.fromHtml(it.voucher_how_to_use, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        requireView().findViewById<TextView>(R.id.useDetails).text = "NA"
                    }


                    // At least two entries are needed: for ["Sat", "Sun"] both fill the format. A
                    // single entry falls back to "NA", and entries beyond the second are ignored.
                    if (it.voucher_not_valid_on.size > 1) {

                        requireView().findViewById<TextView>(R.id.validTextDetails).text = String.format(getString(R.string.valid_details_text), it.voucher_not_valid_on[0], it.voucher_not_valid_on[1])
                    } else {
                        requireView().findViewById<TextView>(R.id.validTextDetails).text = "NA"
                    }


                    if (it.treat_type != null) {
                        requireView().findViewById<TextView>(R.id.venueText).text = getString(R.string.valid_text, it.treat_type)
                    } else {
                        requireView().findViewById<TextView>(R.id.venueText).text = "NA"
                    }


                    if (it.cancellation_policy != null) {
                        requireView().findViewById<TextView>(R.id.policyDataText).text = HtmlCompat.fromHtml(it.cancellation_policy, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        requireView().findViewById<TextView>(R.id.policyDataText).text = "NA"
                    }
                    // The bar is hidden on both branches, so a null emission also ends the loading
                    // state.
                    requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.progress = 0
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.progress = 0
                }


            })

        }

        return view
    }


    /**
     * Runs after onCreateView, so mTimingViewModel and the view are already set when it is used
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).makeNamePointsLayoutGone()
        (activity as LandingActivity).removeTopBarFragment()
        // The "" default applies only when arguments exist but lack the key; with no arguments the
        // result is null.
        voucherId = arguments?.getString("VOUCHER_ID", "")
        voucherList = arguments?.getParcelableArrayList("VOUCHER_LIST")


        // Passes the voucher id (possibly null or empty) to the view model, whose voucher data the
        // observer above displays.
        mTimingViewModel.setVoucherId(voucherId)
        // Made visible here and hidden only by the observer.
        requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBarVoucherDetails)?.progress = 1
        promotionVoucherDetailsFragment = PromotionVoucherDetailsFragment()
        (activity as LandingActivity).window.statusBarColor = ContextCompat.getColor(MainApplication.appContext, android.R.color.transparent)
        val decor: View = (activity as LandingActivity).window.decorView
        // Assignment replaces all other system UI flags with just the light status bar flag,
        // giving dark icons over the transparent status bar.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view?.apply {
            findViewById<ImageView>(R.id.voucherPromotionBackButton)?.setOnClickListener(this@PromotionVoucherDetailsFragment)
        }
        view?.apply {
            // Keeps the back button drawn above views that overlap it in the layout.
            findViewById<ImageView>(R.id.voucherPromotionBackButton)?.bringToFront()
        }
    }

    override fun onClick(p0: View?) {

        when (p0?.id) {


            // The landing screen is rebuilt from the arguments: the "VOUCHER" label, the saved
            // voucher list and FROM_DETAILS true. It then replaces this fragment in
            // landingFragmentContainer.
            R.id.voucherPromotionBackButton -> {
                val mfragment = LandingFragment()
                val bundle = Bundle()
                bundle.putString("LABEL", "VOUCHER")
                bundle.putParcelableArrayList("VOUCHER_LIST", voucherList)
                bundle.putBoolean("FROM_DETAILS", true)
                mfragment.arguments = bundle
                activity?.supportFragmentManager?.inTransaction {
                    this.replace(R.id.landingFragmentContainer, mfragment)
                }
            }


        }
    }


    /**
     * Wraps begin, the caller's changes, and commit into one call; nothing is added to the back
     * stack.
     */
    private inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction()
        transaction.func()
        transaction.commit()
    }

    private fun setVoucherGallery(url: String) {
        // context!! throws if the fragment is detached when a voucher arrives.
        GlideApp.with(context!!)
                .load(url)
                .into(requireView().findViewById<ImageView>(R.id.voucher_image_view))
    }

}
