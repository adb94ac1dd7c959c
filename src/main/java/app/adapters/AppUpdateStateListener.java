/*
 * Implements the callback a(x9.b_2) for a LandingActivity. When the given state's c() returns 11,
 * it logs that an update has been downloaded and asks the activity to show its update snackbar;
 * any other value does nothing.
 */
package app.adapters;

import android.util.Log;

import com.telsanor.barbeque.activity.home.LandingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateStateListener implements z9.a_2 {
    public final LandingActivity activity;

    public AppUpdateStateListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void a(x9.b_2 state) {
        int i = LandingActivity.sequenceIndex;
        Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
        if (state.c() == 11) {
            Log.d("LandingActivity", "An update has been downloaded");
            this.activity.showUpdateSnackbar();
        }
    }
}
