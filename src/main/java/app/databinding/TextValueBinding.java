/*
 * Abstract binding for a single MaterialTextView with a String slot, mTextValue. A concrete
 * subclass implements setTextValue, and no observable local fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextValueBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialTextView textView;

  public String mTextValue;

  public TextValueBinding(Object _bindingComponent, View _root, MaterialTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setTextValue(String textValue);
}
