package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.ItemX;

import delivery.home.CartViewModel;

/**
 * Base binding for the item detail layout. Subclasses apply the item and the view model to the
 * views.
 */
public abstract class ImageItemBottomSheetFragmentBinding extends ViewDataBinding {
    public final ImageView bottomIcon;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView detailText;
    public final QuantityStepperBinding headerRow;
    public final ImageView imageView;
    public ItemX item;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView actionText;
    public CartViewModel viewModel;
    public static final int defaultFlag = 0;

    public abstract void setItem(ItemX itemX);

    public abstract void setViewModel(CartViewModel imageItemBottomSheetViewModel);

    public ImageItemBottomSheetFragmentBinding(Object obj, View view, RelativeLayout relativeLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, QuantityStepperBinding quantityStepperBinding, MaterialTextView materialTextView4, ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView2) {
        // The leading 0 is the count of observable local fields. This base class watches nothing
        // itself.
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
        this.imageView = imageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.detailText = materialTextView3;
        // The header row is a nested binding, not a plain view, so it is reached through its own
        // fields.
        this.headerRow = quantityStepperBinding;
        this.actionText = materialTextView4;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.bottomIcon = imageView2;
    }
}
