/*
 * Turns a tapped field from its empty-label look into its editing look: the empty label is hidden,
 * the floating label and the EditText are shown, and the text box is made focusable. The type only
 * picks which fragment class the host is cast to: 0 for VoucherGiftingFragment, 1 for
 * VouchersFragment and any other value for BookingHistoryFragment2. The view changes are the same
 * in every branch.
 */
package app.phone.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.booking.ui.BookingHistoryFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class FieldClickListener implements android.view.View.OnClickListener {
    /**
     * Must match the class of the fragment passed in, since each branch casts to a fixed class and
     * a mismatch throws ClassCastException on the first click.
     */
    public final int type;
    public final Fragment fragment;
    public final EditText editText;
    public final TextView emptyLabel;
    public final TextView focusedLabel;

    public FieldClickListener(Fragment fragment, EditText editText, TextView textView, TextView textView2, int type) {
        this.type = type;
        this.fragment = fragment;
        this.editText = editText;
        this.emptyLabel = textView;
        this.focusedLabel = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VoucherGiftingFragment checkResult = (VoucherGiftingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(checkResult, "this$0");
                // If any of the three views is null, a NullPointerException is thrown here before
                // any visibility changes, so the field is never left half switched.
                Intrinsics.checkNotNull(this.editText);
                Intrinsics.checkNotNull(this.emptyLabel);
                Intrinsics.checkNotNull(this.focusedLabel);
                this.emptyLabel.setVisibility(View.GONE);
                this.focusedLabel.setVisibility(View.VISIBLE);
                this.editText.setVisibility(View.VISIBLE);
                // setFocusable only lets the box take focus; it does not move focus to it.
                this.editText.setFocusable(true);
                return;
            case 1:
                VouchersFragment vouchersFragment = (VouchersFragment) this.fragment;
                Intrinsics.checkNotNullParameter(vouchersFragment, "this$0");
                Intrinsics.checkNotNull(this.editText);
                Intrinsics.checkNotNull(this.emptyLabel);
                Intrinsics.checkNotNull(this.focusedLabel);
                this.emptyLabel.setVisibility(View.GONE);
                this.focusedLabel.setVisibility(View.VISIBLE);
                this.editText.setVisibility(View.VISIBLE);
                this.editText.setFocusable(true);
                return;
            default:
                BookingHistoryFragment2 bookingFragment = (BookingHistoryFragment2) this.fragment;
                Intrinsics.checkNotNullParameter(bookingFragment, "this$0");
                Intrinsics.checkNotNull(this.editText);
                Intrinsics.checkNotNull(this.emptyLabel);
                Intrinsics.checkNotNull(this.focusedLabel);
                this.emptyLabel.setVisibility(View.GONE);
                this.focusedLabel.setVisibility(View.VISIBLE);
                this.editText.setVisibility(View.VISIBLE);
                this.editText.setFocusable(true);
                return;
        }
    }
}
