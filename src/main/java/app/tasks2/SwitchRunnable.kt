/*
 * Runs one of several jobs chosen by an integer kind, casting target and argument to the types
 * that job expects. Jobs include running a task under a thread priority and policy, forcing a
 * high-priority upload and releasing a latch, delivering an event, handling a chosen place,
 * loading remote config, updating an offer adapter and running a queued message. A kind whose
 * target or argument is of the wrong type fails at the cast.
 */
package app.tasks2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.InputMethodManager
import app.remoteconfig.RemoteConfigHandler
import app.remoteconfig.SyncDisabledLogger
import app.remoteconfig.SyncErrorLogger
import app.remoteconfig.SyncMissingAppIdLogger
import app.session.AppSession
import app.tasks.UiTask
import com.google.android.libraries.places.api.model.Place
import com.telsanor.barbeque.activity.home.LandingActivity
import delivery.DeliveryAddressSearchFragment
import errors.MessageException
import events.Event
import events.EventHandler
import java.util.concurrent.CountDownLatch
import reports.ReportQueue
import runtime.TransportImpl
import runtime.TransportRuntime
import transport.Priority
import logging.Logger
import analytics.AuthSession
import analytics.AnalyticsContext
import queue.QueuedMessage
import offers.OfferAdapter
import offermodel.OfferData

class SwitchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument:Any,
) : Runnable {

    override fun run() {
        // Any kind outside 0 to 5 falls through to the queued-message branch.
        when (kind) {
            0 -> {
                // if priority task
                val t = target as PriorityTask
		val r = argument as Runnable
                // Priority and StrictMode policy are set on the current thread before r runs, so r
                // executes under them; a null policy leaves the current one in place.
                Process.setThreadPriority(t.priority)
                val policy = t.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                r.run()
            }
            1 -> {
                // on run of ForcedSender runnable
                val s = target as ReportQueue
                val d = argument as CountDownLatch

                try {
                    val transport = s.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl exposes a transport context, which is copied with
                    // HIGHEST priority and handed straight to the uploader; other transports are
                    // just logged as a warning.
                    if (transport is TransportImpl) {
                        val event = transport.transportContext.withPriority(priority)
                        TransportRuntime.getInstance().uploader.upload(event, 1)
                    } else {
                        val tag = "TRuntime.".plus("ForcedSender")
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (ignored: Exception) {
                }
                // Any exception above is swallowed, so the latch is still counted down and a
                // thread waiting on d is released.
                d.countDown()
            }
            2 -> {
                // on run of subscriber runnable
		val s = target as EventHandler;
		val event=argument as Event;
		s.handle(event);
            }
                // on place select
            3 -> {
                val c = target as DeliveryAddressSearchFragment
                val place = argument as Place?
                val DEFAULT_CODE =
                    DeliveryAddressSearchFragment.DEFAULT_CODE

                val activity = c.activity
                // The keyboard is hidden only while the fragment has an activity; a null view
                // gives a null window token.
                if (activity != null) {
                    val v = c.view
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(v?.getWindowToken(), 0)
                }
                c.mProgressDialog.show()
                var null_str: String? = null
                val session = AppSession.INSTANCE
                session.isLocationRequested = true

                var currentBrandId = session.brand?.id?.toString()
                // A missing brand, a missing id or an empty id all fall back to "1".
                if (currentBrandId.isNullOrEmpty()) currentBrandId = "1"
                val landingActivity: LandingActivity =
                    c.activity as LandingActivity;
                val currentTab = landingActivity.currentTab
                // The reservation tab fetches branches with no brand filter and 20, the ubq_home
                // tab passes the brand id and 24; any other tab fetches nothing, yet the dialog
                // stays shown and the task below is still posted.
                if (currentTab == "reservation") {
                    AppSession.fetchNearbyBranches(
                        session,
                        place?.latLng?.latitude,
                        place?.latLng?.longitude,
                        null_str,
                        false,
                        false,
                        20,
                    )
                } else if (currentTab == "ubq_home") {
                    AppSession.fetchNearbyBranches(
                        session,
                        place?.latLng?.latitude,
                        place?.latLng?.longitude,
                        currentBrandId,
                        false,
                        false,
                        24,
                    )
                }
                // UiTask with code 3 runs on the main thread 1500 ms later, whichever tab was
                // active.
                Handler(Looper.getMainLooper()).postDelayed(UiTask(c, 3), 1500)
            }
            4 -> {
                // loads the remote config for the sdk instance
                val context=target as Context
                val authSession=argument as AuthSession
                val handler:RemoteConfigHandler=RemoteConfigHandler();
                val sdkInstance = authSession.sdkInstance
                val logger = sdkInstance.logger
                try {
                    // A blank app id is logged and ends the job before any config is loaded.
                    if (sdkInstance.config.appId.isBlank()) { 
                        Logger.logDefault(logger, 0, SyncMissingAppIdLogger(handler), 3)
                        return 
                    }
                    val localAuthSession = AnalyticsContext.getAuthSession(context, sdkInstance)
                    // Config is loaded only when the stored auth session has sync enabled, and the
                    // result replaces the instance's remoteConfig.
                    if (localAuthSession.isSyncEnabled()) {
                        sdkInstance.remoteConfig = handler.loadConfig2(context, sdkInstance)
                    }
                }  catch (e:Exception) {
                    // A MessageException is logged as sync disabled; any other exception is logged
                    // together with the exception itself.
                    if (e is MessageException) {
                        Logger.logDefault(logger, 1, SyncDisabledLogger(handler), 2);
                    } else {
                        logger.log(1, e, SyncErrorLogger(handler));
                    }
                }
            }
            5->{
              val offerAdapter:OfferAdapter=target as OfferAdapter;
              val data:OfferData=argument as OfferData
              offerAdapter.update(data);
            }
            else -> {

		// on QueuedMessage runnable
		val m = target as QueuedMessage
                val a = argument as Function1<QueuedMessage, Unit>
                // The message's runnable runs first, then the callback receives the same message.
                m.runnable.run()
                a.invoke(m);
            }
        }
    }
}
