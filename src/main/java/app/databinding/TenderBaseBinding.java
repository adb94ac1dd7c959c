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

/**
 * Base for tender rows; only the text view is kept, and the other views passed in are dropped.
 */
public abstract class TenderBaseBinding extends ViewDataBinding {
   public final MaterialTextView textView;

   public TenderBaseBinding(Object component, View root, MaterialTextView textView, View view) {
      // Zero observable fields, so no observable changes are tracked.
      super(component, root, 0);
      this.textView = textView;
   }
    public TenderBaseBinding(Object component, View root, ImageView imageView, MaterialTextView textView, MaterialTextView amountView, MaterialTextView descriptionView, MaterialTextView titleView) {
        super(component, root, 0);
        this.textView = textView;
    }

  @NonNull
  public static TenderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.booking_coupon_voucher_item, root, attachToRoot);
  }

  @NonNull
  public static TenderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.booking_coupon_voucher_item, null, false);
  }

  public static TenderBaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
