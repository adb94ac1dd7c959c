package app.viewmodel

/** State of the login screen (LoginViewModel.loginState). */
enum class LoginState {
    NORMAL
}
