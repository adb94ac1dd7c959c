/*
 * Holds the three views of the radio_layout item: a RadioButton and a TextView inside a
 * LinearLayout that is the layout root. It also holds a bindable SlotsAvailable value. Instances
 * come from the static inflate overloads, which create the layout, or from bind, which attaches to
 * a view already inflated from radio_layout. Overloads without a component substitute
 * DataBindingUtil's default one. The subclass supplies the view references from its mapped array
 * and implements setSlot.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SlotsAvailable;

public abstract class RadioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioTime;

  /**
   * Comes from slot 0 of the mapped array, which holds the root view the binding was created for.
   */
  @NonNull
  public final LinearLayout slotcontainer;

  @NonNull
  public final TextView textDisabled;

  /**
   * Filled only through setSlot; getSlot returns whatever was last stored, including null.
   */
  @Bindable
  protected SlotsAvailable mSlot;

  /**
   * The three view arguments must arrive in this order, matching the casts the subclass makes from
   * slots 1, 0 and 2.
   */
  protected RadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioTime, LinearLayout slotcontainer, TextView textDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioTime = radioTime;
    this.slotcontainer = slotcontainer;
    this.textDisabled = textDisabled;
  }

  /**
   * Abstract; the subclass implementation only keeps the reference.
   */
  public abstract void setSlot(@Nullable SlotsAvailable slot);

  @Nullable
  public SlotsAvailable getSlot() {
    return mSlot;
  }

  @NonNull
  public static RadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioLayoutBinding>inflateInternal(inflater, R.layout.radio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated LinearLayout comes back detached.
    return ViewDataBinding.<RadioLayoutBinding>inflateInternal(inflater, R.layout.radio_layout, null, false, component);
  }

  public static RadioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static RadioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from radio_layout.
    return (RadioLayoutBinding)bind(component, view, R.layout.radio_layout);
  }
}
