/*
 * Serves two row layouts through one type, with a constructor for each. Each constructor fills
 * only its own row's view fields and sets the rest to null. The three variables each have a getter
 * and a setter. Every setter ends in invalidateAll, so a subclass's dirty flags and rebind pick up
 * the change. The static inflate methods always use the tender layout, and bind defers to the
 * layout recorded on the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.BookVoucher;
import com.telsanor.barbeque.model.Tax;

/**
 * Base for the bill screen's rows: the tender row (booking_coupon_voucher_item: image, title,
 * amount, description, remove text; variables lstTender and viewModel) and the tax row
 * (booking_tax_recycler_item: label and value; variable taxes). Views a layout lacks stay null.
 */
public abstract class TenderBaseBinding extends ViewDataBinding {
   public final MaterialTextView textView;
   /** The tax row's amount text (booking_tax_recycler_item's value). */
   public final MaterialTextView value;
   public final ImageView imageTender;
   public final MaterialTextView tenderTitle;
   public final MaterialTextView tenderAmount;
   public final MaterialTextView tenderDescription;

   protected BookVoucher mLstTender;
   protected BookingBillScreenViewModel mViewModel;
   protected Tax mTaxes;

   /**
    * Tax-row constructor: textView receives the label view, and the four tender view fields are
    * set to null.
    */
   public TenderBaseBinding(Object component, View root, MaterialTextView textView, View view) {
      super(component, root, 0);
      this.textView = textView;
      // A value view of any other type leaves value null instead of failing a cast.
      this.value = view instanceof MaterialTextView ? (MaterialTextView) view : null;
      this.imageTender = null;
      this.tenderTitle = null;
      this.tenderAmount = null;
      this.tenderDescription = null;
   }
    /**
     * Tender-row constructor. The arguments come as image, remove text, amount, description,
     * title, with the title last, so the argument order differs from the field order. value is
     * null here.
     */
    public TenderBaseBinding(Object component, View root, ImageView imageView, MaterialTextView textView, MaterialTextView amountView, MaterialTextView descriptionView, MaterialTextView titleView) {
        super(component, root, 0);
        this.textView = textView;
        this.value = null;
        this.imageTender = imageView;
        this.tenderTitle = titleView;
        this.tenderAmount = amountView;
        this.tenderDescription = descriptionView;
    }

    @Nullable
    public BookVoucher getLstTender() {
        return mLstTender;
    }

    public void setLstTender(@Nullable BookVoucher lstTender) {
        this.mLstTender = lstTender;
        // Each setter stores its variable and then calls invalidateAll. A subclass overrides
        // invalidateAll to set its dirty bits and request a rebind, so a change to any of the
        // three variables reaches the views.
        invalidateAll();
    }

    @Nullable
    public BookingBillScreenViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable BookingBillScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public Tax getTaxes() {
        return mTaxes;
    }

    public void setTaxes(@Nullable Tax taxes) {
        this.mTaxes = taxes;
        invalidateAll();
    }

  @NonNull
  public static TenderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate overloads use the tender layout, so neither ever yields a tax-row binding.
    return DataBindingUtil.inflate(inflater, R.layout.booking_coupon_voucher_item, root, attachToRoot);
  }

  @NonNull
  public static TenderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.booking_coupon_voucher_item, null, false);
  }

  public static TenderBaseBinding bind(@NonNull View view) {
    // Returns the binding the library maps for the view's layout, typed as this class by the
    // generic return.
    return DataBindingUtil.bind(view);
  }
}
