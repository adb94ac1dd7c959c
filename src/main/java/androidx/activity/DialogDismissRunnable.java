package androidx.activity;

import android.app.Dialog;

/**
 * A Runnable posted by the app, with caseId choosing what it does:
 * 6 - closes the offer-applied dialog once its animation has played (MainApplication).
 */
public final class DialogDismissRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public DialogDismissRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 6:
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
