/*
 * Declares the view references and two bindable variables, a DeliveryHistoryDetailViewModel and a
 * DeliveryHistoryDetail, for the delivery history detail layout. A concrete subclass implements
 * both setters. The views are passed to the constructor once and kept in final fields. The inflate
 * and bind factories follow the same pattern as the other bindings: overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the inflate variant without a parent returns a
 * detached tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel;
import com.telsanor.barbeque.model.DeliveryHistoryDetail;

/**
 * Callers reach views through the public fields, for example binding.foodRecycler, without calling
 * findViewById.
 */
public abstract class DeliveryHistoryDetailFragmentBinding extends ViewDataBinding {

    public final MaterialTextView address;
    @NonNull
    public final RelativeLayout amountLayout;
    @NonNull
    public final ImageButton backButton;
    public final MaterialTextView billDetails;
    public final ImageView branchImage;
    public final MaterialTextView branchName;
    public final MaterialTextView completeAddress;
    @NonNull
    public final MaterialTextView deliveryTakeawayText;
    public final View dividerLine;
    public final View dividerLineTax;
    public final View dividerLineTopBar;
    public final RecyclerView foodRecycler;
    public final MaterialTextView homeAddress;
    public final ImageView homeImage;
    public final MaterialTextView homeName;
    public final MaterialTextView orderId;
    public final MaterialTextView orderId1;
    public final MaterialTextView orderIdValue;
    public final MaterialTextView status;
    public final RecyclerView taxRecycler;
    @NonNull
    public final ConstraintLayout topLayout;
    public final MaterialTextView totalAmount;
    public final MaterialTextView totalAmountValue;
    public final MaterialTextView trackOrder;

    /**
     * The view model and the detail record are separate bindable slots, so either can be set
     * without the other.
     */
    @Bindable
    protected DeliveryHistoryDetailViewModel mViewModel;
    /**
     * The detail record bound to this layout. It stays null until a subclass writes it.
     */
    @Bindable
    protected DeliveryHistoryDetail mDetail;

    /**
     * The 24 view arguments are assigned in the same order as they are listed. Swapping two
     * arguments of the same type would still compile but would bind the wrong view.
     */
    protected DeliveryHistoryDetailFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView address, RelativeLayout amountLayout,
        ImageButton backButton, MaterialTextView billDetails, ImageView branchImage,
        MaterialTextView branchName, MaterialTextView completeAddress,
        MaterialTextView deliveryTakeawayText, View dividerLine, View dividerLineTax,
        View dividerLineTopBar, RecyclerView foodRecycler, MaterialTextView homeAddress,
        ImageView homeImage, MaterialTextView homeName, MaterialTextView orderId,
        MaterialTextView orderId1, MaterialTextView orderIdValue, MaterialTextView status,
        RecyclerView taxRecycler, ConstraintLayout topLayout, MaterialTextView totalAmount,
        MaterialTextView totalAmountValue, MaterialTextView trackOrder) {
        // _localFieldCount is passed through unchanged; this class keeps no count of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.amountLayout = amountLayout;
        this.backButton = backButton;
        this.billDetails = billDetails;
        this.branchImage = branchImage;
        this.branchName = branchName;
        this.completeAddress = completeAddress;
        this.deliveryTakeawayText = deliveryTakeawayText;
        this.dividerLine = dividerLine;
        this.dividerLineTax = dividerLineTax;
        this.dividerLineTopBar = dividerLineTopBar;
        this.foodRecycler = foodRecycler;
        this.homeAddress = homeAddress;
        this.homeImage = homeImage;
        this.homeName = homeName;
        this.orderId = orderId;
        this.orderId1 = orderId1;
        this.orderIdValue = orderIdValue;
        this.status = status;
        this.taxRecycler = taxRecycler;
        this.topLayout = topLayout;
        this.totalAmount = totalAmount;
        this.totalAmountValue = totalAmountValue;
        this.trackOrder = trackOrder;
    }

    /**
     * Abstract; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable DeliveryHistoryDetailViewModel viewModel);

    @Nullable
    public DeliveryHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; the annotation allows null to clear the detail.
     */
    public abstract void setDetail(@Nullable DeliveryHistoryDetail detail);

    @Nullable
    public DeliveryHistoryDetail getDetail() {
        // Returns the mDetail field directly, with no copy.
        return mDetail;
    }

    @NonNull
    public static DeliveryHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.delivery_history_detail_fragment and returns its binding typed as this
        // class.
        return ViewDataBinding.<DeliveryHistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.delivery_history_detail_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DeliveryHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false means the caller must attach getRoot() itself.
        return ViewDataBinding.<DeliveryHistoryDetailFragmentBinding>inflateInternal(inflater, R.layout.delivery_history_detail_fragment, null, false, component);
    }
    @NonNull
    public static DeliveryHistoryDetailFragmentBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeliveryHistoryDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated delivery_history_detail_fragment, since the
        // lookup goes by that layout id.
        return (DeliveryHistoryDetailFragmentBinding)bind(component, view, R.layout.delivery_history_detail_fragment);
    }
}
