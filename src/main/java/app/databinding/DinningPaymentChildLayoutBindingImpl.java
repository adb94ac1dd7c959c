/*
 * Pushes values from a DiningPaymentViewModel into the payment summary views: six String LiveData
 * fields become text and one Boolean LiveData sets a label's visibility. Each LiveData owns an
 * observer slot 0 to 6 and a dirty bit 0x1 to 0x40; setViewModel adds 0x80 and invalidateAll sets
 * 0x100. An observed change reaches onFieldChange, whose handler sets that slot's bit. The next
 * executeBindings takes and clears the flags under the lock, re-reads only the fields whose masks
 * match, then updates only those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

public final class DinningPaymentChildLayoutBindingImpl extends DinningPaymentChildLayoutBinding {

  /**
   * Pairs each of 20 view ids with an index from 8 to 27, one index per id; the map is static and
   * filled once when the class loads.
   */
  public static final SparseIntArray keys = new SparseIntArray();
  static {
      keys.put(com.telsanor.barbeque.R.id.layoutTotalBill, 8);
      keys.put(com.telsanor.barbeque.R.id.labelTotalBill, 9);
      keys.put(com.telsanor.barbeque.R.id.layoutPoint, 10);
      keys.put(com.telsanor.barbeque.R.id.guidelinestart, 11);
      keys.put(com.telsanor.barbeque.R.id.guidelineend, 12);
      keys.put(com.telsanor.barbeque.R.id.couponLayout, 13);
      keys.put(com.telsanor.barbeque.R.id.discountOffersLayout, 14);
      keys.put(com.telsanor.barbeque.R.id.iconDiscountOffers, 15);
      keys.put(com.telsanor.barbeque.R.id.lableDiscountOffer, 16);
      keys.put(com.telsanor.barbeque.R.id.taxLayout, 17);
      keys.put(com.telsanor.barbeque.R.id.iconTax, 18);
      keys.put(com.telsanor.barbeque.R.id.labeltax, 19);
      keys.put(com.telsanor.barbeque.R.id.voucherLayout, 20);
      keys.put(com.telsanor.barbeque.R.id.corporateLayout, 21);
      keys.put(com.telsanor.barbeque.R.id.prePaidLayout, 22);
      keys.put(com.telsanor.barbeque.R.id.iconPrePaid, 23);
      keys.put(com.telsanor.barbeque.R.id.labelPrePaid, 24);
      keys.put(com.telsanor.barbeque.R.id.layoutEstimate, 25);
      keys.put(com.telsanor.barbeque.R.id.labelEstimatedTotal, 26);
      keys.put(com.telsanor.barbeque.R.id.buttonCreateBooking, 27);
  }
  /**
   * Pending-work bits, read and written only under synchronized(this): 0x1 to 0x40 are one per
   * LiveData slot, 0x80 marks a new view model and 0x100 a full rebind. The field starts at 0, so
   * hasPendingBindings is false until setViewModel, invalidateAll or a change handler sets a bit.
   */
  public long dirtyFlags;


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and zeroes the field in one locked step, so a change that lands during this
    // pass sets bits for the next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Reads mViewModel once so every field below comes from the same instance even if setViewModel
    // runs during the pass; a null model leaves every value null or false.
    com.telsanor.barbeque.viewmodel.DiningPaymentViewModel paymentViewModel = mViewModel;
    java.lang.String viewModelBillAmountText = null;
    java.lang.String stringJavaLangStringPrePaidText = null;
    int viewModelInvoiceAvailableViewVISIBLEViewGONE = 0;
    java.lang.String stringJavaLangStringGstText = null;
    java.lang.String stringJavaLangStringPayableText = null;
    java.lang.String viewModelEstimatedPriceText = null;
    java.lang.String viewModelDiscountText = null;

    // 0x1ff is the OR of all nine bits from 0x1 to 0x100; with none set this block is skipped, and
    // since every later mask lies inside 0x1ff, no view is touched either.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // read viewModel.billAmountText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBillAmountTextObj = null;
        // Each field's mask is its own bit plus 0x80 and 0x100, here 0x1 | 0x80 | 0x100 = 0x181.
        // So a new view model or invalidateAll re-reads and re-registers every field, while a
        // single change re-reads only its own.
        if ((dirtyFlags & 0x181L) != 0) {



                // With no view model the LiveData stays null, so the bill amount text stays null.
                if (paymentViewModel != null) {
                    // read viewModel.billAmountText
                    viewModelBillAmountTextObj = paymentViewModel.billAmountText;
                }
            // Registers billAmountText in slot 0 so its changes call onFieldChange; a null object drops the
            // old observer.
            updateLiveDataRegistration(0, viewModelBillAmountTextObj);


            if (viewModelBillAmountTextObj != null) {
                // read viewModel.billAmountText.getValue()
                viewModelBillAmountText = viewModelBillAmountTextObj.getValue();
            }
        }
        // read viewModel.estimatedPriceText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedPriceTextObj = null;
        // Same pattern with bit 0x2 and slot 1 for the estimated price.
        if ((dirtyFlags & 0x182L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.estimatedPriceText
                    viewModelEstimatedPriceTextObj = paymentViewModel.estimatedPriceText;
                }
            // Slot 1 must match case 1 in onFieldChange.
            updateLiveDataRegistration(1, viewModelEstimatedPriceTextObj);


            if (viewModelEstimatedPriceTextObj != null) {
                // read viewModel.estimatedPriceText.getValue()
                viewModelEstimatedPriceText = viewModelEstimatedPriceTextObj.getValue();
            }
        }
        // read viewModel.prePaidText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrePaidTextObj = null;
        // Bit 0x4, slot 2: the prepaid text later goes to totalLabel.
        if ((dirtyFlags & 0x184L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.prePaidText
                    viewModelPrePaidTextObj = paymentViewModel.prePaidText;
                }
            updateLiveDataRegistration(2, viewModelPrePaidTextObj);


            if (viewModelPrePaidTextObj != null) {
                // read viewModel.prePaidText.getValue()
                stringJavaLangStringPrePaidText = viewModelPrePaidTextObj.getValue();
            }
        }
        // read viewModel.discountText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscountTextObj = null;
        // Bit 0x8, slot 3: the discount text later goes to smilesTitle.
        if ((dirtyFlags & 0x188L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.discountText
                    viewModelDiscountTextObj = paymentViewModel.discountText;
                }
            updateLiveDataRegistration(3, viewModelDiscountTextObj);


            if (viewModelDiscountTextObj != null) {
                // read viewModel.discountText.getValue()
                viewModelDiscountText = viewModelDiscountTextObj.getValue();
            }
        }
        // read viewModel.invoiceAvailable
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInvoiceAvailable = null;
        // read viewModel.invoiceAvailable.getValue()
        java.lang.Boolean viewModelInvoiceAvailableD4 = null;
        // read viewModel.invoiceAvailable.getValue().booleanValue()
        boolean viewModelInvoiceAvailableD4BooleanValue = false;
        // Bit 0x10, slot 4: a null LiveData or a null Boolean both leave the flag false, so the
        // label ends up GONE; only a true value makes it VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.invoiceAvailable
                    viewModelInvoiceAvailable = paymentViewModel.invoiceAvailable;
                }
            updateLiveDataRegistration(4, viewModelInvoiceAvailable);


            if (viewModelInvoiceAvailable != null) {
                // read viewModel.invoiceAvailable.getValue()
                viewModelInvoiceAvailableD4 = viewModelInvoiceAvailable.getValue();
            }


            if (viewModelInvoiceAvailableD4 != null) {
                // read viewModel.invoiceAvailable.getValue().booleanValue()
                viewModelInvoiceAvailableD4BooleanValue = viewModelInvoiceAvailableD4.booleanValue();
            }
        // Marks the taken branch on the local copy only, 0x400 for true and 0x200 for false; the
        // field was already reset, and the visibility is computed straight from the boolean just
        // after.
        if((dirtyFlags & 0x190L) != 0) {
            if(viewModelInvoiceAvailableD4BooleanValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read viewModel.invoiceAvailable.getValue() ? View.VISIBLE : View.GONE
        viewModelInvoiceAvailableViewVISIBLEViewGONE = (viewModelInvoiceAvailableD4BooleanValue ? View.VISIBLE : View.GONE);
        }
        // read viewModel.gstText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGstTextObj = null;
        // Bit 0x20, slot 5: the GST text later goes to serviceChargeLabel.
        if ((dirtyFlags & 0x1a0L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.gstText
                    viewModelGstTextObj = paymentViewModel.gstText;
                }
            updateLiveDataRegistration(5, viewModelGstTextObj);


            if (viewModelGstTextObj != null) {
                // read viewModel.gstText.getValue()
                stringJavaLangStringGstText = viewModelGstTextObj.getValue();
            }
        }
        // read viewModel.payableText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayableTextObj = null;
        // Bit 0x40, slot 6: the payable text later goes to taxLabel.
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (paymentViewModel != null) {
                    // read viewModel.payableText
                    viewModelPayableTextObj = paymentViewModel.payableText;
                }
            updateLiveDataRegistration(6, viewModelPayableTextObj);


            if (viewModelPayableTextObj != null) {
                // read viewModel.payableText.getValue()
                stringJavaLangStringPayableText = viewModelPayableTextObj.getValue();
            }
        }
    }

    // Views are written only after every read, each under the same mask as its read. Example: a
    // discountText change sets 0x8; 0x8 & 0x188 is nonzero here but 0x8 & 0x184 is 0, so only
    // smilesTitle changes.
    if ((dirtyFlags & 0x188L) != 0) {

        TextViewBindingAdapter.setText(this.smilesTitle, viewModelDiscountText);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        TextViewBindingAdapter.setText(this.totalLabel, stringJavaLangStringPrePaidText);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        TextViewBindingAdapter.setText(this.serviceChargeLabel, stringJavaLangStringGstText);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        this.discountLabel.setVisibility(viewModelInvoiceAvailableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        // Calls TextView.setText directly, so the text is reset even when unchanged, whereas the
        // TextViewBindingAdapter calls skip a value equal to the current text.
        this.taxLabel.setText(stringJavaLangStringPayableText);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        TextViewBindingAdapter.setText(this.deliveryLabel, viewModelBillAmountText);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        TextViewBindingAdapter.setText(this.grandTotalLabel, viewModelEstimatedPriceText);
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
      // Replaces all bits with 0x100, which every read mask contains, so the scheduled pass
      // refreshes all seven fields.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown slots report no change.
    switch(localFieldId) {
        case 0 :
            return onChangeViewModelBillAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelEstimatedPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPrePaidText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelDiscountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelInvoiceAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeViewModelGstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelPayableText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBillAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBillAmountText, int fieldId) {
    // LiveData observers report changes with BR._all; any other id returns false without touching
    // the flags, while true tells the caller a rebind is needed.
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                // Bit 0x1 selects the bill amount view in executeBindings.
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelEstimatedPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedPriceText, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrePaidText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrePaidText, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDiscountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountText, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x10 re-runs both the Boolean read and the visibility update for discountLabel.
   */
  private boolean onChangeViewModelInvoiceAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvoiceAvailable, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelGstText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGstText, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelPayableText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayableText, int fieldId) {
    if (fieldId == com.telsanor.barbeque.BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(DiningPaymentViewModel viewModel) {
    // The field is assigned outside the lock, then 0x80 is set inside it. Because 0x80 is in every
    // read mask, the next pass fetches and re-registers all seven LiveData from the new model, or
    // clears every value when it is null.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  /**
   * Hands the views straight to the superclass without tagging them or calling invalidateAll, so
   * nothing is pending until setViewModel or invalidateAll sets a bit.
   */
  public DinningPaymentChildLayoutBindingImpl(Object _bindingComponent, View _root, AppCompatButton buttonApply,
      CouponApplyLayout couponLayout, CouponApplyLayout couponLayoutSecond,
      ConstraintLayout discountLayout, TextView discountTitle, ConstraintLayout voucherLayout,
      SmilesApplyLayout smilesLayout, ConstraintLayout totalLayout, TextView totalLabel,
      TextView gstLabel, TextView discountLabel, TextView taxLabel, TextView deliveryLabel,
      TextView grandTotalLabel, DinningVoucher voucher) {
    super(_bindingComponent, _root, buttonApply, couponLayout, couponLayoutSecond, discountLayout, discountTitle, voucherLayout, smilesLayout, totalLayout, totalLabel, gstLabel, discountLabel, taxLabel, deliveryLabel, grandTotalLabel, voucher);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}
