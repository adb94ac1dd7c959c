/*
 * Holds the five text views of redeemed_response_layout and the voucher they show, with static
 * inflate and bind methods that pass the layout to DataBindingUtil. The views are fixed in the
 * constructor, and voucher is filled by a subclass through setVoucher.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.VoucherXXX;

/**
 * Voucher card text views; the voucher itself is bound through setVoucher.
 */
public abstract class RedeemedResponseLayoutBinding extends ViewDataBinding {
   public static final int defaultIndex;
   public final MaterialTextView codeView;
   public final MaterialTextView expiryView;
   public final MaterialTextView descriptionView;
   public final MaterialTextView titleView;
   public final MaterialTextView valueView;
   /**
    * Null until setVoucher runs; it is not final so the subclass can replace it on each call.
    */
   public VoucherXXX voucher;


    public abstract void setVoucher(VoucherXXX voucher);
    static {
      defaultIndex = 0;
   }

   /**
    * Arguments run code, title, description, value, expiry, unlike the field order; the subclass
    * fills them from slots 3, 2, 10, 7 and 1.
    */
   public RedeemedResponseLayoutBinding(Object component, View root, MaterialTextView codeView, MaterialTextView titleView, MaterialTextView descriptionView, MaterialTextView valueView, MaterialTextView expiryView) {
      // Zero observable fields are tracked.
      super(component, root, 0);
      this.codeView = codeView;
      this.titleView = titleView;
      this.descriptionView = descriptionView;
      this.valueView = valueView;
      this.expiryView = expiryView;
   }

  @NonNull
  public static RedeemedResponseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.redeemed_response_layout, root, attachToRoot);
  }

  @NonNull
  public static RedeemedResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.redeemed_response_layout, null, false);
  }

  /**
   * Returns the binding already stored in the view's dataBinding tag when there is one.
   */
  public static RedeemedResponseLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
