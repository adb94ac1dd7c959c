/*
 * Declares a single no-argument dismiss callback for any implementing object.
 */
package app.session;

public interface Dismissable {
    void dismiss();
}
