/*
 * Reads from KeyguardManager whether the device has a secure lock screen, stores the answer in the
 * DEVICE_SECURE flag, and broadcasts a reason when the device is not secure.
 */
package app.security;

import android.content.Context;

import text.CoroutineLauncher;

public final class DeviceSecureCheck extends BaseFlagCheck {

    public final KeyguardHolder keyguard;

    public DeviceSecureCheck(KeyguardHolder keyguard, FlagStore flags, IntentDispatcher callback) {
        super(flags, callback);
        this.keyguard = keyguard;
    }

    @Override
    public final void perform(Context context) {
        checkDeviceSecure();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final void checkDeviceSecure() {
        boolean isSecure = this.keyguard.keyguardManager.isDeviceSecure();
        IntentDispatcher dispatcher = (IntentDispatcher) this.callback;
        // The flag is written before any dispatch, so it is current whether or not a broadcast
        // follows; state 1 is what makes the dispatcher actually send.
        this.flags.setFlag(Flags.DEVICE_SECURE, isSecure);

        if (!isSecure) {
            dispatcher.dispatch(1, CoroutineLauncher.p(CoroutineLauncher.I("9C3EB09D92E80CF6B2D187A1")));
        }
    }
}
