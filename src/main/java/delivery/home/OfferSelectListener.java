/*
 * Turns a chosen offer's id and name into a ShowOfferItem event with an empty first field, posted
 * to the home view model's cart update LiveData; the result is always Unit.
 */
package delivery.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferSelectListener extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final DeliveryHomeFragment fragment;

    public OfferSelectListener(DeliveryHomeFragment fragment) {
        // Arity 2 matches the two strings this function takes.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String code2, String name2) {
        Intrinsics.checkNotNullParameter(code2, "selectedOfferId");
        Intrinsics.checkNotNullParameter(name2, "selectedOfferName");
        DeliveryHomeFragment fragment = this.fragment;
        // postValue allows the call from any thread; observers get the event on the main thread.
        fragment.getViewModel().getCartUpdate().postValue(new NavigationEvent.ShowOfferItem("", code2, name2));
        return Unit.INSTANCE;
    }
}
