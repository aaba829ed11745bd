/*
 * Carries an alert's fields; searchKey and appName have no default and must always be passed.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.utils.Utility

/**
 * The activityDateTime default, Utility.getCurrentDateAndTime() as text, is evaluated anew for
 * each instance built without one.
 */
data class AlertRequest(
    var _isKidRequest : Int = 0,
    var _startTime : String? = "",
    var _endTime : String? = "",
    var type : Int = 0,
    var message : String = "",
    var blockID : Int = 0,
    var searchKey : String,
    var appName : String,
    var packageName : String = "",
    var isBlockType : Int = 0,
    var isBadWordSearch : Int = 0,
    var isInstalledNewApp : Int = 0,
    var activityDateTime : String = Utility.getCurrentDateAndTime().toString(),
    var link : String = ""
)
