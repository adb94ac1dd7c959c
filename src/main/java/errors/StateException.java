package errors;

/**
 * Checked exception that carries only a message string.
 */
public final class StateException extends Exception {
    public StateException(String message) {
        super(message);
    }
}
