/*
 * Base data-binding holder for a promo card. The constructor keeps seven views in final fields: an
 * image, the card, two icons, a nested list, a container and a label. setViewModel for
 * PromoItemViewModel is left for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import delivery.home.PromoItemViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public PromoItemViewModel viewModel;

    public final ImageView image;

    public final MaterialCardView cardView;

    public final ImageView badgeIcon;

    public final ImageView overlayIcon;

    public final RecyclerView itemList;

    public final ConstraintLayout container;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * There is no body here, so a concrete subclass decides how viewModel is assigned and the
     * views are refreshed.
     */
    public abstract void setViewModel(PromoItemViewModel viewModel);

    public ProductCardBinding(Object _bindingComponent, View _root, ImageView image,
            MaterialCardView cardView,
            ImageView badgeIcon,
            ImageView overlayIcon,
            RecyclerView itemList,
            ConstraintLayout container,
            TextView label) {
        // Zero local field slots, so the base class registers no value for change notifications.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.cardView = cardView;
        this.badgeIcon = badgeIcon;
        this.overlayIcon = overlayIcon;
        this.itemList = itemList;
        this.container = container;
        this.label = label;
    }
}
