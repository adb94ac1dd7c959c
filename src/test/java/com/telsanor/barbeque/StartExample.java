package com.telsanor.barbeque;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.StubBackend;

/**
 * The start example, not a test: it does the host's part. It starts the stand-in server (which
 * points the app's backend setting at it), launches the app's launcher activity under Robolectric
 * with the app's Application from the manifest, lets it run, and prints each screen it reaches
 * with the texts it shows.
 *
 * Run: mvn -B -o test-compile exec:exec@start
 */
public final class StartExample {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() throws Exception {
            // A device's keystore holds the key of the app's encrypted session store; Robolectric has none.
            AndroidKeyStoreStandIn.install();
            StubBackend backend = StubBackend.start();
            System.out.println("Stand-in server: " + backend.baseUrl());
            try {
                Application app = RuntimeEnvironment.getApplication();
                System.out.println("Application: " + app.getClass().getName());
                // A device starts Firebase through its content provider when the process starts;
                // Robolectric does not run that provider, so the host does it here.
                if (FirebaseApp.getApps(app).isEmpty()) {
                    FirebaseApp.initializeApp(app);
                }
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(app.getPackageName());
                List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
                if (launchers.isEmpty()) {
                    System.out.println("No launcher activity in the manifest.");
                    return;
                }
                launch.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
                Activity activity = open(launch);
                for (int screen = 0; activity != null && screen < 6; screen++) {
                    run(1);
                    // The host reports a working connection, as a device does after start.
                    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                    run(8);
                    print(activity);
                    Intent next = Shadows.shadowOf(app).getNextStartedActivity();
                    if (next == null || next.getComponent() == null) {
                        break;
                    }
                    activity = open(next);
                }
            } finally {
                backend.stop();
            }
        }

        private static Activity open(Intent intent) throws ClassNotFoundException {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("-> " + type.getSimpleName());
            try {
                return Robolectric.buildActivity(type, intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("   " + type.getSimpleName() + " failed to start: " + e);
                return null;
            }
        }

        /** Lets the app run for about the given seconds: main looper tasks and server answers. */
        private static void run(int seconds) throws InterruptedException {
            for (int i = 0; i < seconds * 4; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
        }

        private static void print(Activity activity) {
            System.out.println("== Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView(), "   ");
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("   [" + fragment.getClass().getSimpleName() + "]");
                    if (fragment instanceof DialogFragment) {
                        Dialog dialog = ((DialogFragment) fragment).getDialog();
                        if (dialog != null && dialog.getWindow() != null) {
                            printTexts(dialog.getWindow().getDecorView(), "      ");
                        }
                    }
                }
            }
        }

        private static void printTexts(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    System.out.println(indent + "\"" + text + "\"");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i), indent);
                }
            }
        }
    }
}
