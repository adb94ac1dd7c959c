/*
 * A single no-argument hook, called through onAction.
 */
package app.listeners;

public interface CartRefreshCallback {
    public void onAction();
}
