/*
 * Turns the status from a KeyStatusReader built at construction into one boolean and writes it to
 * the LOCK_ENABLED flag. When the value is false, it also dispatches a code with the value 1
 * through the IntentDispatcher. perform ignores its context argument.
 */
package app.security;

import android.content.Context;

import text.CoroutineLauncher;

/**
 * A check that records whether the status reported by {@link KeyStatusReader}
 * counts as enabled, and dispatches a signal when it does not.
 */
public final class LockStateChecker extends BaseCheck {

    public final KeyStatusReader keyStore;

    public LockStateChecker(Context context, FlagStore reporter, IntentDispatcher securityMonitor) {
        super(reporter, securityMonitor);
        this.keyStore = new KeyStatusReader(context);
    }

    @Override
    public void perform(Context context) {
        checkPolicy();
    }

    public void checkPolicy() {
        KeyStatusReader.Status status = keyStore.getStatus();
        boolean isLockEnabled;

        // ENABLED and ENFORCED count as enabled, and every other status counts as not enabled. A
        // null status throws NullPointerException at the switch.
        switch (status) {
            case ENABLED:
            case ENFORCED:
                isLockEnabled = true;
                break;
            case DISABLED:
            case ABSENT:
                isLockEnabled = false;
                break;
            default:
                isLockEnabled = false;
                CoroutineLauncher.resolve(CoroutineLauncher.decode("A73ABA9D85E81AF6BDD08DA5F464C5D44352"));
                CoroutineLauncher.resolve(CoroutineLauncher.decode("B931A69681E20BE788C6C2A3F07AC4D81C01"));
                status.toString();
                break;
        }

        IntentDispatcher resultCtx = (IntentDispatcher) callback;
        ((ChecksModule.CheckResultProvider) resultCtx.callback).getClass();

        // The flag is written on every run, before any dispatch, so a later true result overwrites
        // an earlier false one.
        flags.setFlag(Flags.LOCK_ENABLED, isLockEnabled);

        // Only report when the status does not count as enabled
        if (!isLockEnabled) {
            ((ChecksModule.CheckResultProvider) resultCtx.callback).getClass();
            String code = CoroutineLauncher.resolve(CoroutineLauncher.decode("A4089C8C90E403F689FD89B0E865C5D25444"));

            // Reached only when the status did not count as enabled.
            resultCtx.dispatch(1, code);
        }
    }
}
