/*
 * Abstract binding holder for the scheduled_delivery_intro_bottom_sheet layout, exposing its image
 * view and text view with no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ScheduledDeliveryIntroBottomSheetBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final ImageView imageView;

  public final MaterialTextView textView;

  public ScheduledDeliveryIntroBottomSheetBinding(Object _bindingComponent, View _root, ImageView imageView,
      MaterialTextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

    /** Inflates scheduled_delivery_intro_bottom_sheet (the layout the data-binding mapper binds to this class). */
    public static ScheduledDeliveryIntroBottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns the binding for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.telsanor.barbeque.R.layout.scheduled_delivery_intro_bottom_sheet, root, attachToRoot);
    }
}
