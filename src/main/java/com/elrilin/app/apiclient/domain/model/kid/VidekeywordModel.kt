package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

/**
 * Serializable; currentTime and isVideoTitle both default to 0 when omitted.
 */
class VidekeywordModel(var keyword:String="",
                       var currentTime:Long=0,
                       var isVideoTitle:Int=0):
    Serializable
