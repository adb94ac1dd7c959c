/*
 * Single carrier whose two Object fields take a meaning that depends on the constructor used, and
 * kind records which one that was. convert works only on a holder built from a JsonMapper and a
 * TypeReaderAdapter. onResponse works only on one built from a HelpSupportBindingBase. On other
 * holders their casts throw ClassCastException. convert parses a response body as exactly one JSON
 * value and closes the body in every case.
 */
package ui.node;

import android.app.job.JobParameters;

import kotlin.jvm.internal.Intrinsics;

import collection.GrowableVector;

import converter.BodyConverter;

import http.ContentType;
import http.ResponsePayload;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Executors;

import jobs.JobCompleteListener;

import json.JsonMapper;
import json.JsonReadException;
import json.TypeReaderAdapter;

import push.PushService;

import stream.JsonTokenReader;
import stream.TokenType;

import support.HelpSupportBindingBase;
import support.ResponseCallback;

import text.CharsetDefaults;

public final class JobParameterHolder implements ResponseCallback, BodyConverter {
    public final Object handler;

    public final Object payload;

    // Tells which constructor built this holder; toString depends on it.
    public final int kind;

    /**
     * Kind 2: the handler receives onResponse calls, and the string is kept as the payload.
     */
    public JobParameterHolder(final HelpSupportBindingBase helpSupportBindingBase, String str) {
        this.kind = 2;
        this.handler = helpSupportBindingBase;
        this.payload = str;
    }

    /**
     * Kind 3: every construction creates two new executors, a cached thread pool as the payload
     * and a single-thread executor as the handler.
     */
    public JobParameterHolder() {
        this.kind = 3;
        this.payload = Executors.newCachedThreadPool();
        this.handler = Executors.newSingleThreadExecutor();
    }

    /**
     * Kind 5, the only kind for which toString prints the token and the service.
     */
    public JobParameterHolder(String str, PushService pushService) {
        this.kind = 5;
        this.payload = str;
        this.handler = pushService;
    }

    /**
     * Kind 4: both arguments must be non-null.
     */
    public JobParameterHolder(JobParameters jobParameters, JobCompleteListener jobCompleteListener) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(jobParameters, "jobParameters");
        Intrinsics.checkNotNullParameter(jobCompleteListener, "jobCompleteListener");
        this.payload = jobParameters;
        this.handler = jobCompleteListener;
    }

    /**
     * Kind 0: pairs a node vector with an entry.
     */
    public JobParameterHolder(GrowableVector nodes, NodeEntry entry) {
        this.kind = 0;
        this.payload = nodes;
        this.handler = entry;
    }

    /**
     * Kind 6, the kind convert expects: the mapper supplies leniency and the adapter does the
     * reading.
     */
    public JobParameterHolder(JsonMapper jsonMapper, TypeReaderAdapter adapter) {
        this.kind = 6;
        this.payload = jsonMapper;
        this.handler = adapter;
    }

    @Override
    public final Object convert(Object obj) {
        ResponsePayload value = (ResponsePayload) obj;
        JsonMapper jsonMapper = (JsonMapper) this.payload;
        ResponsePayload.CharsetReader reader = value.reader;
        // A reader already cached on the payload is reused, and a new one is stored back on it so
        // later reads share it.
        if (reader == null) {
            ContentType contentType;
            Charset charset;
            // Falls back to UTF-8 when the content type names no charset.
            reader = new ResponsePayload.CharsetReader(value.source(),
                    (charset = (contentType = value.contentType()) == null ? null : contentType.charset(CharsetDefaults.UTF_8)) == null ? CharsetDefaults.UTF_8 : charset);
            value.reader = reader;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // Leniency is copied from the mapper, so both follow the same parsing rules.
        jsonReader.lenient = jsonMapper.lenient;
        try {
            obj = ((TypeReaderAdapter) this.handler).read(jsonReader);
            // Anything after the first value is an error, for example a body of {}{} leaves a
            // second object, so peek is not END_DOCUMENT and the read throws.
            if (jsonReader.peek() != TokenType.END_DOCUMENT) {
                throw new JsonReadException("JSON document was not fully consumed.");
            }
            return obj;
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }
    }

    @Override
    public final void onResponse(String text, int code, Throwable error, byte[] data, Map map) {
        ((HelpSupportBindingBase) this.handler).handleResponse(true, code, error, data);
    }

    @Override
    public final String toString() {
        // Every kind other than 5 falls back to Object.toString.
        switch (this.kind) {
            case 5:
                return "Token(pushToken='" + ((String) this.payload) + "', service=" + ((PushService) this.handler) + ")";
            default:
                return super.toString();
        }
    }
}
