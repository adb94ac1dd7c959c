/*
 * Calls the app's network objects against a stub backend and checks what callers get back. One
 * test points the backend property at a closed port and checks for a null result, a single error
 * callback and a time-out toast. Others swap a static Retrofit in ApiClients for a copy whose
 * client has one extra network interceptor. That interceptor records each attempt, or drops or
 * times out some of them, to check the headers on retries and whether a POST is sent twice. Each
 * swap is undone in a finally block, because the field is shared by every later call.
 */
package com.telsanor.barbeque.jobs.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.jobs.core.CoreHost;
import com.telsanor.barbeque.model.DeliveryHomeCatalogRequestBody;
import com.telsanor.barbeque.model.OutletInfo;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import java.io.File;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.DeliveryHomeNetwork;
import app.network.HamburgerNetwork;
import app.network.OutletInfoNetwork;
import app.network.ProfileNetwork;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.ApiClients;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import stubs.server.StubBackend;

/**
 * The data layer under every job: the code's own clients and models reading the stand-in server's
 * answers, what a call that cannot reach the server gives its caller, and the bearer token the
 * auth clients send once a user has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private StubBackend backend;
    /**
     * Both callback methods add to this list, so its size counts every error reported to the
     * caller. JUnit builds a new instance per test, so it starts empty each time.
     */
    private final List<String> errors = new ArrayList<>();
    private final ApiErrorCallback errorCallback = new ApiErrorCallback() {
        @Override
        public void networkError(String message) {
            errors.add(message);
        }

        @Override
        public void unauthorisedError(String message) {
            errors.add(message);
        }
    };

    @Before
    public void setUp() {
        backend = CoreHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
        // The property is JVM-wide. Clearing it stops the closed-port address set in the first
        // test from reaching the tests that run after it.
        System.clearProperty("barbeque.backend");
    }

    @Test
    public void branchDetailsAreReadFromTheServerAndAnUnreachableServerIsReportedAsAnError() throws Exception {
        // A Kotlin suspend function is called from Java by passing the continuation c; runBlocking
        // waits for the result.
        OutletInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> OutletInfoNetwork.INSTANCE.getOutletInfoData(errorCallback, false, "101", c));
        assertEquals("Grill House Indiranagar", info.getBranch_name());
        assertEquals("Parking", info.getAmenities().get(0).getName());
        assertTrue(info.getSlots().size() > 0);

        // No server at the address: the clients' interceptors retry once, then pass the failure on.
        int closedPort;
        // Port 0 binds a free port. Closing the socket at the end of the try leaves a port where
        // nothing listens, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("barbeque.backend", "http://127.0.0.1:" + closedPort);
        OutletInfo empty = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> OutletInfoNetwork.INSTANCE.getOutletInfoData(errorCallback, false, "101", c));
        // The failure yields null rather than an exception, and exactly one report reaches the
        // callback.
        assertNull(empty);
        assertEquals(1, errors.size());
        // and the user is told the request timed out
        shadowOf(Looper.getMainLooper()).idle();
        // The toast is posted to the main looper, so it only exists after the idle call above.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.request_time_out),
                ShadowToast.getTextOfLatestToast());
        // The caller's catch turns the failure into no data.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> HamburgerNetwork.INSTANCE.getAboutUsList(c)));
    }

    @Test
    public void loggedInUsersTokenGoesOutAsBearerOnTheAuthClient() throws Exception {
        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        // loggedIn returns the token that the stub backend issued; it is used below to check the
        // outgoing header.
        String token = CoreHost.loggedIn(backend, "9876543210");

        UserProfile profile = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ProfileNetwork.INSTANCE.getUserDetails(c));
        assertEquals("Asha Rao", profile.getName());

        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the auth client's interceptors. A network interceptor runs after the
        // application interceptors, so it records the request with the headers they added.
        OkHttpClient authClient = ((OkHttpClient) ApiClients.getAuthRetrofit().callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // close releases the response so the connection is not left open.
        authClient.newCall(new Request.Builder().url(ApiClients.getAuthRetrofit().baseUrl() + "user").build()).execute().close();
        assertEquals("Bearer " + token, sent.get(0).header("Authorization"));
    }

    /** A dropped first attempt: the retry is the request with the interceptor's headers, so the photo is stored for the signed-in user. */
    @Test
    public void photoUploadRetriedAfterADroppedConnectionCarriesTheToken() throws Exception {
        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        String token = CoreHost.loggedIn(backend, "9876543210");
        File photo = File.createTempFile("photo", ".jpg");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ProfileNetwork.INSTANCE.uploadProfilePicture(photo.getPath(), c));
        String first = backend.user("9876543210").get("profile_picture").getAsString();

        // The original Retrofit is kept so the finally block can put it back even if the upload
        // throws.
        Retrofit built = ApiClients.spareRetrofitG;
        List<Request> sent = new ArrayList<>();
        // After this, sent gets one entry per attempt: index 0 is the dropped attempt and index 1
        // is the retry.
        ApiClients.spareRetrofitG = built.newBuilder().client(firstAttemptDropped(built, sent)).build();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ProfileNetwork.INSTANCE.uploadProfilePicture(photo.getPath(), c));
        } finally {
            ApiClients.spareRetrofitG = built;
        }
        assertEquals("Bearer " + token, sent.get(1).header("Authorization"));
        // A changed picture value shows the server stored the retried upload under the logged-in
        // user.
        assertNotEquals(first, backend.user("9876543210").get("profile_picture").getAsString());
    }

    /** The delivery catalogue's retry after a dropped connection sends the client id and secret too. */
    @Test
    public void catalogueRetriedAfterADroppedConnectionCarriesTheClientHeaders() throws Exception {
        DeliveryHomeCatalogRequestBody body = new DeliveryHomeCatalogRequestBody("101", null, null, "0");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DeliveryHomeNetwork.INSTANCE.getDeliveryCatalog(body, c));
        Retrofit built = ApiClients.spareRetrofit;
        List<Request> sent = new ArrayList<>();
        ApiClients.spareRetrofit = built.newBuilder().client(firstAttemptDropped(built, sent)).build();
        try {
            assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DeliveryHomeNetwork.INSTANCE.getDeliveryCatalog(body, c)));
        } finally {
            ApiClients.spareRetrofit = built;
        }
        // Index 1 is the retry, because firstAttemptDropped throws on the first recorded attempt.
        assertEquals("YOUR_CLIENT_ID", sent.get(1).header("BBQ-Client-Id"));
        assertEquals("YOUR_CLIENT_SECRET", sent.get(1).header("BBQ-Client-Secret"));
    }

    /** A booking whose answer times out after the server has made it: the POST is not sent again, so the user has one booking more, not two, and the caller gets the time-out. */
    @Test
    public void bookingWhoseAnswerTimesOutIsNotMadeTwice() throws Exception {
        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        CoreHost.loggedIn(backend, "9876543210");
        int before = backend.bookings().size();
        // The interceptor lets the POST reach the server, so the booking is made. It then discards
        // the answer and throws a time-out, as if the reply was lost.
        OkHttpClient authClient = ((OkHttpClient) ApiClients.getAuthRetrofit().callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    chain.proceed(chain.request()).close();
                    throw new SocketTimeoutException("timeout");
                }).build();
        // A date one day ahead keeps the reservation in the future whenever the test runs.
        String booking = "{\"branch_id\":\"101\",\"reservation_date\":\"" + LocalDate.now().plusDays(1)
                + "\",\"slot_id\":\"3\",\"booking_details\":[{\"buffet_id\":\"11\",\"packs\":2}]}";
        Request post = new Request.Builder().url(ApiClients.getAuthRetrofit().baseUrl() + "bookings")
                .post(RequestBody.create(booking, MediaType.get("application/json"))).build();
        // The time-out reaches the caller through execute rather than being retried.
        assertThrows(SocketTimeoutException.class, () -> authClient.newCall(post).execute());
        // If the client had retried, the interceptor would have sent the POST again, giving two
        // more bookings instead of one.
        assertEquals(before + 1, backend.bookings().size());
    }

    /** An upload whose connection drops on both attempts: the caller gets no answer, not an empty success. */
    @Test
    public void photoUploadDroppedTwiceIsNotReportedAsDone() throws Exception {
        CoreHost.signedUp(backend, "9876543210", "Asha Rao");
        CoreHost.loggedIn(backend, "9876543210");
        File photo = File.createTempFile("photo", ".jpg");
        // A first upload through the unchanged client must succeed, which shows the null below
        // comes from the dropped connections.
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ProfileNetwork.INSTANCE.uploadProfilePicture(photo.getPath(), c)));
        Retrofit built = ApiClients.spareRetrofitG;
        // Every attempt throws before proceeding, so neither the first try nor the retry reaches
        // the server.
        ApiClients.spareRetrofitG = built.newBuilder().client(((OkHttpClient) built.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> { throw new SocketException("Connection reset"); }).build()).build();
        try {
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ProfileNetwork.INSTANCE.uploadProfilePicture(photo.getPath(), c)));
        } finally {
            ApiClients.spareRetrofitG = built;
        }
    }

    /** The retrofit's client with one network step more that keeps each attempt; the first one's connection drops before the server gets it. */
    private static OkHttpClient firstAttemptDropped(Retrofit retrofit, List<Request> sent) {
        // Each attempt is recorded before it is decided. Attempt 1 makes the size 1 and throws
        // before the server sees it; attempt 2 makes the size 2 and proceeds.
        return ((OkHttpClient) retrofit.callFactory()).newBuilder().addNetworkInterceptor(chain -> {
            sent.add(chain.request());
            if (sent.size() == 1) throw new SocketException("Connection reset");
            return chain.proceed(chain.request());
        }).build();
    }
}
