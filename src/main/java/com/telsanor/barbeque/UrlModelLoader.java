/*
 * Image loader that turns an ImageUrl model into a load request for an InputStream. The nested
 * factory stores an HttpClient as its call factory and builds a new loader over that client on
 * each build call. Each loader then pairs every url it is given with a UrlStreamFetcher built from
 * the same client.
 */
package com.telsanor.barbeque;

import options.ActivityOutletInfoBinding;

import common.UrlStreamFetcher;

import imageloading.CombinedLoaderFactory;
import imageloading.DataLoader;
import imageloading.DataLoaderFactory;
import imageloading.ImageUrl;

import java.io.InputStream;

import http.HttpCall;
import http.HttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlModelLoader implements DataLoader {
    public final HttpCall.Factory client;

    public static final class UrlModelLoaderFactory implements DataLoaderFactory<ImageUrl, InputStream> {
        public final HttpCall.Factory client;

        public UrlModelLoaderFactory(HttpClient httpClient) {
            this.client = httpClient;
        }

        @Override
        public final DataLoader<ImageUrl, InputStream> build(CombinedLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
            // multiFactory is only null-checked and plays no part in the loader that is built.
            return new UrlModelLoader(client);
        }

        @Override
        public final void teardown() {
        }
    }

    public UrlModelLoader(HttpCall.Factory callFactory) {
        Intrinsics.checkNotNullParameter(callFactory, "client");
        this.client = callFactory;
    }

    @Override
    public final DataLoader.LoadRequest buildLoadData(Object obj, int width, int height, ActivityOutletInfoBinding options) {
        ImageUrl url = (ImageUrl) obj;
        Intrinsics.checkNotNullParameter(url, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // width and height play no part in the request, and options is only null-checked.
        return new DataLoader.LoadRequest<>(url, new UrlStreamFetcher(client, url));
    }

    @Override
    public final boolean handles(Object obj) {
        // Any non-null ImageUrl is accepted; a model of another type fails the cast with
        // ClassCastException, and null fails the null check.
        Intrinsics.checkNotNullParameter((ImageUrl) obj, "url");
        return true;
    }
}
