/*
 * Concrete LabelRowBinding that writes an Image's category description into primaryText. The
 * constructor maps the tree, gives two views to the superclass and schedules a full pass. Later,
 * executeBindings reads the inherited icon field, casts it to Image, and pushes getCategory_desc
 * into the text when flag bit 1 or 4 is set. The flags in mDirtyFlags are read and cleared under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Image;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an Image's category description into the primary text; the recycler view and divider
 * are only looked up.
 */
public final class ImageCategoryBinding extends LabelRowBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views without expressions are listed. Slot 1, the text view, is found through its
    // binding tag instead, so mapBindings is sized 4 for slots 0 to 3.
    sViewsWithIds.put(R.id.image_recycler_view, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  public long mDirtyFlags = -1L;

  public ImageCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the recycler view, is looked up but not passed to the superclass.
    super(bindingComponent, root
        , (View) bindings[3]
        , (MaterialTextView) bindings[1]
        );
    // Clears the binding tag mapBindings used to find this view, leaving the tag free for other
    // code.
    this.primaryText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Bit 4 is the full rebind bit, which executeBindings's mask of 5 includes.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never force a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The cast through Object compiles whatever icon's declared type is; a non-Image value throws
    // ClassCastException here.
    final Image imageRef = (Image) (Object) icon;
    final long dirtyFlagConstant = dirtyFlags & 5L;
    // For example, after invalidateAll the flags are 4, and 4 & 5 = 4, so the description is read;
    // flags of 2 would give 0 and leave the text alone. A null image yields null, which clears the
    // text.
    final String categoryDesc = dirtyFlagConstant != 0L && imageRef != null ? imageRef.getCategory_desc() : null;
    if (dirtyFlagConstant != 0L) {
      // TextViewBindingAdapter skips the write when the text is unchanged, avoiding a needless
      // relayout.
      TextViewBindingAdapter.setText(primaryText, categoryDesc);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
