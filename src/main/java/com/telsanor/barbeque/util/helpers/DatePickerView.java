/*
 * A date-picker chip that inflates its layout into itself and binds the calendar icon and date
 * text by view ID, failing at once if either is missing. setSelection switches between an active
 * look and an inactive look and records the state in pickerActive. setPickerActive records the
 * state without touching the visuals.
 */
package com.telsanor.barbeque.util.helpers;

import app.databinding.ItemHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import androidx.viewbinding.ViewBindings;

public final class DatePickerView extends ConstraintLayout {

    public final ItemHolder binding;
    public boolean pickerActive;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // When a root is given and attached, inflate returns that root, so `view` is this picker
        // itself and the cast below holds.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker, this, true);
        // Starts as the icon ID so that, if the icon lookup fails, the error names the icon. It is
        // reassigned only when the icon was found but the text was not.
        int missingId = R.id.calendarIcon;
        ImageView calendarIcon = ViewBindings.findChildViewById(view, R.id.calendarIcon);
        if (calendarIcon != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            TextView textDatePicker = ViewBindings.findChildViewById(view, R.id.textDatePicker);
            if (textDatePicker != null) {
                binding = new ItemHolder(calendarIcon, rootLayout, textDatePicker);
                // Returning here is the only path that leaves binding set; every other path
                // throws.
                return;
            }
            missingId = R.id.textDatePicker;
        }
        // For example, a layout without textDatePicker fails with "Missing required view with ID:
        // " followed by that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ItemHolder getBinding() {
        ItemHolder itemHolder = binding;
        Intrinsics.checkNotNull(itemHolder);
        return itemHolder;
    }

    public final void setPickerActive(boolean z) {
        this.pickerActive = z;
    }

    /**
     * true gives the active circular background, white text and a white icon tint. false removes
     * the background, sets black text and clears the tint.
     */
    public final void setSelection(boolean isActive) {
        if (isActive) {
            this.pickerActive = true;
            getBinding().layoutRoot.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.circular_button_active, null));
            getBinding().titleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            getBinding().imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            return;
        }
        this.pickerActive = false;
        getBinding().layoutRoot.setBackground(null);
        getBinding().titleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorTextBlack, null));
        getBinding().imageView.clearColorFilter();
    }
}
