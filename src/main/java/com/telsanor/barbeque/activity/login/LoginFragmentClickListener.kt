/*
 * Routes every tap on the login screen to an action on the shared LoginFragment, reading and
 * writing its views, view model, progress dialog and bundle directly. The three field toggles
 * reset two input fields and open the third. The social buttons record a login type on the view
 * model and then start that provider's flow. The normal login and send-OTP paths check the phone
 * number, store it in the fragment's bundle and ask the view model to verify the user. Network
 * actions check connectivity first and show a network toast when offline, and skip writes several
 * preferences before leaving the screen.
 */
package com.telsanor.barbeque.activity.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyUserBody
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import com.telsanor.barbeque.viewmodel.LoginFragmentViewModel

/**
 * Picks the action by view id; an id not listed matches no branch and the tap has no effect.
 */
class LoginFragmentClickListener(private val loginFragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            // Passes false to the fragment's back handler, which decides what the flag selects.
            R.id.onclick_upSkip -> {
                loginFragment.onBackButtonClick(false)
            }
            // Each of these three branches resets the other two fields to their default look
            // before opening one field for editing; this branch opens the name field.
            R.id.login -> {
                loginFragment.run {
                    this.defaultRferralField()
                    this.defaultNumberField()
                    this.showEditableName()
                }
            }
            R.id.sign_in -> {
                loginFragment.run {
                    this.defaultNameField()
                    this.defaultRferralField()
                    this.showEditableNumber()
                }
            }
            R.id.sign_in_referral -> {
                loginFragment.run {
                    this.showEditableReferral()
                    this.defaultNameField()
                    this.defaultNumberField()
                }
            }
            // The login type is stored before the provider flow starts, and nothing is stored when
            // offline, so an offline tap leaves the previous type in place.
            R.id.fb_login_button -> {
                if (CommonUtils.isInternetAvailable(MainApplication.appContext)) {
                    loginFragment.viewModel.setTypeOfLogin(LoginFragmentViewModel.Companion.LOGIN_TYPE.FACEBOOK)
                    loginFragment.facebookLogin()
                } else{
                    CommonUtils.showNetworkToast()
                }
            }
            R.id.google_login_button -> {
                if (CommonUtils.isInternetAvailable(MainApplication.appContext)) {
                    loginFragment.viewModel.setTypeOfLogin(LoginFragmentViewModel.Companion.LOGIN_TYPE.GOOGLE)
                    loginFragment.gmailLogin()
                } else{
                    CommonUtils.showNetworkToast()
                }

            }
            R.id.instagram_login_button -> {
                if (CommonUtils.isInternetAvailable(MainApplication.appContext)) {
                    loginFragment.viewModel.setTypeOfLogin(LoginFragmentViewModel.Companion.LOGIN_TYPE.INSTAGRAM)
                    loginFragment.instagramLogin()
                } else{
                    CommonUtils.showNetworkToast()
                }

            }
            // Only the count of non-whitespace characters is checked, not the digits themselves:
            // for example "98765 43210" counts as 10, and CommonUtils.phoneNumberValidate checks
            // that count against the selected country code.
            R.id.normal_login_button -> {
                val phoneNumberInput =
                    loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number)
                        .text
                        .replace("\\s".toRegex(), "").length
                val countryCode = loginFragment.countryCodePicker.selectedCountryCodeAsInt
                val phoneNumberValidate =
                    CommonUtils.phoneNumberValidate(phoneNumberInput, countryCode)
                // For a valid number, the error label is hidden and its blink stopped, and the
                // login type and origin screen are set on the view model before connectivity is
                // checked.
                if (phoneNumberValidate) {
                    loginFragment.requireView()
                        .findViewById<TextView>(R.id.error_field_number).visibility = View.INVISIBLE
                    loginFragment.requireView()
                        .findViewById<TextView>(R.id.error_field_number).clearAnimation()
                    loginFragment.viewModel.setTypeOfLogin(LoginFragmentViewModel.Companion.LOGIN_TYPE.NORMAL)
                    loginFragment.viewModel.setUSER_COMING_FROM(loginFragment.viewModel.getFROM_SCREEN_TWO())

                    if (CommonUtils.isInternetAvailable(MainApplication.appContext)) {
                        loginFragment.progressDialog.show()
                        // The number is stored under "user_phone" with only plain spaces removed,
                        // the same text the verify request parses below.
                        loginFragment.bundle.putString(
                            "user_phone",
                            loginFragment.requireView()
                                .findViewById<EditText>(R.id.user_phone_number)
                                .text.toString()
                                .replace(" ", "")
                        )
                        // The request carries the country code with its plus sign, the number
                        // parsed as a Long, and false.
                        loginFragment.viewModel.verifyUserModel(
                            VerifyUserBody(
                                loginFragment.countryCodePicker.selectedCountryCodeWithPlus,
                                loginFragment.requireView()
                                    .findViewById<EditText>(R.id.user_phone_number)
                                    .text.toString()
                                    .replace(" ", "").toLong(),
                                false
                            )
                        )
                        // The analytics event is recorded only after the verify request is issued,
                        // so offline taps and invalid numbers log nothing.
                        CommonUtils.setEvent(
                            loginFragment.getString(R.string.event_code_a02),
                            loginFragment.getString(R.string.event_name_a02),
                            loginFragment.getString(R.string.event_name_a02)
                        )
                    } else{
                        CommonUtils.showNetworkToast()
                    }
                } else {
                    // An invalid length shows the number error label and starts the fragment's
                    // blink animation on it; no request is sent.
                    loginFragment
                        .requireView()
                        .findViewById<TextView>(R.id.error_field_number).visibility = View.VISIBLE
                    loginFragment
                        .requireView()
                        .findViewById<TextView>(R.id.error_field_number)
                        .startAnimation(loginFragment.blinkAnimation)
                }
            }
            R.id.skip -> {
                // Disables the skip text first, so further taps cannot run this branch again while
                // the screen is closing.
                loginFragment.loginView.findViewById<TextView>(R.id.skip).isClickable = false
                loginFragment.hideSoftKeyBoard(loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number))
                // These writes record the skip: "skip_in" becomes true, "signup_orlog_in_count" is
                // reset to 0 and "log_in_count" is set to 1.
                SharedPrefsUtils.setBooleanPreference(
                    MainApplication.appContext,
                    "skip_in",
                    true
                )
                SharedPrefsUtils.setIntegerPreference(
                    MainApplication.appContext,
                    "signup_orlog_in_count",
                    0
                )
                // Reads the stored skip count, defaulting to 0, and writes it back plus one, so a
                // first skip stores 1 and a stored 2 becomes 3.
                SharedPrefsUtils.setIntegerPreference(
                    MainApplication.appContext,
                    "skip_count",
                    SharedPrefsUtils.getIntegerPreference(
                        MainApplication.appContext,
                        "skip_count",
                        0
                    ) + 1
                )

                SharedPrefsUtils.setBooleanPreference(
                    MainApplication.appContext,
                    "skip_in",
                    true
                )
                SharedPrefsUtils.setIntegerPreference(
                    MainApplication.appContext,
                    "log_in_count",
                    1
                )
                SharedPrefsUtils.setBooleanPreference(
                    MainApplication.appContext,
                    "skip_in",
                    true
                )
                SharedPrefsUtils.setIntegerPreference(
                    MainApplication.appContext,
                    "log_in_count",
                    1
                )

                // If the view model reports that the fragment came from the login flow, skipping
                // opens LandingActivity and finishes the host activity. Otherwise the caller's
                // callback is told the login failed and the dialog is dismissed, leaving the host
                // screen in place.
                if (loginFragment.viewModel.isFromLogin(loginFragment.activity)) {
                    loginFragment.startActivity(
                        Intent(
                            loginFragment.requireActivity(),
                            LandingActivity::class.java
                        )
                    )
                    loginFragment.activity?.finish()
                } else {
                    loginFragment.globalCallback?.onLoginFailed()
                    loginFragment.dismiss()

                }

            }
            // Hides the keyboard for both the phone and name fields, then marks the OTP call as a
            // first send rather than a resend; this mode is set before validation, even when
            // validation then fails.
            R.id.onclick_send_otp -> {
                loginFragment.hideSoftKeyBoard(loginFragment.requireView().findViewById<EditText>(R.id.user_phone_number))
                loginFragment.hideSoftKeyBoard(loginFragment.requireView().findViewById<EditText>(R.id.edt_user_name))
                loginFragment.viewModel.setSendOrResendOtpAPI(LoginFragmentViewModel.Companion.SEND_OR_RESED_OTP.SEND_OTP)
                // Unlike the normal login branch, this path relies on the fragment's
                // validityCheck, sets no login type or origin screen and logs no event; the verify
                // request is built the same way.
                if (loginFragment.validityCheck()) {
                    if (CommonUtils.isInternetAvailable(MainApplication.appContext)) {
                        loginFragment.progressDialog.show()
                        loginFragment.bundle.putString(
                            "user_phone",
                            loginFragment.requireView()
                                .findViewById<EditText>(R.id.user_phone_number)
                                .text.toString()
                                .replace(" ", "")
                        )
                        loginFragment.viewModel.verifyUserModel(
                            VerifyUserBody(
                                loginFragment.countryCodePicker.selectedCountryCodeWithPlus,
                                loginFragment.requireView()
                                    .findViewById<EditText>(R.id.user_phone_number)
                                    .text.toString()
                                    .replace(" ", "").toLong(),
                                false
                            )
                        )
                    } else{
                        CommonUtils.showNetworkToast()
                    }
                }
            }
        }
    }
}
