package app.credentials;

import android.os.OutcomeReceiver;

public final class ErrorCompat {

   /**
    * Passes throwable unchanged to the receiver's onError on the calling thread.
    */
   public static void onError(OutcomeReceiver receiver, Throwable throwable) {
      receiver.onError(throwable);
   }
}
