/*
 * Builds and caches the app's Retrofit instances, each on its own OkHttpClient copied from one of
 * a few shared base clients made in the static initializer. On its first call each getter adds a
 * body-level logging interceptor, an interceptor that sets the headers its part of the API needs,
 * and 30-second timeouts, then wraps the client in a Retrofit with a base URL and a Gson converter
 * and stores it in a static field that later calls return. When a request throws, the header
 * interceptor posts to timeoutHandler for IOExceptions, which shows a toast on the main thread,
 * and for any exception passes on to proceedOrDummy, which retries once or hands the failure to
 * the caller as an IOException.
 */
package network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.configuration.AppConfig;
import com.telsanor.barbeque.main.MainApplication;

import flags.AppFlags;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import app.listeners.HttpsClientFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

import app.session.SessionManager;

/**
 * All members are static and the getters check their field for null without locking, so one built
 * instance is shared by every later call.
 */
public final class ApiClients {

    /**
     * Each field is null until its getter builds it; being public and not final, assigning one
     * elsewhere changes what the getter returns, and setting it back to null makes the next call
     * build a new client.
     */
    public static Retrofit retrofit;
    public static Retrofit retrofitV2;
    public static Retrofit spareRetrofit;
    public static Retrofit authRetrofit;
    public static Retrofit deliveryAuthRetrofit;
    public static Retrofit voucherAuthRetrofit;

    public static Retrofit reserveRetrofit;
    public static Retrofit backupRetrofit;
    public static Retrofit extraRetrofit;
    /**
     * Built by getDeliveryRetrofit, the only getter here whose client follows redirects.
     */
    public static Retrofit deliveryRetrofit;

    /** Clients that single networks build for themselves: profile picture, maps, diner feedback. */
    public static Retrofit spareRetrofitG;
    public static Retrofit spareRetrofitH;
    public static Retrofit spareRetrofitI;

