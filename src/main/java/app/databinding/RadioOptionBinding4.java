package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single radio option row whose bound value is a String.
 */
public abstract class RadioOptionBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Stays null until setValue is called.
     */
    public String value;

    public final RadioButton radioButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setValue(String value);

    public RadioOptionBinding4(Object _bindingComponent, View _root,
            RadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }
}
