/*
 * Abstract binding holder that only exposes a layout's constraint layout and reserves no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

  public final ConstraintLayout layout;

  public LayoutBinding(Object _bindingComponent, View _root, ConstraintLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
