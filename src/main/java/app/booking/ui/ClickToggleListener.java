/*
 * Click handler that moves a booking-history input from its placeholder state to its editing
 * state. Each click hides the placeholder (GONE), shows the label and the edit field, and makes
 * the field focusable. It does not request focus or change the text. All three views must be
 * non-null, or the checks throw before any view changes.
 */
package app.booking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickToggleListener implements View.OnClickListener {
    public final BookingHistoryFragment fragment;
    public final EditText editText;
    public final TextView placeholderView;
    public final TextView labelView;

    public ClickToggleListener(BookingHistoryFragment bookingHistoryFragment, EditText editText, TextView placeholderView, TextView labelView) {
        this.fragment = bookingHistoryFragment;
        this.editText = editText;
        this.placeholderView = placeholderView;
        this.labelView = labelView;
    }

    @Override
    public final void onClick(View view) {
        BookingHistoryFragment bookingHistoryFragment = this.fragment;
        EditText editText = this.editText;
        TextView placeholderView = this.placeholderView;
        TextView labelView = this.labelView;
        Intrinsics.checkNotNullParameter(bookingHistoryFragment, "this$0");
        Intrinsics.checkNotNull(editText);
        Intrinsics.checkNotNull(placeholderView);
        Intrinsics.checkNotNull(labelView);
        placeholderView.setVisibility(View.GONE);
        labelView.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
    }
}
