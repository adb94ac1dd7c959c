/*
 * Declares the binding for the emergrncy_info_item layout. It exposes the desc text view and
 * imageView and holds a bindable itemText string. The setter is abstract, so a subclass stores the
 * value and rebinds. All the static inflate and bind factories use R.layout.emergrncy_info_item
 * and go through ViewDataBinding.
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

public abstract class EmergrncyInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final ImageView imageView;

  /**
   * Protected so the subclass setter can write it. getItemText returns the stored value unchanged.
   */
  @Bindable
  protected String mItemText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The two views are
   * stored as public final fields.
   */
  protected EmergrncyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView desc, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView = imageView;
  }

  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  @NonNull
  public static EmergrncyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergrncyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<EmergrncyInfoItemBinding>inflateInternal(inflater, R.layout.emergrncy_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmergrncyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergrncyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached.
    return ViewDataBinding.<EmergrncyInfoItemBinding>inflateInternal(inflater, R.layout.emergrncy_info_item, null, false, component);
  }

  public static EmergrncyInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergrncyInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view using this layout id.
    return (EmergrncyInfoItemBinding)bind(component, view, R.layout.emergrncy_info_item);
  }
}
