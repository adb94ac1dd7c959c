/*
 * Shows the user's loyalty points screen inside LandingActivity. It displays a summary of earned,
 * spent, available and derived expired points, a horizontal redeem list and a paged transaction
 * history. onActivityCreated wires the click handlers, obtains LoyaltyPointsViewModel and
 * subscribes to its LiveData, so the summary views, the redeem bottom sheet and navigation all
 * react to emitted values. The view model keeps the available points count that the bottom sheet
 * reads. That count is set on each summary emission and set to zero when the summary is null or no
 * access token exists. Tapping refer or member opens one dialog whose contents and button action
 * depend on which view was tapped.
 */
package com.telsanor.barbeque.activity.home

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.DataSharing
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.LoyaltyPointsViewModel

import kotlin.math.roundToInt

/**
 * Hosts several click targets through one onClick dispatcher; every activity cast in this class
 * requires the host to be LandingActivity, otherwise a ClassCastException is thrown.
 */
class LoyaltyPointsFragment : Fragment(), View.OnClickListener {

    /**
     * Created at most once in initLoyaltyAdapter and kept, so a later call reuses the same adapter
     * instead of replacing it.
     */
    private var loyaltyAdapter: LoyaltyPointsAdapter? = null
    private var mPointsLayoutManager: RecyclerView.LayoutManager? = null
    private lateinit var mPointsViewModel: LoyaltyPointsViewModel
    /**
     * Built in onActivityCreated and shown when paging observation starts; it is cancelled on the
     * first non-null paged list, whether that list is empty or not.
     */
    private var mProgressBar: Dialog? = null
    private var isFrom: String = ""

