package com.telsanor.barbeque.jobs.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.activity.Profile.ProfileFragment;
import com.telsanor.barbeque.sharedcode.OtpView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.telsanor.barbeque.jobs.core.CoreHost;

import stubs.server.StubBackend;


/**
 * Shared steps of the home part's job tests, which extend it: the host start and stop (with a logged-in user and the
 * outlet picked in the home's location sheet when the test asks for them), the Landing shell, waiting on the app's own work.
 */
public abstract class HomeJobsSupport {
    static final int GUEST = 0, LOGGED_IN = 1, AT_OUTLET = 2;
    private final int setUp;
    StubBackend backend;
    /** The logged-in user's mobile number (LOGGED_IN). */
    String mobile;

    HomeJobsSupport(int setUp) {
        this.setUp = setUp;
    }

    /** The core tests' host start (Firebase, keystore, a clean session store, the server), and the session statics it leaves. */
    @Before
    public final void startHost() {
        backend = CoreHost.start();
        observers.UserSession.INSTANCE.clear();
        // the booking sheet's "one at a time" flag is a static: a new test is a new app start
        com.telsanor.barbeque.activity.booking.BookLandingSheet.Companion.setDialogShowing(false);
        // and the files folder FileProvider remembers (each test's device has a folder of its own)
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if ((setUp & LOGGED_IN) != 0) mobile = loggedIn(backend);
    }

    @After
    public final void stopHost() {
        backend.stop();
    }

    /**
     * A user registered on the server (its own OTP routes) with an e-mail on the account (the feedback form needs one;
     * CoreHost.signedUp registers none), logged in on this device: the token and flags the login stores.
     */
    private static String loggedIn(StubBackend backend) {
        String mobile = "9876500001";
        JsonObject otp = post(backend, "generate-otp", "{\"mobile_number\":\"" + mobile + "\",\"country_code\":\"+91\"}", null);
        JsonObject session = post(backend, "register", "{\"mobile_number\":\"" + mobile + "\",\"country_code\":\"+91\",\"otp_id\":\""
                + otp.get("otp_id").getAsString() + "\",\"otp\":\"" + backend.lastOtp(mobile)
                + "\",\"name\":\"Asha Kumar\",\"title\":\"Ms\",\"email\":\"asha.kumar@mail.example\"}", null);
        String token = session.get("access_token").getAsString();
        com.telsanor.barbeque.main.MainApplication application = (com.telsanor.barbeque.main.MainApplication) org.robolectric.RuntimeEnvironment.getApplication();
        app.session.SessionManager.saveAccessToken("Bearer " + token);
        app.session.SessionPreferences.saveAccessToken(application, token);
        app.session.SessionPreferences.saveRefreshToken(application, session.get("refresh_token").getAsString());
        android.preference.PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putBoolean("log_in_status", true).putString("user_name", "Asha Kumar").commit();
        return mobile;
    }

    /** A table for two at outlet 101 tomorrow evening, as the booking job leaves it on the server; its answer. */
    JsonObject bookedTomorrow() {
        return post(backend, "bookings", "{\"branch_id\":\"101\",\"reservation_date\":\"" + java.time.LocalDate.now().plusDays(1)
                + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}]}",
                app.session.SessionManager.getAccessToken().replaceFirst("Bearer ", ""));
    }

    private static JsonObject post(StubBackend backend, String path, String json, String bearer) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Landing shell the test started, so the user can leave it for another screen and come back. */
    org.robolectric.android.controller.ActivityController<LandingActivity> shell;

    LandingActivity landing() throws InterruptedException {
        shell = Robolectric.buildActivity(LandingActivity.class).setup();
        waitFor(() -> false, 300);
        if ((setUp & AT_OUTLET) != 0) pickOutlet(shell.get());
        return shell.get();
    }

    /** Another screen covers the home (it pauses and stops) while the user is there. */
    void leaveHome() {
        shell.pause().stop();
    }

    /** The user is back on the home (it restarts and resumes). */
    void backHome() {
        shell.restart().resume();
    }

    /** Outlet 101 as a user chooses it: the home's location opens the app's sheet; Bengaluru, then Grill House Indiranagar. */
    static void pickOutlet(LandingActivity landing) {
        CoreHost.pickOutletOnHome(landing, "Grill House Indiranagar");
    }

    /** Runs the app until the condition holds (CoreHost.runUntil: its clock, network calls finishing on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        CoreHost.runUntil(condition);
        org.junit.Assert.assertTrue("the app never got there", condition.getAsBoolean());
    }

    static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        CoreHost.runUntil(condition, millis);
    }

    static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    /** Lays a list out as a screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps a row of the drawer's menu (0 home ... 13 refer), as a user does. */
    static void tapDrawerItem(LandingActivity landing, int position) throws InterruptedException {
        Fragment drawer = landing.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        RecyclerView menu = drawer.requireView().findViewById(R.id.hamburgerMenuRecycler);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 800, 6000);
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.hamburger_recyclerText).performClick();
        waitFor(() -> false, 200);
    }

    /** The drawer's profile item, once the profile has come from the server. */
    static ProfileFragment openProfile(LandingActivity landing) throws InterruptedException {
        tapDrawerItem(landing, 8);
        waitFor(() -> shown(landing) instanceof ProfileFragment && shown(landing).getView() != null
                && ((TextView) shown(landing).requireView().findViewById(R.id.phone)).getText().toString().matches(".*\\d{6,}.*"));
        return (ProfileFragment) shown(landing);
    }

    /** A sheet of that kind shown over the Landing screen. */
    static <T extends Fragment> T sheet(LandingActivity landing, Class<T> kind) {
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) return kind.cast(f);
        }
        return null;
    }

    /** Types the code into the OTP boxes, one digit a box, as a user does. */
    static void typeOtp(OtpView otpView, String otp) throws InterruptedException {
        for (int i = 0; i < otp.length(); i++) {
            otpView.getOtpDigit(i).setText(String.valueOf(otp.charAt(i)));
        }
        waitFor(() -> false, 200);
    }

    /** A user's tap on a box: it shows, with a size, and holds the words the user reads in it. */
    static void tap(View box, String words) {
        org.junit.Assert.assertTrue(words + ": the box shows no size", CoreHost.shows(box));
        org.junit.Assert.assertTrue(words + ": not in the box", String.join("\n", CoreHost.texts(box)).contains(words));
        box.performClick();
    }

    /**
     * The photo sheet a screen opened ("Add photo", "Add attachment"), on a phone with a camera app and with the photo
     * access the gallery asks for allowed: its rows show their words; Camera hands the camera a file address of the app's
     * own (content://), Gallery opens the phone's picker, which is handed back.
     */
    static Intent photoSheet(android.app.Activity screen, String photoAccess) throws InterruptedException {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(screen.getApplication()).grantPermissions(photoAccess);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.getWindow().getDecorView().isLaidOut());
        tap(sheet.findViewById(R.id.camera_option), "Camera");
        Intent capture = nextStarted(screen);
        org.junit.Assert.assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.net.Uri file = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        org.junit.Assert.assertEquals("content://com.telsanor.barbeque.fileprovider", file.getScheme() + "://" + file.getAuthority());
        tap(sheet.findViewById(R.id.gallery_option), "Gallery");
        Intent pick = nextStarted(screen);
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, pick.getAction());
        org.junit.Assert.assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        return pick;
    }

    /** The last screen the activity started (null if none). */
    static Intent nextStarted(android.app.Activity activity) {
        Intent last = null;
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) last = i;
        return last;
    }
}
