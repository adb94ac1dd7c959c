/*
 * Focus listener that swaps two labels around a voucher form field. When the field gains focus,
 * the placeholder label is hidden and the active label shown. When it loses focus while empty, the
 * labels swap back. A non-empty field keeps the active label after losing focus. The focus-gain
 * branch does the same thing as VoucherToggleClickListener.onClick.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class VoucherFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final TextView placeholderView;
    public final TextView activeView;
    public final VoucherFragment fragment;

    public VoucherFocusListener(VoucherFragment fragment, EditText editText, TextView placeholderView, TextView activeView) {
        this.fragment = fragment;
        this.editText = editText;
        this.placeholderView = placeholderView;
        this.activeView = activeView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = VoucherFragment.stableFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        EditText editText = this.editText;
        View placeholderView = this.placeholderView;
        View activeView = this.activeView;
        if (hasFocus) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
            kotlin.jvm.internal.Intrinsics.checkNotNull(placeholderView);
            kotlin.jvm.internal.Intrinsics.checkNotNull(activeView);
            // 8 is View.GONE, which also removes the view from layout, and 0 is View.VISIBLE.
            placeholderView.setVisibility(8);
            activeView.setVisibility(0);
            editText.setVisibility(0);
            editText.setFocusable(true);
            return;
        }
        CharSequence text = editText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Only a zero-length field reverts. Whitespace counts as text, so a field holding " "
        // keeps the active label.
        if (text.length() == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(placeholderView);
            kotlin.jvm.internal.Intrinsics.checkNotNull(activeView);
            placeholderView.setVisibility(0);
            activeView.setVisibility(8);
            editText.setVisibility(0);
            editText.setFocusable(true);
        }
    }
}
