/*
 * Dialog button handler for LandingActivity whose outcome is fixed at construction: a true flag
 * switches to the reservation tab, and false switches to the home tab.
 */
package app.adapters;

import android.content.DialogInterface;

import com.telsanor.barbeque.activity.home.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final boolean confirm;
    public final LandingActivity activity;

    public DialogChoiceListener(LandingActivity landingActivity, boolean z) {
        this.confirm = z;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = LandingActivity.sequenceIndex;
        Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
        // The pressed button (which) is ignored; only the constructor flag decides the tab.
        if (this.confirm) {
            this.activity.showReservationTab();
        } else {
            this.activity.showHomeTab();
        }
    }
}
