/*
 * Abstract binding for the delivery_history_fragment layout, the delivery history list screen. It
 * holds non-null references to the layout's views, the bindable view model, and static methods
 * that inflate or bind the layout. Every inflate and bind overload that takes no component adds
 * DataBindingUtil's default component and calls the deprecated overload. Those overloads call into
 * ViewDataBinding with R.layout.delivery_history_fragment, and the concrete subclass that comes
 * back handles setViewModel.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

@SuppressWarnings("unchecked")
public abstract class DeliveryHistoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView deliveryList;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final MaterialTextView orderNow;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final View view;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected DeliveryHistoryViewModel mViewModel;

    /**
     * The subclass passes views in this parameter order after looking them up; _localFieldCount is
     * the number of observable fields the base class should track.
     */
    protected DeliveryHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , RecyclerView deliveryList
        , ImageView emptyImage
        , MaterialTextView emptyText
        , MaterialTextView headerText
        , RelativeLayout listLayout
        , RelativeLayout noDataLayout
        , MaterialTextView orderNow
        , RelativeLayout topBarLayout
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deliveryList = deliveryList;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.listLayout = listLayout;
        this.noDataLayout = noDataLayout;
        this.orderNow = orderNow;
        this.topBarLayout = topBarLayout;
        this.view = view;
    }

    /**
     * Implementations store the model and schedule a rebind, so views update on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable DeliveryHistoryViewModel viewModel);

    @Nullable
    public DeliveryHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeliveryHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryHistoryFragmentBinding>inflateInternal(inflater, R.layout.delivery_history_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DeliveryHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeliveryHistoryFragmentBinding>inflateInternal(inflater, R.layout.delivery_history_fragment, null, false, component);
    }
    @NonNull
    public static DeliveryHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base class can check the view against
        // delivery_history_fragment before creating the binding.
        return (DeliveryHistoryFragmentBinding)bind(component, view, R.layout.delivery_history_fragment);
    }
}
