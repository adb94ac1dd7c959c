/*
 * Holds one process-wide install identifier, which SecurityInitializer sets lazily under
 * double-checked locking.
 */
package app.security;

public final class InstallIdHolder {

    public static volatile String installId;

}
