/*
 * On a true Boolean, closes the OtpFragment's progress dialog, makes the header view visible and
 * starts the fragment's blink animation on it. A false value does nothing. OtpRequestHandler later
 * clears this animation and hides the same header.
 */
package app.flow;

import app.databinding.RegistrationFormBinding;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpBlinkHandler extends Lambda implements Function1 {
    public final OtpFragment owner;

    public OtpBlinkHandler(OtpFragment otpFragment) {
        super(1);
        this.owner = otpFragment;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here instead of counting as false.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            OtpFragment otpFragment = this.owner;
            Dialog dialog = otpFragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();
            RegistrationFormBinding registrationFormBinding = otpFragment.binding;
            // binding must be non-null at this point; otherwise checkNotNull throws a
            // NullPointerException.
            Intrinsics.checkNotNull(registrationFormBinding);
            // 0 is View.VISIBLE; the header must be visible for the animation to show.
            registrationFormBinding.headerBinding.root.setVisibility(0);
            RegistrationFormBinding registrationFormBinding2 = otpFragment.binding;
            Intrinsics.checkNotNull(registrationFormBinding2);
            View view = registrationFormBinding2.headerBinding.root;
            Animation animation = otpFragment.blinkAnimation;
            // blinkAnimation must be set before a true value arrives, or an
            // UninitializedPropertyAccessException naming it is thrown.
            if (animation != null) {
                view.startAnimation(animation);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("blinkAnimation");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
