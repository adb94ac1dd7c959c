package com.telsanor.barbeque.jobs.booking;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.session.SessionManager;
import stubs.server.StubBackend;

/** What the booking-job tests share: a signed-in guest with a table booked on the stand-in server. */
final class BookingJobs {
    private BookingJobs() {
    }

    /** Lets the app run (main looper and server answers) until the condition holds, at most ten seconds. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a new guest up over the server's OTP flow and stores the token the way the app's login does. */
    static String signUp(StubBackend backend, String mobile) throws Exception {
        JSONObject otp = call(backend, "POST", "generate-otp", null, new JSONObject().put("mobile_number", mobile));
        JSONObject session = call(backend, "POST", "register", null, new JSONObject().put("mobile_number", mobile)
                .put("name", "Asha Rao").put("otp_id", otp.getString("otp_id")).put("otp", backend.lastOtp(mobile)));
        String token = session.getString("access_token");
        SessionManager.saveAccessToken("Bearer " + token);
        return token;
    }

    /** Books two veg buffets for tomorrow's first slot at the first outlet; returns the booking. */
    static JSONObject bookTable(StubBackend backend, String token) throws Exception {
        JSONObject body = new JSONObject().put("branch_id", "101").put("slot_id", "1")
                .put("reservation_date", LocalDate.now().plusDays(1).toString())
                .put("booking_details", new JSONArray().put(new JSONObject().put("buffet_id", "11").put("packs", 2)));
        return call(backend, "POST", "bookings", token, body);
    }

    static JSONObject call(StubBackend backend, String method, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (c.getResponseCode() >= 400) {
                throw new IllegalStateException(path + " -> " + c.getResponseCode() + " " + text);
            }
            return new JSONObject(text);
        }
    }
}
