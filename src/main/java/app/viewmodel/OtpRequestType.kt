package app.viewmodel

/** What the next OTP request of the login screen does (LoginViewModel.otpState). */
enum class OtpRequestType {
    SEND_OTP
}
