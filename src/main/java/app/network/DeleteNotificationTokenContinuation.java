/*
 * Holds the paused state of PushNotificationData.deleteNotificationToken: the step label, the last
 * result, a Ref.ObjectRef and the ApiErrorCallback. When resumed, invokeSuspend records the value
 * and calls deleteNotificationToken again, passing itself as the continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.PushNotificationData", f = "PushNotificationData.kt", l = {76}, m = "deleteNotificationToken")
public final class DeleteNotificationTokenContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final PushNotificationData network;

    public DeleteNotificationTokenContinuation(PushNotificationData network, Continuation<? super DeleteNotificationTokenContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only bit 31 keeps the step index readable from the low bits; for example, label
        // 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.network.deleteNotificationToken(null, null, this);
    }
}
