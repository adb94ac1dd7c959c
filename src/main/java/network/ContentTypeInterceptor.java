package network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Forces a JSON Content-Type on every request, replacing whatever the request body declared.
 */
public final class ContentTypeInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Request original = chain.request();
            request = original.newBuilder()
                    .header("Content-Type", "application/json")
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
            // Holds a real response if the retry succeeds; if it fails too or, for a POST that
            // timed out, is not made, an IOException goes to the caller instead.
            okhttp3.Response dummyResponse = ApiClients.proceedOrDummy(chain, request, e);
            return dummyResponse;
        }
    }
}
