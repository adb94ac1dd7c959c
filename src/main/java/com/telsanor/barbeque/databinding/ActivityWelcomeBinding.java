/*
 * Holds typed references to nine views of the activity_welcome layout: a ViewPager with a
 * DotsIndicator, a ProgressBar, two ImageViews and four TextViews. It also offers static inflate
 * and bind entry points. It declares no bindable variables, so a caller only inflates or binds and
 * then works with the views directly. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_welcome, and bind ends in
 * ViewDataBinding.bind. Both produce the concrete subclass, which supplies the views through the
 * protected constructor.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telsanor.barbeque.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView labelHappiness;

  @NonNull
  public final TextView labelUnlimited;

  @NonNull
  public final TextView labelWelcome;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ProgressBar testProgressBar;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final ViewPager viewpagerItems;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass picks each view out
   * of its bindings array by index.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ImageView imageLogo, TextView labelHappiness,
      TextView labelUnlimited, TextView labelWelcome, ImageView nextButton,
      ProgressBar testProgressBar, TextView textSkip, ViewPager viewpagerItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imageLogo = imageLogo;
    this.labelHappiness = labelHappiness;
    this.labelUnlimited = labelUnlimited;
    this.labelWelcome = labelWelcome;
    this.nextButton = nextButton;
    this.testProgressBar = testProgressBar;
    this.textSkip = textSkip;
    this.viewpagerItems = viewpagerItems;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, the layout
    // gets no parent layout params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
