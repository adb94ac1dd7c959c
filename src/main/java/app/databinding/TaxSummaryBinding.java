/*
 * Binds a tax label and value row through HeaderBinding, passing the root layout and both text
 * views up unchanged. Its own state is one dirty-flag word that invalidateAll sets and
 * executeBindings clears, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

public final class TaxSummaryBinding extends HeaderBinding {
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts at 0 because the constructor never sets it, so hasPendingBindings is false until
    * invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.textLabelTax, 1);
      viewsWithIds.put(R.id.textValueTax, 2);
   }

   public TaxSummaryBinding(Object component, View root, ConstraintLayout layout, TextView labelView, TextView valueView) {
      super(component, root, layout, labelView, valueView);
   }

   @Override  // androidx.databinding.ViewDataBinding
   public void executeBindings() {
      synchronized(this) {
         // No views get values here; clearing the flag is the whole binding pass.
         this.dirtyFlags = 0L;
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
           // 2 is the only bit this binding sets, and any non-zero value counts as pending.
           this.dirtyFlags = 2L;
       }
       this.requestRebind();
   }

   @Override  // androidx.databinding.ViewDataBinding
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
