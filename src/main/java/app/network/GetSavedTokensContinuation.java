/*
 * Holds the paused state of SaveCardAPI.getSavedTokens, which keeps just a step label, the last
 * result and a Ref.ObjectRef holder and no error callback. invokeSuspend records the resumed
 * value, marks the label with its sign bit and re-enters getSavedTokens with itself as the
 * continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.SaveCardAPI", f = "SaveCardAPI.kt", l = {53}, m = "getSavedTokens")
public final class GetSavedTokensContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public int label;
    public final SaveCardAPI network;
    public Object result;

    public GetSavedTokensContinuation(SaveCardAPI network, Continuation<? super GetSavedTokensContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.network.getSavedTokens(null, this);
    }
}
