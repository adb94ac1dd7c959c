/*
 * Abstract binding for the delivery_confirm_address_bottom_sheet_fragment layout. It keeps final
 * references to seventeen of the layout's views: text views, editable fields, three radio buttons,
 * a RadioGroup and a constraint Barrier. It also keeps one bindable
 * DeliveryConfirmAddressBottomSheetViewModel, which a subclass assigns in setViewModel. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding and return the subclass
 * instance, and callers then reach the views through these fields.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryConfirmAddressBottomSheetViewModel;

public abstract class DeliveryConfirmAddressBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView change;
    @NonNull
    public final ImageView crossImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView enterAddressDetails;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView fullAddress;
    @NonNull
    public final View headerSeparator;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton homeTag;
    /**
     * houseNoFlatNo and saveAs are plain EditText while nearestLandmark is a TextInputEditText.
     * Each field type must match the view class in the layout, because the subclass casts to it.
     */
    @NonNull
    public final EditText houseNoFlatNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nearestLandmark;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton otherTag;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView saveAddress;
    /**
     * A ConstraintLayout helper that positions views relative to a group of others. It is kept as
     * a field like the visible views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier saveAddressConstraint;
    @NonNull
    public final EditText saveAs;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subLocalityText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tagThisLocation;
    @NonNull
    public final RadioGroup tagsGroup;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton workTag;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView yourLocation;
    /**
     * Stays null until setViewModel is called; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected DeliveryConfirmAddressBottomSheetViewModel mViewModel;

    /**
     * Parameter order must match the order in which the subclass passes its cast views. Adding or
     * moving a view means changing both places together.
     */
    protected DeliveryConfirmAddressBottomSheetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.textview.MaterialTextView change,
        ImageView crossImage,
        com.google.android.material.textview.MaterialTextView enterAddressDetails,
        com.google.android.material.textview.MaterialTextView fullAddress, View headerSeparator,
        com.google.android.material.radiobutton.MaterialRadioButton homeTag,
        EditText houseNoFlatNo,
        com.google.android.material.textfield.TextInputEditText nearestLandmark,
        com.google.android.material.radiobutton.MaterialRadioButton otherTag,
        com.google.android.material.textview.MaterialTextView saveAddress,
        androidx.constraintlayout.widget.Barrier saveAddressConstraint, EditText saveAs,
        com.google.android.material.textview.MaterialTextView subLocalityText,
        com.google.android.material.textview.MaterialTextView tagThisLocation,
        RadioGroup tagsGroup, com.google.android.material.radiobutton.MaterialRadioButton workTag,
        com.google.android.material.textview.MaterialTextView yourLocation) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.crossImage = crossImage;
        this.enterAddressDetails = enterAddressDetails;
        this.fullAddress = fullAddress;
        this.headerSeparator = headerSeparator;
        this.homeTag = homeTag;
        this.houseNoFlatNo = houseNoFlatNo;
        this.nearestLandmark = nearestLandmark;
        this.otherTag = otherTag;
        this.saveAddress = saveAddress;
        this.saveAddressConstraint = saveAddressConstraint;
        this.saveAs = saveAs;
        this.subLocalityText = subLocalityText;
        this.tagThisLocation = tagThisLocation;
        this.tagsGroup = tagsGroup;
        this.workTag = workTag;
        this.yourLocation = yourLocation;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable DeliveryConfirmAddressBottomSheetViewModel ViewModel);

    @Nullable
    public DeliveryConfirmAddressBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeliveryConfirmAddressBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryConfirmAddressBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DeliveryConfirmAddressBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.delivery_confirm_address_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryConfirmAddressBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryConfirmAddressBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeliveryConfirmAddressBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.delivery_confirm_address_bottom_sheet_fragment, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it uses the default binding component.
     */
    public static DeliveryConfirmAddressBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryConfirmAddressBottomSheetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds when the view was inflated from
        // delivery_confirm_address_bottom_sheet_fragment.
        return (DeliveryConfirmAddressBottomSheetFragmentBinding)bind(component, view, R.layout.delivery_confirm_address_bottom_sheet_fragment);
    }
}
