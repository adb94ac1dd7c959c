/*
 * Abstract data-binding class for the rating feedback detail layout. It exposes the screen's views
 * as public final fields set once in the constructor: a header with a cross icon and texts, a
 * five-star row, three radio buttons, several RecyclerViews for taste, packaging, delivery and
 * food, a suggestions field and a submit text. A nullable view model is held for the concrete
 * subclass, which stores it and turns it into adapters and click handlers. Static inflate and bind
 * overloads all finish in ViewDataBinding with R.layout.rating_feedback_detail_fragment, using the
 * default component when none is given.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel;

public abstract class RatingFeedbackDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The concrete subclass attaches a click listener here that calls the view model's onClickCross.
   */
  @NonNull
  public final ImageView cross;

  @NonNull
  public final MaterialTextView delivery;

  @NonNull
  public final MaterialRadioButton deliveryRadioButton;

  /**
   * This and the other RecyclerView fields receive their adapters from the view model on each
   * rebind in the subclass; with no view model they are given a null adapter.
   */
  @NonNull
  public final RecyclerView deliveryRecycler;

  @NonNull
  public final RecyclerView deliveryRecyclerSingleSelect;

  @NonNull
  public final RecyclerView deliveryRecyclerToggle;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView feedbackReason;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MaterialTextView packaging;

  @NonNull
  public final MaterialRadioButton packagingRadioButton;

  @NonNull
  public final RecyclerView packagingRecycler;

  @NonNull
  public final RecyclerView packagingRecyclerSingleSelect;

  @NonNull
  public final RecyclerView packagingRecyclerToggle;

  /**
   * Declared as a LinearLayout; no binding expression in the subclass touches it or the three
   * radio buttons.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final MaterialTextView rateFood;

  @NonNull
  public final RecyclerView rateFoodRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * The five star images carry no binding expression, so any selected look must be set by code
   * holding the binding.
   */
  @NonNull
  public final ImageView starUnselected1;

  @NonNull
  public final ImageView starUnselected2;

  @NonNull
  public final ImageView starUnselected3;

  @NonNull
  public final ImageView starUnselected4;

  @NonNull
  public final ImageView starUnselected5;

  /**
   * A text view used as the submit control: the subclass gives it a click listener that calls
   * onClickSubmitFeedback.
   */
  @NonNull
  public final MaterialTextView submitFeedback;

  /**
   * Not bound; the typed text stays in the view until code reads it.
   */
  @NonNull
  public final EditText suggestionsEditText;

  @NonNull
  public final MaterialRadioButton tasteRadioButton;

  @NonNull
  public final RecyclerView tasteRecyclerSingleSelect;

  @NonNull
  public final RecyclerView tasteRecyclerToggle;

  @NonNull
  public final MaterialTextView tellUsSuggestions;

  @NonNull
  public final MaterialTextView title;

  /**
   * Set by the subclass's setViewModel, which also schedules a rebind; null until then.
   */
  @Bindable
  protected RatingFeedbackDetailViewModel mViewModel;

  /**
   * Parameters follow the field order, and the subclass fills them by bindings slot; two arguments
   * of the same type in swapped slots would still compile but wire the wrong views.
   */
  protected RatingFeedbackDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, ImageView cross,
      MaterialTextView delivery, MaterialRadioButton deliveryRadioButton,
      RecyclerView deliveryRecycler, RecyclerView deliveryRecyclerSingleSelect,
      RecyclerView deliveryRecyclerToggle, MaterialTextView description,
      MaterialTextView feedbackReason, View headerDivider, RelativeLayout headerLayout,
      MaterialTextView packaging, MaterialRadioButton packagingRadioButton,
      RecyclerView packagingRecycler, RecyclerView packagingRecyclerSingleSelect,
      RecyclerView packagingRecyclerToggle, LinearLayout radioGroup, MaterialTextView rateFood,
      RecyclerView rateFoodRecycler, NestedScrollView scrollView, LinearLayout starLayout,
      ImageView starUnselected1, ImageView starUnselected2, ImageView starUnselected3,
      ImageView starUnselected4, ImageView starUnselected5, MaterialTextView submitFeedback,
      EditText suggestionsEditText, MaterialRadioButton tasteRadioButton,
      RecyclerView tasteRecyclerSingleSelect, RecyclerView tasteRecyclerToggle,
      MaterialTextView tellUsSuggestions, MaterialTextView title) {
    // The subclass passes zero here, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cross = cross;
    this.delivery = delivery;
    this.deliveryRadioButton = deliveryRadioButton;
    this.deliveryRecycler = deliveryRecycler;
    this.deliveryRecyclerSingleSelect = deliveryRecyclerSingleSelect;
    this.deliveryRecyclerToggle = deliveryRecyclerToggle;
    this.description = description;
    this.feedbackReason = feedbackReason;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.packaging = packaging;
    this.packagingRadioButton = packagingRadioButton;
    this.packagingRecycler = packagingRecycler;
    this.packagingRecyclerSingleSelect = packagingRecyclerSingleSelect;
    this.packagingRecyclerToggle = packagingRecyclerToggle;
    this.radioGroup = radioGroup;
    this.rateFood = rateFood;
    this.rateFoodRecycler = rateFoodRecycler;
    this.scrollView = scrollView;
    this.starLayout = starLayout;
    this.starUnselected1 = starUnselected1;
    this.starUnselected2 = starUnselected2;
    this.starUnselected3 = starUnselected3;
    this.starUnselected4 = starUnselected4;
    this.starUnselected5 = starUnselected5;
    this.submitFeedback = submitFeedback;
    this.suggestionsEditText = suggestionsEditText;
    this.tasteRadioButton = tasteRadioButton;
    this.tasteRecyclerSingleSelect = tasteRecyclerSingleSelect;
    this.tasteRecyclerToggle = tasteRecyclerToggle;
    this.tellUsSuggestions = tellUsSuggestions;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RatingFeedbackDetailViewModel viewModel);

  @Nullable
  public RatingFeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingFeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingFeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<RatingFeedbackDetailFragmentBinding>inflateInternal(inflater, R.layout.rating_feedback_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RatingFeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingFeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root element cannot be resolved against one, and
    // the tree stays detached.
    return ViewDataBinding.<RatingFeedbackDetailFragmentBinding>inflateInternal(inflater, R.layout.rating_feedback_detail_fragment, null, false, component);
  }

  public static RatingFeedbackDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingFeedbackDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // assumes the result belongs to this class.
    return (RatingFeedbackDetailFragmentBinding)bind(component, view, R.layout.rating_feedback_detail_fragment);
  }
}
