/*
 * Declares the views and variables of a voucher list row: seven views fixed at construction, plus
 * a voucher and a coupon view model that a subclass fills through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.VoucherXX;

import delivery.cart.DeliveryCouponViewModel;

public abstract class VoucherRecyclerItemBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate this binding (class initialisation). */
    public static final int INDEX_NONE = 0;
    public static final int DEFAULT_ID = 0;
    public final MaterialTextView codeText;
    public final ImageView iconImage;
    public final MaterialTextView statusText;
    public final MaterialTextView nameText;
    public final MaterialTextView valueText;
    public final MaterialTextView termsText;
    public final MaterialTextView expiryText;
    public VoucherXX voucher;
    public DeliveryCouponViewModel handler;

    /**
     * Passing 0 as the local field count means this base observes no LiveData itself; callers must
     * pass the views in this order: name, code, value, icon, expiry, terms, status.
     */
    public VoucherRecyclerItemBinding(Object obj_Binding, View v, MaterialTextView nameText, MaterialTextView codeText, MaterialTextView valueText, ImageView iconImage, MaterialTextView expiryText, MaterialTextView termsText, MaterialTextView statusText) {
        super(obj_Binding, v, 0);
        this.nameText = nameText;
        this.codeText = codeText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.expiryText = expiryText;
        this.termsText = termsText;
        this.statusText = statusText;
    }

    public abstract void setHandler(DeliveryCouponViewModel obj_DeliveryCouponViewModel);

    public abstract void setVoucher(VoucherXX voucherxx);
}
