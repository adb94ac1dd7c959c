/*
 * Declares the views of a suggested-item row in a bottom sheet, along with a bindable
 * SuggestionItem field. The views are an image, title, subtitle and price text, a container and an
 * arrow icon. A concrete binding passes these views to the constructor and implements
 * setSuggestionItem, while inflate obtains that binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.SuggestionItem;

public abstract class SuggestedItemBottomSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @Bindable
    public SuggestionItem mSuggestionItem;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView priceText;

    /**
     * Views arrive in a different order than the fields are declared. The two ImageViews and the
     * three MaterialTextViews must be passed in exactly this order, or they would swap without any
     * error.
     */
    public SuggestedItemBottomSheetBinding(Object _bindingComponent, View _root,
            ImageView itemImage,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView priceText,
            ConstraintLayout itemContainer,
            ImageView arrowIcon) {
        super(_bindingComponent, _root, 0);
        this.itemImage = itemImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.itemContainer = itemContainer;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setSuggestionItem(SuggestionItem suggestionItem);


    /** Inflates suggested_item_bottom_sheet (the layout the data-binding mapper binds to this class). */
    public static SuggestedItemBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The attributes on the layout's root element take effect only when root is not null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.suggested_item_bottom_sheet, root, attachToRoot);
    }
}
