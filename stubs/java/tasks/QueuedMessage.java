// Stand-in for the MoEngage SDK's queued job (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it: a tagged task for the SDK's message queue.
package tasks;

public final class QueuedMessage {
    public final String tag;
    public final boolean isSynchronous;
    public final Runnable task;

    public QueuedMessage(String tag, boolean isSynchronous, Runnable task) {
        this.tag = tag;
        this.isSynchronous = isSynchronous;
        this.task = task;
    }
}
