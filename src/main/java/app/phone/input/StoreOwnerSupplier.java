/*
 * Calls the wrapped getter and casts its result to a ViewModelStoreOwner, throwing
 * ClassCastException if the object is not one. LoyaltyFragment wraps this supplier in a lazy so
 * the owner is resolved only once.
 */
package app.phone.input;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentGetter;

    public StoreOwnerSupplier(FragmentGetter fragmentGetter) {
        super(0);
        this.fragmentGetter = fragmentGetter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentGetter.invoke();
    }
}
