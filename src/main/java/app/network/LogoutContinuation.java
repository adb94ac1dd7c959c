/*
 * Holds the paused state of HamburgerNetwork.logout: the step label, the last result, a
 * Ref.ObjectRef holder and the ApiErrorCallback. On resume, invokeSuspend records the value and
 * re-enters logout with this object as its continuation.
 */
package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.telsanor.barbeque.network.HamburgerNetwork", f = "HamburgerNetwork.kt", l = {182}, m = "logout")
public final class LogoutContinuation extends ContinuationImpl {
    public Ref.ObjectRef continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final HamburgerNetwork network;
    public Object result;

    public LogoutContinuation(HamburgerNetwork network, Continuation<? super LogoutContinuation> completion) {
        super((Continuation) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the step index, so label 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.network.logout(null, this);
    }
}
