/*
 * Sets the client id and secret, the session's access token, a JSON Accept, a multipart
 * Content-Type and the User-Agent on each request, then sends it; on failure it shows the shared
 * time-out toast for IOExceptions and passes the request to ApiClients.proceedOrDummy.
 */
package network;

import androidx.annotation.NonNull;

import flags.AppFlags;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.session.SessionManager;

public final class MultipartAuthInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Request original = chain.request();
            // Read on every request, so the latest stored token is used; a null one is sent as an
            // empty header because header() rejects a null value.
            String token = SessionManager.getAccessToken();
            request = original.newBuilder()
                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                    .header("Accept", "application/json")
                    .header("Content-Type", "multipart/form-data")
                    .header("Authorization", token != null ? token : "")
                    .header("User-Agent", AppFlags.userAgent)
                    .build();
            return chain.proceed(request);
        } catch (Exception e){
            // All three branches post the same toast message; only exceptions that are not
            // IOExceptions skip it.
            if (e instanceof SocketTimeoutException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof SocketException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof IOException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else {
                e.getStackTrace();
            }
            // A failed upload is retried once, unless it timed out, and a second failure or the
            // time-out goes to the caller as an IOException.
            return ApiClients.proceedOrDummy(chain, request, e);
        }
    }
}
