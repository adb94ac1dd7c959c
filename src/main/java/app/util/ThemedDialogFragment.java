/*
 * Creates the dialog as a ProgressDialog using the fragment's theme and applies dialog styles to
 * it directly, falling back to DialogFragment's handling for any other dialog.
 */
package app.util;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * An extended {@link DialogFragment} class that is 'themed' to default to the
 * {@link ProgressDialog} theming.
 */
public class ThemedDialogFragment extends DialogFragment {
    public ThemedDialogFragment() {}

    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ProgressDialog(this.getContext(), this.getTheme());
    }

    @Override
    public final void setupDialog(@NonNull Dialog dialog, int style) {
        if (dialog instanceof ProgressDialog) {
            ProgressDialog pd = (ProgressDialog) dialog;
            switch (style) {
                case STYLE_NO_INPUT:
                    // The no-input style makes the window unfocusable and untouchable, then falls
                    // through to request feature 1 as well.
                    dialog.getWindow().addFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // fall through
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    // The no-frame and no-title styles, and no-input by fall-through, request
                    // window feature 1 through the dialog's delegate; other styles change nothing.
                    pd.getDelegate().requestWindowFeature(1);
                default:
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
