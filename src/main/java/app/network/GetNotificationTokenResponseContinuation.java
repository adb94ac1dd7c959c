/*
 * Keeps the paused state of PushNotificationData.getNotificationTokenResponse: the step label, the
 * last result, a Ref.ObjectRef holder and the ApiErrorCallback. invokeSuspend stores the resumed
 * value and calls getNotificationTokenResponse again, handing over itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.PushNotificationData", f = "PushNotificationData.kt", l = {30}, m = "getNotificationTokenResponse")
public final class GetNotificationTokenResponseContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final PushNotificationData network;

    public GetNotificationTokenResponseContinuation(PushNotificationData network, Continuation<? super GetNotificationTokenResponseContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit without touching the lower bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.getNotificationTokenResponse(null, null, this);
    }
}
