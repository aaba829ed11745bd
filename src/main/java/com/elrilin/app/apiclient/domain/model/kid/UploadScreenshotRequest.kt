package com.elrilin.app.apiclient.domain.model.kid

import java.io.File

/**
 * localFilePath may stay null; isManualScreenshot is an Int, default 0.
 */
class UploadScreenshotRequest(

    var activityDateTime: String = "",
    var appName: String = "",
    var deviceId: Int = 0,
    var parentId: Int = 0,
    var localFilePath: File? = null,
    var isManualScreenshot: Int = 0,
    var keyword:String=""
)
