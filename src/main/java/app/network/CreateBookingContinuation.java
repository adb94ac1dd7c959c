/*
 * Carries the paused state of Booking.createBooking: the step label, the last result, the
 * BookRequestBody, the BookErrorListener, the ApiErrorCallback, a MutableLiveData named
 * lifecycleOwner and a Ref.ObjectRef holder. Resuming through invokeSuspend stores the incoming
 * value and re-enters createBooking with this object as the continuation.
 */
package app.network;

import com.telsanor.barbeque.model.BookRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import com.telsanor.barbeque.sharedcode.Interfaces.BookErrorListener;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.Booking", f = "Booking.kt", l = {148}, m = "createBooking")
public final class CreateBookingContinuation extends ContinuationImpl {
    public BookRequestBody bookRequestBody;
    public BookErrorListener bookErrorListener;
    public ApiErrorCallback errorCallback;
    public MutableLiveData lifecycleOwner;
    public Ref.ObjectRef continuationState;
    public int label;
    public Object result;
    public final Booking network;

    public CreateBookingContinuation(Booking network, Continuation<? super CreateBookingContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments go in, so the request body, listeners and LiveData saved in this
        // object's fields are what last across the pause.
        return this.network.createBooking(null, null, null, null, this);
    }
}
