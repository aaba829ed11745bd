/*
 * Implements a Runnable whose run method writes a debug log entry and then asks
 * Application.Companion_2 to fetch Firestore data.
 */
package app.listeners;

import com.elrilin.app.Application;
import com.elrilin.app.utils.ExtensionsKt;

public final class FetchFireStoreRunnable implements Runnable {
    public final void run() {
        ExtensionsKt.TALogDebug("fetchFireStoreData ", "fetchFireStoreData");
        Application.Companion_2.fetchFireStoreData();
    }
}
