/*
 * Declares the binding type for the packaging_delivery_item layout. It holds the layout's question
 * RadioButton and a RatingFeedbackDetailViewModel. Its static factories either inflate that layout
 * or bind an existing view, and each returns this type. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel;

public abstract class PackagingDeliveryItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton question;

    @Bindable
    protected RatingFeedbackDetailViewModel mViewModel;

    protected PackagingDeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
    }

    public abstract void setViewModel(@Nullable RatingFeedbackDetailViewModel viewModel);

    @Nullable
    public RatingFeedbackDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PackagingDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackagingDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PackagingDeliveryItemBinding>inflateInternal(inflater, R.layout.packaging_delivery_item, root, attachToRoot, component);
    }

    @NonNull
    public static PackagingDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackagingDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent.
        return ViewDataBinding.<PackagingDeliveryItemBinding>inflateInternal(inflater, R.layout.packaging_delivery_item, null, false, component);
    }

    @NonNull
    public static PackagingDeliveryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackagingDeliveryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast holds only if the view was made from
        // packaging_delivery_item.
        return (PackagingDeliveryItemBinding)bind(component, view, R.layout.packaging_delivery_item);
    }
}
