/*
 * Applies a star rating picked in the feedback bottom sheet by hiding the rating panel, storing
 * the rating as a whole number, and then branching on its value. Ratings of 3 or below reveal the
 * low-rating panel with a slide-in animation. Higher ratings submit the feedback right away, then
 * either dismiss the sheet or slide in the store prompt, depending on a saved preference flag.
 */
package app.adapters;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContainerBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ReferralLayoutBinding;
import app.session.SystemPreferences;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRatingRunnable implements Runnable {
    public final FeedbackBottomSheet dialog;
    public final float step;

    public FeedbackRatingRunnable(FeedbackBottomSheet dialog, float step) {
        this.dialog = dialog;
        this.step = step;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeedbackBottomSheet dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ContainerBinding ratingBinding = dialog.ratingBinding;
        View view = null;
        ConstraintLayout ratingRoot = ratingBinding != null ? ratingBinding.root : null;
        if (ratingRoot != null) {
            ratingRoot.setVisibility(View.GONE);
        }
        float f = this.step;
        // The cast truncates, so a step of 3.5 is stored as 3, yet the comparison below uses the
        // unrounded step and sends 3.5 to the high-rating branch.
        dialog.rating = (int) f;
        if (f <= 3.0d) {
            RecyclerBinding lowRatingBinding = dialog.lowRatingBinding;
            View lowRatingRoot = lowRatingBinding != null ? lowRatingBinding.root : null;
            if (lowRatingRoot != null) {
                lowRatingRoot.setVisibility(View.VISIBLE);
            }
            RecyclerBinding lowRatingBinding2 = dialog.lowRatingBinding;
            if (lowRatingBinding2 != null) {
                // view is still null here unless the binding exists, so a missing binding silently
                // skips the animation.
                view = lowRatingBinding2.root;
            }
            if (view != null) {
                view.setAnimation(AnimationUtils.loadAnimation(MainApplication.AppAccessor.getAppContext(), R.anim.slide_in_right));
            }
        } else {
            // Feedback is submitted before the preference check, so it is sent even if the missing
            // preference object then throws.
            dialog.submitFeedback();
            SystemPreferences systemPreferences = dialog.systemSharedPreference;
            if (systemPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("systemSharedPreference");
                throw null;
            } else if (systemPreferences.prefs.getBoolean("google_play_store_checked", false)) {
                dialog.dismiss();
            } else {
                ReferralLayoutBinding referralLayoutBinding = dialog.playStoreBinding;
                ConstraintLayout playStoreRoot = referralLayoutBinding != null ? referralLayoutBinding.root : null;
                if (playStoreRoot != null) {
                    playStoreRoot.setVisibility(View.VISIBLE);
                }
                ReferralLayoutBinding referralLayoutBinding2 = dialog.playStoreBinding;
                if (referralLayoutBinding2 != null) {
                    view = referralLayoutBinding2.root;
                }
                if (view != null) {
                    view.setAnimation(AnimationUtils.loadAnimation(MainApplication.AppAccessor.getAppContext(), R.anim.slide_in_right));
                }
            }
        }
    }
}
