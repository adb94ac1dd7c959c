/*
 * Keeps the paused state of RatingNetwork.submitResponse, which holds just a step label, the last
 * result and a Ref.ObjectRef holder and no error callback. invokeSuspend saves the resumed value,
 * marks the label with its sign bit and re-enters submitResponse with itself as the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.RatingNetwork", f = "RatingNetwork.kt", l = {92}, m = "submitResponse")
public final class SubmitResponseContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public int label;
    public final RatingNetwork network;
    public Object result;

    public SubmitResponseContinuation(RatingNetwork network, Continuation<? super SubmitResponseContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.network.submitResponse(null, null, this);
    }
}
