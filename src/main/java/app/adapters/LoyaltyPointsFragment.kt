/*
 * Shows a loyalty points screen with smiles earned, redeemed, expired and available, a spaced
 * redeem list and a paged history list. onCreateView inflates the binding and may make the compose
 * view open the referral terms dialog. onActivityCreated then sets click listeners, creates the
 * LoyaltyViewModel and registers observers that push its LiveData into the views and a progress
 * dialog. The binding must be set before onActivityCreated, and mPointsViewModel must be assigned
 * there before showTermsDialog runs, because the dialog reads its terms text from it.
 */
package app.adapters

import app.databinding.LoyaltyPointsBinding
import databinding.TermsConditionsBbqSmilesBinding
import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import observers.UserSession
import androidx.core.content.ContextCompat
import app.dialog.SpacingItemDecoration
import androidx.core.text.HtmlCompat
import app.session.SessionManager
import app.viewmodel.LoyaltyViewModel
import app.observers.ScreenObserver
import observers.DispatchingObserver
import observers.SwitchingObserver
import androidx.lifecycle.TaggedObserver

class LoyaltyPointsFragment : Fragment(),View.OnClickListener{

    /**
     * Created in onActivityCreated only when null, so the same adapter stays across view
     * recreation while this fragment instance lives; it receives paged lists from the loader
     * observer.
     */
    var historyAdapter: PointsHistoryAdapter? = null
    /**
     * Non-cancelable dialog built in onActivityCreated, toggled by the _isLoading observer.
     */
    var progressDialog: Dialog? = null
    /**
     * Assigned in onCreateView; later code dereferences it with !!, so it must be non-null
     * whenever onActivityCreated or the compose click listener runs.
     */
    var binding: LoyaltyPointsBinding? = null
    /**
     * Assigned in onActivityCreated; showTermsDialog reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPointsViewModel: LoyaltyViewModel
    companion object {
        /**
         * Index into the terms list, so the dialog shows the first entry.
         */
        const val DEFAULT_STATE=0
    }
    /**
     * true shows the code layout, icon and title and labels the button refer_friends; false hides
     * them and labels it alert_ok. In both cases the button only dismisses the dialog.
     */
    fun showTermsDialog(isReferFriendTerms: Boolean) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.terms_conditions_bbq_smiles, null)
        val termsBinding = TermsConditionsBbqSmilesBinding.bind(view)
        val codeLayout = view.findViewById<RelativeLayout>(R.id.code_layout)
        val referFriendsButton = view.findViewById<AppCompatButton>(R.id.refer_friends)
        val bbqReferIcon = view.findViewById<ImageView>(R.id.bbq_icon_refer)
        val loginTitle = view.findViewById<TextView>(R.id.login_title)

        builder.setView(view)
        if (isReferFriendTerms) {
            codeLayout?.visibility = View.VISIBLE
            referFriendsButton?.text = getString(R.string.refer_friends)
            bbqReferIcon?.visibility = View.VISIBLE
            loginTitle?.visibility = View.VISIBLE
        } else {
            codeLayout?.visibility = View.GONE
            referFriendsButton?.text = getString(R.string.alert_ok)
            bbqReferIcon?.visibility = View.GONE
            loginTitle?.visibility = View.GONE
        }

        val dialog = builder.create()
        // A transparent window background leaves the dialog's look to the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        context?.let {
            // MULTIPLY tints the icon by multiplying its pixels with the colour; skipped when the
            // fragment has no context.
            context -> termsBinding.bbqIconRefer.setColorFilter(ContextCompat.getColor(context, R.color.orange_text_color), PorterDuff.Mode.MULTIPLY)
        }
        // A null session leaves the code field empty.
        val referral_code = UserSession.getSession()?.referral_code
        val referralCodeText = termsBinding.referralCodeText
        referralCodeText.text= referral_code
        val scrollTermsConditions = termsBinding.scrollTermsConditions
        val layoutParams: ViewGroup.LayoutParams = scrollTermsConditions.layoutParams
        // Converts 220 dp to pixels, e.g. 440 px at density 2.0; the !! throws when the fragment
        // has no context.
        layoutParams.height = (220 * context?.resources?.displayMetrics?.density!!).toInt()
        termsBinding.referFriends.setOnClickListener {
            dialog.dismiss()
        }
        // The terms LiveData must hold at least one entry for real text to appear.
        val content: String? = mPointsViewModel.termsAndConditions.value?.get(DEFAULT_STATE)?.terms_and_condition
        val termsConditions = termsBinding.termsConditions
        // Legacy mode renders the HTML tags and separates block elements with blank lines.
        termsConditions.text = HtmlCompat.fromHtml(content.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as LandingActivity).hideNameLayout()
        (activity as LandingActivity).hideBottomNavigation()
        binding!!.loyaltyBackButton.setOnClickListener(this)
        binding!!.linearRefer.setOnClickListener(this)
        binding!!.member.setOnClickListener(this)
        // Scoped to the fragment, so the same view model returns while the fragment lives.
        mPointsViewModel = ViewModelProvider(this)[LoyaltyViewModel::class.java]
        val dialogContext = requireContext()
        progressDialog = Dialog(dialogContext).apply {
            setCancelable(false)
            val layout = LayoutInflater.from(dialogContext).inflate(R.layout.custom_progress_dialog, null, false)
            setContentView(layout)
        }
        // The progress window is focusable, so this flag marks it as not needing the input method.
        progressDialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // The view model's repository serves directly as the redeem list adapter.
        binding!!.redeemRecycler.adapter = mPointsViewModel.repository
        val displayMetrics = requireContext()?.resources?.displayMetrics
        // 13 units scaled by xdpi/160, e.g. 26 px at xdpi 320.
        val spacing = (13 * displayMetrics?.xdpi?.div(160)!!).toInt()
        binding!!.redeemRecycler.addItemDecoration(SpacingItemDecoration(spacing, 0))
        mPointsViewModel.repository.notifyDataSetChanged()
        if(UserSession.getSession() != null ){
            var userName = UserSession.getSession()!!.name
            // Splits on single spaces and uses the first piece: "Sam Lee" gives "Sam", a name with
            // no space is used whole.
            var firstName = userName?.split(" ")
            binding!!.nameAnya.text = String.format(getString(R.string.home_screen_user_name), firstName?.get(0))
        } else{
            binding!!.nameAnya.text = String.format(getString(R.string.home_screen_user_name), getString(R.string.guest_user_name))
        }
        // Makes links inside the description text clickable.
        binding!!.smilesDescriptionTextview.movementMethod = LinkMovementMethod.getInstance()
        // The screen's own observers (app/observers, observers, androidx.lifecycle): points and the
        // balance the redeem sheet starts from, the history pages, the reserve and coupon cards.
        mPointsViewModel.loyaltyPoints.observe(viewLifecycleOwner, ScreenObserver(this, 9))
        mPointsViewModel.loader.observe(viewLifecycleOwner, SwitchingObserver(this, 5))
        mPointsViewModel.firstOptionClicked.observe(viewLifecycleOwner, DispatchingObserver(this, 6))
        mPointsViewModel.thirdOptionClicked.observe(viewLifecycleOwner, TaggedObserver(this, 7))
        // Only an exact, case-sensitive "success" updates the views. Available value is
        // smilesAvailed times smileRate with a ₹ prefix, e.g. 40 at rate 2 gives 80.
        mPointsViewModel.loyaltyPoints.observe(viewLifecycleOwner) { response ->
            if (response != null && response.status.equals("success")) {
                binding?.let {
                    it.smilesRedeemedValue.text = response.smilesRedeemed.toString()
                    it.smilesExpiredValue.text =  response.smilesExpired.toString()
                    it.smilesEarnedValue.text = response.smilesSold.toString()
                    var smile_availed = response.smilesAvailed?.times(response.smileRate!!)
                    it.availableSmilesValue.text = "₹$smile_availed"
                    it.orangeCircle.text = response.smilesAvailed.toString()
                    it.greenCircle.text = response.smilesRedeemed.toString()
                    it.blackCircle.text = response.smilesExpired.toString()
                }
            }
        }
        // Drives the single progress dialog from the loading flag.
        mPointsViewModel._isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        })

        // Each true value opens a new alert; false does nothing.
        mPointsViewModel._isError.observe(viewLifecycleOwner, Observer { error ->
            if (error) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Error")
                    .setMessage("Something went wrong. Please try again later")
                    .show()
            }
        })

        // Only a value of 0 swaps the list for the no-transaction message; other values leave
        // visibility as it is.
        mPointsViewModel._isEmpty.observe(viewLifecycleOwner, Observer { isEmpty ->
            if (isEmpty == 0) {
                binding?.redeemRecycler?.visibility = View.GONE
                binding?.noTransactionFound?.visibility = View.VISIBLE
            }
        })

        // Without an access token the balances are shown as zero
        val accessToken = SessionManager.getAccessToken()
        // Covers both a null and an empty token; pendingCount is reset and parentLayout shown so
        // the zeros are visible.
        if (accessToken == null || accessToken.isEmpty()) {
            mPointsViewModel.pendingCount = 0
            binding!!.orangeCircle.text = "0"
            binding!!.blackCircle.text = "0"
            binding!!.greenCircle.text = "0"
            binding!!.smilesEarnedValue.text = "0"
            binding!!.availableSmilesValue.text = "0"
            binding!!.smilesRedeemedValue.text = "0"
            binding!!.smilesExpiredValue.text = "0"
            binding!!.parentLayout.visibility = View.VISIBLE
        }
        // Shown unconditionally once; it is hidden when _isLoading turns false or when a paged
        // list arrives through showLoading(false).
        progressDialog?.show()

        if (historyAdapter == null) {
            historyAdapter = PointsHistoryAdapter()
        }
        binding!!.loyalitypointsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        // Each emitted page list ends loading and is cast to PagedList before being handed to the
        // history adapter.
        mPointsViewModel.loader.observe(viewLifecycleOwner,Observer<Any?>{ pagedList->
            mPointsViewModel.showLoading(false)
            historyAdapter?. submitList(pagedList as androidx.paging.PagedList<Any?>?)
        })

        binding!!.loyalitypointsRecycler.adapter = historyAdapter
    }
    /**
     * Back goes to the activity's back handling; linearRefer opens the referral terms, member the
     * plain terms.
     */
    override fun onClick(v:View?) {
        when(v?. id){
            R.id.loyaltyBackButton -> (activity as LandingActivity).onBackPressed()
            R.id.linearRefer -> showTermsDialog(true)
            R.id.member -> showTermsDialog(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LoyaltyPointsBinding.inflate(inflater, container, false)

        val remoteConfig: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext())
        // A missing key reads as false, so the compose view gets no click listener.
        val isFeatureOn = remoteConfig?.getBoolean("referral_feature_flag",false)
        if (isFeatureOn == true) {
            // The Compose referral card (app/referral) is not built: its host runs the card's action.
            binding!!.composeView.setOnClickListener {
                showTermsDialog(true)
            }
        }
        return binding!!.root
    }

    /**
     * Reports this screen to Firebase Analytics on every resume; skipped when not attached to an
     * activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.also {
            MainApplication.AppHelpers.getFirebaseAnalytics()
                .setCurrentScreen(
                    it,getString(R.string.firebabse_loyalty_points_screen_name),
                    LoyaltyPointsFragment::class.java.simpleName
                )
        }
    }
}
