package app.errors;

/**
 * An unchecked exception that carries a message and keeps the original failure as its cause.
 */
public final class WrappedRuntimeException extends RuntimeException {

   public WrappedRuntimeException(String s, Throwable cause) {
      super(s, cause);
   }
}
