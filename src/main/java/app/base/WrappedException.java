/*
 * Checked exception that carries another throwable as its only cause.
 */
package app.base;

public final class WrappedException extends Exception {
   public WrappedException(Throwable cause) {
      super(cause);
   }
}
