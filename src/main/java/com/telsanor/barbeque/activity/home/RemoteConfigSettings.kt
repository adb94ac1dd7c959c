/*
 * Used as a function on a FirebaseRemoteConfigSettings.Builder, it sets the builder's b field to
 * 300.
 */
package com.telsanor.barbeque.activity.home

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.b = 300L
    }
}
