/*
 * Holds the add-to-cart response and refreshes the top bar's cart by passing a
 * TopBarCartCoroutine, together with its own scope, to ua.b_2.j0.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.AddCartResponseModel;

public final class CartViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> addCartResponse;

    public CartViewModel() {
        // A SupervisorJob on the main dispatcher, so one failed cart coroutine does not cancel
        // later ones in this scope.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.addCartResponse = new androidx.lifecycle.MutableLiveData();
    }

    /** Reloads the voucher cart after a login, for the top bar's cart icon. */
    public final void refreshTopBar() {
        ua.b_2.j0(this.scope, null, null, new TopBarCartCoroutine(this, null), 3);
    }
}
