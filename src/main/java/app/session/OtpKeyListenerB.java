/*
 * Passes each key code and key event on an OTP field to one OtpView key handler. It then returns
 * false, so the field still handles the key normally.
 */
package app.session;

import android.view.KeyEvent;
import android.view.View;

import com.telsanor.barbeque.sharedcode.OtpView;

public final class OtpKeyListenerB implements View.OnKeyListener {
    public final OtpView otpView;

    public OtpKeyListenerB(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        OtpView.setupListeners$lambda1$lambda16(this.otpView, i, keyEvent);
        return false;
    }
}
