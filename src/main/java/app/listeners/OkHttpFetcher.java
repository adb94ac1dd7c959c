package app.listeners;

import android.util.Log;

import androidx.datastore.preferences.protobuf.k1_2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import connection.RealCall;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import load.DataSource;
import load.HttpException;

import model.GlideUrl;

import okhttp.Call;
import okhttp.Callback;
import okhttp.HttpUrl;
import okhttp.Request;
import okhttp.Response;
import okhttp.ResponseBody;

import text.StringReplaceKt;

import util.ContentLengthInputStream;

/**
 * Loads a GlideUrl for Glide over an HTTP call factory. loadData builds the request from the URL
 * and its headers, stores Glide's callback and enqueues the call. The async result returns through
 * onResponse, which passes a content-length-wrapped body stream to the callback or reports an
 * HttpException. A transport error returns through onFailure instead. cancel stops the call in
 * flight, and cleanup closes the stream and body and drops the callback. loadData must run first,
 * because both result handlers require the stored callback to be non-null.
 */
public final class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    /**
     * Set only on a successful response; cleanup closes it.
     */
    public ContentLengthInputStream inputStream;
    /**
     * Set from every response, failed ones included, so cleanup can close the body in both cases.
     */
    public ResponseBody responseBody;
    /**
     * Assigned in loadData and cleared by cleanup. A result that arrives after cleanup finds it
     * null, and the null check throws.
     */
    public DataFetcher.DataCallback<? super InputStream> callback;
    /**
     * Volatile because cancel may run on a different thread than the one that assigned the call in
     * loadData.
     */
    public volatile Call call;

    public OkHttpFetcher(Call.Factory client, GlideUrl url) {
        super();
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(url, "url");
        this.callFactory = client;
        this.glideUrl = url;
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        try {
            // The stream wraps the body's source, so it is closed before the body.
            if (this.inputStream != null) {
                ContentLengthInputStream stream = this.inputStream;
                stream.close();
            }
        } catch (IOException ignored) {
            // a failure while closing is ignored
        }

        if (this.responseBody != null) {
            ResponseBody body = this.responseBody;
            body.close();
        }

        this.callback = null;
    }

    @Override
    public final void onResponse(RealCall call, Response response) {
        // The body is stored before the success check so that cleanup also releases it on error
        // responses.
        this.responseBody = response.body;
        if (response.isSuccessful()) {
            ResponseBody body = this.responseBody;
            k1_2.n(body);
            // For a body of unknown length this is -1, and that value is passed to the wrapper as
            // it is.
            long contentLength = body.contentLength();
            ResponseBody checkedBody = this.responseBody;
            Intrinsics.checkNotNull(checkedBody);
            InputStream stream = checkedBody.source().inputStream();
            this.inputStream = new ContentLengthInputStream(stream, contentLength);
            DataFetcher.DataCallback<? super InputStream> dataCallback = this.callback;
            Intrinsics.checkNotNull(dataCallback);
            // The callback now owns the stream until Glide calls cleanup.
            dataCallback.onDataReady(this.inputStream);
        } else {
            DataFetcher.DataCallback<? super InputStream> dataCallback = this.callback;
            Intrinsics.checkNotNull(dataCallback);
            String message = response.message;
            int statusCode = response.code;
            // A non-2xx status such as 404 reaches Glide as an HttpException holding the message
            // and the code 404.
            dataCallback.onLoadFailed(new HttpException(message, statusCode, (Throwable) null));
        }

    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same call.
        Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }

    }

    @Override
    public final DataSource getDataSource() {
        // REMOTE tells Glide the bytes came from the network rather than a local cache.
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Request.Builder builder = new Request.Builder();
        String url = this.glideUrl.toStringUrl();
        Intrinsics.checkNotNullExpressionValue(url, "toStringUrl(...)");
        // web socket schemes are requested over plain http(s)
        if (StringReplaceKt.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            url = Intrinsics.stringPlus(rest, "http:");
        } else if (StringReplaceKt.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            url = Intrinsics.stringPlus(rest, "https:");
        }

        Intrinsics.checkNotNullParameter(url, "<this>");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.c(null, url);
        builder.url = urlBuilder.build();
        // Every header on the GlideUrl is copied onto the request. A null key or value fails the
        // checks below with an exception.
        Map<String, String> headers = this.glideUrl.headers.getHeaders();
        Intrinsics.checkNotNullExpressionValue(headers, "getHeaders(...)");

        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNull(key);
            Intrinsics.checkNotNull(value);
            builder.a(key, value);
        }

        Request request = builder.build();
        // The callback is stored before enqueueing, because the response handlers can run on
        // another thread as soon as the call starts.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        Call newCall = this.call;
        Intrinsics.checkNotNull(newCall);
        // enqueue returns at once; the outcome arrives later through onResponse or onFailure.
        newCall.enqueue(this);
    }

    @Override
    public final void onFailure(RealCall call, IOException reason) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", (Throwable) reason);
        }

        DataFetcher.DataCallback<? super InputStream> dataCallback = this.callback;
        Intrinsics.checkNotNull(dataCallback);
        // The IOException is passed to Glide unchanged as the load failure.
        dataCallback.onLoadFailed((Exception) reason);
    }
}
