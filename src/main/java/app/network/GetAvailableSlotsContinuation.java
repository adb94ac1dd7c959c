/*
 * Holds the paused state of Booking.getAvailableSlots: the step label, the last result, a
 * Ref.ObjectRef, the ApiErrorCallback and a MutableLiveData named lifecycleOwner. Resuming through
 * invokeSuspend records the value and re-enters getAvailableSlots with this object as the
 * continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {296}, m = "getAvailableSlots")
public final class GetAvailableSlotsContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public MutableLiveData lifecycleOwner;
    public Object result;
    public final Booking network;

    public GetAvailableSlotsContinuation(Booking network, Continuation<? super GetAvailableSlotsContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three null arguments are passed, so the callback and LiveData kept in fields are what
        // survive the pause.
        return this.network.getAvailableSlots(null, null, null, this);
    }
}
