/*
 * Keeps the paused state of FeedbackNetwork.getFeedbackReason: the step label, the last result, a
 * Ref.ObjectRef and the ApiErrorCallback. invokeSuspend stores the resumed value and re-enters
 * getFeedbackReason, passing this object as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.FeedbackNetwork", f = "FeedbackNetwork.kt", l = {23}, m = "getFeedbackReason")
public final class GetFeedbackReasonContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final FeedbackNetwork network;
    public Object result;

    public GetFeedbackReasonContinuation(FeedbackNetwork network, Continuation<? super GetFeedbackReasonContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added and the lower bits keep the step, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getFeedbackReason(null, this);
    }
}
