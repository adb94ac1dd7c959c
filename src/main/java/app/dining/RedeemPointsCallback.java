/*
 * Takes a UserRedeemPoints value for the dining payment sheet and, when the summary's smiles
 * layout exists, stores it on that layout, marks the layout PRE_APPLIED_SMILES and redraws it.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import com.telsanor.barbeque.model.UserRedeemPoints;
import com.telsanor.barbeque.util.helpers.SmilesApplyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedeemPointsCallback extends Lambda implements Function1 {
    public final DiningPaymentSheet holder;

    public RedeemPointsCallback(DiningPaymentSheet diningPaymentSheet) {
        super(1);
        this.holder = diningPaymentSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        UserRedeemPoints userRedeemPoints = (UserRedeemPoints) obj;
        // A null value leaves the layout untouched, and the callback still returns Unit.
        if (userRedeemPoints != null) {
            DiningPaymentSheet diningPaymentSheet = this.holder;
            DiningPaymentBinding diningPaymentBinding = diningPaymentSheet.binding;
            SmilesApplyLayout smilesApplyLayout = null;
            if (diningPaymentBinding != null) {
                DinningPaymentChildLayoutBinding diningPaymentBinding3 = diningPaymentBinding.summaryInclude;
                if (diningPaymentBinding3 != null) {
                    smilesApplyLayout = diningPaymentBinding3.smilesLayout;
                }
            }
            if (smilesApplyLayout != null) {
                smilesApplyLayout.redeemPoints = userRedeemPoints;
                // PRE_APPLIED_SMILES makes SmilesAmountCallback leave this layout's state alone,
                // because it only disables the layout or loads an amount when the state differs;
                // refresh() comes after both fields are set.
                smilesApplyLayout.state = SmilesApplyLayout.SmilesState.PRE_APPLIED_SMILES;
                smilesApplyLayout.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
