/*
 * Binds a text category item, showing the category description of ratingText in contentView after
 * a rebind. The constructors map three slots, with the recycler at 2 and the text view at 1. They
 * then clear view tags, tag the root and mark everything dirty with bit 4. executeBindings takes
 * and clears the bits under the lock and writes the text only when bit 2 or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Text;

public final class CategoryTextBinding extends BaseRatingBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits; 4 = rebind all
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.text_recycler, 2);
  }

  public CategoryTextBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIndexMap));
  }

  private CategoryTextBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag((Object)null);
      this.contentView.setTag((Object)null);
      root.setTag(R.id.dataBinding,this);
      invalidateAll();

  }
  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      // ratingText must be null or a Text, or this cast throws ClassCastException; when it is
      // null, a null text is set.
      Text data = (Text) (Object) this.ratingText;
      String categoryDesc = null;
      // 0x6 is bit 2 or the rebind-all bit 4; after invalidateAll the flags are 4, so 4 & 6 = 4
      // and the text is rewritten.
      if ((flags & 0X6l) != 0) {
          categoryDesc=data == null?null :data.getCategory_desc();
      }

      if ((flags & 0X6l) != 0l) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.contentView,categoryDesc);
      }

  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x4l;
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
