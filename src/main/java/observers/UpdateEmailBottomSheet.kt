/*
 * Runs a bottom-sheet flow that changes the user's email, with or without OTP verification.
 * onActivityCreated builds a non-cancellable progress dialog and reads the arguments. It then
 * configures the embedded OtpView with a Bundle shared between the two, and subscribes to the
 * OtpViewModel's LiveData. The send button validates the address and calls
 * LoginRepository.generateEmailOTP; the otpSent observer then shows the OTP view. OtpView calls
 * back onOtpVerified, which keeps the code and shows the done button. That button sends email,
 * code and otp_id to LoginRepository.updateEmail, and a true otpVerified value reports the address
 * through EmailUpdate and dismisses the sheet. When otp_verify_required is false, the done button
 * saves the address to default shared preferences and reports it without any request.
 */
package observers

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.sharedcode.Interfaces.EmailUpdate
import com.telsanor.barbeque.sharedcode.OtpView

import app.databinding.FragmentUpdateEmailBinding
import app.network.LoginRepository
import app.viewmodel.OtpViewModel

class UpdateEmailBottomSheet(val updateEmail : EmailUpdate?) : BottomSheetDialogFragment(), View.OnClickListener,OtpView.OtpListener{

    /** The fragment manager re-creates the sheet through this constructor; the re-created sheet reports to no one. */
    constructor() : this(null)


    /**
     * Filled only by onOtpVerified and sent as the code in UpdateEmailBody; stays null until the
     * OTP view reports success.
     */
    private var otp: String? = null
    private var _binding: FragmentUpdateEmailBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    /**
     * Created in onActivityCreated and handed to the OtpView's setup, so keys written here later
     * are visible to that view through the same object.
     */
    lateinit var bundle: Bundle

    private var countryCode: String? = ""
    private var mobileNumber: Long? = 0L
    lateinit var viewModel : OtpViewModel
    /**
     * Read from the arguments and chooses between the verified path and the direct-save path of
     * the done button.
     */
    private var otpVerifyRequired:Boolean = true

    lateinit var progressDialog: Dialog

    /**
     * Called by the OtpView as its listener once the digits are verified; it swaps the OTP view
     * for the email content with a check mark and the done button.
     */
    override fun onOtpVerified() {

        bundle.putString("otp", binding.updateEmailOtp.getOTP())
        otp = binding.updateEmailOtp.getOTP()
        binding.updateEmailOtp.visibility =  View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.imageViewChecked.visibility = View.VISIBLE
        binding.sendOtpTv.visibility =  View.GONE
        binding.doneBtnUpdateEmail.visibility = View.VISIBLE

    }

    /**
     * Returns to the email input with emptied, reset OTP fields and hides the keyboard.
     */
    override fun onMaxVerifyAttemptsReached() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.updateEmailOtp.visibility = View.GONE
        binding.updateEmailOtp.clearOtpDigits()
        binding.updateEmailOtp.resetOtpFields()
        binding.updateEmailOtp.hideOtpError()

