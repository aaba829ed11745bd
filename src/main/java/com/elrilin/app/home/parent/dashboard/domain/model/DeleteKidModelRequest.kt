/*
 * Carries a kid's id and name, an IP address and a reason, all as strings.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class DeleteKidModelRequest (
    var kidId: String = "",
    var kidName:String="",
    var ipAddress:String="",
    var reason:String =""
)
