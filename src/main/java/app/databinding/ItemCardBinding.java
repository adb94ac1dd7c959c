/*
 * Declares the binding for an item card layout: eight views, including a variant RecyclerView,
 * plus an Item to display and a DeliverySelectedItemViewModel handler. Both values are set through
 * abstract setters that the concrete subclass implements. Unlike the other bindings here, it asks
 * the base class for one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;
import delivery.home.DeliverySelectedItemViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final RecyclerView variantList;

    @NonNull
    public final MaterialTextView badgeText;

    @NonNull
    public final ImageView thumbImage;

    @Nullable
    public Item item;

    @Nullable
    public DeliverySelectedItemViewModel handler;

    static {
        sLayoutId = 0;
    }

    public ItemCardBinding(Object _bindingComponent, View _root, CardView cardView,
                              ImageView imageView, MaterialTextView titleText,
                              MaterialTextView subtitleText, MaterialTextView priceText,
                              RecyclerView variantList, MaterialTextView badgeText,
                              ImageView thumbImage) {
        // The 1 makes ViewDataBinding reserve one local field slot, so one observed source can be
        // registered under id 0.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.variantList = variantList;
        this.badgeText = badgeText;
        this.thumbImage = thumbImage;
    }

    /**
     * Both this setter and setHandler take null; what the card shows then depends on the subclass.
     */
    public abstract void setItem(@Nullable Item item);

    public abstract void setHandler(@Nullable DeliverySelectedItemViewModel handler);
}
