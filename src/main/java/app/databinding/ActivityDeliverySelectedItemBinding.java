/*
 * Abstract data-binding base for a layout with one image button. It holds the selected-item view
 * model reference, leaves setActions to subclasses, and passes zero observable fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeliverySelectedItemBinding extends ViewDataBinding {
  public delivery.home.SelectedItemActivityViewModel mViewModel;

  public final ImageButton viewModelButton;

  public ActivityDeliverySelectedItemBinding(final Object _bindingComponent, final View _root,
      final ImageButton viewModelButton) {
    super(_bindingComponent, _root, 0);
    this.viewModelButton = viewModelButton;
  }

  public abstract void setActions(
      final delivery.home.SelectedItemActivityViewModel viewModel);
}
