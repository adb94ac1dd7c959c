/*
 * Callable that, when sending is enabled, builds a task from the report manager and settings and
 * submits it to the manager's executor, tied to a TaskCompletionSource. It returns null at once
 * whether or not anything was submitted.
 */
package crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import lb.d0_2;
import lb.r0_2;
import lb.s0_2;
import lb.z_2;

import sb.f_2;

public final class ReportSendTask implements Callable {
    public final boolean sendEnabled;
    public final d0_2 reportManager;
    public final f_2 reportSettings;

    public ReportSendTask(boolean sendEnabled, d0_2 reportManager,
            f_2 reportSettings) {
        this.sendEnabled = sendEnabled;
        this.reportManager = reportManager;
        this.reportSettings = reportSettings;
    }

    @Override
    public final Object call() {
        if (sendEnabled) {
            d0_2 reportManager = this.reportManager;
            // Calling getClass() throws NullPointerException here if the manager is null, before
            // any task is built.
            reportManager.getClass();

            f_2 settings = this.reportSettings;
            z_2 task = new z_2(reportManager, settings);

            ExecutorService executor = s0_2.a;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            Executor executor2 = reportManager.l;
            executor2.execute(new r0_2(0, task, executor2, taskCompletionSource));
            // The resulting task is neither awaited nor returned, so call() does not wait for the
            // submitted work to finish.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
