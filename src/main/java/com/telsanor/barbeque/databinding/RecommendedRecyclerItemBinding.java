/*
 * Gives typed access to R.layout.recommended_recycler_item, holding one RecyclerView plus two
 * bindable variables, a SubcategoryX and a DeliveryHomeViewModel. The static inflate and bind
 * factories resolve the layout through ViewDataBinding and return the concrete subclass. That
 * subclass's constructor assigns the RecyclerView once. The setters are abstract for that
 * subclass, and the getters read the protected fields it writes.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.SubcategoryX;

public abstract class RecommendedRecyclerItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. No adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView recommendedItemRecyclerview;

  /**
   * Both variables start null and stay null until their setter runs. The getters return them
   * unchanged.
   */
  @Bindable
  protected SubcategoryX mSubCategoryX;

  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * Can only run from a subclass, because the class is abstract. The RecyclerView arrives already
   * looked up, and _localFieldCount is passed through to ViewDataBinding.
   */
  protected RecommendedRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recommendedItemRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedItemRecyclerview = recommendedItemRecyclerview;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the value triggers a rebind.
   */
  public abstract void setSubCategoryX(@Nullable SubcategoryX subCategoryX);

  @Nullable
  public SubcategoryX getSubCategoryX() {
    return mSubCategoryX;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static RecommendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecommendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. The result type is inferred
    // from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recommended_recycler_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params are only applied once the
   * caller adds the view.
   */
  @NonNull
  public static RecommendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecommendedRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendedRecyclerItemBinding>inflateInternal(inflater, R.layout.recommended_recycler_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * this layout's root.
   */
  @NonNull
  public static RecommendedRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @Deprecated
  public static RecommendedRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the shared bind helper.
    return (RecommendedRecyclerItemBinding)bind(component, view, R.layout.recommended_recycler_item);
  }
}
