package app.security;

/** The running security session that SecurityMonitor reports for. */
public interface Session {
}
