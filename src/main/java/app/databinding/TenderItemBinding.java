/*
 * Binds a tender row whose remove text carries a click callback. The constructor fills the view
 * slots, passes them to the tender-row constructor and creates a listener with source id 1. Each
 * invalidateAll sets bit 4, and the next binding pass then attaches that listener. A click reads
 * the current view model and tender and asks the model to remove that tender.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;

/**
 * A tender row; a click on its remove text (slot 1) asks the view model to remove the tender.
 */
public final class TenderItemBinding extends TenderBaseBinding implements OnClickListener.Listener {
   public static final SparseIntArray viewsWithIds;
   public final OnClickListener clickListener;
   public long dirtyFlags;

   static {
      // Slots 2 to 5 are found by id. Slot 1, the remove text, is found by its binding tag, and
      // slot 0 is the root RelativeLayout, giving six slots in all.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.imageTender, 2);
      viewsWithIds.put(R.id.tenderTitle, 3);
      viewsWithIds.put(R.id.tender_amount, 4);
      viewsWithIds.put(R.id.tender_description, 5);
   }

   public TenderItemBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewsWithIds));
   }

   private TenderItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The slots are passed in the superclass's order: image 2, remove text 1, amount 4,
      // description 5, title 3.
      super(component, root, (ImageView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
      this.dirtyFlags = -1L;
      ((RelativeLayout) bindings[0]).setTag(null);
      this.textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1 is handed back to _internalCallbackOnClick, which does not branch on it.
      this.clickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }
   @Override
   public void _internalCallbackOnClick(int sourceId) {
      // Reads the fields at click time, so the click acts on whatever the last setters stored, and
      // the tender may be null.
      BookingBillScreenViewModel viewModel = mViewModel;
      // A click before any view model is set does nothing.
      if (viewModel != null) {
         viewModel.onClickOnRemove(mLstTender);
      }
   }

    @Override  // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 4 comes from invalidateAll. Because every setter calls invalidateAll, each setter call
    // attaches the listener again.
    if((flags & 4L) != 0L) {
       this.textView.setOnClickListener(this.clickListener);
    }
  }

    @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

    @Override  // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with bit 4 instead of ORing it in. This is the only bit executeBindings
      // checks.
      this.dirtyFlags = 4L;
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
