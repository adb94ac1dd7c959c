/*
 * Passes the focus state of an OTP digit field, gained or lost, to one OtpView focus handler.
 */
package app.session;

import android.view.View;

import com.telsanor.barbeque.sharedcode.OtpView;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    public final OtpView otpView;

    public OtpFocusListener(OtpView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        OtpView.setupListeners$lambda1$lambda2(this.otpView, z);
    }
}
