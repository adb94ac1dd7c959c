package tasks;

import app.security.OptionsAdapter;
import app.security.SecurityMonitor;

/** The report sender's periodic job: sends the reports queued since the last run. */
public final class SenderTask implements Runnable {
    public final Object owner;
    public final int kind;

    public SenderTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SecurityMonitor.NativeEventSender sender = (SecurityMonitor.NativeEventSender) owner;
        OptionsAdapter report;
        while ((report = sender.queue.poll()) != null) {
            sender.send(report);
        }
    }
}
