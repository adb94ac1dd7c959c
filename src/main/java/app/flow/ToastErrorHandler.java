/*
 * On a true error flag, cancels the signup sheet's progress dialog and shows the view model's
 * error message as a long Toast in the fragment's context; a false flag does nothing and a null
 * one throws.
 */
package app.flow;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastErrorHandler extends Lambda implements Function1 {
    public final SignupBottomSheet fragment;

    public ToastErrorHandler(SignupBottomSheet signupBottomSheet) {
        super(1);
        fragment = signupBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean status = (Boolean) obj;
        Intrinsics.checkNotNull(status);

        if (status) {
            SignupBottomSheet fragment = this.fragment;
            Dialog dialog = fragment.progressDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
            }
            dialog.cancel();

            // The dialog is cancelled before viewModel is checked, so an unset view model still
            // leaves the dialog closed when it throws.
            Context context = fragment.getContext();
            LoginViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Toast.makeText(context, viewModel.getErrorMessage(), Toast.LENGTH_LONG).show();

        }

        return Unit.INSTANCE;
    }
}
