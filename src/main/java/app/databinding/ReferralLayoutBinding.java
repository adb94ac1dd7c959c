package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the feedback sheet's "rate us on the store" section: its two buttons, the
 * thank-you text and thumbs image, the header and the store line.
 */
public final class ReferralLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton notNowButton;
    @NonNull
    public final AppCompatButton okayButton;
    @NonNull
    public final TextView thanksText;
    @NonNull
    public final ImageView thanksThumbs;
    @NonNull
    public final View header;
    @NonNull
    public final TextView rateOnStoreText;

    public ReferralLayoutBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton notNowButton, @NonNull AppCompatButton okayButton,
            @NonNull TextView thanksText, @NonNull ImageView thanksThumbs, @NonNull View header, @NonNull TextView rateOnStoreText) {
        this.root = root;
        this.notNowButton = notNowButton;
        this.okayButton = okayButton;
        this.thanksText = thanksText;
        this.thanksThumbs = thanksThumbs;
        this.header = header;
        this.rateOnStoreText = rateOnStoreText;
    }
}
