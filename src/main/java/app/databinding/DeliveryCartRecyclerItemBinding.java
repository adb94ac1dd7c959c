/*
 * Declares the views and two variables of a cart row binding; DeliveryCartRecyclerItemBindingImpl
 * fills the view fields from its mapped bindings array, writes mItem and mViewModel in its
 * setters, and reads them when it rebinds texts or handles a tap.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemXX;

import delivery.cart.DeliveryCartViewModel;

/**
 * Item detail binding holding a cart view model and an item; subclasses bind them to the views.
 */
public abstract class DeliveryCartRecyclerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The impl writes the item name here.
     */
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * In the impl this view carries the lower-quantity click listener.
     */
    @NonNull
    public final MaterialTextView priceText;

    /**
     * In the impl this view carries the raise-quantity click listener.
     */
    @NonNull
    public final MaterialTextView discountText;

    @NonNull
    public final MaterialTextView ratingText;

    /**
     * The impl writes the item quantity here.
     */
    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ImageView iconImage;
    /**
     * Hold the last values given to setViewModel and setItem.
     */
    public DeliveryCartViewModel mViewModel;
    /**
     * May be null; the impl then clears both texts, and taps pass null on to the view model.
     */
    public ItemXX mItem;

    public DeliveryCartRecyclerItemBinding(Object _bindingComponent, View _root,
        MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText,
        MaterialTextView discountText, MaterialTextView ratingText,
        MaterialTextView descriptionText, ImageView iconImage) {
        // 0 observable fields: changes reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
    }

    /**
     * A null model makes taps do nothing in the impl.
     */
    public abstract void setViewModel(@Nullable DeliveryCartViewModel viewModel);

    public abstract void setItem(@Nullable ItemXX item);
}
