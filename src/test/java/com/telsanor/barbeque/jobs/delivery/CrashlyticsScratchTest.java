package com.telsanor.barbeque.jobs.delivery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsScratchTest {
    @Test
    public void t() {
        StubBackend b = DeliveryJobs.startLoggedIn();
        try {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("x");
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new RuntimeException("y"));
            System.out.println("CRASHLYTICS OK");
        } catch (Throwable t) {
            System.out.println("CRASHLYTICS FAIL " + t);
            t.printStackTrace(System.out);
        }
        b.stop();
    }
}
