/*
 * Groups a case and device id with a nullable KidData list that defaults to empty.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidDeviceActivityDataModel (
    val case:Int,
    val deviceId:Int,
    val kidData:List<KidData>? = arrayListOf()
)
