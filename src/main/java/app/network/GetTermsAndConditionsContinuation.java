/*
 * Keeps the paused state of LoyalityNetwork.getTermsAndConditions: the step label, the last
 * result, a Ref.ObjectRef, the ApiErrorCallback and a MutableLiveData named lifecycleOwner. When
 * resumed, invokeSuspend stores the value and calls getTermsAndConditions again with this object
 * as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.LoyalityNetwork", f = "LoyalityNetwork.kt", l = {77}, m = "getTermsAndConditions")
public final class GetTermsAndConditionsContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public MutableLiveData lifecycleOwner;
    public Object result;
    public final LoyalityNetwork network;

    public GetTermsAndConditionsContinuation(LoyalityNetwork network, Continuation<? super GetTermsAndConditionsContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the step index in the low bits, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getTermsAndConditions(null, this);
    }
}
