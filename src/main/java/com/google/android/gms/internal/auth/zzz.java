/*
 * Callback that keeps a TaskCompletionSource and forwards each status and PaymentFragment
 * delivered by zzl.zza, together with that source, to the static zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import authdata.PaymentFragment;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource zza;

    public zzz(zzab api, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PaymentFragment paymentFragment) {
        zzab.zzf(status, paymentFragment, this.zza);
    }
}
