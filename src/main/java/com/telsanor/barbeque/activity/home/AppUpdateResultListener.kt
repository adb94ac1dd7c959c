package com.telsanor.barbeque.activity.home

import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateResultListener(
    private val landingActivity: LandingActivity,
    private val shouldUpdate: Boolean): (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Asks the update manager to start the flow only when an update is available (2), an
        // immediate update is allowed and shouldUpdate is true. Failures are logged, not rethrown.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) && shouldUpdate == true) {
            try {
                landingActivity.appUpdateManager.startUpdateFlow(
                    info,
                    landingActivity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            } catch (e: Exception) {
                Log.d(
                    "LandingActivity",
                    "onCreate: exception -> ${e.message}"
                )
            }
        } else {
            Log.d(
                "LandingActivity",
                "onCreate: update not required"
            )
        }
    }
}
