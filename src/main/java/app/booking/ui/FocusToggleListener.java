/*
 * Focus handler for a booking-history input that switches between a placeholder and a label. On
 * gaining focus it produces the same editing state as the click handler. On losing focus it brings
 * the placeholder back only when the field is empty.
 */
package app.booking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusToggleListener implements View.OnFocusChangeListener {
    public final BookingHistoryFragment fragment;
    public final EditText editText;
    public final TextView placeholderView;
    public final TextView labelView;

    public FocusToggleListener(BookingHistoryFragment bookingHistoryFragment, EditText editText, TextView placeholderView, TextView labelView) {
        this.fragment = bookingHistoryFragment;
        this.editText = editText;
        this.placeholderView = placeholderView;
        this.labelView = labelView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        EditText editText = this.editText;
        TextView placeholderView = this.placeholderView;
        TextView labelView = this.labelView;
        Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
        // On gaining focus the placeholder is hidden (GONE) and the label and field shown.
        if (z) {
            Intrinsics.checkNotNull(editText);
            Intrinsics.checkNotNull(placeholderView);
            Intrinsics.checkNotNull(labelView);
            placeholderView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            editText.setVisibility(View.VISIBLE);
            editText.setFocusable(true);
        } else {
            // After focus is lost, any text, even a single space, leaves the views as they are.
            // Only a length of 0 restores the placeholder and hides the label, and even then the
            // field stays visible and focusable.
            CharSequence text = editText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (text.length() == 0) {
                Intrinsics.checkNotNull(placeholderView);
                Intrinsics.checkNotNull(labelView);
                placeholderView.setVisibility(View.VISIBLE);
                labelView.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                editText.setFocusable(true);
            }
        }
    }
}
