/*
 * Holds one process-wide UserProfile reference behind a private constructor, reached through
 * getUserProfileInstance. The setters write into that profile only when it is non-null, so they do
 * nothing until userProfileData is assigned, and nothing again after clearData.
 */
package com.telsanor.barbeque.activity.Profile

import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.UserProfile

class UserProfileSingleton private constructor() {

    var userProfileData : UserProfile?= null

    fun setBBQPoints(points:Int?)
    {
        userProfileData?.bbq_points = points
    }

    //stores the selected outlet/restaurant as the last visited branch
    fun setSelectedBranch(outlet : Branche?) {
        userProfileData?.last_visited_branch_name = outlet?.branch_name
        userProfileData?.last_visited_branch = outlet?.branch_id

    }

    fun clearData() {
        userProfileData = null
    }

    companion object {
        /**
         * Built once, when the companion object initializes, and the same object is returned on
         * every call.
         */
        private val userProfileInstance = UserProfileSingleton()

        fun getUserProfileInstance() : UserProfileSingleton {
            return userProfileInstance
        }
    }

}
