/*
 * Declares the views of an advance-payment form for a subclass to bind against an
 * AdvancePayViewModel through setViewModel. The views are a pay button, amount and note inputs,
 * and title, balance and due texts. The views are fixed at construction, while the model field
 * stays open.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.viewmodel.AdvancePayViewModel;

public abstract class AdvancePaymentBinding extends ViewDataBinding {
   public final AppCompatButton payButton;
   public final EditText amountInput;
   public final TextView titleView;
   public final EditText noteInput;
   public final TextView balanceView;
   public final TextView dueView;
   public AdvancePayViewModel viewModel;

   public AdvancePaymentBinding(Object component, View root, AppCompatButton payButton, TextView titleView, EditText amountInput, EditText noteInput, TextView balanceView, TextView dueView) {
      // The 7 tells the library how many observable local fields it tracks for this binding.
      super(component, root, 7);
      this.payButton = payButton;
      this.titleView = titleView;
      this.amountInput = amountInput;
      this.noteInput = noteInput;
      this.balanceView = balanceView;
      this.dueView = dueView;
   }

    public abstract void setViewModel(AdvancePayViewModel viewModel);
}
