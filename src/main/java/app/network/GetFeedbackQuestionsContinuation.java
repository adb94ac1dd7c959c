/*
 * Holds the paused state of RatingNetwork.getFeedBackQuestions: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. When resumed, invokeSuspend records the incoming
 * value and calls getFeedBackQuestions again with itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.RatingNetwork", f = "RatingNetwork.kt", l = {61}, m = "getFeedBackQuestions")
public final class GetFeedbackQuestionsContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final RatingNetwork network;
    public Object result;

    public GetFeedbackQuestionsContinuation(RatingNetwork network, Continuation<? super GetFeedbackQuestionsContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step index intact; for example, label 1 reads as
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getFeedBackQuestions(null, this);
    }
}
