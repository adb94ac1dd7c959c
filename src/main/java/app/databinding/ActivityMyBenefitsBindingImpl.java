/*
 * Binds an activity layout holding a toolbar, a back image, a tab layout, a divider, a view pager
 * and a fragment container. A static table gives each view id its slot. The constructor fills the
 * slots from the root, hands four of the views to the superclass and marks the binding dirty. The
 * layout binds no expressions, so later rebinds only clear that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telsanor.barbeque.R;

public final class ActivityMyBenefitsBindingImpl extends ActivityMyBenefitsBinding {
   /**
    * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root
    * ConstraintLayout and is not listed, which is why seven slots are requested for six ids.
    */
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.toolbar, 1);
      viewsWithIds.put(R.id.imgBack, 2);
      viewsWithIds.put(R.id.tabLayout, 3);
      viewsWithIds.put(R.id.divider, 4);
      viewsWithIds.put(R.id.viewPager, 5);
      viewsWithIds.put(R.id.fragment_container, 6);
   }

   public ActivityMyBenefitsBindingImpl(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
   }

   private ActivityMyBenefitsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (FrameLayout) bindings[6], (ImageView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[5]);
      // -1 marks every bit dirty until invalidateAll narrows it to the single bit this layout
      // uses.
      this.dirtyFlags = -1L;
      View divider = (View) bindings[4];
        RelativeLayout toolbar = (RelativeLayout)bindings[1];

      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tags the root with this binding so the data-binding library can find it from the view
      // later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound here, so running the bindings only clears the pending flag, and
      // hasPendingBindings turns false.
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
      this.dirtyFlags = 1L;
    }
    // Asks the library to run executeBindings on its next rebind pass rather than right away.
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
