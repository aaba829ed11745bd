/*
 * Pairs a device id with a kid id; isDeviceSelected is 1 unless given.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class SelectDeviceModel(
           var deviceId:Int,
           var isDeviceSelected:Int =1,
           var kidId:Int,
)
