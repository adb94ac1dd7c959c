package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.RatingNetwork", f = "RatingNetwork.kt", l = {61}, m = "getFeedBackQuestions")
public final class GetFeedbackQuestionsContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final RatingNetwork network;
    public Object result;

    public GetFeedbackQuestionsContinuation(RatingNetwork network, d_2<? super GetFeedbackQuestionsContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells getFeedBackQuestions it is resuming with this frame, not starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        // Null argument is ignored on resume; state is in this frame.
        return this.network.getFeedBackQuestions(null, this);
    }
}
