/*
 * Glide target that puts a loaded voucher banner drawable into the voucher detail screen's banner
 * image view. The binding is read when the drawable is delivered and throws
 * UninitializedPropertyAccessException if the activity has not set it yet.
 */
package app.outlet.info;

import app.databinding.VoucherDetailBinding;

import android.graphics.drawable.Drawable;

import com.telsanor.barbeque.activity.outletinfo.VoucherDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class VoucherImageTarget extends CustomTarget<Drawable> {
    public final VoucherDetailActivity activity;

    public VoucherImageTarget(VoucherDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Clearing the load does nothing, so the banner keeps its last drawable.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        VoucherDetailBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.bannerImage.setImageDrawable(drawable);
        }
    }
}
