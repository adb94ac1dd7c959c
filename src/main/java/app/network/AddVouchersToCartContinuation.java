package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.VoucherCartAPI", f = "VoucherCartAPI.kt", l = {42}, m = "addVouchersToCart")
public final class AddVouchersToCartContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final VoucherCartAPI network;
    public Object result;

    public AddVouchersToCartContinuation(VoucherCartAPI network, d_2<? super AddVouchersToCartContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption so addVouchersToCart reuses this frame instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Placeholders; the real arguments live in this frame.
        return this.network.addVouchersToCart(null, null, this);
    }
}
