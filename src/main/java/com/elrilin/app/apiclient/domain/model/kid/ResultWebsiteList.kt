/*
 * Holds one website record for a kid and device; every field has a default, so an instance can be
 * built with no arguments.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class ResultWebsiteList(

    var ID: Int? = 0,
    var KidId: Int = 0,
    var KidDeviceID: Int? = 0,
    var WebsiteName: String? = "",
    var CreatedAt: String? = "",
    var Status: Int? = 0,
    var Image: String? = "",
    var IsDeleted: Int? = 0,
    var isAllow: Int? = 0,
    var Message: String? = ""
) : Serializable