        activity?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view?.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }

    override fun onLastAttempt() {

    }

    /**
     * With the OTP view hidden this dismisses the sheet; in every case it restores the email
     * content and clears the digits.
     */
    override fun onBackClicked() {
        if (binding.updateEmailOtp.visibility != View.VISIBLE) {
            dismiss()
        }
        binding.contentLayout.visibility = View.VISIBLE
        binding.updateEmailOtp.visibility = View.GONE
        binding.updateEmailOtp.clearOtpDigits()
    }

    override fun onOtpVerifyFailed() {
        progressDialog.cancel()

    }

    /**
     * The view model and progress dialog are created first because the observers and click
     * handlers below use both.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
        val context = requireContext()
        val dialog = Dialog(context)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
        dialog.setCancelable(false)
        // A color of 0 is fully transparent, so only the inflated progress layout is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        progressDialog = dialog

        // Without arguments, countryCode and mobileNumber become null, while otpVerifyRequired
        // falls back to true through the elvis.
        countryCode = arguments?.getString("country_code", "")
        mobileNumber = arguments?.getLong("mobile_number", 0L)
        otpVerifyRequired = arguments?.getBoolean("otp_verify_required", true) ?: true

        binding.updateEmailOtp.apply {
            hideDigitKeyboards()

            clearFocus()
        }

        // Must exist before setup below, which receives this same Bundle.
        bundle = Bundle()
        binding.updateEmailOtp.apply {
            val titleHeadnline = this@UpdateEmailBottomSheet.resources.getString(R.string.update_email_header)
            setWelcomTitle(titleHeadnline)
            setHeaderLayoutVisibilty(true)
            setSignUpOrSignInVisibilty(false)
            this.setIcon(R.drawable.ic_email)
            this.setTitle(getString(R.string.text_enter_otp))
            setup(listener = this@UpdateEmailBottomSheet, bundle = bundle)
            setType(false)
            this.setOTPError(getString(R.string.otp_email_sent_issue_profile))
            applyRomanErrorStyle()
            // Written after setup, which still reaches the OtpView because the Bundle object is
            // shared.
            bundle.putString("country_code", countryCode)
            bundle.putString("user_phone", mobileNumber.toString())

            applyGrayTheme()
        }

        binding.sendOtpTv.setOnClickListener(this@UpdateEmailBottomSheet)
        binding.doneBtnUpdateEmail.setOnClickListener(this@UpdateEmailBottomSheet)
        // The sent code's otp_id goes into the OTP view's bundle (SwitchingObserver kind 0), which verifies with it.
        // Observed first, so the observer below, which names the address the OTP went to, has the last word.
        viewModel.otpSent.observe(this, SwitchingObserver(this, 0))
        viewModel.otpSent.observe(this) {

            // Comparing with true also treats a null value as not sent.
            if (it == true) {

                // The OTP view is shown only when a generate result exists; otherwise a
                // send-failure toast appears.
                viewModel.generatedOtp?.value?.apply {
                    binding.updateEmailOtp.apply {
                        setImageAnimationVisibility(true)
                        setTitle("Verify Email")
                        setOTPErrorVisibility(true)
                        // Shows the address stored under "normal_email" by the send click before
                        // the request.
                        setOTPError("We have sent the OTP on ${bundle.getString("normal_email")}")
                        applyRomanErrorStyle()

                    }
                    binding.contentLayout.visibility = View.GONE
                    binding.updateEmailOtp.visibility = View.VISIBLE
                    binding.updateEmailOtp.setImageAnimationVisibility(true)
                    binding.updateEmailOtp.setHeaderLayoutVisibilty(true)
                    binding.sendOtpTv.visibility = View.GONE
                } ?: run {
                    Toast.makeText(requireContext(), getString(R.string.error_otp_send_failure_profile), Toast.LENGTH_SHORT).show()
                }
            }

        }
        // A true value only closes the progress dialog here.
        viewModel.numberExists.observe(this){
            if (it == true) {
                progressDialog.cancel()
            }
        }
        viewModel.smsRetrieved.observe(this){
            binding.updateEmailOtp.apply {
                try {
                    val data = it.intentExtra
                    val message = data?.getStringExtra("message")
                    // Takes the last four characters of the SMS body, so a message ending in "code
                    // 5821" fills digits 0 to 3 with 5, 8, 2 and 1.
                    val otp = message?.takeLast(4)
                    otp?.forEachIndexed { index, c ->
                        this.getOtpDigit(index).setText(c.toString())
                    }
                } catch (e: Exception){}
            }
        }

        // On true it reports the address currently in the edit text, with null as the first
        // argument, and closes the sheet.
        viewModel.otpVerified.observe(this){

            if (it == true){

                binding.updateEmailOtp.hideOtpError()
                val normalEmail = binding.emailEditText.text.toString()

                updateEmail?.emailUpdateSuccess(null,normalEmail)
                dismiss()
            }
        }

        // Brings back the send button so the user can request a new code.
        viewModel.otpSendFailed.observe(this){
            if (it == true)
            {
                binding.sendOtpTv.visibility = View.VISIBLE

                Toast.makeText(requireContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                binding.updateEmailOtp.clearOtpDigits()

            }
        }
        // Without verification the send step is skipped and the done button is offered straight
        // away.
        if (!otpVerifyRequired){
            binding.sendOtpTv.visibility = View.GONE
            binding.doneBtnUpdateEmail.visibility = View.VISIBLE
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.send_otp_tv -> {

                // Only an address matching the platform email pattern starts a request; anything
                // else gets a toast.
                if (Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.text.toString()).matches()) {
                    // The progress dialog is not cancellable and is closed only through
                    // onOtpVerifyFailed or a numberExists value of true.
                    progressDialog.show()
                    // Saved before the request so the otpSent observer can name the address.
                    bundle.putString("normal_email",binding.emailEditText.text.toString())
                    LoginRepository.generateEmailOTP(viewModel,EmailGenerateOTPRequestBody("",binding.emailEditText.text.toString(),"",""),viewModel)
                } else  {

                    Toast.makeText(context, getString(R.string.error_invalid_email_profile), Toast.LENGTH_LONG).show()

                }

            }
            R.id.done_btn_update_email -> {
               // otp and otp_id are null if the OTP was never verified or generated.
               if (otpVerifyRequired){
                   progressDialog.show()
                   val requestBody = UpdateEmailBody((binding.emailEditText.text.toString()),(otp),(viewModel.generatedOtp?.value?.otp_id))
                   LoginRepository.updateEmail(requestBody, viewModel, viewModel)
               }else{
                   val updatedEmail = binding.emailEditText.text.toString()
                   // Uses the default shared preferences of the application context, not of this
                   // fragment.
                   val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                   sharedPreferences?.let {
                       if (!TextUtils.isEmpty("temporary_email_id")) {
                           val editor = sharedPreferences.edit()
                           editor.putString("temporary_email_id", updatedEmail)
                           editor.commit()
                       }
                   }
                   val email = binding.emailEditText.text.toString()
                   updateEmail?.emailUpdateSuccess(null,email)
                   dismiss()
               }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom dialog style before the dialog is created.
        setStyle(STYLE_NORMAL,
            R.style.DialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentUpdateEmailBinding.inflate(inflater, container, false)
        return binding.root
    }
    companion object {

        const val DEFAULT_STYLE = 0

    }

    override fun onResume() {
        super.onResume()
        // Back is handled on key-up only. With the OTP view visible it is consumed and returns to
        // the email input; otherwise the dialog is dismissed and the event is not consumed.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                if (binding.updateEmailOtp.visibility == View.VISIBLE) {
                    onBackClicked()
                    true
                } else {
                    dialog.dismiss()
                    false
                }

            } else {
                false
            }
        }
        // Records this sheet as the current screen in Firebase Analytics, using the class's simple
        // name as the screen class.
        activity?.let {
            MainApplication.getFirebaseAnalytics()
                .setCurrentScreen(it, getString(R.string.firebabse_update_email_screen_name), UpdateEmailBottomSheet::class.java.simpleName)

        }
    }

}
