/*
 * Declares the typed view references and the view-model slot for the reservation_item layout,
 * together with the static entry points that create a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.reservation_item. Each bind overload casts the
 * base bind result for that same layout, so behaviour comes from the concrete subclass the data
 * binding runtime returns. Subclasses must implement setViewmodel; getViewmodel only returns the
 * stored field.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.BookConfirmationViewModel;

/**
 * Abstract: expression evaluation, including setViewmodel and executeBindings, lives in a subclass
 * such as ReservationItemBindingImpl.
 */
public abstract class ReservationItemBinding extends ViewDataBinding {

        /**
         * Holds the current view model, which may be null. Subclasses write it in setViewmodel and
         * read it when binding and when handling clicks.
         */
        @Bindable
    protected BookConfirmationViewModel mViewmodel;
        @NonNull
    public final CardView cardBookDetails;
        /**
         * The root of the layout. The concrete class passes slot 0 of its bindings array here.
         */
        @NonNull
    public final ConstraintLayout cardBookDetailsLayout;
        @NonNull
    public final View divider;
        @NonNull
    public final View divider2;
        @NonNull
    public final View divider3;
        /**
         * A nested binding for the included header rather than a plain view. The concrete class
         * forwards the view model, the lifecycle owner, invalidation and pending-state checks to
         * it.
         */
        @NonNull
    public final ReservationHeaderBinding headerview;
        @NonNull
    public final ImageView imageCab;
        @NonNull
    public final ImageView imageCancel;
        @NonNull
    public final ImageView imageDirection;
        @NonNull
    public final ImageView imagePhone;
        @NonNull
    public final ImageView imageReschedule;
        @NonNull
    public final ImageView imageShare;
        @NonNull
    public final ImageView imageView8;
        @NonNull
    public final TextView labelAdvanceAmount;
        @NonNull
    public final TextView labelBBQPoints;
        @NonNull
    public final RecyclerView recyclerFoodPreference;
        @NonNull
    public final TextView textAdvanceValue;
        @NonNull
    public final TextView textBBQPointValue;
        @NonNull
    public final TextView textCancel;
        @NonNull
    public final TextView textEstimatedTotal;
        @NonNull
    public final TextView textEstimatedTotalValue;
        @NonNull
    public final TextView textReschedule;
        @NonNull
    public final TextView textShare;
    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The order of the view
     * parameters must match the order in which the subclass casts them from its bindings array.
     */
    protected ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardBookDetails
        , ConstraintLayout cardBookDetailsLayout
        , View divider
        , View divider2
        , View divider3
        , ReservationHeaderBinding headerview
        , ImageView imageCab
        , ImageView imageCancel
        , ImageView imageDirection
        , ImageView imagePhone
        , ImageView imageReschedule
        , ImageView imageShare
        , ImageView imageView8
        , TextView labelAdvanceAmount
        , TextView labelBBQPoints
        , RecyclerView recyclerFoodPreference
        , TextView textAdvanceValue
        , TextView textBBQPointValue
        , TextView textCancel
        , TextView textEstimatedTotal
        , TextView textEstimatedTotalValue
        , TextView textReschedule
        , TextView textShare
    ) {
        // The base setup runs first, as Java requires. The field count tells it how many observed
        // slots to allow.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBookDetails = cardBookDetails;
        this.cardBookDetailsLayout = cardBookDetailsLayout;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.headerview = headerview;
        this.imageCab = imageCab;
        this.imageCancel = imageCancel;
        this.imageDirection = imageDirection;
        this.imagePhone = imagePhone;
        this.imageReschedule = imageReschedule;
        this.imageShare = imageShare;
        this.imageView8 = imageView8;
        this.labelAdvanceAmount = labelAdvanceAmount;
        this.labelBBQPoints = labelBBQPoints;
        this.recyclerFoodPreference = recyclerFoodPreference;
        this.textAdvanceValue = textAdvanceValue;
        this.textBBQPointValue = textBBQPointValue;
        this.textCancel = textCancel;
        this.textEstimatedTotal = textEstimatedTotal;
        this.textEstimatedTotalValue = textEstimatedTotalValue;
        this.textReschedule = textReschedule;
        this.textShare = textShare;
    }
    /**
     * Implementations store the model and request a rebind. Passing null causes the bound texts to
     * be set from null on the next pass.
     */
    public abstract void setViewmodel(@Nullable BookConfirmationViewModel viewmodel);
    @Nullable
    public BookConfirmationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root; when it is false, root only supplies layout parameters.
        return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view is not attached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, null, false, bindingComponent);
    }
    public static ReservationItemBinding bind(@NonNull View view) {
        // view must be the root of a reservation_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the base bind is given this layout id.
        return (ReservationItemBinding)bind(bindingComponent, view, R.layout.reservation_item);
    }
}
