/*
 * Hides two text views as soon as the watched text is about to change, so stale labels or errors
 * disappear on the first edit.
 */
package app.booking.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class HideViewsWatcher implements TextWatcher {

    public final TextView first;
    public final TextView second;

    public HideViewsWatcher(TextView mobileNumberTV, TextView mobileNumberErrorField) {
        this.first = mobileNumberTV;
        this.second = mobileNumberErrorField;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (first.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
        }

        if (second.getVisibility() == View.VISIBLE) {
            second.setVisibility(View.GONE);
        }
    }

    /**
     * No work is needed during or after the change, so both later callbacks are empty.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
