package ui;

import com.telsanor.barbeque.activity.login.SplashActivity;

/**
 * A Runnable posted by a screen, with caseId choosing what it does:
 * 6 - the launch screen's timeout: asks the launch view model to go on with the start checks
 * (force update, session, then the route to login or home).
 */
public final class ScreenRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public ScreenRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 6:
                ((SplashActivity) target).viewModel.isForceUpdateRequired.setValue(true);
                break;
            default:
                break;
        }
    }
}
