package network;

import androidx.annotation.NonNull;

import flags.AppFlags;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the same four headers as ClientHeaderInterceptor; header() overwrites any values the caller
 * set.
 */
public final class DefaultHeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) {
        try {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                    .header("Content-Type", "application/json")
                    .header("User-Agent", AppFlags.userAgent)
                    .build();

            return chain.proceed(request);
        } catch (Exception e){
            if (e instanceof SocketTimeoutException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof SocketException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof IOException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else {
                e.getStackTrace();
            }
            // Retries once through proceedOrDummy, so callers get a real or placeholder response
            // and never an exception.
            return ApiClients.proceedOrDummy(chain);
        }
    }
}
