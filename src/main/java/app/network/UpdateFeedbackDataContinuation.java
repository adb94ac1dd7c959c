/*
 * Carries the paused state of FeedbackNetwork.updateFeedbackData: the step label, the last result,
 * a Ref.ObjectRef and the ApiErrorCallback. When resumed, invokeSuspend stores the incoming value
 * and calls updateFeedbackData again with this object as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.FeedbackNetwork", f = "FeedbackNetwork.kt", l = {47}, m = "updateFeedbackData")
public final class UpdateFeedbackDataContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final FeedbackNetwork network;
    public Object result;

    public UpdateFeedbackDataContinuation(FeedbackNetwork network, Continuation<? super UpdateFeedbackDataContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is added and the step index stays in the low bits, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.updateFeedbackData(null, null, this);
    }
}
