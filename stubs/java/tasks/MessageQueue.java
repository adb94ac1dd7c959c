// Stand-in for the MoEngage SDK's task queue (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it: queued jobs run one after another on a
// background thread.
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MessageQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "sdk-message-queue");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(QueuedMessage message) {
        executor.execute(message.task);
    }
}
