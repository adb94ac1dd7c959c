package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {115}, m = "getVouchersFromCart")
public final class GetVouchersFromCartContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final VoucherCartAPI network;

    public GetVouchersFromCartContinuation(VoucherCartAPI network, d_2<? super GetVouchersFromCartContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resume so getVouchersFromCart reuses this frame; the callee masks it
        // off before reading the state label.
        this.label |= Integer.MIN_VALUE;
        // Null argument is placeholder; saved fields carry the real state across the suspension.
        return this.network.getVouchersFromCart(null, this);
    }
}
