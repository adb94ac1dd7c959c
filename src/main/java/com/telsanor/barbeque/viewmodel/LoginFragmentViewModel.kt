/*
 * Drives the phone-OTP and social (Google, Facebook, Instagram) sign-in and sign-up screens, plus
 * referral-code checks, profile loading and push-token registration. Requests go through the Login
 * helper with this view model passed as its listener, and the overridden callbacks turn each
 * outcome into paired success/failure LiveData flags that the screens observe. typeOfLogin,
 * typeOfAccess and newOrExistingUser are shared state that type() reads and rewrites to decide
 * which body userAccessType builds. Order matters: typeOfLogin must already name the social
 * provider before a provider success handler runs, and the "social_token" preference must be
 * written before a social body is built, because both are read from there.
 */
package com.telsanor.barbeque.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.login.LoginActivity
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.FacebookUserInfo
import com.telsanor.barbeque.model.GenerateOTP
import com.telsanor.barbeque.model.GmailUserInfo
import com.telsanor.barbeque.model.InstagramUserInfo
import com.telsanor.barbeque.model.LoginUser
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.RegisterUser
import com.telsanor.barbeque.model.SocialLogin
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.model.VerifyOTP
import com.telsanor.barbeque.model.VerifyUser
import com.telsanor.barbeque.network.Login
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.LoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.RegisterUserBody
import com.telsanor.barbeque.sharedcode.Interfaces.SocialLoginBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyOTPBody
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.sharedcode.Listeners.NormalLoginListener
import com.telsanor.barbeque.sharedcode.Listeners.OTPsentListener
import com.telsanor.barbeque.sharedcode.Listeners.OTPverifyListener
import com.telsanor.barbeque.sharedcode.Listeners.RegisterAPIListener
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginApiListener
import com.telsanor.barbeque.sharedcode.Listeners.SocialLoginListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyReferralCodeListener
import com.telsanor.barbeque.sharedcode.Listeners.VerifyUserListener
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most result callbacks set a success flag and its opposite failure flag in the same call, so an
 * observer of either flag sees a consistent pair once a response is handled.
 */
