/*
 * Declares the binding type for the fragment_help_and_support layout: final references to its
 * views and a bindable HelpAndSupportViewModel slot. The views are assigned once in the protected
 * constructor and cannot be replaced afterwards. The view model is the only mutable state, reached
 * through getViewmodel and the abstract setter. Callers get an instance from inflate or bind,
 * which all pass R.layout.fragment_help_and_support to the library; the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.HelpAndSupportViewModel;

public abstract class FragmentHelpAndSupportBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipFAQGroup;

  /**
   * Typed only as View, so callers must cast it before using any method View lacks.
   */
  @NonNull
  public final View contactUsLyt;

  /**
   * Filled from slot 2 in the subclass and is one of the three views whose lookup tags are cleared
   * there.
   */
  @NonNull
  public final LinearLayout contactUsLyt1;

  /**
   * Receives slot 0 in the subclass, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout contactUsRootLyt;

  @NonNull
  public final View contactUsWithHeadphones;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ImageView helpSupportBackBtn;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView helpnsupportTitle;

  @NonNull
  public final ImageView iconCalendar;

  /**
   * Receives slot 1 in the subclass; its lookup tag is cleared there along with the two other
   * containers.
   */
  @NonNull
  public final LinearLayout linearContactUsLinksLyt;

  @NonNull
  public final TextView noRecordsFound;

  @NonNull
  public final ConstraintLayout recyclerListLyt;

  @NonNull
  public final ScrollView scrollviewchip;

  @NonNull
  public final TextView upcomingBookingId;

  @NonNull
  public final TextView upcomingReservationLabel;

  @NonNull
  public final CardView upcomingReservationing;

  /**
   * Null until setViewmodel runs. The subclass setter only stores the reference and does not
   * request a rebind.
   */
  @Bindable
  protected HelpAndSupportViewModel mViewmodel;

  /**
   * The views are assigned in parameter order, so a subclass must pass each cast slot in its
   * matching position. _localFieldCount is the number of watched observable fields.
   */
  protected FragmentHelpAndSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipFAQGroup, View contactUsLyt, LinearLayout contactUsLyt1,
      ConstraintLayout contactUsRootLyt, View contactUsWithHeadphones, View divider, View divider2,
      RecyclerView faqList, ImageView helpSupportBackBtn, TextView helpText,
      TextView helpnsupportTitle, ImageView iconCalendar, LinearLayout linearContactUsLinksLyt,
      TextView noRecordsFound, ConstraintLayout recyclerListLyt, ScrollView scrollviewchip,
      TextView upcomingBookingId, TextView upcomingReservationLabel,
      CardView upcomingReservationing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFAQGroup = chipFAQGroup;
    this.contactUsLyt = contactUsLyt;
    this.contactUsLyt1 = contactUsLyt1;
    this.contactUsRootLyt = contactUsRootLyt;
    this.contactUsWithHeadphones = contactUsWithHeadphones;
    this.divider = divider;
    this.divider2 = divider2;
    this.faqList = faqList;
    this.helpSupportBackBtn = helpSupportBackBtn;
    this.helpText = helpText;
    this.helpnsupportTitle = helpnsupportTitle;
    this.iconCalendar = iconCalendar;
    this.linearContactUsLinksLyt = linearContactUsLinksLyt;
    this.noRecordsFound = noRecordsFound;
    this.recyclerListLyt = recyclerListLyt;
    this.scrollviewchip = scrollviewchip;
    this.upcomingBookingId = upcomingBookingId;
    this.upcomingReservationLabel = upcomingReservationLabel;
    this.upcomingReservationing = upcomingReservationing;
  }

  /**
   * Abstract so the concrete binding decides how a model change is handled.
   */
  public abstract void setViewmodel(@Nullable HelpAndSupportViewModel viewmodel);

  @Nullable
  public HelpAndSupportViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, or null if none was given.
    return mViewmodel;
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root. Otherwise, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which fixes the layout id; component may be null.
    return ViewDataBinding.<FragmentHelpAndSupportBinding>inflateInternal(inflater, R.layout.fragment_help_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is attached to nothing.
    return ViewDataBinding.<FragmentHelpAndSupportBinding>inflateInternal(inflater, R.layout.fragment_help_and_support, null, false, component);
  }

  public static FragmentHelpAndSupportBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is built over the given view hierarchy instead of a
    // new inflation.
    return (FragmentHelpAndSupportBinding)bind(component, view, R.layout.fragment_help_and_support);
  }
}
