/*
 * Callbacks for video link list actions, each receiving the VideoLink that the action applies to.
 */
package com.elrilin.app.home.parent.youtube.adapter

import com.elrilin.app.apiclient.domain.model.parent.VideoLink

interface VideoLinkListener {
    fun onSelectItemClick(videoLink: VideoLink)
    fun onDeleteItemClick(videoLink: VideoLink)
    fun onItemFullImageViewClick(videoLink: VideoLink)
    fun onBlockedChannelClick(videoLink: VideoLink)
}
