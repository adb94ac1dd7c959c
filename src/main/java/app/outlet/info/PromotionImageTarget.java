/*
 * Glide target that puts a loaded promotion drawable into the promotion detail screen's image
 * view. It reads the activity's binding when the image arrives, not when the target is made. The
 * binding must be set by then, or an UninitializedPropertyAccessException is thrown.
 */
package app.outlet.info;

import app.databinding.PromotionDetailBinding;

import android.graphics.drawable.Drawable;

import com.telsanor.barbeque.activity.outletinfo.PromotionDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PromotionImageTarget extends CustomTarget<Drawable> {
    public final PromotionDetailActivity activity;

    public PromotionImageTarget(PromotionDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Clearing the load does nothing, so the image view keeps the last drawable set.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        PromotionDetailBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.promotionImage.setImageDrawable(drawable);
        }
    }
}
