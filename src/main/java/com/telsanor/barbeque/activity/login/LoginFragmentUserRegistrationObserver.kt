/*
 * Handles the user registration result for the login fragment. A non-null profile is stored in
 * UserProfileSingleton; if it names a last visited branch and the user has not picked an outlet,
 * that branch is saved as the current location. Null and non-null results then both close the
 * progress dialog, call the success callback, dismiss the fragment and open IntermediateActivity.
 */
package com.telsanor.barbeque.activity.login

import android.content.Intent
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.BBQLocationManager

class LoginFragmentUserRegistrationObserver(
    private val listener: LoginFragmentUserRegistrationListener
) : Observer<UserProfile?> {
    override fun onChanged(userRegistrationResponse: UserProfile?) {
        listener.fragment.run {
            if (userRegistrationResponse != null) {
                UserProfileSingleton.getUserProfileInstance()
                    .setUserProfileData(userRegistrationResponse)
                // An outlet the user picked takes priority over the branch in the profile; the
                // saved Branche holds the branch id as text, its name and "0" for the remaining
                // three fields.
                if (userRegistrationResponse.last_visited_branch_name != null && !BBQLocationManager.instance.isOutletSelectedByUser) {
                    BBQLocationManager.instance.savedLocation(
                        Branche(
                            userRegistrationResponse.last_visited_branch.toString(),
                            userRegistrationResponse.last_visited_branch_name,
                            "0", "0", "0"
                        )
                    )
                }
                // The success callback runs before dismiss, and the new activity is started
                // afterwards from the fragment's activity.
                progressDialog.cancel()
                globalCallback?.onLoginSuccess()

                dismiss()
                startActivity(
                    Intent(
                        requireActivity(),
                        IntermediateActivity::class.java
                    )
                )

            } else {
                // A null result skips storing any profile or location but otherwise takes the same
                // steps, including the success callback.
                progressDialog.cancel()
                globalCallback?.onLoginSuccess()
                dismiss()
                startActivity(
                    Intent(
                        requireActivity(),
                        IntermediateActivity::class.java
                    )
                )
            }
        }
    }
}
