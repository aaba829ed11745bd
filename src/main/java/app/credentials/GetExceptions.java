package app.credentials;

import android.credentials.GetCredentialException;

public final class GetExceptions {

   /**
    * Thin static wrapper over the platform GetCredentialException constructor.
    */
   public static GetCredentialException create(String type, String message) {
      return new GetCredentialException(type, message);
   }
}
