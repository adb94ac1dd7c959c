package app.viewmodel;

import com.telsanor.barbeque.model.CreateTokenResponse;
import com.telsanor.barbeque.model.HamburgerMenu;
import com.telsanor.barbeque.model.LogoutModel;

import java.util.List;

import coroutines.AppDispatchers;
import coroutines.CoroutineScopeFactory;
import coroutines.WorkJob;
import scheduling.BackgroundScheduler;
import scopes.MainDispatcherSource;
import scopes.TaskScope;

/**
 * Holds menu, logout, token and cart-count results; its job is cancelled when the view model is
 * cleared.
 */
public final class MenuViewModel extends BaseViewModel {
    public final WorkJob repository = androidx.datastore.preferences.protobuf.k1_2.b();
    public final TaskScope scope;

    // Data
    public final androidx.lifecycle.i0_2<List<HamburgerMenu>> menuItems;
    public final androidx.lifecycle.i0_2<LogoutModel> logoutResult;
    public final androidx.lifecycle.i0_2<Integer> tokenResult;
    public final androidx.lifecycle.i0_2<Integer> cartCountResult;
    public final androidx.lifecycle.i0_2<CreateTokenResponse> createTokenResult;
    public MenuViewModel() {
        super();
        BackgroundScheduler coroutineContext = AppDispatchers.DEFAULT;
        this.scope = CoroutineScopeFactory.create(this.repository.plus(MainDispatcherSource.DISPATCHER));

        this.menuItems = new androidx.lifecycle.i0_2<>();
        this.logoutResult = new androidx.lifecycle.i0_2<>();
        this.tokenResult = new androidx.lifecycle.i0_2<>();
        this.cartCountResult = new androidx.lifecycle.i0_2<>();
        this.createTokenResult = new androidx.lifecycle.i0_2<>();
        // This holder is created and then dropped without being stored.
        new androidx.lifecycle.i0_2<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling the job stops coroutines launched in scope once the view model is gone.
        this.repository.cancel(null);
    }
}
