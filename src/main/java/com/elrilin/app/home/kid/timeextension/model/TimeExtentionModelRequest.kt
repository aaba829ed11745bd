/*
 * Mutable request payload for asking for extra time.
 */
package com.elrilin.app.home.kid.timeextension.model

import com.elrilin.app.utils.Utility

data class TimeExtentionModelRequest(
    var time: String  = "",
    var message: String =  "",
    var slotId: Int = 0,
    var start_time: String = "",
    var activityDateTime: String = Utility.getCurrentDateAndTime().toString()
)
