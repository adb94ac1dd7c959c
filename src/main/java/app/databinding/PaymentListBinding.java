/*
 * Abstract holder for a list layout's views and its BookLandingViewModel, which a subclass assigns
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BookLandingViewModel;

public abstract class PaymentListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public BookLandingViewModel viewModel;

    public abstract void setViewModel(BookLandingViewModel addressViewModel);

    public PaymentListBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // Reserves two local observable slots for a subclass to register sources in.
        super(obj, view, 2);
        // The RecyclerView comes first among the parameters, but the LinearLayout that follows is
        // the one stored as container.
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
