package app.dialog

/** What the OTP digit listeners call back on the OTP view (com.telsanor.barbeque.sharedcode.OtpView). */
interface OtpApiCallback {
    fun setFirstDigitFocus(hasFocus: Boolean)
}
