/*
 * Holds a user's profile as one mutable data class; its generated equality, hashing and copy cover
 * every constructor field, so changing a field after use as a map key changes its hash.
 */
package com.telsanor.barbeque.model

/**
 * Only referral_code is non-null; every other field accepts null and must be checked before use.
 */
data class UserProfile(

    var anniversary_date: String?,
    var country_code: String?,
    var date_of_birth: String?,
    var email: String?,
    var email_verified: Boolean?,
    var marital_status: String?,
    var mobile_number: Long?,
    var razorpay_customer_id: String?,
    var name: String?,
    var newsletter: String?,
    var profile_picture: String?,
    var title: String?,
    var location: String?,
    var last_visited_branch: String?,
    var last_visited_branch_name: String?,
    var bbq_points: Int?,
    var notification_enabled: Int?,
    var referral_code:String
) {

}
