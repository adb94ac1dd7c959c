package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.PushNotificationData", f = "PushNotificationData.kt", l = {76}, m = "deleteNotificationToken")
public final class DeleteNotificationTokenContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public Object result;
    public final PushNotificationData network;

    public DeleteNotificationTokenContinuation(PushNotificationData network, d_2<? super DeleteNotificationTokenContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks resumption with the sign bit; deleteNotificationToken strips it before switching
        // on the label.
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; the callee reads its live values from this frame on resume.
        return this.network.deleteNotificationToken(null, null, this);
    }
}
