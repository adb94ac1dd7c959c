/*
 * Coded exception raised when a signature cannot be hashed.
 */
package app.security;

public final class SignatureCheckException extends CodedException {

   public SignatureCheckException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }
}
