package com.telsanor.barbeque.activity.home

import android.util.Log

class AppUpdateResultListener(
    private val landingActivity: LandingActivity,
    private val shouldUpdate: Boolean): (v9.a_2) -> Unit {
    override fun invoke(info: v9.a_2) {
        // Asks the update manager to start the flow only when info.a is 2, the lookup is non-null
        // and shouldUpdate is true. Failures are logged, not rethrown.
        if (info.a == 2 && info.a(v9.c_2.c()) != null && shouldUpdate == true) {
            try {
                landingActivity.appUpdateManager.e(
                    info,
                    landingActivity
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
