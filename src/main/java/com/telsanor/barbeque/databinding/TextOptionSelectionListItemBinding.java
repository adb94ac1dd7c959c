/*
 * Declares the typed binding for the text_option_selection_list_item layout. It exposes an items
 * RecyclerView plus title and description text views, and it holds an Option and a
 * TextOptionSelectionViewModel as bindable variables. The inflate overloads use inflateInternal
 * and the bind overloads use ViewDataBinding.bind, both with this layout id, and they take
 * DataBindingUtil's default component when none is passed. TextOptionSelectionListItemBindingImpl
 * provides the concrete setters.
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
import com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel;
import com.telsanor.barbeque.model.Option;

public abstract class TextOptionSelectionListItemBinding extends ViewDataBinding {
  /**
   * The RecyclerView has no binding expression in the Impl, so any adapter for it must be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleDescription;

  /**
   * Set only through setOption, whose implementation also marks the title and description for
   * rebinding.
   */
  @Bindable
  protected Option mOption;

  @Bindable
  protected TextOptionSelectionViewModel mViewModel;

  protected TextOptionSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecyclerview, MaterialTextView title,
      MaterialTextView titleDescription) {
    // ViewDataBinding uses the local field count to size its table of observed fields; the Impl
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerview = itemsRecyclerview;
    this.title = title;
    this.titleDescription = titleDescription;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setViewModel(@Nullable TextOptionSelectionViewModel viewModel);

  @Nullable
  public TextOptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextOptionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component registered there is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout params; with true, the view is also
    // added to root.
    return ViewDataBinding.<TextOptionSelectionListItemBinding>inflateInternal(inflater, R.layout.text_option_selection_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextOptionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the item view gets no parent layout params until a RecyclerView or other
    // container attaches it.
    return ViewDataBinding.<TextOptionSelectionListItemBinding>inflateInternal(inflater, R.layout.text_option_selection_list_item, null, false, component);
  }

  @NonNull
  public static TextOptionSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextOptionSelectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view that already has a binding returns that binding, cast to this type.
    return (TextOptionSelectionListItemBinding)bind(component, view, R.layout.text_option_selection_list_item);
  }
}
