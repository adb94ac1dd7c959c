/*
 * Holds one static object that code can synchronize on as a shared lock.
 */
package app.pelrotro;

public final class SyncLock {

    public static final Object lock = new Object();
}
