/*
 * Runs the bottom sheet in which a user enters a new mobile number, receives an OTP and submits
 * the change. onCreate sets the dialog style and onCreateView binds the layout. onActivityCreated
 * then builds the progress dialog, configures the OTP view, attaches listeners and observes the
 * view model, and binding and the lateinit fields are usable only after these steps. An SMS read
 * through the consent screen reaches onActivityResult and is fed into the OTP view, which reports
 * back through its listener methods. Both the done button and a verified OTP send an
 * UpdateMobileBody through updateMobile.
 */
package observers

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.databinding.UpdateMobileFragmentBinding
import app.ui.clicks.DispatchingClickListener
import app.viewmodel.MobileVerificationViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpdateMobileBody
import com.telsanor.barbeque.sharedcode.OtpView
import task.callbacks.CountryChangeListener
import java.util.regex.Pattern

class UpdateMobileFragment : BottomSheetDialogFragment, OtpView.OtpListener,
    View.OnClickListener {


    companion object {
        const val DEFAULT_STYLE = 0
    }


    /**
     * Built with the fragment itself at construction; it only touches binding when text events
     * arrive, which happens after onActivityCreated attaches it.
     */
    val textWatcher: PhoneNumberTextWatcher = PhoneNumberTextWatcher(this)
    /**
     * progressDialog, countryCodePicker, blinkAnimation and bundle are assigned in
     * onActivityCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: Dialog
    lateinit var smsVerificationReceiver: SmsRetrieverReceiver
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var blinkAnimation: Animation
    lateinit var bundle: Bundle
    private var _binding: UpdateMobileFragmentBinding? = null
    var listener: UpdateMobileCallback? = null
    /**
     * Throws while _binding is null, that is before onCreateView has run.
     */
    val binding get() = _binding!!

    val clickListener = DispatchingClickListener(this, 2)

    lateinit var viewModel: MobileVerificationViewModel

    /** The fragment manager re-creates the sheet through this constructor, without a listener. */
    constructor() : this(null)

    /**
     * A null argument leaves listener null, so the later listener?. calls simply do nothing.
     */
    constructor(listener: UpdateMobileCallback?) {
        if (listener != null) {
            this.listener = listener
        }

    }

    interface UpdateMobileCallback {
        fun onSuccess(message: String)
        fun onFailure(message: String)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so the LiveData observed below belongs to
        // this sheet alone.
        viewModel = ViewModelProvider(this)[MobileVerificationViewModel::class.java]

        val context = requireContext()
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(
            R.layout.custom_progress_dialog,
            null
        )



        // Not cancelable, with a transparent background. FLAG_ALT_FOCUSABLE_IM keeps the dialog
        // from taking over the soft keyboard while it shows.
        progressDialog = Dialog(context).apply {
            setContentView(view)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }

        countryCodePicker = binding.countryCodePicker
        blinkAnimation =
            AnimationUtils.loadAnimation(activity, R.anim.blink_anim)//Used to blink the view


        binding.otpView.hideDigitKeyboards()
        binding.otpView.clearFocus()

        val welcomeTitle: String =
            resources.getString(R.string.text_update_mobile_number)
        binding.otpView.setWelcomTitle(welcomeTitle)
        binding.otpView.setHeaderLayoutVisibilty(true)
        binding.otpView.setSignUpOrSignInVisibilty(false)
        binding.otpView.setIcon(R.drawable.ic_icon_phone)

        // The bundle starts with the picker's default code, not the user's later choice, and
        // onOtpVerified adds "otp" to this same bundle.
        bundle = Bundle()
        val defaultCountryCode = countryCodePicker.defaultCountryCodeWithPlus
        bundle.putString("country_code", defaultCountryCode)
        binding.otpView.setup(this, bundle)
        binding.otpView.setType(false)
        binding.otpView.applyGrayTheme()


        binding.placeholderPhone.setOnClickListener(clickListener)
        binding.sendOtp.setOnClickListener(clickListener)

        binding.phoneEdit.addTextChangedListener(textWatcher)
        binding.doneButton.setOnClickListener(this)

        // All observers use the fragment as lifecycle owner, so they stop when the fragment stops.
        viewModel.mobileUpdateLoading.observe(this, SwitchObserver(this, 1))
        viewModel.mobileUpdateFailed.observe(this, ChangeObserver(this, 2))

        //When Country Code user selects
        countryCodePicker.setOnCountryChangeListener(CountryChangeListener(this, 7))

        viewModel.otpSent.observe(this, ProfileOtpObserver(this, 0))
        viewModel.otpLoading.observe(this, OtpRequestErrorObserver(this, 0))
        viewModel.otpErrorVisible.observe(this, OtpRequestErrorObserver(this, 1))
        // The verify-user answer: true for a number already registered, false to request the OTP.
        viewModel.otpVerified.observe(this, ProfileOtpObserver(this, 1))
    }

    /**
     * Request code 124 is the consent screen launched by SmsRetrieverReceiver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            124 -> {
                smsVerificationReceiver.abortBroadcast
                if (resultCode == RESULT_OK && intent != null) {
                    val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!
                    //Get OTP code from the SMS text.
                    var otp = ""


                    // 6 is the otp length to extract
                    val pattern = Pattern.compile("(|^)\\d{6}")
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        otp = (if (matcher.group(0) == null || matcher.group(0)
                                .isEmpty()
                        ) "" else matcher.group(0))!!
                    }
                    if (otp.isNotBlank()) {
                        Log.d("OTP_TAG", "onActivityResult: $otp")
                        binding.otpView.setOTP(otp)
                        binding.otpView.verifyOtp(otp)
                    }
                    Log.d("OTP_TAG", "onActivityResult: success $message")
                } else {
                    Log.e("OTP_TAG", "onActivityResult: result failed")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist here because onActivityCreated, which runs later, reads it
        // straight away.
        return inflater.inflate(
            R.layout.update_mobile_fragment,
            container,
            false
        ).apply {
            _binding = UpdateMobileFragmentBinding.bind(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }


    override fun onResume() {
        super.onResume()

        // Set in onResume because the dialog exists only once the sheet is shown. A handled key
        // returns true and stops the dialog's own handling.
        dialog?.let {
            it.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == DialogInterface.BUTTON_NEGATIVE) {
                    // In this branch a visible OTP view returns to the phone input and resets the
                    // OTP state; otherwise the sheet closes.
                    if (binding.otpView.isVisible) {
                        showPhoneInput()
                        binding.otpView.resetOtpFields()
                        viewModel.disableVerificationFlags()
                    } else {
                        dismiss()
                    }
                    return@setOnKeyListener true
                }
                //Actual Back Press
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only key-up is acted on and consumed; key-down returns false and reaches the
                    // dialog's default handling.
                    if (event.action == KeyEvent.ACTION_UP) {


                        if (!binding.otpView.isVisible) {
                            if (binding.phoneEdit.text?.isEmpty() == true) {
                                dismiss()
                            } else if (binding.phoneEdit.text?.length!! < 10 && binding.phoneEdit.text?.isRegexNumberPhoneInValid {
                                    it
                                } == true) {
                                dismiss()
                            } else {

                                listener?.onFailure("SheetCloseAskSave")
                                dismiss()
                                return@setOnKeyListener true
                            }

                        } else {
                            dismiss()
                        }

                        return@setOnKeyListener true

                    }
                }
                return@setOnKeyListener false
            }

        }


        // Reports this screen to analytics only while the fragment is attached to an activity.
        activity?.let { activity ->
            val screenName = getString(R.string.firebabse_update_mobile_screen_name)
            val tagName: String = UpdateMobileFragment::class.java.simpleName
            MainApplication.getFirebaseAnalytics().setCurrentScreen(activity, screenName, tagName)
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.done_btn_update_mobile -> {
                progressDialog.show()
                val countryCode = countryCodePicker.selectedCountryCodeWithPlus.toString()
                // Spaces are removed before parsing, so "98765 43210" becomes 9876543210. The
                // field must hold only digits and spaces, or toLong throws. otpId stays null until
                // the view model holds an OTP result.
                val phone = binding.phoneEdit.text.toString().replace(" ", "", false).toLong()
                val otpId = viewModel.generateOtpResult.value?.otp_id?.toLong()
                val otp = binding.otpView.getOTP().toLong()
                val updateBody = UpdateMobileBody(countryCode, phone, otpId, otp)
                viewModel.updateMobile(updateBody)

            }
        }
    }

    /**
     * Sends the same update request as the done button, then swaps the OTP view for the phone
     * layout with the done button and check image.
     */
    override fun onOtpVerified() {
        bundle.putString("otp", binding.otpView.getOTP())
        val countryCode = countryCodePicker.selectedCountryCodeWithPlus.toString()
        val phone = binding.phoneEdit.text.toString().replace(" ", "", false).toLong()
        val otpId = viewModel.generateOtpResult.value?.otp_id?.toLong()
        val otp = binding.otpView.getOTP().toLong()
        val updateBody = UpdateMobileBody(countryCode, phone, otpId, otp)
        viewModel.updateMobile(updateBody)

        binding.otpView.visibility = View.GONE
        binding.phoneLayout.visibility = View.VISIBLE
        binding.sendOtp.visibility = View.GONE
        binding.doneButton.visibility = View.VISIBLE
        binding.checkedImage.visibility = View.VISIBLE

    }

    override fun onMaxVerifyAttemptsReached() {
        binding.phoneLayout.visibility = View.VISIBLE
        binding.otpView.visibility = View.GONE
        binding.otpView.clearOtpDigits()
        binding.otpView.resetOtpFields()
        binding.otpView.hideOtpError()

        // Hides the keyboard using the fragment root view's window token; with no view the token
        // is null.
        activity?.let { activity ->
            val view = view
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

    }

    fun showPhoneInput() {
        // When the OTP view is already hidden the sheet is dismissed, yet the visibility changes
        // below still run.
        if (!binding.otpView.isVisible) dismiss()

        binding.phoneLayout.visibility = View.VISIBLE
        binding.otpView.visibility = View.GONE
        binding.otpView.clearOtpDigits()
    }


    override fun onBackClicked() {
        showPhoneInput()
    }

    override fun onLastAttempt() {

    }


    override fun onOtpVerifyFailed() {
    }


}

/**
 * True when the text the selector picks is not a phone number: anything but digits and spaces.
 */
internal inline fun <T : CharSequence> T.isRegexNumberPhoneInValid(selector: (T) -> CharSequence): Boolean =
    !Regex("^[0-9 ]+$").matches(selector(this))