    companion object {
        fun newInstance() = LoyaltyPointsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.loyality_details, container, false)
    }

    /**
     * Runs after the view exists, so requireView lookups here are valid; the view model must be
     * assigned before the observers and initLoyaltyAdapter touch the lateinit field.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as LandingActivity).makeNamePointsLayoutGone()
        (activity as LandingActivity).hideBottomNavigationView()
        requireView().findViewById<ImageView>(R.id.loyaltyBackButton).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.linearRefer).setOnClickListener(this)
        requireView().findViewById<AppCompatImageButton>(R.id.member).setOnClickListener(this)

        // Provider scoped to this fragment, so the same view model instance is returned while this
        // fragment's ViewModelStore lives.
        mPointsViewModel = ViewModelProvider(this).get(LoyaltyPointsViewModel::class.java)

        mProgressBar = CustomProgressDialog.progressDialog(requireContext())

        requireView().findViewById<RecyclerView>(R.id.redeem_recycler).apply {
            adapter = mPointsViewModel.redeemAdapter()
        }

        requireView().findViewById<RecyclerView>(R.id.redeem_recycler)
            .addItemDecoration(
                EqualSpacingItemDecoration(
                    CommonUtils.dpToPx(13, requireContext()),
                    EqualSpacingItemDecoration.HORIZONTAL
                )
            )

        // Forces the redeem list to rebind after the adapter is attached and spacing added.
        mPointsViewModel.redeemAdapter().notifyDataSetChanged()

        // Shows only the first space-separated part of the profile name, e.g. "Asha Rao" becomes
        // "Asha"; without a profile the guest name is used.
        if (UserProfileSingleton.getUserProfileInstance().userProfileData != null) {
            val stringList =
                UserProfileSingleton.getUserProfileInstance().userProfileData!!.name?.split(" ")

            this.requireView().findViewById<TextView>(R.id.nameAnya).text =
                String.format(
                    getString(R.string.home_screen_user_name),
                    stringList?.get(0)
                )
        } else {
            this.requireView().findViewById<TextView>(R.id.nameAnya).text =
                String.format(
                    getString(R.string.home_screen_user_name),
                    getString(R.string.guest_user_name)
                )
        }

        // The summary container is made visible only here or in the no-token branch, so it stays
        // at its layout visibility until one of them runs.
        mPointsViewModel.getLoyalityModelList().observe(viewLifecycleOwner, Observer {
            it?.let {
                // Stored before the views update so a bottom sheet opened later reads the latest
                // available count.
                mPointsViewModel.setAvailableSmiles(it.available_points)

                requireView().findViewById<TextView>(R.id.orangeCircle).text = it.points_earned.toString()
                requireView().findViewById<TextView>(R.id.blackCircle).text = it.points_spent.toString()
                requireView().findViewById<TextView>(R.id.greenCircle).text = it.available_points.toString()

                requireView().findViewById<MaterialTextView>(R.id.smiles_earned_value).text =
                        it.points_earned.toString()
                requireView().findViewById<MaterialTextView>(R.id.available_smiles_value).text =
                        it.available_points.toString()
                requireView().findViewById<MaterialTextView>(R.id.smiles_redeemed_value).text =
                        it.points_spent.toString()
                // Expired points are derived, not received: earned 500, spent 120, available 300
                // gives 80.
                requireView().findViewById<MaterialTextView>(R.id.smiles_expired_value).text =
                        (it.points_earned - it.points_spent - it.available_points).toString()

                requireView().findViewById<ConstraintLayout>(R.id.parent_layout).visibility = View.VISIBLE
            } ?: kotlin.run {
                mPointsViewModel.setAvailableSmiles(0)

                requireView().findViewById<TextView>(R.id.orangeCircle).text = "0"
                requireView().findViewById<TextView>(R.id.blackCircle).text = "0"
                requireView().findViewById<TextView>(R.id.greenCircle).text = "0"

                requireView().findViewById<MaterialTextView>(R.id.smiles_earned_value).text = "0"
                requireView().findViewById<MaterialTextView>(R.id.available_smiles_value).text = "0"
                requireView().findViewById<MaterialTextView>(R.id.smiles_redeemed_value).text = "0"
                requireView().findViewById<MaterialTextView>(R.id.smiles_expired_value).text = "0"

                requireView().findViewById<ConstraintLayout>(R.id.parent_layout).visibility = View.VISIBLE
            }
        })

        // Only true emissions open the sheet; each true builds a new sheet seeded with the count
        // held by the view model.
        mPointsViewModel.showRedeemBottomSheet.observe(viewLifecycleOwner, Observer {
            if (it) {
                val redeemSmiles = RedeemSmilesBottomSheet()
                redeemSmiles.setSmilesValue(mPointsViewModel.getAvailableSmiles())
                activity?.supportFragmentManager?.let { manager ->
                    redeemSmiles.show(manager, redeemSmiles.tag)
                }
            }
        })

        // Navigation flags are acted on only when true; false values are ignored.
        mPointsViewModel.navigateToReservation.observe(viewLifecycleOwner, Observer {
            if (it) {
                (activity as LandingActivity).navigateToLandingFragment()
            }
        })

        mPointsViewModel.navigateToDelivery.observe(viewLifecycleOwner, Observer {
            if (it) {
                (activity as LandingActivity).navigateToDeliveryFragment()
            }
        })

        // Checked after the observers are registered; with a null or empty token the zeros are
        // shown at once, and any later summary emission overwrites them.
        val userToken: String? = UserManager.getInstance().decryptAccessToken()

        if (userToken.isNullOrEmpty()){
            mPointsViewModel.setAvailableSmiles(0)

            requireView().findViewById<TextView>(R.id.orangeCircle).text = "0"
            requireView().findViewById<TextView>(R.id.blackCircle).text = "0"
            requireView().findViewById<TextView>(R.id.greenCircle).text = "0"

            requireView().findViewById<MaterialTextView>(R.id.smiles_earned_value).text = "0"
            requireView().findViewById<MaterialTextView>(R.id.available_smiles_value).text =
                "0"
            requireView().findViewById<MaterialTextView>(R.id.smiles_redeemed_value).text =
                "0"
            requireView().findViewById<MaterialTextView>(R.id.smiles_expired_value).text =
                "0"

            requireView().findViewById<ConstraintLayout>(R.id.parent_layout).visibility =
                View.VISIBLE
        }
        initLoyaltyAdapter()
    }

    /**
     * Sets up the vertical transaction list and shows the progress dialog until the paged data
     * arrives.
     */
    private fun initLoyaltyAdapter() {
        mProgressBar?.show()

        if (loyaltyAdapter == null) {
            loyaltyAdapter = LoyaltyPointsAdapter()
        }
        requireView().findViewById<RecyclerView>(R.id.loyalitypointsRecycler).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A null emission is ignored, so the progress dialog keeps showing until a non-null list
        // arrives.
        mPointsViewModel.getLoyaltyPagedList().observe(viewLifecycleOwner, Observer {it ->
            it?.let {

                // A non-empty list goes to the adapter and hides the empty message; an empty list
                // shows the message without being submitted to the adapter.
                if (it.size > 0){
                    mProgressBar?.cancel()
                    loyaltyAdapter?.submitList(it)

                    requireView().findViewById<TextView>(R.id.noTransactionFound).visibility = View.GONE

                }else
                {
                    mProgressBar?.cancel()
                    requireView().findViewById<TextView>(R.id.noTransactionFound).visibility = View.VISIBLE
                }
            }
        })

        // Attached after the observer is registered; submitted lists reach this same adapter
        // instance.
        requireView().findViewById<RecyclerView>(R.id.loyalitypointsRecycler).adapter = loyaltyAdapter
    }

    /**
     * Reports the screen name to analytics on every resume, but only while attached to an
     * activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalyticUtils.setCurrentScreen(
                it,
                getString(R.string.firebabse_loyalty_points_screen_name),
                LoyaltyPointsFragment::class.java.simpleName
            )
        }

    }

    /**
     * Begins a transaction, applies the caller's block to it, then commits it.
     */
    fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }

    /**
     * Back returns through the activity; refer opens the full dialog, member opens the reduced
     * one.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loyaltyBackButton ->
                (activity as LandingActivity).onBackPressed()
            R.id.linearRefer ->
                showReferAndEarn(true)
            R.id.member ->
                showReferAndEarn(false)
        }
    }

    /**
     * The flag picks the dialog mode: true shows the code area, icon and title and labels the
     * button as refer friends; false hides them and labels it OK.
     */
    private fun showReferAndEarn(showCompleteLayout:Boolean) {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.terms_conditions_bbq_smiles, null)

        builder.setView(dialogView)
        val codeLayout=dialogView.findViewById<RelativeLayout>(R.id.code_layout)
        val referFriends=dialogView.findViewById<AppCompatButton>(R.id.refer_friends)
        val iconImageView=dialogView.findViewById<ImageView>(R.id.bbq_icon_refer)
        val titleText=dialogView.findViewById<TextView>(R.id.copy_text)

        if (showCompleteLayout){
            codeLayout?.visibility=View.VISIBLE
            referFriends?.text=getString(R.string.refer_friends)
            iconImageView?.visibility=View.VISIBLE
            titleText?.visibility=View.VISIBLE
        }else{
            codeLayout?.visibility=View.GONE
            referFriends?.text=getString(R.string.alert_ok)
            iconImageView?.visibility=View.GONE
            titleText?.visibility=View.GONE
        }

        val alertDialog = builder.create()
        // Transparent window background so only the inflated layout's own background is visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        context?.let {
            // Tints the icon by multiplying its pixels with the orange text color, only while a
            // context is available.
            val colorFilter: Int = ContextCompat.getColor(it, R.color.orange_text_color)

            iconImageView?.setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY)

        }

        // Filled from the profile's referral code in either mode, though the code area is hidden
        // in the reduced mode.
        dialogView.findViewById<TextView>(R.id.referral_code_text).text =
                UserProfileSingleton.getUserProfileInstance().userProfileData?.referral_code

        val layoutParams =
            dialogView.findViewById<ScrollView>(R.id.scroll_terms_conditions).layoutParams
        // Fixes the terms scroll area at 220dp, e.g. 440px at density 2.0, so long terms scroll
        // inside the dialog.
        layoutParams.height = dpToPx(220)

        // The button label doubles as the mode flag: text equal to the OK string dismisses, any
        // other text shares the referral code.
        dialogView.findViewById<View>(R.id.refer_friends).setOnClickListener {
            if (dialogView.findViewById<AppCompatButton>(R.id.refer_friends).text == getString(R.string.alert_ok)){
                alertDialog.dismiss()
            }else {
                DataSharing.referralCodeShare(context)
            }
        }

        // Renders the first terms entry held by the view model as HTML in legacy mode; it reads
        // the current value only and does not wait for a load.
        dialogView.findViewById<TextView>(R.id.terms_conditions).text =
                HtmlCompat.fromHtml(mPointsViewModel.getTermsAndConditions().value?.getOrNull(0)?.terms_and_condition.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

        alertDialog.show()
    }

    /**
     * Multiplies dp by screen density and rounds, e.g. 220dp at 2.75 gives 605px; throws if the
     * fragment has no context, because density is force-unwrapped.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context?.resources?.displayMetrics?.density
        return (dp.toFloat() * density!!).roundToInt()
    }
}
