/*
 * Lets the user change their email in a bottom sheet. It checks the typed address, asks the view
 * model to send an OTP, swaps the form for an OtpView to enter the code, and then submits the new
 * email with that OTP and the otp_id the view model received. Each request shows progressDialog,
 * and the LiveData observers registered in onActivityCreated cancel it on success, failure or
 * validation error. A single Bundle, created in init and handed to the OtpView, collects country
 * code, phone, email, otp_id and OTP as the flow goes on. The final result goes to the EmailUpdate
 * callback and the sheet is dismissed.
 */
package com.telsanor.barbeque.activity.Profile

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.app.Dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.sharedcode.Interfaces.EmailUpdate
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.FirebaseAnalyticUtils
import com.telsanor.barbeque.viewmodel.UpdateEmailFragmentViewModel

import kotlinx.android.synthetic.main.fragment_update_email.*

import java.util.regex.Pattern

class UpdateEmailFragment : BottomSheetDialogFragment, View.OnClickListener,
    OtpView.OtpHandler {
    private var countryCode: String? = ""
    private var mMobileNumber: Long? = 0
    private lateinit var bundle: Bundle
    private lateinit var progressDialog: Dialog
    private lateinit var updateEmail: EmailUpdate
    private var enteredOtp: String? = null
    constructor() : super()
    constructor(context: Context) : super()

    private lateinit var viewModel: UpdateEmailFragmentViewModel
    /**
     * updateEmail is lateinit and is set only here, and both update observers call it, so the
     * fragment must be built through this constructor before an update result arrives.
     */
    constructor(context: Context?, updateEmailInterface: EmailUpdate) {
        updateEmail = updateEmailInterface
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update_email, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(UpdateEmailFragmentViewModel::class.java)

        progressDialog = CustomProgressDialog.progressDialog(context!!)
        // When arguments is null both reads give null, so init later stores the string "null" as
        // user_phone.
        countryCode = arguments?.getString("country_code", "")
        mMobileNumber = arguments?.getLong("mobile_number", 0)

        // init must run after countryCode and mMobileNumber are read, because it copies them into
        // the bundle, and before the click listeners below, because sendOtp writes into that
        // bundle.
        init()

        requireView().findViewById<TextView>(R.id.send_otp_tv).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.done_btn_update_email)
            .setOnClickListener(this)

        sendOTPObserver()
        emailUpdateObserver()
        validationObserver()
    }

    private fun validationObserver() {
        // Only a true value acts, and the message shown is read from viewModel.errorMessage at
        // that moment, not carried in the LiveData value.
        viewModel.validationError.observe(
            this,
            Observer { error ->
                if (error) {
                    progressDialog.cancel()
                    Toast.makeText(context, viewModel.errorMessage, Toast.LENGTH_LONG).show()
                }
            })

    }

    override fun onClick(v: View?) {
        // Any other view id, or a null view, is ignored.
        when (v?.id) {
            R.id.send_otp_tv -> {
                sendOtp()
            }
            R.id.done_btn_update_email -> {
                updateEmailId()
            }
        }
    }

    fun init() {
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).hideKeyboard()
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).clearFocus()

        // This Bundle is passed to the OtpView in setListener below, and keys added later by
        // sendOtp, onOtpVerified and the OTP-sent observer go into the same object.
        bundle = Bundle()
        requireView().findViewById<OtpView>(R.id.updateEmailOtp)
            .setWelcomTitle(resources.getString(R.string.update_email_header))
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).setHeaderLayoutVisibilty(true)
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).setSignUpOrSignInVisibilty(false)
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).setIcon(R.drawable.ic_email)
        requireView().findViewById<OtpView>(R.id.updateEmailOtp)
            .setTitle(getString(R.string.text_enter_otp))
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).setListener(this, bundle)
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).setType(false)
        requireView().findViewById<OtpView>(R.id.updateEmailOtp)
            .setOTPError(getString(R.string.otp_email_sent_issue_profile))
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).changeErrorTextTheme(false)
        bundle.putString("country_code", countryCode)
        bundle.putString("user_phone", mMobileNumber.toString())
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).changeOtpUI()
    }

    private fun sendOtp() {
        val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
        if (emailPattern.matcher(emailEditText.text.toString()).matches()) {
            progressDialog.show()
            bundle.putString("normal_email", emailEditText.text.toString())

            // Only the second argument carries the address, and the other three are empty strings.
            viewModel.sendOTP(EmailGenerateOTPRequestBody("", emailEditText.text.toString(), "", ""))
        } else {
            Toast.makeText(
                context,
                getString(R.string.error_invalid_email_profile), Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onBackButtonClicked() {
        // While the email form is showing, back closes the sheet. While the OtpView is showing, it
        // returns to the form and clears the typed OTP. The lines below run in both cases because
        // dismiss does not return early.
        if (requireView().findViewById<OtpView>(R.id.updateEmailOtp).visibility != View.VISIBLE) {
            dismiss()
        }
        content_layout.visibility = View.VISIBLE
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).visibility = View.GONE
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).clearOTPonBackPress()
    }

    override fun onMaximumVerifyReached() {
        // After too many wrong codes the user is sent back to the form with the OTP data cleared,
        // so a fresh OTP has to be requested.
        content_layout.visibility = View.VISIBLE
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).visibility = View.GONE
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).clearOTPonBackPress()
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).clearOtpData()
        CommonUtils.hideKeyboard(this)


    }


    override fun onOtpVerified() {
        // The verified code is kept both in the bundle and in enteredOtp, which updateEmailId
        // sends. The Send OTP link is then swapped for the Done button and the check mark.
        bundle.putString("otp", requireView().findViewById<OtpView>(R.id.updateEmailOtp).getOTP())
        enteredOtp = requireView().findViewById<OtpView>(R.id.updateEmailOtp).getOTP()
        requireView().findViewById<OtpView>(R.id.updateEmailOtp).visibility = View.GONE
        content_layout.visibility = View.VISIBLE
        imageView_checked.visibility = View.VISIBLE
        send_otp_tv.visibility = View.GONE
        done_btn_update_email.visibility = View.VISIBLE
    }

    private fun updateEmailId() {
        progressDialog.show()
        // The address is read from the field again at submit time. enteredOtp stays null until
        // onOtpVerified has run, and otp_id is null when generateOTP has no value.
        viewModel.updateEmail(
            UpdateEmailBody(
                emailEditText.text.toString(),
                enteredOtp,
                viewModel.generateOTP?.value?.otp_id
            )
        )
    }

    override fun onOtpFailed() {
        progressDialog.cancel()
    }

    override fun onLastAttemptReached() {

    }

    /**
     * On success the form is hidden and the OtpView is set up for email entry. On failure only the
     * progress dialog is cancelled.
     */
    private fun sendOTPObserver() {
        viewModel.onOTPSentSuccess.observe(
            this, Observer { success ->
                if (success) {
                    progressDialog.cancel()
                    val inputManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // toggleSoftInput flips the keyboard's current state, and requestKeyboard at
                    // the end then gives the OtpView input focus.
                    inputManager.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    // The otp_id is stored for the OtpView, and the same value is read again from
                    // generateOTP in updateEmailId.
                    bundle.putString("otp_id", viewModel.generateOTP?.value?.otp_id)
                    // This is called on the OtpView class rather than on this view, so the resend
                    // type is not tied to this instance.
                    OtpView.setType_resend_otp(OtpView.Companion.TYPE_RESEND_OTP.NORMAL_EMAIL)
                    content_layout.visibility = View.GONE
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp).visibility =
                        View.VISIBLE
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp)
                        .setHeaderLayoutVisibilty(false)
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp)
                        .setOTPError(getString(R.string.otp_email_sent_issue_profile))
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp)
                        .changeErrorTextTheme(false)
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp)
                        .setOTPErrorVisibility(true)
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp)
                        .changeIconColor(R.color.orange_text_color)
                    requireView().findViewById<OtpView>(R.id.updateEmailOtp).requestKeyboard()

                }
            })

        viewModel.onOTPSentFailed.observe(
            this, Observer { status ->
                if (status) {
                    progressDialog.cancel()
                }
            })
    }

    private fun emailUpdateObserver() {
        // On success the updated user data and new email from the view model go to the caller. On
        // failure the server message is toasted and passed along, and in both cases the sheet is
        // dismissed.
        viewModel.onEmailUpdateSuccess.observe(
            this, Observer { status ->
                if (status) {
                    progressDialog.cancel()
                    CommonUtils.showToast(context, resources.getString(R.string.email_update_message))
                    updateEmail.emailUpdateSuccess(viewModel.userUpdatedData?.value, viewModel.updatedEmail)
                    dismiss()
                }
            })

        viewModel.onEmailUpdateFailed.observe(
            this, Observer { status ->
                if (status) {
                    progressDialog.cancel()
                    CommonUtils.showToast(context, viewModel.updateStatusMessage)
                    updateEmail.emailUpdateFailed(viewModel.updateStatusMessage)
                    dismiss()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            // The listener is set again on every resume and replaces the dialog's default back
            // handling.
            dialog!!.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // A back press sends both a DOWN and an UP event. Acting only on the non-DOWN
                    // one runs onBackButtonClicked once per press, and returning true for both
                    // stops the dialog from cancelling itself.
                    if (event.action != KeyEvent.ACTION_DOWN) {
                        onBackButtonClicked()
                    }
                    return@setOnKeyListener true
                }
                false
            }
        }
        // The screen name is reported on every resume, and only while the fragment is attached to
        // an activity.
        activity?.let { activity ->
            FirebaseAnalyticUtils.setCurrentScreen(
                activity,
                getString(R.string.firebabse_update_email_screen_name),
                UpdateEmailFragment::class.java.simpleName
            )
        }
    }


    private fun hideSoftKeyBoard(view: EditText) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

}
