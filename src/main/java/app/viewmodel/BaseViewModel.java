/*
 * Base for the app's view models that reacts to API errors. Network errors are only logged. An
 * unauthorised error while an access token is stored ends the session: it logs out, drops cached
 * session objects and wipes the default preferences except the saved token. It then sets
 * sessionExpired for observers and, when AppState holds an activity, opens LandingActivity and
 * finishes that activity.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

import observers.UserSession;
import app.session.AppSession;
import app.session.AppState;
import app.session.SessionManager;
import app.session.SessionPreferences;
import app.session.SingletonHolder;

public class BaseViewModel extends ViewModel implements ApiErrorCallback {

    /**
     * Set to true by unauthorisedError; nothing in this class resets it to false.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> sessionExpired = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public void networkError (String errorMessage)   {
        Log.w("test", "parent method called");
    }
    @Override
    public void unauthorisedError (String errorMessage) {
        Log.w("test", "parent method called");
        String token = SessionManager.getAccessToken();
        // A null or empty token means there is no session to end, so the whole block is skipped,
        // toast and navigation included.
        if (token != null && token.length() > 0) {
            Toast.makeText(MainApplication.Companion.getInstance(), MainApplication.Companion.getInstance().getString(R.string.session_expired_message), Toast.LENGTH_LONG).show();
            SessionManager.logout();
            AppSession appSession = AppSession.INSTANCE;
            // The session's cached user, cart, booking and branch are dropped.
            UserSession.INSTANCE.clear();
            androidx.datastore.preferences.protobuf.k1_2.latestCartResponse = null;
            AppState.createBookResponse = null;
            appSession.branch = null;
            MainApplication application = MainApplication.Companion.getInstance();
            SingletonHolder holder = SessionPreferences.singleton;
            holder.getInstance(MainApplication.Companion.getInstance());
            // Read before the preferences are cleared, so the value can be written back under
            // "token" right after the clear.
            String token1 = SessionPreferences.getToken(MainApplication.Companion.getInstance());

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
            // The clear and the put are two separate apply() edits applied in order, so only the
            // token survives in the default preferences.
            sharedPreferences.edit().clear().apply();
            sharedPreferences.edit().putString("token", token1).apply();
            UserSession.INSTANCE.clear();
            holder.getInstance(MainApplication.Companion.getInstance());
            SessionPreferences.clearSession(MainApplication.Companion.getInstance());

            // Notify observers of the expired session and return to the landing screen
            sessionExpired.postValue(true);
            sessionExpired.setValue(true);

            AppState appState = AppState.instance;
            Context context = appState.activity;
            // With no activity held by AppState the session is still cleared, but the current
            // screen is left as it is.
            if (context != null) {
                context.startActivity(new Intent(appState.activity, LandingActivity.class));
                Activity activity = appState.activity;
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
