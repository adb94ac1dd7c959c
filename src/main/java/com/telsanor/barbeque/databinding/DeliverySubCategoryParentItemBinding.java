/*
 * Declares the abstract binding for the delivery_sub_category_parent_item layout, exposing its
 * recycler and title view. It holds a Box category and a DeliveryHomeViewModel in protected
 * @Bindable fields. The getters read those fields, and the abstract setters are left to the
 * generated subclass, which decides whether setting a value triggers a rebind. Static inflate and
 * bind factories resolve the concrete binding through ViewDataBinding.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Box;

public abstract class DeliverySubCategoryParentItemBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView subCategoryRecycler;
    public final com.google.android.material.textview.MaterialTextView title;
  @Bindable
  protected Box mCategory;
  @Bindable
  protected DeliveryHomeViewModel mViewModel;
  protected DeliverySubCategoryParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView subCategoryRecycler
        , com.google.android.material.textview.MaterialTextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoryRecycler = subCategoryRecycler;
    this.title = title;
  }
  /**
   * The subclass sets this field, and its implementation decides whether the title is rebound.
   */
  public abstract void setCategory(Box Category);
  public Box getCategory() {
    return mCategory;
  }
  /**
   * The setter and getter pair exposes a separate variable, and the subclass decides what setting
   * it triggers.
   */
  public abstract void setViewModel(DeliveryHomeViewModel ViewModel);
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  public static DeliverySubCategoryParentItemBinding inflate(android.view.LayoutInflater inflater) {
   return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySubCategoryParentItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
      // Inflates without a parent, leaving the caller to attach the root view.
      return inflate(inflater, null, false, bindingComponent);
  }
  public static DeliverySubCategoryParentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySubCategoryParentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // The cast holds only when this layout's binding is this type.
      return (DeliverySubCategoryParentItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsanor.barbeque.R.layout.delivery_sub_category_parent_item, root, attachToRoot, bindingComponent);
  }
  public static DeliverySubCategoryParentItemBinding bind(View view) {
   return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliverySubCategoryParentItemBinding bind(View view, Object bindingComponent) {
    // Binds an existing view inflated from this layout.
    return (DeliverySubCategoryParentItemBinding)bind(bindingComponent, view, com.telsanor.barbeque.R.layout.delivery_sub_category_parent_item);
  }
}
