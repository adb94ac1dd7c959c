/*
 * Abstract binding for one take-away time row that holds its radio button plus three variables:
 * the selected date option and two strings.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import delivery.cart.DateViewModel;

public abstract class TakeAwayTimeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RadioButton radioButton;
    /**
     * These public fields back the three abstract setters below; this class itself never reads
     * them.
     */
    public DateViewModel mSelectedOption;
    public String mFirstText;
    public String mSecondText;

    public TakeAwayTimeItemBinding(Object _bindingComponent, View _root, RadioButton radioButton) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }

    public abstract void setSelectedOption(@Nullable DateViewModel selectedOption);

    public abstract void setFirstText(@Nullable String firstText);

    public abstract void setSecondText(@Nullable String secondText);
}
