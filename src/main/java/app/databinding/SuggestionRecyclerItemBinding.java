package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.SuggestionItem;

import delivery.cart.DeliveryCartViewModel;

/**
 * Base binding for a suggestion row. Subclasses store the cart view model and the suggestion in
 * the public fields.
 */
public abstract class SuggestionRecyclerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public DeliveryCartViewModel handler;
    public SuggestionItem suggestion;
    public final MaterialButton actionButton;
    public final ImageView actionImage;
    public final ImageView icon;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    /**
     * The constructor's parameter order is icon, title, button, subtitle, image. It does not
     * follow the order of the field declarations, so callers must match it.
     */
    public SuggestionRecyclerItemBinding(Object obj, View view, ImageView imageView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView materialTextView2, ImageView imageView2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.title = materialTextView;
        this.actionButton = materialButton;
        this.subtitle = materialTextView2;
        this.actionImage = imageView2;
    }

    public abstract void setHandler(DeliveryCartViewModel deliveryCartViewModel);

    public abstract void setSuggestion(SuggestionItem suggestionItem);

    /** Inflates suggestion_recycler_item (the layout the data-binding mapper binds to this class). */
    public static SuggestionRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.suggestion_recycler_item, root, attachToRoot);
    }
}
