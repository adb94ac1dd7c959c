/*
 * Abstract base that a generated subclass extends to host Compose content in a data-binding
 * layout; the constructor hands component and root to ViewDataBinding first, then keeps the
 * ComposeView.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one ComposeView and observes no local fields.
 */
public abstract class FragmentReferAndEarnBottomSheetBinding extends ViewDataBinding  {
  public static final int DEFAULT_VALUE;
  public final ComposeView composeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentReferAndEarnBottomSheetBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    @androidx.annotation.NonNull final ComposeView composeView) {
    // The 0 is the number of local observable field slots.
    super(bindingComponent, root, 0);
    this.composeView = composeView;
  }
}
