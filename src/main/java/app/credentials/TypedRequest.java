package app.credentials;

import android.os.Bundle;

public final class TypedRequest extends CredentialRequest {

   public TypedRequest(String type, Bundle data) {
      // A null type throws NullPointerException at length(), not IllegalArgumentException.
      if (type.length() <= 0) {
         throw new IllegalArgumentException("type should not be empty");
      }
   }
}
