/*
 * Gives typed access to R.layout.redeem_item: an ImageView and two MaterialTextViews, plus two
 * bindable variables, an Integer position and a LoyaltyPointsViewModel. The static inflate and
 * bind factories resolve the layout through ViewDataBinding and return a concrete subclass. That
 * subclass's constructor fills the view fields once. The setters are abstract, while the getters
 * return the protected fields the subclass writes.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.LoyaltyPointsViewModel;

public abstract class RedeemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView redeemNow;

  @NonNull
  public final MaterialTextView redeemText;

  /**
   * A boxed Integer, so it can be null before a position is set. Code that unboxes getPosition
   * must handle null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Starts null until the subclass setter stores a model.
   */
  @Bindable
  protected LoyaltyPointsViewModel mViewModel;

  /**
   * Can only run from a subclass. The views arrive already looked up and are assigned in parameter
   * order, and _localFieldCount goes to ViewDataBinding.
   */
  protected RedeemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView redeemNow, MaterialTextView redeemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.redeemNow = redeemNow;
    this.redeemText = redeemText;
  }

  /**
   * Abstract, so the concrete binding decides whether a new position triggers a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable LoyaltyPointsViewModel viewModel);

  @Nullable
  public LoyaltyPointsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, with the type inferred from
    // the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.redeem_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so layout params apply only once the caller
   * adds the view.
   */
  @NonNull
  public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedeemItemBinding>inflateInternal(inflater, R.layout.redeem_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view, using the default component. The view is expected to be the
   * root of redeem_item.
   */
  @NonNull
  public static RedeemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @Deprecated
  public static RedeemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the shared bind helper.
    return (RedeemItemBinding)bind(component, view, R.layout.redeem_item);
  }
}
