/*
 * Click handler that switches a voucher field into its editing look. It hides the placeholder
 * label, shows the active label and the edit text, and makes the edit text focusable. It does this
 * on every click, with no check of the field's content, matching the focus-gain branch of
 * VoucherFocusListener.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class VoucherToggleClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextView placeholderView;
    public final TextView activeView;
    public final VoucherFragment fragment;

    public VoucherToggleClickListener(VoucherFragment fragment, EditText editText, TextView placeholderView, TextView activeView) {
        this.fragment = fragment;
        this.editText = editText;
        this.placeholderView = placeholderView;
        this.activeView = activeView;
    }

    @Override
    public final void onClick(View view) {
        int i = VoucherFragment.stableFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        View editText = this.editText;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        View placeholderView = this.placeholderView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(placeholderView);
        View activeView = this.activeView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(activeView);
        // 8 is View.GONE, so the placeholder stops taking layout space; 0 below is View.VISIBLE.
        placeholderView.setVisibility(8);
        activeView.setVisibility(0);
        editText.setVisibility(0);
        // setFocusable(true) only allows the view to take focus; it does not request focus, so
        // this click does not move the cursor into the field.
        editText.setFocusable(true);
    }
}
