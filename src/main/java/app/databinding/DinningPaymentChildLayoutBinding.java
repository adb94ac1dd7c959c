/*
 * Declares the view fields and the view-model slot shared by the dining payment bindings, and
 * fixes all fifteen view references in the constructor. The subclass reads mViewModel during
 * executeBindings, observes seven of its LiveData fields and writes their values into seven of
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;
import com.telsanor.barbeque.viewmodel.DiningPaymentViewModel;

/**
 * Abstract binding for the dining payment layout. The concrete subclass supplies setViewModel and
 * the bind logic.
 */
public abstract class DinningPaymentChildLayoutBinding extends ViewDataBinding {

    public final AppCompatButton applyButton;

    public final CouponApplyLayout couponLayout;

    public final CouponApplyLayout couponLayoutSecond;

    public final ConstraintLayout smilesContainer;

    /**
     * The subclass writes the view model's discountText into this view.
     */
    public final TextView smilesTitle;

    public final ConstraintLayout voucherContainer;

    public final SmilesApplyLayout smilesLayout;

    public final ConstraintLayout paymentContainer;

    /**
     * The subclass writes prePaidText into this view.
     */
    public final TextView totalLabel;

    public final TextView serviceChargeLabel;

    /**
     * Only visibility is bound here: VISIBLE when invoiceAvailable holds true, and GONE when it is
     * false, null or unset.
     */
    public final TextView discountLabel;

    public final TextView taxLabel;

    public final TextView deliveryLabel;

    public final TextView grandTotalLabel;

    public final DinningVoucher dinningVoucher;

    /**
     * Set through setViewModel. It stays null until the host assigns a view model.
     */
    public DiningPaymentViewModel mViewModel;

    /**
     * Views are matched by position, and the subclass's own parameter names differ from these
     * fields: its discountLayout lands in smilesContainer and its gstLabel in serviceChargeLabel.
     * Seven TextView and three ConstraintLayout arguments share types, so a reordering compiles
     * silently.
     */
    public DinningPaymentChildLayoutBinding(Object bindingComponent, View root, AppCompatButton applyButton, CouponApplyLayout couponLayout, CouponApplyLayout couponLayoutSecond, ConstraintLayout smilesContainer, TextView smilesTitle, ConstraintLayout voucherContainer, SmilesApplyLayout smilesLayout, ConstraintLayout paymentContainer, TextView totalLabel, TextView serviceChargeLabel, TextView discountLabel, TextView taxLabel, TextView deliveryLabel, TextView grandTotalLabel, DinningVoucher dinningVoucher) {
        // 7 is the count of local observable fields that the subclass may watch. The subclass's
        // field IDs must stay below it.
        super(bindingComponent, root, 7);
        this.applyButton = applyButton;
        this.couponLayout = couponLayout;
        this.couponLayoutSecond = couponLayoutSecond;
        this.smilesContainer = smilesContainer;
        this.smilesTitle = smilesTitle;
        this.voucherContainer = voucherContainer;
        this.smilesLayout = smilesLayout;
        this.paymentContainer = paymentContainer;
        this.totalLabel = totalLabel;
        this.serviceChargeLabel = serviceChargeLabel;
        this.discountLabel = discountLabel;
        this.taxLabel = taxLabel;
        this.deliveryLabel = deliveryLabel;
        this.grandTotalLabel = grandTotalLabel;
        this.dinningVoucher = dinningVoucher;
    }

    /**
     * The subclass stores the model, sets its view-model dirty bit and requests a rebind, so every
     * observed label refreshes on the next pass.
     */
    public abstract void setViewModel(DiningPaymentViewModel viewModel);

}
