package app.booking.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import com.telsanor.barbeque.sharedcode.OtpView;

/**
 * Back key handling for the corporate offers dialog.
 */
public final class OtpDismissKeyListener implements DialogInterface.OnKeyListener {
    public final CorporateOffersSheet owner;

    public OtpDismissKeyListener(CorporateOffersSheet corporateOffersSheet) {
        this.owner = corporateOffersSheet;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        CorporateOffersSheet corporateOffersSheet = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(corporateOffersSheet, "this$0");
        boolean handled = false;
        // Only keyCode 4 is handled and consumed. Every other key returns false.
        if (keyCode == 4) {
            // Work is done on the non-down action only, so a single press doesn't run it twice.
            if (keyEvent.getAction() != 0) {
                View view = corporateOffersSheet.corporateOTP;
                if (view != null) {
                    // Dismiss happens when the OTP view is hidden. Execution then falls through
                    // and still resets the views, which is harmless once the dialog is closed.
                    if (view.getVisibility() != 0) {
                        corporateOffersSheet.dismiss();
                    }
                    View view2 = corporateOffersSheet.emailLayout;
                    if (view2 != null) {
                        // From the OTP step, back returns to email entry (with its send-OTP link
                        // and bottom bar, without the OTP-sent message) and clears any digits
                        // that were typed.
                        view2.setVisibility(0);
                        corporateOffersSheet.getSendOtp().setVisibility(0);
                        corporateOffersSheet.getBottomNavigation().setVisibility(0);
                        corporateOffersSheet.getOtpErrorMessage().setVisibility(8);
                        View view3 = corporateOffersSheet.corporateOTP;
                        if (view3 != null) {
                            view3.setVisibility(8);
                            OtpView otpView = corporateOffersSheet.corporateOTP;
                            if (otpView != null) {
                                otpView.clearOtpDigits();
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("corporateOTP");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("corporateOTP");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emailLayout");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("corporateOTP");
                    throw null;
                }
            }
            handled = true;
        }
        return handled;
    }
}
