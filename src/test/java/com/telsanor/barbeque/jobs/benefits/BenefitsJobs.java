package com.telsanor.barbeque.jobs.benefits;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.jobs.core.CoreHost;

import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.server.StubBackend;

/** Shared steps of the benefits job tests: a logged-in user at an outlet, the Landing shell, waiting on the app. */
public final class BenefitsJobs {
    private BenefitsJobs() {
    }

    /** The host's start (jobs.core.CoreHost), a user who logged in on this device earlier; landing() picks outlet 101. */
    static String loggedInAtOutlet(StubBackend backend, String mobile, String name) {
        observers.UserSession.INSTANCE.clear(); // statics that outlive one test
        CoreHost.signedUp(backend, mobile, name);
        String token = CoreHost.loggedIn(backend, mobile);
        atOutlet();
        return token;
    }

    /** As loggedInAtOutlet, for a user who gave an email at sign-up (payment needs one). */
    static String loggedInWithEmail(StubBackend backend, String mobile, String name, String email) {
        observers.UserSession.INSTANCE.clear();
        JsonObject otp = call(backend, "POST", "generate-otp", "{\"mobile_number\":\"" + mobile + "\"}", null);
        call(backend, "POST", "register", "{\"mobile_number\":\"" + mobile + "\",\"country_code\":\"+91\",\"name\":\"" + name + "\",\"title\":\"Mr\",\"email\":\""
                + email + "\",\"otp_id\":\"" + otp.get("otp_id").getAsString() + "\",\"otp\":\"" + backend.lastOtp(mobile) + "\"}", null);
        String token = CoreHost.loggedIn(backend, mobile);
        atOutlet();
        return token;
    }

    /** A new start with no profile held yet; the home screen's location sheet then picks outlet 101 (landing()). */
    static void atOutlet() {
        observers.UserSession.INSTANCE.clear();
    }

    /** The Landing shell of the last landing(), so a test can turn the screen (the activity is made again). */
    static org.robolectric.android.controller.ActivityController<LandingActivity> shell;

    static LandingActivity landing() {
        shell = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity landing = shell.get();
        waitFor(() -> false, 300);
        pickOutlet(landing);
        return landing;
    }

    /** The user picks outlet 101 in the home screen's location sheet. */
    static void pickOutlet(LandingActivity landing) {
        CoreHost.pickOutletOnHome(landing, "Grill House Indiranagar");
    }

    /** Runs the app until the condition holds (CoreHost.runUntil: its clock, server answers); fails when it never does. */
    static void waitFor(BooleanSupplier condition) {
        CoreHost.runUntil(condition);
        if (!condition.getAsBoolean()) throw new AssertionError("the screen did not get there");
    }

    static void waitFor(BooleanSupplier condition, long millis) {
        CoreHost.runUntil(condition, millis);
    }

    static Fragment shown(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.landingFragmentContainer);
    }

    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Whether all of the view shows: nothing of it outside the window or the views around it. */
    static boolean whole(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return CoreHost.shows(v) && v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }

    /** Lays a list out as a screen would, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The user's finger on a view that shows: the nearest view that takes taps, from it up, gets the tap. */
    static void tap(View shown) {
        View v = shown;
        while (!v.isClickable()) {
            if (!(v.getParent() instanceof View)) throw new AssertionError("nothing takes a tap there");
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The user bought a happiness card earlier (another device): cart, payment order, a payment the payment service signed, checkout. */
    public static String boughtCard(StubBackend backend, String mobile, String token, int productId) {
        call(backend, "POST", "cart", "{\"product_id\":" + productId + ",\"quantity\":1}", token);
        String orderId = call(backend, "GET", "cart/generate-rp-order", null, token).get("order_id").getAsString();
        String paymentId = "pay_earlier" + productId;
        call(backend, "POST", "cart/checkout", "{\"razorpay_order_id\":\"" + orderId + "\",\"razorpay_payment_id\":\"" + paymentId
                + "\",\"razorpay_signature\":\"" + StubBackend.signPayment(orderId, paymentId) + "\"}", token);
        return backend.vouchersOf(mobile).get(0).get("bar_code").getAsString();
    }

    /** A friend bought a happiness card on another device and gifted it to the user's number. */
    static void giftedBy(StubBackend backend, String friend, String name, int productId, String mobile) {
        CoreHost.signedUp(backend, friend, name);
        String token = CoreHost.serverLogin(backend, friend);
        call(backend, "POST", "gift-voucher", "{\"bar_code\":\"" + boughtCard(backend, friend, token, productId) + "\",\"mobile_number\":\"" + mobile + "\"}", token);
    }

    static JsonObject call(StubBackend backend, String method, String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() != 200) throw new IllegalStateException(path + ": " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
