/*
 * Declares the search item row's views as final fields and leaves setItem and setHandler to a
 * subclass, which maps the views and decides what gets bound. The static inflate goes through
 * DataBindingUtil, so the object it returns is the binding class registered for search_list_item,
 * not this abstract type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import delivery.home.SearchBottomSheetViewModel;


/**
 * Holds the views of an item row; Item and handler are set by subclasses.
 */
public abstract class SearchListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton addButton;
    /**
     * A nested binding for the included stepper layout rather than a raw view; it can be null when
     * the subclass finds no include.
     */
    public final QuantityStepperBinding ratingView;
    public final MaterialTextView detailText;
    public final ImageView iconImage;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass's setItem
     * assigns it.
     */
    public Item item;
    public final MaterialTextView descriptionText;
    public final MaterialTextView priceText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final ImageView thumbImage;

    /**
     * Passes 0 observable fields to the superclass because the row observes no LiveData itself.
     */
    public SearchListItemBinding(Object obj_Binding, View v, MaterialTextView titleText, MaterialTextView subtitleText, QuantityStepperBinding ratingView, MaterialTextView detailText, MaterialTextView priceText, MaterialButton addButton, ImageView thumbImage, MaterialTextView descriptionText, ImageView iconImage) {
        super(obj_Binding, v, 0);
        // Parameter order differs from field declaration order, so a subclass must pass views in
        // parameter order.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingView = ratingView;
        this.detailText = detailText;
        this.priceText = priceText;
        this.addButton = addButton;
        this.thumbImage = thumbImage;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
    }

    public abstract void setHandler(SearchBottomSheetViewModel obj_SearchBottomSheetViewModel);

    public abstract void setItem(Item obj_Item);

    /** Inflates search_list_item (the layout the data-binding mapper binds to this class). */
    public static SearchListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the row is added to root before it is returned.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.search_list_item, root, attachToRoot);
    }
}
