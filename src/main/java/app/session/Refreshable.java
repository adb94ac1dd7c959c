package app.session;

/**
 * Implemented by components that can reload their content on demand.
 */
public interface Refreshable {
    void refresh();
}
