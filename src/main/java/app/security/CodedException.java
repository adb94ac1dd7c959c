package app.security;

/**
 * An exception that carries a numeric error code.
 */
public class CodedException extends Exception {

    public final int errorCode;

    /**
     * A no-argument constructor for cases where no details are needed.
     */
    public CodedException() {
        super((String) null);
        // Code -7779 marks an exception built without details; the message is null.
        this.errorCode = -7779;
    }

    /**
     * Constructs a new CodedException with a specific code, message, and optional cause.
     *
     * @param code      A custom error code for programmatic handling.
     * @param message   A human-readable description of the error.
     * @param throwable The underlying cause of this exception (optional). Can be null.
     */
    public CodedException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.errorCode = code;
    }
}
