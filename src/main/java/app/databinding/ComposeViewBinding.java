package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Hosts a ComposeView with no bound expressions, so h0 only clears the dirty state.
 */
public final class ComposeViewBinding extends ComposeHostBinding2 {
  public long mDirtyFlags;

  public ComposeViewBinding(Object bindingComponent, View root, ComposeView composeView) {
    super(bindingComponent, root, composeView);
  }

  @Override
  public final boolean k0() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void m0() {
    synchronized(this) {
      // Marks the binding dirty so the pending-rebind check returns true once before h0 clears it.
      mDirtyFlags = 1L;
    }
    r0();
  }

  @Override
  public final boolean p0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void h0() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
