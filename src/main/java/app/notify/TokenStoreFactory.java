/*
 * Builds, when called, a CustomBottomSheetFragmentViewModel from the messaging instance,
 * registrar, config, context, executor and a process-wide TokenStore. The store is reused while
 * its weak reference still resolves; otherwise a new one is backed by the
 * "com.google.android.gms.appid" preferences file.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenStoreFactory implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TokenRegistrar registrar;
    public final BrandHeaderBindingBase config;

    public TokenStoreFactory(
            Context context, FirebaseMessaging messaging,
            BrandHeaderBindingBase analyticsConnector, TokenRegistrar registrar,
            ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.registrar = registrar;
        this.config = analyticsConnector;
    }

    @Override
    public final Object call() {
        TokenStore tokenStore;
        // Reuse the shared store while it is still referenced
        synchronized (TokenStore.class) {
            Reference reference = TokenStore.instance;
            if (reference != null) {
                tokenStore = (TokenStore) reference.get();
            } else {
                tokenStore = null;
            }
            if (tokenStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore();
                // store is assigned while holding the new store's own lock, the lock readPending
                // also takes, so readers see the field already set.
                synchronized (tokenStore) {
                    tokenStore.store = CategoryTypeComparator.create(sharedPreferences, executor);
                }
                // Only a weak reference is kept, so the store can be collected once no holder
                // remains, and the next call then creates a fresh one.
                TokenStore.instance = new WeakReference<>(tokenStore);
            }
        }
        return new CustomBottomSheetFragmentViewModel(messaging, registrar, tokenStore,
                config, context, executor);
    }
}
