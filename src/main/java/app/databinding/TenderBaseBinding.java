package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for tender rows; only the text view is kept, and the other views passed in are dropped.
 */
public abstract class TenderBaseBinding extends ViewDataBinding {
   public final MaterialTextView textView;

   public TenderBaseBinding(Object component, View root, MaterialTextView textView, View view) {
      // Zero observable fields, so no observable changes are tracked.
      super(component, root, 0);
      this.textView = textView;
   }
    public TenderBaseBinding(Object component, View root, ImageView imageView, MaterialTextView textView, MaterialTextView amountView, MaterialTextView descriptionView, MaterialTextView titleView) {
        super(component, root, 0);
        this.textView = textView;
    }
}
