/*
 * Runs a bottom-sheet sign-in and sign-up flow. The user enters a phone number and is checked as
 * new or existing. A new user may also give a title, name and referral code, and every user then
 * confirms a one-time password; a user can instead start through Google, Facebook or Instagram and
 * finish with a phone number. LoginFragment holds the views and reacts to LiveData flags on
 * LoginFragmentViewModel, while the helper listener classes and OtpView call back into its
 * internal methods. Progress is tracked in viewModel.currentScreen and viewModel.USER_COMING_FROM,
 * which decide what the back key restores. A shared Bundle gathers the country code, referral
 * code, OTP id and OTP for the final access call, and initialize must run before the observers are
 * registered because both use the view model, bundle and inflated views.
 */
package com.telsanor.barbeque.activity.login

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hbb20.CountryCodePicker
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.ProfileFragment
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.activity.booking.VoucherBottomSheetDataAdapter
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.VouchersAdapter
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.FacebookUserInfo
import com.telsanor.barbeque.model.InstagramUserInfo
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.LoginGlobalCallback
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginListener
import com.telsanor.barbeque.sharedcode.OtpView
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomProgressDialog
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import com.telsanor.barbeque.util.helpers.TitleSpinner
import com.telsanor.barbeque.viewmodel.LoginFragmentViewModel

import java.util.regex.Pattern

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.collections.listOf
import kotlin.math.roundToLong
import kotlin.text.Regex

/**
 * Acts as its own SocialLoginListener for Facebook and Instagram results and as the OtpView
 * handler for verification, back presses and retry limits. The no-argument constructor lets the
 * framework recreate the fragment, while the secondary constructor also attaches a caller
 * callback.
 */
