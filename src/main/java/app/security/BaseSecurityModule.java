/*
 * Base for security modules that report through a SecurityMonitor and keep a FlagStore and a
 * dispatcher. The dispatcher is stored as Environment2, and subclasses cast it back to
 * IntentDispatcher.
 */
package app.security;

public abstract class BaseSecurityModule extends ReportBuilder {

    public final FlagStore storage;
    public final Environment2 keyStoreHelper;

    static {
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8430AC8582"));
    }

    public BaseSecurityModule(SecurityMonitor callback, FlagStore storage, IntentDispatcher keyStoreHelper) {
        super(callback);
        this.storage = storage;
        this.keyStoreHelper = keyStoreHelper;
    }
}
