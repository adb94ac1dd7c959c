/*
 * Forwards the key code and event from an OTP field to its own OtpView key handler. Returning
 * false leaves the event unconsumed, so normal key handling continues.
 */
package app.session;

import android.view.KeyEvent;
import android.view.View;

import com.telsanor.barbeque.sharedcode.OtpView;

public final class OtpKeyListenerE implements View.OnKeyListener {
    public final OtpView otpView;

    public OtpKeyListenerE(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        OtpView.setupListeners$lambda1$lambda0(this.otpView, i, keyEvent);
        return false;
    }
}
