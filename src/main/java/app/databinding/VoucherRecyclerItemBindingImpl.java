/*
 * Binds a voucher list row. The voucher's barcode, description and title fill three text views,
 * and whether it was used in the mobile app decides which of two views is shown. Two click
 * listeners route back into one callback: source 1 posts the voucher to the handler's
 * voucherLiveData, and source 2 marks loading, stores the voucher on the handler and launches the
 * apply coroutine in the handler's view model scope. The dirty bits are 0x1 for voucher, 0x2 for
 * handler and 0x4 for invalidateAll, kept under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.VoucherXX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.cart.DeliveryCouponViewModel;
import delivery.cart.VoucherApplyCoroutineKt;
import text.CoroutineLauncher;

public final class VoucherRecyclerItemBindingImpl extends VoucherRecyclerItemBinding implements OnClickListener.Listener {

  /**
   * Slots 7 to 10 are mapped by id; slots 1 to 6 are views found by their binding tags, and slot 0
   * is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final OnClickListener shareClickListener;
  public final OnClickListener redeemClickListener;

  static {
    viewIds.put(com.telsanor.barbeque.R.id.logo_card_view, 7);
    viewIds.put(com.telsanor.barbeque.R.id.logo_image, 8);
    viewIds.put(com.telsanor.barbeque.R.id.apply_barrier, 9);
    viewIds.put(com.telsanor.barbeque.R.id.item_divider, 10);
  }

  public VoucherRecyclerItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Eleven slots, numbered 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  // CHECKSTYLE:OFF
  private VoucherRecyclerItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
        // Of the id-mapped views only slot 8 reaches the base class; slots 7, 9 and 10 are looked
        // up but not kept.
        super(bindingComponent, root, (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[6],
        (ImageView) bindings[8],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[1]);

    // Each bound view's binding tag is cleared once the view has been captured.
    this.nameText.setTag(null);
    this.codeText.setTag(null);
    this.valueText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.expiryText.setTag(null);
    this.termsText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);

    // The ids passed here are the srcId values that _internalCallbackOnClick switches on.
    shareClickListener = new OnClickListener(this, 1);
    redeemClickListener = new OnClickListener(this, 2);

    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;

    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    final VoucherXX voucherVal = this.voucher;
    int booleanVoucherUsedInMobileAppViewVISIBLEViewGONE = 0;
    String voucherBarcode = null;
    String voucherTermsAndConditions = null;
    String voucherTitle = null;
    int booleanNotUsedEmptyTextValueViewVISIBLEViewGONE = 0;
    boolean voucherUsedInMobileApp = false;

    // Mask 0x5 covers a new voucher or a full invalidation; a handler change alone (0x2) updates
    // no text or visibility.
    if ((dirtyFlagsLocal & 0x5L) != 0) {
      // A null voucher leaves every string null and the used flag false, so the row shows codeText
      // and hides nameText.
      if (voucherVal != null) {
        voucherBarcode = voucherVal.getBarcode();
        voucherUsedInMobileApp = voucherVal.getUsed_in_mobile_app();
        voucherTermsAndConditions = voucherVal.getDescription();
        voucherTitle = voucherVal.getTitle();
      }

      if ((dirtyFlagsLocal & 0x5L) != 0) {
        if (voucherUsedInMobileApp) {
          dirtyFlagsLocal |= 0x40L;
        } else {
          dirtyFlagsLocal |= 0x20L;
        }
      }


      // read voucher.usedInMobileApp ?  View.VISIBLE : View.GONE
      booleanVoucherUsedInMobileAppViewVISIBLEViewGONE = (voucherUsedInMobileApp) ? View.VISIBLE : View.GONE;

      if ((dirtyFlagsLocal & 0x5L) != 0) {
        if (!voucherUsedInMobileApp) {
          dirtyFlagsLocal |= 0x10L;
        } else {
          dirtyFlagsLocal |= 0x8L;
        }
      }


      // read !voucherUsedInMobileApp
      final boolean notVoucherUsedInMobileApp = !voucherUsedInMobileApp;

      // read !voucher.usedInMobileApp ?  View.VISIBLE : View.GONE
      booleanNotUsedEmptyTextValueViewVISIBLEViewGONE = (notVoucherUsedInMobileApp) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlagsLocal & 0x5L) != 0) {
      // The two visibilities are always opposite: used true gives nameText VISIBLE and codeText
      // GONE, and false gives the reverse.
      this.nameText.setVisibility(booleanVoucherUsedInMobileAppViewVISIBLEViewGONE);
      this.codeText.setVisibility(booleanNotUsedEmptyTextValueViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.valueText, voucherBarcode);
      TextViewBindingAdapter.setText(this.termsText, voucherTermsAndConditions);
      TextViewBindingAdapter.setText(this.statusText, voucherTitle);
    }

    // Listeners attach only on a full invalidation; the click callback reads voucher and handler
    // when it fires, so later setter calls need no reattachment.
    if ((dirtyFlagsLocal & 0x4L) != 0) {
      this.codeText.setOnClickListener(redeemClickListener);
      this.expiryText.setOnClickListener(shareClickListener);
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
      dirtyFlags = 0x4L;
    }

    this.requestRebind();
  }

  @Override
  public final void setHandler(DeliveryCouponViewModel handler) {
    this.handler = handler;

    synchronized (this) {
      dirtyFlags |= 0x2L;
    }

    this.notifyPropertyChanged(52);
    this.requestRebind();
  }

  @Override
  public final void setVoucher(VoucherXX voucher) {
    this.voucher = voucher;

    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    this.notifyPropertyChanged(54);
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int srcId) {
    switch (srcId) {
      // Share click: posts the current voucher, which may be null, to voucherLiveData.
      case 1: {
        final VoucherXX voucherVal = this.voucher;
        final DeliveryCouponViewModel handlerVal = this.handler;

        if (handlerVal != null) {
          handlerVal.voucherLiveData.postValue(voucherVal);
        }
        break;
      }
      case 2: {
        final VoucherXX voucherVal = this.voucher;
        final DeliveryCouponViewModel handlerVal = this.handler;

        // As in the share case, a missing handler makes this click do nothing.
        if (handlerVal != null) {
          // Loading and the handler's voucher are set before the coroutine is launched, so both
          // are in place when it starts.
          handlerVal.loading.postValue(true);
          handlerVal.voucher = voucherVal;

          CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(handlerVal), null, null,
              (scope, continuation) -> VoucherApplyCoroutineKt.voucherApplyCoroutine(voucherVal, handlerVal, continuation), 3);
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
