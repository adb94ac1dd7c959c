/*
 * Handles the keyboard's done and next actions on a card form field by moving focus to the CVV
 * input and consuming the action, while every other action is left unconsumed. A done or next
 * action throws if the fragment's binding is not yet set.
 */
package app.payment.ui;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.FragmentAddNewCardBinding;

import com.telsanor.barbeque.util.helpers.CustomEditText;

import kotlin.jvm.internal.Intrinsics;
import android.view.inputmethod.EditorInfo;

public final class FocusEditorListener implements TextView.OnEditorActionListener {
    public final AddNewCardFragment fragment;

    public FocusEditorListener(AddNewCardFragment addNewCardFragment) {
        this.fragment = addNewCardFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Stays false unless one of the two branches below runs, so unhandled actions fall through
        // to the default editor behaviour.
        boolean z = false;
        // Actions "done" and "next" both move focus to the next field and report the
        // action as handled.
        if (i == EditorInfo.IME_ACTION_DONE) {
            FragmentAddNewCardBinding fragmentAddNewCardBinding2 = this.fragment.binding;
            if (fragmentAddNewCardBinding2 != null) {
                ((CustomEditText) fragmentAddNewCardBinding2.cvvInput).requestFocus();
                z = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (i == EditorInfo.IME_ACTION_NEXT) {
            FragmentAddNewCardBinding fragmentAddNewCardBinding3 = this.fragment.binding;
            if (fragmentAddNewCardBinding3 != null) {
                ((CustomEditText) fragmentAddNewCardBinding3.cvvInput).requestFocus();
                z = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // This log runs for every action id, including ones that were not handled.
        String str = this.fragment.TAG;
        Log.i(str, "onViewCreated: actionId" + i);
        return z;
    }
}
