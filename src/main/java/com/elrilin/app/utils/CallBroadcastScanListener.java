/*
 * Media-scanner completion callback that forwards the scanned file's content URI and path, in that
 * order, to Utility.Companion.sendCallBroadcast.
 */
package com.elrilin.app.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CallBroadcastScanListener  implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Utility.Companion.sendCallBroadcast(uri, path);
    }
}
