/*
 * Runs one of four deferred jobs picked by kind, casting owner, arg and extra to the types that
 * job needs. Kind 0 passes an intent to an OtpFragment and then completes a TaskCompletionSource.
 * Kind 1 starts a places autocomplete search, but only if the address query is still current. Kind
 * 2 sends an analytics event through tracking, blacklist and compliance checks, then records it
 * and uploads by flush rule or batch size. Any other kind hands a new push token to each
 * registered PushListener. The fields are set once in the constructor, and a kind paired with
 * wrongly typed objects fails with ClassCastException inside run.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.widget.Filter;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.telsanor.barbeque.R;

import analytics.AnalyticsClient;
import analytics.AnalyticsEvent;
import checks.LogUtil;
import app.remoteconfig.RemoteConfig;
import core.AnalyticsContext;
import app.databinding.DeliveryAddressBinding;
import delivery.DeliveryAddressSearchFragment;
import delivery.PlacesAutocompleteAdapter;
import dispatch.CoroutineLauncher;
import events.BatchFlushMessage;
import events.EventBlockedMessage;
import events.EventSession;
import events.EventTrackedMessage;
import events.TrackEventMessage;
import events.TrackingDisabledMessage;
import events.TrackingErrorMessage;
import settings.EventFilterConfig;
import holders.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import push.PushService;
import pushlisteners.PushListener;
import push.processor.LogMessageFirst;
import push.processor.LogMessageSecond;
import settings.AppSettings;
import ui.node.JobParameterHolder;
import app.tracking.DataTrackingHandler;
import upload.EventUploader;
import app.dialog.AppUtilsKt;

import java.util.Set;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; the meaning and type of owner, arg and extra depend entirely on
     * this value.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public DispatchRunnable(int kind, Object owner, Object arg, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OtpFragment otpFragment = (OtpFragment) owner;
                Intent intent = (Intent) arg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                // The finally block completes the TaskCompletionSource with null even when
                // handleIntent throws, so whatever waits on its task is released; the exception
                // still leaves run afterwards.
                try {
                    otpFragment.handleIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 1: {
                // The query text captured when this runnable was created; it is compared with the
                // watcher's latest query below.
                String str = (String) owner;
                DeliveryAddressSearchFragment.AddressTextWatcher addressTextWatcher = (DeliveryAddressSearchFragment.AddressTextWatcher) arg;
                DeliveryAddressSearchFragment deliveryAddressSearchFragment = (DeliveryAddressSearchFragment) extra;
                // Only search if the query has not changed in the meantime
                if (Intrinsics.areEqual(str, addressTextWatcher.lastQuery)) {
                    // Before searching, two analytics events are tracked, and each passes the same
                    // resource string as all three arguments.
                    String string = deliveryAddressSearchFragment.getString(R.string.delivery_address_search_three_characters);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = deliveryAddressSearchFragment.getString(R.string.delivery_address_search_three_characters);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = deliveryAddressSearchFragment.getString(R.string.delivery_address_search_three_characters);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtilsKt.trackEvent(string, string2, string3);
                    String string4 = deliveryAddressSearchFragment.getString(R.string.address_places_api_called);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String string5 = deliveryAddressSearchFragment.getString(R.string.address_places_api_called);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String string6 = deliveryAddressSearchFragment.getString(R.string.address_places_api_called);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    AppUtilsKt.trackEvent(string4, string5, string6);
                    PlacesAutocompleteAdapter autoCompleteAdapter = deliveryAddressSearchFragment.getAutoCompleteAdapter();
                    // The filter text is read again from the input field when the runnable runs,
                    // not taken from str.
                    Filter placesFilter = new PlacesAutocompleteAdapter.PlacesFilter(autoCompleteAdapter);
                    DeliveryAddressBinding deliveryAddressBinding = deliveryAddressSearchFragment.binding;
                    // If binding is null here, checkNotNull throws NullPointerException and no
                    // search starts.
                    Intrinsics.checkNotNull(deliveryAddressBinding);
                    placesFilter.filter(String.valueOf(deliveryAddressBinding.addressSearchInput.getText()));
                    DeliveryAddressBinding deliveryAddressBinding2 = deliveryAddressSearchFragment.binding;
                    Intrinsics.checkNotNull(deliveryAddressBinding2);
                    // 8 is View.GONE and 0 is View.VISIBLE, so a hidden suggestions list is shown;
                    // an INVISIBLE list is left as it is.
                    if (deliveryAddressBinding2.suggestionsList.getVisibility() == 8) {
                        DeliveryAddressBinding deliveryAddressBinding3 = deliveryAddressSearchFragment.binding;
                        Intrinsics.checkNotNull(deliveryAddressBinding3);
                        deliveryAddressBinding3.suggestionsList.setVisibility(0);
                    }
                }
                return;
            }
            case 2: {
                DataTrackingHandler dataTrackingHandler = (DataTrackingHandler) owner;
                Context context = (Context) arg;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) extra;
                // These checks throw before anything is logged if any captured value is null.
                Intrinsics.checkNotNullParameter(dataTrackingHandler, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(analyticsEvent, "$event");
                EventSession eventSession = dataTrackingHandler.eventSession;
                AnalyticsClient analyticsClient = eventSession.client;
                String eventName = analyticsEvent.name;
                Exception error;
                // Both try blocks break out of this labeled block on an exception and reach the
                // single error log below it; every normal path returns inside the block, so that
                // log runs only on failure.
                attempt: {
                    AppSettings settings;
                    boolean enabled;
                    try {
                        Logger.log(analyticsClient.logger, 0, new TrackEventMessage(eventSession, analyticsEvent), 3);
                        settings = AnalyticsContext.getSettings(context, analyticsClient);
                        enabled = LogUtil.isTrackingEnabled(context, analyticsClient);
                    } catch (Exception e) {
                        error = e;
                        break attempt;
                    }
                    Logger logger = analyticsClient.logger;
                    try {
                        // With tracking disabled the event is neither recorded nor counted, and
                        // nothing is uploaded.
                        if (!enabled) {
                            Logger.log(logger, 0, new TrackingDisabledMessage(eventSession), 3);
                            return;
                        }
                        RemoteConfig remoteConfig = analyticsClient.remoteConfig;
                        boolean restricted = settings.storage.getComplianceStatus().restricted;
                        EventFilterConfig filterConfig = remoteConfig.dataTrackingConfig;
                        Set<String> set = filterConfig.gdprWhitelistEvents;
                        Set<String> set2 = filterConfig.blackListEvents;
                        Intrinsics.checkNotNullParameter(set, "gdprWhitelistEvent");
                        Intrinsics.checkNotNullParameter(set2, "blackListEvents");
                        Intrinsics.checkNotNullParameter(eventName, "eventName");
                        // Blacklisted names are always blocked, and under a restricted compliance
                        // status only whitelisted names pass. For example, with restricted true
                        // and "open" missing from the whitelist, "open" is blocked; with
                        // restricted false, only the blacklist applies.
                        if (set2.contains(eventName) || restricted && !set.contains(eventName)) {
                            Logger.log(logger, 3, new EventBlockedMessage(eventSession, analyticsEvent), 2);
                            return;
                        }
                        // The event is recorded in the session first; eventCount then drives the
                        // batch upload below.
                        eventSession.record(context, analyticsEvent);
                        eventSession.eventCount++;
                        CoroutineLauncher.recordEvent(context, analyticsEvent, analyticsClient);
                        // Events named in flushEvents upload at once but still count toward the
                        // batch, so a flush event can also trigger the batch upload.
                        if (analyticsClient.remoteConfig.dataTrackingConfig.flushEvents.contains(eventName)) {
                            EventUploader.upload(context, analyticsClient);
                        }
                        Logger.log(logger, 0, new EventTrackedMessage(eventSession), 3);
                        // Upload once the configured batch size is reached
                        if (eventSession.eventCount == remoteConfig.dataTrackingConfig.batchSize) {
                            Logger.log(logger, 0, new BatchFlushMessage(eventSession), 3);
                            EventUploader.upload(context, analyticsClient);
                            eventSession.eventCount = 0;
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Failures are only logged with the session, not rethrown, so run returns
                // normally.
                analyticsClient.logger.log(1, error, new TrackingErrorMessage(eventSession));
                return;
            }
            default: {
                // The raw set is treated as PushListener elements; a wrong element type throws
                // during the loop's assignment, which lies outside the inner try, so the outer
                // catch ends the loop.
                Set listeners = (Set) owner;
                String token = (String) arg;
                PushService pushService = (PushService) extra;
                Intrinsics.checkNotNullParameter(listeners, "$listeners");
                Intrinsics.checkNotNullParameter(token, "$token");
                Intrinsics.checkNotNullParameter(pushService, "$pushService");
                try {
                    for (PushListener listener : (Set<PushListener>) listeners) {
                        // Each listener has its own try, so one failing onNewToken is logged and
                        // the remaining listeners still receive the token, each in a new
                        // JobParameterHolder.
                        try {
                            listener.onNewToken(new JobParameterHolder(token, pushService));
                        } catch (Exception e) {
                            LoggerHolder loggerHolder = Logger.defaultHolder;
                            Logger.Default.log(1, e, LogMessageFirst.INSTANCE);
                        }
                    }
                } catch (Exception e) {
                    LoggerHolder loggerHolder = Logger.defaultHolder;
                    Logger.Default.log(1, e, LogMessageSecond.INSTANCE);
                }
                return;
            }
        }
    }
}
