/*
 * Holds one SMS record as Serializable strings; _id defaults to null, _folderName is nullable but
 * starts empty, and packageName names a messaging package.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class KidsAllSms (
    var _id          :  String? =           null ,
    var _name        :  String =  "",
    var _address       :  String =  "" ,
    var _msg          :  String =  "",
    var _readState    :  String =  "",
    var _time     :  String =  "",
    var _folderName          :  String? =  "",
    var packageName: String = "com.google.android.apps.messaging"

)  : Serializable
