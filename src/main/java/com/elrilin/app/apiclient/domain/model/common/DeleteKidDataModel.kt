package com.elrilin.app.apiclient.domain.model.common

// Missing from the first commit; written from its callers (the fields they read and set).
data class DeleteKidDataModel(
    val uuid: Int?,
    val kidId: Int
)
