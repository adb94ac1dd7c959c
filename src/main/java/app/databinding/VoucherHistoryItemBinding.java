/*
 * Declares the base data binding for one voucher history row. It holds final references to the
 * row's card, texts, icon and layouts, plus two mutable variables, a VoucherGiftViewModel and a
 * VoucherX, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.VoucherX;

import app.booking.ui.VoucherGiftViewModel;

public abstract class VoucherHistoryItemBinding extends ViewDataBinding {
    public static final int variableIndex = 0;
    public final MaterialCardView cardView;
    public final MaterialTextView codeTextView;
    public final ImageView iconImage;
    public final MaterialTextView descriptionTextView;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final MaterialTextView expiryTextView;
    public final MaterialTextView valueTextView;
    /**
     * Both variables start null until set.
     */
    public VoucherGiftViewModel mUser;
    public VoucherX voucher;

    /**
     * Parameter order must match what the concrete binding passes; the text views share a type, so
     * a swap would compile but mislabel the row.
     */
    public VoucherHistoryItemBinding(Object bindingComponent, View view, MaterialCardView cardView, MaterialTextView codeTextView, ImageView iconImage, MaterialTextView descriptionTextView, ConstraintLayout leftLayout, ConstraintLayout rightLayout, MaterialTextView expiryTextView, MaterialTextView valueTextView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.codeTextView = codeTextView;
        this.iconImage = iconImage;
        this.descriptionTextView = descriptionTextView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.expiryTextView = expiryTextView;
        this.valueTextView = valueTextView;
    }

    public abstract void setUser(VoucherGiftViewModel user);

    public abstract void setVoucher(VoucherX voucher);
}
