package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an OptionItem's name into ratingText; the icon view is looked up by id but never written.
 */
public final class BoxSelectedInnerItemBindingImpl extends BoxSelectedInnerItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 2 is where bindings[2] is read for the icon, so the id and index must move together.
    sViewsWithIds.put(R.id.veg_non_veg_icon, 2);
  }

  /**
   * Starts at -1 so every bit is set and the first executeBindings pass writes everything.
   */
  public long mDirtyFlags = -1L;

  public BoxSelectedInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks for 3 slots: the root at 0, ratingText at 1, the icon at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BoxSelectedInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MaterialTextView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.ratingText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
      // Bit 4 is a full rebind; executeBindings masks with 6, so this bit alone is enough to redraw the text.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final OptionItem itemRef = (OptionItem) (Object) optionItem;
    // Bits 2 and 4 cover a new item and a full rebind; either one rewrites the text.
    final long dirtyFlagConstant = dirtyFlags & 6L;
    // A null item leaves the name null, which is then passed to setText as is.
    final String itemName = dirtyFlagConstant != 0L && itemRef != null ? itemRef.getItem_name() : null;
    if (dirtyFlagConstant != 0L) {
      TextViewBindingAdapter.setText(ratingText, itemName);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
