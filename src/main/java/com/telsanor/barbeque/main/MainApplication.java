/*
 * Sets up process-wide state when the app starts and passes SDK callbacks on. onCreate stores this
 * object in several static fields and in AppHelpers, creates the EventLogger and the Firebase
 * Analytics instance, registers a session receiver on the local broadcast manager, and builds the
 * SecurityInitializer once. It then builds an init config and registers an analytics client under
 * the initializer's lock, and finally adds itself to both ListenerRegistry lists. Static accessors
 * go through AppHelpers.getAppContext and getFirebaseAnalytics, which throw if called before
 * onCreate has set the fields. Push data goes to PushNotificationHandler, and a new token is saved
 * and two preference flags are reset.
 */
package com.telsanor.barbeque.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.DialogDismissRunnable;
import androidx.activity.ActivityHelper;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.emoji2.text.ConfigLoadLogRunnable;

import analytics.AnalyticsClient;
import analytics.AppKey;

import analyticscore.AnalyticsContext;
import analyticscore.AnalyticsHolder;

import appstate.AppStateTracker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanor.barbeque.R;
import com.moengage.core.MoEngage;

import firebasepush.SdkLifecycle;


import app.error.GifImageViewTarget;

import java.util.Map;

import logging.Logger;

import logsupport.LoggerHolder;

import com.google.firebase.messaging.RemoteMessage;

import notification.PushNotificationHandler;

import push.PushListener;

import pushregistry.ListenerRegistry;

import app.remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigFactory;

import sdkconfig.ChannelConfig;
import sdkconfig.ConsentPolicy;
import sdkconfig.DataPolicy;
import sdkconfig.EventPolicy;
import sdkconfig.ExceptionHandler;
import sdkconfig.ImageConfig;
import sdkconfig.LoggingConfig;
import sdkconfig.NetworkPolicy;
import sdkconfig.NotificationConfig;
import sdkconfig.PushActions;
import sdkconfig.PushConfig;
import sdkconfig.StoragePolicy;

import app.core.init.ConfigLogMessage;
import sdkinit.InitConfigBuilder;
import sdkinit.InitErrorMessage;
import app.core.init.InitLogMessage;
import app.core.init.InstanceLimitMessage;
import sdkinit.SdkInitializer;

import sdkregion.DataCenter;

import security.PinningConfig;
import security.SessionReceiver;

import app.security.SecurityInitializer;

import app.session.Dismissable;
import app.session.SessionPreferences;
import app.session.SingletonHolder;

import strings.ObfuscatedStrings;

import tasks.MessageQueue;
import tasks.QueuedMessage;

import kotlin.text.StringsKt;

import token.PushToken;

/**
 * onCreate hands this object to a SessionReceiver and adds it to both ListenerRegistry lists.
 */
public final class MainApplication extends Application implements PushListener, ResultCallback, SessionReceiver.SessionListener {
    /**
     * Set in onCreate. AppHelpers.getAppContext reads this field rather than
     * AppHelpers.appContext, and it throws while this field is null.
     */
    public static MainApplication appContext;
    /**
     * Set in onCreate from FirebaseAnalytics.getInstance. AppHelpers.getFirebaseAnalytics reads
     * this field and throws while it is null.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Read by the session start, resume, stop and end callbacks, and each of them dismisses it
     * only when it is not null.
     */
    public static Dismissable sdkInstance;
    /** The same application object under the other names the code reads it by. */
    public static MainApplication instance;
    public static MainApplication INSTANCE;
    public static MainApplication Companion;
    public static MainApplication context;
    /** Firebase events logged by name only. */
    public static EventLogger eventLogger;

    /**
     * Every application accessor here delegates to AppHelpers.getAppContext, so each one throws an
     * uninitialized-property exception if it is called before onCreate has run.
     */
    public static MainApplication getAppContext() {
        return AppHelpers.getAppContext();
    }

    public static MainApplication appContext() {
        return AppHelpers.getAppContext();
    }

    public static MainApplication getInstance() {
        return AppHelpers.getAppContext();
    }

    public static MainApplication instance() {
        return AppHelpers.getAppContext();
    }

    /**
     * Has the same precondition as getAppContext: onCreate must already have stored the
     * application.
     */
    public static Resources getAppResources() {
        return AppHelpers.getAppContext().getResources();
    }

