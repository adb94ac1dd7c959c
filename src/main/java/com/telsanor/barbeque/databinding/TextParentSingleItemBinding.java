/*
 * Declares the typed binding for the text_parent_single_item layout. It exposes a RecyclerView and
 * a title text view, and it holds a Text and a DeliveryHomeViewModel as bindable variables whose
 * setters are left abstract. The inflate overloads call inflateInternal and the bind overloads
 * call ViewDataBinding.bind, both with this layout id, and they use DataBindingUtil's default
 * component unless one is supplied.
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

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Text;

public abstract class TextParentSingleItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor, so they always point at the
   * views mapped from the inflated layout.
   */
  @NonNull
  public final RecyclerView textRecycler;

  @NonNull
  public final MaterialTextView title;

  /**
   * Written only through the abstract setText, so the concrete subclass can keep its dirty
   * tracking in step.
   */
  @Bindable
  protected Text mText;

  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  protected TextParentSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView textRecycler, MaterialTextView title) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.textRecycler = textRecycler;
    this.title = title;
  }

  public abstract void setText(@Nullable Text text);

  @Nullable
  public Text getText() {
    return mText;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component registered there applies
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<TextParentSingleItemBinding>inflateInternal(inflater, R.layout.text_parent_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextParentSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<TextParentSingleItemBinding>inflateInternal(inflater, R.layout.text_parent_single_item, null, false, component);
  }

  @NonNull
  public static TextParentSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextParentSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view is already bound, the existing binding is returned, cast to this type.
    return (TextParentSingleItemBinding)bind(component, view, R.layout.text_parent_single_item);
  }
}
