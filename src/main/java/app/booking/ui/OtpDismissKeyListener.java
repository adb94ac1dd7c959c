/*
 * Handles key events on the corporate offers dialog. When the back key is released, it dismisses
 * the sheet if the OTP entry is not visible, and otherwise returns from the OTP entry to the email
 * step. In both cases the email-step views are reset afterwards.
 */
package app.booking.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import com.telsanor.barbeque.sharedcode.OtpView;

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
        // Only the back key is handled and consumed. Every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Any action other than ACTION_DOWN does the work, so a normal press acts on its
            // ACTION_UP event, and the down event passes through without effect.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                View view = corporateOffersSheet.corporateOTP;
                if (view != null) {
                    if (view.getVisibility() != View.VISIBLE) {
                        // There is no return after dismiss(), so the email-step views below are
                        // still reset on the sheet being dismissed.
                        corporateOffersSheet.dismiss();
                    }
                    View view2 = corporateOffersSheet.emailLayout;
                    if (view2 != null) {
                        // From the OTP step, back returns to email entry (with its send-OTP link
                        // and bottom bar, without the OTP-sent message) and clears any digits
                        // that were typed.
                        view2.setVisibility(View.VISIBLE);
                        corporateOffersSheet.getSendOtp().setVisibility(View.VISIBLE);
                        corporateOffersSheet.getBottomNavigation().setVisibility(View.VISIBLE);
                        corporateOffersSheet.getOtpErrorMessage().setVisibility(View.GONE);
                        View view3 = corporateOffersSheet.corporateOTP;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                            OtpView otpView = corporateOffersSheet.corporateOTP;
                            if (otpView != null) {
                                // Clearing the digits means a later return to the OTP step starts
                                // from an empty entry.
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
            // Set for back events of every action, whether or not anything above ran.
            handled = true;
        }
        return handled;
    }
}
