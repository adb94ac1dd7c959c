/*
 * Adapts one target object to several task, dependency and UI callbacks, casting target in each
 * method to the type that method needs. kind matters only in two methods. In onAvailable, 1 wires
 * the analytics connector into the hub and any other value registers a rollouts subscriber. In
 * onComplete, 0 completes a wakeful intent and any other value applies a fetched device location
 * to an address dialog. The other methods pass a task's outcome to a TaskCompletionSource, encode
 * session events to bytes, show Play Services errors as toasts, forward results to a Function1 and
 * refresh order status.
 */
package task.callbacks;

import app.databinding.OrderDetailBinding;
import app.databinding.CurrentLocationFragmentBinding;

import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import androidx.credentials.playservices.HiddenActivity;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import crashlytics.AnalyticsEventListener;
import crashlytics.AnalyticsHub;

import delivery.AddressDialogFragment;
import delivery.OrderStatusFragment;
import delivery.OrderStatusViewModel;
import delivery.PlacesAutocompleteAdapter;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.PostalCode;

import kotlin.jvm.internal.Intrinsics;

import app.notify.WakefulIntents;

import adapters.ConnectorAdapter;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import booking.BookingHistoryAdapter;

import kotlin.jvm.functions.Function1;

import sessions.SessionEvent;
import sessions.SessionEventLogger;
import sessions.SessionEvents;

import camera.ViewFinder;

import connector.AnalyticsConnector;
import connector.ConnectorHandle;

import diagnostics.Logger;
import diagnostics.RolloutsSubscriber;

import handlers.EventHandler;

import inject.ComponentProvider;
import inject.DeferredComponent;

import maps.MapHandle;

import relay.HandlerRelay;

import rollouts.RolloutsRegistry;

import sink.TimedEventSink;

import text.Charsets;

import transport.Transformer;

