package app.credentials;

import android.credentials.ClearCredentialStateException;

public final class ClearExceptions {

   /**
    * Thin static wrapper over the platform ClearCredentialStateException constructor.
    */
   public static ClearCredentialStateException create(String errorType, String message) {
      return new ClearCredentialStateException(errorType, message);
   }
}