    /**
     * Throws until onCreate has stored the FirebaseAnalytics instance.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return AppHelpers.getFirebaseAnalytics();
    }

    /**
     * Unlike the accessors above, this reads the field with no check, so it returns null rather
     * than throwing before onCreate.
     */
    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public static EventLogger analytics() {
        return eventLogger;
    }

    /**
     * Logs eventName with a one-entry bundle. For example, setEvent("item_id", "42",
     * "add_to_cart") logs add_to_cart with item_id=42 and returns that bundle.
     */
    public static Bundle setEvent(String code, String name, String eventName) {
        return AppHelpers.setEvent(code, name, eventName);
    }

    /**
     * Passes params to Firebase unchanged, so the event carries whatever entries the caller put in
     * the bundle.
     */
    public static void setEvent(String eventName, Bundle params) {
        AppHelpers.getFirebaseAnalytics().logEvent(eventName, params);
    }

    /**
     * showOfferMessage and showCart below show the very same dialog. In all three methods the
     * string only sets the button text.
     */
    public static void showBogoDialog(Context context, String bogoText) {
        AppHelpers.showBogoDialog(context, bogoText);
    }

    public static void showOfferMessage(Context context, String offerText) {
        AppHelpers.showBogoDialog(context, offerText);
    }

    /**
     * Shows the bogo dialog, the same as the two methods above, with offerText on its button.
     */
    public static void showCart(Context context, String offerText) {
        AppHelpers.showBogoDialog(context, offerText);
    }

    /** Logs Firebase events given by name, with no parameters. */
    public static final class EventLogger {
        /**
         * Passes a null bundle, so the event has no parameters. It throws if onCreate has not yet
         * stored the Firebase instance.
         */
        public void logEvent(String eventName) {
            AppHelpers.getFirebaseAnalytics().logEvent(eventName, null);
        }

        /**
         * An alias of logEvent.
         */
        public void setEvent(String eventName) {
            logEvent(eventName);
        }

