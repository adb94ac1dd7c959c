/*
 * Runs a bottom sheet in which the user enters a corporate email, requests and verifies an OTP,
 * and then fetches and lists corporate vouchers. onCreateView reads the request from the
 * arguments, builds a non-cancelable progress dialog and observes the view model's result
 * LiveData. The click handler starts each network step, and the OTP view's callbacks swap which
 * layouts are visible. The progress dialog is shown before each request, so a result path that
 * does not cancel it leaves it on screen. Picking a voucher dismisses the sheet and passes the
 * choice to offersListener.
 */
package app.booking.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.telsanor.barbeque.sharedcode.OtpView
import app.viewmodel.CorporateVoucherViewModel
import app.payment.PaymentSheetListener
import java.util.ArrayList

//Corporate offer screen for entering the offer email id, send otp, verification of otp screens implementation
class CorporateOffersSheet : BottomSheetDialogFragment(), View.OnClickListener,
    OtpView.OtpListener, PaymentSheetListener {

    /**
     * Loaded in onCreateView and attached by showError, so the error text animates each time it is
     * shown.
     */
    private lateinit var blinkAnimation: Animation
    var offers : ArrayList<CorporateVouchers>? = null
    lateinit var offersRecyclerView : RecyclerView
    lateinit var errorMessage : TextView
    lateinit var sendOtp : TextView
    private lateinit var floatingActionButton : ImageView
    private lateinit var doneButton : AppCompatButton
    lateinit var corporateOTP : OtpView
    lateinit var bottomNavigation : ConstraintLayout
    /**
     * Filled from the "corporateRequestBody" argument, then replaced by a copy holding the typed
     * email each time Done starts a fetch.
     */
    private lateinit var corporateRequest : CorporateVouchersRequest
    lateinit var emailLayout : ConstraintLayout
    lateinit var listLayout : RelativeLayout
    /**
     * Gets the chosen voucher after the sheet is dismissed; while it stays null, a voucher click
     * only closes the sheet.
     */
    var offersListener : PaymentSheetListener? = null
    lateinit var email : TextInputEditText
    /**
     * Given to the OTP view in setup; the send-OTP click stores the typed email under
     * "normal_email" before it asks for verification.
     */
    lateinit var bundle : Bundle
    private lateinit var emptyView : View
    lateinit var otpErrorMessage : TextView
    lateinit var contentLayout : ConstraintLayout
    lateinit var corporateOffersViewModel: CorporateVoucherViewModel
    /**
     * Non-cancelable overlay shown while a request runs; code must call cancel() to remove it.
     */
    lateinit var progressDialog : Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it does not apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = inflater.inflate(R.layout.corporate_offers_fragment, container, false)
        // The cast to a non-null type throws if the argument is missing or has another type, so
        // callers must always supply it.
        corporateRequest = arguments?.get("corporateRequestBody") as CorporateVouchersRequest
        val context = requireContext()
        val dialog = Dialog(context)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
        dialog.setCancelable(false)
        // A ColorDrawable of 0 is fully transparent, so only the inflated progress layout is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Passing the same value as flags and mask sets just FLAG_ALT_FOCUSABLE_IM and leaves the
        // window's other flags unchanged.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        progressDialog = dialog
        // Scoped to this fragment, so userEmail set on send-OTP is still there when onOtpVerified
        // reads it back.
        corporateOffersViewModel = ViewModelProvider(this)[CorporateVoucherViewModel::class.java]
        // Observers are tied to the fragment's lifecycle, not the view's, so they register once
        // per fragment instance. Every result first cancels the progress dialog; if any branch
        // omits the cancel, the non-cancelable dialog stays on screen.
        // The flags start false; only a true value is a result.
        corporateOffersViewModel.noVouchers.observe(this) { none: Boolean? ->
            if (none != true) return@observe
            progressDialog.cancel()
            showError(getString(R.string.no_vouchers))
        }
        // The OTP was sent: its id goes to the OTP view's bundle and the OTP step shows.
        corporateOffersViewModel.verifySuccess.observe(this, ChangeObserver(CorporateOtpSentHandler(this)))
        corporateOffersViewModel.verifyFailed.observe(this) { failed: Boolean? ->
            if (failed != true) return@observe
            progressDialog.cancel()
            onMaxVerifyAttemptsReached()
        }
        // The offers found are listed (CorporateVouchersObserver builds the list's adapter).
        corporateOffersViewModel.vouchersFound.observe(this, ChangeObserver(CorporateVouchersObserver(this)))
        email = contentView.findViewById(R.id.email_et)
        sendOtp = contentView.findViewById(R.id.send_otp_tv)
        floatingActionButton = contentView.findViewById(R.id.floatingActionButton)
        doneButton = contentView.findViewById(R.id.done_btn)
        corporateOTP = contentView.findViewById(R.id.corporate_otp)
        bottomNavigation = contentView.findViewById(R.id.bottom_layout)
        contentLayout = contentView.findViewById(R.id.content_layout)
        listLayout = contentView.findViewById(R.id.list_layout)
        emailLayout = contentView.findViewById(R.id.sendOtp)
        offersRecyclerView = contentView.findViewById(R.id.offers_recycler)
        errorMessage = contentView.findViewById(R.id.error_message_tv)
        emptyView = contentView.findViewById(R.id.empty_view)
        otpErrorMessage = contentView.findViewById(R.id.otp_error_message)
        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_anim)
        bundle = Bundle()
        MainApplication.AppHelpers.getInstance()
        // The progress dialog was built from requireContext(), so this is the fragment's context.
        offersRecyclerView.layoutManager = LinearLayoutManager(progressDialog.context)
        offersRecyclerView.itemAnimator = DefaultItemAnimator()
        // Passes this sheet and the shared bundle to the OTP view; setType(false) is then applied
        // to it.
        corporateOTP.setup(this,bundle)
        corporateOTP.setType(false)
        email.addTextChangedListener(EmailTextWatcher(this))
        doneButton.setOnClickListener(this)
        sendOtp.setOnClickListener(this)
        floatingActionButton.setOnClickListener(this)
        corporateOTP.applyGrayTheme()
        corporateOTP.clearFocus()
        // OR-ing in the underline bit keeps every paint flag already set on the view.
        sendOtp.paintFlags = sendOtp.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // Set here rather than in onCreateView because the fragment's dialog exists by the time
        // the sheet resumes.
        dialog?.setOnKeyListener(OtpDismissKeyListener(this))
        activity?.let { MainApplication.AppHelpers.getFirebaseAnalytics().setCurrentScreen(it, getString(R.string.firebabse_corporate_offers_screen_name), CorporateOffersSheet::class.java.simpleName) }
    }

    /**
     * The sheet is dismissed first, then the voucher is forwarded; with no listener set, the
     * choice goes nowhere.
     */
    override fun onCorporateVoucherClick(vouchers: CorporateVouchers?) {
        dismiss()
        offersListener?.onCorporateVoucherClick(vouchers)
    }

    /**
     * Returns from the OTP step to the email step and clears the typed digits so they are not
     * reused on the next attempt.
     */
    override fun onBackClicked() {
        emailLayout.visibility = View.VISIBLE
        sendOtp.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        corporateOTP.visibility = View.GONE
        otpErrorMessage.visibility = View.GONE
        corporateOTP.clearOtpDigits()
    }

    /**
     * Drops back to the email step with an error and a wrong-mark icon, and re-enables the email
     * field so the user can correct it. The OTP fields are reset and the keyboard is hidden,
     * because the OTP view is gone.
     */
    override fun onMaxVerifyAttemptsReached() {
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = getString(R.string.company_email_not_verified)
        email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_wrong, 0)
        // The padding value is in pixels.
        email.compoundDrawablePadding = 5
        email.isEnabled = true
        emailLayout.visibility = View.VISIBLE
            sendOtp.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        corporateOTP.visibility = View.GONE
        corporateOTP.clearOtpDigits()
        corporateOTP.hideDigitKeyboards()
        corporateOTP.resetOtpFields()
        activity?.let {
            val imm =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Shows the message and attaches the blink animation; the view stays visible until a later
     * step hides it.
     */
    fun showError(message : String?) {
        errorMessage.visibility = View.VISIBLE
        errorMessage.text = message
        errorMessage.animation = blinkAnimation
    }

    /**
     * Ends the OTP step. The email field is locked with a verified icon and reset to the address
     * saved in the view model. Send-OTP and the close button are replaced by the Done button that
     * fetches offers.
     */
    override fun onOtpVerified() {
        corporateOTP.visibility = View.GONE
        otpErrorMessage.visibility = View.GONE
        emailLayout.visibility = View.VISIBLE
        bottomNavigation.visibility = View.VISIBLE
        sendOtp.visibility = View.GONE
        floatingActionButton.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        doneButton.visibility = View.VISIBLE
        email.setText(corporateOffersViewModel.userEmail)
        email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_verified, 0)
        email.compoundDrawablePadding = 5
        email.isEnabled = false
        errorMessage.visibility = View.GONE
    }

    /**
     * Each network step first checks connectivity; a null activeNetworkInfo or a network that is
     * not connected shows a toast and sends no request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // While an error is visible, for example after a no-vouchers result, Done only closes
            // the sheet instead of fetching again.
            R.id.done_btn -> if (errorMessage.visibility == View.VISIBLE) {
                dismiss()
            } else {
                val networkInfo: NetworkInfo? = context?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                }
                if (networkInfo != null && networkInfo.isConnected) {
                progressDialog.show()
                // copy with one positional argument replaces only the first property and keeps the
                // rest of the request from the arguments.
                corporateRequest = corporateRequest.copy(email.text.toString())
                corporateOffersViewModel.getCorporateOffers(corporateRequest)
            }else{
                Toast.makeText(context, getString(R.string.network_not_available), Toast.LENGTH_LONG).show()
            }
            }
            R.id.floatingActionButton -> dismiss()
            R.id.send_otp_tv ->  {
                val networkInfo: NetworkInfo? = context?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                }
                if (networkInfo != null && networkInfo.isConnected) {
                    progressDialog.show()
                    // Saved before validation so that onOtpVerified can put the same address back
                    // into the field.
                    corporateOffersViewModel.userEmail = email.text.toString()
                    if (Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()) {
                        progressDialog.show()
                        // Written before the request so the OTP view can read the address from the
                        // shared bundle on the next step.
                        bundle.putString("normal_email", email.text.toString())
                        corporateOffersViewModel.verifyCorporate(VerifyCorporateRequest(email.text.toString(), ""))
                    } else {
                        progressDialog.cancel()
                        showError(getString(R.string.email_is_not_verified))
                    }
            }else{
                Toast.makeText(context, getString(R.string.network_not_available), Toast.LENGTH_LONG).show()
            }
            }
        }
    }

    override fun onLastAttempt() {
    }

    override fun onOtpVerifyFailed() {
    }
}
