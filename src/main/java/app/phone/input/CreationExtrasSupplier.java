/*
 * Supplies the creation extras for a view model by resolving the shared lazy store owner. It
 * returns that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and the empty extras object otherwise, so a caller always
 * gets a non-null value.
 */
package app.phone.input;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy storeOwnerLazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.storeOwnerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory owner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return owner != null ? owner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
