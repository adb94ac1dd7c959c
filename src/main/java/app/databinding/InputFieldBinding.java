/*
 * Declares an input row made of a label, a hint, an icon, an edit field and a container layout. It
 * also holds a text string and a PartialSmilesViewModel, and a subclass supplies the setters for
 * both.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.cart.PartialSmilesViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public String text;
   public final MaterialTextView labelView;
   public final MaterialTextView hintView;
   public final EditText inputField;
   public final ImageView icon;
   public final RelativeLayout container;
   public PartialSmilesViewModel viewModel;

   public InputFieldBinding(Object component, View root, MaterialTextView labelView, MaterialTextView hintView, ImageView icon, EditText inputField, RelativeLayout container) {
      // Zero observable local fields, so text and viewModel are plain variables to the library.
      super(component, root, 0);
      this.labelView = labelView;
      this.hintView = hintView;
      this.icon = icon;
      this.inputField = inputField;
      this.container = container;
   }
    public abstract void setText(String text);
   static {
      defaultIndex = 0;
   }
    public abstract void setViewModel(PartialSmilesViewModel vm);
}
