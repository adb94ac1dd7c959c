/*
 * Declares the binding for a reservation-error bottom sheet: a root RelativeLayout and a title
 * text. It also holds a ReservationErrorViewModel that the concrete subclass stores through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ReservationErrorViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ReservationErrorBottomSheetFragmentBinding extends ViewDataBinding {

    public static final int sLayoutId;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @Nullable
    public ReservationErrorViewModel viewModel;

    static {
        sLayoutId = 0;
    }

    public ReservationErrorBottomSheetFragmentBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
                              MaterialTextView titleText) {
        // Passes 0, so the base class sets up no change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ReservationErrorViewModel viewModel);
}
