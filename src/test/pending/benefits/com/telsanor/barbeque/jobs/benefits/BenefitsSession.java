package com.telsanor.barbeque.jobs.benefits;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.session.SessionManager;
import stubs.server.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the benefits jobs: a guest who signed up earlier (the stand-in server's OTP
 * sign-up, the access token stored where the app's login stores it), and running the app until a
 * screen shows what a job waits for.
 */
final class BenefitsSession {
    private BenefitsSession() {
    }

    /** Signs up mobile with the OTP the server sent and stores the session as the login screen does. */
    static String signUp(StubBackend backend, String mobile, String name) throws Exception {
        JsonObject otp = call(backend, "POST", "/api/v1/verify-user", "{\"mobile_number\":\"" + mobile + "\"}", null);
        JsonObject session = call(backend, "POST", "/api/v1/register", "{\"mobile_number\":\"" + mobile + "\",\"name\":\"" + name
                + "\",\"otp_id\":\"" + otp.get("otp_id").getAsString() + "\",\"otp\":\"" + backend.lastOtp(mobile) + "\"}", null);
        String token = "Bearer " + session.get("access_token").getAsString();
        SessionManager.saveAccessToken(token);
        return token;
    }

    static JsonObject call(StubBackend backend, String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the main looper (and lets server answers arrive) until the condition holds, at most 10 s. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
