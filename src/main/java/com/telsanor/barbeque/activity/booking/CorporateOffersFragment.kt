/*
 * Shows a bottom-sheet dialog that checks a corporate email by one-time code and then lists
 * corporate vouchers to pick from. The flow runs in order: the user types an email and taps the
 * send link, sendOtpFun checks its format and asks CorporateOffersViewModel to verify it, and
 * LiveData observers switch the sheet to the OtpView. OtpView then calls back into this fragment
 * through OtpHandler, and once the code is verified the Done button fetches vouchers and shows
 * them in CorporateOffersAdapter. A chosen voucher comes back through onAddOfferClicked and is
 * passed on to whatever listener setListener installed. The shared Bundle and the visibility of
 * errorMessage carry state between these steps.
 */
package com.telsanor.barbeque.activity.booking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.model.CorporateVouchersRequest
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.sharedcode.Listeners.AddOfferClickListener
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.CorporateOffersViewModel

class CorporateOffersFragment : BottomSheetDialogFragment(), View.OnClickListener, OtpView.OtpHandler, AddOfferClickListener {
    /**
     * Stays null until the vouchers request succeeds, and is then the list given to the adapter.
     */
    private var offersList: ArrayList<CorporateVouchers>? = null
    /**
     * Read from the arguments in onCreateView; Done replaces it with a copy carrying the typed
     * email.
     */
    private lateinit var corporateRequest: CorporateVouchersRequest
    private lateinit var emailLayout: ConstraintLayout
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var email: TextInputEditText
    private lateinit var sendOtp: TextView
    private lateinit var corporateOTP: OtpView
    private lateinit var bottomNavigation: ConstraintLayout
    private lateinit var floatingActionButton: ImageView
    private lateinit var emptyView: View
    private lateinit var doneButton: AppCompatButton
    private lateinit var corporateOffersViewModel: CorporateOffersViewModel
    private lateinit var corporateOffersAdapter: CorporateOffersAdapter
    private lateinit var listLayout: RelativeLayout
    private lateinit var errorMessage: TextView
    private lateinit var progressDialog: Dialog
    private lateinit var blinkAnimation: Animation
    private lateinit var offersRecyclerView: RecyclerView
    private lateinit var otpErrorMessage: TextView
    /**
     * Optional target for the chosen voucher; if setListener was never called, choosing a voucher
     * only closes the sheet.
     */
    private var addOfferInterface: AddOfferClickListener? = null
    /**
     * Same instance is passed to corporateOTP in onCreateView; sendOtpFun and the verify observer
     * write keys into it afterwards, so it must not be replaced later.
     */
    private lateinit var bundle: Bundle
    fun setListener(addAppliedOfferOnClick: AddOfferClickListener) {
        addOfferInterface = addAppliedOfferOnClick
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment must receive it before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    @SuppressLint("SuspiciousIndentation", "NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.corporate_offers_fragment, container, false)

        view.findViewById<View>(R.id.standard_bottom_sheet)
        // Caller must supply a CorporateVouchersRequest under this key; if the key is missing or
        // holds another type, this non-null cast throws.
        corporateRequest = arguments?.get("corporateRequestBody") as CorporateVouchersRequest
        // Needs the fragment to be attached, since the context is force-unwrapped.
        progressDialog = CustomProgressDialog.progressDialog(this.context!!)

        // Scoped to this fragment, so the same ViewModel and its LiveData survive configuration
        // changes.
        corporateOffersViewModel =
            ViewModelProvider(this).get(CorporateOffersViewModel::class.java)

        // Registered before the views are assigned; this is safe because observers only run once
        // the fragment has started, and by then every lateinit view below is set.
        verifyCorporateObserver()


        email = view.findViewById(R.id.email_et)!!
        sendOtp = view.findViewById(R.id.send_otp_tv)!!
        floatingActionButton = view.findViewById(R.id.floatingActionButton)!!
        doneButton = view.findViewById(R.id.done_btn)!!
        corporateOTP = view.findViewById(R.id.corporate_otp)!!
        bottomNavigation = view.findViewById(R.id.bottom_layout)!!
        contentLayout = view.findViewById(R.id.content_layout)!!
        listLayout = view.findViewById(R.id.list_layout)!!
        emailLayout = view.findViewById(R.id.sendOtp)!!
        offersRecyclerView = view.findViewById(R.id.offers_recycler)!!
        errorMessage = view.findViewById(R.id.error_message_tv)!!
        emptyView = view.findViewById(R.id.empty_view)!!
        otpErrorMessage = view.findViewById(R.id.otp_error_message)!!

        blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink_anim)
        bundle = Bundle()
        val mLayoutManager = LinearLayoutManager(MainApplication.appContext)
        offersRecyclerView.layoutManager = mLayoutManager
        offersRecyclerView.itemAnimator = DefaultItemAnimator()
        // Hands this fragment to OtpView as its OtpHandler, which is how the onOtpVerified,
        // onMaximumVerifyReached and onBackButtonClicked callbacks arrive.
        corporateOTP.setListener(this, bundle)
        corporateOTP.setType(false)
        email.addTextChangedListener(emailWatcher())
        doneButton.setOnClickListener(this)
        sendOtp.setOnClickListener(this)


        // Same id as floatingActionButton above, so this click is routed to dismiss in onClick.
        bottomNavigation.findViewById<ImageView>(R.id.floatingActionButton).setOnClickListener(this)

        corporateOTP.hideKeyboard()
        corporateOTP.clearFocus()
        // OR-ing the flag keeps the paint flags already set and only adds the underline.
        view.findViewById<TextView>(R.id.send_otp_tv)
            .setPaintFlags(
                view.findViewById<TextView>(R.id.send_otp_tv).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            )
        return view
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Back is consumed on both key down and key up, and backPressed runs only on the
                // non-down event, so one press acts once and the dialog's default back handling
                // never runs.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // when device back button click
                    if (event.action != KeyEvent.ACTION_DOWN) {
                        backPressed()
                    }
                    true
                } else {
                    false
                }
            }
        })
        // Reports the screen only while attached to an activity, because the cast needs a non-null
        // activity.
        if (activity != null) {
            FirebaseAnalyticUtils.setCurrentScreen(
                activity as Activity,
                getString(R.string.firebabse_corporate_offers_screen_name),
                CorporateOffersFragment::class.java.simpleName
            )
        }
    }

    private fun verifyCorporateObserver() {
        corporateOffersViewModel.verifyCorporateSuccess.observe(
            this,
            Observer { isSuccess ->
                when {
                    // A false value still cancels the progress dialog, so the spinner never
                    // outlives a finished request.
                    isSuccess -> {
                        progressDialog.cancel()
                        if (corporateOffersViewModel.verifyCorporateResponse != null) {
                            // Stores null under otp_id if the response carries no value.
                            bundle.putString("otp_id",corporateOffersViewModel.verifyCorporateResponse?.value?.otpId)
                            bundle.putString("email",corporateOffersViewModel.email)
                            // Sets a companion-level field, so the resend mode is shared by every
                            // OtpView, not just this one.
                            OtpView.type_resend_otp = OtpView.Companion.TYPE_RESEND_OTP.EMAIL
                            navigateToOTP()
                        }
                    }
                    else -> {
                        progressDialog.cancel()
                    }
                }
            })

        corporateOffersViewModel.verifyCorporateFailed.observe(
            this,
            Observer { isSuccess ->
                when {
                    // Puts the email form back. setText fires the watcher's beforeTextChanged,
                    // which hides errorMessage, so setErrorMessage has to come after it for the
                    // error to stay visible.
                    isSuccess -> {
                        progressDialog.cancel()
                        emailLayout.visibility = View.VISIBLE
                        sendOtp.visibility = View.VISIBLE
                        bottomNavigation.visibility = View.VISIBLE
                        corporateOTP.visibility = View.GONE
                        otpErrorMessage.visibility = View.GONE
                        email.setText(corporateOffersViewModel.email)
                        email.compoundDrawablePadding = 5
                        setErrorMessage(getString(R.string.invalid_corporate_email))
                    }
                    else -> {
                        progressDialog.cancel()
                    }
                }
            })

        corporateOffersViewModel.corporateVouchersSuccess.observe(
            this,
            Observer { isSuccess ->
                when {
                    isSuccess -> {
                        progressDialog.cancel()
                        if (corporateOffersViewModel.corporateVouchersResponse != null) {
                            // Becomes null when the response has no value; the adapter then
                            // receives a null list.
                            offersList =
                                corporateOffersViewModel.corporateVouchersResponse?.value?.vouchers as ArrayList<CorporateVouchers>?
                            contentLayout.visibility = View.GONE
                            listLayout.visibility = View.VISIBLE
                            // Passes this fragment as the adapter's AddOfferClickListener, so a
                            // tapped voucher comes back to onAddOfferClicked.
                            corporateOffersAdapter =
                                CorporateOffersAdapter(offersList, this)
                            offersRecyclerView.adapter = corporateOffersAdapter

                        }
                    }
                    else -> {
                        progressDialog.cancel()
                    }
                }
            })

        corporateOffersViewModel.corporateVouchersFailed.observe(
            this,
            Observer { isSuccess ->
                when {
                    // Only a true value is handled; the list and content are hidden and the
                    // no-data text is shown instead.
                    isSuccess -> {
                        CommonUtils.setBottomSheetHeight(
                            activity as AppCompatActivity,
                            requireView().findViewById(R.id.corporate_booking))
                        progressDialog.cancel()
                        offersRecyclerView.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.textNoData).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.footer_tv).visibility =
                            View.GONE
                    }
                }
            })
    }

    // Functions
    fun setErrorMessage(message: String) {
        // Visibility of errorMessage also acts as state: while it is VISIBLE, the Done button
        // dismisses instead of fetching vouchers.
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = message
        errorMessage.animation = blinkAnimation
    }

    @SuppressLint("SetTextI18n")
    private fun navigateToOTP() {
        // Swaps the email form and bottom bar for the code-entry view, then opens the keyboard on
        // it.
        emailLayout.visibility = View.GONE
        sendOtp.visibility = View.GONE
        corporateOTP.visibility = View.VISIBLE
        otpErrorMessage.visibility = View.VISIBLE
        corporateOTP.setTitle(resources.getString(R.string.text_enter_otp))
        corporateOTP.setHeaderLayoutVisibilty(false)
        corporateOTP.changeOtpUI()
        corporateOTP.setBackIcon(R.drawable.icon_back_black)
        bottomNavigation.visibility = View.GONE
        otpErrorMessage.text = activity?.resources?.getString(R.string.otp_sent)
        corporateOTP.changeErrorTextTheme(true)
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks the input method to show the keyboard, since focus alone may not open it.
        imm.toggleSoftInput(
            InputMethodManager.SHOW_IMPLICIT,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
        corporateOTP.requestKeyboard()

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.floatingActionButton -> dismiss()
            // With no connection only a toast appears; otherwise the typed email is stored on the
            // ViewModel first, so the observers can restore it or put it into the bundle.
            R.id.send_otp_tv -> {
                when {
                    CommonUtils.checkIfConnectedToInternet(context) -> {
                        progressDialog.show()
                        corporateOffersViewModel.email = email.text.toString()
                        sendOtpFun()
                    }
                    else -> {
                        Toast.makeText(
                            context,
                            getString(R.string.network_not_available),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // Checks run in order: a visible error closes the sheet, a connection sends the
            // vouchers request, and anything else shows the offline toast.
            R.id.done_btn -> when {
                errorMessage.visibility == View.VISIBLE -> {
                    dismiss()
                }
                CommonUtils.checkIfConnectedToInternet(context) -> {
                    progressDialog.show()
                    // Data-class copy keeps every other field of the request and replaces only the
                    // email.
                    corporateRequest = corporateRequest.copy(
                        email = email.text.toString()
                    )
                    corporateOffersViewModel.getCorporateVouchers(corporateRequest)
                }
                else -> {

                    Toast.makeText(
                        context,
                        getString(R.string.network_not_available),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Same reset as backPressed, minus the dismiss, for the OtpView's own back icon.
     */
    override fun onBackButtonClicked() {
        emailLayout.visibility = View.VISIBLE
        sendOtp.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        corporateOTP.visibility = View.GONE
        otpErrorMessage.visibility = View.GONE
        corporateOTP.clearOTPonBackPress()
    }

    /**
     * Restores the editable email form with a wrong-email icon and a not-verified error, and
     * clears every entered code. otpErrorMessage is not hidden here.
     */
    override fun onMaximumVerifyReached() {
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = getString(R.string.company_email_not_verified)
        email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_wrong, 0)
        email.compoundDrawablePadding = 5
        email.isEnabled = true
        emailLayout.visibility = View.VISIBLE
        sendOtp.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        corporateOTP.visibility = View.GONE
        corporateOTP.clearOTPonBackPress()
        corporateOTP.clearOtpData()
        CommonUtils.hideKeyboard(this)
    }

    /**
     * The verified icon is set after setText, because setText triggers the watcher, which clears
     * the compound drawables; disabling the field then keeps the verified email from being
     * changed.
     */
    override fun onOtpVerified() {
        showEmailLayoutwithDone()
        email.setText(corporateOffersViewModel.email)
        email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_verified, 0)
        email.compoundDrawablePadding = 5
        email.isEnabled = false
        errorMessage.visibility = View.GONE
    }

    /**
     * Leaves the email and the Done button as the only actions, hiding both the send link and the
     * close button.
     */
    private fun showEmailLayoutwithDone() {
        corporateOTP.visibility = View.GONE
        otpErrorMessage.visibility = View.GONE
        emailLayout.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        sendOtp.visibility = View.GONE
        floatingActionButton.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        doneButton.visibility = View.VISIBLE

    }

    override fun onOtpFailed() {

    }

    override fun onLastAttemptReached() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Closes the sheet first, then forwards the voucher to the caller's listener if one is set.
     */
    override fun onAddOfferClicked(corporateItem: CorporateVouchers) {
        dismiss()
        addOfferInterface?.onAddOfferClicked(corporateItem)
    }


    // Filters and Events



    private fun emailWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Runs before every edit, including programmatic setText, so any verified or wrong
                // icon and any error disappear as soon as the email changes.
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                errorMessage.visibility = View.GONE
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
            // text change callback
        }
    }


    private fun sendOtpFun() {
        if (Patterns.EMAIL_ADDRESS.matcher(requireView().findViewById<TextInputEditText>(R.id.email_et).text.toString())
                .matches()
        ) {
            progressDialog.show()
            // Stored under its own key, separate from the email the verify observer later writes.
            bundle.putString("normal_email",requireView().findViewById<TextInputEditText>(R.id.email_et).text.toString())

            corporateOffersViewModel.verifyCorporates(
                VerifyCorporateRequest(requireView().findViewById<TextInputEditText>(R.id.email_et).text.toString(),"")

            )
        } else {
            // Cancels the dialog that onClick already showed, because no request will finish to
            // close it.
            progressDialog.cancel()
            setErrorMessage(getString(R.string.email_is_not_verified))
        }
    }


    @SuppressLint("WrongConstant")
    private fun backPressed() {
        // Outside the code-entry step, back closes the sheet. In that step it only returns to the
        // email form; the view resets below run in both cases.
        if (corporateOTP.visibility != View.VISIBLE) {
            dismiss()
        }
        emailLayout.visibility = View.VISIBLE
        sendOtp.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        otpErrorMessage.visibility = View.GONE
        corporateOTP.visibility = View.GONE
        corporateOTP.clearOTPonBackPress()
    }
}
