/*
 * Runs phone-number login and sign-up with OTP verification, inside a bottom sheet or inside
 * LoginActivity. The user enters a number and taps Next, which asks the server via
 * LoginRepository.verifyUser whether the number is known. LoginViewModel answers through LiveData
 * flags that onActivityCreated observes. A known number goes straight to the OTP screen. An
 * unknown one opens the sign-up form, whose Send OTP repeats the check and then requests a code.
 * The verified code is submitted, and on success the profile is fetched, saved, and the sheet or
 * activity hands over to the next screen. The current step lives in viewModel.currentStep and
 * viewModel.currentScreen, navigateBack unwinds it one step at a time, and a shared bundle gathers
 * country_code, user_phone, email, otp_id and otp along the way.
 */
package app.flow

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.InputType
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.booking.ui.VoucherCartAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.login.IntermediateActivity
import com.telsanor.barbeque.activity.login.LoginActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.model.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import flags.AppFlags
import databinding.FragmentLoginBinding
import app.adapters.VoucherAdapter
import jp.wasabeef.glide.transformations.BlurTransformation
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import app.network.LoginRepository
import app.session.AppSession
import observers.UserSession
import app.dialog.AppUtils
import app.dialog.PrefsHelper
import app.viewmodel.LoginState
import app.viewmodel.LoginType
import app.viewmodel.LoginViewModel
import app.viewmodel.OtpRequestType
import app.viewmodel.UserType
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * A dialog fragment that is also the OTP view's listener, so the embedded OtpView reports verify,
 * failure, back and attempt-limit events to the methods below. The second constructor only stores
 * a non-null callback.
 */
@Suppress("DEPRECATION")
class SignupBottomSheet : BottomSheetDialogFragment, OtpView.OtpListener {

	/**
	 * Set in onCreateView; every method reaches views through binding!!, so none of them may run
	 * before the view is created.
	 */
	var binding: FragmentLoginBinding? = null
	lateinit var backButton : ImageView
	/**
	 * Created in onCreateView and filled step by step: country_code at start and on country
	 * change, user_phone and email on Next or Send OTP, otp_id when the server answers, and otp
	 * once verified.
	 */
	lateinit var bundle:Bundle
	/**
	 * A new receiver is built each time the OTP step is entered; navigateBack unregisters it when
	 * leaving the OTP or sign-up-details step.
	 */
	lateinit var smsVerificationReceiver : SmsVerificationReceiver
	val logTag: String = SignupBottomSheet::class.java.name
	/**
	 * The caller to notify: onLoginSuccess after login, onLoginFailed on skip. onDismiss uses its
	 * concrete type to re-enable the control that opened the sheet.
	 */
	var loginCallback: LoginGlobalCallback? = null
	lateinit var viewModel: LoginViewModel
	lateinit var slideRightAnimation: Animation
	lateinit var slideLeftAnimation: Animation
	lateinit var slideUpAnimation: Animation
	lateinit var slideDownAnimation: Animation
	lateinit var blinkAnimation: Animation
	/**
	 * Built once in initProgressDialog; shown before each network call and closed by the
	 * view-model observers.
	 */
	lateinit var progressDialog: Dialog
	/**
	 * Alias of binding.cp. Supplies the code with a plus sign for requests and the numeric code
	 * for AppUtils.validatePhoneLength.
	 */
	lateinit var countryCodePicker: CountryCodePicker

	companion object {
		/**
		 * Cleared to false in onDismiss.
		 */
		@JvmField
		var isSheetOpen = false

		init {
			SignupBottomSheet()
		}
	}

	/**
	 * Sent to handleFocusChange, which reacts only when the view has just gained focus.
	 */
	private val focusListener = View.OnFocusChangeListener { view, _ ->
		handleFocusChange(view)
	}

