/*
 * Gives typed access to the views of the book_confirmation_layout resource and to the
 * BookConfirmationViewModel shown in them. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the layout's concrete subclass and passes the resolved views into
 * the protected constructor. Callers then hand over a view model through setViewmodel, and the
 * subclass pushes its values into the views on the next binding pass. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.BookConfirmationViewModel;

public abstract class BookConfirmationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDone;

  /**
   * Binding of the included reservation item layout rather than a plain view, so it can receive
   * the view model and run its own pending bindings.
   */
  @NonNull
  public final ReservationItemBinding cardBookDetails;

  @NonNull
  public final CardView cardSpecialInstructions;

  @NonNull
  public final RelativeLayout fragmentView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final TextView labelLetUsKnow;

  @NonNull
  public final TextView labelSpecialInStruction;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout specialInstructionContainer;

  @NonNull
  public final TextView textReserveConfirm;

  /**
   * Returned by getViewmodel; only the concrete subclass assigns it, inside setViewmodel, which
   * also schedules a rebind.
   */
  @Bindable
  protected BookConfirmationViewModel mViewmodel;

  /**
   * Every view argument must already be resolved from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected BookConfirmationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDone, ReservationItemBinding cardBookDetails,
      CardView cardSpecialInstructions, RelativeLayout fragmentView, ImageView imageBackground,
      ImageView imageTick, TextView labelLetUsKnow, TextView labelSpecialInStruction,
      NestedScrollView scrollContainer, ConstraintLayout specialInstructionContainer,
      TextView textReserveConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.cardBookDetails = cardBookDetails;
    this.cardSpecialInstructions = cardSpecialInstructions;
    this.fragmentView = fragmentView;
    this.imageBackground = imageBackground;
    this.imageTick = imageTick;
    this.labelLetUsKnow = labelLetUsKnow;
    this.labelSpecialInStruction = labelSpecialInStruction;
    this.scrollContainer = scrollContainer;
    this.specialInstructionContainer = specialInstructionContainer;
    this.textReserveConfirm = textReserveConfirm;
  }

  public abstract void setViewmodel(@Nullable BookConfirmationViewModel viewmodel);

  @Nullable
  public BookConfirmationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new hierarchy to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static BookConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookConfirmationLayoutBinding>inflateInternal(inflater, R.layout.book_confirmation_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static BookConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookConfirmationLayoutBinding>inflateInternal(inflater, R.layout.book_confirmation_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BookConfirmationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookConfirmationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookConfirmationLayoutBinding)bind(component, view, R.layout.book_confirmation_layout);
  }
}
