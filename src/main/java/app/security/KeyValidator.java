/*
 * Contract for reporting whether a usable key exists and whether secure hardware holds it.
 */
package app.security;

public interface KeyValidator {
    boolean isHardwareBacked() throws CheckException;

    boolean isKeyUsable() throws CheckException;
}
