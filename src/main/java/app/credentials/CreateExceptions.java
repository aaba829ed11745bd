package app.credentials;

import android.credentials.CreateCredentialException;

public final class CreateExceptions {

   /**
    * Thin static wrapper over the platform CreateCredentialException constructor.
    */
   public static CreateCredentialException create(String type, String message) {
      return new CreateCredentialException(type, message);
   }
}
