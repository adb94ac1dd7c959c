/*
 * Runs the reverse-geocoding request started by AddAddressViewModel.getAddressFromLatLong. On the
 * first run it builds a Retrofit client for the Google Maps API from ApiClients.baseClient, with
 * logging and content-type interceptors and timeouts. It stores that client in the shared static
 * ApiClients.spareRetrofitH so later runs reuse it. It then creates the LocationAPI service,
 * requests the address for the rounded "lat, lng" text and enqueues the call, leaving
 * AddressCallback to handle the reply.
 */
package delivery.cart;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import flags.AppFlags;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import okhttp3.logging.HttpLoggingInterceptor;
import network.ApiClients;
import network.ContentTypeInterceptor;
import kotlinx.coroutines.CoroutineScope;

import com.telsanor.barbeque.model.GoogleAddressResponseModel;
import com.telsanor.barbeque.sharedcode.Interfaces.LocationAPI;

import java.util.concurrent.TimeUnit;

/* compiled from: AddAddressViewModel.kt */
@DebugMetadata(c = "com.telsanor.barbeque.deliverymodule.deliverycart.AddAddressViewModel$getAddressFromLatLong$1", f = "AddAddressViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchAddressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // These are the values captured from getAddressFromLatLong: the rounded query text, the view
    // model to report into, and the unrounded coordinates used in AddressCallback's messages.
    public final String $latLng;
    public final AddAddressViewModel this$0;
    public final Double $lat;
    public final Double $lng;

    // Builds a fresh instance holding the same captured values, bound to the given continuation;
    // the scope argument is not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FetchAddressCoroutine(this.$latLng, this.this$0, this.$lat, this.$lng,
                (Continuation) continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((FetchAddressCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure. The body has no suspension point,
        // so it finishes within this one call.
        kotlin.ResultKt.throwOnFailure(obj);
        // The maps client is built once and cached for later lookups
        if (ApiClients.spareRetrofitH == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // In debug builds, BODY level logs full requests and replies, including the query key;
            // release builds log nothing.
            httpLoggingInterceptor.setLevel(com.telsanor.barbeque.BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // newBuilder copies the base client's settings and interceptors, so the two added here
            // run after those, in the order they are added.
            OkHttpClient.Builder builder = ApiClients.baseClient.newBuilder();
            builder.addInterceptor(httpLoggingInterceptor);
            ContentTypeInterceptor contentTypeInterceptor = new ContentTypeInterceptor();
            builder.addInterceptor(contentTypeInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connect, write and read timeouts are each set in seconds (30, as the app's other
            // clients in ApiClients).
            builder.connectTimeout(30, timeUnit);
            builder.writeTimeout(30, timeUnit);
            builder.readTimeout(30, timeUnit);
            builder.retryOnConnectionFailure(true);
            OkHttpClient okHttpClient = builder.build();
            Retrofit.Builder builder2 = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in "/", and it resolves
            // LocationAPI's relative paths against this URL.
            builder2.baseUrl(com.telsanor.barbeque.configuration.AppConfig.resolve("https://maps.googleapis.com/maps/api/"));
            builder2.addConverterFactory(GsonConverterFactory.create());
            builder2.client(okHttpClient);
            ApiClients.spareRetrofitH = builder2.build();
        }
        Retrofit client = ApiClients.spareRetrofitH;
        // If no client or service is available, nothing is sent and neither result field changes.
        LocationAPI locationInterfaces = client != null ? client.create(LocationAPI.class) : null;
        if (locationInterfaces != null) {
            Call<GoogleAddressResponseModel> call = locationInterfaces.getAddress(this.$latLng, "YOUR_GOOGLE_MAPS_API_KEY");
            if (call != null) {
                // enqueue returns at once, and the reply reaches AddressCallback asynchronously,
                // after this coroutine has completed.
                call.enqueue(new AddressCallback(this.this$0, this.$lat, this.$lng));
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two parameters of Function2, the scope and the continuation.
    public FetchAddressCoroutine(String str, AddAddressViewModel viewModel, Double lat, Double lng, Continuation<? super FetchAddressCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$latLng = str;
        this.this$0 = viewModel;
        this.$lat = lat;
        this.$lng = lng;
    }
}
