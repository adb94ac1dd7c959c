/*
 * Checks the typed card number when the keyboard's next action fires, and shows a short toast if
 * the Razorpay instance held by the payment view model rejects it. It reads the fragment's binding
 * and view model and throws if either is not yet set. Every path returns false or throws, so the
 * action is never consumed and the default next behaviour still runs.
 */
package app.payment.ui;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.databinding.FragmentAddNewCardBinding;
import app.viewmodel.OrderPaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.Razorpay;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.inputmethod.EditorInfo;

public final class CardNumberEditorListener implements TextView.OnEditorActionListener {
    public final AddNewCardFragment fragment;

    public CardNumberEditorListener(AddNewCardFragment addNewCardFragment) {
        this.fragment = addNewCardFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Boolean areEqual;
        Razorpay razorpay;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Any editor action other than "next" is ignored here.
        if (i == EditorInfo.IME_ACTION_NEXT) {
            FragmentAddNewCardBinding fragmentAddNewCardBinding = this.fragment.binding;
            if (fragmentAddNewCardBinding != null) {
                // Spaces are stripped first, so a grouped entry such as "4111 1111 1111 1111" is
                // checked as sixteen plain digits.
                String replace$default = StringsKt.replace(String.valueOf(((TextInputEditText) fragmentAddNewCardBinding.cardNumberInput).getText()), " ", "", false);
                OrderPaymentViewModel orderPaymentViewModel = this.fragment.paymentViewModel;
                if (orderPaymentViewModel != null) {
                    LiveData liveData = orderPaymentViewModel.razorpayInstance;
                    // If the LiveData or its current value is null, no check runs and the result
                    // stays null, which the test below treats like an invalid number.
                    if (liveData == null || (razorpay = (Razorpay) liveData.getValue()) == null) {
                        areEqual = null;
                    } else {
                        areEqual = Boolean.valueOf(razorpay.isValidCardNumber(replace$default));
                    }
                    if (!Intrinsics.areEqual(areEqual, Boolean.TRUE)) {
                        Toast.makeText(this.fragment.getContext(), "Invalid card Number", Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
                // Reached only when paymentViewModel is null; this call throws, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }
}
