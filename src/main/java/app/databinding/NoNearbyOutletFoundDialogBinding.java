/*
 * Holds three views, fixed at construction, for a subclass to fill from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes two text views and an image view; it has no bound variables or setters.
 */
public abstract class NoNearbyOutletFoundDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final ImageView imageView;

  /**
   * The subclass passes slot 3 as firstText, slot 4 as secondText and slot 1 as imageView; the two
   * text views share a type, so a swap still compiles.
   */
  public NoNearbyOutletFoundDialogBinding(Object _bindingComponent, View _root, MaterialTextView firstText,
      MaterialTextView secondText, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.imageView = imageView;
  }
}
