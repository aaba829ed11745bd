/*
 * Request payload describing a website, its category-block value and an activity time.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.utils.Utility

data class KidWebsiteRequestModel (
    val id:Int? =0,
    val  message:String = "",
    val isBlockedByCategory:Int = 0,
    val websiteName:String = "",
    var activityDateTime:String = Utility.getCurrentDateAndTime().toString()
)
