/*
 * Binder callback stub that handles only transaction code 2: it reads a Status and a
 * PaymentFragment from the incoming parcel and passes both to the abstract zzb, which subclasses
 * such as zzz implement.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import authdata.PaymentFragment;

import com.google.android.gms.common.api.Status;

public abstract class zzl extends zzb implements zzm {
    public zzl() {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        // Any other transaction code returns false, so the call is reported as not handled.
        if (code != 2) {
            return false;
        }
        Status status = (Status) zzc.zza(parcel, Status.CREATOR);
        PaymentFragment paymentFragment = (PaymentFragment) zzc.zza(parcel, PaymentFragment.CREATOR);
        zzc.zzb(parcel);
        zzb(status, paymentFragment);
        return true;
    }
}
