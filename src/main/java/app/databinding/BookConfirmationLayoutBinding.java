/*
 * Declares the base binding for a confirmation screen: it keeps the pay button, texts, container
 * and Compose host, an included ReservationItemBinding, and a bindable view model that subclasses
 * set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookConfirmationViewModel;

/**
 * Binding whose layout includes a ReservationItemBinding. It passes 2 to the base where the other
 * bindings here pass 0.
 */
public abstract class BookConfirmationLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW = 0;
    @Bindable
    public BookConfirmationViewModel mViewModel;
    @NonNull
    public final AppCompatButton payButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ComposeView composeHost;
    /**
     * The implementation calls invalidateAll and hasPendingBindings on this without a null check,
     * so the layout must always contain the include.
     */
    @NonNull
    public final ReservationItemBinding summaryInclude; 

    /**
     * The included binding is the second parameter. It is stored in summaryInclude.
     */
    public BookConfirmationLayoutBinding(Object _bindingComponent, View _root,
            AppCompatButton payButton,
            ReservationItemBinding reservationListBinding,
            ComposeView composeHost,
            TextView statusText,
            ConstraintLayout container,
            TextView footerText) {
        // Two observable slots are reserved; the implementation uses slot 0 for the included
        // summary and slot 1 for the message LiveData.
        super(_bindingComponent, _root, 2);
        this.payButton = payButton;
        this.summaryInclude = reservationListBinding;
        this.composeHost = composeHost;
        this.statusText = statusText;
        this.container = container;
        this.footerText = footerText;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind, which also
     * forwards it to summaryInclude.
     */
    public abstract void setViewModel(BookConfirmationViewModel viewModel);

}
