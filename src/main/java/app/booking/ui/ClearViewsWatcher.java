package app.booking.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Same behaviour as HideViewsWatcher: both views are set to GONE when editing begins.
 */
public final class ClearViewsWatcher implements TextWatcher {

    public final TextView first;
    public final TextView second;

    public ClearViewsWatcher(TextView mobileNumberTV, TextView mobileNumberErrorField) {
        this.first = mobileNumberTV;
        this.second = mobileNumberErrorField;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (first.getVisibility() == View.VISIBLE) {
            first.setVisibility(View.GONE);
        }

        if (second.getVisibility() == View.VISIBLE) {
            // Checking visibility first avoids setting GONE when the view is already hidden or
            // invisible.
            second.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
