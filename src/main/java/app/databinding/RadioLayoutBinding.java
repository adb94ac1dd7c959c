package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a radio button, its text and the surrounding layout.
 */
public abstract class RadioLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout layout;
    public final RadioButton radioButton;
    public final TextView textView;

    public RadioLayoutBinding(Object obj, View view, RadioButton radioButton, LinearLayout linearLayout, TextView textView) {
        super(obj, view, 0);
        this.radioButton = radioButton;
        this.layout = linearLayout;
        this.textView = textView;
    }

    /**
     * Takes no argument, so any item state lives in the subclass.
     */
    public abstract void setItem();
}
