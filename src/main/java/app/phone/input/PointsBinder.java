/*
 * Writes a loyalty-points value into LoyaltyFragment's header views. Available, earned and spent
 * points each go into their own text view, and a fourth view gets a figure derived from all three.
 * A null value is ignored and the views keep their old text, and the function always returns Unit.
 */
package app.phone.input;

import app.databinding.ListHeaderBinding;

import com.telsanor.barbeque.model.LoyaltyPointsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointsBinder extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public PointsBinder(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoyaltyPointsModel loyaltyPointsModel = (LoyaltyPointsModel) obj;
        if (loyaltyPointsModel != null) {
            LoyaltyFragment loyaltyFragment = this.fragment;
            ListHeaderBinding listHeaderBinding = loyaltyFragment.binding;
            // The fragment's binding must be set before any value arrives, or an
            // UninitializedPropertyAccessException is thrown.
            if (listHeaderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listHeaderBinding.countText.setText(String.valueOf(loyaltyPointsModel.getAvailable_points()));
            ListHeaderBinding listHeaderBinding2 = loyaltyFragment.binding;
            if (listHeaderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listHeaderBinding2.subtitleText.setText(String.valueOf(loyaltyPointsModel.getPoints_earned()));
            ListHeaderBinding listHeaderBinding3 = loyaltyFragment.binding;
            if (listHeaderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listHeaderBinding3.rightText.setText(String.valueOf(loyaltyPointsModel.getPoints_spent()));
            ListHeaderBinding listHeaderBinding4 = loyaltyFragment.binding;
            if (listHeaderBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows earned minus spent minus available. For example, 500 earned, 200 spent and 250
            // available gives 50, and the figure goes negative when available exceeds earned minus
            // spent.
            listHeaderBinding4.leftText.setText(String.valueOf((loyaltyPointsModel.getPoints_earned() - loyaltyPointsModel.getPoints_spent()) - loyaltyPointsModel.getAvailable_points()));
        }
        return Unit.INSTANCE;
    }
}
