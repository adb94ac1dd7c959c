package app.network;

import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;
import fi.d_2;
import hi.c_2;
import hi.e_2;
import pi.x_2;

@e_2(c = "com.telsanor.barbeque.network.HamburgerNetwork", f = "HamburgerNetwork.kt", l = {182}, m = "logout")
public final class LogoutContinuation extends c_2 {
    public x_2 continuationState;
    public ApiErrorCallback errorCallback;
    public int label;
    public final HamburgerNetwork network;
    public Object result;

    public LogoutContinuation(HamburgerNetwork network, d_2<? super LogoutContinuation> completion) {
        super((d_2) completion);
        this.network = network;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells logout it is resuming with this frame, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Null placeholder; errorCallback is restored from this frame.
        return this.network.logout(null, this);
    }
}
