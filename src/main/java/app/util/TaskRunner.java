/*
 * Runs one of several tasks, chosen by kind, on two untyped payloads that run() casts to the types
 * that task expects, so a wrong payload for a kind fails with ClassCastException when run. Kinds 0
 * and 2 run a Runnable with cleanup or failure reporting, 1 forwards both payloads to y0_2.a, 3
 * completes a TaskCompletionSource, 4 syncs a device id, and any other kind runs work for every
 * client on a thread pool and then finishes a scheduled job. A Throwable escaping a case is
 * rethrown unchecked through sneakyThrow.
 */
package app.util;

import android.app.job.JobParameters;
import android.content.Context;

import androidx.fragment.app.y0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import core.AnalyticsContext;
import core.AnalyticsHolder;

import executor.ErrorReporter;
import executor.TaskHost;

import job.JobParameterHolder;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.pelrotro.PelroTroSyncManager;

import scheduler.JobCompleteListener;

import sdk.AnalyticsClient;
import sdk.JobCompletion;

import text.StringReplaceKt;

public final class TaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 2 runner; the runnable goes in second and the handler in first, matching the
     * casts in case 2.
     */
    public TaskRunner(Runnable r2, TaskHost.FailureHandler r) {
        this.kind = 2;
        this.second = r2;
        this.first = r;
    }

    @Override
    public final void run() {
        try {
            // Every kind other than 0 to 4, including negative ones, takes the default branch.
            switch (this.kind) {
                case 0:
                    androidx.appcompat.app.h_2.a_2 holder = (androidx.appcompat.app.h_2.a_2) this.first;
                    Runnable runnable = (Runnable) this.second;
                    // The finally block calls holder.a() whether or not the runnable throws; an
                    // exception still escapes to the outer catch afterwards.
                    try {
                        runnable.run();
                        return;
                    } finally {
                        holder.a();
                    }
                case 1:
                    y0_2.a((y0_2) this.first, (y0_2.a_2) this.second);
                    break;
                case 2:
                    Runnable runnable2 = (Runnable) this.second;
                    TaskHost.FailureHandler handler = (TaskHost.FailureHandler) this.first;
                    // Only Exceptions are reported to the handler and swallowed; an Error escapes
                    // to the outer catch and is rethrown.
                    try {
                        runnable2.run();
                        return;
                    } catch (Exception e) {
                        ((ErrorReporter) handler).outer.onFailure(e);
                        return;
                    }
                case 3:
                    FirebaseMessaging messaging = (FirebaseMessaging) this.first;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                    com.google.firebase.messaging.a_2 logger = FirebaseMessaging.l;
                    // The source is completed once, with messaging.a()'s result or with any
                    // Exception it throws.
                    try {
                        taskCompletionSource.setResult(messaging.a());
                        return;
                    } catch (Exception e2) {
                        taskCompletionSource.setException(e2);
                        return;
                    }
                case 4:
                    identity.DeviceIdHandler idHandler = (identity.DeviceIdHandler) this.first;
                    Context context = (Context) this.second;
                    AnalyticsClient analyticsClient = idHandler.client;
                    logging.Logger logger2 = analyticsClient.logger;
                    try {
                        // A blank app id is logged and the sync is skipped entirely.
                        if (StringReplaceKt.isBlank(analyticsClient.config.appId)) {
                            logging.Logger.log$default(logger2, 0, new identity.BlankIdMessage(idHandler), 3);
                            return;
                        }
                        String deviceId = AnalyticsContext.forInstance(context, analyticsClient).getDeviceId();
                        idHandler.syncDeviceId(context, deviceId);
                        return;
                    } catch (Exception e3) {
                        // An ExpectedException is logged without the exception object; any other
                        // exception is logged together with it.
                        if (e3 instanceof errors.ExpectedException) {
                            logging.Logger.log$default(logger2, 1, new identity.KnownErrorMessage(idHandler), 2);
                            return;
                        } else {
                            logger2.log(1, e3, new identity.SyncErrorMessage(idHandler));
                            return;
                        }
                    }
                default:
                    Context context2 = (Context) this.first;
                    JobParameterHolder jobParameterHolder = (JobParameterHolder) this.second;
                    Object obj = PelroTroSyncManager.LOCK;
                    LinkedHashMap linkedHashMap = AnalyticsHolder.instances;
                    // The pool has at least five threads: 3 clients give 5 threads, 8 clients give
                    // 8.
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(linkedHashMap.size(), 5));
                    // One count per client; await below returns once this latch, handed to every
                    // submitted runnable, reaches zero, and with no clients it returns at once.
                    CountDownLatch countDownLatch = new CountDownLatch(linkedHashMap.size());
                    for (AnalyticsClient analyticsClient2 : (Collection<AnalyticsClient>) linkedHashMap.values()) {
                        newFixedThreadPool.submit(new androidx.fragment.app.ConfigListenerRunnable(3, analyticsClient2, context2, countDownLatch));
                    }
                    // shutdown accepts no new tasks but lets the submitted ones finish, so the
                    // pool's threads end after the work.
                    newFixedThreadPool.shutdown();
                    countDownLatch.await();
                    // The next background sync is scheduled before the job is reported complete.
                    PelroTroSyncManager.scheduleBackgroundSync(context2);
                    ((JobCompleteListener) jobParameterHolder.callback).jobComplete(new JobCompletion((JobParameters) jobParameterHolder.params));
                    return;
            }
        } catch (Throwable thrown) {
            // The caught Throwable leaves run() with its own type, since sneakyThrow only casts
            // and rethrows it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
