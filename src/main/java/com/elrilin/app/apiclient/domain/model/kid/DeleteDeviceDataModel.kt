/*
 * Holds case, device and kid ids; only kidId can be reassigned.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class DeleteDeviceDataModel(
    val case: Int,
    val deviceId: Int,
    var kidId: Int
)
