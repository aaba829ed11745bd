/*
 * Holds one alert record: timing, type, message, block and search flags, app identity, link and
 * timestamp.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.elrilin.app.utils.Utility

/**
 * Only searchKey and appName need arguments; activityDateTime defaults to the time each instance
 * is built.
 */
data class AlertRequest(
	var _isKidRequest: Int = 0,
	var _startTime: String? = "",
	var _endTime: String? = "",
	var type: Int = 0,
	var message: String = "",
	var blockID: Int = 0,
	var searchKey: String,
	var appName: String,
	var packageName: String = "",
	var isBlockType: Int = 0,
	var isBadWordSearch: Int = 0,
	var isInstalledNewApp: Int = 0,
	var activityDateTime: String = Utility.getCurrentDateAndTime().toString(),
	var link: String = "",
)
