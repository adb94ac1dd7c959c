/*
 * Dialog button handler that sends LandingActivity to the location screen through
 * BaseActivity.showLocationFragment, whichever button was pressed.
 */
package app.adapters;

import android.content.DialogInterface;

import com.telsanor.barbeque.activity.BaseActivity;
import com.telsanor.barbeque.activity.home.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LandingDialogClickListener implements DialogInterface.OnClickListener {
    public final LandingActivity activity;

    public LandingDialogClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = LandingActivity.sequenceIndex;
        BaseActivity baseActivity = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter((Object) baseActivity, "this$0");
        baseActivity.showLocationFragment();
    }
}
