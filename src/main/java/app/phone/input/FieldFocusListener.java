/*
 * Keeps a field's labels in step with its focus. Gaining focus shows the floating label and the
 * text box, and losing focus goes back to the empty label only when nothing was typed. The focused
 * state is the same one FieldClickListener applies on a tap, so tapping a field and focusing it
 * leave it looking the same. The branches differ only in the fragment cast, which checks that the
 * host passed in has the class that the type names.
 */
package app.phone.input;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.booking.ui.BookingHistoryFragment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches a field between its empty-label state and its floating-label state on focus changes.
 * The type chooses the host fragment cast: 0 is VoucherGiftingFragment, 1 is VouchersFragment, and anything
 * else is BookingHistoryFragment2.
 */
public final class FieldFocusListener implements android.view.View.OnFocusChangeListener {
    /**
     * Must agree with the fragment's class; a mismatch throws ClassCastException on the first
     * focus change.
     */
    public final int type;
    public final Fragment fragment;
    public final EditText editText;
    public final TextView emptyLabel;
    public final TextView focusedLabel;

    public FieldFocusListener(Fragment fragment, EditText editText, TextView textView, TextView textView2, int type) {
        this.type = type;
        this.fragment = fragment;
        this.editText = editText;
        this.emptyLabel = textView;
        this.focusedLabel = textView2;
    }

    /**
     * The boolean argument is true when the view gains focus and false when it loses it.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                VoucherGiftingFragment checkResult = (VoucherGiftingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(checkResult, "this$0");
                // On gaining focus, the floating state is applied whatever the current text is.
                if (z) {
                    Intrinsics.checkNotNull(this.editText);
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.GONE);
                    this.focusedLabel.setVisibility(View.VISIBLE);
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                // On losing focus with text present, such as "Ana", nothing changes, so the
                // floating label stays above the value; only an empty box restores the empty
                // label.
                Editable text = this.editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Whitespace counts as text: a box holding a single space has length 1 and keeps
                // the floating label.
                if (text.length() == 0) {
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.VISIBLE);
                    this.focusedLabel.setVisibility(View.GONE);
                    // The text box stays visible in the empty state, so the field can still be
                    // tapped or focused again.
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                return;
            // Same rules as type 0, with the host checked as a VouchersFragment.
            case 1:
                VouchersFragment vouchersFragment = (VouchersFragment) this.fragment;
                Intrinsics.checkNotNullParameter(vouchersFragment, "this$0");
                if (z) {
                    Intrinsics.checkNotNull(this.editText);
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.GONE);
                    this.focusedLabel.setVisibility(View.VISIBLE);
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                Editable text2 = this.editText.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                if (text2.length() == 0) {
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.VISIBLE);
                    this.focusedLabel.setVisibility(View.GONE);
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                return;
            // Same rules again; any type other than 0 or 1 checks the host as a
            // BookingHistoryFragment2.
            default:
                BookingHistoryFragment2 bookingFragment = (BookingHistoryFragment2) this.fragment;
                Intrinsics.checkNotNullParameter(bookingFragment, "this$0");
                if (z) {
                    Intrinsics.checkNotNull(this.editText);
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.GONE);
                    this.focusedLabel.setVisibility(View.VISIBLE);
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                Editable text3 = this.editText.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                if (text3.length() == 0) {
                    Intrinsics.checkNotNull(this.emptyLabel);
                    Intrinsics.checkNotNull(this.focusedLabel);
                    this.emptyLabel.setVisibility(View.VISIBLE);
                    this.focusedLabel.setVisibility(View.GONE);
                    this.editText.setVisibility(View.VISIBLE);
                    this.editText.setFocusable(true);
                        return;
                }
                return;
        }
    }
}
