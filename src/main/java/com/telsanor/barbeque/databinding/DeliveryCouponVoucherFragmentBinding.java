/*
 * Declares the view references and the bindable view-model slot for the coupon and voucher layout,
 * and leaves setViewModel to a concrete subclass. The static inflate methods create a binding by
 * inflating R.layout.delivery_coupon_voucher_fragment, and the bind methods attach one to a view
 * tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel;

public abstract class DeliveryCouponVoucherFragmentBinding extends ViewDataBinding {

    public final MaterialTextView applyCouponsHappinessCard;
    public final MaterialTextView availableCoupons;
    public final MaterialTextView availableHappinessCard;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppCompatButton buttonApply;
    @NonNull
    public final EditText couponCodeEditText;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final RecyclerView couponRecycler;
    public final MaterialTextView noHappinessCard;
    public final View toolbarDivider;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final RecyclerView voucherRecycler;

    /**
     * Bindable, so notifyPropertyChanged with its id tells observers of this binding that the view
     * model was replaced. Only subclasses write it.
     */
    @Bindable
    protected DeliveryCouponVoucherViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields
     * watched, and each view argument is stored as-is in the final field of the same name.
     */
    protected DeliveryCouponVoucherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView applyCouponsHappinessCard, MaterialTextView availableCoupons,
        MaterialTextView availableHappinessCard, ImageButton backButton, AppCompatButton buttonApply,
        EditText couponCodeEditText, RelativeLayout couponLayout, RecyclerView couponRecycler,
        MaterialTextView noHappinessCard, View toolbarDivider, RelativeLayout topBarLayout,
        RecyclerView voucherRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCouponsHappinessCard = applyCouponsHappinessCard;
        this.availableCoupons = availableCoupons;
        this.availableHappinessCard = availableHappinessCard;
        this.backButton = backButton;
        this.buttonApply = buttonApply;
        this.couponCodeEditText = couponCodeEditText;
        this.couponLayout = couponLayout;
        this.couponRecycler = couponRecycler;
        this.noHappinessCard = noHappinessCard;
        this.toolbarDivider = toolbarDivider;
        this.topBarLayout = topBarLayout;
        this.voucherRecycler = voucherRecycler;
    }

    /**
     * Null is allowed and clears the model; the subclass marks a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DeliveryCouponVoucherViewModel viewModel);

    @Nullable
    public DeliveryCouponVoucherViewModel getViewModel() {
        // Returns null until a non-null model has been set.
        return mViewModel;
    }

    @NonNull
    public static DeliveryCouponVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryCouponVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<DeliveryCouponVoucherFragmentBinding>inflateInternal(inflater, R.layout.delivery_coupon_voucher_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DeliveryCouponVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryCouponVoucherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached, so the caller must
        // add getRoot() to a parent itself.
        return ViewDataBinding.<DeliveryCouponVoucherFragmentBinding>inflateInternal(inflater, R.layout.delivery_coupon_voucher_fragment, null, false, component);
    }
    @NonNull
    public static DeliveryCouponVoucherFragmentBinding bind(@NonNull View view) {
        // For a view tree inflated elsewhere, for example by a fragment's own inflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryCouponVoucherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is looked up by layout id, so the view should be the root of an inflated
        // delivery_coupon_voucher_fragment.
        return (DeliveryCouponVoucherFragmentBinding)bind(component, view, R.layout.delivery_coupon_voucher_fragment);
    }
}
