package com.telsanor.barbeque.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** The catering form's city field: a text field that offers completions as the guest types. */
public class AutocompleteEditText extends AppCompatAutoCompleteTextView {
    public AutocompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
