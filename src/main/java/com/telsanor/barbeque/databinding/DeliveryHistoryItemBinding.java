/*
 * Abstract binding for the delivery_history_item layout, which appears to be one row of the
 * delivery history list. It exposes the row's views as non-null fields and keeps two bindable
 * variables, a view model and an LstOrder, whose setters a concrete subclass supplies. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call ViewDataBinding with R.layout.delivery_history_item.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel;
import com.telsanor.barbeque.model.LstOrder;

@SuppressWarnings("unchecked")
public abstract class DeliveryHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView amount;
    @NonNull
    public final MaterialTextView barbequeNation;
    @NonNull
    public final MaterialTextView branchName;
    @NonNull
    public final ImageView checkMark;
    @NonNull
    public final ImageView chevronRight;
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final RelativeLayout foodLayout;
    @NonNull
    public final RecyclerView foodList;
    @NonNull
    public final MaterialTextView foodRated;
    @NonNull
    public final RelativeLayout foodRatedLayout;
    @NonNull
    public final RelativeLayout foodTypeLayout;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final MaterialTextView itemsText;
    @NonNull
    public final MaterialTextView orderButton;
    @NonNull
    public final MaterialTextView orderId;
    @NonNull
    public final MaterialTextView orderStatus;
    @NonNull
    public final MaterialTextView rateFood;
    @NonNull
    public final MaterialTextView status;
    @NonNull
    public final MaterialTextView statusText;
    /**
     * Shared view model for the row; null until setViewModel runs and returned as is by
     * getViewModel.
     */
    @Bindable
    protected DeliveryHistoryViewModel mViewModel;
    /**
     * The order shown by this row; null until setLstOrder runs, and getLstOrder returns it
     * unchanged.
     */
    @Bindable
    protected LstOrder mLstOrder;

    /**
     * Views arrive in this parameter order from the subclass and are stored once; all fields are
     * final, so a binding's views never change.
     */
    protected DeliveryHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView amount
        , MaterialTextView barbequeNation
        , MaterialTextView branchName
        , ImageView checkMark
        , ImageView chevronRight
        , MaterialTextView date
        , RelativeLayout foodLayout
        , RecyclerView foodList
        , MaterialTextView foodRated
        , RelativeLayout foodRatedLayout
        , RelativeLayout foodTypeLayout
        , ImageView imageStatus
        , MaterialTextView itemsText
        , MaterialTextView orderButton
        , MaterialTextView orderId
        , MaterialTextView orderStatus
        , MaterialTextView rateFood
        , MaterialTextView status
        , MaterialTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.barbequeNation = barbequeNation;
        this.branchName = branchName;
        this.checkMark = checkMark;
        this.chevronRight = chevronRight;
        this.date = date;
        this.foodLayout = foodLayout;
        this.foodList = foodList;
        this.foodRated = foodRated;
        this.foodRatedLayout = foodRatedLayout;
        this.foodTypeLayout = foodTypeLayout;
        this.imageStatus = imageStatus;
        this.itemsText = itemsText;
        this.orderButton = orderButton;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.rateFood = rateFood;
        this.status = status;
        this.statusText = statusText;
    }

    /**
     * Implementations store the view model and schedule a rebind; the view is updated later, not
     * within this call.
     */
    public abstract void setViewModel(@Nullable DeliveryHistoryViewModel viewModel);

    @Nullable
    public DeliveryHistoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the order and schedule a rebind, so the row's views follow on the next
     * binding pass.
     */
    public abstract void setLstOrder(@Nullable LstOrder lstOrder);

    @Nullable
    public LstOrder getLstOrder() {
        return mLstOrder;
    }

    @NonNull
    public static DeliveryHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryHistoryItemBinding>inflateInternal(inflater, R.layout.delivery_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static DeliveryHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeliveryHistoryItemBinding>inflateInternal(inflater, R.layout.delivery_history_item, null, false, component);
    }
    @NonNull
    public static DeliveryHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view came from delivery_history_item
        // before returning a binding cast to this type.
        return (DeliveryHistoryItemBinding)bind(component, view, R.layout.delivery_history_item);
    }
}
