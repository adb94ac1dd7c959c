package errors;

/**
 * Checked exception that carries only a message string.
 */
public final class ValueException extends Exception {
    public ValueException(String message) {
        super(message);
    }
}
