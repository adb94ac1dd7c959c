/*
 * Declares the typed binding for the text_option_item_selection_item layout. It exposes the
 * layout's checkbox and option name text view, and it holds an OptionItem and a
 * TextOptionSelectionViewModel as bindable variables. The static inflate and bind overloads all
 * end in ViewDataBinding's inflateInternal or bind with this layout id. When no component is
 * given, they pass DataBindingUtil's default component. The subclass
 * TextOptionItemSelectionItemBindingImpl supplies the setters, which store a variable and may
 * schedule a rebind.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel;
import com.telsanor.barbeque.model.OptionItem;

public abstract class TextOptionItemSelectionItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view hierarchy, so it is never null once the
   * binding exists.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView optionItemName;

  /**
   * Read back through getOptionItem. Only the abstract setter writes it, so a direct write here
   * would skip the rebind that the setter schedules.
   */
  @Bindable
  protected OptionItem mOptionItem;

  @Bindable
  protected TextOptionSelectionViewModel mViewModel;

  protected TextOptionItemSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkbox, MaterialTextView optionItemName) {
    // The local field count is passed straight to ViewDataBinding, which sizes its table of
    // watched observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.optionItemName = optionItemName;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  public abstract void setViewModel(@Nullable TextOptionSelectionViewModel viewModel);

  @Nullable
  public TextOptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextOptionItemSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so a component installed through
    // setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionItemSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false; with true, the view is also added to root.
    return ViewDataBinding.<TextOptionItemSelectionItemBinding>inflateInternal(inflater, R.layout.text_option_item_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextOptionItemSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TextOptionItemSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until a container adds it.
    return ViewDataBinding.<TextOptionItemSelectionItemBinding>inflateInternal(inflater, R.layout.text_option_item_selection_item, null, false, component);
  }

  @NonNull
  public static TextOptionItemSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TextOptionItemSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the view is bound against this layout's id; a view that already
    // carries a binding returns that existing binding.
    return (TextOptionItemSelectionItemBinding)bind(component, view, R.layout.text_option_item_selection_item);
  }
}
