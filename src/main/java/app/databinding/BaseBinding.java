/*
 * Abstract binding base that passes the binding component, root view and count of observed local
 * fields straight to ViewDataBinding, and holds a zero default constant.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding  {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseBinding(
    @androidx.annotation.Nullable final Object bindingComponent,
    @androidx.annotation.NonNull final View root,
    final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
