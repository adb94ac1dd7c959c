/*
 * Gives typed handles to the ten identified views of the person_price_data layout, two of them
 * plain Views and the rest ImageViews and TextViews. It also holds a bindable Buffet that is
 * stored through setBuffet and read back by getBuffet. The static inflate overloads create the
 * binding by inflating that layout, and bind attaches it to a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil's default one. The subclass fills
 * the view fields in its constructor by array slot and implements setBuffet.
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

public abstract class PersonPriceDataBinding extends ViewDataBinding {
  @NonNull
  public final View imageBackground;

  @NonNull
  public final ImageView imageMenu;

  /**
   * Typed as TextView, so the view with this id must be a TextView or subclass, or the cast in the
   * subclass constructor fails; the same holds for imagePlus.
   */
  @NonNull
  public final TextView imageMinus;

  @NonNull
  public final TextView imagePlus;

  @NonNull
  public final TextView textBuffetType;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final ImageView textFoodTypeIcon;

  @NonNull
  public final TextView textItemPrice;

  @NonNull
  public final TextView textPriceTotal;

  @NonNull
  public final View viewLineSecond;

  /**
   * Set by setBuffet in the subclass and returned by getBuffet; executeBindings in the subclass
   * reads no field of it, so it puts no buffet data into any view.
   */
  @Bindable
  protected Buffet mBuffet;

  /**
   * Each view argument is stored once in a final field, and the parameter order must match the
   * casts the subclass makes from the mapped array.
   */
  protected PersonPriceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageBackground, ImageView imageMenu, TextView imageMinus, TextView imagePlus,
      TextView textBuffetType, TextView textCount, ImageView textFoodTypeIcon, TextView textItemPrice,
      TextView textPriceTotal, View viewLineSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.imageMenu = imageMenu;
    this.imageMinus = imageMinus;
    this.imagePlus = imagePlus;
    this.textBuffetType = textBuffetType;
    this.textCount = textCount;
    this.textFoodTypeIcon = textFoodTypeIcon;
    this.textItemPrice = textItemPrice;
    this.textPriceTotal = textPriceTotal;
    this.viewLineSecond = viewLineSecond;
  }

  /**
   * Abstract; the subclass implementation only records the reference.
   */
  public abstract void setBuffet(@Nullable Buffet buffet);

  @Nullable
  public Buffet getBuffet() {
    return mBuffet;
  }

  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonPriceDataBinding>inflateInternal(inflater, R.layout.person_price_data, root, attachToRoot, component);
  }

  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PersonPriceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<PersonPriceDataBinding>inflateInternal(inflater, R.layout.person_price_data, null, false, component);
  }

  public static PersonPriceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static PersonPriceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from person_price_data.
    return (PersonPriceDataBinding)bind(component, view, R.layout.person_price_data);
  }
}
