/*
 * Declares the typed binding for the text_option_selection_fragment layout. It exposes four views:
 * the add button, the food name text, the selected-food list and the veg/non-veg icon. It holds a
 * TextOptionSelectionViewModel and an ItemX as bindable variables. The inflate overloads go
 * through inflateInternal and the bind overloads through ViewDataBinding.bind, each with this
 * layout id and DataBindingUtil's default component unless one is passed.
 * TextOptionSelectionFragmentBindingImpl implements the setters that store each variable and
 * schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel;
import com.telsanor.barbeque.model.ItemX;

public abstract class TextOptionSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Public and final, so callers such as a fragment can reach these views directly without
   * findViewById.
   */
  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final MaterialTextView foodName;

  @NonNull
  public final RecyclerView selectedFoodRecyclerView;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Both bindable fields are written only through the abstract setters, which keep observers and
   * dirty state in step with the stored value.
   */
  @Bindable
  protected TextOptionSelectionViewModel mViewModel;

  @Bindable
  protected ItemX mItemX;

  protected TextOptionSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAdd, MaterialTextView foodName,
      RecyclerView selectedFoodRecyclerView, ImageView vegNonVegIcon) {
    // The local field count is handed to ViewDataBinding, which allocates that many slots for
    // watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.foodName = foodName;
    this.selectedFoodRecyclerView = selectedFoodRecyclerView;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setViewModel(@Nullable TextOptionSelectionViewModel viewModel);

  @Nullable
  public TextOptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemX(@Nullable ItemX itemX);

  @Nullable
  public ItemX getItemX() {
    return mItemX;
  }

  @NonNull
  public static TextOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so a globally installed component applies
    // without being passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when it is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<TextOptionSelectionFragmentBinding>inflateInternal(inflater, R.layout.text_option_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached and without parent layout params.
    return ViewDataBinding.<TextOptionSelectionFragmentBinding>inflateInternal(inflater, R.layout.text_option_selection_fragment, null, false, component);
  }

  @NonNull
  public static TextOptionSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextOptionSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view already has a binding attached, that binding is returned instead of a new one.
    return (TextOptionSelectionFragmentBinding)bind(component, view, R.layout.text_option_selection_fragment);
  }
}
