/*
 * Video count response; result stays null until a VideoCount is parsed.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ActivityVideoCounts(
    var message: String? = "",
    var result: VideoCount? = null,
    var status: Boolean? = false
)
