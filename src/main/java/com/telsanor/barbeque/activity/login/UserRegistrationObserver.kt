/*
 * Reacts to the result of a user registration: on success it logs two analytics events, asks the
 * login fragment's view model to fetch the user's data, and observes that data with one of two
 * observers, chosen by whether the view model reports the flow as coming from login. The nested
 * ProfileObserver stores the fetched profile, may adopt its last visited branch as the saved
 * location, and then dismisses the login fragment, cancels its progress dialog and adds an
 * IntermediateFragment to the container. Apart from the fragment reference, all state used here
 * lives in that fragment, its view model and shared singletons.
 */
package com.telsanor.barbeque.activity.login

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.Branche
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.util.helpers.CommonUtils

class UserRegistrationObserver(private val fragment: LoginFragment) : Observer<Boolean> {

    /**
     * A false value does nothing, so a failed registration leaves the fragment and its progress
     * dialog as they are.
     */
    override fun onChanged(isRegistrationSuccess: Boolean) {
        if (isRegistrationSuccess) {
            CommonUtils.setEvent(fragment.getString(R.string.registration_status),fragment.getString(R.string.registration_success_value), fragment.getString(R.string.registration_event))
            CommonUtils.setEvent(fragment.getString(R.string.event_code_a05aa),fragment.getString(R.string.event_name_a05aa), fragment.getString(R.string.event_name_a05aa))
            // Both branches fetch before observing; if userData is still null afterwards, the safe
            // call attaches no observer and the flow stops here.
            if(!fragment.viewModel.isFromLogin(fragment.activity)){
                fragment.viewModel.fetchUserData()
                fragment.viewModel.userData?.observe(fragment, NewUserObserver(this))
            }else{
                fragment.viewModel.fetchUserData()
                fragment.viewModel.userData?.observe(fragment, ProfileObserver(this))
            }
        }
    }

    class ProfileObserver(private val owner: UserRegistrationObserver) : Observer<UserProfile?> {
        override fun onChanged(profile: UserProfile?) {
            var fragmentTransaction: FragmentTransaction? = null
            if (profile != null) {
                UserProfileSingleton.getUserProfileInstance().setUserProfileData(profile)
                // The saved location is replaced only when the profile has a branch name and the
                // user has not picked an outlet themselves, so a manual choice is kept.
                if(profile.last_visited_branch_name != null) {
                    if(!BBQLocationManager.getInstance().isOutletSelectedByUser){
                        BBQLocationManager.getInstance().savedLocation(Branche("${profile.last_visited_branch}", profile.last_visited_branch_name,"0","0","0"))
                    }
                }
                owner.fragment.dismiss()

                owner.fragment.progressDialog.cancel()
                // The transaction is null when the fragment has no activity, and then the safe
                // calls below skip adding the fragment.
                fragmentTransaction = owner.fragment.activity?.supportFragmentManager?.beginTransaction()
                val intermediateFragment = IntermediateFragment()
                val arg = Bundle()
                // Passes the runtime class name of the login fragment to IntermediateFragment
                // under the key fragment_name.
                arg.putString("fragment_name", owner.fragment.javaClass.name)
                intermediateFragment.arguments = arg
                fragmentTransaction?.add(R.id.fragment_container, intermediateFragment)
                fragmentTransaction?.commit()

            } else {
                // With no profile nothing is stored, but the same dismiss-and-navigate steps run,
                // so the user still leaves the login screen.
                owner.fragment.dismiss()
                owner.fragment.progressDialog.cancel()
                fragmentTransaction = owner.fragment.activity?.supportFragmentManager?.beginTransaction()
                val intermediateFragment = IntermediateFragment()
                val arg = Bundle()
                arg.putString("fragment_name", owner.fragment.javaClass.name)
                intermediateFragment.arguments = arg
                fragmentTransaction?.add(R.id.fragment_container, intermediateFragment)
                fragmentTransaction?.commit()
            }
        }
    }
}
