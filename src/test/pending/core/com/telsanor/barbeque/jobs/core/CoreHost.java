package com.telsanor.barbeque.jobs.core;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubBackend;

/** The host's part for the core job tests: Firebase start-up (a device's provider) and the server. */
final class CoreHost {
    private CoreHost() {
    }

    static StubBackend start() {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        return StubBackend.start();
    }

    /** A user who logged in earlier: the flags and token the login flow stores. */
    static void loggedIn(String bearerToken) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("log_in_status", true).commit();
        app.session.SessionManager.saveAccessToken(bearerToken);
    }
}
