/*
 * Reacts to finished Play services tasks. For kind 1 it reads the boolean remote flag
 * "shouldForceUpdate", first from the activated config and then from the defaults, and registers
 * an AppUpdateResultListener carrying that flag on the activity's app update info task. For the
 * other kind it compares the fetched push token with the saved one and decides whether to save it
 * and call the login or guest send method on the activity's view model. That decision uses flags
 * in the default SharedPreferences that mark whether a send was already attempted. Kind 1 can
 * throw on an unparsable flag, while the token branch catches every exception itself.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.telsanor.barbeque.activity.home.AppUpdateResultListener;
import com.telsanor.barbeque.activity.home.LandingActivity;
import com.telsanor.barbeque.main.MainApplication;

import task.callbacks.SuccessDispatchListener;
import model.LabelCount;
import flags.AppFlags;
import kotlin.jvm.internal.Intrinsics;
import listeners.ConfigListener;
import app.flow.SignupBottomSheet;
import app.session.SessionManager;
import app.session.SessionPreferences;
import app.session.SingletonHolder;
import app.viewmodel.LandingActivityViewModel;

import java.util.HashSet;

import org.json.JSONException;

/**
 * Task completion callback whose behaviour is chosen by kind. 0 passes the payload intent to the
 * login sheet target. 1 handles a remote config fetch for LandingActivity. Any other value handles
 * a push token result. target and payload must have the types the kind expects, or the casts throw
 * ClassCastException.
 */
public final class TaskResultHandler implements OnCompleteListener {

