package app.booking.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.view.View;

/**
 * Clears both message views as soon as the user starts editing.
 */
public final class HideFieldsWatcher implements TextWatcher {
    public final TextView firstView;
    public final TextView secondView;

    public HideFieldsWatcher(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        TextView textView = this.firstView;
        // Only VISIBLE views are switched to GONE; views that are INVISIBLE keep their state.
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = this.secondView;
        if (textView2.getVisibility() == View.VISIBLE) {
            textView2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
