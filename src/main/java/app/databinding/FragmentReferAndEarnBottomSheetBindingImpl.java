package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Hosts a ComposeView with no bound expressions, so executeBindings only clears the dirty state.
 */
public final class FragmentReferAndEarnBottomSheetBindingImpl extends FragmentReferAndEarnBottomSheetBinding {
  public long mDirtyFlags;

  public FragmentReferAndEarnBottomSheetBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
    super(bindingComponent, root, composeView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty so the pending-rebind check returns true once before executeBindings clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
