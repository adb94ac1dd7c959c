/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and a one-element array holding it.
 */
package com.google.android.gms.internal.base;

import features.ApiFeature;

public final class zaf {
    public static final ApiFeature zaa = new ApiFeature("CLIENT_TELEMETRY", 1L);
    public static final ApiFeature[] zab = {zaa};
}
