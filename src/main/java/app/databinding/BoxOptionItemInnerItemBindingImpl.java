package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.OptionItem;

import delivery.home.BoxItemsBottomSheetViewModel;

public final class BoxOptionItemInnerItemBindingImpl extends BoxOptionItemInnerItemBinding {

  /**
   * Extra id to index map for a view that has no binding expression, placed at index 2.
   */
  public static final SparseIntArray veg_non_veg_keys = new SparseIntArray();
  static {
      veg_non_veg_keys.put(R.id.veg_non_veg_icon, 2);
  }
  public long dirtyFlags = -1;

  public BoxOptionItemInnerItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Three slots: the root at 0, the title at 1 and the icon at 2.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, veg_non_veg_keys));
  }

  // Receives the bindings mapped once by the public constructor
  private BoxOptionItemInnerItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (MaterialTextView) bindings[1], (ImageView) bindings[2]);
    this.titleText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String stringJavaLangStringItemName = null;
    OptionItem itemObj = item;

    // 0x6 joins the item bit 0x2 and the full-rebind bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null item clears the title by passing null text.
        if (itemObj != null) {
            // read item.item_name
            stringJavaLangStringItemName = itemObj.getItem_name();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, stringJavaLangStringItemName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full rebind sets only 0x4, which 0x6 still matches.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(OptionItem item) {
    this.item = item;
    synchronized(this) {
        // Only the item bit is set, so a later bind touches just the title.
        dirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 35 before the rebind is requested.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setViewModel(BoxItemsBottomSheetViewModel viewModel) {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
