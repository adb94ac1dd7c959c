package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXXX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.DeliveryHistoryViewModel;

/**
 * Binds the item name into the title view; the quantity view is mapped but not bound.
 */
public final class FoodTypeItemBindingImpl extends FoodTypeItemBinding {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      // Slot 2 holds the quantity view; slot 1 is the title and slot 0 the root layout.
      viewsWithIds.put(R.id.quantity, 2);
   }

   public FoodTypeItemBindingImpl(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewsWithIds));
   }

   private FoodTypeItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
      // All bits are set so the first pass binds everything.
      this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override  // androidx.databinding.ViewDataBinding
   public void executeBindings() {
      String itemName;
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ItemXXX item = this.mOption;
      // A null item, or no relevant dirty bit, leaves the name null.
      if((flags & 5L) == 0L || item == null) {
         itemName = null;
      }
      else {
         itemName = item.getItem_name();
      }

      // Mask 5 combines the item bit (1) with the invalidate bit (4).
      if((flags & 5L) != 0L) {
        TextViewBindingAdapter.setText(this.titleView, itemName);
      }
    }

    @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
      synchronized(this) {
          return this.dirtyFlags == 0L ? false : true;
      }
  }

    @Override  // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
      synchronized(this) {
          // Only bit 4 is set, and it alone is enough for the mask 5 check to pass.
          this.dirtyFlags = 4L;
      }
      this.requestRebind();
  }

    @Override  // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

    @Override  // app.databinding.FoodTypeItemBinding
  public void setOption(ItemXXX item) {
      // The field is assigned before its dirty bit so the rebind reads the new item.
      this.mOption = item;
      synchronized(this) {
          this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(26);
      this.requestRebind();
  }

    @Override  // app.databinding.FoodTypeItemBinding
  public void setViewModel(DeliveryHistoryViewModel listener) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
