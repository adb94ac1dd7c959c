/*
 * Coded exception for check failures, passing an integer code, message and cause to
 * CodedException.
 */
package app.security;

public final class CheckException extends CodedException {

    public CheckException() {
        super();
    }

    public CheckException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
