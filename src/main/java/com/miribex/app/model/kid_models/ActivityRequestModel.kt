package com.miribex.app.model.kid_models

// Missing from the first commit; written from its callers (the fields they read and set).
// The kid device's periodic activity upload.
data class ActivityRequestModel(
    val batteryStatus: Int = 0,
    val nudityAlerts: ArrayList<NudityAlert> = arrayListOf(),
    val videoLinks: ArrayList<VideoLink> = arrayListOf()
)
