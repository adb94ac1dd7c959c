package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.PushNotificationData", f = "PushNotificationData.kt", l = {30}, m = "getNotificationTokenResponse")
public final class GetNotificationTokenResponseContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final PushNotificationData network;

    public GetNotificationTokenResponseContinuation(PushNotificationData network, d_2<? super GetNotificationTokenResponseContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume so getNotificationTokenResponse continues with this frame instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are placeholders on resume; the callee restores them from this frame.
        return this.network.getNotificationTokenResponse(null, null, this);
    }
}
