/*
 * Holds the paused state of LoyalityNetwork.getLoyaltyPoints: the step label, the last result, a
 * Ref.ObjectRef, the ApiErrorCallback and a MutableLiveData named lifecycleOwner. Resuming through
 * invokeSuspend records the value and re-enters getLoyaltyPoints with this object as the
 * continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.LoyalityNetwork", f = "LoyalityNetwork.kt", l = {57}, m = "getLoyaltyPoints")
public final class GetLoyaltyPointsContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public MutableLiveData lifecycleOwner;
    public Object result;
    public final LoyalityNetwork network;

    public GetLoyaltyPointsContinuation(LoyalityNetwork network, Continuation<? super GetLoyaltyPointsContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only bit 31 keeps the step index in the low bits, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.network.getLoyaltyPoints(null, this);
    }
}
