package app.credentials;

public final class PrepareCompat {

   /**
    * Empty body, so calling it has no effect.
    */
   public static void noop() {

   }
}
