package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.i0_2;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.LoyalityNetwork", f = "LoyalityNetwork.kt", l = {57}, m = "getLoyaltyPoints")
public final class GetLoyaltyPointsContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    // Lifecycle owner kept across the suspension so the callee can still observe results after
    // resuming.
    public i0_2 lifecycleOwner;
    public Object result;
    public final LoyalityNetwork network;

    public GetLoyaltyPointsContinuation(LoyalityNetwork network, d_2<? super GetLoyaltyPointsContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume; getLoyaltyPoints masks it off before dispatching on the label.
        this.label |= Integer.MIN_VALUE;
        // Null is a placeholder; state comes from this frame.
        return this.network.getLoyaltyPoints(null, this);
    }
}
