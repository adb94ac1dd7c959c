/*
 * Holds the price summary views of a reservation layout (an info icon and subtotal, total and
 * discount texts inside a ConstraintLayout) together with the BookConfirmationViewModel they
 * present. It passes 2 to ViewDataBinding as the number of observed local fields, unlike the zero
 * used by the other bindings. The constructor only stores the views, and subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookConfirmationViewModel;

public abstract class ReservationHeaderBinding extends ViewDataBinding {

    public final ImageView infoIcon;

    public final TextView discountText;

    public final ConstraintLayout summaryLayout;

    public final TextView subtotalText;

    public final TextView totalText;


    public BookConfirmationViewModel viewModel;

    public ReservationHeaderBinding(Object obj, View view, ImageView infoIcon,
                           ConstraintLayout summaryLayout, TextView subtotalText,
                           TextView totalText, TextView discountText) {
        super(obj, view, 2);
        this.infoIcon = infoIcon;
        this.summaryLayout = summaryLayout;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.discountText = discountText;
    }

    public abstract void setViewModel(BookConfirmationViewModel bookingViewModel);
}
