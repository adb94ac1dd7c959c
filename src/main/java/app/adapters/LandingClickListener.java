/*
 * Click handler for LandingActivity selected by the index given at construction. Index 0 opens the
 * loyalty points screen for a signed-in user, or asks for login otherwise. Any other index
 * completes the app update through the activity's AppUpdateManager.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.AppUtilsKt;
import app.session.SessionManager;
import kotlin.jvm.internal.Intrinsics;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;

public final class LandingClickListener implements View.OnClickListener {
    public final int index;
    public final LandingActivity activity;

    public LandingClickListener(LandingActivity landingActivity, int i) {
        this.index = i;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                String eventCode = this.activity.getString(R.string.event_code_h04);
                Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
                String eventName = this.activity.getString(R.string.event_name_h04);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                String eventValue = this.activity.getString(R.string.event_name_h04);
                Intrinsics.checkNotNullExpressionValue(eventValue, "getString(...)");
                // The event is logged before the login check, so it is recorded even when the user
                // ends up at the login prompt.
                AppUtilsKt.logFirebaseEvent(eventCode, eventName, eventValue);
                Fragment payment = new LoyaltyPointsFragment();
                Bundle bundle = new Bundle();
                // The current landing fragment is also saved before the token check, so it is
                // saved on both paths.
                AppUtilsKt.saveCurrentLandingFragment(this.activity);
                payment.setArguments(bundle);
                String accessToken = SessionManager.getAccessToken();
                // Only a non-empty token counts as signed in; null and empty both lead to the
                // login prompt. The replace is not added to the back stack, so back won't undo it.
                if (accessToken != null && accessToken.length() > 0) {
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction e = supportFragmentManager.beginTransaction();
                    e.replace(R.id.landingFragmentContainer, payment, null);
                    e.commit();
                    return;
                }
                this.activity.showLoginPrompt();
                return;
            default:
                Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
                // completeUpdate asks Play Core to install an update that has already been
                // downloaded. If appUpdateManager was never assigned, the click throws
                // UninitializedPropertyAccessException instead.
                com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.activity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
        }
    }
}
