package app.credentials;

import android.os.OutcomeReceiver;

public final class ResultCompat {

   /**
    * Passes result unchanged to the receiver's onResult on the calling thread.
    */
   public static void onResult(OutcomeReceiver receiver, Object result) {
      receiver.onResult(result);
   }
}
