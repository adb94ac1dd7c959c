/*
 * Returns the view-model store of the owner held by the shared lazy, resolving that owner on the
 * first call. The owner must be non-null, because the result is used directly without a check.
 */
package app.phone.input;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public StoreSupplier(Lazy lazy) {
        super(0);
        this.storeOwnerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwnerLazy.getValue()).getViewModelStore();
    }
}
