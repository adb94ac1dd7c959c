/*
 * Holds the views of a bottom sheet with two text inputs, two icons, and error and helper texts,
 * plus the hint, text and view model values bound into it. The constructor only stores the views
 * it receives. It passes ROOT_FLAG, zero, to ViewDataBinding as the count of observed local
 * fields, so this class itself watches no observable values. Subclasses implement the three
 * setters; the mHint, mText and mViewModel fields are public and non-final, so any code can read
 * or replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import delivery.cart.ChangeNumberViewModel;

public abstract class ChangeNumberBottomSheetFragmentBinding extends ViewDataBinding {


    public final EditText firstEdit;


    public final ImageView leadingIcon;


    public final EditText secondEdit;

    public final ImageView trailingIcon;
    public final MaterialTextView errorText;

    public final MaterialTextView helperText;

    public String mHint;

    public String mText;

    public ChangeNumberViewModel mViewModel;

    public ChangeNumberBottomSheetFragmentBinding(Object obj, View view, ImageView leadingIcon, EditText firstEdit,
                           EditText secondEdit, MaterialTextView errorText, ImageView trailingIcon,
                           MaterialTextView helperText) {
        super(obj, view, ROOT_FLAG);
        this.leadingIcon = leadingIcon;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.errorText = errorText;
        this.trailingIcon = trailingIcon;
        this.helperText = helperText;
    }

    public static final int ROOT_FLAG = 0;

    public abstract void setHint(String hint);

    public abstract void setText(String text);


    public abstract void setViewModel(ChangeNumberViewModel changeNumberViewModel);

}
