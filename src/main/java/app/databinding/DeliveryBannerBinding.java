/*
 * Keeps final references to the banner's root layout, an inner check layout and three images; the
 * constructor assigns each once and callers read the views through these public fields.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the delivery home's safety banner: its layout and the sanitation,
 * temperature and safe-packaging images.
 */
public final class DeliveryBannerBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView safetyImageSanitation;
    @NonNull
    public final ImageView safetyImageTemperature;
    @NonNull
    public final ConstraintLayout safetyCheckLayout;
    @NonNull
    public final ImageView safetySafePackaging;

    public DeliveryBannerBinding(@NonNull ConstraintLayout root, @NonNull ImageView safetyImageSanitation,
            @NonNull ImageView safetyImageTemperature, @NonNull ConstraintLayout safetyCheckLayout,
            @NonNull ImageView safetySafePackaging) {
        this.root = root;
        this.safetyImageSanitation = safetyImageSanitation;
        this.safetyImageTemperature = safetyImageTemperature;
        this.safetyCheckLayout = safetyCheckLayout;
        this.safetySafePackaging = safetySafePackaging;
    }
}
