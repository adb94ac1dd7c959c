/*
 * Routes focus changes to one of two handlers, chosen by the kind given at construction. Kind 0
 * passes the view to OtpFragment.handleFocusChange, and any other value passes the focus flag to
 * OtpView.onFourthDigitFocusChange. The owner must therefore have the type that matches its kind.
 */
package app.flow;

import android.view.View;

import com.telsanor.barbeque.sharedcode.OtpView;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final Object owner;

    public FocusListener(Object obj, int kind) {
        this.id = kind;
        this.owner = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.id) {
            case 0:
                OtpFragment.handleFocusChange((OtpFragment) this.owner, view);
                return;
            default:
                OtpView.onFourthDigitFocusChange((OtpView) this.owner, hasFocus);
                return;
        }
    }
}
