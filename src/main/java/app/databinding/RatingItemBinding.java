/*
 * Binding for a rating item that binds no data. It hands its layout, rating text and image to the
 * five-argument parent constructor, so all three view fields are set. Its flag starts at zero;
 * invalidateAll raises 0x1 and requests a rebind, and executeBindings only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

public final class RatingItemBinding extends BaseRatingBinding  {
  /**
   * Maps the smiley_image and rating_text ids to slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.smiley_image, 1);
    sViewsWithIds.put(R.id.rating_text, 2);
  }

  /**
   * Builds no slot array and registers nothing on the root; the caller must supply the views.
   */
  public RatingItemBinding(final Object bindingComponent, final View root, final ConstraintLayout contentView,
      final TextView ratingText, final ImageView footerView) {
    super(bindingComponent, root, contentView, ratingText, footerView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
