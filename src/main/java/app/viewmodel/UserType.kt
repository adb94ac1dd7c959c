package app.viewmodel

/** Whether the number or social account that signs in already has a user. */
enum class UserType {
    NEW_USER,
    EXISTING_USER
}
