/*
 * Drives phone-OTP and social sign-in for the login sheet, keeping the sheet's step and the flow
 * state (loginType, loginState, userType) that decide which request is sent. The request methods
 * build a LoginAPI service, then launch a network coroutine on Dispatchers.IO, passing this view
 * model as its callbacks. Those callbacks publish outcomes through paired success and failed
 * LiveData flags. On a successful login, registration or existing-user social login, they save the
 * "Bearer "-prefixed token and write the logged-in flag and counters to preferences. The callbacks
 * assign LiveData with .value, which LiveData allows only on the main thread.
 */
package app.viewmodel

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.LoginUser
import com.telsanor.barbeque.model.RegisterUser
import com.telsanor.barbeque.model.SocialLogin
import com.telsanor.barbeque.model.VerifyOTP
import com.telsanor.barbeque.model.VerifyUser
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import network.ApiClients
import app.network.LoginContinuation
import app.network.ProfileNetwork
import app.network.RegisterUserCoroutine
import app.network.SocialLoginContinuation
import app.session.SessionManager
import app.dialog.PrefsHelper

/**
 * Implements all the callback interfaces itself, so the same instance can be handed to the network
 * coroutines as both of their callback arguments.
 */
class LoginViewModel : BaseViewModel(),
    RegisterCallback, OtpFocusCallback, UserVerifyCallback, OtpVerifyCallback,
    SocialLoginCallback, LoginListener {
    /**
     * Holds one of the from_screen / screen_two string values declared below; the default equals
     * fromScreenOne.
     */
    var currentScreen: String="from_screen_one"
    val fromScreenOne="from_screen_one"
    val fromScreenTwo="from_screen_two"
    val fromScreenThree="from_screen_three"
    val screenTwoFromSocialOtp="screen_two_from_social_otp"
    val screenTwoFromNormalOtp="screen_two_from_normal_otp"
    /**
     * These four fields are read by submitOtp to pick the request; onSocialLoginResult rewrites
     * userType.
     */
    var loginType: LoginType = LoginType.NORMAL_LOGIN
    var loginState: LoginState = LoginState.NORMAL
    var otpState: OtpRequestType = OtpRequestType.SEND_OTP
    var userType: UserType = UserType.NEW_USER
    var screenName: String = "screen_one"
    // The login sheet's step (SignupBottomSheet: login options, signup form, OTP, signup OTP,
    // signup details); back navigation in the sheet goes by it. selectedTitle is the title the user
    // picked in the signup form.
    val stepLoginOptions = 0
    val stepSignup = 1
    val stepOtp = 2
    val stepSignupOtp = 3
    val stepSignupDetails = 4
    /**
     * setStep overwrites this with no range check, so any Int is stored, not only 0 to 4.
     */
    var currentStep = stepLoginOptions
    var selectedTitle: String = ""

    fun setStep(step: Int) {
        currentStep = step
    }
    val otpLength: Int = 20
    var phoneNumber: String = ""
    var countryCode: String = "91"
    val isLoading = MutableLiveData<Boolean>()
    val isSending = MutableLiveData<Boolean>()
    val otpVerified = MutableLiveData<Boolean>()
    val isVerifying = MutableLiveData<Boolean>()
    val verifiedUser = MutableLiveData<VerifyUser>()
    val otpVerifyLoading = MutableLiveData<Boolean>()
    val otpVerifyFailed = MutableLiveData<Boolean>()
    val verifyOtpBody = MutableLiveData<VerifyOTPBody>()
    val verifyOtpResult = MutableLiveData<VerifyOTP>()
    val loginSuccess = MutableLiveData<Boolean>()
    val loginFailed = MutableLiveData<Boolean>()
    val otpSent = MutableLiveData<Boolean>()
    val otpSendFailed = MutableLiveData<Boolean>()
    val generateOtpResult = MutableLiveData<GenerateOTP>()
    val registerSuccess = MutableLiveData<Boolean>()
    val registerFailed = MutableLiveData<Boolean>()
    val phoneLiveData = MutableLiveData<String>()
    val socialLoginSuccess = MutableLiveData<Boolean>()
    val socialLoginFailed = MutableLiveData<Boolean>()
    val loadingFlag = MutableLiveData<Boolean>()
    val errorVisible = MutableLiveData<Boolean>()
    var errorMessage: String = ""
    val userProfile = MutableLiveData<com.telsanor.barbeque.model.UserProfile>()
    // Main-thread scope used for loading the user profile
    val uiScope = CoroutineScope(Job() + Dispatchers.Main)
    val otpId = MutableLiveData<String>()

    /**
     * Gives every Boolean flag false and otpId "" so observers start from a defined value;
     * verifiedUser, generateOtpResult, phoneLiveData and the other object holders stay null until
     * a callback fills them.
     */
    init {
        loadingFlag.value = false
        errorVisible.value = false
        otpVerified.value = false
        isVerifying.value = false
        isLoading.value = false
        isSending.value = false
        otpVerifyLoading.value = false
        otpVerifyFailed.value = false
        loginSuccess.value = false
        loginFailed.value = false
        otpSendFailed.value = false
        otpSent.value = false
        registerFailed.value = false
        registerSuccess.value = false
        socialLoginSuccess.value = false
        socialLoginFailed.value = false
        otpId.value=""
    }

    /**
     * Records the analytics event, stores the token, then flips the flags with registerFailed
     * cleared first. It marks the user logged in, resets signup_orlog_in_count to 0 and sets
     * log_in_count to 1, the same writes as onLoginSuccess.
     */
    override fun onRegisterSuccess(user: RegisterUser?) {
        setEvent(MainApplication.AppHelpers.getAppContext().getString(R.string.event_code_a05aa),
            MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a05aa),
            MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a05aa)
        )
        SessionManager.saveAccessToken("Bearer " + user?.accessToken)
        registerFailed.value = false
        registerSuccess.value = true
        PrefsHelper.putBoolean(
            MainApplication.AppHelpers.getAppContext(),
            "log_in_status",
            true
        )
        PrefsHelper.putInt(
            0,
            MainApplication.AppHelpers.getAppContext(),
            "signup_orlog_in_count"
        )
        PrefsHelper.putInt(
            1,
            MainApplication.AppHelpers.getAppContext(),
            "log_in_count"
        )
    }

    /**
     * uiScope runs on Dispatchers.Main, so the profile returned by ProfileNetwork.getUserDetails
     * is assigned on the main thread.
     */
    fun getUserData() {
        val userProfile: MutableLiveData<com.telsanor.barbeque.model.UserProfile>? = userProfile
        if (userProfile != null) {
            uiScope.launch {
                userProfile?.value = ProfileNetwork.getUserDetails()
            }
        }
    }
    /**
     * True only for NEW_USER with NORMAL state; for example, EXISTING_USER with NORMAL gives false
     * and leads submitOtp to NORMAL_LOGIN.
     */
    fun isNewUserNormal(): Boolean = userType == UserType.NEW_USER && loginState == LoginState.NORMAL

    /**
     * Builds a fresh service on every call; the nullable result is passed on unchanged. The scope
     * is created per call, so the request's lifetime is independent of this view model.
     */
    fun socialLogin(socialLoginBody: SocialLoginBody) {
        val apiService: LoginAPI? =
            ApiClients.getRetrofit()?.create(LoginAPI::class?.java)
        CoroutineScope(Dispatchers.IO).launch(
            block = SocialLoginContinuation(apiService, socialLoginBody, this@LoginViewModel, this@LoginViewModel)
        )
    }

    /**
     * Re-derives loginType in order. A non-NORMAL loginState with any type other than
     * SOCIAL_REGISTRATION becomes SOCIAL_LOGIN, and SOCIAL_REGISTRATION stays as it is whatever
     * the state. Otherwise NEW_USER gives NORMAL_REGISTRATION and anything else gives
     * NORMAL_LOGIN. For example, NORMAL state with EXISTING_USER sends a NORMAL_LOGIN request.
     */
    fun submitOtp(bundle: Bundle, otp: String) {
        loginType = if (loginState != LoginState.NORMAL && loginType != LoginType.SOCIAL_REGISTRATION) LoginType.SOCIAL_LOGIN
        else if (loginType == LoginType.SOCIAL_REGISTRATION) LoginType.SOCIAL_REGISTRATION
        else if (isNewUserNormal()) LoginType.NORMAL_REGISTRATION
        else LoginType.NORMAL_LOGIN
        when (loginType) {
            // Sends the stored social_token and the lowercased loginState name, with the phone and
            // OTP fields left as "" or 0; only referral_code comes from the bundle.
            LoginType.SOCIAL_REGISTRATION -> socialLogin(
                SocialLoginBody(
                    PreferenceManager.getDefaultSharedPreferences(
                        MainApplication.AppHelpers.getAppContext()
                    )?.getString("social_token", null).toString(),
                    loginState.toString().lowercase(Locale.getDefault()),
                    "",
                    0,
                    "",
                    0,
                    bundle.getString("referral_code", ""),
                    "",
                    ""
                )
            )

            // Needs country_code, otp_id and otp in the bundle. A missing string fails the casts
            // or the !!, and a non-numeric otp throws on toInt. A non-numeric user_phone becomes
            // null via toLongOrNull.
            LoginType.SOCIAL_LOGIN -> {
                PreferenceManager.getDefaultSharedPreferences(
                    MainApplication.AppHelpers.getAppContext()
                )?.getString("social_token", null)
                socialLogin(
                    SocialLoginBody(
                        PreferenceManager.getDefaultSharedPreferences(
                            MainApplication.AppHelpers.getAppContext()
                        )?.getString("social_token", null).toString(),
                        loginState.toString().lowercase(Locale.getDefault()),
                        bundle.getString("country_code") as String,
                        bundle.getString("user_phone", "")?.toLongOrNull(),
                        bundle.getString("otp_id") as String,
                        bundle.getString("otp")!!.toInt(),
                        bundle.getString("referral_code", ""),
                        phoneNumber.replace(".", ""),
                        phoneLiveData.value.toString()
                    )
                )
            }

            // A missing user_phone becomes 0L, but a non-numeric one throws NumberFormatException
            // from toLong.
            LoginType.NORMAL_LOGIN -> {
                Log.d("tye*****", "NORMAL_LOGIN")
                val body = LoginBody(
                    bundle.getString("country_code"),
                    bundle.getString("user_phone")?.toLong() ?: 0L,
                    bundle.getString("otp_id"),
                    bundle.getString("otp")
                )
                val apiService: LoginAPI? =
                    ApiClients.getRetrofit()?.create(LoginAPI::class?.java)
                CoroutineScope(Dispatchers.IO).launch(
                    block = LoginContinuation(
                        apiService,
                        body,
                        this@LoginViewModel,
                        this@LoginViewModel
                    )
                )
            }

            LoginType.NORMAL_REGISTRATION -> {
                Log.d("tye*****", "NORMAL_REGISTRATION")
                // Takes the OTP from the otp parameter rather than the bundle, strips dots from
                // phoneNumber (for example "1.2.3" becomes "123"), and defaults a missing email to
                // "".
                val body = RegisterUserBody(
                    bundle.getString("otp_id"),
                    otp,
                    bundle.getString("country_code"),
                    bundle.getString("user_phone"),
                    phoneNumber.replace(".", ""),
                    phoneLiveData.value.toString(),
                    bundle.getString("email") ?: "",
                    "",
                    "",
                    false,
                    false,
                    ""
                )
                // The registration-attempt event is logged before the request is launched, so it
                // fires whether or not registration succeeds.
                setEvent(
                    MainApplication.AppHelpers.getAppContext().getString(R.string.event_code_a05a),
                    MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a05a),
                    MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a05a)
                )
                Log.d("Codeee", "::" + body.referral_code)
                val apiService: LoginAPI? =
                    ApiClients.getRetrofit()?.create(LoginAPI::class?.java)
                CoroutineScope(Dispatchers.IO).launch(
                    block = RegisterUserCoroutine(
                        apiService,
                        body,
                        this@LoginViewModel,
                        this@LoginViewModel
                    )
                )
            }
            // The OTP-check types of LoginType (email, mobile number, corporate) send no login.
            else -> {}
        }
    }

    /**
     * A null newUser, including a null login, takes the existing-user branch: it saves the token
     * and writes the same preference values as onLoginSuccess. A non-null newUser marks the user
     * NEW_USER and raises loadingFlag. Both branches report socialLoginSuccess true, so observers
     * tell the cases apart by userType.
     */
    override fun onSocialLoginResult(login: SocialLogin?, socialLoginBody: SocialLoginBody) {
        if (login?.newUser == null) {
            setEvent(
                MainApplication.AppHelpers.getAppContext().getString(R.string.event_code_a04a),
                MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a04a),
                MainApplication.AppHelpers.getAppContext().getString(R.string.event_name_a04a)
            )
            SessionManager.saveAccessToken("Bearer " + login?.accessToken)
            userType = UserType.EXISTING_USER
            PrefsHelper.putBoolean(
                MainApplication.AppHelpers.getAppContext(),
                "log_in_status",
                true
            )
            PrefsHelper.putInt(
                0,
                MainApplication.AppHelpers.getAppContext(),
                "signup_orlog_in_count"
            )
            PrefsHelper.putInt(
                1,
                MainApplication.AppHelpers.getAppContext(),
                "log_in_count"
            )
        } else {
            loadingFlag.value = true
            userType = UserType.NEW_USER
        }
        socialLoginSuccess.value = true
        socialLoginFailed.value = false
    }

    /**
     * A non-null result sets otpVerifyLoading true and clears otpVerifyFailed; null does the
     * reverse. Both branches publish the request body and the result, which is null on failure.
     */
    override fun onVerifyOtpResult(verifyOTPBody: VerifyOTPBody?, otp: VerifyOTP?) {
        if (otp != null) {
            otpVerifyLoading.value = true
            otpVerifyFailed.value = false
            verifyOtpBody.value = verifyOTPBody
            verifyOtpResult.value = otp
        } else {
            otpVerifyLoading.value = false
            otpVerifyFailed.value = true
            verifyOtpBody.value = verifyOTPBody
            verifyOtpResult.value = otp
        }
    }

    /**
     * Shows the registration_failed text using the application context, so it does not depend on
     * any screen being alive.
     */
    override fun onRegisterFailed(message: String) {
        Log.d("REGISTRATION", "onRegisterverFailed: " + message)
        registerFailed.value = true
        registerSuccess.value = false
        Toast.makeText(
            MainApplication.AppHelpers.getAppContext(),
            MainApplication.AppHelpers.getAppContext().getString(R.string.registration_failed),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Sets the same two flags as the null branch of onVerifyOtpResult but leaves verifyOtpBody and
     * verifyOtpResult as they were.
     */
    override fun onVerifyOtpFailed() {
        otpVerifyLoading.value = false
        otpVerifyFailed.value = true
    }

    /**
     * Clears otpVerified and raises isVerifying and loadingFlag; onUserVerified sets all three
     * back the other way.
     */
    override fun onUserVerifyFinished() {
        otpVerified.value = false
        isVerifying.value = true
        loadingFlag.value = true
    }
    override fun onOtpSendFailed() {
        otpSendFailed.value = true
        otpSent.value = false
    }

    /**
     * A null user is published as an empty VerifyUser so observers always get an object, while
     * otpId receives user?.otpId and so becomes null in that case.
     */
    override fun onUserVerified(user: VerifyUser?) {
        Log.d("User","Viewmodel:::::Verified")
        verifiedUser.value = user ?: VerifyUser()
        otpId.value = user?.otpId
        otpVerified.value = true
        isVerifying.value = false
        loadingFlag.value = false
    }

    /**
     * Stores the text before showing errorVisible, so an observer of the flag can read
     * errorMessage at once; nothing in this class sets errorVisible back to false.
     */
    override fun onErrorMessage(message: String) {
        errorMessage = message
        errorVisible.value = true
    }

    /**
     * Sets the failure flags, then shows the login_failed text as a long toast.
     */
    override fun onLoginFailed() {
        loginFailed.value = true
        loginSuccess.value = false
        if ("".length > 0)
            Toast.makeText(
                MainApplication.AppHelpers.getAppContext(),
                "",
                Toast.LENGTH_LONG
            ).show()
        else Toast.makeText(
            MainApplication.AppHelpers.getAppContext(),
            MainApplication.AppHelpers.getAppContext().getString(R.string.login_failed),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Same handling as onErrorMessage: the message is stored first, then errorVisible is set.
     */
    override fun onVerifyError(message: String) {
        errorMessage = message
        errorVisible.value = true
    }

    /**
     * Stores the token and marks the user logged in with the same counter values as
     * onRegisterSuccess: 0 for signup_orlog_in_count and 1 for log_in_count.
     */
    override fun onLoginSuccess(loginData: LoginUser?) {
        SessionManager.saveAccessToken("Bearer " + loginData?.accessToken)
        loginSuccess.value = true
        loginFailed.value = false
        PrefsHelper.putBoolean(
            MainApplication.AppHelpers.getAppContext(),
            "log_in_status",
            true
        )
        PrefsHelper.putInt(
            0,
            MainApplication.AppHelpers.getAppContext(),
            "signup_orlog_in_count"
        )
        PrefsHelper.putInt(
            1,
            MainApplication.AppHelpers.getAppContext(),
            "log_in_count"
        )
    }

    /**
     * Falls back to "" when the result or its otp_id is null, keeping otpId non-null as in init;
     * it also clears loadingFlag.
     */
    override fun onOtpGenerated(otp: GenerateOTP?) {
        generateOtpResult.value = otp
        otpId.value=otp?.otp_id?:""
        otpSendFailed.value=false
        otpSent.value=true
        loadingFlag.value = false
    }

    /**
     * Clears loadingFlag and the success flag. It shows the server message when non-empty and
     * otherwise the login_failed text.
     */
    override fun onSocialLoginError(message: String) {
        setEvent(
            MainApplication.AppHelpers.getAppContext()
                .getString(R.string.event_code_a04b),
            MainApplication.AppHelpers.getAppContext()
                .getString(R.string.event_name_a04b),
            MainApplication.AppHelpers.getAppContext()
                .getString(R.string.event_name_a04b)
        )
        loadingFlag.value = false
        socialLoginSuccess.value = false
        socialLoginFailed.value = true
        if (message.length > 0) Toast.makeText(
            MainApplication.AppHelpers.getAppContext(),
            message,
            Toast.LENGTH_LONG
        ).show()
        else Toast.makeText(
            MainApplication.AppHelpers.getAppContext(),
            MainApplication.AppHelpers.getAppContext().getString(R.string.login_failed),
            Toast.LENGTH_LONG
        ).show()
    }
}
