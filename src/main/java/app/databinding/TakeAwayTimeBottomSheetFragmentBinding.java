/*
 * Declares the base data binding for the take-away time bottom sheet. It holds final references to
 * the sheet's child views and a DateViewModel variable, while a concrete subclass maps the views
 * and implements setCartViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import delivery.cart.DateViewModel;

public abstract class TakeAwayTimeBottomSheetFragmentBinding extends ViewDataBinding {
    public static final int variableIndex = 0;
    public final ImageView logoImage;
    public final MaterialTextView titleTextView;
    public final MaterialTextView subtitleTextView;
    public final RecyclerView itemsRecycler;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView secondaryRecycler;
    public final MaterialTextView priceTextView;
    public final MaterialTextView subtotalTextView;
    public final MaterialTextView discountTextView;
    public final MaterialTextView taxTextView;
    public final MaterialTextView deliveryTextView;
    /**
     * Layout variable; it is mutable, unlike the view fields, and stays null until assigned.
     */
    public DateViewModel viewModel;

    /**
     * Views must be passed in this exact order; many parameters share a type, so a swapped pair
     * would compile yet wire the wrong view.
     */
    public TakeAwayTimeBottomSheetFragmentBinding(Object bindingComponent, View view, ImageView logoImage, MaterialTextView titleTextView, MaterialTextView subtitleTextView, RecyclerView itemsRecycler, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout contentLayout, RecyclerView secondaryRecycler, MaterialTextView priceTextView, MaterialTextView subtotalTextView, MaterialTextView discountTextView, MaterialTextView taxTextView, MaterialTextView deliveryTextView) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.itemsRecycler = itemsRecycler;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.priceTextView = priceTextView;
        this.subtotalTextView = subtotalTextView;
        this.discountTextView = discountTextView;
        this.taxTextView = taxTextView;
        this.deliveryTextView = deliveryTextView;
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and applied to the views.
     */
    public abstract void setCartViewModel(DateViewModel viewModel);
}
