/*
 * Binding for a rating row with a text, an icon and five unselected-star images, all found by id
 * through keys and handed to CardIconsBinding. It has no bound expressions: setItem ignores its
 * argument, and executeBindings only clears the flags that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import delivery.home.FeedbackViewModel;

public final class RatingStarsBinding extends CardIconsBinding {

  /**
   * Every bound view is found by id; each id maps to its slot, 1 to 8, with slot 0 left for the
   * root.
   */
  public static final SparseIntArray keys = new SparseIntArray();
  static {
      keys.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 1);
      keys.put(com.telsanor.barbeque.R.id.item_name_quantity, 2);
      keys.put(com.telsanor.barbeque.R.id.star_layout, 3);
      keys.put(com.telsanor.barbeque.R.id.star_unselected_1, 4);
      keys.put(com.telsanor.barbeque.R.id.star_unselected_2, 5);
      keys.put(com.telsanor.barbeque.R.id.star_unselected_3, 6);
      keys.put(com.telsanor.barbeque.R.id.star_unselected_4, 7);
      keys.put(com.telsanor.barbeque.R.id.star_unselected_5, 8);
  }
  public long dirtyFlags = -1;

  public RatingStarsBinding(DataBindingComponent _bindingComponent, View _root) {
    // Nine slots: the root at 0 plus the eight views listed in keys.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, keys));
  }

  // Receives the bindings mapped once by the public constructor
  private RatingStarsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 2 is the name text, slots 4 to 8 are the five star images in order and slot 1 is the
    // icon; slot 3, the star row, is cast below but not passed up.
    super(_bindingComponent, _root, (MaterialTextView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[1]);
    LinearLayout starLayout = (LinearLayout) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so DataBindingUtil.getBinding finds this binding, then invalidates to schedule
    // the first pass.
    _root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions to evaluate; the bind only clears the flags so hasPendingBindings reports nothing pending.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a pending bind so requestRebind schedules the pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The item is neither stored nor flagged, so calling this never schedules a rebind.
   */
  @Override
  public void setItem(FeedbackViewModel item) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
