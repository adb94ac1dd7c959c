/*
 * Holds one final object that callers can synchronise on as a shared lock.
 */
package app.core.init;

public final class InitLock {
    public final Object lock = new Object();
}
