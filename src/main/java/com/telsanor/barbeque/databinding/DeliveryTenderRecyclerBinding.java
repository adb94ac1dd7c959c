/*
 * Declares the abstract binding for the delivery_tender_recycler layout, exposing an image view
 * and four text views as public final fields. It holds a LstTender and a DeliveryCartViewModel in
 * protected @Bindable fields. Their setters are abstract, so the generated subclass decides what
 * each change rebinds, and the getters simply return the stored references. The static inflate and
 * bind factories create or attach the binding through ViewDataBinding and cast the result to this
 * type.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel;
import com.telsanor.barbeque.model.LstTender;

public abstract class DeliveryTenderRecyclerBinding extends ViewDataBinding {
    public final android.widget.ImageView imageTender;
    public final com.google.android.material.textview.MaterialTextView remove;
    public final com.google.android.material.textview.MaterialTextView tenderAmount;
    public final com.google.android.material.textview.MaterialTextView tenderDescription;
    public final com.google.android.material.textview.MaterialTextView tenderTitle;
  /**
   * This field stays null until setLstTender runs, and getLstTender returns it unchanged.
   */
  @Bindable
  protected LstTender mLstTender;
  /**
   * The view model reference is null until setViewModel runs.
   */
  @Bindable
  protected DeliveryCartViewModel mViewModel;
  /**
   * The views arrive from the subclass's mapped array in this parameter order.
   */
  protected DeliveryTenderRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageTender
        , com.google.android.material.textview.MaterialTextView remove
        , com.google.android.material.textview.MaterialTextView tenderAmount
        , com.google.android.material.textview.MaterialTextView tenderDescription
        , com.google.android.material.textview.MaterialTextView tenderTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTender = imageTender;
    this.remove = remove;
    this.tenderAmount = tenderAmount;
    this.tenderDescription = tenderDescription;
    this.tenderTitle = tenderTitle;
  }
  /**
   * The subclass's implementation decides whether setting this value marks views dirty and
   * requests a rebind.
   */
  public abstract void setLstTender(LstTender LstTender);
  public LstTender getLstTender() {
    return mLstTender;
  }
  public abstract void setViewModel(DeliveryCartViewModel ViewModel);
  public DeliveryCartViewModel getViewModel() {
    return mViewModel;
  }

  public static DeliveryTenderRecyclerBinding inflate(android.view.LayoutInflater inflater) {
   // Uses the default binding component.
   return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliveryTenderRecyclerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
      // Inflates with no parent and no attachment, so the caller attaches the root view, as a
      // recycler adapter does.
      return inflate(inflater, null, false, bindingComponent);
  }
  public static DeliveryTenderRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliveryTenderRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // The cast holds only when this layout's binding is this type.
      return (DeliveryTenderRecyclerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telsanor.barbeque.R.layout.delivery_tender_recycler, root, attachToRoot, bindingComponent);
  }
  public static DeliveryTenderRecyclerBinding bind(View view) {
   return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeliveryTenderRecyclerBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DeliveryTenderRecyclerBinding)bind(bindingComponent, view, com.telsanor.barbeque.R.layout.delivery_tender_recycler);
  }
}
