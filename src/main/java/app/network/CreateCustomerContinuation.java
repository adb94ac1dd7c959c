package app.network;

import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.SaveCardAPI", f = "SaveCardAPI.kt", l = {26}, m = "createCustomer")
public final class CreateCustomerContinuation extends c_2 {
    public x_2 continuationState;
    public int label;
    public final SaveCardAPI network;
    public Object result;

    public CreateCustomerContinuation(SaveCardAPI network, d_2<? super CreateCustomerContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        // Null is a placeholder; createCustomer restores its state from this frame.
        return this.network.createCustomer(null, this);
    }
}
