/*
 * Binds an applied-voucher row. The public constructor maps three slots with no id-only views. The
 * private one passes the two text views to BaseRatingBinding, clears their binding tags, tags the
 * root and invalidates. Each pass casts the inherited ratingText to BookVoucher and, when bit 0x1
 * or 0x4 is set, shows its voucher code in contentView and its amount text in footerView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.BookVoucher;

public final class VoucherAppliedItemBindingImpl extends BaseRatingBinding {

  /**
   * Starts as -1, but the constructor's invalidateAll sets it to 0x4 before any pass.
   */
  public long dirtyFlags = -1;

  public VoucherAppliedItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Three slots: the root at 0 and the two text views at 1 and 2; keys is null because no view
    // is looked up by id.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
  }

  // Receives the bindings mapped once by the public constructor
  private VoucherAppliedItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    this.contentView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.footerView.setTag(null);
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
    java.lang.String stringJavaLangStringVoucher_code = null;
    // ratingText is read once per pass; when it is null both strings stay null and the two texts
    // are cleared.
    BookVoucher ratingTextObj = (BookVoucher) (Object) ratingText;
    java.lang.String stringJavaLangStringAmountText = null;

    // 0x5 covers bit 0x1 and the 0x4 full-rebind bit set by invalidateAll.
    if ((dirtyFlags & 0x5L) != 0) {

        if (ratingTextObj != null) {
            // read ratingText.getVoucher_code()
            stringJavaLangStringVoucher_code = ratingTextObj.getVoucher_code();
            // read ratingText.getAmountText()
            stringJavaLangStringAmountText = ratingTextObj.getAmountText();
        }
    }

    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so both views are set;
    // with flags at 0 the pass writes nothing.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText((MaterialTextView) this.contentView, stringJavaLangStringVoucher_code);
        TextViewBindingAdapter.setText((MaterialTextView) this.footerView, stringJavaLangStringAmountText);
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
      // 0x4 is the full-rebind bit, so executeBindings refreshes both texts.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
