/*
 * Extends Spinner so that selecting the already selected position still reports onItemSelected,
 * which a plain Spinner does only when the position changes; both setSelection overloads follow
 * the same steps.
 */
package com.telsanor.barbeque.util.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class TitleSpinner extends Spinner {

    public TitleSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    // Re-notifies the listener when the already selected position is selected again
    @Override
    public final void setSelection(int position, boolean animate) {
        // Compared before the super call, because afterwards the selected position always equals
        // position.
        boolean sameSelection = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelection) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
            // Reselecting the current position with no listener set notifies nobody.
            if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelection = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelection) {
            AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
            // As in the two-argument overload, no listener means no callback.
            if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
