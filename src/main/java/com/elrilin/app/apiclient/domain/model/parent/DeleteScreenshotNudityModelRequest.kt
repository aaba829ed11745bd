/*
 * Request to delete activities by id; the Int flags default to 0 and activityId starts empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DeleteScreenshotNudityModelRequest(
    var IsScreenShot: Int = 0,
    var IsDeleteAll: Int = 0,
    var deviceId: Int = 0,
    var type: Int = 0,
    var activityId: ArrayList<Int> = ArrayList(),
)