        /**
         * Forwards the activity and the screen name and class to Firebase. It has the same
         * precondition on onCreate as logEvent.
         */
        public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
            AppHelpers.getFirebaseAnalytics().setCurrentScreen(activity, screenName, screenClass);
        }
    }

    @Override
    public final void onResult(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // Messages with an empty data map are dropped without touching the handler.
        if (!data.isEmpty()) {
            try {
                // Makes sure the shared handler instance exists before it is used
                synchronized (PushNotificationHandler.Companion) {
                    PushNotificationHandler.lazyInstance.getValue();
                }
                PushNotificationHandler.handlePushNotification(message);
            } catch (Exception e) {
                // Any exception from creating the handler or handling the message is caught here
                // and logged, so a bad payload does not escape the push callback.
                ActivityHelper.logError("Exception: ", e.getMessage(), "Tag");
            }
        }
    }

    /**
     * Pause, restart, timeout and expired do nothing. Only start, resume, stop and end dismiss
     * sdkInstance.
     */
    @Override
    public final void onUserSessionPause() {
    }

    @Override
    public final void onUserSessionStart() {
        // The static is copied into a local first, so the null check and the dismiss call see the
        // same reference even if the field changes in between.
        Dismissable dismissable = sdkInstance;
        if (dismissable != null) {
            dismissable.dismiss();
        }
    }

    @Override
    public final void onUserSessionRestart() {
    }

    @Override
    public final void onUserSessionResume() {
        Dismissable dismissable = sdkInstance;
        if (dismissable != null) {
            dismissable.dismiss();
        }
    }

    @Override
    public final void onUserSessionTimeout() {
    }

    /**
     * Saves the new token and then sets both notification_api_called flags to false. The
     * SessionPreferences singleton is fetched before each step, but the value it returns is never
     * used.
     */
    @Override
    public final void onNewToken(PushToken tokenInfo) {
        Log.i("MainApplication", "New Token received");
        SingletonHolder holder = SessionPreferences.singleton;
        holder.getInstance(AppHelpers.getAppContext());
        MainApplication application = AppHelpers.getAppContext();
        // The cast assumes the token field holds a String. Any other type throws
        // ClassCastException before anything is saved.
        String pushToken = (String) tokenInfo.token;
        SessionPreferences.saveToken(application, pushToken);
        holder.getInstance(AppHelpers.getAppContext());
        MainApplication guestApplication = AppHelpers.getAppContext();
        // Both flags are written to the application's default SharedPreferences file.
        SharedPreferences guestPreferences = PreferenceManager.getDefaultSharedPreferences(guestApplication);
        if (guestPreferences != null) {
            SharedPreferences.Editor editor = guestPreferences.edit();
            editor.putBoolean("notification_api_called_guest", false);
            // apply writes in the background, so the change may not be on disk yet when this
            // method returns.
            editor.apply();
        }
        holder.getInstance(AppHelpers.getAppContext());
        MainApplication loginApplication = AppHelpers.getAppContext();
        SharedPreferences loginPreferences = PreferenceManager.getDefaultSharedPreferences(loginApplication);
        if (loginPreferences != null) {
            SharedPreferences.Editor editor = loginPreferences.edit();
            editor.putBoolean("notification_api_called_login", false);
            editor.apply();
        }
        ActivityHelper.logError("Notification Token: ", "updated", "MainApplication");
    }

    @Override
    public final void onUserSessionStop() {
        Dismissable dismissable = sdkInstance;
        if (dismissable != null) {
            dismissable.dismiss();
        }
    }

    @Override
    public final void onUserSessionEnd() {
        Dismissable dismissable = sdkInstance;
        if (dismissable != null) {
            dismissable.dismiss();
        }
    }

    @Override
    public final void onUserSessionExpired() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Every static reference is set first, so the helpers that go through getAppContext
        // already work during the rest of startup.
        appContext = this;
        instance = this;
        INSTANCE = this;
        Companion = this;
        context = this;
        AppHelpers.appContext = this;
        eventLogger = new EventLogger();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // The instance is stored in both classes, but AppHelpers.getFirebaseAnalytics reads only
        // the MainApplication field.
        firebaseAnalytics = instance;
        AppHelpers.firebaseAnalytics = instance;
        String[] pinnedValues = {"a/Wr5vwzEZKcMjFk8SgwrATiYZMG6yBGD6w+viFk/cY="};
        String[] extraValues = new String[0];
        // One pinned value and an empty second array make up this PinningConfig, which goes only
        // to the SecurityInitializer below.
        PinningConfig pinningConfig = new PinningConfig(pinnedValues, extraValues);
        SessionReceiver receiver = new SessionReceiver(this);
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        String action = ObfuscatedStrings.decrypt(ObfuscatedStrings.fromHex("B81E8FBDB4C437DAA3E4AD"));
        // The receiver gets only intents sent through this process's LocalBroadcastManager with
        // the decrypted action.
        broadcaster.registerReceiver(receiver, new IntentFilter(action));
        // Double-checked creation. The outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each building one.
        if (SecurityInitializer.instance == null) {
            synchronized (SecurityInitializer.class) {
                if (SecurityInitializer.instance == null) {
                    SecurityInitializer.instance = new SecurityInitializer(this, pinningConfig);
                }
            }
        }
        // Several fields set here are replaced further down. loggingConfig ends as
        // LoggingConfig(5, true), dataCenter ends as DATA_CENTER_3, the push notificationConfig
        // ends as the one with the app logo and colour, imageConfig ends as a fresh ImageConfig,
        // and appId is reassigned inside the lock.
        InitConfigBuilder config = new InitConfigBuilder();
        config.appId = "YOUR_MOENGAGE_APP_ID";
        config.dataCenter = DataCenter.DATA_CENTER_1;
        config.networkPolicy = new NetworkPolicy();
        NotificationConfig defaultNotificationConfig = new NotificationConfig(-1, -1, -1, false);
        ChannelConfig channelConfig = new ChannelConfig();
        ImageConfig imageConfig = new ImageConfig();
        PushActions pushActions = new PushActions();
        PushConfig pushConfig = new PushConfig();
        pushConfig.retryInterval = 20L;
        pushConfig.notificationConfig = defaultNotificationConfig;
        pushConfig.channelConfig = channelConfig;
        pushConfig.imageConfig = imageConfig;
        pushConfig.pushActions = pushActions;
        config.pushConfig = pushConfig;
        config.loggingConfig = new LoggingConfig(3, false);
        EmptySet emptySet = EmptySet.INSTANCE;
        config.dataPolicy = new DataPolicy(true, true, true, emptySet);
        config.storagePolicy = new StoragePolicy();
        config.eventPolicy = new EventPolicy();
        config.consentPolicy = new ConsentPolicy();
        config.exceptionHandler = new ExceptionHandler();
        config.loggingConfig = new LoggingConfig(5, true);
        config.dataCenter = DataCenter.DATA_CENTER_3;
        NotificationConfig notificationConfig = new NotificationConfig(R.drawable.transparent_notification_logo,
                R.drawable.transparent_notification_logo, R.color.address_text_color, true);
        PushConfig currentPushConfig = config.pushConfig;
        currentPushConfig.notificationConfig = notificationConfig;
        ImageConfig updatedImageConfig = new ImageConfig();
        PushConfig updatedPushConfig = config.pushConfig;
        updatedPushConfig.imageConfig = updatedImageConfig;
        SdkInitializer initializer = MoEngage.a;
        // The initializer's lock covers the debuggable flag, the appId choice and the client
        // registration as one block.
        synchronized (initializer.lock) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
            // Flag 2 marks a debuggable build
            k1_2.debuggable = (applicationContext.getApplicationInfo().flags & 2) != 0;
            // If the id is blank, startup throws IllegalStateException here, before any client is
            // built.
            if (StringsKt.isBlank("YOUR_MOENGAGE_APP_ID")) {
                throw new IllegalStateException("App-Id is empty, SDK cannot be initialised.");
            }
            if (StringsKt.isBlank("YOUR_MOENGAGE_APP_ID")) {
                throw new IllegalStateException("App-id cannot be blank.");
            }
            String appId;
            // Debuggable builds put "_DEBUG" combined with the id into the config, while the
            // AppKey below always gets the plain id.
            if (k1_2.debuggable) {
                appId = Intrinsics.stringPlus("_DEBUG", "YOUR_MOENGAGE_APP_ID");
            } else {
                appId = "YOUR_MOENGAGE_APP_ID";
            }
            Intrinsics.checkNotNullParameter(appId, "<set-?>");
            config.appId = appId;
            AppKey appKey = new AppKey("YOUR_MOENGAGE_APP_ID");
            RemoteConfig remoteConfig = RemoteConfigFactory.create();
            AnalyticsClient client = new AnalyticsClient(appKey, config, remoteConfig);
            // If register returns false, only an InstanceLimitMessage is printed. The client is
            // then not initialized, the state tracker is not started and no config load is queued.
            if (!AnalyticsHolder.register(client)) {
                LoggerHolder loggerHolder = Logger.holder;
                Logger.DEFAULT.print(0, new InstanceLimitMessage(initializer, client), 3);
            } else {
                // The analytics context is initialized and the app state tracker is started before
                // the disk-config task is enqueued on the client's message queue.
                AnalyticsContext.forClient(client).initialize(this);
                AppStateTracker.init(this);
                MessageQueue messageQueue = client.messageQueue;
                ConfigLoadLogRunnable loadTask = new ConfigLoadLogRunnable(5, initializer, applicationContext, client);
                messageQueue.enqueue(new QueuedMessage("LOAD_CONFIGURATION_FROM_DISK", true, loadTask));
                // A failure while logging is caught and reported through the client's own logger
                // at level 1, so it cannot abort onCreate.
                try {
                    Logger.logDefault(client.logger, 3, new InitLogMessage(initializer), 2);
                    Logger.logDefault(client.logger, 3, new ConfigLogMessage(initializer, client), 2);
                } catch (Exception e) {
                    client.logger.log(1, e, new InitErrorMessage(initializer));
                }
            }
        }
        // SdkLifecycle.getInstance is called before each add, and its result is not kept.
        SdkLifecycle.Companion.getInstance();
        ListenerRegistry.listeners.add(this);
        SdkLifecycle.Companion.getInstance();
        ListenerRegistry.callbacks.add(this);
    }

    /**
     * Holds the static helpers. onCreate writes its own appContext and firebaseAnalytics fields,
     * but the getters below read MainApplication's fields instead.
     */
    public static class AppHelpers {
        public static MainApplication appContext;
        public static FirebaseAnalytics firebaseAnalytics;

        /**
         * All four aliases return getAppContext and so throw before onCreate.
         */
        public static MainApplication appContext() {
            return getAppContext();
        }

        public static MainApplication getContext() {
            return getAppContext();
        }

        public static MainApplication getInstance() {
            return getAppContext();
        }

        public static MainApplication getApplication() {
            return getAppContext();
        }

        /**
         * These three return the EventLogger field directly, which is null before onCreate.
         */
        public static EventLogger getEventLogger() {
            return eventLogger;
        }

        public static EventLogger getAnalytics() {
            return eventLogger;
        }

        public static EventLogger analytics() {
            return eventLogger;
        }

        /**
         * Logs eventName to Firebase with code mapped to name, and hands the bundle back so the
         * caller can add values.
         */
        public static Bundle setEvent(String code, String name, String eventName) {
            Bundle bundle = new Bundle();
            bundle.putString(code, name);
            getFirebaseAnalytics().logEvent(eventName, bundle);
            return bundle;
        }

        /**
         * Does exactly what setEvent does: it logs to Firebase and returns the bundle.
         */
        public static Bundle pushAmplitudeV2(String code, String name, String eventName) {
            return setEvent(code, name, eventName);
        }

        /**
         * throwUninitializedPropertyAccessException always throws. The throw null after it is
         * never reached, but it lets the method end without a return value.
         */
        public static MainApplication getAppContext() {
            MainApplication mainApplication = MainApplication.appContext;
            if (mainApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            return mainApplication;
        }

        /**
         * Same pattern as getAppContext: it throws while the field is null and otherwise returns
         * it.
         */
        public static FirebaseAnalytics getFirebaseAnalytics() {
            FirebaseAnalytics analytics = MainApplication.firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            return analytics;
        }

        /**
         * Shows a full-screen translucent dialog whose GIF plays 3 loops, with bogoText on the
         * button. It then posts DialogDismissRunnable on the main looper after 2500 ms (2.5 s).
         */
        public static void showBogoDialog(Context context, String bogoText) {
            // A null bogoText throws before any dialog is built. context is not checked here.
            Intrinsics.checkNotNullParameter(bogoText, "bogoText");
            Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.setContentView(R.layout.layout_bogo_applied);
            ImageView gifView = dialog.findViewById(R.id.imgConfirmGif);
            // The view is cast to Button, so btn_bogo in the layout must be a Button or this line
            // throws ClassCastException.
            TextView bogoButton = (Button) dialog.findViewById(R.id.btn_bogo);
            RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = Glide.with(context).load(R.raw.bogo_offer);
            Intrinsics.checkNotNull(gifView);
            GifImageViewTarget target = new GifImageViewTarget(gifView);
            target.loopCount = 3;
            requestBuilder.into(target);
            bogoButton.setText(bogoText);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            Window layoutWindow = dialog.getWindow();
            Intrinsics.checkNotNull(layoutWindow);
            // The dialog window fills the screen in both dimensions.
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Window attributesWindow = dialog.getWindow();
            Intrinsics.checkNotNull(attributesWindow);
            attributesWindow.setAttributes(attributes);
            dialog.show();
            Looper mainLooper = Looper.getMainLooper();
            // Posting to the main looper means DialogDismissRunnable runs on the main thread,
            // whichever thread called this method.
            new Handler(mainLooper).postDelayed(new DialogDismissRunnable(dialog, 6), 2500L);
        }
    }

    /** Other names the code reaches the application helpers by. */
    public static final class AppAccessor extends AppHelpers {
    }

    /**
     * Like AppAccessor, this adds nothing to AppHelpers.
     */
    public static final class ApplicationContext extends AppHelpers {
    }

    public static final class BaseAccess extends AppHelpers {
    }

    /**
     * Logs through the same Firebase instance as MainApplication.setEvent(String, Bundle), and
     * throws the same way if onCreate has not run.
     */
    public static final class FireBaseCustomEvents {
        public static void setEvent(String eventName, Bundle params) {
            AppHelpers.getFirebaseAnalytics().logEvent(eventName, params);
        }
    }
}
