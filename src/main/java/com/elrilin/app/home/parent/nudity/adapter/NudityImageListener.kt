/*
 * Callbacks for actions on a nudity alert item; the full-image callback also receives an
 * ExoPlayer.
 */
package com.elrilin.app.home.parent.nudity.adapter

import androidx.media3.exoplayer.ExoPlayer
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert

interface NudityImageListener {
    fun onItemFullImageViewClick(imageBitmap: NudityAlert, vewHolder: ExoPlayer)
    fun onDownloadItemClick(item: NudityAlert)
    fun onSelectItemClick(item: NudityAlert)
    fun onDeleteItemClick(item: NudityAlert)
    fun onDetailClick(values: NudityAlert)

}
