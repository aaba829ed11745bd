/*
 * Media-scanner callback that hands each finished scan's content URI and file path to
 * Utility.Companion.logScannedUri.
 */
package com.elrilin.app.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedCallback  implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Utility.Companion.logScannedUri(uri, path);
    }
}
