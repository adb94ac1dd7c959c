/*
 * Declares the typed view holder for the safety_check_fragment layout. It keeps final references
 * to twenty-one views and three bindable variables: the safety-check model, a banner and a view
 * model. Callers first create an instance with a static inflate method, or attach one to an
 * existing tree with bind, and then pass data through the abstract setters. A subclass implements
 * those setters and decides which views change. Each getter returns whatever its setter last
 * stored, and is null if that setter has not run.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.SafetyCheckViewModel;
import com.telsanor.barbeque.model.SafetyAndHygieneBanner;
import com.telsanor.barbeque.model.SafetyCheckModel;

/**
 * Abstract so that a layout-specific subclass supplies variable handling and view updates. Callers
 * reach the views only through the public final fields below, so no view lookups are needed.
 */
public abstract class SafetyCheckFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final MaterialTextView emergencyInfo;

  @NonNull
  public final MaterialTextView emergencyInfoDesc;

  @NonNull
  public final RelativeLayout emergencyInfoInnerLayout;

  @NonNull
  public final RelativeLayout emergencyInfoLayout;

  @NonNull
  public final RecyclerView emergencyInfoRecycler;

  @NonNull
  public final MaterialTextView faceMask;

  @NonNull
  public final MaterialTextView faceMaskDescription;

  @NonNull
  public final MaterialTextView noContactDelivery;

  @NonNull
  public final RecyclerView noContactDeliveryDesc;

  @NonNull
  public final RelativeLayout noContactDeliveryLayout;

  @NonNull
  public final MaterialTextView profileImage;

  @NonNull
  public final ImageView safetyFaceMaskImage;

  @NonNull
  public final MaterialTextView safetyFeatures;

  @NonNull
  public final RelativeLayout safetyFeaturesInnerLayout;

  @NonNull
  public final MaterialTextView tempCheckDesc;

  @NonNull
  public final MaterialTextView temperatureCheck;

  @NonNull
  public final ImageView temperatureCheckImage;

  @NonNull
  public final RelativeLayout temperatureCheckLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @Bindable
  protected SafetyCheckModel mSafetyCheckModel;

  @Bindable
  protected SafetyAndHygieneBanner mBanner;

  @Bindable
  protected SafetyCheckViewModel mViewModel;

  /**
   * Receives every view already located, in the same order as the fields. _localFieldCount tells
   * the base class how many observable objects it must track.
   */
  protected SafetyCheckFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout backgroundLayout, MaterialTextView emergencyInfo,
      MaterialTextView emergencyInfoDesc, RelativeLayout emergencyInfoInnerLayout,
      RelativeLayout emergencyInfoLayout, RecyclerView emergencyInfoRecycler,
      MaterialTextView faceMask, MaterialTextView faceMaskDescription,
      MaterialTextView noContactDelivery, RecyclerView noContactDeliveryDesc,
      RelativeLayout noContactDeliveryLayout, MaterialTextView profileImage,
      ImageView safetyFaceMaskImage, MaterialTextView safetyFeatures,
      RelativeLayout safetyFeaturesInnerLayout, MaterialTextView tempCheckDesc,
      MaterialTextView temperatureCheck, ImageView temperatureCheckImage,
      RelativeLayout temperatureCheckLayout, RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundLayout = backgroundLayout;
    this.emergencyInfo = emergencyInfo;
    this.emergencyInfoDesc = emergencyInfoDesc;
    this.emergencyInfoInnerLayout = emergencyInfoInnerLayout;
    this.emergencyInfoLayout = emergencyInfoLayout;
    this.emergencyInfoRecycler = emergencyInfoRecycler;
    this.faceMask = faceMask;
    this.faceMaskDescription = faceMaskDescription;
    this.noContactDelivery = noContactDelivery;
    this.noContactDeliveryDesc = noContactDeliveryDesc;
    this.noContactDeliveryLayout = noContactDeliveryLayout;
    this.profileImage = profileImage;
    this.safetyFaceMaskImage = safetyFaceMaskImage;
    this.safetyFeatures = safetyFeatures;
    this.safetyFeaturesInnerLayout = safetyFeaturesInnerLayout;
    this.tempCheckDesc = tempCheckDesc;
    this.temperatureCheck = temperatureCheck;
    this.temperatureCheckImage = temperatureCheckImage;
    this.temperatureCheckLayout = temperatureCheckLayout;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Null is an accepted value. What it does to the views depends on the subclass.
   */
  public abstract void setSafetyCheckModel(@Nullable SafetyCheckModel safetyCheckModel);

  @Nullable
  public SafetyCheckModel getSafetyCheckModel() {
    return mSafetyCheckModel;
  }

  public abstract void setBanner(@Nullable SafetyAndHygieneBanner banner);

  @Nullable
  public SafetyAndHygieneBanner getBanner() {
    return mBanner;
  }

  public abstract void setViewModel(@Nullable SafetyCheckViewModel viewModel);

  @Nullable
  public SafetyCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil. With attachToRoot true,
   * the inflated tree is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static SafetyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SafetyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.safety_check_fragment and returns it as this type. A
    // non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<SafetyCheckFragmentBinding>inflateInternal(inflater, R.layout.safety_check_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafetyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new tree gets no parent layout params. The caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<SafetyCheckFragmentBinding>inflateInternal(inflater, R.layout.safety_check_fragment, null, false, component);
  }

  /**
   * For a tree inflated elsewhere. The view passed in must be the root of safety_check_fragment.
   */
  @NonNull
  public static SafetyCheckFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SafetyCheckFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this layout id. The cast holds because
    // the id is this class's layout.
    return (SafetyCheckFragmentBinding)bind(component, view, R.layout.safety_check_fragment);
  }
}
