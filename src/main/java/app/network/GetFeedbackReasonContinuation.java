package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.FeedbackNetwork", f = "FeedbackNetwork.kt", l = {23}, m = "getFeedbackReason")
public final class GetFeedbackReasonContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final FeedbackNetwork network;
    public Object result;

    public GetFeedbackReasonContinuation(FeedbackNetwork network, d_2<? super GetFeedbackReasonContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume; getFeedbackReason masks the sign bit before reading the state.
        this.label |= Integer.MIN_VALUE;
        // Placeholder argument on resume.
        return this.network.getFeedbackReason(null, this);
    }
}
