package app.network;

import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

/**
 * Frame has no error callback field, so only the state object survives the suspension.
 */
@e_2(c = "com.telsanor.barbeque.network.RatingNetwork", f = "RatingNetwork.kt", l = {92}, m = "submitResponse")
public final class SubmitResponseContinuation extends c_2 {
    public x_2 continuationState;
    public int label;
    public final RatingNetwork network;
    public Object result;

    public SubmitResponseContinuation(RatingNetwork network, d_2<? super SubmitResponseContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks resumption; submitResponse clears it before dispatching.
        this.label |= Integer.MIN_VALUE;
        // Arguments are placeholders on resume.
        return this.network.submitResponse(null, null, this);
    }
}
