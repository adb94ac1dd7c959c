package com.telsanor.barbeque;

/**
 * Build constants (the Android build generates this class; this build has no generator).
 * delivery_base_url is the base URL of the delivery catalogue client (app.network.DeliveryHomeNetwork).
 * DEBUG is false, as in a release build: this build has no debug variant, so the network clients'
 * debug-only body logging stays off.
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String delivery_base_url = "https://api.service.example/api/v1/delivery/";

    private BuildConfig() {
    }
}
