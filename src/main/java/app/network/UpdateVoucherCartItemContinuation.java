package app.network;

import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {65}, m = "updateVoucherCartItem")
public final class UpdateVoucherCartItemContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final VoucherCartAPI network;
    // Request body kept across the suspension so it is still available after the network call
    // returns.
    public VoucherCartUpdateRequestBody updateRequestBody;

    public UpdateVoucherCartItemContinuation(VoucherCartAPI network, d_2<? super UpdateVoucherCartItemContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption; the callee clears the sign bit and continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        // Nulls are placeholders; updateRequestBody and errorCallback are restored from this
        // frame.
        return this.network.updateVoucherCartItem(null, null, this);
    }
}
