/*
 * Takes a CVV string and a saved card and pays with that card through the activity's view model,
 * which must be initialized first.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.model.SavedCard;

import app.viewmodel.OrderPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardCvvObserver extends Lambda implements Function2 {
    public final CustomPaymentActivity activity;

    public CardCvvObserver(CustomPaymentActivity customPaymentActivity) {
        super(2);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (cvv, card) but payWithSavedCard takes them as (card, cvv); a null
        // for either one throws before any payment starts.
        String str = (String) obj;
        SavedCard savedCard = (SavedCard) obj2;
        Intrinsics.checkNotNullParameter(str, "cvv");
        Intrinsics.checkNotNullParameter(savedCard, "card");
        // Read at call time; a null view model throws UninitializedPropertyAccessException instead
        // of paying.
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel != null) {
            orderPaymentViewModel.payWithSavedCard(savedCard, str);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
        throw null;
    }
}
