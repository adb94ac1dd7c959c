package com.telsanor.barbeque.configuration;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Run-time settings of the app. The Java system property {@code barbeque.backend}
 * (e.g. {@code http://127.0.0.1:41234}) points every backend URL of the code at another
 * server: the URL keeps its path and query and takes that scheme, host and port.
 * Without the property the code's own URLs stay.
 */
public final class AppConfig {

    public static final String BACKEND_PROPERTY = "barbeque.backend";

    /**
     * Sends each request to the URL resolve gives for it. The network clients carry it, so the
     * setting also reaches clients built before it was set and URLs the code passes whole.
     */
    public static final Interceptor BACKEND = chain -> {
        Request request = chain.request();
        String url = request.url().toString();
        String target = resolve(url);
        if (target.equals(url)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(target).build());
    };

    private AppConfig() {
    }

    public static String resolve(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (url == null || backend == null || backend.trim().isEmpty()) {
            return url;
        }
        backend = backend.trim();
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        return backend + (path < 0 ? "/" : url.substring(path));
    }
}
