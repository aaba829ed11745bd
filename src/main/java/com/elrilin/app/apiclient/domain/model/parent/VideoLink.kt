/*
 * Holds one video's details and its flags, all mutable, with every field defaulting to zero, empty
 * or false.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * The first seven fields accept null, but videoTitle and the fields after it do not.
 */
data class VideoLink(
		var deviceId: Int? = 0,
		var duration: String? = "",
		var isGalleryVideo: Int? = 0,
		var videoThumbnail: String? = "",
		var videoUrl: String? = "",
		var ID: Int? = 0,
		var activityStatus: Int? = 0,
		var videoTitle: String = "",
		var isBadWord: Int =0,
		var isKeyStroke: Int=0,
		var exactBadWord: String="",
		var type: String="",
		var isBlock: Int = 0,
		var isCheck: Boolean = false,
		var videoText: String = "")
