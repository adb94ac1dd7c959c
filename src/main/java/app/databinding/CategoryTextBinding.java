package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Text;

/**
 * Binding for a category text row that shows the category description.
 */
public final class CategoryTextBinding extends BaseRatingBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits; 4 = rebind all
  public long dirtyFlags = -1L;

  static {
    viewIndexMap.put(R.id.text_recycler, 2);
  }

  public CategoryTextBinding(c_2 component, View root) {
    // Three slots: the root, the tagged description view at 1, and the recycler at 2.
    this(component, root, ViewDataBinding.o0(component, root, 3, null, viewIndexMap));
  }

  private CategoryTextBinding(c_2 component, View root, Object[] bindings) {
      super(component, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag((Object)null);
      // The tag is cleared so the view is not mistaken for a binding expression holder later.
      this.ratingText.setTag((Object)null);
      root.setTag(R.id.dataBinding,this);
      m0();

  }
  @Override
  public final void h0() {
    long flags;
    synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      // The bound value is cast to Text; a value of any other type fails here with a class cast
      // error.
      Text data = (Text) (Object) this.categoryText;
      String categoryDesc = null;
      // 0x6 includes rebind-all (4), so the first pass writes the description, or null when there
      // is no data.
      if ((flags & 0X6l) != 0) {
          categoryDesc=data == null?null :data.getCategory_desc();
      }

      if ((flags & 0X6l) != 0l) {
          k3.c_2.a((MaterialTextView) this.ratingText,categoryDesc);
      }

  }
  @Override
  public final boolean k0() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
    }

  @Override
  public final void m0() {
    synchronized(this) {
        this.dirtyFlags = 0x4l;
    }
    r0();
  }

  @Override
  public final boolean p0(int localFieldId, int fieldId, Object object) {
    return false;
    }

}
