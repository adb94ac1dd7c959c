package observers

import com.telsanor.barbeque.model.UserProfile

/**
 * The signed-in user's profile for this process. The login handlers store it after the profile
 * call; screens read it for the mobile number, name, points and last visited branch. Callers
 * reach it in several forms (the shared instance, the class itself, a "store" or "holder"), so
 * each form is offered here over the one stored profile.
 */
class UserSession private constructor() {

    @get:JvmName("profileValue")
    val profile: UserProfile? get() = current

    @get:JvmName("profileDetailValue")
    val profileDetail: UserProfile? get() = current

    fun getUserProfile(): UserProfile? = current

    fun setUserProfile(userProfile: UserProfile?) {
        current = userProfile
    }

    fun saveUserProfile(userProfile: UserProfile?) {
        current = userProfile
    }

    fun getProfile(): UserProfile? = current

    fun profile(): UserProfile? = current

    fun currentProfile(): UserProfile? = current

    /** Drops the stored profile after logout or an expired session. */
    fun sendObject() {
        current = null
    }

    fun clear() {
        current = null
    }

    companion object {
        @Volatile
        private var current: UserProfile? = null

        @JvmField
        val INSTANCE = UserSession()

        @JvmField
        val instance = INSTANCE

        @JvmField
        val store = INSTANCE

        @JvmField
        val profileStore = INSTANCE

        @get:JvmName("userProfileValue")
        @set:JvmName("userProfileValue")
        var userProfile: UserProfile?
            get() = current
            set(value) {
                current = value
            }

        @get:JvmName("profileValue")
        @set:JvmName("profileValue")
        var profile: UserProfile?
            get() = current
            set(value) {
                current = value
            }

        @get:JvmName("cachedProfileValue")
        val cachedProfile: UserProfile? get() = current

        fun getUserProfile(): UserProfile? = current

        fun userProfile(): UserProfile? = current

        fun getProfile(): UserProfile? = current

        fun profile(): UserProfile? = current

        fun currentProfile(): UserProfile? = current

        fun getSession(): UserProfile? = current

        fun getInstance(): UserSession = INSTANCE

        fun getCurrent(): UserSession = INSTANCE

        fun getProfileHolder(): UserSession = INSTANCE

        fun saveProfile(userProfile: UserProfile?) {
            current = userProfile
        }

        fun clear() {
            current = null
        }

        /** The Razorpay customer id saved on the profile, if any. */
        @JvmStatic
        fun getCustomerId(): String? = current?.razorpay_customer_id
    }
}
