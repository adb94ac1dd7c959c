/*
 * Reacts to a Boolean from the corporate offers sheet. Each value first cancels the sheet's
 * progress dialog. A true value then returns the sheet to its email step, refills the email field
 * from the view model's userEmail and shows the invalid corporate email message through showError.
 * The handler reads the sheet's fields directly and checks them one at a time as it goes, so every
 * field it touches must be set before a value arrives.
 */
package app.booking.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.viewmodel.CorporateVoucherViewModel;
import com.telsanor.barbeque.R;

public final class CorporateEmailCheckObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CorporateOffersSheet owner;

    public CorporateEmailCheckObserver(CorporateOffersSheet corporateOffersSheet) {
        super(1);
        this.owner = corporateOffersSheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value throws here, so the source must emit only true or false.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool;
        CorporateOffersSheet corporateOffersSheet = this.owner;
        if (booleanValue) {
            Dialog dialog = corporateOffersSheet.progressDialog;
            if (dialog != null) {
                // Cancelled before any view change, so the dialog closes even if a later field
                // turns out to be unset.
                dialog.cancel();
                View view = corporateOffersSheet.emailLayout;
                // Each unset field throws UninitializedPropertyAccessException at the point it is
                // reached, and views already changed above keep their new state. For example, with
                // otpErrorMessage unset, the email layout, send-OTP link and bottom bar are
                // already visible when it throws.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    View view2 = corporateOffersSheet.sendOtp;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        View view3 = corporateOffersSheet.bottomNavigation;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                            View view4 = corporateOffersSheet.corporateOTP;
                            if (view4 != null) {
                                // The OTP entry and its error line are hidden, so only the email
                                // step remains on screen.
                                view4.setVisibility(View.GONE);
                                View view5 = corporateOffersSheet.otpErrorMessage;
                                if (view5 != null) {
                                    view5.setVisibility(View.GONE);
                                    TextView textView4 = corporateOffersSheet.email;
                                    if (textView4 != null) {
                                        CorporateVoucherViewModel corporateVoucherViewModel = corporateOffersSheet.corporateOffersViewModel;
                                        if (corporateVoucherViewModel != null) {
                                            String str = corporateVoucherViewModel.userEmail;
                                            if (str != null) {
                                                // userEmail must have been set on the view model
                                                // before a true value arrives, or the call throws
                                                // below.
                                                textView4.setText(str);
                                                TextView textView5 = corporateOffersSheet.email;
                                                if (textView5 != null) {
                                                    // The padding is in pixels and separates any
                                                    // compound drawable from the text; EmailTextWatcher
                                                    // removes those drawables on the next edit.
                                                    textView5.setCompoundDrawablePadding(5);
                                                    String string = corporateOffersSheet.getString(R.string.invalid_corporate_email);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                    // The error text comes from string resources, so it
                                                    // follows the device locale.
                                                    corporateOffersSheet.showError(string);
                                                } else {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("email");
                                                    throw null;
                                                }
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userEmail");
                                                throw null;
                                            }
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("corporateOffersViewModel");
                                            throw null;
                                        }
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("email");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpErrorMessage");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("corporateOTP");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomNavigation");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendOtp");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emailLayout");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
        } else {
            Dialog dialog2 = corporateOffersSheet.progressDialog;
            if (dialog2 != null) {
                // A false value only closes the dialog and leaves the current step as it is.
                dialog2.cancel();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
