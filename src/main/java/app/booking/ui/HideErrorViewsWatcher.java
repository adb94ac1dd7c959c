/*
 * Hides two error labels as soon as the user begins editing a field. It is registered as a
 * TextWatcher, and before each change it sets either label to GONE if it is currently visible.
 * Labels that are INVISIBLE or already GONE are left alone.
 */
package app.booking.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.view.View;

public final class HideErrorViewsWatcher implements TextWatcher {
    public final TextView firstView;
    public final TextView secondView;

    public HideErrorViewsWatcher(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        TextView textView = this.firstView;
        if (textView.getVisibility() == View.VISIBLE) {
            // GONE also removes the label's layout space, so surrounding views shift up.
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
