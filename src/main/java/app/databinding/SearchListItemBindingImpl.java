package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Item;

import androidx.databinding.adapters.TextViewBindingAdapter;
import delivery.home.SearchBottomSheetViewModel;

/**
 * Menu row binding that shows only the item description; setHandler is a no-op, so no click
 * actions are wired here.
 */
public final class SearchListItemBindingImpl extends SearchListItemBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slot 1 is left out because the description text is tagged in the layout itself; the highest
    // index 11 sets the array size 12.
    viewIds.put(com.telsanor.barbeque.R.id.number_picker_layout, 2);
    viewIds.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 3);
    // This id comes from the com.razorpay R class, not the app's own R class.
    viewIds.put(com.telsanor.barbeque.R.id.title, 4);
    viewIds.put(com.telsanor.barbeque.R.id.price, 5);
    viewIds.put(com.telsanor.barbeque.R.id.outOfStock, 6);
    viewIds.put(com.telsanor.barbeque.R.id.imageLayout, 7);
    viewIds.put(com.telsanor.barbeque.R.id.image_card, 8);
    viewIds.put(com.telsanor.barbeque.R.id.recommended_image, 9);
    viewIds.put(com.telsanor.barbeque.R.id.recommended_add, 10);
    viewIds.put(com.telsanor.barbeque.R.id.customizable, 11);
  }

  public SearchListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private SearchListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 2 is an included layout, so it is wrapped through QuantityStepperBinding.bind and stays null when
    // the include is not present.
    super(bindingComponent, root, (MaterialTextView) bindings[11],
        (MaterialTextView) bindings[1],
        (bindings[2] != null ? QuantityStepperBinding.bind((View) bindings[2]) : null),
        (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[5],
        (MaterialButton) bindings[10],
        (ImageView) bindings[9],
        (MaterialTextView) bindings[4],
        (ImageView) bindings[3]);

    this.subtitleText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;

    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    final Item itemVal = this.item;
    String itemItemDesc = null;

    // Mask 0x5 covers an item change (0x1) and a full rebind (0x4).
    if ((dirtyFlagsLocal & 0x5L) != 0) {
      // A null item leaves the description null, and that null is still passed to setText.
      if (itemVal != null) {
        itemItemDesc = itemVal.getItem_desc();
      }
    }

    if ((dirtyFlagsLocal & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, itemItemDesc);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full rebind bit; the item bit 0x1 is not set here but the 0x5 mask still
      // matches.
      dirtyFlags = 0x4L;
    }

    this.requestRebind();
  }

  @Override
  public final void setHandler(SearchBottomSheetViewModel handler) {

  }

  @Override
  public final void setItem(Item item) {
    this.item = item;

    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    this.notifyPropertyChanged(28);
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
