/*
 * Gives typed access to the special_instructions layout: a done button, celebration and joined-by
 * chip groups with their captions, an instructions label and edit text, a terms text view, a
 * header view and the NestedScrollView that holds the content. It also keeps a single view model
 * variable that a concrete subclass receives. Bindings are made only through the static inflate
 * and bind factories, which pass this layout resource to ViewDataBinding. The overloads without a
 * component forward with DataBindingUtil's default component. Callers reach the views directly
 * through the fields and read chips and typed text from them.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.telsanor.barbeque.viewmodel.SpecialInstructionViewModel;

/**
 * Everything here is built by the factories below, never by direct construction.
 */
public abstract class SpecialInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonInstructionDone;

  @NonNull
  public final TextView celebratingTextView;

  @NonNull
  public final ChipGroup chipGroupCelebrating;

  /**
   * Holds the joined-by chips, separate from the celebration group above it.
   */
  @NonNull
  public final ChipGroup chipGroupJoinedBy;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View headerview;

  @NonNull
  public final TextView joinedByText;

  /**
   * The text the user types is read from this field; no value is bound into it.
   */
  @NonNull
  public final EditText rsInstructionsEditText;

  @NonNull
  public final TextView rsInstructionsTextView;

  /**
   * Exposed as a field even though it is a container, so callers can scroll it directly.
   */
  @NonNull
  public final NestedScrollView specialinstructionroot;

  @NonNull
  public final TextView tncInstructions;

  /**
   * Backs the viewmodel variable; the lowercase m in the setter and getter names follows the
   * layout's variable name.
   */
  @Bindable
  protected SpecialInstructionViewModel mViewmodel;

  /**
   * The views arrive already resolved, in the order of these parameters, from the inflated tree.
   */
  protected SpecialInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonInstructionDone, TextView celebratingTextView,
      ChipGroup chipGroupCelebrating, ChipGroup chipGroupJoinedBy, View headerview,
      TextView joinedByText, EditText rsInstructionsEditText, TextView rsInstructionsTextView,
      NestedScrollView specialinstructionroot, TextView tncInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInstructionDone = buttonInstructionDone;
    this.celebratingTextView = celebratingTextView;
    this.chipGroupCelebrating = chipGroupCelebrating;
    this.chipGroupJoinedBy = chipGroupJoinedBy;
    this.headerview = headerview;
    this.joinedByText = joinedByText;
    this.rsInstructionsEditText = rsInstructionsEditText;
    this.rsInstructionsTextView = rsInstructionsTextView;
    this.specialinstructionroot = specialinstructionroot;
    this.tncInstructions = tncInstructions;
  }

  /**
   * Implementations receive the view model from the screen that shows this layout.
   */
  public abstract void setViewmodel(@Nullable SpecialInstructionViewModel viewmodel);

  @Nullable
  public SpecialInstructionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply.
    return ViewDataBinding.<SpecialInstructionsBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.special_instructions, null, false, component);
  }

  @NonNull
  public static SpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once.
    return ViewDataBinding.<SpecialInstructionsBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.special_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's concrete binding, which is why the cast holds.
    return (SpecialInstructionsBinding)bind(component, view, com.telsanor.barbeque.R.layout.special_instructions);
  }
}
