/*
 * Abstract binding holder that stores four TextView references passed in by a concrete subclass
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextViewsBinding(Object _bindingComponent, View _root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        // The zero local-field count agrees with LOCAL_FIELD_COUNT, so no observable fields are
        // registered.
        super(_bindingComponent, _root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
