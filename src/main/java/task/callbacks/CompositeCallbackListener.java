/*
 * Adapts one target object to several callback interfaces, so a single instance can serve as a
 * Play Services task listener or continuation, an analytics event sink, a payment callback or a
 * cursor function. Each method casts target to the type it needs, so each use must come with a
 * matching target or the cast throws ClassCastException. Only onSuccess also reads kind, to choose
 * between sync scheduling and plain forwarding.
 */
package task.callbacks;

import android.database.Cursor;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.credentials.playservices.HiddenActivity;

import delivery.PlacesAutocompleteAdapter;

import collections.CollectionUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.razorpay.RzpUpiSupportedAppsCallback;

import kotlin.jvm.internal.Intrinsics;

import app.notify.SyncScheduler;

import app.viewmodel.OrderPaymentViewModel;

import crashlytics.AnalyticsHub;

import credential.CredentialStatus;

import eventlog.DroppedEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import maps.MapHandle;

import config.RemoteConfigHolder;

import persistence.ConfigTasksContinuation;
import persistence.EventStore;

import sink.EventSink;

import transport.Encoding;

public final class CompositeCallbackListener implements OnFailureListener, EventStore.Function, EventSink, OnSuccessListener, SuccessContinuation, RzpUpiSupportedAppsCallback, MapHandle.EventListener {
    /**
     * Selects the onSuccess branch: 4 schedules messaging sync, and every other value forwards the
     * result to a Function1 target.
     */
    public final int kind;
    public final Object target;

    public CompositeCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                SyncScheduler syncScheduler = (SyncScheduler) result;
                // Sync is scheduled only when f.b() holds and the scheduler has a queued
                // operation. The flag is read under the scheduler's lock, and scheduleSync(0L)
                // runs only if no sync is already scheduled.
                if (firebaseMessaging.f.b() && syncScheduler.operations.peek() != null) {
                    boolean syncScheduled;
                    synchronized (syncScheduler) {
                        syncScheduled = syncScheduler.syncScheduled;
                    }
                    if (!syncScheduled) {
                        syncScheduler.scheduleSync(0L);
                    }
                }
                return;
            default:
                Function1 callback = (Function1) this.target;
                int viewType = PlacesAutocompleteAdapter.PlaceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // The incoming result is cast to Void and not used further. The returned task finishes
        // after ConfigTasksContinuation runs on the holder's executor, once both cache reads have
        // completed, whether they succeeded or failed.
        RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.target;
        final Void voidResult = (Void) result;
        final Task<com.google.firebase.remoteconfig.internal.b_2> task = remoteConfigHolder.primaryCache.get();
        final Task<com.google.firebase.remoteconfig.internal.b_2> task2 = remoteConfigHolder.secondaryCache.get();
        return Tasks.whenAllComplete(task, task2).continueWithTask(remoteConfigHolder.executor, new ConfigTasksContinuation(remoteConfigHolder, task, task2));
    }

    /**
     * Forwards the bundle to whatever analyticsSink the hub holds at call time;
     * CompositeTaskListener.onAvailable replaces that sink when it registers.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsHub) this.target).analyticsSink.logEvent(bundle);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        HiddenActivity hiddenActivity = (HiddenActivity) this.target;
        int hiddenActivityCode = HiddenActivity.c;
        Intrinsics.checkNotNullParameter(hiddenActivity, "this$0");
        Intrinsics.checkNotNullParameter(e, "e");
        boolean isApiException = e instanceof ApiException;
        // Failures default to GET_NO_CREDENTIALS. Only an ApiException whose status code is in
        // CredentialStatus.interruptionCodes becomes GET_INTERRUPTED.
        String errorType = "GET_NO_CREDENTIALS";
        if (isApiException && CredentialStatus.interruptionCodes.contains(Integer.valueOf(((ApiException) e).getStatusCode()))) {
            errorType = "GET_INTERRUPTED";
        }
        // checkNotNull throws NullPointerException if the activity holds no ResultReceiver, before
        // anything is reported.
        ResultReceiver resultReceiver = hiddenActivity.a;
        Intrinsics.checkNotNull(resultReceiver);
        hiddenActivity.a(resultReceiver, errorType, "During get sign-in intent, failure response from one tap: " + e.getMessage());
    }

    @Override // com.razorpay.RzpUpiSupportedAppsCallback
    public final void onReceiveUpiSupportedApps(List upiApps) {
        CustomPaymentActivity activity = (CustomPaymentActivity) this.target;
        int requestCode = CustomPaymentActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.i("CUSTOM_TAG", "getUpiApps: " + upiApps.size());
        // An empty list returns right after logging, and the view model keeps its previous
        // upiApps.
        if (upiApps.isEmpty()) {
            return;
        }
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        // An unset paymentViewModel throws UninitializedPropertyAccessException, so the following
        // throw is never reached.
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        orderPaymentViewModel.upiApps = CollectionUtils.toList(upiApps);
        activity.setupUpiApps(CollectionUtils.toList(upiApps));
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore eventStore = (EventStore) this.target;
        Encoding encoding = EventStore.encoding;
        // getClass() here only makes a null target fail at once with NullPointerException.
        eventStore.getClass();
        // Each row gives a count in column 0 and a name in column 1, and is recorded as dropped
        // with reason MESSAGE_TOO_OLD. An empty cursor records nothing, and the result is always
        // null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String name = cursor.getString(1);
            eventStore.recordDroppedEvent(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, name);
        }
        return null;
    }
}
