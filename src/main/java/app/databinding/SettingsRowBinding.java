/*
 * A plain holder that keeps seven view references, one per final field, exactly as they are handed
 * to its constructor. It does no lookup or inflation itself and does not implement ViewBinding, so
 * the caller must find each view first and pass it in.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the delivery home's delivery / take-away switch row: each mode's check box,
 * its background and its text, and the restaurant location line.
 */
public final class SettingsRowBinding {
    @NonNull
    public final FrameLayout toggleBackground;
    @NonNull
    public final MaterialCheckBox deliveryButton;
    @NonNull
    public final MaterialTextView deliveryText;
    @NonNull
    public final MaterialTextView restaurantLocation;
    @NonNull
    public final MaterialCheckBox takeAwayButton;
    @NonNull
    public final FrameLayout takeawayBackground;
    @NonNull
    public final MaterialTextView takeawayText;

    /**
     * The arguments are two check boxes, two frame layouts and three text views. Same-typed
     * arguments can be swapped without a compile error, so the argument order must match the field
     * each view is meant for.
     */
    public SettingsRowBinding(@NonNull FrameLayout toggleBackground, @NonNull MaterialCheckBox deliveryButton,
            @NonNull MaterialTextView deliveryText, @NonNull MaterialTextView restaurantLocation,
            @NonNull MaterialCheckBox takeAwayButton, @NonNull FrameLayout takeawayBackground,
            @NonNull MaterialTextView takeawayText) {
        this.toggleBackground = toggleBackground;
        this.deliveryButton = deliveryButton;
        this.deliveryText = deliveryText;
        this.restaurantLocation = restaurantLocation;
        this.takeAwayButton = takeAwayButton;
        this.takeawayBackground = takeawayBackground;
        this.takeawayText = takeawayText;
    }
}
