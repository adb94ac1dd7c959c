/*
 * Sets the client id, secret, JSON Content-Type and User-Agent on each request passing through it,
 * the same headers getRetrofit's inline interceptor sets, and on failure shows the shared time-out
 * toast for IOExceptions and then defers to ApiClients.proceedOrDummy.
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

public final class ClientHeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Assigned outside the try so the retry still has a request if building the new one
        // throws.
        Request request = chain.request();
        try {
            Request original = chain.request();
            request = original.newBuilder()
                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                    .header("Content-Type", "application/json")
                    .header("User-Agent", AppFlags.userAgent)
                    .build();

            return chain.proceed(request);
        } catch (Exception e){
            // Each network error here is an IOException, so all three branches post the same toast
            // message.
            if (e instanceof SocketTimeoutException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof SocketException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else if (e instanceof IOException) {
                ApiClients.timeoutHandler.obtainMessage().sendToTarget();
            } else {
                e.getStackTrace();
            }
            // Any exception, not only network ones, ends in a second attempt and, failing that, an
            // IOException for the caller; a POST that timed out gets its time-out at once.
            return ApiClients.proceedOrDummy(chain, request, e);
        }
    }
}
