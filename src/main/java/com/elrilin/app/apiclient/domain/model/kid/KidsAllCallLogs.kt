/*
 * Holds one call-log record as strings; every field defaults to empty except packageName, which
 * names a dialer package.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidsAllCallLogs(
    var callerName: String = "",
    var phNumber: String = "",
    var callType: String = "",
    var callDate: String = "",
    var callDayTime: String = "",
    var callDuration: String = "",
    var dir: String = "",
    var packageName: String = "com.google.android.dialer"
)
