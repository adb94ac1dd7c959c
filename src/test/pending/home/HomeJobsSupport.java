package com.telsanor.barbeque.jobs.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

import java.util.function.BooleanSupplier;

/** Shared steps of the home part's job tests: wait on the app's own main-thread work. */
final class HomeJobsSupport {
    private HomeJobsSupport() {
    }

    /** Runs the main looper until the condition holds (network calls finish on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }
}
