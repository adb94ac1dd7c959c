/*
 * Receives the drawable Glide finishes loading and sets it on the outletImageImageView of the held
 * OutletInfoActivity's binding. The binding must already be assigned when the load completes.
 */
package com.telsanor.barbeque.activity.outletinfo;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that puts the loaded first gallery image into the outlet info screen.
 */
public final class GalleryImageTarget extends CustomTarget<Drawable> {
    public final OutletInfoActivity activity;

    public GalleryImageTarget(OutletInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        activity.binding.outletImageImageView.setImageDrawable(resource);
    }

    /**
     * Nothing is cleared here, so the image view keeps whatever drawable it last received.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
