/*
 * Keeps the paused state of SaveCardAPI.createCustomer, which holds just a step label, the last
 * result and a Ref.ObjectRef holder and no error callback. invokeSuspend saves the resumed value,
 * marks the label with its sign bit and re-enters createCustomer with itself as the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.SaveCardAPI", f = "SaveCardAPI.kt", l = {26}, m = "createCustomer")
public final class CreateCustomerContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public int label;
    public final SaveCardAPI network;
    public Object result;

    public CreateCustomerContinuation(SaveCardAPI network, Continuation<? super CreateCustomerContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.network.createCustomer(null, this);
    }
}
