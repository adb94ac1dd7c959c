/*
 * Remote call that, once given a connected client and a TaskCompletionSource, wraps the source in
 * a zzz callback and sends the stored AccountEventsRequest through the client service's zze, so
 * the service's reply reaches that source.
 */
package com.google.android.gms.internal.auth;

import authdata.AccountEventsRequest;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements RemoteCall {
    public final zzab zza;
    public final AccountEventsRequest zzb;

    public zzu(zzab api, AccountEventsRequest request) {
        this.zza = api;
        this.zzb = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab api = this.zza;
        AccountEventsRequest request = this.zzb;
        // obj must be a zzi and obj2 a TaskCompletionSource; any other type fails the casts with
        // ClassCastException.
        zzi client = (zzi) obj;
        zzz taskAccountChangeEventsCallback = new zzz(api, (TaskCompletionSource) obj2);
        ((zzp) client.getService()).zze(taskAccountChangeEventsCallback, request);
    }
}
