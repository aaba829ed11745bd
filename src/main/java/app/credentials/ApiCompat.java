package app.credentials;

public final class ApiCompat {

   /**
    * Empty body, so calling it has no effect.
    */
   public static void noop() {

   }
}
