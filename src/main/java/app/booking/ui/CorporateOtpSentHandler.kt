/*
 * Handles the Boolean "OTP sent" signal from the corporate offers view model and always cancels
 * the progress dialog first. On true, it copies the OTP id and the user's email into the sheet's
 * bundle and sets the shared OtpView.loginType to EMAIL. It then swaps the email field and send
 * button for the OTP entry view, styles that view and shows the sent message. Last, it raises the
 * keyboard on the first digit.
 */
package app.booking.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.VerifyCorporateResponse
import com.telsanor.barbeque.sharedcode.OtpView
import app.viewmodel.LoginType

class CorporateOtpSentHandler(private val fragment: CorporateOffersSheet) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        if (show) {
            fragment.progressDialog.cancel()
            val otpLiveData = fragment.corporateOffersViewModel.verifyResponse
            // With no verifyResponse LiveData, only the dialog is cancelled and the sheet stays on
            // email entry.
            if (otpLiveData != null) {
                val verifyResponses = otpLiveData.value as VerifyCorporateResponse?
                fragment.bundle.putString("otp_id", verifyResponses?.otpId)
                fragment.bundle.putString("email", fragment.corporateOffersViewModel.userEmail)
                // The static loginType is shared with every other user of OtpView.
                OtpView.loginType = LoginType.EMAIL
                fragment.emailLayout.visibility = View.GONE
                fragment.sendOtp.visibility = View.GONE
                fragment.corporateOTP.setVisibility(View.VISIBLE)
                fragment.otpErrorMessage.visibility = View.VISIBLE
                fragment.corporateOTP.setTitle(fragment.resources.getString(R.string.text_enter_otp))
                fragment.corporateOTP.setHeaderLayoutVisibilty(false)
                fragment.corporateOTP.applyGrayTheme()
                fragment.corporateOTP.setBackIcon(R.drawable.icon_back_black)
                fragment.bottomNavigation.setVisibility(View.GONE)
                fragment.otpErrorMessage.text = fragment.activity?.resources?.getString(R.string.otp_sent)
                fragment.corporateOTP.applyRomanErrorStyle()
                val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is requested before focusing the first digit so the user can type
                // the code at once.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
                fragment.corporateOTP.focusFirstDigit()
            }
        } else {
            // On false the email form stays as it is.
            fragment.progressDialog.cancel()
        }
    }
}
