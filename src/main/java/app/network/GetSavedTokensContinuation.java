package app.network;

import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.SaveCardAPI", f = "SaveCardAPI.kt", l = {53}, m = "getSavedTokens")
public final class GetSavedTokensContinuation extends c_2 {
    public x_2 continuationState;
    public int label;
    public final SaveCardAPI network;
    public Object result;

    public GetSavedTokensContinuation(SaveCardAPI network, d_2<? super GetSavedTokensContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags resumption of getSavedTokens with this frame.
        this.label |= Integer.MIN_VALUE;
        // Placeholder argument on resume.
        return this.network.getSavedTokens(null, this);
    }
}
