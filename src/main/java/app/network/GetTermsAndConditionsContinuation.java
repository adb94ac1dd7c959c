package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.i0_2;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.LoyalityNetwork", f = "LoyalityNetwork.kt", l = {77}, m = "getTermsAndConditions")
public final class GetTermsAndConditionsContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public i0_2 lifecycleOwner;
    public Object result;
    public final LoyalityNetwork network;

    public GetTermsAndConditionsContinuation(LoyalityNetwork network, d_2<? super GetTermsAndConditionsContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume; getTermsAndConditions strips the sign bit before reading the state.
        this.label |= Integer.MIN_VALUE;
        // Null placeholder; lifecycleOwner and errorCallback are restored from this frame's
        // fields.
        return this.network.getTermsAndConditions(null, this);
    }
}
