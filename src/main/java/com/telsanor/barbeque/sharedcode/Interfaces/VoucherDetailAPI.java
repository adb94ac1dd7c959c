package com.telsanor.barbeque.sharedcode.Interfaces;

import ak.Response;

import ck.GET;
import ck.Path;

import com.telsanor.barbeque.model.VoucherDetails;

import fi.Continuation;

public interface VoucherDetailAPI {
    /**
     * voucherId fills the path segment, so it must be set.
     */
    @GET("voucher-details/{voucherId}")
    Object getVoucherData(@Path("voucherId") int voucherId,
            Continuation<? super Response<VoucherDetails>> continuation);
}