@SuppressLint("StaticFieldLeak")
class LoginFragmentViewModel : BaseViewModel(),
    NormalLoginListener,
    OTPsentListener, VerifyUserListener, OTPverifyListener, RegisterAPIListener,
    SocialLoginApiListener, SocialLoginListener,VerifyReferralCodeListener  {

    var USER_COMING_FROM: String = "from_screen_one"
    var FROM_SCREEN_ONE = "from_screen_one"
    var FROM_SCREEN_TWO = "from_screen_two"
    var FROM_SCREEN_THREE = "from_screen_three"
    var FROM_SOCIAL_SCREEN_THREE = "screen_two_from_social_otp"
    var FROM_NORMAL_SCREEN_THREE = "screen_two_from_normal_otp"

    var verify_count = 1
    var resend_otp = 1
    var otpFailedCount = 4

    /**
     * Overwritten by type() on every dispatch. Only SOCIAL_REGISTRATION, once set from outside,
     * survives type() unchanged; every other value is recomputed from typeOfLogin and
     * newOrExistingUser.
     */
    var typeOfAccess: ACCESS_TYPE = ACCESS_TYPE.NORMAL_LOGIN

    /**
     * NORMAL means the phone/OTP flow and any other value marks a social flow; the lowercased name
     * is sent as the social type, e.g. GOOGLE becomes "google".
     */
    var typeOfLogin: LOGIN_TYPE = LOGIN_TYPE.NORMAL

    var sendOrResendOtpAPI: SEND_OR_RESED_OTP = SEND_OR_RESED_OTP.SEND_OTP

    /**
     * Written by socialLoginApiSuccess and read by isNewUser, where it only matters while
     * typeOfLogin is NORMAL.
     */
    var newOrExistingUser: IS_EXISTING_USER = IS_EXISTING_USER.NEW_USER

    var currentScreen = AppConfig.SCREEN_ONE

    var maxLength = 20
    /**
     * Salutation put into registration bodies with every dot removed, e.g. "Mr." is sent as "Mr".
     */
    var title = ""

    var current_isd_code = "91"
    var onReferralCodeVerified = MutableLiveData<Boolean>()
    var onReferralCodeFailed  = MutableLiveData<Boolean>()
    var onUserVerified = MutableLiveData<Boolean>()
    var onUserVerifyFailed = MutableLiveData<Boolean>()
    var verifiedUserData: MutableLiveData<VerifyUser>? = MutableLiveData()

    var onOTPVerified = MutableLiveData<Boolean>()
    var onOTPVerifyFailed = MutableLiveData<Boolean>()
    var verifyOtpBody: MutableLiveData<VerifyOTPBody>? = MutableLiveData()
    var verifyOtpResponse: MutableLiveData<VerifyOTP>? = MutableLiveData()

    var onNormalLoginSuccess = MutableLiveData<Boolean>()
    var onNormalLoginFailed = MutableLiveData<Boolean>()

    var onOTPSentSuccess = MutableLiveData<Boolean>()
    var onOTPSentFailed = MutableLiveData<Boolean>()
    var generateOTP: MutableLiveData<GenerateOTP>? = MutableLiveData()

    /**
     * Register User Variables
     */
    var onUserRegistrationSuccess = MutableLiveData<Boolean>()
    var onUserRegistrationFailed = MutableLiveData<Boolean>()

    /**
     * Social login variables
     */

    var userName = MutableLiveData<String>()
    var onUserSocialLoginSuccess = MutableLiveData<Boolean>()
    var onUserSocialLoginFailed = MutableLiveData<Boolean>()

    var showReferralScreen = MutableLiveData<Boolean>()
    /**
     * Raised together with errorMessage by the three validation callbacks; nothing in this class
     * sets it back to false after init.
     */
    var validationError = MutableLiveData<Boolean>()
    var networkError = MutableLiveData<Boolean>()


    /**
     * Written before validationError is set, so an observer reacting to the flag already reads the
     * new message.
     */
    var errorMessage = ""

    /**
     * Filled by getUserData once the profile request returns.
     */
    var userData: MutableLiveData<UserProfile>? = MutableLiveData()

    var notificationResponse: MutableLiveData<CreateTokenResponse>? = MutableLiveData()
    var deleteNotificationToken: MutableLiveData<Int>? = MutableLiveData()


    /**
     * Parent Job
     * Holds all the jobs started by ViewModel
     */
    private val viewmodeljob = Job()

    /**
     * Coroutine Scope
     * Scope of all Coroutines on main Thread
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    /**
     * Holds the OTP id from whichever of onUserVerified or onOtpSentSuccess ran last; starts as an
     * empty string.
     */
    var otpId = MutableLiveData<String>()

    /**
     * Seeds each flag with false so that reading .value before any response yields false instead
     * of null.
     */
    init {
        showReferralScreen.value = false
        validationError.value = false
        onUserVerified.value = false
        onUserVerifyFailed.value = false
        onReferralCodeVerified.value = false
        onReferralCodeFailed.value = false
        onOTPVerified.value = false
        onOTPVerifyFailed.value = false
        onNormalLoginSuccess.value = false
        onNormalLoginFailed.value = false
        onOTPSentFailed.value = false
        onOTPSentSuccess.value = false
        onUserRegistrationFailed.value = false
        onUserRegistrationSuccess.value = false
        onUserSocialLoginSuccess.value = false
        onUserSocialLoginFailed.value = false
        otpId.value = ""
    }

    var facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * getResult throws ApiException when the sign-in task failed; that is caught and logged with
     * its status code, and null is returned. Missing account fields pass through toString, so an
     * absent given name arrives as the text "null". This only collects data and stores the token;
     * the backend login starts in onGmailDataReceived.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>): GmailUserInfo? {

        try {
            var account = completedTask.getResult(ApiException::class.java)

            val gmailUserInfo =
                GmailUserInfo(
                    account?.givenName.toString(), account?.familyName.toString(),
                    account?.email.toString(),
                    account?.idToken.toString()
                )

            account?.serverAuthCode

            // Stored under "social_token" because the SOCIAL_LOGIN and SOCIAL_REGISTRATION
            // branches of userAccessType read the token from that preference, not from this return
            // value.
            SharedPrefsUtils.setStringPreference(
                MainApplication.appContext,
                "social_token",
                (account?.idToken).toString()
            )

            return gmailUserInfo

        } catch (e: ApiException) {
            Log.d("Google Sign in Exe" + e.statusCode, ":::" + e.message)

        }
        return null


    }

    /**
     * Runs a Graph "me" request asynchronously; its callback builds a FacebookUserInfo and hands
     * it straight to this view model's own fbLoginSuccess, which starts the social login.
     */
    fun getFbUserData(accessToken: AccessToken, listener: SocialLoginListener) {
        val request = GraphRequest.newMeRequest(accessToken) { userDetails, response ->
            Log.d("Respose", "::" + response.toString())
            // getString throws when a key is absent from the returned JSON, which sends control to
            // the catch branch below.
            val fbUser: FacebookUserInfo = try {
                val facebookId = userDetails.getString("id")
                val facebookName = userDetails.getString("name")
                val facebookEmail = userDetails.getString("email")


                FacebookUserInfo(facebookId, facebookName, facebookEmail)

            } catch (e: Exception) {
                // Email is not always granted; fall back to an empty one
                val facebookId = userDetails.getString("id")
                val facebookName = userDetails.getString("name")

                FacebookUserInfo(facebookId, facebookName, "")
            }


            fbLoginSuccess(fbUser)


        }
        val parameters = Bundle()
        // More fields are requested than the callback reads; only id, name and email are taken
        // from the response.
        parameters.putString("fields", "id,name,email,location, gender,birthday")

        request.setParameters(parameters)
        request.executeAsync()
    }


    /**
     * Results come back through onUserVerified, onUserVerifyFailed or onValidationError on this
     * object.
     */
    fun verifyUserModel(verifyUserBody: VerifyUserBody) {
        Login.verifyUser(this, verifyUserBody, this)
    }

    /**
     * Keeps the response and copies its otpId into otpId, where the next screen can read it,
     * before raising the success flag.
     */
    override fun onUserVerified(verifyUser: VerifyUser?) {
        Log.d("User", "Viewmodel:::::Verified")
        this.verifiedUserData?.value = verifyUser
        otpId.value = verifyUser?.otpId

        onUserVerified.value = true
        onUserVerifyFailed.value = false

        showReferralScreen.value = false

    }


    /**
     * Unlike success, a failed verification turns the referral screen on.
     */
    override fun onUserVerifyFailed() {
        onUserVerified.value = false
        onUserVerifyFailed.value = true
        showReferralScreen.value = true

    }

    override fun onValidationError(message: String) {
        errorMessage = message
        validationError.value = true
    }

    /**
     * Launched in the view model's main-thread scope; the fetched profile is assigned to userData
     * through apply, and nothing happens if userData is null.
     */
    fun getUserData() {
        coroutineScope.launch {
            var getPropertiesDeferred = userData?.let {
                ProfileNetworkAPI.getUserDetails().apply {
                    it.value = this

                }
            }


        }
    }


    /**
     * Does nothing when no token is stored or it is empty; guestUser then stays as it was.
     */
    fun sendNotificationTokenToServer() {

        val deviceToken = SessionManager
            .getInstance(MainApplication.appContext)
            .getNotificationToken(MainApplication.appContext, "token")

        if (deviceToken != null && deviceToken.isNotEmpty()) {
            // The same body, tagged "ANDROID" with the device token, is sent to both the
            // guest-token deletion and the token registration.
            val dataRequestBody = NotificationDataRequestBody("ANDROID", deviceToken)

            coroutineScope.launch {

                var getPropertiesDeferred = deleteNotificationToken?.let {
                    PushNotificationData.deleteNotificationTokenForGuestUser(dataRequestBody)
                        .apply {
                            it.value = this
                        }
                }

            }


            // Cleared synchronously, without waiting for either request launched around it.
            AppConfig.guestUser = false

            // A separate launch, so nothing makes the registration wait for the deletion above to
            // finish.
            coroutineScope.launch {

                var getPropertiesDeferred = notificationResponse?.let {
                    PushNotificationData.getNotificationTokenResponse(
                        dataRequestBody,
                        this@LoginFragmentViewModel
                    ).apply {
                        it.value = this
                    }
                }

            }
        }

    }

    /**
     * A null response is treated as a failed verification even though it arrives here; the
     * submitted body and the response are stored in both cases so observers can inspect them.
     */
    override fun onOtpVerified(verifyOTPBody: VerifyOTPBody, response: VerifyOTP?) {
        if (response != null) {
            onOTPVerified.value = true
            onOTPVerifyFailed.value = false
            verifyOtpBody?.value = verifyOTPBody
            verifyOtpResponse?.value = response
        } else {
            onOTPVerified.value = false
            onOTPVerifyFailed.value = true
            verifyOtpBody?.value = verifyOTPBody
            verifyOtpResponse?.value = response

        }
    }

    override fun onOtpVerifyFailed() {
        onOTPVerified.value = false
        onOTPVerifyFailed.value = true
    }

    /**
     * Results come back through onLoginSuccess or onLoginFailed on this object.
     */
    fun userLogin(loginBody: LoginBody) {

        Login.login(this, loginBody, this)
    }

    /**
     * Marks the user as logged in, resets the sign-up/login counter to 0 and sets the login count
     * to 1; onRegisterverSuccess and the existing-user branch of socialLoginApiSuccess write the
     * same three preferences, so keep them in step.
     */
    override fun onLoginSuccess(response: LoginUser?) {
        onNormalLoginSuccess.value = true
        onNormalLoginFailed.value = false
        SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "log_in_status", true)
        SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "signup_orlog_in_count", 0)
        SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "log_in_count", 1)
    }

    /**
     * Flags are updated before the failure message is shown.
     */
    override fun onLoginFailed() {
        onNormalLoginFailed.value = true
        onNormalLoginSuccess.value = false

        CommonUtils.showLoginFailed()
    }


    /**
     * Passes this object both as the second argument and as the listener; the outcome arrives in
     * onReferralSuccess or onReferralFailed.
     */
    fun verifyReferralCode(referralCode: String) {
        Login.verifyReferralCode(referralCode, this, this)
    }

    override fun onReferralSuccess(uId: String) {
        onReferralCodeVerified.value = true
        onReferralCodeFailed.value = false
    }

    override fun onReferralFailed(message: String) {
        onReferralCodeVerified.value = false
        onReferralCodeFailed.value = true
    }

    fun sendOTP(otpRequestBody: OtpRequestBody) {
        Login.generateOTP(this, otpRequestBody, this)
    }

    /**
     * Stores the generated OTP and its otp_id, then hides the referral screen along with raising
     * the success flag.
     */
    override fun onOtpSentSuccess(otp: GenerateOTP?) {
        generateOTP?.value = otp
        otpId.value = otp?.otp_id

        onOTPSentFailed.value = false
        onOTPSentSuccess.value = true
        showReferralScreen.value = false

    }

    override fun onOtpSentFailed() {
        onOTPSentFailed.value = true
        onOTPSentSuccess.value = false

    }

    override fun otpValidationError(message: String) {
        errorMessage = message
        validationError.value = true
    }

    /**
     * The analytics event is logged before the request, so it is recorded whether or not the
     * registration succeeds.
     */
    private fun registerUser(registerUserBody: RegisterUserBody) {
        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_a05a), MainApplication.appContext.getString(R.string.event_name_a05a),
            MainApplication.appContext.getString(R.string.event_name_a05a))
        Login.registerUser(this, registerUserBody, this)

    }

    /**
     * Sets the same three login preferences as onLoginSuccess.
     */
    override fun onRegisterverSuccess(userRegi: RegisterUser?) {
        onUserRegistrationFailed.value = false
        onUserRegistrationSuccess.value = true
        SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "log_in_status", true)
        SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "signup_orlog_in_count", 0)
        SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "log_in_count", 1)
    }

    override fun onRegisterverFailed() {
        onUserRegistrationFailed.value = true
        onUserRegistrationSuccess.value = false

        CommonUtils.showSignUpFailed()
    }

    override fun registrationError(message: String) {
        errorMessage = message
        validationError.value = true
    }


    private fun socialLoginAPI(socialLoginBody: SocialLoginBody) {

        Login.socialLogin(socialLoginBody, this, this)
    }


    /**
     * A null newUser, including a null socialLogin, is handled as an existing user: the access
     * token is stored with a "Bearer " prefix, e.g. "abc" becomes "Bearer abc". Any non-null
     * newUser value, whatever it holds, takes the new-user branch and shows the referral screen.
     */
    override fun socialLoginApiSuccess(socialLogin: SocialLogin?, socialLoginBody: SocialLoginBody) {
        if (socialLogin?.newUser == null) {

            CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_a04a), MainApplication.appContext.getString(R.string.event_name_a04a),
                MainApplication.appContext.getString(R.string.event_name_a04a))

            // Existing user
            UserManager.getInstance()
                .encryptAccessToken("Bearer ${socialLogin?.accessToken}")
            newOrExistingUser = IS_EXISTING_USER.EXISTING_USER
            SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "log_in_status", true)
            SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "signup_orlog_in_count", 0)
            SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "log_in_count", 1)


        } else {

            showReferralScreen.value = true
            newOrExistingUser = IS_EXISTING_USER.NEW_USER
        }
        // Set after the branch-specific state, so observers of the success flag already see the
        // updated newOrExistingUser and showReferralScreen.
        onUserSocialLoginSuccess.value = true
        onUserSocialLoginFailed.value = false


    }

    /**
     * Logs the failure event, hides the referral screen, flips the flags and then shows the
     * login-failed message.
     */
    override fun socialLoginApiFailed() {

        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_a04b), MainApplication.appContext.getString(R.string.event_name_a04b),
            MainApplication.appContext.getString(R.string.event_name_a04b))
        showReferralScreen.value = false

        onUserSocialLoginSuccess.value = false
        onUserSocialLoginFailed.value = true

        CommonUtils.showLoginFailed()
    }

    override fun networkError(message: String) {
        super.networkError(message)
    }

    /**
     * Reads the token stored under "social_token"; if none is stored, toString turns the null into
     * the text "null" before it is sent.
     */
    fun getInstagramUserData() {
        Login.getInstagramData(
            SharedPrefsUtils.getStringPreference(MainApplication.appContext, "social_token").toString(),
            this
        )

    }

    fun showToast(c: Context?, message: String) {
        Toast.makeText(c, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The otp argument is used as the code while otp_id, country_code and user_phone come from the
     * bundle; referral_code defaults to an empty string, and an unset userName is sent as "null"
     * through toString.
     */
    private fun registration(otp: String, userPropertyBundle: Bundle) {
        val otpId = userPropertyBundle.getString("otp_id")
        val country_code = userPropertyBundle.getString("country_code")
        val userPhoneNumber = userPropertyBundle.getString("user_phone")

        val registerUserModel = RegisterUserBody(
            otpId,
            otp,
            country_code,
            userPhoneNumber,
            title.replace(".", ""),
            userName.value.toString(),
            "",
            userPropertyBundle.getString("referral_code", ""),
            "", false, false, ""
        )
        registerUser(registerUserModel)
    }

    /**
     * Calls type() first, which may rewrite typeOfAccess, then builds the matching request. The
     * otp argument is only used for NORMAL_REGISTRATION; NORMAL_LOGIN and SOCIAL_REGISTRATION read
     * "otp" from the bundle instead.
     */
    fun userAccessType(otp: String, userPropertyBundle: Bundle) {

        when (type()) {

            ACCESS_TYPE.NORMAL_LOGIN -> {
                Log.d("tye*****","NORMAL_LOGIN")

                val country_code = userPropertyBundle.getString("country_code")
                // An absent user_phone becomes 0, but a present non-numeric value makes toLong
                // throw.
                val userPhoneNumber = userPropertyBundle.getString("user_phone")?.toLong() ?: 0L
                val otpId = userPropertyBundle.getString("otp_id")
                val otpNumber = userPropertyBundle.getString("otp")

                userLogin(LoginBody(country_code, userPhoneNumber, otpId, otpNumber))
            }

            ACCESS_TYPE.NORMAL_REGISTRATION -> {
                Log.d("tye*****","NORMAL_REGISTRATION")


                registration(otp,userPropertyBundle)

            }

            // Sends the stored token with blank phone and OTP fields. The provider success
            // handlers pass an empty Bundle, so refCode is an empty string on that path.
            ACCESS_TYPE.SOCIAL_LOGIN -> {

                val access_token =
                    SharedPrefsUtils.getStringPreference(MainApplication.appContext, "social_token")
                        .toString()
                val social_type = typeOfLogin.toString().lowercase()
                val country_code = ""
                val userPhoneNumber: Long? = 0L
                val otpId = ""
                val otpNumber = 0
                val refCode = userPropertyBundle.getString("referral_code", "")

                val b = SocialLoginBody(
                    access_token, social_type, country_code, userPhoneNumber, otpId, otpNumber,
                    refCode, "", ""
                )

                socialLoginAPI(b)
            }

            // Expects country_code, user_phone, otp_id and otp in the bundle, with phone and otp
            // as numeric strings, because each is unwrapped with a cast or !! and then parsed.
            // Title and name are added here, unlike the SOCIAL_LOGIN body.
            ACCESS_TYPE.SOCIAL_REGISTRATION -> {

                val access_token =
                    SharedPrefsUtils.getStringPreference(MainApplication.appContext, "social_token")
                        .toString()
                val social_type = typeOfLogin.toString().lowercase()
                val country_code = userPropertyBundle.getString("country_code") as String
                val userPhoneNumber: Long? = userPropertyBundle.getString("user_phone")!!.toLong()
                val otpId = userPropertyBundle.getString("otp_id") as String
                val otpNumber = userPropertyBundle.getString("otp")!!.toInt()
                val refCode = userPropertyBundle.getString("referral_code", "")

                val b = SocialLoginBody(
                    access_token, social_type, country_code, userPhoneNumber, otpId, otpNumber,
                    refCode, title.replace(".", ""), userName.value.toString()
                )

                socialLoginAPI(b)
            }


        }
    }


    /**
     * Traced cases: GOOGLE with NORMAL_LOGIN gives SOCIAL_LOGIN; NORMAL with SOCIAL_REGISTRATION
     * keeps SOCIAL_REGISTRATION; NORMAL with NEW_USER gives NORMAL_REGISTRATION; NORMAL with
     * EXISTING_USER gives NORMAL_LOGIN. Each result is also written back to typeOfAccess.
     */
    fun type(): ACCESS_TYPE {
        if (typeOfLogin != LOGIN_TYPE.NORMAL && typeOfAccess != ACCESS_TYPE.SOCIAL_REGISTRATION) {
            typeOfAccess = ACCESS_TYPE.SOCIAL_LOGIN
            return typeOfAccess
        } else if (typeOfAccess == ACCESS_TYPE.SOCIAL_REGISTRATION) {
            typeOfAccess = ACCESS_TYPE.SOCIAL_REGISTRATION
            return typeOfAccess
        } else {
            if (isNewUser()) {
                typeOfAccess = ACCESS_TYPE.NORMAL_REGISTRATION
                return typeOfAccess
            } else {
                typeOfAccess = ACCESS_TYPE.NORMAL_LOGIN
                return typeOfAccess
            }

        }
    }

    fun isSocialLogin(): Boolean {
        return (typeOfLogin != LOGIN_TYPE.NORMAL)

    }

    /**
     * True only for a NEW_USER in the NORMAL flow; a social flow never counts as new here.
     */
    fun isNewUser(): Boolean {

        if (newOrExistingUser == IS_EXISTING_USER.NEW_USER && typeOfLogin == LOGIN_TYPE.NORMAL) {

            return true
        } else {

            return false
        }
    }

    /**
     * fullName may be null through data?. Setting SOCIAL_LOGIN alone does not decide the route:
     * type() keeps it only if typeOfLogin is not NORMAL, so typeOfLogin must be set before this
     * runs. The same holds for fbLoginSuccess and onGmailDataReceived.
     */
    override fun instaLoginSuccess(instagramUserInfo: InstagramUserInfo) {

        userName.value = instagramUserInfo.data?.fullName
        typeOfAccess = ACCESS_TYPE.SOCIAL_LOGIN
        userAccessType("", Bundle())


    }

    override fun instaLoginFailed() {
        Log.d("Instagram :::", "Failed")
    }

    /**
     * Logs the Facebook success event, then follows the same path as the other provider handlers.
     */
    override fun fbLoginSuccess(facebookUserInfo: FacebookUserInfo) {
        Log.d("Suceesss", "::::11")

        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_a03a), MainApplication.appContext.getString(R.string.event_name_a03a),
            MainApplication.appContext.getString(R.string.event_name_a03a))

        userName.value = facebookUserInfo.name
        typeOfAccess = ACCESS_TYPE.SOCIAL_LOGIN

        userAccessType("", Bundle())

    }

    /**
     * Only logs the failure event; no flag changes.
     */
    override fun fbLoginFailed() {
        CommonUtils.setEvent(MainApplication.appContext.getString(R.string.event_code_a03b), MainApplication.appContext.getString(R.string.event_name_a03b),
            MainApplication.appContext.getString(R.string.event_name_a03b))

    }


    /**
     * Entry point for the Google path once the caller has the name.
     */
    fun onGmailDataReceived(name: String) {

        userName.value = name
        typeOfAccess = ACCESS_TYPE.SOCIAL_LOGIN
        userAccessType("", Bundle())
    }


    /**
     * False for a null activity or any activity that is not a LoginActivity.
     */
    fun isFromLogin(activity: FragmentActivity?): Boolean {

        if (activity is LoginActivity){
            return true
        } else {
            return false
        }
    }


    companion object {

        /**
         * The lowercased name of a non-NORMAL value is the social type sent to the server.
         */
        enum class LOGIN_TYPE {
            FACEBOOK, INSTAGRAM, GOOGLE, NORMAL
        }

        enum class ACCESS_TYPE {
            SOCIAL_LOGIN, SOCIAL_REGISTRATION, NORMAL_LOGIN, NORMAL_REGISTRATION
        }

        enum class IS_EXISTING_USER {
            NEW_USER, EXISTING_USER
        }

        enum class SEND_OR_RESED_OTP {
            SEND_OTP, RESEND_OTP
        }
    }
}
