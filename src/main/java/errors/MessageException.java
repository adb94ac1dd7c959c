package errors;

/**
 * Checked exception that carries only a message string.
 */
public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
