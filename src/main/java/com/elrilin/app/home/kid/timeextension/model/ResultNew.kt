/*
 * Two lists of the same entry type, both non-null and defaulting to empty.
 */
package com.elrilin.app.home.kid.timeextension.model

data class ResultNew(
    val dailLimitTimeExtentionRequests: List<DailLimitTimeExtentionRequest> = ArrayList(),
    val timeExtentionRequests: List<DailLimitTimeExtentionRequest> = ArrayList()
)