    /**
     * Interceptors run on OkHttp's worker threads, which have no Looper, so a Toast cannot be
     * shown there; a Handler bound to the main Looper moves each message onto the UI thread. Each
     * message shows one long toast, so several failures in a row queue as many toasts.
     */
    public static final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            // The message carries no data; an empty obtainMessage() is enough to show the time-out
            // text.
            Toast.makeText(
                    MainApplication.AppHelpers.getAppContext(),
                    MainApplication.AppHelpers.getAppContext().getString(R.string.request_time_out),
                    Toast.LENGTH_LONG
            ).show();
        }
    };

    /**
     * The getters copy these with newBuilder(): a copy keeps the base's interceptors and settings
     * and shares its connection pool and dispatcher, so the interceptors and timeouts each getter
     * adds never change the base.
     */
    public static final okhttp3.OkHttpClient baseClient;
    public static final okhttp3.OkHttpClient authClient;
    public static final okhttp3.OkHttpClient secureClient;
    /** Checks certificates through the platform trust manager (HttpsClientFactory); the profile picture client builds on it. */
    public static final okhttp3.OkHttpClient okHttpClient;

    static {
        // The base and the three shared clients start with OkHttp defaults; timeouts and
        // interceptors are added per getter.
        // AppConfig.BACKEND points each request at the backend the setting names, if any.
        OkHttpClient base = new OkHttpClient.Builder().addInterceptor(AppConfig.BACKEND).build();
        // With redirects off, getRetrofit, the one getter built on baseClient, returns a 3xx
        // response to the caller instead of following it.
        baseClient = base.newBuilder()
                .followRedirects(false)
                .build();

        // This one does not start from base, so AppConfig.BACKEND is added to it here.
        okHttpClient = HttpsClientFactory.INSTANCE.createClient().newBuilder().addInterceptor(AppConfig.BACKEND).build();

        // Same settings as baseClient but its own instance; getAuthRetrofit,
        // getDeliveryAuthRetrofit, getRetrofitV2 and getVoucherAuthRetrofit all build on it.
        authClient = base.newBuilder()
                .followRedirects(false)
                .build();

        // built but not kept
        base.newBuilder()
                .followRedirects(false)
                .build();

        // followRedirects(true) is OkHttp's default, so this client follows 3xx responses;
        // getDeliveryRetrofit builds on it.
        secureClient = base.newBuilder().followRedirects(true).build();
    }

    /**
     * Each getter needs its own instance because each sets the level on it. Lines reach Logcat
     * only when the OkHttp tag is loggable at DEBUG, which by default it is not, and the two
     * redacted headers are printed with their values hidden.
     */
    private static HttpLoggingInterceptor newLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            if (Log.isLoggable("OkHttp", Log.DEBUG)) {
                Log.d("OkHttp", message);
            }
        });
        interceptor.redactHeader("Authorization");
        interceptor.redactHeader("BBQ-Client-Secret");
        return interceptor;
    }

    /**
     * Returns the v1 client that identifies the app by client id and secret, building it on the
     * first call.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            HttpLoggingInterceptor interceptor = newLoggingInterceptor();

            // BODY logs headers and full bodies of both the request and the response.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Log.d("retrofitInstance", AppFlags.userAgent);

            // The added interceptors run after AppConfig.BACKEND, which the copy keeps from
            // baseClient: logging first, then the header interceptor, so the logged request lacks
            // the headers set below while the logged response is the final one.
            okhttp3.OkHttpClient client = baseClient.newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> {
                        // Assigned before the try so the catch block can still retry with the
                        // original request if building the new one throws.
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            // header() replaces any value the request already has under that name,
                            // so these values win over headers declared on the Retrofit interface.
                            request = original.newBuilder()
                                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                                    .header("Content-Type", "application/json")
                                    .header("User-Agent",AppFlags.userAgent)
                                    .build();

                            return chain.proceed(request);
                        } catch (Exception e){
                            // SocketTimeoutException and SocketException are both IOExceptions, so
                            // any IOException shows the same toast; other exceptions show none but
                            // are still passed to proceedOrDummy below.
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            // Runs the request again through the chain (not a POST that timed
                            // out); if that attempt also fails, or is not made, the caller gets
                            // the failure as an IOException.
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            // Retrofit resolves each relative endpoint path against this base URL, which must end
            // in a slash; the Gson converter maps JSON bodies to and from the interface's types.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v1/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * Runs the request (the one the interceptor built, with its headers) once more, unless it is a
     * POST that timed out, and returns a response whose body has been fully read into memory; on
     * any failure it throws an IOException, so the caller's failure path runs.
     */
    public static okhttp3.Response proceedOrDummy(
            @NotNull okhttp3.Interceptor.Chain chain,
            @NotNull Request req,
            @NotNull Exception failure
    ) throws IOException {
        // Worked cases: a GET whose read times out shows the toast and is sent again here, and if
        // that attempt returns 200 the caller gets it; a POST that times out rethrows its
        // SocketTimeoutException at once, while a POST that failed with a SocketException is still
        // sent a second time.
        try {
            // A POST that timed out may already have been processed by the server, so it is not
            // sent again: its time-out goes to the caller.
            if (failure instanceof SocketTimeoutException && "POST".equals(req.method())) {
                throw failure;
            }
            // A second proceed on the same chain is allowed for application interceptors, as the
            // getters here register theirs with addInterceptor; a network interceptor may call
            // proceed only once.
            okhttp3.Response res = chain.proceed(req);
            ResponseBody body = res.body();

            // string() reads the whole body into memory and closes it, so the response must be
            // rebuilt with a fresh body holding that text; a large download is held in memory in
            // full here.
            String raw = body.string();

            okhttp3.Response.Builder builder = res.newBuilder();
            // The new body keeps the original content type, so the text is encoded with its
            // charset, or UTF-8 if it names none, and the converter parses it as usual.
            builder.body(
                    ResponseBody.Companion.create(
                            body.contentType(),
                            raw
                    )
            );
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            // OkHttp passes an IOException on to the caller (Retrofit's onFailure or the suspend
            // call's exception); any other exception would crash its thread.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /**
     * Same flow as getRetrofit, but on authClient and sending the session's access token in place
     * of the client id and secret.
     */
    public static Retrofit getAuthRetrofit() {
        if (authRetrofit == null) {

            HttpLoggingInterceptor interceptor = newLoggingInterceptor();

            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Log.d("retrofitAuthorizationInstance",AppFlags.userAgent );

            okhttp3.OkHttpClient client = authClient.newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            // Read on each request rather than when the client is built, so a
                            // token stored after login is sent on the next call.
                            String token = SessionManager.getAccessToken();
                            request = original.newBuilder()
                                    .header("Accept", "application/json")
                                    .header("Content-Type", "application/json")
                                    .header("Authorization", token != null ? token : "")
                                    .addHeader("User-Agent", AppFlags.userAgent)
                                    .build();

                            return chain.proceed(request);
                        } catch (Exception e){
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            authRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v1/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return authRetrofit;
    }

    /**
     * Built on secureClient, so redirects are followed; requests carry the client id and secret,
     * no token, and a form-encoded Content-Type.
     */
    public static Retrofit getDeliveryRetrofit() {
        if (deliveryRetrofit == null) {

            HttpLoggingInterceptor interceptor = newLoggingInterceptor();

            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            okhttp3.OkHttpClient client = secureClient.newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            request = original.newBuilder()
                                    .header("Accept", "application/json")
                                    .header("Content-Type", "application/x-www-form-urlencoded")
                                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                                    .header("User-Agent",AppFlags.userAgent)
                                    .build();

                            return chain.proceed(request);
                        } catch (Exception e){
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            deliveryRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v1/delivery/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return deliveryRetrofit;
    }

    /**
     * Sets only the token and User-Agent; Accept and Content-Type stay as the request already has
     * them.
     */
    public static Retrofit getDeliveryAuthRetrofit() {
        if (deliveryAuthRetrofit == null) {

            HttpLoggingInterceptor interceptor = newLoggingInterceptor();

            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Log.d("retrofitDeliveryAuthorizationInstance", AppFlags.userAgent );

            okhttp3.OkHttpClient client = authClient.newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            String token = SessionManager.getAccessToken();
                            request = original.newBuilder()
                                    .header("Authorization", token!=null?token:"")
                                    .header("User-Agent", AppFlags.userAgent)
                                    .build();

                            return chain.proceed(request);
                        } catch (Exception e){
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
            deliveryAuthRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v1/delivery/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return deliveryAuthRetrofit;
    }

    /**
     * Returns the v2 client, the only one here that also logs each request as a curl command.
     */
    public static Retrofit getRetrofitV2() {
        if (retrofitV2 == null) {

            HttpLoggingInterceptor loggingInterceptor = newLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Log.d("retrofitInstance2", AppFlags.userAgent);

            okhttp3.OkHttpClient client = authClient.newBuilder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new com.moczul.ok2curl.CurlInterceptor(new com.moczul.ok2curl.logger.Logger() {
                        @Override
                        public void log(@NotNull String s) {
                            if (Log.isLoggable("Ok2Curl", Log.VERBOSE)) {
                                Log.v("Ok2Curl", s);
                            }
                        }
                    }))
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            String token = SessionManager.getAccessToken();
                            // Sends both the client id and secret and the access token, the one
                            // getter here that combines the two.
                            request = original.newBuilder()
                                    .header("BBQ-Client-Id", "YOUR_CLIENT_ID")
                                    .header("BBQ-Client-Secret", "YOUR_CLIENT_SECRET")
                                    .header("Content-Type", "application/json")
                                    .header("Authorization", token != null ? token : "")
                                    .header("User-Agent",AppFlags.userAgent)
                                    .build();
                            return chain.proceed(request);
                        } catch (Exception e){
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            retrofitV2 = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v2/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitV2;
    }

    /**
     * Sets only the Authorization header; User-Agent, Accept and Content-Type stay as the request
     * already has them.
     */
    public static Retrofit getVoucherAuthRetrofit() {
        if (voucherAuthRetrofit == null) {

            HttpLoggingInterceptor interceptor = newLoggingInterceptor();

            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            Log.d("retrofitVoucherAuthorizationInstance", AppFlags.userAgent);
            okhttp3.OkHttpClient client = authClient.newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        try {
                            Request original = chain.request();
                            String token = SessionManager.getAccessToken();
                            request = original.newBuilder()
                                    .header("Authorization", token!=null?token:"")
                                    .build();

                            return chain.proceed(request);
                        } catch (Exception e){
                            if (e instanceof SocketTimeoutException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof SocketException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else if (e instanceof IOException) {
                                timeoutHandler.obtainMessage().sendToTarget();
                            } else {
                                e.getStackTrace();
                            }
                            return proceedOrDummy(chain, request, e);
                        }
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();

            // Relative paths resolve under voucher/ on the v1 base.
            voucherAuthRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.service.example/api/v1/voucher/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return voucherAuthRetrofit;
    }
}
