/*
 * Unchecked exception for descriptor failures, carrying either a message or a message and cause.
 */
package descriptor;

public final class DescriptorException extends RuntimeException {

    public DescriptorException(String message) {
        super(message);
    }

    public DescriptorException(String message, Throwable cause) {
        super(message, cause);
    }
}
