package app.outlet.info;

import app.databinding.PromotionDetailBinding;

import android.graphics.drawable.Drawable;

import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;

import internal.Intrinsics;
import target.ImageTarget;

/**
 * Glide target that puts a loaded promotion drawable into the promotion detail screen.
 */
public final class PromotionImageTarget extends ImageTarget<Drawable> {
    public final PromotionDetailActivity activity;

    public PromotionImageTarget(PromotionDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        PromotionDetailBinding binding = this.activity.binding;
        // A load that finishes before the activity's binding is assigned throws an
        // uninitialized-property error.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.promotionImage.setImageDrawable(drawable);
        }
    }
}