public final class CompositeTaskListener implements OnSuccessListener, DeferredComponent.Handler, Continuation, Transformer, SwipeRefreshLayout.OnRefreshListener, OnFailureListener, OnCompleteListener {
    /**
     * Branch selector read by onAvailable (1 versus the rest) and onComplete (0 versus the rest);
     * the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public CompositeTaskListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(ComponentProvider onDemandCounter) {
        switch (this.kind) {
            case 1:
                AnalyticsHub analyticsHub = (AnalyticsHub) this.target;
                analyticsHub.getClass();
                Logger logger = Logger.instance;
                logger.debug("AnalyticsConnector now available.");
                AnalyticsConnector connector = (AnalyticsConnector) onDemandCounter.get();
                ConnectorAdapter connectorAdapter = new ConnectorAdapter(connector, 3);
                AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();
                // Registration is tried under the "clx" origin first. If that gives no handle, the
                // "crash" origin is tried, and success there also logs a warning advising an SDK
                // update.
                ConnectorHandle handle = connector.registerListener("clx", analyticsEventListener);
                if (handle == null) {
                    // Level 3 is Log.DEBUG, so this message appears only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    handle = connector.registerListener("crash", analyticsEventListener);
                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                // Without any handle, the hub keeps its current listener and sink and only a
                // warning is logged.
                if (handle != null) {
                    logger.debug("Registered Firebase Analytics listener.");
                    // The relay collects every handler already in the hub's listeners, and the
                    // timed sink wraps the connector adapter with millisecond timing. Both are
                    // installed on the new listener and on the hub inside the same lock on the hub
                    // that guards the listener iteration.
                    HandlerRelay handlerRelay = new HandlerRelay(5);
                    TimedEventSink timedEventSink = new TimedEventSink(connectorAdapter, TimeUnit.MILLISECONDS);
                    synchronized (analyticsHub) {
                        Iterator it = analyticsHub.listeners.iterator();
                        while (it.hasNext()) {
                            handlerRelay.add((EventHandler) it.next());
                        }
                        analyticsEventListener.fallbackListener = handlerRelay;
                        analyticsEventListener.appListener = timedEventSink;
                        analyticsHub.crashlyticsListener = handlerRelay;
                        analyticsHub.analyticsSink = timedEventSink;
                    }
                    return;
                }
                logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
                return;
            default:
                // The provided registry receives the subscriber. The debug log follows only when
                // debug logging is enabled for the FirebaseCrashlytics tag.
                RolloutsSubscriber rolloutsSubscriber = (RolloutsSubscriber) this.target;
                ((RolloutsRegistry) onDemandCounter.get()).register(rolloutsSubscriber);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ExecutorService executorService = BookingHistoryAdapter.executor;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        // Success copies the task's result into the completion source, and a failure with an
        // exception passes that exception on. A task with neither, such as a cancelled one, leaves
        // the source untouched. The method always returns null.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
            return null;
        }
        if (task.getException() != null) {
            taskCompletionSource.setException(task.getException());
            return null;
        }
        return null;
    }

    @Override
    public final Object apply(Object eventEncoder) {
        SessionEventLogger sessionEventLogger = (SessionEventLogger) this.target;
        SessionEvent sessionEvent = (SessionEvent) eventEncoder;
        sessionEventLogger.getClass();
        SessionEvents.INSTANCE.getClass();
        // The session event is encoded to text, logged at debug level and returned as bytes in
        // Charsets.DEFAULT_CHARSET.
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        byte[] bytes = encoded.getBytes(Charsets.DEFAULT_CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 marks the wakeful intent complete whether or not the task succeeded.
                WakefulIntents.complete((Intent) this.target);
                return;
            default:
                AddressDialogFragment fragment = (AddressDialogFragment) this.target;
                int requestCode = AddressDialogFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // An unsuccessful task changes nothing on the fragment.
                if (task.isSuccessful()) {
                    fragment.lastLocation = (Location) task.getResult();
                    // The camera moves only when a location arrived and the map is set. Otherwise
                    // the fields below still update.
                    if (fragment.lastLocation != null) {
                        MapHandle map = fragment.map;
                        if (map != null) {
                            double latitude = fragment.lastLocation.getLatitude();
                            Location location = fragment.lastLocation;
                            Intrinsics.checkNotNull(location);
                            double longitude = location.getLongitude();
                            map.moveCamera(ViewFinder.toCameraUpdate(new LatLng(latitude, longitude)));
                        }
                    }
                    Location latitudeSource = fragment.lastLocation;
                    Double latitudeValue = latitudeSource != null ? Double.valueOf(latitudeSource.getLatitude()) : null;
                    Location longitudeSource = fragment.lastLocation;
                    // When no location was returned, both coordinates passed to resolvePostalCode
                    // are null.
                    PostalCode postalCode = AddressDialogFragment.resolvePostalCode(latitudeValue, longitudeSource != null ? Double.valueOf(longitudeSource.getLongitude()) : null);
                    fragment.postalCode = postalCode;
                    Location location = fragment.lastLocation;
                    double currentLongitude = 0.0d;
                    // Without a location, both coordinates fall back to 0.0.
                    fragment.selectedLatitude = location != null ? location.getLatitude() : 0.0d;
                    Location location2 = fragment.lastLocation;
                    if (location2 != null) {
                        currentLongitude = location2.getLongitude();
                    }
                    fragment.selectedLongitude = currentLongitude;
                    // The shown address joins flat number, first line and locality with ", ".
                    // checkNotNull throws if the fragment's binding is null.
                    String flatNo = postalCode.getFlatNo();
                    String addressLine1 = postalCode.getAddressLine1();
                    String locality = postalCode.getLocality();
                    CurrentLocationFragmentBinding optionDescBinding = fragment.binding;
                    Intrinsics.checkNotNull(optionDescBinding);
                    optionDescBinding.addressText.setText(flatNo + ", " + addressLine1 + ", " + locality);
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        PlacesAutocompleteAdapter adapter = (PlacesAutocompleteAdapter) this.target;
        int viewType = PlacesAutocompleteAdapter.PlaceViewHolder.viewType;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Only ApiException failures show a toast; other exceptions produce nothing. "" + message
        // turns a null message into the text "null", and a duration of 0 is Toast.LENGTH_SHORT.
        if (exception instanceof ApiException) {
            String message = "" + exception.getMessage();
            Toast.makeText(adapter.context, message, 0).show();
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // Passes the task result straight to the stored Function1; checkNotNullParameter throws
        // first if it is null.
        Function1 callback = (Function1) this.target;
        int hiddenActivityCode = HiddenActivity.c;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    @Override
    public final void onRefresh() {
        OrderStatusFragment fragment = (OrderStatusFragment) this.target;
        int requestCode = OrderStatusFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderDetailBinding orderDetailBinding = fragment.binding;
        Intrinsics.checkNotNull(orderDetailBinding);
        // The spinner is shown first, then the refresh event is logged, and only then is order
        // status requested.
        orderDetailBinding.swipeRefreshLayout.setRefreshing(true);
        String eventCode = fragment.getString(R.string.event_code_os02);
        Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
        String eventName = fragment.getString(R.string.event_name_os02);
        Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
        String eventNameForLog = fragment.getString(R.string.event_name_os02);
        Intrinsics.checkNotNullExpressionValue(eventNameForLog, "getString(...)");
        FirebaseEvents.logEventNamedByValue2(eventCode, eventName, "value", eventName);
        MainApplication mainApplication = MainApplication.appContext;
        androidx.activity.f_2.o(eventNameForLog, "setEvent: ", eventNameForLog, "FIREBASE_EVENTS");
        OrderStatusViewModel orderStatusViewModel = fragment.viewModel;
        // An unset viewModel throws UninitializedPropertyAccessException after the spinner is
        // already showing and the event is logged.
        if (orderStatusViewModel != null) {
            orderStatusViewModel.fetchOrderStatus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
