/*
 * Declares the binding for the feedback_succcess_screen_fragment layout. It exposes seven views as
 * public final fields and holds a bindable FeedbackSucccessScreenViewModel. setViewModel is
 * abstract, so the subclass decides how a new model reaches the views. Every inflate and bind
 * factory passes R.layout.feedback_succcess_screen_fragment to ViewDataBinding, and the shorter
 * overloads add the default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.FeedbackSucccessScreenViewModel;

public abstract class FeedbackSucccessScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final MaterialTextView description;

  /**
   * Typed as a plain View because it is only a divider with no widget behaviour.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView title;

  /**
   * Protected so the subclass setter can write it. getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedbackSucccessScreenViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact parameter order, because each argument is
   * assigned to the field with the same name.
   */
  protected FeedbackSucccessScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cross, MaterialTextView description, View headerDivider,
      RelativeLayout headerLayout, ImageView starImage, MaterialTextView statusText,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.description = description;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.starImage = starImage;
    this.statusText = statusText;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FeedbackSucccessScreenViewModel viewModel);

  @Nullable
  public FeedbackSucccessScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackSucccessScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackSucccessScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FeedbackSucccessScreenFragmentBinding>inflateInternal(inflater, R.layout.feedback_succcess_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSucccessScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackSucccessScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FeedbackSucccessScreenFragmentBinding>inflateInternal(inflater, R.layout.feedback_succcess_screen_fragment, null, false, component);
  }

  public static FeedbackSucccessScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackSucccessScreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view using this layout id.
    return (FeedbackSucccessScreenFragmentBinding)bind(component, view, R.layout.feedback_succcess_screen_fragment);
  }
}
