/*
 * Shows a six-box one-time-code entry panel, sends resend and verify requests for it, and reports
 * results to a host through OtpListener. The host must call setup with a listener and a Bundle
 * before the back, resend or verify paths run, because those paths read both without checks. Focus
 * and backspace handlers on the digit boxes send focus back to the earliest empty box, and one
 * OtpTextWatcher is shared by all six boxes. The companion's loginType picks which resend request
 * is sent, either through LoginRepository or through the corporate coroutine. Results come back
 * through the implemented callback interfaces, and each network result callback cancels the shared
 * progress dialog. A 31-second countdown hides the resend link, and two counters limit resends and
 * verify requests.
 */
package com.telsanor.barbeque.sharedcode

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.callbacks.NetworkResultCallback
import app.viewmodel.OtpFocusCallback
import app.viewmodel.OtpVerifyCallback
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.EmailGenerateOTPRequestBody
import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.VerifyCorporateRequest
import com.telsanor.barbeque.model.VerifyCorporateResponse
import com.telsanor.barbeque.model.VerifyOTP
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.CorporateBookingsAPI
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import com.telsanor.barbeque.util.helpers.CustomEditText
import app.databinding.OtpLayoutBinding
import app.dialog.AlertDialogHelper
import app.dialog.OtpApiCallback
import app.dialog.isInternetAvailable
import app.dialog.showNetworkUnavailableToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.LoginType
import app.session.OtpTextWatcher
import network.ApiClients
import app.network.LoginRepository
import app.network.verifyCorporates

/**
 * Acts as the target of every callback it passes to the repository calls, so a request started
 * here reports back to this same instance.
 */
