package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.FeedbackNetwork", f = "FeedbackNetwork.kt", l = {47}, m = "updateFeedbackData")
public final class UpdateFeedbackDataContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final FeedbackNetwork network;
    public Object result;

    public UpdateFeedbackDataContinuation(FeedbackNetwork network, d_2<? super UpdateFeedbackDataContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption; updateFeedbackData clears it before dispatching.
        this.label |= Integer.MIN_VALUE;
        // Arguments are placeholders; state comes from this frame.
        return this.network.updateFeedbackData(null, null, this);
    }
}
