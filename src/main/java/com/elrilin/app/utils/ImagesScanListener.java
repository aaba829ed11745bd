/*
 * Media-scanner callback that forwards each completed scan's URI and path, in that order, to
 * ImagesHelper.handleScanCompleted.
 */
package com.elrilin.app.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ImagesScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ImagesHelper.handleScanCompleted(uri, path);
    }
}
