/*
 * Gives typed access to the views of the book_starting_layout layout and holds one bindable
 * LandingViewModel variable. Every static inflate and bind method ends in a ViewDataBinding call
 * that creates or attaches to that layout and returns the concrete subclass, typed as this class.
 * The protected constructor stores each located view once, and the view model reaches mViewmodel
 * only through a subclass's setViewmodel.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.DatePickerView;
import com.telsanor.barbeque.viewmodel.LandingViewModel;

public abstract class BookStartingLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bookinitiallayout;

  @NonNull
  public final ImageView floatingActionButton;

  @NonNull
  public final RadioGroup radioDateGroup;

  @NonNull
  public final DatePickerView radioOther;

  @NonNull
  public final RadioButton radioToday;

  @NonNull
  public final RadioButton radioTomorrow;

  @NonNull
  public final RecyclerView recyclerTimeSlots;

  /**
   * Written only by subclass implementations of setViewmodel, so getViewmodel returns null until
   * one of them has run.
   */
  @Bindable
  protected LandingViewModel mViewmodel;

  protected BookStartingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout bookinitiallayout, ImageView floatingActionButton,
      RadioGroup radioDateGroup, DatePickerView radioOther, RadioButton radioToday,
      RadioButton radioTomorrow, RecyclerView recyclerTimeSlots) {
    // _localFieldCount goes to ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bookinitiallayout = bookinitiallayout;
    this.floatingActionButton = floatingActionButton;
    this.radioDateGroup = radioDateGroup;
    this.radioOther = radioOther;
    this.radioToday = radioToday;
    this.radioTomorrow = radioTomorrow;
    this.recyclerTimeSlots = recyclerTimeSlots;
  }

  public abstract void setViewmodel(@Nullable LandingViewModel viewmodel);

  @Nullable
  public LandingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BookStartingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookStartingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BookStartingLayoutBinding>inflateInternal(inflater, R.layout.book_starting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookStartingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookStartingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root view detached.
    return ViewDataBinding.<BookStartingLayoutBinding>inflateInternal(inflater, R.layout.book_starting_layout, null, false, component);
  }

  public static BookStartingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookStartingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under the book_starting_layout id and
    // casts it to this type.
    return (BookStartingLayoutBinding)bind(component, view, R.layout.book_starting_layout);
  }
}
