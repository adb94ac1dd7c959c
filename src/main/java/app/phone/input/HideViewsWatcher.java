/*
 * A TextWatcher that hides two TextViews just before the watched text changes. All work is in
 * beforeTextChanged; afterTextChanged and onTextChanged are empty. Once both views are GONE, each
 * further edit only re-reads their visibility and changes nothing.
 */
package app.phone.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.view.View;

public final class HideViewsWatcher implements TextWatcher {
    public final TextView firstView;
    public final TextView secondView;

    public HideViewsWatcher(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextView textView = this.firstView;
        // Visible views are set GONE; views already invisible or gone are left alone.
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.GONE);
        }
        // Each view is checked separately, so one can be hidden even when the other was already
        // hidden.
        TextView textView2 = this.secondView;
        if (textView2.getVisibility() == View.VISIBLE) {
            textView2.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing runs during the change; visibility is handled only in beforeTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
