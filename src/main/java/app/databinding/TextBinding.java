package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with one text view; text is set through the abstract setter.
 */
public abstract class TextBinding extends ViewDataBinding {

  public String text;

  public static final int NO_ID = 0;

  public final MaterialTextView textView;

  public TextBinding(Object _bindingComponent, View _root, MaterialTextView textView) {
    // Zero observable slots; the text variable is not watched for changes.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
