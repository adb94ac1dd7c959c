/*
 * Abstract binding holder for a layout with two image views. It reserves no observable-field slots
 * and has no variables, so it only hands the two views to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleImageBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public DoubleImageBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
