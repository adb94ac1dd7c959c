/*
 * Handles the two kinds of boolean results for a profile phone-number change, reported through
 * LiveData on an UpdateMobileFragment. The observerType given at construction picks the branch.
 * Type 0 handles "OTP sent" and switches the screen from the phone input to the OTP view. Any
 * other type handles "number already exists": on true it shows an error; on false it registers an
 * SMS-retriever receiver and asks LoginRepository to generate an OTP for the entered number. Each
 * branch reads and writes the fragment's progress dialog, bundle, binding and view model directly.
 */
package observers

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer

import com.telsanor.barbeque.R
import com.telsanor.barbeque.sharedcode.Interfaces.OtpRequestBody
import com.telsanor.barbeque.sharedcode.OtpView

import app.network.LoginRepository
import app.viewmodel.LoginType
import androidx.core.content.ContextCompat
class ProfileOtpObserver(
    private val observee: UpdateMobileFragment,
    private val observerType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val fragment = observee
        when (observerType) {
            0 -> {
                // The value must be a non-null Boolean; any other value makes the cast throw.
                val isOtpSent = value as Boolean
                if (isOtpSent) {
                    // A false value changes nothing, so the progress dialog stays open.
                    fragment.progressDialog.cancel()
                    (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT, 1
                    )
                    // Stores the otp_id from the view model's last generate result; if there is no
                    // result yet, the key holds null.
                    fragment.bundle.putString("otp_id", fragment.viewModel.generateOtpResult.value?.otp_id)
                    // Set on the shared OtpView before the OTP view is shown.
                    OtpView.loginType = LoginType.MOBILE_NUMBER
                    fragment.binding.phoneLayout.visibility = View.GONE
                    fragment.binding.otpView.apply {
                        visibility = View.VISIBLE
                        setHeaderLayoutVisibilty(false)
                        setOTPErrorVisibility(true)
                        setOTPError(fragment.getString(R.string.otp_phone_sent_issue_profile))
                        applyRomanErrorStyle()
                        focusFirstDigit()
                    }
                }
            }
            else -> {
                // The value must be a non-null Boolean here too.
                val numberExists = value as Boolean
                if (numberExists) {
                    fragment.progressDialog.cancel()
                    fragment.binding.errorText.apply {
                        text = fragment.getString(R.string.existing_number_error_profile)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.redeem_text_color))
                        visibility = View.VISIBLE
                        startAnimation(fragment.blinkAnimation)
                    }
                } else {
                    // The receiver is kept on the fragment, which holds the reference to it after
                    // registration.
                    fragment.smsVerificationReceiver = SmsRetrieverReceiver(fragment)
                    val intentFilter = IntentFilter(
                        com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION
                    )

                    // From API 33, dynamically registered receivers must declare an export flag.
                    // In both cases, the send permission restricts who may deliver the broadcast.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        fragment.requireContext().registerReceiver(
                            fragment.smsVerificationReceiver,
                            intentFilter,
                            "com.google.android.gms.auth.api.phone.permission.SEND",
                            null,
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        fragment.requireContext().registerReceiver(
                            fragment.smsVerificationReceiver,
                            intentFilter,
                            // SmsRetriever.SEND_PERMISSION of newer play-services-auth-api-phone (17.0.0 is served)
                            "com.google.android.gms.auth.api.phone.permission.SEND",
                            null
                        )
                    }

                    // Spaces are stripped, so "98765 43210" is stored as "9876543210"; the same
                    // stripped text is parsed with toLong below, which throws if anything other
                    // than digits remains.
                    fragment.bundle.putString("user_phone", fragment.binding.phoneEdit.text.toString().replace(" ", ""))
                    LoginRepository.generateOTP(
                        fragment.viewModel,
                        OtpRequestBody(fragment.countryCodePicker.selectedCountryCodeWithPlus,
                            fragment.binding.phoneEdit.text.toString().replace(" ", "").toLong(),""),
                        fragment.viewModel
                    )
                }
            }
        }
    }
}