class OtpView(context: Context, attrs: AttributeSet?):
    RelativeLayout(context,attrs),
    OtpFocusCallback,
    ApiErrorCallback,
    OtpVerifyCallback,
    NetworkResultCallback,
    OtpApiCallback {

    /**
     * Counts resend requests sent, raised before each request goes out. At maxResendCount further
     * resends are refused, and resetOtpFields and the result callbacks stop refocusing with the
     * keyboard.
     */
    var attemptCount = 0
    /**
     * Starts at 1 and is raised before each verify request. Calls 1 to 4 send requests (1→2 …
     * 4→5), and the fifth call sees 5 < 5 fail, resets to 1 and reports the limit.
     */
    var verifyAttemptCount = 1
    val maxResendCount = 5
    val maxVerifyCount = 5
    /**
     * When false, a successful mobile-number resend shows the profile phone message instead of
     * hiding the message line.
     */
    var isPhoneType = true
    /**
     * Starts true and is set to false only by applyGrayTheme. onVerifyOtpFailed reads it.
     */
    var isThemeApplied = true
    /**
     * Holds only what setOTP stores and getOTP returns. verifyOtp works from its own argument, not
     * from this field.
     */
    var otp = ""

    /**
     * Zero-pads seconds to two digits, so 7 seconds prints as "07".
     */
    private val countdownFormat = "%02d"


    // View references
    private lateinit var otpTitle: TextView
    private lateinit var backButton: ImageView
    private lateinit var resendOTP: TextView
    private lateinit var resendOTPCountdown: TextView
    /**
     * Public so the host can restyle or read it directly. applyGrayTheme and setSignInStatus also
     * write to it.
     */
    lateinit var signInStatus: TextView
    lateinit var welcomTitle: TextView
    private lateinit var otpErrorText: TextView
    lateinit var otpBbqIcon: ImageView

    private lateinit var otpHeaderLayout: RelativeLayout
    /**
     * Found here but otherwise only reachable by the host, since nothing else in this class uses
     * it.
     */
    lateinit var otpLayout: RelativeLayout

    /**
     * Built once in init and shown before each network request. It is not cancelable by the user,
     * so only the result callbacks or a failed parse in verifyOtp dismiss it.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var blinkAnimation: Animation
    private lateinit var textWatcher: OtpTextWatcher
    /**
     * Set only by setup. Any back tap, last-attempt alert or verify result before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OtpListener

    /**
     * Read by key: country_code, user_phone, otp_id, normal_email and email. A null bundle makes
     * the !! reads in the resend and verify paths throw.
     */
    private var otpBundle: Bundle? = null

    /**
     * Also used by the handlers below, which reach the boxes through view.binding on the instance
     * passed in.
     */
    lateinit var binding: OtpLayoutBinding



    /**
     * Runs 31 seconds with one-second ticks. The remaining time is truncated to whole seconds, so
     * 4999 ms shows as "00:04".
     */
    val countdownTimer = object : CountDownTimer(31_000L, 1_000L) {
        override fun onFinish() {
            // When the countdown ends, the countdown text is swapped for the tappable resend link.
            resendOTP.visibility = View.VISIBLE
            resendOTPCountdown.visibility = View.GONE
        }

        // Each tick keeps the link hidden, so the link cannot be tapped while the countdown runs.
        override fun onTick(millisUntilFinished: Long) {
            resendOTPCountdown.text = "Resend OTP in 00:" +
                    String.format(countdownFormat, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)) +
                    " seconds"
            resendOTPCountdown.visibility = View.VISIBLE
            resendOTP.visibility = View.GONE
        }
    }

    /**
     * Returns the same timer instance, so a caller that cancels or starts it changes when the
     * resend link shows.
     */
    val coundownObject : CountDownTimer
        get() = countdownTimer

    /**
     * Initializes the view by inflating layout and binding UI components.
     * Also sets up listeners for OTP input and button actions.
     */
    init {

        // Because attachToRoot is true, the inflated children become children of this layout, and
        // the returned view is this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.reusable_otp_layout, this, true)

        // Binding over the attached hierarchy gives typed access to the digit boxes and underline
        // views used everywhere below.
        binding = OtpLayoutBinding.bind(view)

        // Each lookup throws NullPointerException through !! if the id is missing from the
        // inflated layout.
        otpTitle = findViewById<TextView>(R.id.otp_title)!!
        otpLayout = findViewById<RelativeLayout>(R.id.otp_layout)!!
        backButton = findViewById<ImageView>(R.id.otp_back)!!
        resendOTP = findViewById<TextView>(R.id.otp_resend)!!
        resendOTPCountdown = findViewById<TextView>(R.id.otp_resend_countdown)!!
        signInStatus = findViewById<TextView>(R.id.otp_sign_in)!!
        welcomTitle = findViewById<TextView>(R.id.otp_login_title)!!
        otpErrorText = findViewById<TextView>(R.id.otp_error_message)!!
        otpBbqIcon = findViewById<ImageView>(R.id.otp_bbq_icon)!!
        otpHeaderLayout = findViewById<RelativeLayout>(R.id.otp_header)!!

        // Uses its own small layout with a transparent window background, so only that layout's
        // content shows over the screen.
        progressDialog = Dialog(context)
        val view2: View = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false)
        progressDialog.setContentView(view2)
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // FLAG_ALT_FOCUSABLE_IM flips the focusable window's relation to the input method, so the
        // dialog does not need to interact with the soft keyboard.
        progressDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        // Adds the underline flag to the resend text reached through the nested back-layout
        // binding, keeping its other paint flags.
        binding.otpBackLayout.otpResend.paintFlags = binding.otpBackLayout.otpResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Loaded once and started only by onVerifyOtpFailed. setOTPError, setOTPErrorVisibility
        // and hideOtpError each clear it.
        blinkAnimation = AnimationUtils.loadAnimation(context,R.anim.blink_anim)
        resendOTP.paint.isUnderlineText = true
        // Set focus and click listeners

        backButton.setOnClickListener {
            // Passes the tap straight to the host and does nothing else.
            listener.onBackClicked()
        }

        // Checks run in this order: no network gives a toast only, then reaching the limit gives
        // an alert only. Neither path shows the dialog or raises the counter.
        resendOTP.setOnClickListener {

            // Uses the application context, so the check does not depend on this view being
            // attached.
            if (!isInternetAvailable(MainApplication.getAppContext())) {
                showNetworkUnavailableToast()
                return@setOnClickListener
            }

            // With maxResendCount 5, the sixth tap (attemptCount 5) hides the keyboards and shows
            // the limit alert.
            if (attemptCount >= maxResendCount) {
                hideDigitKeyboards()
                AlertDialogHelper.showAlert(context, resources.getString(R.string.alert_max_request_crossed), resources.getString(R.string.alert_max_request_crossed_description), resources.getString(android.R.string.ok), null, null, false)
                return@setOnClickListener
            }

            // Log the resend event and request a new OTP
            Util.setEvent(
                MainApplication.getAppContext().getString(R.string.event_code_b03),
                MainApplication.getAppContext().getString(R.string.event_name_b03)
            )
            // Shown before the request so taps are blocked until a callback cancels it.
            progressDialog.show()
            // Changes the title to the re-enter wording and hides any old error before the new
            // code is requested.
            setTitle(resources.getString(R.string.re_enter_otp_title))
            setOTPErrorVisibility(false)
            // Calling start on a running CountDownTimer restarts it from 31 seconds, so each
            // resend hides the link again.
            countdownTimer.start()

            // attemptCount 4 before the increment means this is the fifth and final resend. The
            // host is told, an alert is shown, and the request still goes out.
            if (attemptCount == maxResendCount - 1) {
                listener.onLastAttempt()
                AlertDialogHelper.showAlert(context, resources.getString(R.string.alert_last_attempt), resources.getString(R.string.alert_last_attempt_description), resources.getString(android.R.string.ok), null, null, true)
            }

            hideDigitKeyboards()
            // Raised before the request is sent, so a failed send still uses up an attempt.
            attemptCount++

            when (loginType) {
                LoginType.MOBILE_NUMBER -> {
                    // The cast throws if country_code is missing or not a String. toLong throws
                    // NumberFormatException if user_phone is not all digits.
                    val countryCode = otpBundle!!["country_code"] as String
                    val phone = otpBundle!!.getString("user_phone")?.toLong()
                    val otpId = otpBundle!!.getString("otp_id")
                    val apiBody = OtpRequestBody(countryCode, phone, otpId)
                    // The result arrives through onOtpGenerated, or through onOtpSendFailed,
                    // onErrorMessage and the error overrides.
                    LoginRepository.generateOTP(this, apiBody, this)
                }
                // Both email types share one request shape, built from normal_email and otp_id.
                LoginType.EMAIL, LoginType.NORMAL_EMAIL -> {
                    val email = otpBundle!!.getString("normal_email")
                    val otpId = otpBundle!!.getString("otp_id")
                    // Only the second and third arguments come from the bundle. The first and
                    // fourth are passed as empty strings.
                    val apiBody = EmailGenerateOTPRequestBody("", email, otpId, "")
                    LoginRepository.generateEmailOTP(this, apiBody, this)
                }
                // The corporate flow reads the key email, not normal_email. Its success arrives in
                // onVerifySuccess.
                LoginType.CORPORATE -> {
                    val email = otpBundle!!.getString("email")
                    val otpId = otpBundle!!.getString("otp_id")
                    val apiBody = VerifyCorporateRequest(email, otpId)
                    // getAuthRetrofit may return null. In that case a null api is passed on as is
                    // to verifyCorporates.
                    val api = ApiClients.getAuthRetrofit()?.create(CorporateBookingsAPI::class.java)
                    // Runs on the IO dispatcher in a new scope. The view passes itself as both
                    // callback arguments.
                    CoroutineScope(Dispatchers.IO).launch {
                        verifyCorporates(api, apiBody, this@OtpView, this@OtpView)
                    }
                }
                else -> {}
            }
        }

        // Each box from the second to the sixth calls the handler named for the box before it. So
        // the second box runs onFirstDigitFocusChange, and the first box has no focus handler.
        binding.OTPSecondDigit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFirstDigitFocusChange(this, hasFocus)
        }

        binding.OTPSixthDigit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFifthDigitFocusChange(this, hasFocus)
        }
        binding.OTPFifthDigit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFourthDigitFocusChange(this, hasFocus)
        }
        binding.OTPFourthDigit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onThirdDigitFocusChange(this, hasFocus)
        }

        binding.OTPThirdDigit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onSecondDigitFocusChange(this, hasFocus)
        }
        // HideReturnsTransformationMethod shows the typed digits as they are instead of masking
        // them.
        binding.OTPFirstDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.OTPSecondDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.OTPThirdDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.OTPFourthDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.OTPFifthDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.OTPSixthDigit.transformationMethod = HideReturnsTransformationMethod.getInstance()

        // Each handler maps to the box before it in the same way as the focus handlers. The
        // listener returns false, so the edit text's own key handling still runs after the
        // handler.
        binding.OTPFirstDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtFirstDigit(this, keyCode, event)
            false
        }
        binding.OTPSecondDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtSecondDigitFocusFirst(this, keyCode, event)
            false
        }
        binding.OTPThirdDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtSecondDigit(this, keyCode, event)
            false
        }
        binding.OTPFourthDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtThirdDigit(this, keyCode, event)
            false
        }
        binding.OTPFifthDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtFourthDigit(this, keyCode, event)
            false
        }
        binding.OTPSixthDigit.setOnKeyListener { _, keyCode, event ->
            onBackspaceAtFifthDigit(this, keyCode, event)
            false
        }

        // One watcher instance handles the text changes of all six boxes and is given this view to
        // work with.
        textWatcher = OtpTextWatcher(this)

        // Attached after the key and focus listeners, so typing into any box goes through the same
        // watcher.
        binding.OTPFirstDigit.addTextChangedListener(textWatcher)
        binding.OTPSecondDigit.addTextChangedListener(textWatcher)
        binding.OTPThirdDigit.addTextChangedListener(textWatcher)
        binding.OTPFourthDigit.addTextChangedListener(textWatcher)
        binding.OTPFifthDigit.addTextChangedListener(textWatcher)
        binding.OTPSixthDigit.addTextChangedListener(textWatcher)

        // Starts on construction, so the resend link stays hidden for the first 31 seconds after
        // the view is created.
        countdownTimer.start()
    }

    fun getOTP(): String = otp

    /** Runs the resend flow of the resend link (app.click.ClickDispatcher kind 17). */
    fun onResendClicked() {
        // performClick runs the same click listener, including the network and limit checks.
        resendOTP.performClick()
    }

    fun setOTP(otp: String) {
        this.otp = otp
    }

    /**
     * Clears all OTP digit fields and resets focus to the first field.
     */
    fun clearOtpDigits() {
        // Each setText("") fires the shared text watcher once per box.
        binding.OTPFirstDigit.setText("")
        binding.OTPSecondDigit.setText("")
        binding.OTPThirdDigit.setText("")
        binding.OTPFourthDigit.setText("")
        binding.OTPFifthDigit.setText("")
        binding.OTPSixthDigit.setText("")

        // Re-enables the first box before focusing it, since the backspace handlers enable and
        // disable boxes as focus moves back.
        binding.OTPFirstDigit.isEnabled = true
        binding.OTPFirstDigit.requestFocus()
    }

    /**
     * Hides all OTP digit keyboards using the actual views.
     */
    fun hideDigitKeyboards() {
        hideKeyboard(binding.OTPFirstDigit)
        hideKeyboard(binding.OTPSecondDigit)
        hideKeyboard(binding.OTPThirdDigit)
        hideKeyboard(binding.OTPFourthDigit)
        hideKeyboard(binding.OTPFifthDigit)
        hideKeyboard(binding.OTPSixthDigit)
    }

    /**
     * Hides the keyboard for the given OTP input view.
     */
    fun hideKeyboard(view: CustomEditText) {
        // The view's window token picks the keyboard to hide, and flag 0 asks for no special hide
        // behaviour.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Shows the keyboard for the given OTP input view.
     */
    fun showKeyboard(view: CustomEditText) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT makes this a request that the system may choose not to act on.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Sets focus and shows keyboard on the first OTP digit.
     */
    fun focusFirstDigit() {
        // Enables the box, focuses it, then asks for the keyboard, so the keyboard opens on that
        // box.
        binding.OTPFirstDigit.isEnabled = true
        binding.OTPFirstDigit.requestFocus()
        showKeyboard(binding.OTPFirstDigit)
    }

    /**
     * Initializes OTP view with listener and bundle information.
     */
    fun setup(listener: OtpListener, bundle: Bundle?) {
        // Must be called before any click, verify or result callback, because listener is lateinit
        // and otpBundle is dereferenced with !!.
        this.listener = listener
        otpBundle = bundle
    }

    /**
     * Applies gray-themed colors to all UI elements.
     */
    fun applyGrayTheme() {
        // MULTIPLY blends the gray into the icon pixels instead of replacing them, so transparent
        // areas stay transparent.
        context?.let {
            val grayColor = ContextCompat.getColor(it, R.color.booking_login_gray)
            backButton.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY)
            otpBbqIcon.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY)
        }
        context?.let {
            val grayColor = ContextCompat.getColor(it, R.color.booking_login_gray)
            welcomTitle.setTextColor(grayColor)
            signInStatus.setTextColor(grayColor)
        }
        context?.let {
            // The error text keeps the red error colour under the gray theme.
            otpErrorText.setTextColor(ContextCompat.getColor(it, R.color.error_red_color))
        }

        context?.let {
            // One gray is shared by the resend texts, all six digit boxes, the title and the six
            // underline views.
            val themedOtpTextColor = ContextCompat.getColor(it, R.color.booking_gray_full_opacity)
            binding.otpBackLayout.otpResend.setTextColor(themedOtpTextColor)
            binding.otpBackLayout.otpResendCountdown.setTextColor(themedOtpTextColor)
            binding.OTPFirstDigit.setTextColor(themedOtpTextColor)
            binding.OTPSecondDigit.setTextColor(themedOtpTextColor)
            binding.OTPThirdDigit.setTextColor(themedOtpTextColor)
            binding.OTPFourthDigit.setTextColor(themedOtpTextColor)
            binding.OTPFifthDigit.setTextColor(themedOtpTextColor)
            binding.OTPSixthDigit.setTextColor(themedOtpTextColor)
            binding.otpTitle.setTextColor(themedOtpTextColor)

            binding.otpLineOne.setBackgroundColor(themedOtpTextColor)
            binding.otpLineTwo.setBackgroundColor(themedOtpTextColor)
            binding.otpLineThree.setBackgroundColor(themedOtpTextColor)
            binding.otpLineFour.setBackgroundColor(themedOtpTextColor)
            binding.otpLineFive.setBackgroundColor(themedOtpTextColor)
            binding.otpLineSix.setBackgroundColor(themedOtpTextColor)
        }

        // After this call isThemeApplied reads false, and the branch in onVerifyOtpFailed depends
        // on it.
        isThemeApplied = false
    }

    /**
     * Hides the OTP error text view.
     */
    fun hideOtpError() {
        // INVISIBLE keeps the error line's space in the layout, so the rows below do not move.
        otpErrorText.clearAnimation()
        otpErrorText.visibility = View.INVISIBLE
    }

    /**
     * Clears all OTP fields and focuses the first digit; the keyboard is shown
     * only while resend attempts remain.
     */
    fun resetOtpFields() {
        binding.OTPFirstDigit.setText("")
        binding.OTPSecondDigit.setText("")
        binding.OTPThirdDigit.setText("")
        binding.OTPFourthDigit.setText("")
        binding.OTPFifthDigit.setText("")
        binding.OTPSixthDigit.setText("")

        // Below the limit the boxes are cleared, the first box is focused and the keyboard is
        // shown. At attemptCount 5 the keyboards are hidden, but the first box still gets focus.
        if (attemptCount != maxResendCount) {
            binding.OTPFirstDigit.isEnabled = true
            binding.OTPFirstDigit.requestFocus()
            showKeyboard(binding.OTPFirstDigit)
        } else {
            hideKeyboard(binding.OTPFirstDigit)
            hideKeyboard(binding.OTPSecondDigit)
            hideKeyboard(binding.OTPThirdDigit)
            hideKeyboard(binding.OTPFourthDigit)
            hideKeyboard(binding.OTPFifthDigit)
            hideKeyboard(binding.OTPSixthDigit)
            binding.OTPFirstDigit.isEnabled = true
            binding.OTPFirstDigit.requestFocus()
        }
    }

    /**
     * Clears the OTP input fields only, without changing focus or resetting.
     */
    fun clearOtpFieldsOnly() {
        // Unlike clearOtpDigits, focus and enabled state stay as they were. Each setText still
        // fires the shared watcher.
        binding.OTPFirstDigit.setText("")
        binding.OTPSecondDigit.setText("")
        binding.OTPThirdDigit.setText("")
        binding.OTPFourthDigit.setText("")
        binding.OTPFifthDigit.setText("")
        binding.OTPSixthDigit.setText("")
    }

    /**
     * Disables every OTP digit field except the first.
     */
    fun disableDigitsAfterFirst() {
        // The first box keeps its state, so only the first box can take input after this call.
        binding.OTPSecondDigit.isEnabled = false
        binding.OTPThirdDigit.isEnabled = false
        binding.OTPFourthDigit.isEnabled = false
        binding.OTPFifthDigit.isEnabled = false
        binding.OTPSixthDigit.isEnabled = false
    }

    /**
     * Sends OTP verification request to the server unless retry limit reached.
     */
    fun verifyOtp(otp: String) {
        // Uses the application context for the connection check. A missing or disconnected network
        // shows a toast and leaves the counter unchanged.
        val connectivityManager =
            MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            // See verifyAttemptCount: with maxVerifyCount 5, four requests go out before this
            // check fails.
            if (verifyAttemptCount < maxVerifyCount) {
                verifyAttemptCount++
                progressDialog.show()
                try {
                    // Both conversions can throw NumberFormatException. For example, "12a456" goes
                    // to the catch, and "012345" is sent as the number 12345.
                    val otpId = otpBundle!!.getString("otp_id")?.toInt()
                    val enteredOtp = otp.toInt()
                    val verifyOTPBody = VerifyOTPBody(otpId, enteredOtp)
                    LoginRepository.verifyOTP(this, verifyOTPBody, this)
                } catch (ex: Exception) {
                    progressDialog.cancel()
                    verifyAttemptCount--
                    Toast.makeText(context, context.getString(R.string.enter_valid_otp), Toast.LENGTH_LONG).show()
                }
            } else {
                // Resets to 1, so the next call starts a new cycle of four requests after the
                // limit toast and the host notice.
                verifyAttemptCount = 1
                // Show maximum verification attempt reached message
                Toast.makeText(MainApplication.getAppContext(), MainApplication.getAppContext().getString(
                    R.string.reached_maximum_limit),
                    Toast.LENGTH_LONG).show()
                // The host decides what happens after the limit, since this method only shows the
                // toast.
                listener.onMaxVerifyAttemptsReached()
            }
        } else {
            // Only a toast is shown here, with no dialog, no counter change and no listener call.
            Toast.makeText(MainApplication.getAppContext(),
                MainApplication.getAppContext().getString(
                    R.string.network_not_available),
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Applies the regular (Roman) style to the OTP message text.
     */
    fun applyRomanErrorStyle() {
        // Makes the message visible, anchors it to the bottom and applies the Roman style. This
        // undoes the top and bold styling set by onVerifyOtpFailed.
        setOTPErrorVisibility(true)
        otpErrorText.gravity = Gravity.BOTTOM
        otpErrorText.setTypeface(otpErrorText.typeface, Typeface.NORMAL)
        otpErrorText.setTextAppearance(R.style.Nunito_Sans_Roman)
    }

    /**
     * Shows or hides the header icon.
     */
    fun setImageAnimationVisibility(show: Boolean) {
        // GONE removes the icon from the layout, so the header shrinks instead of leaving a gap.
        otpBbqIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The digit field at index 0 to 5.
     */
    fun getOtpDigit(index: Int): CustomEditText = listOf(
        binding.OTPFirstDigit, binding.OTPSecondDigit, binding.OTPThirdDigit,
        binding.OTPFourthDigit, binding.OTPFifthDigit, binding.OTPSixthDigit
    )[index]

    /**
     * Sets title text above the OTP section
     */
    fun setTitle(value: String) {
        otpTitle.text = value
    }

    /**
     * Sets the OTP error or status message text
     */
    fun setOTPError(value: String) {
        // Clearing the animation first stops any blink left over from an earlier verify failure.
        otpErrorText.clearAnimation()
        otpErrorText.text = value
    }

    /**
     * Sets icon image for the screen header
     */
    fun setIcon(mipmap : Int) {
        otpBbqIcon.setImageResource(mipmap)
    }

    /**
     * Shows or hides the header layout
     */
    fun setHeaderLayoutVisibilty(show: Boolean) {
        if (show) {
            otpHeaderLayout.visibility = View.VISIBLE
        } else {
            otpHeaderLayout.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the OTP error message view
     */
    fun setOTPErrorVisibility(show: Boolean) {
        if (show) {
            otpErrorText.clearAnimation()
            otpErrorText.visibility = View.VISIBLE
        } else {
            otpErrorText.clearAnimation()
            otpErrorText.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows or hides the sign-in status text
     */
    fun setSignUpOrSignInVisibilty(show: Boolean) {
        if (show) {
            binding.otpSignIn.visibility = View.VISIBLE
        } else {
            binding.otpSignIn.visibility = View.GONE
        }
    }

    /**
     * Sets login status text
     */
    fun setSignInStatus(value: String) {
        signInStatus.text = value
    }

    /**
     * Sets welcome title text
     */
    fun setWelcomTitle(value: String) {
        welcomTitle.text = value
    }

    /**
     * Sets the type flag used when showing OTP messages
     */
    fun setType(type: Boolean) {
        isPhoneType = type
    }

    /**
     * Sets back icon drawable dynamically
     */
    fun setBackIcon(back:Int) {
        // Clears the gray tint first, so the new image shows in its own colours.
        backButton.clearColorFilter()
        backButton.setImageResource(back);
    }

    /**
     * Callbacks for the host of the OTP view
     */
    interface OtpListener {
        /**
         * Called by the resend click on the fifth resend, before that request is sent.
         */
        fun onLastAttempt()
        /**
         * Called by onVerifyOtpFailed before the fields are reset.
         */
        fun onOtpVerifyFailed()
        /**
         * Called by verifyOtp when a verify call finds the limit reached.
         */
        fun onMaxVerifyAttemptsReached()
        /**
         * Called by onVerifyOtpResult after the dialog closes and before the countdown stops.
         */
        fun onOtpVerified()
        /**
         * Called directly by the back button's click listener.
         */
        fun onBackClicked()
    }


    /**
     * Hides the progress dialog and shows the OTP error view.
     */
    override fun onVerifyFailed() {
        // Only closes the dialog and shows the message line. The fields and the message text stay
        // as they were.
        progressDialog.cancel()
        setOTPErrorVisibility(true)
    }

    /**
     * Clears OTP fields, moves focus to first digit, and shows error.
     */
    override fun onVerifyOtpFailed() {
        // The host is notified before the fields are cleared and the error is styled, so a host
        // that reads the boxes at that moment still sees the entered digits.
        progressDialog.cancel()
        listener.onOtpVerifyFailed()
        resetOtpFields()
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state. The outcome depends on whether
        // resetOtpFields just showed the keyboard or just hid it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)


        setTitle(resources.getString(R.string.re_enter_otp_title))
        setOTPErrorVisibility(true)
        setOTPError(resources.getString(R.string.otp_verify_failed))
        // Top gravity and extra-bold styling mark the failure. applyRomanErrorStyle resets both
        // later.
        otpErrorText.gravity = Gravity.TOP
        otpErrorText.setTypeface(otpErrorText.getTypeface(), Typeface.BOLD)
        otpErrorText.setTextAppearance(R.style.Nunito_Sans_Extrabold)
        if (isPhoneType && isThemeApplied) {
            otpErrorText.setTextColor(context.getColor(R.color.error_red_color))
        } else {
            otpErrorText.setTextColor(context.getColor(R.color.error_red_color))
        }
        // The blink runs until setOTPError, setOTPErrorVisibility or hideOtpError clears it.
        otpErrorText.startAnimation(blinkAnimation)
    }

    /**
     * Hides progress and shows the "OTP sent" message for the corporate flow.
     */
    override fun onVerifySuccess(corporateOtpVerification: VerifyCorporateResponse?) {
        // Used by the corporate resend path. It shows the sent message in Roman style rather than
        // the email or phone messages.
        progressDialog.cancel()
        setOTPErrorVisibility(true)
        setOTPError(context.getString(R.string.otp_sent))
        applyRomanErrorStyle()
        // At the fifth resend (attemptCount 5) the fields are left as they are, so the keyboard is
        // not reopened.
        if (attemptCount != maxResendCount) {
            resetOtpFields()
        }
    }
    /**
     * Logs an event and hides the progress dialog.
     */
    override fun onErrorMessage(message: String) {
        // Records the b03b event pair, the same pair onOtpSendFailed records, then closes the
        // dialog without showing the message.
        Util.setEvent(
            MainApplication.getAppContext().getString(R.string.event_code_b03b),
            MainApplication.getAppContext().getString(R.string.event_name_b03b)
        )
        progressDialog.cancel()
    }
    /**
     * Logs an event and hides the progress dialog.
     */
    override fun onOtpSendFailed() {
        // Same handling as onErrorMessage: the event is recorded and the dialog is closed, with no
        // text shown to the user.
        Util.setEvent(
            MainApplication.getAppContext().getString(R.string.event_code_b03b),
            MainApplication.getAppContext().getString(R.string.event_name_b03b)
        )
        progressDialog.cancel()
    }

    /**
     * Only closes the dialog. The error string is not shown.
     */
    override fun networkError(error: String?) {
        progressDialog.cancel()
    }

    /**
     * Only closes the dialog, the same as networkError.
     */
    override fun unauthorisedError(error: String?) {
        progressDialog.cancel()
    }

    /**
     * Shows the keyboard on the first OTP digit, or clears its focus.
     * @param hasFocus Whether the first digit box should get the keyboard.
     */
    override fun setFirstDigitFocus(hasFocus: Boolean) {
        // Showing the keyboard does not move focus, and clearing focus does not hide the keyboard.
        if (hasFocus) {
            showKeyboard(binding.OTPFirstDigit)
        } else {
            binding.OTPFirstDigit.clearFocus()
        }
    }
    companion object {
        /**
         * Stored in the companion, so every OtpView shares one value. It must be set before a
         * resend or a generation result to pick the request and the message.
         */
        var loginType = LoginType.MOBILE_NUMBER
    }

    /**
     * Wired to the first box. On a key-down delete it empties that box and keeps focus there.
     */
    fun onBackspaceAtFirstDigit(view: OtpView, keyCode: Int, event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPFirstDigit.setText("")
            view.binding.OTPFirstDigit.isEnabled = true
            view.binding.OTPFirstDigit.requestFocus()
        }
    }

    /**
     * Called when OTP verification succeeds. Hides progress, notifies the
     * listener and stops the countdown.
     *
     * @param verifyOTPBody Request body that was verified
     * @param otp The OTP response object from backend
     */
    override fun onVerifyOtpResult(verifyOTPBody: VerifyOTPBody?, otp: VerifyOTP?) {

        // Cancelling the countdown stops its ticks and its finish, so the resend link state stays
        // as it is after success.
        progressDialog.cancel()
        setOTPErrorVisibility(false)
        listener.onOtpVerified()
        countdownTimer.cancel()
    }

    /**
     * Wired to the third box. A delete there empties the second box, moves focus back to it and
     * disables the third box.
     */
    fun onBackspaceAtSecondDigit(view: OtpView, keyCode: Int, event: KeyEvent) {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPSecondDigit.setText("")
            view.binding.OTPSecondDigit.isEnabled = true
            view.binding.OTPThirdDigit.clearFocus()
            view.binding.OTPSecondDigit.requestFocus()
            view.binding.OTPThirdDigit.isEnabled = false
        }
    }

    /**
     * Wired to the fourth box. It clears the third box, focuses it and disables the fourth.
     */
    fun onBackspaceAtThirdDigit(view: OtpView, keyCode: Int, event: KeyEvent) {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPThirdDigit.setText("")

            view.binding.OTPThirdDigit.isEnabled = true
            view.binding.OTPFourthDigit.clearFocus()
            view.binding.OTPThirdDigit.requestFocus()
            view.binding.OTPFourthDigit.isEnabled = false
        }
    }

    /**
     * Wired to the fifth box. It clears the fourth box, focuses it and disables the fifth.
     */
    fun onBackspaceAtFourthDigit(view: OtpView, keyCode: Int, event: KeyEvent) {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPFourthDigit.setText("")
            view.binding.OTPFourthDigit.isEnabled = true
            view.binding.OTPFifthDigit.clearFocus()
            view.binding.OTPFourthDigit.requestFocus()
            view.binding.OTPFifthDigit.isEnabled = false

        }
    }

    /**
     * Wired to the sixth box. It clears the fifth box, focuses it and disables the sixth.
     */
    fun onBackspaceAtFifthDigit(view: OtpView, keyCode: Int, event: KeyEvent) {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPFifthDigit.setText("")
            view.binding.OTPFifthDigit.isEnabled = true
            view.binding.OTPSixthDigit.clearFocus()
            view.binding.OTPFifthDigit.requestFocus()
            view.binding.OTPSixthDigit.isEnabled = false

        }
    }

    /**
     * Wired to the second box. It clears the first box, focuses it and disables the second, which
     * leaves only the first box enabled.
     */
    fun onBackspaceAtSecondDigitFocusFirst(view: OtpView, keyCode: Int, event: KeyEvent) {

        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            view.binding.OTPFirstDigit.setText("")
            view.binding.OTPFirstDigit.isEnabled = true
            view.binding.OTPSecondDigit.clearFocus()
            view.binding.OTPFirstDigit.requestFocus()
            view.binding.OTPSecondDigit.isEnabled = false
        }
    }

    /**
     * Wired to the second box. If the first box is empty when the second gains focus, focus is
     * sent back to the first box.
     */
    fun onFirstDigitFocusChange(view: OtpView, hasFocus: Boolean) {
        if (hasFocus) {
            if (view.binding.OTPFirstDigit.text?.isEmpty() == true) {
                view.binding.OTPSecondDigit.clearFocus()
                view.binding.OTPFirstDigit.requestFocus()
            }
        }
    }

    /**
     * Wired to the third box. If the first box is empty focus goes there; otherwise if the second
     * is empty focus goes to the second. For example, with first "4" and second empty, focus goes
     * to the second box.
     */
    fun onSecondDigitFocusChange(view: OtpView, hasFocus: Boolean) {
        if (hasFocus) {
            if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPFirstDigit.text.isNullOrEmpty()) {
                    view.binding.OTPThirdDigit.clearFocus()
                    view.binding.OTPFirstDigit.requestFocus()
                    return
                }
            }
            if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                view.binding.OTPThirdDigit.clearFocus()
                view.binding.OTPSecondDigit.requestFocus()

            }
        }
    }

    /**
     * Wired to the fourth box. It checks the first to third boxes in that order and focuses the
     * earliest empty one. The return in each branch stops the later checks.
     */
    fun onThirdDigitFocusChange(view: OtpView, hasFocus: Boolean) {
        if (hasFocus) {
            if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                    if (view.binding.OTPFirstDigit.text.isNullOrEmpty()) {
                        view.binding.OTPFourthDigit.clearFocus()
                        view.binding.OTPFirstDigit.requestFocus()
                        return
                    }
                }
            }
            if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                    view.binding.OTPFourthDigit.clearFocus()
                    view.binding.OTPSecondDigit.requestFocus()
                    return
                }
            }
            if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                view.binding.OTPFourthDigit.clearFocus()
                view.binding.OTPThirdDigit.requestFocus()
            }
        }
    }

    /**
     * Wired to the fifth box. Focus walks back to the earliest empty box among the first four. For
     * example, with the first two filled and the third and fourth empty, focus goes to the third
     * box.
     */
    fun onFourthDigitFocusChange(view: OtpView, hasFocus: Boolean) {
        if (hasFocus) {
            if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                    if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                        if (view.binding.OTPFirstDigit.text.isNullOrEmpty()) {
                            view.binding.OTPFifthDigit.clearFocus()
                            view.binding.OTPFirstDigit.requestFocus()
                            return
                        }
                    }
                }
            }
            if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                    if (view.binding.OTPSecondDigit.text.isNullOrEmpty()) {
                        view.binding.OTPFifthDigit.clearFocus()
                        view.binding.OTPSecondDigit.requestFocus()
                        return
                    }
                }
            }
            if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                    view.binding.OTPFifthDigit.clearFocus()
                    view.binding.OTPThirdDigit.requestFocus()
                    return
                }
            }
            // This last check also needs the fifth box to be empty, which it is while that box is
            // gaining focus with no text.
            if (view.binding.OTPFifthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                    view.binding.OTPFifthDigit.clearFocus()
                    view.binding.OTPFourthDigit.requestFocus()
                }
            }
        }
    }

    /**
     * Wired to the sixth box. The earliest empty box among the first five takes focus. With all
     * five filled, focus stays on the sixth box.
     */
    fun onFifthDigitFocusChange(view: OtpView, hasFocus: Boolean) {
        if (hasFocus) {
            if (view.binding.OTPFifthDigit.text?.isEmpty() == true) {
                if (view.binding.OTPFourthDigit.text?.isEmpty() == true) {
                    if (view.binding.OTPThirdDigit.text?.isEmpty() == true) {
                        if (view.binding.OTPSecondDigit.text?.isEmpty() == true) {
                            if (view.binding.OTPFirstDigit.text?.isEmpty() == true) {
                                view.binding.OTPSixthDigit.clearFocus()
                                view.binding.OTPFirstDigit.requestFocus()
                                return
                            }
                        }
                    }
                }
            }
            if (view.binding.OTPFifthDigit.text?.isEmpty() == true) {
                if (view.binding.OTPFourthDigit.text?.isEmpty() == true) {
                    if (view.binding.OTPThirdDigit.text?.isEmpty() == true) {
                        if (view.binding.OTPSecondDigit.text?.isEmpty() == true) {
                            view.binding.OTPSixthDigit.clearFocus()
                            view.binding.OTPSecondDigit.requestFocus()
                            return
                        }
                    }
                }
            }
            if (view.binding.OTPFifthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                    if (view.binding.OTPThirdDigit.text.isNullOrEmpty()) {
                        view.binding.OTPSixthDigit.clearFocus()
                        view.binding.OTPThirdDigit.requestFocus()
                        return
                    }
                }
            }
            if (view.binding.OTPFifthDigit.text.isNullOrEmpty()) {
                if (view.binding.OTPFourthDigit.text.isNullOrEmpty()) {
                    view.binding.OTPSixthDigit.clearFocus()
                    view.binding.OTPFourthDigit.requestFocus()
                    return
                }
            }

            if (view.binding.OTPFifthDigit.text.isNullOrEmpty()) {
                view.binding.OTPSixthDigit.clearFocus()
                view.binding.OTPFifthDigit.requestFocus()
            }
        }
    }

    /**
     * Called when generate OTP API responds successfully.
     * Hides progress dialog, logs an event, shows appropriate message,
     * and resets fields if retry limit not reached.
     *
     * @param response The response body from OTP generation.
     */

    override fun onOtpGenerated(response: GenerateOTP?) {

        // The dialog is closed and the b03a event is recorded before any message logic runs.
        progressDialog.cancel()
        Util.setEvent(
            MainApplication.getAppContext().getString(R.string.event_code_b03a),
            MainApplication.getAppContext().getString(R.string.event_name_b03a)
        )
        when (loginType) {
            LoginType.MOBILE_NUMBER -> {
                // A mobile resend shows the profile phone message only when isPhoneType is false.
                // Otherwise the message line is hidden.
                if (!isPhoneType) {
                    setOTPErrorVisibility(true)
                    setOTPError(context.getString(R.string.otp_phone_sent_issue_profile))
                    applyRomanErrorStyle()
                } else {
                    setOTPErrorVisibility(false)
                }
            }
            // Both email types always show the email sent message in Roman style.
            LoginType.EMAIL, LoginType.NORMAL_EMAIL -> {
                setOTPErrorVisibility(true)
                setOTPError(context.getString(R.string.otp_email_sent_issue_profile))
                applyRomanErrorStyle()
            }
            // Corporate results do not come through here, since that path reports through
            // onVerifySuccess.
            LoginType.CORPORATE -> {}
            else -> {}
        }
        // At the fifth resend (attemptCount 5) the boxes are left as they are, so the keyboard is
        // not reopened after the last code.
        if (attemptCount != maxResendCount) {
            // Automatically focuses on the first digit and shows keyboard
            resetOtpFields()
        }
    }

}
