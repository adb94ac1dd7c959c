package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.VoucherDetailNetwork", f = "VoucherDetailNetwork.kt", l = {23}, m = "getVoucherDetailData")
public final class GetVoucherDetailDataContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final VoucherDetailNetwork network;
    public Object result;

    public GetVoucherDetailDataContinuation(VoucherDetailNetwork network, d_2<? super GetVoucherDetailDataContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption; the callee clears it before switching on label.
        this.label |= Integer.MIN_VALUE;
        // Zero and null are placeholders; getVoucherDetailData restores its state from this frame.
        return this.network.getVoucherDetailData(0, null, this);
    }
}
