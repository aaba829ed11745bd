package app.credentials;

import android.os.Bundle;

import kotlin.jvm.JvmOverloads;

import org.json.JSONObject;

public final class JsonRequest extends CredentialRequest {

   @JvmOverloads
   public JsonRequest(String requestJson, Bundle credentialData) {
      String requestJsonKey = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON";

      // The request must be non-empty and parse as a JSON object.
      boolean valid = requestJson.length() != 0;
      if (valid) {
         try {
            // Parsed only to validate. The parsed object is discarded.
            new JSONObject(requestJson);
         } catch (Exception e) {
            valid = false;
         }
      }

      if (!valid) {
         throw new IllegalArgumentException("requestJson must not be empty, and must be a valid JSON");
      }

      // The raw string is stored, not the parsed object. credentialData is modified in place.
      credentialData.putString(requestJsonKey, requestJson);
   }

}
