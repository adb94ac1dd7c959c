/*
 * Receives the drawable Glide finishes loading and sets it on the outletBranchImage view of the
 * held OutletInfoActivity's binding. That activity's binding must therefore be assigned before the
 * load completes.
 */
package com.telsanor.barbeque.activity.outletinfo;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that puts the loaded outlet's own image into the outlet info screen.
 */
public final class BranchImageTarget extends CustomTarget<Drawable> {
    public final OutletInfoActivity activity;

    public BranchImageTarget(OutletInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        activity.binding.outletBranchImage.setImageDrawable(resource);
    }

    /**
     * Nothing is cleared here, so the view keeps the last drawable it was given.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