class LoginFragment() : BottomSheetDialogFragment(), SocialLoginListener,
        OtpView.OtpHandler {
    /**
     * Fully qualified class name, used as the log tag for this fragment's messages.
     */
    val TAG = LoginFragment::class.java.name

    companion object {
        /**
         * Created once, when the companion is first initialised, so every reader of newInstance
         * receives the same LoginFragment object rather than a new one.
         */
        val newInstance = LoginFragment()

        /**
         * Lives in the companion, so it is shared by all instances; onDismiss sets it back to
         * false.
         */
        var loginPickerActive = false
    }

    /**
     * Loaded in initialize and started on the number, name, title and referral error labels to
     * make them blink; hideErrorFields and the field-change handlers clear it again.
     */
    lateinit var blinkAnimation: Animation
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    lateinit var loginView: View

    /**
     * Looked up in onCreateView before initialize runs, because initialize configures the picker
     * and reads its default code into the bundle.
     */
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var viewModel: LoginFragmentViewModel
    /**
     * Created in initialize. It is shown when a social or OTP request starts and cancelled by the
     * observers once a result arrives.
     */
    lateinit var progressDialog: Dialog
    private lateinit var backButton: ImageView

    // Animation objects
    private lateinit var slideUpAnimation: Animation
    private lateinit var slideDownAnimation: Animation
    private lateinit var slideLeftAnimation: Animation
    private lateinit var slideRightAnimation: Animation
    /**
     * Set to this fragment in initialize and passed to the Facebook profile request and its cancel
     * path.
     */
    private lateinit var listener: SocialLoginListener
    /**
     * Recreated in initialize and filled as the flow advances: country_code at start and on
     * country change, referral_code and otp_id when an OTP is sent, otp_id again when a user is
     * verified, and otp when it is entered. OtpView receives this same instance in
     * onActivityCreated.
     */
    lateinit var bundle: Bundle
    /**
     * The three helper listeners are built when the fragment is constructed and hold a reference
     * to it; they are attached to views only in onCreateView.
     */
    private val focusChangeListener: View.OnFocusChangeListener = LoginFocusChangeListener(
            this)

    private var textWatcher: TextWatcher = LoginTextWatcher(this)

    private val clickListener: View.OnClickListener = LoginClickListener(this)

    /**
     * Receives login success or failure and is checked by type in onDismiss; it stays null when
     * the fragment comes from the no-argument constructor.
     */
    var globalCallback: LoginGlobalCallback? = null

    /**
     * A null argument leaves globalCallback null, which matches the no-argument constructor.
     */
    constructor(globalCallback: LoginGlobalCallback?) : this() {
        if (globalCallback != null) {
            this.globalCallback = globalCallback
        }
    }


    /**
     * Order matters here. countryCodePicker is found first, and initialize then creates the view
     * model, bundle, progress dialog and animations that setTitle and countryCodeHanler rely on.
     * Only after that are the click, text and focus listeners wired to the views.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        loginView = inflater.inflate(
                R.layout.fragment_login, container, false)
        countryCodePicker = loginView.findViewById(R.id.cp)

        initialize()

        setTitle()

        countryCodeHanler()
        backButton = loginView.findViewById(R.id.btn_back)

        loginView.findViewById<TextView>(R.id.send_otp)
                .setOnClickListener(clickListener)
        loginView.findViewById<TextView>(R.id.title_phone_number)
                .setOnClickListener(clickListener)
        loginView.findViewById<TextView>(R.id.edt_hint_name)
                .setOnClickListener(clickListener)
        backButton.setOnClickListener(clickListener)

        loginView.findViewById<TextView>(R.id.skip)
                .setOnClickListener(clickListener)
        loginView.findViewById<ImageView>(R.id.nextButton)
                .setOnClickListener(clickListener)
        loginView.findViewById<TextView>(R.id.referral_hint_text).setOnClickListener(clickListener)


        // The same watcher instance is added to both the phone and the name input, so it receives
        // edits from either one.
        loginView.findViewById<EditText>(R.id.user_phone_number)
                .addTextChangedListener(textWatcher)
        loginView.findViewById<EditText>(R.id.edt_user_name)
                .addTextChangedListener(textWatcher)

        loginView.findViewById<EditText>(R.id.user_phone_number)
                .onFocusChangeListener = focusChangeListener
        loginView.findViewById<EditText>(R.id.edt_user_name)
                .onFocusChangeListener = focusChangeListener
        loginView.findViewById<TextView>(R.id.referral_hint_text)
                .onFocusChangeListener = focusChangeListener

        loginView.findViewById<ImageView>(R.id.facebook).setOnClickListener(clickListener)
        loginView.findViewById<ImageView>(R.id.gmail).setOnClickListener(clickListener)
        loginView.findViewById<ImageView>(R.id.instagram).setOnClickListener(clickListener)

        // Set Event
        CommonUtils.setEvent(getString(R.string.event_code_a01),
                getString(R.string.event_name_a01),
                getString(R.string.event_name_a01))

        return loginView
    }

    /**
     * Any validation error from the view model stops the progress dialog and shows the view
     * model's message as a long toast; a false value does nothing.
     */
    private fun validationObserver() {
        viewModel.validationError.observe(this, Observer {
            if (it) {

                progressDialog.cancel()

                Toast.makeText(context, viewModel.errorMessage,
                        Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * When true, the sheet grows to 450 dp and the referral row appears; when false, the sheet
     * shrinks to 400 dp and the row is hidden. The background image is resized to the same height
     * each time so it still fills the sheet. onBackButtonClick sets this flag when moving between
     * the first screen and the name screen.
     */
    private fun showRefferralFieldObserver() {
        viewModel.showReferralScreen.observe(this, Observer {

            if (it) {
                requireView().findViewById<RelativeLayout>(R.id.parent_layout).layoutParams.height = dpToPx(450)

                val view = view!!.findViewById<ImageView>(R.id.splash_picture_background)
                view.layoutParams.height = dpToPx(450)

                requireView().findViewById<View>(R.id.referral_layout).isVisible = true


            } else {
                requireView().findViewById<RelativeLayout>(R.id.parent_layout).layoutParams.height = dpToPx(400)

                val view = view!!.findViewById<ImageView>(R.id.splash_picture_background)
                view.layoutParams.height = dpToPx(400)

                requireView().findViewById<View>(R.id.referral_layout).isVisible = false

            }

        })
    }

    /**
     * Multiplies by the display density and rounds. For example, 450 dp at density 2.0 gives 900
     * px, and 400 dp at 2.625 gives 1050 px. The non-null assertion means it may run only while
     * the fragment is attached to a context.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * context?.resources?.displayMetrics?.density!!).roundToLong().toInt()
    }

    /**
     * A valid referral code leads straight to the OTP request. An invalid one stops the progress
     * dialog and blinks the referral error, leaving the user on the name screen to correct it.
     */
    private fun referalCodeVerifyObserver() {
        viewModel.onReferralCodeVerified.observe(this, Observer {
            if (it) {
                requireView().findViewById<TextView>(R.id.error_referral).clearAnimation()
                requireView().findViewById<TextView>(R.id.error_referral).visibility =
                        View.INVISIBLE

                // Spaces are removed from the phone text before toLong, so "98765 43210" becomes
                // 9876543210; any other non-digit character makes toLong throw
                // NumberFormatException.
                viewModel.sendOTP(
                        OtpRequestBody(countryCodePicker.selectedCountryCodeWithPlus,
                                requireView().findViewById<EditText>(R.id.user_phone_number).text.toString()
                                        .replace(" ", "").toLong(), ""))
            }
        })

        viewModel.onReferralCodeFailed.observe(this, Observer {
            if (it) {
                progressDialog.cancel()

                requireView().findViewById<TextView>(R.id.error_referral).visibility =
                        View.VISIBLE
                requireView().findViewById<TextView>(R.id.error_referral)
                        .startAnimation(blinkAnimation)
            }
        })
    }

    /**
     * Success goes to UserRegistrationObserver. On failure the progress dialog stops and three
     * analytics events are logged.
     */
    private fun userRegistrationObserver() {
        viewModel.onUserRegistrationSuccess.observe(this, UserRegistrationObserver(this))

        viewModel.onUserRegistrationFailed.observe(this, Observer {
            if (it) {
                progressDialog.cancel()

                CommonUtils.setEvent(getString(R.string.registration_status),
                        getString(R.string.registration_failure_value),
                        getString(R.string.registration_event))

                CommonUtils.setEvent(getString(R.string.event_code_a05ab),
                        getString(R.string.event_name_a05ab),
                        getString(R.string.event_name_a05ab))

                CommonUtils.setEvent(getString(R.string.event_code_a02b),
                        getString(R.string.event_name_a02b),
                        getString(R.string.event_name_a02b))

                // isFromLogin is given the hosting activity. When it is false the fragment is a
                // popup over another screen, so the failure is reported to the caller and the
                // sheet closes; on the login screen itself the user stays and can retry.
                if (!viewModel.isFromLogin(activity)) {
                    globalCallback?.onLoginFailed()
                    dismiss()

                }

                Log.d(TAG, "User Registrartion Failed")

            }
        })
    }

    private fun sendOTPObserver() {


        // When an OTP goes out, the typed referral code and the otp_id returned by the server are
        // saved into the shared bundle, so onOtpVerified can send them along with the entered
        // code.
        viewModel.onOTPSentSuccess.observe(this, Observer {

            if (it) {
                CommonUtils.setEvent(getString(R.string.login_otp_status),
                        getString(R.string.login_otp_success_value),
                        getString(R.string.login_event))

                CommonUtils.setEvent(getString(R.string.event_code_b02a),
                        getString(R.string.event_name_b02a),
                        getString(R.string.event_name_b02a))

                bundle.putString("referral_code",
                        requireView().findViewById<EditText>(R.id.referral_code).text.toString())
                bundle.putString("otp_id", viewModel.generateOTP?.value?.otp_id)

                // Only a first send, not a resend, records the normal OTP screen as the origin; a
                // later back press then returns to the name screen instead of the first screen.
                if (viewModel.sendOrResendOtpAPI == LoginFragmentViewModel.Companion.SEND_OR_RESED_OTP.SEND_OTP)
                    viewModel.USER_COMING_FROM = viewModel.FROM_NORMAL_SCREEN_THREE

                progressDialog.cancel()

                // The typed name is copied into the view model before the OTP screen replaces the
                // form.
                viewModel.userName.value =
                        requireView().findViewById<EditText>(R.id.edt_user_name).text.toString()

                showOTPField()

                // A new user sees sign-up wording on the OTP screen; existing users already get
                // sign-in wording in verifyUserObserver.
                if (viewModel.isNewUser()) {
                    requireView().findViewById<OtpView>(R.id.otp_view).welcomTitle =
                            resources.getString(R.string.singup_title)
                    requireView().findViewById<OtpView>(R.id.otp_view).signInStatus =
                            resources.getString(R.string.signup)
                }
            }

        })
        // A failed send only logs analytics and stops the progress dialog, so the user stays on
        // the current form.
        viewModel.onOTPSentFailed.observe(this, Observer {

            if (it) {
                CommonUtils.setEvent(getString(R.string.event_code_b02b),
                        getString(R.string.event_name_b02b),
                        getString(R.string.event_name_b02b))

                progressDialog.cancel()

                if (it) {
                    progressDialog.cancel()

                    CommonUtils.setEvent(getString(R.string.login_otp_status),
                            getString(R.string.login_otp_failure_value),
                            getString(R.string.login_event))
                }
            }
        })
    }

    private fun verifyUserObserver() {
        // The progress dialog is cancelled for every value, true or false, before the result is
        // checked.
        viewModel.onUserVerified.observe(this, Observer {
            Log.d("User", ":::::Verified")
            progressDialog.cancel()
            // An existing user skips the name and referral steps and goes straight to OTP entry
            // with sign-in wording. The origin stored at the end (social or normal) decides what
            // onBackButtonClick restores.
            if (it) {
                CommonUtils.setEvent(getString(R.string.verify_user_status),
                        getString(R.string.verify_user_success_value),
                        getString(R.string.login_event))

                bundle.putString("otp_id", viewModel.verifiedUserData?.value?.otpId)


                requireView().findViewById<TextView>(R.id.sign_in).visibility = View.VISIBLE

                requireView().findViewById<OtpView>(R.id.otp_view).welcomTitle =
                        resources.getString(R.string.singin_title)
                requireView().findViewById<OtpView>(R.id.otp_view).signInStatus =
                        resources.getString(R.string.sign_in)

                viewModel.newOrExistingUser =
                        LoginFragmentViewModel.Companion.IS_EXISTING_USER.EXISTING_USER

                showOTPField()
                requireView().findViewById<RelativeLayout>(R.id.or_layout).visibility = View.GONE

                if (viewModel.typeOfLogin != LoginFragmentViewModel.Companion.LOGIN_TYPE.NORMAL) {
                    viewModel.USER_COMING_FROM = viewModel.FROM_SOCIAL_SCREEN_THREE
                } else
                    viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_THREE
            }
        })

        // A failed verification is treated as the user being new. On the first submit, from screen
        // one, a normal login reveals the name form and the send-OTP link. On a later submit from
        // the name screen, the flow moves on to the referral check if a code was typed, or
        // straight to the OTP request if not.
        viewModel.onUserVerifyFailed.observe(this, Observer {
            if (it) {

                CommonUtils.setEvent(getString(R.string.verify_user_status),
                        getString(R.string.verify_user_failure_value),
                        getString(R.string.login_event))

                requireView().findViewById<TextView>(R.id.login_title)
                        .text = resources.getString(R.string.singup_title)

                if (viewModel.currentScreen == AppConfig.SCREEN_ONE) {
                    progressDialog.cancel()

                    if (viewModel.typeOfLogin == LoginFragmentViewModel.Companion.LOGIN_TYPE.NORMAL && viewModel.currentScreen != AppConfig.SCREEN_TWO) {
                        showNameField()
                    }
                    viewModel.newOrExistingUser = LoginFragmentViewModel.Companion.IS_EXISTING_USER.NEW_USER
                    hideORshowSendOTP()
                } else {

                    // A non-empty referral code must pass verifyReferralCode first, and that
                    // observer's success branch then sends the OTP; without a code the OTP is
                    // requested directly here.
                    if (requireView().findViewById<EditText>(R.id.referral_code).text.isNotEmpty()) {
                        viewModel.verifyReferralCode(
                                requireView().findViewById<EditText>(R.id.referral_code).text.toString())

                    } else
                        viewModel.sendOTP(
                                OtpRequestBody(countryCodePicker.selectedCountryCodeWithPlus,
                                        requireView().findViewById<EditText>(R.id.user_phone_number).text.toString()
                                                .replace(" ", "").toLong(), ""))
                }

            }
        })
    }

    /**
     * On success, two analytics events are logged and the profile is loaded through login(). On
     * failure, the progress dialog stops, a toast appears, and a popup reports the failure to the
     * caller and closes.
     */
    private fun loginObserver() {
        viewModel.onNormalLoginSuccess.observe(this, Observer {
            if (it) {
                CommonUtils.setEvent(getString(R.string.login_status),
                        getString(R.string.login_success_value),
                        getString(R.string.login_event))

                CommonUtils.setEvent(getString(R.string.event_code_a06),
                        getString(R.string.event_name_a06),
                        getString(R.string.event_name_a06))

                login()
            }
        })
        viewModel.onNormalLoginFailed.observe(this, Observer {
            if (it) {
                progressDialog.cancel()

                CommonUtils.setEvent(getString(R.string.login_status),
                        getString(R.string.login_failure_value),
                        getString(R.string.login_event))

                viewModel.showToast(context,
                        context?.getString(R.string.login_failed_error).toString())
                if (!viewModel.isFromLogin(activity)) {
                    globalCallback?.onLoginFailed()
                    dismiss()

                }
            }
        })
    }

    /**
     * Sends the screen-close analytics event that pairs with the open event in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        CommonUtils.setEvent(getString(R.string.event_code_a07),
                getString(R.string.event_name_a07),
                getString(R.string.event_name_a07))

    }

    /**
     * Requests the user profile and waits for it on userData. A received profile is stored in
     * UserProfileSingleton, and its last visited branch becomes the saved location unless the user
     * has already chosen an outlet. As a popup, the fragment then reports success and dismisses;
     * on the login screen it opens LandingActivity and finishes the host activity. A null profile
     * skips the storing step but otherwise completes the same way.
     */
    private fun login() {
        if (!viewModel.isFromLogin(activity)) {

            viewModel.getUserData_2()
            viewModel.userData?.observe(this, object : Observer<UserProfile> {
                override fun onChanged(profile: UserProfile?) {
                    if (profile != null) {
                        UserProfileSingleton.getUserProfileInstance().setUserProfileData(profile)

                        profile.last_visited_branch_name?.let {

                            if (!BBQLocationManager.getInstance().isOutletSelectedByUser()) {
                                // Only the branch id and name come from the profile; the three
                                // remaining Branche arguments are passed as "0".
                                BBQLocationManager.getInstance().savedLocation(Branche(
                                        profile.last_visited_branch.toString(),
                                        profile.last_visited_branch_name,
                                        "0", "0", "0"
                                ))


                            }


                        }
                        progressDialog.cancel()
                        globalCallback?.onLoginSuccess()
                        dismiss()
                    } else {
                        progressDialog.cancel()
                        globalCallback?.onLoginSuccess()
                        dismiss()
                    }

                }
            })


        } else {


            viewModel.getUserData_2()
            viewModel.userData?.observe(this, object : Observer<UserProfile> {
                override fun onChanged(profile: UserProfile?) {
                    if (profile != null) {
                        UserProfileSingleton.getUserProfileInstance().setUserProfileData(profile)

                        profile.last_visited_branch_name?.let {
                            if (!BBQLocationManager.getInstance().isOutletSelectedByUser()) {

                                BBQLocationManager.getInstance().savedLocation(Branche(
                                        profile.last_visited_branch.toString(),
                                        profile.last_visited_branch_name,
                                        "0", "0", "0"
                                ))

                            }

                        }
                        progressDialog.cancel()
                        globalCallback?.onLoginSuccess()

                        CommonUtils.setEvent(getString(R.string.event_code_a02a),
                                getString(R.string.event_name_a02a),
                                getString(R.string.event_name_a02a))

                        val intent = Intent(activity, LandingActivity::class.java)
                        startActivity(intent)
                        activity?.finish()
                    } else {
                        progressDialog.cancel()
                        globalCallback?.onLoginSuccess()

                        CommonUtils.setEvent(getString(R.string.event_code_a02a),
                                getString(R.string.event_name_a02a),
                                getString(R.string.event_name_a02a))

                        val intent = Intent(activity, LandingActivity::class.java)
                        startActivity(intent)
                        activity?.finish()
                    }

                }
            })

        }
    }

    /**
     * After the view model finishes a social login, an existing user is logged in directly. A new
     * user is sent to the name form with sign-up wording and the name input filled from
     * viewModel.userName. The origin becomes FROM_SCREEN_TWO, so back returns to the first screen.
     */
    private fun socialLoginObserver() {
        viewModel.onUserSocialLoginSuccess.observe(this, Observer {
            if (it) {
                progressDialog.cancel()

                CommonUtils.setEvent(getString(R.string.social_login_status),
                        getString(R.string.social_login_success_value),
                        getString(R.string.social_login_event))

                if (viewModel.newOrExistingUser == LoginFragmentViewModel.Companion.IS_EXISTING_USER.EXISTING_USER) {
                    login()
                } else if (viewModel.newOrExistingUser == LoginFragmentViewModel.Companion.IS_EXISTING_USER.NEW_USER) {

                    viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_TWO
                    showNameField()

                    requireView().findViewById<TextView>(R.id.login_title)
                            .text = resources.getString(R.string.singup_title)
                    requireView().findViewById<EditText>(R.id.edt_user_name).requestFocus()
                    requireView().findViewById<EditText>(R.id.edt_user_name)
                            .setText(viewModel.userName.value)
                }

            }
        })

        // The progress dialog is cancelled for any value; only a true value logs the failure
        // event.
        viewModel.onUserSocialLoginFailed.observe(this, Observer {
            progressDialog.cancel()
            if (it) {
                CommonUtils.setEvent(getString(R.string.social_login_status),
                        getString(R.string.social_login_failure_value),
                        getString(R.string.social_login_event))

            }
        })

    }

    /**
     * Runs only when the layout contains the title spinner. The spinner stays invisible and is
     * opened from the hint_Title label through SetTitleClickListener, which receives the same
     * adapter built from R.array.user_titles.
     */
    private fun setTitle() {
        if (loginView.findViewById<TitleSpinner?>(R.id.userTitle) != null) {
            val adapter: ArrayAdapter<CharSequence> =
                    ArrayAdapter.createFromResource(requireContext(),
                            R.array.user_titles,
                            android.R.layout.simple_spinner_item)

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            adapter.notifyDataSetChanged()
            loginView.findViewById<TitleSpinner>(R.id.userTitle).adapter = adapter
            loginView.findViewById<TitleSpinner>(R.id.userTitle).visibility =
                    View.INVISIBLE

            loginView.findViewById<TextView>(R.id.hint_Title)
                    .setOnClickListener(SetTitleClickListener(this,
                            adapter))

        }
    }

    /**
     * The observers are registered here rather than in onCreateView because their handlers call
     * requireView. They use the fragment itself as lifecycle owner.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        verifyUserObserver()
        loginObserver()
        sendOTPObserver()
        userRegistrationObserver()
        socialLoginObserver()
        referalCodeVerifyObserver()
        validationObserver()

        // OtpView receives this fragment as its handler together with the shared bundle, so its
        // verify, back and retry-limit events arrive in onOtpVerified, onBackButtonClicked,
        // onMaximumVerifyReached and the other handler methods.
        requireView().findViewById<OtpView>(R.id.otp_view).setListener(this,
                bundle)
        requireView().findViewById<OtpView>(R.id.otp_view).setType(true)

        loginView.findViewById<TextView>(R.id.skip)?.paint?.isUnderlineText = true

        // Only on the dedicated login screen is the background image loaded through Glide,
        // blurred, and shown with a spinning placeholder while it loads.
        if (activity is LoginActivity) {
            val circularProgressDrawable = CircularProgressDrawable(MainApplication.appContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            Glide.with(this).load(R.drawable.login_bg)
                    .placeholder(circularProgressDrawable)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 5)))
                    .into(requireView().findViewById(R.id.splash_picture_background))
        }
        // Applies the DialogAnimation style to the sheet window's enter and exit transitions.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        loginView.findViewById<EditText>(R.id.user_phone_number)
                .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }


    /**
     * On the login screen the window dim is removed so the screen behind is not darkened.
     * Elsewhere the form is recoloured for a light background, and focus is taken off the OTP
     * view.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isFromLogin(activity)) {
            val window = dialog?.window
            // The non-null assertion requires the dialog window to exist by the time onStart runs.
            val windowParams = window!!.attributes
            windowParams.dimAmount = 0.0f
            window.attributes = windowParams
        } else {
            changeUI()
            requireView().findViewById<OtpView>(R.id.otp_view).clearFocus()

        }
    }


    /**
     * Recolours the sheet for use over other screens: a white background, gray icons and labels,
     * darker gray inputs and dividers, red error texts, and the skip link hidden. It is called
     * only from onStart, when isFromLogin is false.
     */
    private fun changeUI() {
        val view = requireView().findViewById<ImageView>(R.id.splash_picture_background)
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white_full_opacity))
        }
        requireView().findViewById<OtpView>(R.id.otp_view).changeOtpUI()

        context?.let {
            val colorPrimmary = ContextCompat.getColor(it, R.color.booking_login_gray)
            requireView().findViewById<ImageView>(R.id.facebook).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.instagram).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.gmail).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.nextButton).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)
            requireView().findViewById<ImageView>(R.id.btn_back).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)

            requireView().findViewById<ImageView>(R.id.bbq_icon).setColorFilter(colorPrimmary,
                    PorterDuff.Mode.MULTIPLY)

        }

        requireView().findViewById<TextView>(R.id.skip)?.visibility = View.GONE

        context?.let {
            val colorPrimmary = ContextCompat.getColor(it, R.color.booking_login_gray)
            loginView.findViewById<TextView>(R.id.login_title).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.sign_in).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.hint_Title).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.tv_or).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.send_otp).setTextColor(colorPrimmary)
        }

        context?.let {
            val colorPrimmary = ContextCompat.getColor(it,
                    R.color.booking_gray_full_opacity)


            loginView.findViewById<CountryCodePicker>(R.id.cp).setContentColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.skip).setTextColor(colorPrimmary)
            loginView.findViewById<EditText>(R.id.edt_user_name).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.edt_hint_name).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.name).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.gender).setTextColor(colorPrimmary)
            loginView.findViewById<EditText>(R.id.user_phone_number).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.name).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.referral_hint_text).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.referral_title_text).setTextColor(colorPrimmary)
            loginView.findViewById<EditText>(R.id.referral_code).setTextColor(colorPrimmary)
            loginView.findViewById<View>(R.id.referral_view).setBackgroundColor(colorPrimmary)

            loginView.findViewById<TextView>(R.id.isd_code).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.phone_number).setTextColor(colorPrimmary)
            loginView.findViewById<TextView>(R.id.title_phone_number).setTextColor(colorPrimmary)

            loginView.findViewById<View>(R.id.view_one).setBackgroundColor(colorPrimmary)
            loginView.findViewById<View>(R.id.view_two).setBackgroundColor(colorPrimmary)
            loginView.findViewById<View>(R.id.view_three).setBackgroundColor(colorPrimmary)
            loginView.findViewById<View>(R.id.view_four).setBackgroundColor(colorPrimmary)

        }

        context?.let {
            val colorPrimmary = ContextCompat.getColor(it, R.color.error_red_color)

            requireView().findViewById<TextView>(R.id.error_field_title).setTextColor(colorPrimmary)
            requireView().findViewById<TextView>(R.id.error_referral).setTextColor(colorPrimmary)
            requireView().findViewById<TextView>(R.id.error_name).setTextColor(colorPrimmary)
            requireView().findViewById<TextView>(R.id.error_field_number).setTextColor(colorPrimmary)
        }
    }


    /**
     * Sets DialogStyle as the theme of the dialog this fragment creates; this has to happen in
     * onCreate, before the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);

    }

    /**
     * The listener consumes both halves of a back press but acts only on the key release, so one
     * press calls onBackButtonClick once. Returning true stops the dialog's default close on back,
     * while other keys pass through unchanged.
     */
    override fun onResume() {
        super.onResume()

        if (dialog != null) {
            dialog!!.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action != KeyEvent.ACTION_DOWN) {
                        onBackButtonClick(false)
                    }
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }
    }


    /**
     * Must run before anything uses viewModel, bundle, progressDialog or the animations.
     * ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with the
     * host activity.
     */
    private fun initialize() {
        this.listener = this
        progressDialog = CustomProgressDialog.progressDialog(requireContext())
        viewModel = ViewModelProvider(this).get(LoginFragmentViewModel::class.java)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server))
                .requestEmail()
                .build()

        // The client is kept for gmailLogin, which starts its sign-in intent.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        // Every new view starts at the first screen, and the bundle is recreated so values from an
        // earlier pass do not carry over.
        viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_ONE
        bundle = Bundle()
        // The picker shows neither flag nor full country name and may detect the country on its
        // own; its default code seeds the bundle before any country change.
        countryCodePicker.showFlag(false)
        countryCodePicker.showFullName(false)
        countryCodePicker.setAutoDetectedCountry(true)
        bundle.putString("country_code", countryCodePicker.defaultCountryCodeWithPlus)

        slideRightAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right)
        slideLeftAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left)
        slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.button_slide_down)
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink_anim)
    }

    /**
     * Every selection updates the bundle's country code. Only when the ISD code differs from
     * viewModel.current_isd_code is the typed number cleared and its length cap reset to
     * viewModel.maxLength, so choosing the same country again keeps what was typed.
     */
    private fun countryCodeHanler() {
        countryCodePicker.setOnCountryChangeListener(object :
                CountryCodePicker.OnCountryChangeListener {
            override fun onCountrySelected() {
                bundle.putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
                if (countryCodePicker.selectedCountryCode != viewModel.current_isd_code) {
                    requireView().findViewById<EditText>(R.id.user_phone_number)
                            .setText("")
                    requireView().findViewById<EditText>(R.id.user_phone_number).filters =
                            (arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.maxLength)))
                    viewModel.current_isd_code = countryCodePicker.selectedCountryCode
                }

            }
        })
    }

    /**
     * The send-OTP link is made visible only on the name screen; on any other screen only its
     * underline is set.
     */
    internal fun hideORshowSendOTP() {

        if (viewModel.currentScreen == AppConfig.SCREEN_TWO) {

            requireView().findViewById<TextView>(R.id.send_otp)?.visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.send_otp)?.paint?.isUnderlineText = true
    }

    /**
     * The next arrow appears once the raw text, spaces included, passes the minimum length check.
     * When the space-free length is valid for the selected country, the field is capped at
     * AppConfig.LENGTH, the keyboard closes and the number error is hidden. For "98765 43210", the
     * first check sees 11 characters and the second sees 10.
     */
    fun onPhoneNumberChnaged() {
        if (CommonUtils.mininmumLengthCheck(requireView().findViewById<EditText>(R.id.user_phone_number).text.length)) {
            requireView().findViewById<ImageView>(R.id.nextButton).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.nextButton).visibility = View.GONE
        }

        if (CommonUtils.phoneNumberValidate(Regex("\\s").replace(requireView().findViewById<EditText>(R.id.user_phone_number).text, "").length,
                        countryCodePicker.selectedCountryCodeAsInt)) {
            requireView().findViewById<EditText>(R.id.user_phone_number).filters =
                    (arrayOf<InputFilter>(InputFilter.LengthFilter(AppConfig.LENGTH)))
            requireView().findViewById<EditText>(R.id.user_phone_number).clearFocus()
            hideSoftKeyBoard(requireView().findViewById<EditText>(R.id.user_phone_number))

            requireView().findViewById<TextView>(R.id.error_field_number).clearAnimation()
            requireView().findViewById<TextView>(R.id.error_field_number).visibility =
                    View.INVISIBLE
        }
    }

    /**
     * A leading space empties the whole field, so typing " a" leaves "". The name error is
     * re-evaluated only while it is already showing, so live feedback starts after a failed
     * submit: the error keeps blinking while the trimmed name is too short and disappears once the
     * name passes.
     */
    fun onNameChanaged() {
        if (requireView().findViewById<EditText>(R.id.edt_user_name).text.toString()
                        .startsWith(" ")) {
            requireView().findViewById<EditText>(R.id.edt_user_name).setText("")

            requireView().findViewById<TextView>(R.id.error_name).clearAnimation()
            requireView().findViewById<TextView>(R.id.error_name).visibility = View.INVISIBLE
        }

        if (requireView().findViewById<TextView>(R.id.error_name).isVisible) {
            if (!CommonUtils.mininmumLengthCheck(requireView().findViewById<EditText>(R.id.edt_user_name).text.trim().length)) {
                requireView().findViewById<TextView>(R.id.error_name).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.error_name)
                        .startAnimation(blinkAnimation)
            } else {
                requireView().findViewById<TextView>(R.id.error_name).clearAnimation()
                requireView().findViewById<TextView>(R.id.error_name).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.error_name).clearAnimation()
            }
        }
    }

    /**
     * Swaps the phone placeholder label for the real input, focuses it and asks for the soft
     * keyboard; defaultNumberField reverses this when the input is empty.
     */
    internal fun showEditableNumber() {
        loginView.findViewById<TextView>(R.id.title_phone_number).visibility = View.GONE
        loginView.findViewById<TextView>(R.id.phone_number).visibility = View.VISIBLE
        loginView.findViewById<EditText>(R.id.user_phone_number).visibility = View.VISIBLE
        loginView.findViewById<EditText>(R.id.user_phone_number).isFocusable = true
        loginView.findViewById<EditText>(R.id.user_phone_number).requestFocus()
        showSoftKeyBoard(loginView.findViewById(R.id.user_phone_number))
    }

    /**
     * Expanding the name input also marks the flow as being on screen two, which changes how
     * verifyUserObserver and hideORshowSendOTP behave.
     */
    internal fun showEditableName() {
        viewModel.currentScreen = AppConfig.SCREEN_TWO
        requireView().findViewById<TextView>(R.id.edt_hint_name).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.name).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edt_user_name).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edt_user_name).isFocusable = true
        requireView().findViewById<EditText>(R.id.edt_user_name).requestFocus()
        showSoftKeyBoard(requireView().findViewById(R.id.edt_user_name))
    }

    /**
     * The referral input is switched to no-suggestions mode so the keyboard does not offer
     * corrections for a code.
     */
    internal fun showEditableReferral() {
        requireView().findViewById<TextView>(R.id.referral_hint_text).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.referral_title_text).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.referral_code).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.referral_code).isFocusable = true
        requireView().findViewById<EditText>(R.id.referral_code).requestFocus()
        requireView().findViewById<EditText>(R.id.referral_code).inputType =
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        showSoftKeyBoard(requireView().findViewById(R.id.referral_code))
    }

    /**
     * Moves to OTP entry. It sets screen three, resets the view model's failed count to 4, tells
     * OtpView that a resend goes to the mobile number, and slides the OTP layout in from the
     * right. It also hides the header, number form, social options and send link, then brings up
     * the keyboard on the OTP view.
     */
    private fun showOTPField() {


        CommonUtils.setEvent(getString(R.string.event_code_b01),
                getString(R.string.event_name_b01),
                getString(R.string.event_name_b01))

        OtpView.type_resend_otp = OtpView.Companion.TYPE_RESEND_OTP.MOBILE_NUMBER

        viewModel.currentScreen = AppConfig.SCREEN_THREE

        viewModel.otpFailedCount = 4

        requireView().findViewById<OtpView>(R.id.otp_view).visibility = View.VISIBLE

        requireView().findViewById<RelativeLayout>(R.id.otp_header).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout)
                .startAnimation(slideRightAnimation)

        requireView().findViewById<RelativeLayout>(R.id.header).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.sign_in).visibility = View.GONE
        requireView().findViewById<View>(R.id.back_signup)?.visibility = View.GONE

        requireView().findViewById<RelativeLayout>(R.id.rl_number_layout).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.login_otions).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.send_otp).visibility = View.GONE

        val imm: InputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.SHOW_IMPLICIT)
        requireView().findViewById<OtpView>(R.id.otp_view).requestKeyboard()
    }

    /**
     * Brings the header back after leaving OTP entry. With true the title reads signup_failed and
     * sign_in is hidden; with false sign_in is shown and the title reads singup_title.
     */
    private fun showSignInfailed(isVerifyFailed: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.header).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.sign_in).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.otp_header).visibility = View.GONE

        if (isVerifyFailed) {
            requireView().findViewById<TextView>(R.id.sign_in).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.login_title).text =
                    resources.getString(R.string.signup_failed)
        } else {
            requireView().findViewById<TextView>(R.id.sign_in).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.login_title).text =
                    resources.getString(R.string.singup_title)
        }
    }

    /**
     * Back navigation works as a small state machine on viewModel.USER_COMING_FROM. Each branch
     * stores the new origin, so the next press goes one level further, until the first screen
     * finishes LoginActivity or dismisses the sheet.
     */
    internal fun onBackButtonClick(isVerifyFailed: Boolean) {
        hideErrorFields()
        // FROM_SCREEN_TWO: the referral row is hidden, the typed values and chosen title are
        // cleared, and the first screen with social options is shown again.
        if (viewModel.USER_COMING_FROM == viewModel.FROM_SCREEN_TWO) {
            viewModel.showReferralScreen.value = (false)
            //show sign in
            showSocialLogin()

            //show title of sign in
            setTitleStyleAndColor()
            viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_ONE
            viewModel.currentScreen = AppConfig.SCREEN_ONE
            viewModel.title = ""
            requireView().findViewById<OtpView>(R.id.otp_view).title =
                    resources.getString(R.string.text_enter_otp)

            loginView.findViewById<TextView>(R.id.hint_Title).text =
                    resources.getString(R.string.user_title)

            hideSoftKeyBoard(requireView().findViewById(R.id.user_phone_number))

            showSignInfailed(isVerifyFailed)

        } else if (viewModel.USER_COMING_FROM == viewModel.FROM_SCREEN_THREE) {
            requireView().findViewById<OtpView>(R.id.otp_view).clearErrorMessage()

            setTitleStyleAndColor()

            viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_ONE
            viewModel.resend_otp = 1
            viewModel.verify_count = 1
            viewModel.title = ""
            viewModel.currentScreen = AppConfig.SCREEN_ONE
            requireView().findViewById<OtpView>(R.id.otp_view).title =
                    resources.getString(R.string.text_enter_otp)

            loginView.findViewById<TextView>(R.id.hint_Title).text =
                    resources.getString(R.string.user_title)
            showFirstScreen()
            requireView().findViewById<OtpView>(R.id.otp_view).clearOTPText()

            hideSoftKeyBoard(requireView().findViewById(R.id.user_phone_number))

            showSignInfailed(isVerifyFailed)

        } else if (viewModel.USER_COMING_FROM == viewModel.FROM_SOCIAL_SCREEN_THREE) {

            viewModel.showReferralScreen.value = (true)

            viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_TWO
            viewModel.resend_otp = 1
            viewModel.verify_count = 1
            viewModel.currentScreen = AppConfig.SCREEN_TWO

            requireView().findViewById<OtpView>(R.id.otp_view).clearErrorMessage()

            requireView().findViewById<View>(R.id.back_signup)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.gender).visibility = View.VISIBLE
            loginView.findViewById<TextView>(R.id.hint_Title).text =
                    viewModel.title
            requireView().findViewById<OtpView>(R.id.otp_view).title =
                    resources.getString(R.string.text_enter_otp)

            loginView.findViewById<TextView>(R.id.hint_Title).text = viewModel.title

            requireView().findViewById<OtpView>(R.id.otp_view).clearOTPText()
            backTonormalLogin()
            showSignInfailed(isVerifyFailed)


        } else if (viewModel.USER_COMING_FROM == viewModel.FROM_NORMAL_SCREEN_THREE) {

            viewModel.showReferralScreen.value = (true)
            requireView().findViewById<OtpView>(R.id.otp_view).clearErrorMessage()

            viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_TWO
            viewModel.currentScreen = AppConfig.SCREEN_TWO
            viewModel.resend_otp = 1
            viewModel.verify_count = 1

            requireView().findViewById<View>(R.id.back_signup)?.visibility = View.VISIBLE
            requireView().findViewById<OtpView>(R.id.otp_view).title =
                    resources.getString(R.string.text_enter_otp)
            requireView().findViewById<TextView>(R.id.gender).visibility = View.VISIBLE
            loginView.findViewById<TextView>(R.id.hint_Title).text =
                    viewModel.title
            requireView().findViewById<OtpView>(R.id.otp_view).clearOTPText()
            backTonormalLogin()
            showSignInfailed(isVerifyFailed)
        } else if (viewModel.USER_COMING_FROM == viewModel.FROM_SCREEN_ONE) {
            if (activity is LoginActivity) {
                activity?.finish()
            } else {
                dismiss()
            }

        }

    }

    /**
     * Resets to the first screen. The phone, name and referral fields are emptied and collapsed,
     * the phone placeholder is shown, OTP entry and the send link are hidden, social options are
     * shown, and the back button animates away.
     */
    private fun showFirstScreen() {
        requireView().findViewById<TextView>(R.id.login_title).text =
                resources.getString(R.string.singup_title)
        requireView().findViewById<ImageView>(R.id.btn_back).startAnimation(slideDownAnimation)
        requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.user_phone_number).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phone_number).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.name_details).visibility = View.GONE
        requireView().findViewById<View>(R.id.back_signup)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.send_otp).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.or_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.login_otions).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.title_phone_number).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_number_layout).visibility = View.VISIBLE
        // Clearing these inputs also triggers the shared text watcher attached to the phone and
        // name fields.
        requireView().findViewById<EditText>(R.id.user_phone_number).text.clear()
        requireView().findViewById<EditText>(R.id.edt_user_name).text.clear()
        requireView().findViewById<EditText>(R.id.referral_code).text.clear()

    }

    /**
     * Shows the number and name form again after OTP entry. The number row, name block and send
     * link slide in from the left, while social options and the OTP layout are hidden.
     */
    private fun backTonormalLogin() {
        requireView().findViewById<TextView>(R.id.login_title).text =
                resources.getString(R.string.singup_title)
        requireView().findViewById<RelativeLayout>(R.id.rl_number_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.name_details).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.send_otp).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.send_otp).startAnimation(slideLeftAnimation)
        requireView().findViewById<RelativeLayout>(R.id.name_details)
                .startAnimation(slideLeftAnimation)
        requireView().findViewById<RelativeLayout>(R.id.rl_number_layout)
                .startAnimation(slideLeftAnimation)
        requireView().findViewById<TextView>(R.id.send_otp)?.paint?.isUnderlineText = true
        requireView().findViewById<RelativeLayout>(R.id.or_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.login_otions).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout).visibility = View.GONE
    }

    /**
     * Performs the same reset as showFirstScreen, except that the login title and rl_number_layout
     * are left unchanged.
     */
    private fun showSocialLogin() {

        requireView().findViewById<ImageView>(R.id.btn_back).startAnimation(slideDownAnimation)
        requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.user_phone_number).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.phone_number).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.name_details).visibility = View.GONE
        requireView().findViewById<View>(R.id.back_signup)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.send_otp).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.or_layout).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.login_otions).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.title_phone_number).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.user_phone_number).text.clear()
        requireView().findViewById<EditText>(R.id.edt_user_name).text.clear()
        requireView().findViewById<EditText>(R.id.referral_code).text.clear()

    }

    /**
     * Shows the name step with the phone input visible, the back button sliding up and social
     * options hidden. For a normal login the name input stays collapsed behind its hint. For a
     * social login it is expanded at once through showEditableName, which also sets screen two.
     */
    private fun showNameField() {

        loginView.findViewById<TextView>(R.id.error_name).visibility = View.INVISIBLE
        hideErrorFields()
        requireView().findViewById<TextView>(R.id.sign_in).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.phone_number).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.name_details).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.edt_hint_name).visibility = View.VISIBLE

        requireView().findViewById<EditText>(R.id.user_phone_number).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.gender).visibility = View.INVISIBLE
        requireView().findViewById<View>(R.id.back_signup)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.btn_back).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.send_otp).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.btn_back).startAnimation(slideUpAnimation)
        requireView().findViewById<TextView>(R.id.send_otp)?.paint?.isUnderlineText = true

        requireView().findViewById<RelativeLayout>(R.id.or_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.login_otions).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.otp_layout).visibility = View.GONE

        requireView().findViewById<EditText>(R.id.edt_user_name).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.name).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.title_phone_number).visibility = View.GONE
        if (viewModel.typeOfLogin != LoginFragmentViewModel.Companion.LOGIN_TYPE.NORMAL) {
            showEditableName()
        }
    }

    /**
     * Restores hint_Title after the chosen title is cleared: light text over the login screen's
     * dark background, gray elsewhere to match changeUI.
     */
    private fun setTitleStyleAndColor() {

        if (viewModel.isFromLogin(activity)) {
            loginView.findViewById<TextView>(R.id.hint_Title)
                    ?.setTextAppearance(R.style.Nunito_Sans_Roman)
            context?.let {
                val color =
                        ContextCompat.getColor(it, R.color.white_sixty_opacity)
                loginView.findViewById<TextView>(R.id.hint_Title)?.setTextColor(color)
            }
        } else {

            loginView.findViewById<TextView>(R.id.hint_Title)
                    ?.setTextAppearance(R.style.Nunito_Sans_Roman)
            context?.let {
                val color =
                        ContextCompat.getColor(it, R.color.booking_gray_full_opacity)
                loginView.findViewById<TextView>(R.id.hint_Title)?.setTextColor(color)
            }
        }
    }

    /**
     * Logs the event, marks the login type as Google and starts Google's sign-in activity; the
     * result returns to onActivityResult with request code 101.
     */
    internal fun gmailLogin() {

        CommonUtils.setEvent(getString(R.string.event_code_a04),
                getString(R.string.event_name_a04),
                getString(R.string.event_name_a04))

        viewModel.typeOfLogin = LoginFragmentViewModel.Companion.LOGIN_TYPE.GOOGLE
        val signInIntent: Intent = mGoogleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, 101)
    }

    /**
     * Instagram sign-in runs in InstagramLoginActivity, and its result returns with request code
     * 102.
     */
    internal fun instagramLogin() {
        viewModel.typeOfLogin = LoginFragmentViewModel.Companion.LOGIN_TYPE.INSTAGRAM

        val instaIntent = Intent(activity, InstagramLoginActivity::class.java)
        startActivityForResult(instaIntent, 102)
    }

    /**
     * The read-permission login is started, then logOut is called and the callback is registered
     * on the view model's callback manager, which onActivityResult feeds with every result. On
     * success, the token string is saved in shared preferences as social_token, the profile is
     * requested with this fragment as listener, and progress is shown. Cancel calls fbLoginFailed;
     * an error is only logged.
     */
    internal fun facebookLogin() {
        viewModel.typeOfLogin = LoginFragmentViewModel.Companion.LOGIN_TYPE.FACEBOOK

        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))

        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
                .registerCallback(viewModel.facebookCallbackManager, object :
                        FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val token = loginResult.accessToken.token
                        Log.d("Facebook Tokennnn::", "::" + AccessToken.getCurrentAccessToken())

                        SharedPrefsUtils.setStringPreference(MainApplication.appContext,
                                "social_token", token.toString())

                        viewModel.getFbUserData(loginResult.accessToken, listener)
                        progressDialog.show()
                    }

                    override fun onCancel() {
                        Log.d("Facebook::", "::onCancel")
                        listener.fbLoginFailed()
                    }

                    override fun onError(exception: FacebookException) {
                        Log.d(TAG, "Facebook onError" + exception.message)
                    }
                })
    }

    /**
     * Switches the host window to pan mode so the keyboard does not resize it. Every result goes
     * to the Facebook callback manager first, and only then are the Google and Instagram request
     * codes checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        viewModel.facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            // Google sign-in
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            val user = viewModel.handleSignInResult(task)

            // Google continues only when the result code is not 0, which is
            // Activity.RESULT_CANCELED, and the first name is not the literal text "null". The
            // account id is then stored as social_token, the origin becomes the name screen, and
            // the name is passed to onGmailDataReceived.
            if (!(user?.firstName).equals("null") && resultCode != 0) {
                Log.d("TOkennn", ":::" + user?.id)
                SharedPrefsUtils.setStringPreference(MainApplication.appContext,
                        "social_token",
                        user?.id)
                requireView().findViewById<TextView>(R.id.login_title).text =
                        resources.getString(R.string.singup_title)

                viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_TWO
                viewModel.onGmailDataReceived((user?.firstName).toString())
                progressDialog.show()
            }
        } else if (requestCode == 102) {
            // Instagram login
            if (resultCode != 123) {
                viewModel.getInstagramUserData()
                progressDialog.show()
            }
        }
    }

    /**
     * The cast needs an attached context. showSoftInput acts on the given field, and callers
     * request focus on that field first.
     */
    private fun showSoftKeyBoard(editText: EditText) {
        val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * hideSoftInputFromWindow uses the field's window token, so passing any field from the sheet
     * closes the keyboard for the whole window.
     */
    internal fun hideSoftKeyBoard(editText: EditText) {
        val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * The Facebook profile has arrived: the name step is shown with sign-up wording, and the name
     * input is focused and filled with the Facebook name.
     */
    override fun fbLoginSuccess(facebookUserInfo: FacebookUserInfo) {
        showNameField()
        requireView().findViewById<TextView>(R.id.login_title)
                .text = resources.getString(R.string.singup_title)
        requireView().findViewById<EditText>(R.id.edt_user_name).requestFocus()
        requireView().findViewById<EditText>(R.id.edt_user_name)
                .setText(facebookUserInfo.name)
    }

    override fun fbLoginFailed() {
        Log.d(TAG, "Facebook login Failed")
    }


    override fun instaLoginFailed() {
        Log.d(TAG, "Instagram login Failed")

    }

    /**
     * Only stores the Instagram full name in the view model and stops progress;
     * socialLoginObserver later writes that stored name into the name input for a new user.
     */
    override fun instaLoginSuccess(instagramUserInfo: InstagramUserInfo) {
        viewModel.userName.value = instagramUserInfo?.data?.fullName
        progressDialog.cancel()
    }


    /**
     * Returns true only when all of these hold: the number is digits with no leading zero, the
     * name uses only letters, dots, question marks and spaces, the number length suits the
     * country, a title is chosen, and the trimmed name passes the minimum length check. The first
     * two checks return early. Otherwise, each remaining failing check shows its own blinking
     * error before false is returned.
     */
    internal fun validityCheck(): Boolean {

        // The number must be digits with no leading zero, spaces aside, for example "9876543210"
        // and "98765 43210" pass and "0876543210" fails; its length for the selected country is
        // checked further down.
        if (!Pattern.matches("[1-9][0-9]*",
                        requireView().findViewById<EditText>(R.id.user_phone_number).text.toString().replace(" ", ""))) {

            requireView().findViewById<TextView>(R.id.error_field_number).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_field_number)
                    .startAnimation(blinkAnimation)

            return false
        } else {
            requireView().findViewById<TextView>(R.id.error_field_number).visibility = View.INVISIBLE
        }

        // For example, "A. B" passes, "ab2" fails, and an empty name passes here and is caught by
        // the length check below.
        if (!Pattern.matches("[a-zA-Z.? ]*",
                        requireView().findViewById<EditText>(R.id.edt_user_name).text.toString())) {

            requireView().findViewById<TextView>(R.id.error_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_name).startAnimation(blinkAnimation)
            return false
        } else {
            requireView().findViewById<TextView>(R.id.error_name).visibility = View.INVISIBLE
        }

        if (CommonUtils.phoneNumberValidate(Regex("\\s").replace(requireView().findViewById<EditText>(R.id.user_phone_number).text, "").length,
                        countryCodePicker.selectedCountryCodeAsInt)) {
            // Both conditions must hold together. With an empty viewModel.title the code falls
            // through to the error display, even when the number and name are fine.
            if (viewModel.title != "")
                if (CommonUtils.mininmumLengthCheck(requireView().findViewById<EditText>(R.id.edt_user_name).text.trim().length)) {
                    hideErrorFields()
                    return true
                }


        }

        if (!CommonUtils.phoneNumberValidate(Regex("\\s").replace(requireView().findViewById<EditText>(R.id.user_phone_number).text, "").length,
                        countryCodePicker.selectedCountryCodeAsInt)) {

            requireView().findViewById<TextView>(R.id.error_field_number).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_field_number)
                    .startAnimation(blinkAnimation)
        }
        // An empty title means none was chosen from the spinner, so the title error blinks.
        if (viewModel.title == "") {
            requireView().findViewById<TextView>(R.id.error_field_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_field_title)
                    .startAnimation(blinkAnimation)

        }

        if (!CommonUtils.mininmumLengthCheck(requireView().findViewById<EditText>(R.id.edt_user_name).text.trim().length)) {
            requireView().findViewById<TextView>(R.id.error_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_name).startAnimation(blinkAnimation)
        } else {
            requireView().findViewById<TextView>(R.id.error_name).visibility = View.INVISIBLE
        }
        return false
    }

    /**
     * Stops the blinking and hides the number, name and title errors; the referral error is left
     * as it is.
     */
    private fun hideErrorFields() {
        requireView().findViewById<TextView>(R.id.error_field_number).clearAnimation()
        requireView().findViewById<TextView>(R.id.error_name).clearAnimation()
        requireView().findViewById<TextView>(R.id.error_field_title).clearAnimation()
        loginView.findViewById<TextView>(R.id.error_field_number).visibility = View.INVISIBLE
        loginView.findViewById<TextView>(R.id.error_field_title).visibility = View.INVISIBLE

        loginView.findViewById<TextView>(R.id.error_name).visibility =
                View.INVISIBLE
    }

    /**
     * OtpView's own back action runs the same logic as the hardware back key, without the failure
     * header.
     */
    override fun onBackButtonClicked() {
        onBackButtonClick(false)
    }

    /**
     * After too many verification attempts, the origin is forced to FROM_SCREEN_THREE so the back
     * logic returns to the first screen, and true makes the header read signup_failed.
     */
    override fun onMaximumVerifyReached() {
        viewModel.USER_COMING_FROM = viewModel.FROM_SCREEN_THREE
        requireView().findViewById<OtpView>(R.id.otp_view).clearErrorMessage()
        onBackButtonClick(true)

    }

    /**
     * Only logs the OTP failure event; OtpView handles the retry itself.
     */
    override fun onOtpFailed() {
        CommonUtils.setEvent(getString(R.string.event_code_b02b),
                getString(R.string.event_name_b02b),
                getString(R.string.event_name_b02b))
    }

    override fun onLastAttemptReached() {
    }

    /**
     * Collapses the phone input back to its placeholder label, but only when nothing has been
     * typed.
     */
    internal fun defaultNumberField() {
        if (requireView().findViewById<EditText>(R.id.user_phone_number).text.isEmpty()) {
            requireView().findViewById<EditText>(R.id.user_phone_number).visibility = View.GONE
            loginView.findViewById<TextView>(R.id.title_phone_number).visibility = View.VISIBLE
            loginView.findViewById<TextView>(R.id.phone_number).visibility = View.GONE
        }
    }

    /**
     * Collapses the name input back to its hint, but only when it is empty.
     */
    internal fun defaultNameField() {
        if (requireView().findViewById<EditText>(R.id.edt_user_name).text.isEmpty()) {
            requireView().findViewById<TextView>(R.id.name).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.edt_hint_name).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.edt_user_name).visibility = View.GONE
        }
    }


    /**
     * Collapses the referral input back to its hint, but only when no code has been typed.
     */
    internal fun defaultRferralField() {
        if (requireView().findViewById<EditText>(R.id.referral_code).text.isEmpty()) {
            requireView().findViewById<TextView>(R.id.referral_hint_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.referral_title_text).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.referral_code).visibility = View.GONE
        }
    }

    /**
     * For a normal login, the shared bundle, which now holds the country code, referral code,
     * otp_id and otp, goes to userAccessType together with the entered OTP. For a social login, a
     * separate bundle is built from the current picker code, the raw phone text, viewModel.otpId
     * and the OTP. The access type is set to SOCIAL_REGISTRATION and an empty OTP argument is
     * passed.
     */
    override fun onOtpVerified() {

        CommonUtils.setEvent(getString(R.string.event_code_b02a),
                getString(R.string.event_name_b02a),
                getString(R.string.event_name_b02a))

        val enteredOTP = requireView().findViewById<OtpView>(R.id.otp_view).getOTP()
        bundle.putString("otp", requireView().findViewById<OtpView>(R.id.otp_view).getOTP())

        // For a new user the send link is hidden so it cannot be pressed again while access is
        // requested.
        if (viewModel.isNewUser())
            requireView().findViewById<TextView>(R.id.send_otp).visibility = View.GONE

        if (viewModel.typeOfLogin == LoginFragmentViewModel.Companion.LOGIN_TYPE.NORMAL) {
            viewModel.userAccessType(
                    enteredOTP, bundle)
        } else {
            val socialBundle = Bundle()
            socialBundle.putString("country_code", countryCodePicker.selectedCountryCodeWithPlus)
            socialBundle.putString("user_phone",
                    requireView().findViewById<EditText>(R.id.user_phone_number).text.toString())
            socialBundle.putString("otp_id", viewModel.otpId.value)
            socialBundle.putString("otp", enteredOTP)
            viewModel.typeOfAccess = LoginFragmentViewModel.Companion.ACCESS_TYPE.SOCIAL_REGISTRATION
            viewModel.userAccessType("", socialBundle)
        }
        progressDialog.show()
    }

    /**
     * Makes the caller's trigger clickable again, choosing the method by the callback's concrete
     * type: the profile fragment, the voucher bottom-sheet holder or the voucher list holder. Any
     * other caller is left alone. The shared loginPickerActive flag is then cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (globalCallback is ProfileFragment) {
            (globalCallback as ProfileFragment).makePointsGuestClickable()


        } else if (globalCallback is VoucherBottomSheetDataAdapter.VoucherBottomSheetHolder) {
            (globalCallback as VoucherBottomSheetDataAdapter.VoucherBottomSheetHolder).makeAddVoucherButtonClickable()


        } else if (globalCallback is VouchersAdapter.VoucherViewHolder) {
            (globalCallback as VouchersAdapter.VoucherViewHolder).makeAddVoucherButtonClickable()
        }
        loginPickerActive = false
    }


    /**
     * Matches the whole string against Android's Patterns.PHONE expression.
     */
    private fun isValidMobile(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()

    }

    /**
     * Rejects strings made only of letters and otherwise accepts lengths from 7 to 13. For
     * example, "9876543210" passes, "12345" fails at 5 characters, and "abcdefgh" fails as letters
     * only.
     */
    private fun isValidMobile1(phone: String): Boolean {
        return if (!Pattern.matches("[a-zA-Z]+", phone)) {
            phone.length in 7..13
        } else false
    }
}
