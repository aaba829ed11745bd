/*
 * Holds an access alert's fields as a data class; searchKey and appName have no default, so every
 * caller must pass them, and only isFromPush is read-only.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class AccessAlertRequest(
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
    var link : String = "",
    var isBadWordSearch : Int = 0,
    val isFromPush : Int = 0
)
