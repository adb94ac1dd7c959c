/*
 * Backs the side menu: getMenuList, makeLogoutCall and deleteNotificationGuestUser each pass a
 * coroutine object, built with this view model, to ua.b_2.j0 along with a main-dispatcher scope.
 * The LiveData fields hold the menu items, the logout result, token and cart-count values and a
 * created token. Cancelling the SupervisorJob in onCleared stops any request still running.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.CreateTokenResponse;
import com.telsanor.barbeque.model.HamburgerMenu;
import com.telsanor.barbeque.model.LogoutModel;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class MenuViewModel extends BaseViewModel {
    /**
     * Parent job of scope; as a SupervisorJob, one failed request does not cancel the others.
     */
    public final CompletableJob repository = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final CoroutineScope scope;

    // Data
    public final androidx.lifecycle.MutableLiveData<List<HamburgerMenu>> menuItems;
    public final androidx.lifecycle.MutableLiveData<LogoutModel> logoutResult;
    public final androidx.lifecycle.MutableLiveData<Integer> tokenResult;
    public final androidx.lifecycle.MutableLiveData<Integer> cartCountResult;
    public final androidx.lifecycle.MutableLiveData<CreateTokenResponse> createTokenResult;
    public MenuViewModel() {
        super();
        this.scope = CoroutineScopeKt.CoroutineScope(this.repository.plus(Dispatchers.getMain()));

        this.menuItems = new androidx.lifecycle.MutableLiveData<>();
        this.logoutResult = new androidx.lifecycle.MutableLiveData<>();
        this.tokenResult = new androidx.lifecycle.MutableLiveData<>();
        this.cartCountResult = new androidx.lifecycle.MutableLiveData<>();
        this.createTokenResult = new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    /** Loads the drawer menu; without a login the refer item (id 13) is left out. */
    public final void getMenuList(boolean isUserLoggedIn) {
        // isUserLoggedIn is captured by the coroutine object, so each call builds the list for the
        // login state given at that moment.
        ua.b_2.j0(this.scope, null, null, new GetMenuListCoroutine(this, isUserLoggedIn, null), 3);
    }

    /** Sends the logout request; its result arrives in logoutResult. */
    public final void makeLogoutCall() {
        ua.b_2.j0(this.scope, null, null, new LogoutCoroutine(this, null), 3);
    }

    /** Deletes the guest registration of the push token (after a login). */
    public final void deleteNotificationGuestUser(com.telsanor.barbeque.model.NotificationDataRequestBody requestBodyData) {
        // The request body is passed on unchanged to the coroutine object.
        ua.b_2.j0(this.scope, null, null, new DeleteNotificationGuestUserCoroutine(this, requestBodyData, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels the job after the base cleanup, ending every coroutine still running in scope.
        this.repository.cancel(null);
    }
}
