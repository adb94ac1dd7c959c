package app.viewmodel

/** Which login request LoginViewModel sends once the OTP is entered. */
enum class LoginType {
    NORMAL_LOGIN,
    NORMAL_REGISTRATION,
    SOCIAL_LOGIN,
    SOCIAL_REGISTRATION
}
