package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its caller (ChildDetailsDashboard's pick-me alert).
// The pick-me area for one child's device.
data class AreaRequestModel(
    val areaModel: AreaModel,
    val kidId: Int,
    val deviceId: Int
)
