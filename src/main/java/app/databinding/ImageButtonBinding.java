package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single image button driven by a progress view model through setActions.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
  public delivery.home.ProgressViewModel viewModel;

  public final ImageButton button;

  public ImageButtonBinding(final Object _bindingComponent, final View _root,
      final ImageButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  public abstract void setActions(
      final delivery.home.ProgressViewModel viewModel);
}
