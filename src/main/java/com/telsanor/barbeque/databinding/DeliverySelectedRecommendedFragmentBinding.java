/*
 * Declares the abstract binding for the delivery_selected_recommended_fragment layout, exposing
 * its four views as public final fields. It declares no bindable variables. The static inflate and
 * bind factories hand the work to ViewDataBinding and cast the result to this type.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeliverySelectedRecommendedFragmentBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView closeButton;
    public final com.google.android.material.textview.MaterialTextView comboTitle;
    public final android.widget.ImageView foodTypeIcon;
    public final androidx.recyclerview.widget.RecyclerView itemsRecyclerview;
  /**
   * Subclasses pass in views taken from their mapped binding array, in the order of these
   * parameters.
   */
  protected DeliverySelectedRecommendedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView closeButton
        , com.google.android.material.textview.MaterialTextView comboTitle
        , android.widget.ImageView foodTypeIcon
        , androidx.recyclerview.widget.RecyclerView itemsRecyclerview
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.comboTitle = comboTitle;
    this.foodTypeIcon = foodTypeIcon;
    this.itemsRecyclerview = itemsRecyclerview;
  }

  public static DeliverySelectedRecommendedFragmentBinding inflate(android.view.LayoutInflater inflater) {
   // Uses the process-wide default binding component.
   return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySelectedRecommendedFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
      // Inflates with no parent and no attachment, so the caller must add the root view itself.
      return inflate(inflater, null, false, bindingComponent);
  }
  public static DeliverySelectedRecommendedFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySelectedRecommendedFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // inflateInternal inflates this layout and creates its binding object. The cast holds only
      // when the layout's binding is this type.
      return (DeliverySelectedRecommendedFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsanor.barbeque.R.layout.delivery_selected_recommended_fragment, root, attachToRoot, bindingComponent);
  }
  public static DeliverySelectedRecommendedFragmentBinding bind(View view) {
   return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySelectedRecommendedFragmentBinding bind(View view, Object bindingComponent) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (DeliverySelectedRecommendedFragmentBinding)bind(bindingComponent, view, com.telsanor.barbeque.R.layout.delivery_selected_recommended_fragment);
  }
}
