package app.viewmodel

/**
 * Which request an entered OTP completes: the login requests LoginViewModel sends, and the
 * OTP checks of the email, mobile-number and corporate-offer screens.
 */
enum class LoginType {
    NORMAL_LOGIN,
    NORMAL_REGISTRATION,
    SOCIAL_LOGIN,
    SOCIAL_REGISTRATION,
    EMAIL,
    NORMAL_EMAIL,
    MOBILE_NUMBER,
    CORPORATE
}