	/**
	 * One watcher serves both the phone and the name fields. It tells them apart by comparing the
	 * hash code of the changed text with each field's current text.
	 */
	private val textWatcher: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
			if (binding!!.userPhoneNumber.getText().hashCode() == charSequence.hashCode()) {
				// Whitespace is stripped before counting, so "98765 43210" counts as 10. Once that
				// length is valid for the selected country code, a LengthFilter of
				// AppFlags.phoneNumberMaxLength caps further typing.
				if(AppUtils.validatePhoneLength(binding!!.userPhoneNumber.text.replace("\\s".toRegex(), "").length, countryCodePicker.selectedCountryCodeAsInt)) {
					binding!!.userPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(AppFlags.phoneNumberMaxLength))
				}
			}
		}

		override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
			// On the sign-up screen, every keystroke re-shows the underlined Send OTP link.
			showLinkText()
		}

		override fun afterTextChanged(editable: Editable?) {
			if (editable.hashCode() == binding!!.edtUserName.text.hashCode()) {
				// Typing any space wipes the whole name and hides its error.
				if(binding!!.edtUserName.text.toString().contains(" ")){
					binding!!.edtUserName.setText("")
					binding!!.errorName.clearAnimation()
					binding!!.errorName.visibility = View.INVISIBLE
				}
				// The error is only re-checked while it is already showing. For example, "Al"
				// keeps it blinking, and "Ali" reaches 3 trimmed characters and hides it.
				if (binding!!.errorName.visibility == View.VISIBLE) {
					if (binding!!.edtUserName.text.trim().length < 3) {
						binding!!.errorName.visibility = View.VISIBLE
						binding!!.errorName.startAnimation(blinkAnimation)
					} else {
						binding!!.errorName.clearAnimation()
						binding!!.errorName.visibility = View.INVISIBLE
						binding!!.errorName.clearAnimation()
					}
				}
			} else if (editable.hashCode() == binding!!.userPhoneNumber.text.hashCode()) {
				// The Next arrow appears from the third character. For example, "98" hides it and
				// "987" shows it.
				if (binding!!.userPhoneNumber.text.length >= 3) {
					binding!!.orLayout.nextButton.visibility = View.VISIBLE
				} else {
					binding!!.orLayout.nextButton.visibility = View.GONE
				}

				val phoneNumber = binding!!.userPhoneNumber.text
				val phoneNumberWithoutWhiteSpace = phoneNumber.replace("\\s".toRegex(), "")
				// When the number reaches a valid length for the country, the field is capped,
				// loses focus, the keyboard closes and the number error clears.
				if (AppUtils.validatePhoneLength(phoneNumberWithoutWhiteSpace.length, countryCodePicker.selectedCountryCodeAsInt)) {
					binding!!.userPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(AppFlags.phoneNumberMaxLength))
					binding!!.userPhoneNumber.clearFocus()
					hideKeyboard(binding!!.userPhoneNumber)
					binding!!.errorFieldNumber.clearAnimation()
					binding!!.errorFieldNumber.visibility = View.INVISIBLE
				}
			}
		}
	}

	/**
	 * Passes every registered click to onClick, which dispatches on the view id.
	 */
	private val clickListener = View.OnClickListener { onClick(it) }

	/**
	 * A no-argument constructor lets the framework recreate the fragment; a sheet made this way
	 * has no loginCallback.
	 */
	constructor() : super()
	@SuppressLint("ValidFragment")
	constructor(callback: LoginGlobalCallback?) : this(){
		if (callback != null) {
			this.loginCallback = callback
		}
	}

	/**
	 * When a field gains focus, the other fields collapse back to their hint labels, but only if
	 * they are empty, so typed values stay visible.
	 */
	private fun handleFocusChange(view: View?) {
		when (view?.id) {
			R.id.user_phone_number -> if (binding!!.userPhoneNumber.isFocused) {
				hideNameHintIfEmpty()
				hideReferralHintIfEmpty()
				hideEmailHintIfEmpty()
			}
			R.id.edt_user_name -> if (binding!!.edtUserName.isFocused) {
				hidePhoneHintIfEmpty()
				hideEmailHintIfEmpty()
				hideReferralHintIfEmpty()
			}
			R.id.referral_code -> if (binding!!.referralLayout.referralCode.isFocused) {
				hidePhoneHintIfEmpty()
				hideNameHintIfEmpty()
				hideEmailHintIfEmpty()
			}
			R.id.email_edit_text -> if (binding!!.emailLayout.emailEditText.isFocused) {
				hidePhoneHintIfEmpty()
				hideNameHintIfEmpty()
				hideReferralHintIfEmpty()
			}
		}

	}

	/**
	 * Writes eventName to analytics and to the debug log under FIREBASE_EVENTS.
	 */
	private fun setEvent(key: String, value: String, eventName: String) {
		val eventBundle = Bundle()
		eventBundle.putString(key, value)
		eventBundle.putString("value", value)
		MainApplication.AppHelpers.analytics().logEvent(eventName)
		Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
	}

	/**
	 * Logs the a07 event every time the sheet's view is torn down, including on dismiss.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		setEvent(getString(R.string.event_code_a07), getString(R.string.event_name_a07), getString(R.string.event_name_a07))
	}

	/**
	 * Restores clickability on the caller that opened the sheet, matched by type: ProfileFragment,
	 * either voucher view holder, or nothing for any other callback. Then the open flag is reset.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		loginCallback?.let {
			if (it is ProfileFragment) {
				it.makePointsGuestClickable()
			} else if (it is VoucherCartAdapter.VoucherViewHolder) {
				it.addButton?.isClickable = true
			} else if (it is VoucherAdapter.VoucherViewHolder) {
				it.buyNow?.isClickable = true
			}
		}
		isSheetOpen = false
	}

	// Back key steps back through the sheet's screens
	override fun onResume() {
		super.onResume()
		// Returning true for every BACK event, down and up, keeps the dialog from closing itself.
		// Only ACTION_UP calls navigateBack, so one press moves back exactly one step.
		dialog?.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				navigateBack(false)
			}
			keyCode == KeyEvent.KEYCODE_BACK
		}
	}

	/**
	 * Inside LoginActivity the window is left undimmed, because a blurred picture fills the
	 * background. In any other host the sheet gets a white background and gray/red recoloring of
	 * its texts, icons, divider lines and the OTP view.
	 */
	override fun onStart() {
		super.onStart()
			if (activity is LoginActivity){
				// Assumes the dialog and its window already exist, which holds once onStart of a
				// dialog fragment runs.
				val window: Window = dialog?.window!!
				val attributes = window.attributes
				attributes.dimAmount = 0.0f
				window.attributes = attributes
			} else {
				binding!!.splashPictureBackground.setBackgroundColor(ContextCompat.getColor(activity as Context, R.color.white_full_opacity))
				binding!!.otpLayout.otpView.applyGrayTheme()
				context?.let {
					val color = ContextCompat.getColor(it, R.color.booking_login_gray)
					binding!!.orLayout.nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
					binding!!.backSignup.btnBack.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
					binding!!.bbqIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
				}
				// The skip link is only offered inside LoginActivity.
				binding!!.skip.visibility = View.GONE
				context?.let {
					val color = ContextCompat.getColor(it, R.color.booking_login_gray)
					binding!!.loginTitle.setTextColor(color)
					binding!!.signIn.setTextColor(color)
					binding!!.hintTitle.setTextColor(color)
					binding!!.orLayout.tvOr.setTextColor(color)
					binding!!.backSignup.sendOtp.setTextColor(color)
				}
				context?.let {
					val color = ContextCompat.getColor(it, R.color.booking_gray_full_opacity)
					binding!!.cp.setContentColor(color)
					binding!!.skip.setTextColor(color)
					binding!!.edtUserName.setTextColor(color)
					binding!!.edtHintName.setTextColor(color)
					binding!!.name.setTextColor(color)
					binding!!.gender.setTextColor(color)
					binding!!.userPhoneNumber.setTextColor(color)
					binding!!.name.setTextColor(color)
					binding!!.referralLayout.referralHintText.setTextColor(color)
					binding!!.referralLayout.referralTitleText.setTextColor(color)
					binding!!.referralLayout.referralCode.setTextColor(color)
					binding!!.referralLayout.referralView.setBackgroundColor(color)
					binding!!.emailLayout.emailHintText.setTextColor(color)
					binding!!.emailLayout.emailTitleText.setTextColor(color)
					binding!!.emailLayout.emailEditText.setTextColor(color)
					binding!!.emailLayout.emailView.setBackgroundColor(color)
					binding!!.isdCode.setTextColor(color)
					binding!!.phoneNumber.setTextColor(color)
					binding!!.titlePhoneNumber.setTextColor(color)
					binding!!.viewOne.setBackgroundColor(color)
					binding!!.viewTwo.setBackgroundColor(color)
					binding!!.viewThree.setBackgroundColor(color)
					binding!!.viewFour.setBackgroundColor(color)
				}
				context?.let {
					val color = ContextCompat.getColor(it, R.color.error_red_color)
					binding!!.errorFieldTitle.setTextColor(color)
					binding!!.referralLayout.errorReferral.setTextColor(color)
					binding!!.errorName.setTextColor(color)
					binding!!.errorFieldNumber.setTextColor(color)
					binding!!.emailLayout.errorEmail.setTextColor(color)
				}
				binding!!.otpLayout.otpView.clearFocus()
			}

	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before the dialog is created, which happens after onCreate, so that DialogStyle
		// applies.
		setStyle(STYLE_NORMAL, R.style.DialogStyle)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(R.layout.fragment_login, container, false)
		// From here the view is reached only through binding; countryCodePicker is an alias of its
		// cp view.
		binding = FragmentLoginBinding.bind(view)
		countryCodePicker = binding!!.cp
		// The referral block stays hidden until the sign-up form appears.
		binding!!.referralLayout.root.visibility = View.GONE
		initProgressDialog()
		initViewModel()
		// Builds Google sign-in options asking for an ID token for the R.string.server client id
		// and for the email, then creates a client from them.
		val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken(getString(R.string.server))
			.requestEmail()
			.build()
		GoogleSignIn.getClient(requireContext(), signInOptions)
		// Every sheet starts at the login-options step, where back closes the sheet or finishes
		// LoginActivity.
		viewModel.setStep(viewModel.stepLoginOptions)
		bundle = Bundle()
		countryCodePicker.showFlag(false)
		countryCodePicker.showFullName(false)
		countryCodePicker.setAutoDetectedCountry(true)
		// The bundle starts with the country code the picker shows, with a plus sign. The listener below
		// replaces it whenever the user picks another country.
		bundle.putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
		setAnimation()
		initTitleSpinner()
		countryCodePicker.setOnCountryChangeListener {
			bundle.putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
		}
		// A referral code stored in default preferences pre-fills the field and opens it expanded,
		// with the hint label hidden.
		val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.appContext())
		val referralCode = preferences?.getString("referral_code", null)
		if (!referralCode.isNullOrEmpty()) {
			binding!!.referralLayout.referralCode.setText(referralCode)
			binding!!.referralLayout.referralHintText.text = ""
			binding!!.referralLayout.referralHintText.visibility = View.GONE
			binding!!.referralLayout.referralTitleText.visibility = View.VISIBLE
			binding!!.referralLayout.referralCode.visibility = View.VISIBLE
		}
		backButton = binding!!.backSignup.btnBack
		// Must come after backButton is assigned, because setListeners attaches the click listener
		// to it.
		setListeners()
		setEvent(getString(R.string.event_code_a01), getString(R.string.event_name_a01), getString(R.string.event_name_a01))
		return binding!!.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Observers use the fragment as lifecycle owner, so each flag's current value is delivered
		// once the fragment is started. The view-model flags drive every screen change that
		// follows a server reply.
		viewModel.verifiedUser.observe(this) {
			progressDialog.dismiss()
			// The OTP screen verifies against the otp_id the server sent with the verified user.
			bundle.putString("otp_id", it.otpId)
			viewModel.userType = UserType.EXISTING_USER
			// The login OTP step: back from it returns to the number step.
			viewModel.setStep(viewModel.stepOtp)
			registerSmsReceiver()
			showOtpScreen()
		}
		// The view model's flags start false, so each observer acts only on a true value.
		viewModel.isVerifying.observe(this) {
			if (it) {
			progressDialog.dismiss()
			viewModel.userType = UserType.NEW_USER
			// A new number: the first time the sign-up form opens; once it is filled in (screen_two)
			// the server sends the OTP for the number.
			if (viewModel.currentScreen == "screen_two") {
				// Spaces are removed before toLong; "98765 43210" becomes 9876543210.
				val phone = binding!!.userPhoneNumber.text.toString().replace(" ", "").toLong()
				LoginRepository.generateOTP(viewModel, OtpRequestBody(countryCodePicker.selectedCountryCodeWithPlus, phone, ""), viewModel)
			} else {
				showInitialScreen()
			}
			}
		}
		// After login succeeds, observeLoginResponse fetches and saves the profile and then leaves
		// the flow.
		viewModel.loginSuccess.observe(this) {
			if (it) {
			progressDialog.dismiss()
			observeLoginResponse()
			}
		}
		// Failure flags only close the progress dialog here; the sheet stays on the step it was
		// showing.
		viewModel.loginFailed.observe(this) {
			if (it) progressDialog.dismiss()
		}
		// After registration succeeds, observeRegistrationProfile fetches the profile and opens
		// IntermediateActivity.
		viewModel.registerSuccess.observe(this) {
			if (it) {
			progressDialog.dismiss()
			observeRegistrationProfile()
			}
		}
		viewModel.registerFailed.observe(this) {
			if (it) progressDialog.dismiss()
		}
		viewModel.otpVerifyFailed.observe(this) {
			if (it) progressDialog.dismiss()
		}
		viewModel.otpSent.observe(this) {
			if (it) {
				progressDialog.dismiss()
				// The sign-up OTP: the OTP screen verifies against its id, and registration sends
				// the title (phoneNumber) and name (phoneLiveData) of the form.
				bundle.putString("otp_id", viewModel.otpId.value)
				viewModel.phoneNumber = viewModel.selectedTitle
				viewModel.phoneLiveData.value = binding!!.edtUserName.text.toString().trim()
				viewModel.setStep(viewModel.stepSignupDetails)
				registerSmsReceiver()
				showOtpScreen()
			}
		}
		viewModel.errorVisible.observe(this) {
			if (it) progressDialog.dismiss()
		}
		viewModel.otpSendFailed.observe(this) {
			if (it) progressDialog.dismiss()
		}
		// The only flag that both opens and closes the progress dialog.
		viewModel.loadingFlag.observe(this) {
			if (it) progressDialog.show() else progressDialog.dismiss()
		}
		viewModel.socialLoginFailed.observe(this) {
			if (it) progressDialog.dismiss()
		}
		// Hands the OTP view this sheet as listener and the shared bundle.
		binding!!.otpLayout.otpView.setup(this, bundle)
		binding!!.otpLayout.otpView.setType(true)
		binding!!.skip.paint?.isUnderlineText = true
		// Only LoginActivity shows the login_bg picture, blurred with radius 50 and sampling 5; a
		// spinning circular drawable stands in while it loads.
		if (activity is LoginActivity) {
			val progressDrawable = CircularProgressDrawable(MainApplication.AppHelpers.appContext())
			progressDrawable.strokeWidth = 5f
			progressDrawable.centerRadius = 30f
			progressDrawable.start()
			Glide.with(this).load(R.drawable.login_bg).placeholder(progressDrawable)
				.apply(RequestOptions.bitmapTransform(BlurTransformation(50, 5)))
				.into(binding!!.splashPictureBackground)
		}
		val params: WindowManager.LayoutParams? = dialog?.window?.attributes
		params?.windowAnimations = R.style.DialogAnimation
		binding!!.userPhoneNumber.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
	}

	// Result of the SMS user consent screen carrying the OTP message
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The consent screen can leave the soft-input mode changed, so pan mode is set again
		// first.
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		// Any other request code only reaches super.
		if (requestCode == 124) {
			if (::smsVerificationReceiver.isInitialized) {
				smsVerificationReceiver.abortBroadcast
			}
			// Text is only used while the OTP layout is
			// visible, so a late consent result after the user left that screen is ignored and
			// falls through to the failure log.
			if (resultCode == Activity.RESULT_OK && data != null) {
				if (binding!!.otpLayout.otpView.otpLayout.visibility == View.VISIBLE) {
					// The SMS text is read from Play services' EXTRA_SMS_MESSAGE key.
					val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")!!
					// The empty alternative lets the first run of six digits match anywhere. "Your
					// code 482913 expires" yields 482913, a seven-digit run yields its first six,
					// and a message without six consecutive digits leaves otp blank, so nothing is
					// filled.
					val pattern = Pattern.compile("(|^)\\d{6}")
					val matcher: Matcher = pattern.matcher(message)
					var otp = ""
					if (matcher.find()) {
						val group = matcher.group(0)
						if (!group.isNullOrEmpty()) {
							otp = matcher.group(0)
						}
					}
					if (!otp.isBlank()) {
						Log.d("OTP_TAG", "onActivityResult: otp received")
						// Fills the digit boxes and verifies at once. The result comes back
						// through onOtpVerified or onOtpVerifyFailed.
						binding!!.otpLayout.otpView.setOTP(otp)
						binding!!.otpLayout.otpView.verifyOtp(otp)
					}
					Log.d("OTP_TAG", "onActivityResult: success")
					return
				}
			}
			Log.e("OTP_TAG", "onActivityResult: result failed")
		}
	}

	override fun onOtpVerifyFailed() {
		// getString throws IllegalStateException once the fragment is detached; the catch keeps a
		// late callback from crashing.
		try {
			setEvent(getString(R.string.event_code_b02b), getString(R.string.event_name_b02b), getString(R.string.event_name_b02b))
		}catch (e:Exception){
			Log.e(logTag,"onOtpFailed: " + e.message)
		}

	}

	override fun onMaxVerifyAttemptsReached() {
		// The step is forced to stepOtp so navigateBack takes the OTP branch and unregisters the
		// receiver. Passing true makes updateHeader show the signup_failed title with sign-in
		// hidden.
		viewModel.setStep(viewModel.stepOtp)
		binding!!.otpLayout.otpView.clearOtpDigits()
		navigateBack(true)
	}

	override fun onBackClicked() {
		navigateBack(false)
	}

	override fun onLastAttempt() {
	}

	/**
	 * For the NORMAL login state, the shared bundle, which now also holds the otp, is submitted
	 * together with the code. For any other state a fresh bundle is built from the form, loginType
	 * becomes SOCIAL_REGISTRATION, and the code travels only inside that bundle.
	 */
	override fun onOtpVerified() {
		try {
			AppUtils.logFirebaseEvent(getString(R.string.event_code_b02a), getString(R.string.event_name_b02a), getString(R.string.event_name_b02a))
			val otp = binding!!.otpLayout.otpView.getOTP()
			bundle.putString("otp", binding!!.otpLayout.otpView.getOTP())
			if(viewModel.isNewUserNormal()){
				AppUtils.logFirebaseEvent(MainApplication.AppHelpers.appContext().getString(R.string.event_code_a05), MainApplication.AppHelpers.appContext().getString(R.string.event_name_a05), MainApplication.AppHelpers.appContext().getString(R.string.event_name_a05))
				binding!!.backSignup.sendOtp.visibility = View.GONE
			}
			if (viewModel.loginState == LoginState.NORMAL) {
				viewModel.submitOtp(bundle, otp)
			} else {
				val bundle = Bundle().apply {
					putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
					putString("user_phone", binding!!.userPhoneNumber.text.toString())
					putString("email", binding!!.emailLayout.emailEditText.text.toString())
					putString("otp_id", viewModel.otpId.value)
					putString("otp", otp)
				}
				viewModel.loginType = LoginType.SOCIAL_REGISTRATION
				viewModel.submitOtp(bundle,"")
			}
			// Shown after submitting; closed by the login, register or verify-failure observers.
			progressDialog.show()
		}catch (e:IllegalStateException){
			Log.e("Exception","onOtpVerified: " + e.message)
		}
	}

	/**
	 * Entering the OTP step hides the whole form and header, sets mobile-number mode and marks
	 * screen_three. The OTP view is headed as sign-up for a new number, as login otherwise.
	 */
	private fun showOtpScreen() {
		setEvent(getString(R.string.event_code_b01),getString(R.string.event_name_b01),getString(R.string.event_name_b01))
		// The login type is set on OtpView itself (a companion member), not on this view instance.
		OtpView.loginType = LoginType.MOBILE_NUMBER
		viewModel.currentScreen = "screen_three"
		binding!!.otpLayout.otpView.visibility = View.VISIBLE
		binding!!.otpLayout.otpView.setHeaderLayoutVisibilty(true)
		binding!!.otpLayout.otpView.setWelcomTitle(resources.getString(if (viewModel.isNewUserNormal()) R.string.singup_title else R.string.singin_title))
		binding!!.otpLayout.otpView.setSignInStatus(resources.getString(if (viewModel.isNewUserNormal()) R.string.signup else R.string.sign_in))
		binding!!.otpLayout.otpView.otpLayout.visibility = View.VISIBLE
		binding!!.otpLayout.otpView.otpLayout.startAnimation(slideRightAnimation)
		binding!!.header.visibility = View.GONE
		binding!!.signIn.visibility = View.GONE
		binding!!.referralLayout.root.visibility = View.GONE
		binding!!.emailLayout.root.visibility = View.GONE
		binding!!.backSignup.root.visibility = View.GONE
		binding!!.rlNumberLayout.visibility = View.GONE
		binding!!.loginOtions.visibility = View.GONE
		binding!!.backSignup.sendOtp.visibility = View.GONE
		val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// Toggles the soft keyboard so the first digit box, focused next, can be typed into right
		// away.
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
		binding!!.otpLayout.otpView.focusFirstDigit()

	}

	/**
	 * The receiver is exported for Play services' broadcast, and the send permission restricts who
	 * may deliver it. It is unregistered when the user backs out of the OTP step.
	 */
	private fun registerSmsReceiver() {
		// The receiver gets this sheet, and the field always holds the most recently registered
		// instance.
		smsVerificationReceiver = SmsVerificationReceiver(this@SignupBottomSheet)
		val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

			requireContext().registerReceiver(
				smsVerificationReceiver,
				intentFilter,
				"com.google.android.gms.auth.api.phone.permission.SEND",
				null,
				Context.RECEIVER_EXPORTED
			)
	}

	/** Opens intent in place of the login screens (the sheet's task listener hands it over). */
	fun finishIntent(intent: Intent) {
		// finishAffinity closes the host and every activity below it in the task, so back cannot
		// return to login.
		startActivity(intent)
		activity?.finishAffinity()
	}

	/**
	 * Marks screen_two. That makes the next isVerifying reply request an OTP instead of redrawing
	 * the form, and lets showLinkText show Send OTP.
	 */
	fun showNameScreen() {
		viewModel.currentScreen = "screen_two"
		binding!!.edtHintName.visibility = View.GONE
		binding!!.name.visibility = View.VISIBLE
		binding!!.edtUserName.visibility = View.VISIBLE
		binding!!.edtUserName.isFocusable = true
		binding!!.edtUserName.requestFocus()
		showKeyboard(binding!!.edtUserName)

	}

	fun showKeyboard(editText: EditText) {
		val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
	}

	/**
	 * Closing uses the field's window token, so any field of this sheet's window works.
	 */
	fun hideKeyboard(editText: EditText) {
		val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(editText.windowToken, 0)
	}

	/**
	 * Redraws the sign-up form sliding in from the left, with the options and OTP layouts hidden;
	 * navigateBack uses it when leaving an OTP step.
	 */
	fun showSignupScreen() {
		binding!!.loginTitle.text = resources.getString(R.string.singup_title)
		binding!!.rlNumberLayout.visibility = View.VISIBLE
		binding!!.nameDetails.visibility = View.VISIBLE
		binding!!.backSignup.sendOtp.visibility = View.VISIBLE
		binding!!.backSignup.btnBack.visibility = View.VISIBLE
		binding!!.backSignup.sendOtp.startAnimation(slideLeftAnimation)
		binding!!.nameDetails.startAnimation(slideLeftAnimation)
		binding!!.rlNumberLayout.startAnimation(slideLeftAnimation)
		binding!!.backSignup.sendOtp.paint?.isUnderlineText = true
		binding!!.orLayout.root.visibility = View.GONE
		binding!!.loginOtions.visibility = View.GONE
		binding!!.otpLayout.otpView.otpLayout.visibility = View.GONE
	}

	/**
	 * Moves one step back from viewModel.currentStep. From the sign-up form (stepSignup) or the
	 * login OTP (stepOtp), every field is cleared and the number entry returns. From stepSignupOtp
	 * or stepSignupDetails, the OTP is dropped and the sign-up form returns with its typed values.
	 * At stepLoginOptions, LoginActivity is finished or the sheet is dismissed. Each branch that
	 * stays ends with updateHeader.
	 */
	fun navigateBack(fromVerifyOtpScreen: Boolean) {
		hideAllErrors()
		// Next sets stepSignup before the server answers, so back from the sign-up form lands
		// here: all four inputs are emptied and the title choice reset.
		if (viewModel.currentStep == viewModel.stepSignup) {
			binding!!.backSignup.btnBack.startAnimation(slideDownAnimation)
			binding!!.backSignup.btnBack.visibility = View.GONE
			binding!!.userPhoneNumber.visibility = View.GONE
			binding!!.phoneNumber.visibility = View.GONE
			binding!!.nameDetails.visibility = View.GONE
			binding!!.backSignup.root.visibility = View.GONE
			binding!!.otpLayout.otpView.otpLayout.visibility = View.GONE
			binding!!.backSignup.sendOtp.visibility = View.GONE
			binding!!.referralLayout.root.visibility = View.GONE
			binding!!.emailLayout.root.visibility = View.GONE
			binding!!.orLayout.root.visibility = View.VISIBLE
			binding!!.loginOtions.visibility = View.VISIBLE
			binding!!.titlePhoneNumber.visibility = View.VISIBLE
			binding!!.userPhoneNumber.text.clear()
			binding!!.edtUserName.text.clear()
			binding!!.referralLayout.referralCode.text.clear()
			binding!!.emailLayout.emailEditText.text.clear()
			updateTitleStyle()
			viewModel.setStep(viewModel.stepLoginOptions)
			viewModel.currentScreen = "screen_one"
			viewModel.selectedTitle = ""
			binding!!.otpLayout.otpView.setTitle(resources.getString(R.string.text_enter_otp))
			binding!!.hintTitle.text = resources.getString(R.string.user_title)
			hideKeyboard(binding!!.userPhoneNumber)
			updateHeader(fromVerifyOtpScreen)
		} else if (viewModel.currentStep == viewModel.stepOtp) {
			// Backing out of a code sent to a known number clears the digits and the SMS receiver,
			// then shows number entry again with empty fields.
			binding!!.otpLayout.otpView.clearOtpDigits()
			updateTitleStyle()
			viewModel.setStep(viewModel.stepLoginOptions)
			viewModel.selectedTitle = ""
			viewModel.currentScreen = "screen_one"
			if (::smsVerificationReceiver.isInitialized) {
				smsVerificationReceiver.abortBroadcast
			}
			requireContext().unregisterReceiver(smsVerificationReceiver)
			binding!!.otpLayout.otpView.setTitle(resources.getString(R.string.text_enter_otp))
			binding!!.hintTitle.text = resources.getString(R.string.user_title)
			binding!!.loginTitle.text = resources.getString(R.string.singin_title)
			binding!!.backSignup.btnBack.startAnimation(slideDownAnimation)
			binding!!.backSignup.btnBack.visibility = View.GONE
			binding!!.userPhoneNumber.visibility = View.GONE
			binding!!.phoneNumber.visibility = View.GONE
			binding!!.nameDetails.visibility = View.GONE
			binding!!.backSignup.root.visibility = View.GONE
			binding!!.otpLayout.otpView.otpLayout.visibility = View.GONE
			binding!!.backSignup.sendOtp.visibility = View.GONE
			binding!!.orLayout.root.visibility = View.VISIBLE
			binding!!.loginOtions.visibility = View.VISIBLE
			binding!!.titlePhoneNumber.visibility = View.VISIBLE
			binding!!.rlNumberLayout.visibility = View.VISIBLE
			binding!!.userPhoneNumber.text.clear()
			binding!!.edtUserName.text.clear()
			binding!!.referralLayout.referralCode.text.clear()
			binding!!.emailLayout.emailEditText.text.clear()
			binding!!.otpLayout.otpView.removeAutoFetchListener()
			hideKeyboard(binding!!.userPhoneNumber)
			updateHeader(fromVerifyOtpScreen)
		} else if (viewModel.currentStep == viewModel.stepSignupOtp) {
			// otpState goes back to SEND_OTP so the next Send OTP requests a fresh code.
			viewModel.otpState = OtpRequestType.SEND_OTP
			viewModel.setStep(viewModel.stepSignup)
			viewModel.currentScreen = "screen_two"
			binding!!.otpLayout.otpView.clearOtpDigits()
			binding!!.backSignup.root.visibility = View.VISIBLE
			binding!!.gender.visibility = View.VISIBLE
			binding!!.hintTitle.text = viewModel.selectedTitle
			binding!!.otpLayout.otpView.setTitle(resources.getString(R.string.text_enter_otp))
			binding!!.hintTitle.text = viewModel.selectedTitle
			binding!!.otpLayout.otpView.removeAutoFetchListener()
			showSignupScreen()
			updateHeader(fromVerifyOtpScreen)
		} else if (viewModel.currentStep == viewModel.stepSignupDetails) {
			// Unlike the login branch, the typed name, email and referral values are not cleared,
			// so the user can correct them and send again.
			viewModel.otpState = OtpRequestType.SEND_OTP
			binding!!.otpLayout.otpView.clearOtpDigits()
			viewModel.setStep(viewModel.stepSignup)
			viewModel.currentScreen = "screen_two"
			requireContext().unregisterReceiver(smsVerificationReceiver)
			binding!!.backSignup.root.visibility = View.VISIBLE
			binding!!.otpLayout.otpView.setTitle(resources.getString(R.string.text_enter_otp))
			binding!!.gender.visibility = View.VISIBLE
			binding!!.hintTitle.text = viewModel.selectedTitle
			binding!!.referralLayout.root.visibility = View.VISIBLE
			binding!!.emailLayout.root.visibility = View.VISIBLE
			binding!!.otpLayout.otpView.removeAutoFetchListener()
			showSignupScreen()
			updateHeader(fromVerifyOtpScreen)

		} else if (viewModel.currentStep == viewModel.stepLoginOptions) {
			// At the first step, back leaves the flow: LoginActivity finishes, and any other host
			// only loses the sheet.
			if (activity is LoginActivity) {
				activity?.finish()
			} else {
				dismiss()
			}
		}
	}

	/**
	 * INVISIBLE, unlike GONE, keeps each error's space, so hiding them does not shift the layout.
	 */
	fun hideAllErrors() {
		binding!!.errorFieldNumber.clearAnimation()
		binding!!.errorName.clearAnimation()
		binding!!.errorFieldTitle.clearAnimation()
		binding!!.emailLayout.errorEmail.clearAnimation()
		binding!!.emailLayout.errorEmail.visibility = View.INVISIBLE
		binding!!.errorFieldNumber.visibility = View.INVISIBLE
		binding!!.errorFieldTitle.visibility = View.INVISIBLE
		binding!!.errorName.visibility = View.INVISIBLE
	}

	/**
	 * verifyOtpScreen is true only after the attempt limit, giving the signup_failed title with
	 * sign-in hidden. Otherwise the title follows the step, as the comment inside explains.
	 */
	fun updateHeader(verifyOtpScreen: Boolean) {
		binding!!.header.visibility = View.VISIBLE
		binding!!.signIn.visibility = View.VISIBLE
		binding!!.otpLayout.otpView.setHeaderLayoutVisibilty(false)
		if (verifyOtpScreen) {
			binding!!.signIn.visibility = View.GONE
			binding!!.loginTitle.text = resources.getString(R.string.signup_failed)
		} else {
			binding!!.signIn.visibility = View.VISIBLE
			// Back at the number step the header reads the login title; at the sign-up form, the sign-up one.
			binding!!.loginTitle.text = resources.getString(if (viewModel.currentStep == viewModel.stepLoginOptions) R.string.singin_title else R.string.singup_title)
		}
	}

	private fun initViewModel() {
		// Scoped to this fragment, so the view model lives as long as the sheet and is not shared
		// with the host activity.
		viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
	}

	/**
	 * Both hosts get the same text appearance; only the title hint color differs, a
	 * semi-transparent white in LoginActivity and gray elsewhere.
	 */
	fun updateTitleStyle() {
		if (activity is LoginActivity) {
			binding!!.hintTitle.setTextAppearance(R.style.Nunito_Sans_Roman)
			context?.let {
				binding!!.hintTitle.setTextColor(ContextCompat.getColor(it, R.color.white_sixty_opacity))
			}
		} else {
			binding!!.hintTitle.setTextAppearance(R.style.Nunito_Sans_Roman)
			context?.let {
				binding!!.hintTitle.setTextColor(ContextCompat.getColor(it, R.color.booking_gray_full_opacity))
			}
		}
	}

	/**
	 * Click targets are the hint labels, not the inputs. Tapping a label expands its field in
	 * onClick, and the text watcher serves only the phone and name inputs.
	 */
	private fun setListeners() {
		binding!!.backSignup.sendOtp.setOnClickListener(clickListener)
		binding!!.titlePhoneNumber.setOnClickListener(clickListener)
		binding!!.edtHintName.setOnClickListener(clickListener)
		backButton.setOnClickListener(clickListener)
		binding!!.skip.setOnClickListener(clickListener)
		binding!!.orLayout.nextButton.setOnClickListener(clickListener)
		binding!!.referralLayout.referralHintText.setOnClickListener(clickListener)
		binding!!.emailLayout.emailHintText.setOnClickListener(clickListener)
		binding!!.userPhoneNumber.addTextChangedListener(textWatcher)
		binding!!.edtUserName.addTextChangedListener(textWatcher)
		binding!!.userPhoneNumber.onFocusChangeListener = focusListener
		binding!!.edtUserName.onFocusChangeListener = focusListener
		binding!!.referralLayout.referralHintText.onFocusChangeListener = focusListener
		binding!!.emailLayout.emailHintText.onFocusChangeListener = focusListener
	}

	/**
	 * Collapses the name input to its hint label only when nothing has been typed; the other hide
	 * helpers below follow the same rule.
	 */
	fun hideNameHintIfEmpty() {
		if (binding!!.edtUserName.getText().length == 0) {
			binding!!.name.visibility = View.GONE
			binding!!.edtHintName.visibility = View.VISIBLE
			binding!!.edtUserName.visibility = View.GONE
		}
	}

	fun hideEmailHintIfEmpty() {
		if (binding!!.emailLayout.emailEditText.getText().length == 0) {
			binding!!.emailLayout.emailHintText.visibility = View.VISIBLE
			binding!!.emailLayout.emailTitleText.visibility = View.GONE
			binding!!.emailLayout.emailEditText.visibility = View.GONE
		}
	}

	fun hideReferralHintIfEmpty() {
		if (binding!!.referralLayout.referralCode.getText().length == 0) {
			binding!!.referralLayout.referralHintText.visibility = View.VISIBLE
			binding!!.referralLayout.referralTitleText.visibility = View.GONE
			binding!!.referralLayout.referralCode.visibility = View.GONE
		}
	}

	fun hidePhoneHintIfEmpty() {
		if (binding!!.userPhoneNumber.getText().length == 0) {
			binding!!.userPhoneNumber.visibility = View.GONE
			binding!!.titlePhoneNumber.visibility = View.VISIBLE
			binding!!.phoneNumber.visibility = View.GONE
		}
	}

	/**
	 * The dialog cannot be cancelled by the user, so only the observers or a later dismiss close
	 * it. ColorDrawable(0) makes its window background fully transparent around the custom layout.
	 */
	private fun initProgressDialog() {
		val context = requireContext()
		val dialog = Dialog(context)
		dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null))
		dialog.setCancelable(false)
		dialog.window?.setBackgroundDrawable(ColorDrawable(0))
		dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
		progressDialog = dialog
	}

	/**
	 * Loaded once in onCreateView; the animations are shared by all later screen changes, so none
	 * may play before this runs.
	 */
	private fun setAnimation() {
		slideRightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right)
		slideLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left)
		slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_slide_up)
		slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_slide_down)
		blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink_anim)

	}

	/**
	 * The spinner holds the adapter but stays invisible. Tapping the title hint opens a list
	 * dialog built from the same adapter, and the pick is stored in viewModel.selectedTitle. An
	 * empty selectedTitle means no title is chosen, which blocks Send OTP.
	 */
	private fun initTitleSpinner() {
		val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.user_titles, android.R.layout.simple_spinner_item)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		adapter.notifyDataSetChanged()
		binding!!.userTitle.adapter = adapter
		binding!!.userTitle.visibility = View.INVISIBLE
		binding!!.hintTitle.setOnClickListener {
			AlertDialog.Builder(requireContext())
				.setAdapter(adapter) { _, position ->
					viewModel.selectedTitle = adapter.getItem(position).toString()
					binding!!.hintTitle.text = viewModel.selectedTitle
				}
				.show()
		}
	}

	private fun onOtpVerifySkip(){
		// Records the skip in preferences: skip_in becomes true, signup_orlog_in_count is reset to
		// 0, skip_count goes up by one (2 becomes 3), and log_in_count is set to 1.
		PrefsHelper.putBoolean(MainApplication.AppHelpers.appContext(), "skip_in", true)
		val eventKey = MainApplication.AppHelpers.appContext().getString(R.string.event_name_a07_skip)
		val eventValue = MainApplication.AppHelpers.appContext().getString(R.string.event_name_a07_skip)
		val eventName = MainApplication.AppHelpers.appContext().getString(R.string.event_name_a07_skip)
		setEvent(eventKey, eventValue, eventName)
		PrefsHelper.putInt(0, MainApplication.AppHelpers.appContext(), "signup_orlog_in_count")
		PrefsHelper.putInt(PrefsHelper.getInt(MainApplication.AppHelpers.appContext(), "skip_count") + 1, MainApplication.AppHelpers.appContext(), "skip_count")
		PrefsHelper.putBoolean(MainApplication.AppHelpers.appContext(), "skip_in", true)
		PrefsHelper.putInt(1, MainApplication.AppHelpers.appContext(), "log_in_count")
		PrefsHelper.putBoolean(MainApplication.AppHelpers.appContext(), "skip_in", true)
		PrefsHelper.putInt(1, MainApplication.AppHelpers.appContext(), "log_in_count")
		// Outside LoginActivity, skipping counts as a failed login for the caller; inside it, the
		// app moves on to landing and clears the task.
		if (activity !is LoginActivity) {
			loginCallback?.onLoginFailed()
			dismiss()
		} else {
			startActivity(Intent(activity, LandingActivity::class.java))
			activity?.finishAffinity()
		}
	}

	/**
	 * The sign-up form shown when the server reports a new number. Name, email and referral start
	 * as hint labels, and the gender label stays invisible until a later step. Any state other
	 * than NORMAL opens the name input at once.
	 */
	private fun showInitialScreen() {
		binding!!.errorName.visibility = View.INVISIBLE
		hideAllErrors()
		binding!!.loginTitle.text = resources.getString(R.string.singup_title)
		binding!!.signIn.visibility = View.VISIBLE
		binding!!.phoneNumber.visibility = View.VISIBLE
		binding!!.nameDetails.visibility = View.VISIBLE
		binding!!.edtHintName.visibility = View.VISIBLE
		binding!!.userPhoneNumber.visibility = View.VISIBLE
		binding!!.gender.visibility = View.INVISIBLE
		binding!!.referralLayout.root.visibility = View.VISIBLE
		binding!!.emailLayout.root.visibility = View.VISIBLE
		binding!!.backSignup.root.visibility = View.VISIBLE
		binding!!.backSignup.btnBack.visibility = View.VISIBLE
		binding!!.backSignup.sendOtp.visibility = View.VISIBLE
		binding!!.backSignup.btnBack.startAnimation(slideUpAnimation)
		binding!!.backSignup.sendOtp.paint?.isUnderlineText = true
		binding!!.orLayout.root.visibility = View.GONE
		binding!!.loginOtions.visibility = View.GONE
		binding!!.otpLayout.otpView.otpLayout.visibility = View.GONE
		binding!!.edtUserName.visibility = View.GONE
		binding!!.name.visibility = View.GONE
		binding!!.titlePhoneNumber.visibility = View.GONE

		if (viewModel.loginState != LoginState.NORMAL) {
			showNameScreen()
		}
	}

	fun onClick(view: View) {
	when(view.id) {
		R.id.btn_back -> {
			navigateBack(false)
		}

		R.id.edt_hint_name -> {
			hideReferralHintIfEmpty()
			hidePhoneHintIfEmpty()
			showNameScreen()
			hideEmailHintIfEmpty()
		}

		R.id.email_hint_text -> {
			hideNameHintIfEmpty()
			hideReferralHintIfEmpty()
			binding!!.emailLayout.emailHintText.visibility = View.GONE
			binding!!.emailLayout.emailTitleText.visibility = View.VISIBLE
			binding!!.emailLayout.emailEditText.visibility = View.VISIBLE
			binding!!.emailLayout.emailEditText.isFocusable = true
			binding!!.emailLayout.emailEditText.requestFocus()
			binding!!.emailLayout.emailEditText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
			showKeyboard(binding!!.emailLayout.emailEditText)
			hidePhoneHintIfEmpty()
		}

		// Counts the number without spaces and checks it against the country before calling the
		// server. Valid input sets loginState NORMAL and stepSignup in advance, stores phone and
		// email in the shared bundle, and starts SMS user consent with a null sender so any
		// sender's message can be offered. An invalid length blinks the number error.
		R.id.nextButton -> {
			if (AppUtils.validatePhoneLength(binding!!.userPhoneNumber.text.replace("\\s".toRegex(), "").length, countryCodePicker.selectedCountryCodeAsInt)) {
				binding!!.errorFieldNumber.visibility = View.INVISIBLE
				binding!!.errorFieldNumber.clearAnimation()
				viewModel.loginState = LoginState.NORMAL
				viewModel.setStep(viewModel.stepSignup)
				if (AppUtils.isNetworkConnected(MainApplication.AppHelpers.appContext())) {
					progressDialog.show()
					// "98765 43210" becomes "9876543210"; toLong on this string assumes only
					// digits remain.
					val phoneNumber = binding!!.userPhoneNumber.text.toString().replace(" ", "")
					bundle.putString("user_phone", binding!!.userPhoneNumber.text.toString().replace(" ", ""))
					bundle.putString("email", binding!!.emailLayout.emailEditText.text.toString())
					SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
					val body = VerifyUserBody(countryCodePicker.selectedCountryCodeWithPlus, phoneNumber.toLong(), false)
					LoginRepository.verifyUser(viewModel, body, viewModel)
					AppUtils.logFirebaseEvent(getString(R.string.event_code_a02), getString(R.string.event_name_a02), getString(R.string.event_name_a02))
				} else {
					AppUtils.showNetworkUnavailableToast()
				}
			} else {
				binding!!.errorFieldNumber.visibility = View.VISIBLE
				binding!!.errorFieldNumber.startAnimation(blinkAnimation)
			}
		}

		R.id.referral_hint_text -> {
			binding!!.referralLayout.referralHintText.visibility = View.GONE
			binding!!.referralLayout.referralTitleText.visibility = View.VISIBLE
			binding!!.referralLayout.referralCode.visibility = View.VISIBLE
			binding!!.referralLayout.referralCode.isFocusable = true
			binding!!.referralLayout.referralCode.requestFocus()
			binding!!.referralLayout.referralCode.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
			showKeyboard(binding!!.referralLayout.referralCode)
			hideNameHintIfEmpty()
			hidePhoneHintIfEmpty()
			hideEmailHintIfEmpty()
		}

		R.id.send_otp->{
			hideKeyboard(binding!!.userPhoneNumber)
			hideKeyboard(binding!!.edtUserName)
			viewModel.otpState = OtpRequestType.SEND_OTP
			// Send OTP runs checks in order and stops at the first failure: a number of digits,
			// spaces aside, not starting with 0, a name of letters, dots, question marks and spaces,
			// then a well-formed email. An empty name passes the pattern and is caught later by the
			// 3-character rule.
			val phoneNumberMatcher =
				Pattern.compile("[1-9][0-9]*").matcher(binding!!.userPhoneNumber.text.toString().replace(" ", ""))
			if (!phoneNumberMatcher.matches()) {
				binding!!.errorFieldNumber.visibility = View.VISIBLE
				binding!!.errorFieldNumber.startAnimation(blinkAnimation)
				return
			}
			binding!!.errorFieldNumber.visibility = View.INVISIBLE
			val nameMatcher = Pattern.compile("[a-zA-Z.? ]*").matcher(binding!!.edtUserName.text.toString())
			if (!nameMatcher.matches()) {
				binding!!.errorName.visibility = View.VISIBLE
				binding!!.errorName.startAnimation(blinkAnimation)
				return
			}
			binding!!.errorName.visibility = View.INVISIBLE
			val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(binding!!.emailLayout.emailEditText.text.toString())
			if (!emailMatcher.matches()) {
				binding!!.emailLayout.errorEmail.visibility = View.VISIBLE
				binding!!.emailLayout.errorEmail.startAnimation(blinkAnimation)
				return
			}
			binding!!.emailLayout.errorEmail.visibility = View.INVISIBLE
			// Runs only after the three patterns pass. It also needs a country-valid length, a
			// chosen title, and a trimmed name of at least 3 characters. "Al" fails here even
			// though it matched the name pattern.
			if (AppUtils.validatePhoneLength(binding!!.userPhoneNumber.text.replace("\\s".toRegex(), "").length, countryCodePicker.selectedCountryCodeAsInt) && viewModel.selectedTitle != "" &&
						binding!!.edtUserName.text.trim().length >= 3) {
					hideAllErrors()
					if (AppUtils.isNetworkConnected(MainApplication.AppHelpers.appContext())) {
						progressDialog.show()
						bundle.putString("user_phone", binding!!.userPhoneNumber.text.toString().replace(" ", ""))
						bundle.putString("email", binding!!.emailLayout.emailEditText.text.toString())
						// The same server check as Next. Because currentScreen is screen_two by
						// now, the isVerifying observer requests the OTP instead of redrawing the
						// form.
						SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
						val body = VerifyUserBody(countryCodePicker.selectedCountryCodeWithPlus, binding!!.userPhoneNumber.text.toString().replace(" ", "").toLong(), false)
						LoginRepository.verifyUser(viewModel, body, viewModel)
					} else {
						AppUtils.showNetworkUnavailableToast()
					}
				} else {
					// When the final check fails, every failing condition is marked at once, not
					// just the first.
					if (!AppUtils.validatePhoneLength(binding!!.userPhoneNumber.text.replace("\\s".toRegex(), "").length, countryCodePicker.selectedCountryCodeAsInt)) {
						binding!!.errorFieldNumber.visibility = View.VISIBLE
						binding!!.errorFieldNumber.startAnimation(blinkAnimation)
					}
					if (viewModel.selectedTitle == "") {
						binding!!.errorFieldTitle.visibility = View.VISIBLE
						binding!!.errorFieldTitle.startAnimation(blinkAnimation)
					}
					if (binding!!.edtUserName.text.trim().length >= 3) {
						binding!!.errorName.visibility = View.INVISIBLE
					} else {
						binding!!.errorName.visibility = View.VISIBLE
						binding!!.errorName.startAnimation(blinkAnimation)
					}
					if (emailMatcher.matches()) {
						binding!!.emailLayout.errorEmail.visibility = View.GONE
						binding!!.emailLayout.errorEmail.startAnimation(blinkAnimation)
					} else {
						binding!!.emailLayout.errorEmail.visibility = View.INVISIBLE
					}
				}
		}

		R.id.skip->{
			// Disabled first so a second tap cannot run the skip twice.
			binding!!.skip.isClickable = false
			hideKeyboard(binding!!.userPhoneNumber)
			onOtpVerifySkip()
		}

		// Expands the phone input from its label and collapses empty name, referral and email
		// fields around it.
		R.id.title_phone_number -> {
			hideNameHintIfEmpty()
			hideReferralHintIfEmpty()
			binding!!.titlePhoneNumber.visibility = View.GONE
			binding!!.phoneNumber.visibility = View.VISIBLE
			binding!!.userPhoneNumber.visibility = View.VISIBLE
			binding!!.userPhoneNumber.isFocusable = true
			binding!!.userPhoneNumber.requestFocus()
			showKeyboard(binding!!.userPhoneNumber)
			hideEmailHintIfEmpty()
		}
	}
	}

		/**
		 * Both hosts fetch the login response and close the progress dialog when it arrives. A
		 * sheet then tells its caller (onLoginSuccess) and dismisses, while LoginActivity moves on
		 * to landing and clears the task.
		 * A null loginResponse leaves the dialog open.
		 */
		private fun observeLoginResponse() {
			if (activity !is LoginActivity) {
				// The userProfile observer is added after getUserData is called; it saves the
				// profile before closing the dialog and leaving.
				viewModel.getUserData()
				viewModel.userProfile.let { loginResponse ->
					loginResponse.observe(this@SignupBottomSheet) {
						saveProfile(it)
						progressDialog.dismiss()
						loginCallback?.onLoginSuccess()
						dismiss()
					}
				}
			} else {
				viewModel.getUserData()
				viewModel.userProfile.let { loginResponse ->
					loginResponse.observe(this@SignupBottomSheet) {
						saveProfile(it)
						progressDialog.dismiss()
						startActivity(Intent(activity, LandingActivity::class.java))
						activity?.finishAffinity()
					}
				}
			}
		}

	/**
	 * The fetched profile is stored for the screens (the header's name and points); its last
	 * visited outlet becomes the selected one while the user has picked none (coordinates unknown).
	 */
	private fun saveProfile(profile: UserProfile?) {
		// A null profile changes nothing.
		if (profile == null) return
		UserSession.instance.saveUserProfile(profile)
		UserProfileSingleton.getUserProfileInstance().userProfileData = profile
		// Only replaces the selected outlet when the profile names a last-visited branch and
		// AppSession.isBranchLoaded is false.
		if (profile.last_visited_branch_name != null && !AppSession.isBranchLoaded) {
			AppSession.instance.selectedBranch = Branche(
				profile.last_visited_branch.toString(), profile.last_visited_branch_name, "0", "0", "0")
		}
	}

	/**
	 * The OTP view's auto-filled code comes from this sheet's SMS consent result (setOTP in
	 * onActivityResult); leaving the OTP step drops it.
	 */
	private fun OtpView.removeAutoFetchListener() {
		// Blanking the OTP view drops any code auto-filled from the SMS consent result.
		setOTP("")
	}

	/**
	 * After sign-up the new user's profile is fetched; then the sheet closes and
	 * IntermediateActivity takes the referral code typed in the form (extra REFERRAL_CODE).
	 */
	private fun observeRegistrationProfile() {
		viewModel.getUserData()
		viewModel.userProfile.observe(this@SignupBottomSheet) {
			saveProfile(it)
			progressDialog.dismiss()
			// The host and the referral code are read before dismiss, while the sheet is still
			// attached and its views exist.
			val host = activity
			val referralCode = binding!!.referralLayout.referralCode.text.toString()
			dismiss()
			if (host != null) {
				val intent = Intent(host, IntermediateActivity::class.java)
				intent.putExtra("REFERRAL_CODE", referralCode)
				host.startActivity(intent)
			}
		}
	}

	/**
	 * Send OTP is only forced visible on the sign-up screen, but its underline is re-applied on
	 * every call.
	 */
	private fun showLinkText() {
		if ((viewModel.currentScreen == "screen_two")) {
			binding!!.backSignup.sendOtp.visibility = View.VISIBLE
		}
		binding!!.backSignup.sendOtp.paint?.isUnderlineText = true
	}

}
