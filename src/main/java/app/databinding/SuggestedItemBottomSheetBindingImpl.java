/*
 * Binds a suggested menu item in a bottom sheet, showing the item's description in subtitleText
 * and its name in priceText. Unlike the other bindings here, the constructor takes the views
 * directly. It neither starts dirtyFlags at all bits nor calls invalidateAll, so nothing is
 * pending until setSuggestionItem or invalidateAll runs. executeBindings then takes and clears the
 * bits under the lock and writes both texts when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.SuggestionItem;

public final class SuggestedItemBottomSheetBindingImpl extends SuggestedItemBottomSheetBinding {

  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  // Pending-binding dirty bits: 1 = suggestion item, 2 = rebind all
  public long dirtyFlags;

  static {
    viewIndexMap.put(R.id.imageCardView, 3);
    viewIndexMap.put(R.id.imageView, 4);
    viewIndexMap.put(R.id.header_layout, 5);
    viewIndexMap.put(R.id.veg_non_veg_icon, 6);
    viewIndexMap.put(R.id.item_add, 7);
  }

  public SuggestedItemBottomSheetBindingImpl(Object tag, View root, ImageView arrowImage,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText,
      ConstraintLayout itemContainer, ImageView itemImage) {
      super(tag,root, arrowImage, titleText,subtitleText,priceText,itemContainer,itemImage);

  }
  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
        flags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      SuggestionItem data = this.mSuggestionItem;
      String itemName = null;
      String desc = null;
      // 0x3 is bit 1 (new item) or bit 2 (rebind-all); a null item sets both texts to null.
      if ((flags & 0X3l) != 0) {
          itemName=data == null?null : data.getItem_name();
          desc=data == null?null : data.getItem_desc();
      }

      if ((flags & 0X3l) != 0l) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText,desc);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText,itemName);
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
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  public final void setSuggestionItem(SuggestionItem $suggestionItem) {
        this.mSuggestionItem = $suggestionItem;
      synchronized(this) {
        this.dirtyFlags |= 0X1l;
      }
      // Notifies observers of this property, then schedules the pass that applies bit 1.
      notifyPropertyChanged(47);
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
