package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the cancellation sheet's refund section (cancellation_payment_details): refund as
 * smiles points or as cash, each row with its check mark.
 */
public final class CancellationPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** bbq_payment_selection */
    public final ImageView cashCheck;
    /** bbq_points_selection */
    public final ImageView pointsCheck;
    /** bbq_points_text */
    public final TextView loyaltyPointsText;
    /** bbq_refund_points: tap to take the refund as points. */
    public final ConstraintLayout bbqRefundPoints;
    /** bbq_refund_points_layout */
    public final ConstraintLayout loyaltyPointsRow;
    /** payment_amount */
    public final TextView cashAmountText;
    /** payment_hint */
    public final TextView deductionText;
    /** payment_layout: tap to take the refund as cash. */
    public final ConstraintLayout cashRow;

    public CancellationPaymentBinding(ConstraintLayout root, ImageView cashCheck, ImageView pointsCheck, TextView loyaltyPointsText,
                                      ConstraintLayout bbqRefundPoints, ConstraintLayout loyaltyPointsRow, TextView cashAmountText,
                                      TextView deductionText, ConstraintLayout cashRow) {
        this.root = root;
        this.cashCheck = cashCheck;
        this.pointsCheck = pointsCheck;
        this.loyaltyPointsText = loyaltyPointsText;
        this.bbqRefundPoints = bbqRefundPoints;
        this.loyaltyPointsRow = loyaltyPointsRow;
        this.cashAmountText = cashAmountText;
        this.deductionText = deductionText;
        this.cashRow = cashRow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
