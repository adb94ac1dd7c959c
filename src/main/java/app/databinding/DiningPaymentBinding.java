/*
 * Declares the views and variables of the book_dinning_payment layout, plus static helpers that
 * inflate or bind it through DataBindingUtil and return the generated subclass as this type. Two
 * variables feed the layout. viewModel goes through an abstract setter that the subclass
 * implements, and handler goes through a plain setter here that only stores the sheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

public abstract class DiningPaymentBinding extends ViewDataBinding {
    public DiningPaymentViewModel viewModel;
    public final DinningPaymentChildLayoutBinding summaryInclude;
    public final Group contentGroup;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView totalText;

    public DiningPaymentBinding(Object _bindingComponent, View _root, TextView titleText,
                                NestedScrollView scrollView, DinningPaymentChildLayoutBinding summaryInclude,
                                Group contentGroup, ProgressBar progressBar, TextView amountText,
                                TextView totalText) {
        // Four observable local fields are declared for this layout, so the subclass tracks local
        // field ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.summaryInclude = summaryInclude;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.amountText = amountText;
        this.totalText = totalText;
    }

    public abstract void setViewModel(DiningPaymentViewModel viewModel);

    /** The sheet the layout's click expressions call back into. */
    public app.dining.DiningPaymentSheet handler;

    /**
     * Only stores the reference; no dirty flag is set and no rebind is requested.
     */
    public void setHandler(app.dining.DiningPaymentSheet handler) {
        this.handler = handler;
    }

  @NonNull
  public static DiningPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.book_dinning_payment, root, attachToRoot);
  }

  @NonNull
  public static DiningPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller has to add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.book_dinning_payment, null, false);
  }

  public static DiningPaymentBinding bind(@NonNull View view) {
    // Returns the binding already attached to this layout root, or creates one if there is none.
    return DataBindingUtil.bind(view);
  }
}