    /**
     * Fixed at construction and read on each onComplete; each branch casts target and payload to
     * its own types.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskResultHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        // Stays false unless the flag parses as true, including when the fetch fails or the flag
        // is absent.
        boolean forceUpdate = false;
        switch (kind) {
            case 0:
                ((SignupBottomSheet) target).finishIntent((Intent) payload);
                return;
            case 1: {
                FirebaseRemoteConfig remoteConfigHolder = (FirebaseRemoteConfig) target;
                LandingActivity landingActivity = (LandingActivity) payload;
                Intrinsics.checkNotNullParameter(remoteConfigHolder, "$remoteConfig");
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed fetch is only logged, and no update listener is registered for that
                // result.
                if (task.isSuccessful()) {
                    Log.d("LandingActivity", "Config params updated: " + task.getResult());
                    ConfigGetParameterHandler configFetcher = remoteConfigHolder.parameterHandler;
                    // Look up the flag in the activated config first, then in the defaults
                    ConfigContainer currentConfig = configFetcher.activatedCache.getBlocking();
                    String token;
                    if (currentConfig != null) {
                        try {
                            // A missing key makes getString throw JSONException, which is treated
                            // like an absent value.
                            token = currentConfig.b.getString("shouldForceUpdate");
                        } catch (JSONException unused) {
                            token = null;
                        }
                    } else {
                        token = null;
                    }
                    LabelCount labelCount;
                    if (token != null) {
                        ConfigContainer currentConfig2 = configFetcher.activatedCache.getBlocking();
                        if (currentConfig2 != null) {
                            // ConfigListeners are told about the key and the activated config on
                            // the handler's executor; the loop holds the set's monitor so the set
                            // is iterated under the same lock as any other code that synchronizes
                            // on it.
                            HashSet listeners = configFetcher.listeners;
                            synchronized (listeners) {
                                for (ConfigListener listener : (HashSet<ConfigListener>) configFetcher.listeners) {
                                    configFetcher.executor.execute(new androidx.fragment.app.ConfigListenerRunnable(2, listener, "shouldForceUpdate", currentConfig2));
                                }
                            }
                        }
                        // The second argument is read back as count below: 2 means the value came
                        // from the activated config, 1 from the defaults and 0 that neither had
                        // it.
                        labelCount = new LabelCount(token, 2);
                    } else {
                        ConfigContainer currentConfig3 = configFetcher.defaultsCache.getBlocking();
                        String str;
                        if (currentConfig3 != null) {
                            try {
                                str = currentConfig3.b.getString("shouldForceUpdate");
                            } catch (JSONException unused2) {
                                str = null;
                            }
                        } else {
                            str = null;
                        }
                        if (str != null) {
                            labelCount = new LabelCount(str, 1);
                        } else {
                            // When neither source has the key, a warning is logged and an empty
                            // value with count 0 is used, which leaves forceUpdate false.
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", "shouldForceUpdate"));
                            labelCount = new LabelCount("", 0);
                        }
                    }
                    int source = labelCount.count;
                    // Parsing runs only for a value that came from the activated config or the
                    // defaults.
                    if (source != 0) {
                        String valueString;
                        if (source == 0) {
                            valueString = "";
                        } else {
                            valueString = labelCount.name;
                            if (valueString == null) {
                                throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
                            }
                        }
                        // Surrounding whitespace is trimmed before matching. A value that matches
                        // neither TRUE_PATTERN nor FALSE_PATTERN throws IllegalArgumentException
                        // out of onComplete, and then no update listener is registered.
                        String trim = valueString.trim();
                        if (ConfigGetParameterHandler.TRUE_PATTERN.matcher(trim).matches()) {
                            forceUpdate = true;
                        } else if (!ConfigGetParameterHandler.FALSE_PATTERN.matcher(trim).matches()) {
                            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trim, "boolean"));
                        }
                    }
                    // appUpdateInfoTask is a lateinit property and must be assigned before this
                    // callback runs, or UninitializedPropertyAccessException is thrown.
                    Task appUpdateInfoTask = landingActivity.appUpdateInfoTask;
                    if (appUpdateInfoTask == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfoTask");
                        throw null;
                    }
                    // The flag is captured in the listener now, but the update decision waits
                    // until the app update info task succeeds; the listener is wrapped in a
                    // SuccessDispatchListener of kind 1.
                    AppUpdateResultListener updateInfoHandler = new AppUpdateResultListener(landingActivity, forceUpdate);
                    appUpdateInfoTask.addOnSuccessListener(new SuccessDispatchListener(1, updateInfoHandler));
                } else {
                    Log.e("LandingActivity", "onCreate: Fetch failed");
                }
                return;
            }
            default: {
                // payload is the token saved earlier and may be null; it is compared with the
                // token the task returns.
                LandingActivity landingActivity2 = (LandingActivity) target;
                String savedToken = (String) payload;
                Intrinsics.checkNotNullParameter(landingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Any exception in this branch, such as getResult failing on an unsuccessful task
                // or a missing view model, is caught here, and the method then returns with no
                // further steps.
                try {
                    if (task.isComplete()) {
                        // The task result is the newly fetched push token; getResult throws if the
                        // task failed, and that throw lands in the catch below.
                        String token = ((String) task.getResult()).toString();
                        String userToken = SessionManager.getAccessToken();
                        // A non-empty access token selects the logged-in path; a null or empty one
                        // selects the guest path.
                        if (userToken != null && userToken.length() > 0) {
                            SingletonHolder holder = SessionPreferences.singleton;
                            Context applicationContext = landingActivity2.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            SessionPreferences preferences = (SessionPreferences) holder.getInstance(applicationContext);
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(landingActivity2.getApplicationContext());
                            // Once notification_api_called_login is set, a send happens only when
                            // the fetched token differs from the saved one. For example, saved "a"
                            // and fetched "b" saves "b" and sends it, while saved "a" and fetched
                            // "a" does nothing.
                            if (defaultSharedPreferences != null
                                    && defaultSharedPreferences.getBoolean("notification_api_called_login", false)) {
                                if (!Intrinsics.areEqual(savedToken, token)) {
                                    SessionPreferences preferences2 = (SessionPreferences) holder.getInstance(MainApplication.AppHelpers.getInstance());
                                    MainApplication application = MainApplication.AppHelpers.getInstance();
                                    // The new token is saved before the view model's send is
                                    // called.
                                    SessionPreferences.saveToken(application, token);
                                    // landingActivityViewModel is lateinit; if it is unassigned,
                                    // the throw is caught by the outer catch.
                                    LandingActivityViewModel landingViewModel2 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel2.sendNotificationTokenToServer();
                                }
                            } else {
                                // First logged-in attempt: the flag is written with apply, which
                                // updates the in-memory preferences at once and writes to disk in
                                // the background. Later callbacks therefore take the changed-token
                                // path even when nothing is sent now.
                                Context applicationContext3 = landingActivity2.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                                SessionPreferences preferences3 = (SessionPreferences) holder.getInstance(applicationContext3);
                                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(landingActivity2.getApplicationContext());
                                if (defaultSharedPreferences2 != null) {
                                    SharedPreferences.Editor edit = defaultSharedPreferences2.edit();
                                    edit.putBoolean("notification_api_called_login", true);
                                    edit.apply();
                                }
                                // A non-empty saved token is sent without storing the fetched one.
                                // Otherwise a non-empty fetched token is saved and sent. If both
                                // are empty, nothing is sent, but the flag stays set.
                                if (savedToken != null && savedToken.length() > 0) {
                                    LandingActivityViewModel landingViewModel22 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel22.sendNotificationTokenToServer();
                                } else if (token.length() > 0) {
                                    SessionPreferences preferences4 = (SessionPreferences) holder.getInstance(MainApplication.AppHelpers.getInstance());
                                    SessionPreferences.saveToken(MainApplication.AppHelpers.getInstance(), token);
                                    LandingActivityViewModel landingViewModel23 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel23.sendNotificationTokenToServer();
                                }
                            }
                        } else {
                            // Guest mode follows the login rules with its own flag and
                            // sendGuestNotificationTokenToServer. It also sets AppFlags.guestTokenSent after every
                            // send.
                            SingletonHolder holder2 = SessionPreferences.singleton;
                            Context applicationContext5 = landingActivity2.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                            SessionPreferences preferences5 = (SessionPreferences) holder2.getInstance(applicationContext5);
                            SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(landingActivity2.getApplicationContext());
                            if (defaultSharedPreferences3 != null
                                    && defaultSharedPreferences3.getBoolean("notification_api_called_guest", false)) {
                                // As on the login path: saved "a" and fetched "b" saves "b" and
                                // sends it, while an unchanged token sends nothing.
                                if (!Intrinsics.areEqual(savedToken, token)) {
                                    SessionPreferences preferences6 = (SessionPreferences) holder2.getInstance(MainApplication.AppHelpers.getInstance());
                                    SessionPreferences.saveToken(MainApplication.AppHelpers.getInstance(), token);
                                    LandingActivityViewModel landingViewModel24 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel24.sendGuestNotificationTokenToServer();
                                    AppFlags.guestTokenSent = true;
                                }
                            } else {
                                // First guest attempt: the guest flag is set before any send, so
                                // an empty saved token together with an empty fetched token still
                                // marks the attempt as made.
                                Context applicationContext7 = landingActivity2.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
                                SessionPreferences preferences7 = (SessionPreferences) holder2.getInstance(applicationContext7);
                                SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(landingActivity2.getApplicationContext());
                                if (defaultSharedPreferences4 != null) {
                                    SharedPreferences.Editor edit2 = defaultSharedPreferences4.edit();
                                    edit2.putBoolean("notification_api_called_guest", true);
                                    edit2.apply();
                                }
                                if (savedToken != null && savedToken.length() > 0) {
                                    LandingActivityViewModel landingViewModel25 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel25.sendGuestNotificationTokenToServer();
                                    AppFlags.guestTokenSent = true;
                                } else if (token.length() > 0) {
                                    SessionPreferences preferences8 = (SessionPreferences) holder2.getInstance(MainApplication.AppHelpers.getInstance());
                                    SessionPreferences.saveToken(MainApplication.AppHelpers.getInstance(), token);
                                    LandingActivityViewModel landingViewModel26 = landingActivity2.landingActivityViewModel;
                                    if (landingViewModel26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("landingActivityViewModel");
                                        throw null;
                                    }
                                    landingViewModel26.sendGuestNotificationTokenToServer();
                                    AppFlags.guestTokenSent = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                return;
            }
        }
    }
}
