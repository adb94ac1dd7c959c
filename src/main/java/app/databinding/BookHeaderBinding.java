/*
 * Base data-binding holder for a header layout: the constructor keeps the title text, the
 * container and two icon views in final fields, and a concrete subclass implements setViewModel
 * for the BookLandingViewModel kept in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookLandingViewModel;

public abstract class BookHeaderBinding extends ViewDataBinding {

    public BookLandingViewModel viewModel;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public BookHeaderBinding(Object _bindingComponent, View _root,
            TextView titleText,
            ConstraintLayout container,
            ImageView startIcon,
            ImageView endIcon) {
        // The last argument reserves one local observable field slot in the base class for change
        // tracking.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.container = container;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    public abstract void setViewModel(BookLandingViewModel viewModel);
}
