package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import delivery.home.BoxItemsBottomSheetViewModel;

/**
 * Base binding for an item detail sheet with a motion layout, an options list and an included
 * quantity stepper.
 */
public abstract class BoxItemsBottomSheetFragmentBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RelativeLayout rootLayout;
    public final MaterialTextView titleText;
    public final ImageView imageView;
    public final MaterialTextView descriptionText;
    public final QuantityStepperBinding footerInclude;
    public final MaterialTextView priceText;
    public final MotionLayout motionLayout;
    public final RecyclerView optionsList;
    public final ImageView thumbnailImage;
    public Item item;
    public BoxItemsBottomSheetViewModel detailsViewModel;

    static {
        // No observed fields; both variables are plain fields set through the abstract setters.
        LOCAL_FIELD_COUNT = 0;
    }

    public BoxItemsBottomSheetFragmentBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
                              MaterialTextView titleText, ImageView imageView, MaterialTextView descriptionText,
                              QuantityStepperBinding footerInclude, MaterialTextView priceText,
                              MotionLayout motionLayout, RecyclerView optionsList, ImageView thumbnailImage) {
        // The 0 must match LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        // Binding of the included quantity stepper layout.
        this.footerInclude = footerInclude;
        this.priceText = priceText;
        this.motionLayout = motionLayout;
        this.optionsList = optionsList;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Sets the item shown; implementations schedule the rebind.
     */
    public abstract void setItem(Item item);

    /**
     * Sets the view model that backs the sheet; this is separate from the item.
     */
    public abstract void setDetailsViewModel(BoxItemsBottomSheetViewModel detailsViewModel);

}
