/*
 * Abstract binding holder for a header layout. It exposes the root constraint layout and two text
 * views, and keeps a public BookLandingViewModel reference. It reserves two observable-field slots
 * in ViewDataBinding and leaves setPaymentState, which binds that model, to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookLandingViewModel;

public abstract class BookHeaderRescheduleBinding extends ViewDataBinding {

  public BookLandingViewModel paymentState;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView amountView;

  public BookHeaderRescheduleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleView, TextView amountView) {
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.amountView = amountView;
  }

  public abstract void setPaymentState(BookLandingViewModel paymentState);
}
