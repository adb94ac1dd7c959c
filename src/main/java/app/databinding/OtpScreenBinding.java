/*
 * Holds the views of an OTP entry screen: a toolbar and an action button area held as nested
 * bindings of included layouts, the OtpView, a progress indicator inside its own layout, and
 * message and timer texts.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.sharedcode.OtpView;
import indicator.ProgressIndicator;

public final class OtpScreenBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ToggleRowBinding toolbar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final ProgressIndicator loader;
    @NonNull
    public final TextView messageText;
    /**
     * Held as the binding of an included layout, so its views are reached through it rather than
     * stored here.
     */
    @NonNull
    public final ActionButtonBinding buttonHolder;
    @NonNull
    public final TextView timerText;

    /**
     * Stores the references as given and looks up nothing, so the caller must supply views from
     * the same inflated layout.
     */
    public OtpScreenBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ToggleRowBinding toolbar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout progressLayout,
            @NonNull OtpView otpView,
            @NonNull ProgressIndicator loader,
            @NonNull TextView messageText,
            @NonNull ActionButtonBinding buttonHolder,
            @NonNull TextView timerText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.otpView = otpView;
        this.loader = loader;
        this.messageText = messageText;
        this.buttonHolder = buttonHolder;
        this.timerText = timerText;
    }

}
