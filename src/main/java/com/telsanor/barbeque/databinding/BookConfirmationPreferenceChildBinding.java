/*
 * Gives typed access to the two views of the book_confirmation_preference_child layout, a food
 * type label and its icon, along with the Buffet item bound to them. The inflate and bind methods
 * go through ViewDataBinding, which creates the layout's concrete binding and passes the views
 * into the protected constructor. Callers then pass a Buffet through setBuffet, which that
 * subclass implements.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Buffet;

public abstract class BookConfirmationPreferenceChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFoodType;

  @NonNull
  public final ImageView textFoodTypeIcon;

  /**
   * Returned by getBuffet; assigned only in the subclass's setBuffet.
   */
  @Bindable
  protected Buffet mBuffet;

  /**
   * _localFieldCount sizes the base class's observable slots; this layout's subclass passes zero.
   */
  protected BookConfirmationPreferenceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textFoodType, ImageView textFoodTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFoodType = textFoodType;
    this.textFoodTypeIcon = textFoodTypeIcon;
  }

  public abstract void setBuffet(@Nullable Buffet buffet);

  @Nullable
  public Buffet getBuffet() {
    return mBuffet;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the row to root, while false uses root only for
   * layout parameters.
   */
  @NonNull
  public static BookConfirmationPreferenceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookConfirmationPreferenceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookConfirmationPreferenceChildBinding>inflateInternal(inflater, R.layout.book_confirmation_preference_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout parameters from a container.
   */
  @NonNull
  public static BookConfirmationPreferenceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookConfirmationPreferenceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookConfirmationPreferenceChildBinding>inflateInternal(inflater, R.layout.book_confirmation_preference_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static BookConfirmationPreferenceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookConfirmationPreferenceChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookConfirmationPreferenceChildBinding)bind(component, view, R.layout.book_confirmation_preference_child);
  }
}
