package com.telsanor.barbeque.jobs.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.home.LandingFragment;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.location.LocationBottomSheet;
import app.session.AppSession;
import app.session.AppState;
import app.session.SessionManager;
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.StubBackend;

/**
 * The host's part for the core job tests: what a device gives the app (Firebase start-up by its
 * provider, the keystore), the stand-in server, time for the app to run, and a user who signed up
 * earlier.
 */
public final class CoreHost {
    private CoreHost() {
    }

    /** The screens of the running test that are in front (resumed). */
    private static final List<Activity> resumed = new ArrayList<>();

    public static StubBackend start() {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // The screens an earlier test left in front pause, as when the user leaves the app: they
        // stop listening for the session's updates (the app's process outlives a test here).
        for (Activity screen : new ArrayList<>(resumed)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            } catch (RuntimeException ignored) {
                // a screen that fails to pause is left as it is
            }
        }
        resumed.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity a) { resumed.add(a); }
            @Override public void onActivityPaused(Activity a) { resumed.remove(a); }
            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        // The session store is built once per process; a new test is a new device start.
        SessionManager.prefs.edit().clear().commit();
        // and the outlets and booking that the last test's session held
        AppSession.instance.selectedBranch = null;
        AppSession.instance.branch = null;
        AppSession.instance.brand = null;
        // and the profile the last test's login fetched
        com.telsanor.barbeque.activity.Profile.UserProfileSingleton.Companion.getUserProfileInstance().clearData();
        // and the outlet listeners that the last test's screens and sheets registered
        AppSession.instance.getBranchListeners().clear();
        AppSession.instance.getBranchIds().clear();
        AppSession.instance.getSavedLocationListeners().clear();
        AppSession.instance.getSavedLocationIds().clear();
        AppSession.instance.setFeedbackListener(null);
        AppState.pendingBookRequest = null;
        AppState.createBookResponse = null;
        androidx.datastore.preferences.protobuf.k1_2.latestCartResponse = null; // and the voucher cart the app keeps
        SharedPreferencesForNotifications.holder.getPreferences().edit().clear().commit();
        // So is Firebase Messaging's token store: the new device holds no push token yet.
        Object tokens = fcmStore();
        if (tokens != null) fcmStoreCall(tokens, "deleteAll");
        return StubBackend.start();
    }

    /** The push token Firebase Messaging holds for this device (on a device, Play services registers it). */
    public static void deviceToken(String token) {
        FirebaseMessaging.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        try {
            String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
            fcmStoreCall(fcmStore(), "saveToken", "", FirebaseApp.getInstance().getOptions().getGcmSenderId(), token, version);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Firebase Messaging's token store (a package-private class of the library). */
    private static Object fcmStore() {
        try {
            Field store = FirebaseMessaging.class.getDeclaredField("store");
            store.setAccessible(true);
            return store.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fcmStoreCall(Object store, String method, String... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Method m = store.getClass().getDeclaredMethod(method, types);
            m.setAccessible(true);
            m.invoke(store, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Play services announces the code's SMS (a success status and its consent screen); the sheet asks for that
     * screen, and the user allows it, so it hands back the message.
     */
    public static void smsAllowed(Activity login, String message) {
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        // The sender stands for Play services, which holds the send permission the receiver asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent));
        runUntil(() -> Shadows.shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(login).getNextStartedActivityForResult();
        if (!consent.getAction().equals(asked.intent.getAction())) {
            throw new AssertionError("the SMS asked for " + asked.intent);
        }
        Shadows.shadowOf(login).getNextStartedActivity();
        Shadows.shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
    }

    /** Lets the app run until done() holds, at most a minute of its own clock (see below). */
    public static void runUntil(BooleanSupplier done) {
        runUntil(done, 60_000);
    }

    /**
     * Lets the app run until done() holds or its clock has moved on appMillis: main-looper tasks when
     * their time comes, server answers and other work off the main thread when they land. The app's
     * clock stands still while such work is under way, so a busy machine only makes this take longer.
     */
    public static void runUntil(BooleanSupplier done, long appMillis) {
        long hung = System.currentTimeMillis() + 120_000; // only work that never ends gets this far
        for (long ran = 0; ; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (working() && System.currentTimeMillis() < hung) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } else if (ran < appMillis) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                ran += 100;
            } else {
                return;
            }
        }
    }

    /**
     * Whether the payment screen holds the order that Pay pays: the screen asks the server for one
     * as it opens, and the answer may come after the payment methods show.
     */
    public static boolean orderReady(CustomPaymentActivity checkout) {
        try {
            return !checkout.paymentViewModel.buildPaymentParams().optString("order_id").isEmpty();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the start has chosen the brand whose cities the location sheet lists (its nearby
     * fetch has answered): a sheet opened before that lists no city.
     */
    public static boolean brandChosen() {
        return AppSession.instance.brand != null;
    }

    /** Whether the app works off the main thread: an HTTP call, a coroutine, a pool or AsyncTask worker running. */
    private static boolean working() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() == Thread.State.RUNNABLE && t != Thread.currentThread() && t.getName().matches(
                    "OkHttp http.*|DefaultDispatcher-worker.*|pool-.*|AsyncTask.*|arch_disk_io.*|stub-backend")) return true;
        }
        return false;
    }

    /**
     * The user's taps on the open location sheet: a city's row, then an outlet's row; done once the
     * sheet has closed. Any screen that opens the sheet (the home's or the delivery tab's location)
     * can be followed by this.
     */
    public static void pickOutlet(LandingActivity landing, String city, String outlet) {
        runUntil(() -> landing.locationFragment.isAdded() && landing.locationFragment.getLocationAdapter() != null);
        LocationBottomSheet sheet = landing.locationFragment;
        tapRow(sheet.location_recyclerView, city);
        runUntil(() -> sheet.getBranchListAdapter() != null);
        tapRow(sheet.location_recyclerView, outlet);
        runUntil(() -> !sheet.isAdded());
    }

    /**
     * The home's location, tapped once the home is in front and the start has chosen its brand,
     * then Bengaluru and the outlet in the sheet it opens.
     */
    public static void pickOutletOnHome(LandingActivity landing, String outlet) {
        BooleanSupplier ready = () -> home(landing) != null && home(landing).isResumed() && brandChosen();
        runUntil(ready);
        if (!ready.getAsBoolean()) throw new AssertionError("the home never showed its location");
        home(landing).binding.currentLocation.performClick();
        pickOutlet(landing, "Bengaluru", outlet);
    }

    private static LandingFragment home(LandingActivity landing) {
        androidx.fragment.app.Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
        return shown instanceof LandingFragment ? (LandingFragment) shown : null;
    }

    /** Whether the user sees the view: it and the views around it shown, and it measures more than 0 px. */
    public static boolean shows(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** A finger's tap on the view (down, then up), as a user does, who can only tap what shows (a greyed view takes none). */
    public static void touch(View view) {
        org.junit.Assert.assertTrue("nothing shows there to tap", shows(view));
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a coupon, voucher or corporate row draws its "Add" clear of its label, not over it. */
    public static boolean addClearOfLabel(View row) {
        return row.findViewById(R.id.labelCoupon).getRight() <= row.findViewById(R.id.addCoupon).getLeft();
    }

    /** The texts shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Taps the row of the sheet's list that shows text, as laid out on a screen, once the list shows it. */
    private static void tapRow(RecyclerView list, String text) {
        runUntil(() -> row(list, text) != null);
        TextView label = row(list, text);
        if (label == null) throw new AssertionError("no row " + text);
        label.performClick();
    }

    private static TextView row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.location_recyclerText);
            if (label != null && text.contentEquals(label.getText())) return label;
        }
        return null;
    }

    /** A user who signed up on the server earlier (another device): OTP, then register. */
    public static void signedUp(StubBackend backend, String mobile, String name) {
        signedUp(backend, mobile, name, null);
    }

    /** The same, with a friend's referral code when one is given. */
    public static void signedUp(StubBackend backend, String mobile, String name, String referralCode) {
        JsonObject otp = post(backend, "generate-otp", "{\"mobile_number\":\"" + mobile + "\"}");
        post(backend, "register", "{\"mobile_number\":\"" + mobile + "\",\"country_code\":\"+91\",\"name\":\""
                + name + "\",\"title\":\"Ms\",\"otp_id\":\"" + otp.get("otp_id").getAsString()
                + (referralCode == null ? "" : "\",\"referral_code\":\"" + referralCode)
                + "\",\"otp\":\"" + backend.lastOtp(mobile) + "\"}");
    }

    /** A user logged in on this device earlier: the flag and token the login flow stores. */
    public static String loggedIn(StubBackend backend, String mobile) {
        String token = serverLogin(backend, mobile);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("log_in_status", true).commit();
        SessionManager.saveAccessToken("Bearer " + token);
        return token;
    }

    /** The user's OTP login at the server, as on any device: its access token (this app's session is not touched). */
    public static String serverLogin(StubBackend backend, String mobile) {
        JsonObject otp = post(backend, "generate-otp", "{\"mobile_number\":\"" + mobile + "\"}");
        return post(backend, "login", "{\"mobile_number\":\"" + mobile + "\",\"country_code\":\"+91\",\"otp_id\":\""
                + otp.get("otp_id").getAsString() + "\",\"otp\":\"" + backend.lastOtp(mobile) + "\"}").get("access_token").getAsString();
    }

    /** The server's answer to GET user with this token: its HTTP status. */
    public static int profileStatus(StubBackend backend, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/user").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            return c.getResponseCode();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject post(StubBackend backend, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new IllegalStateException(path + ": " + c.getResponseCode());
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
