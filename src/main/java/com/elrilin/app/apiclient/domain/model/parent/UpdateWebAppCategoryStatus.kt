/*
 * Mutable category status update. userId and deviceId must be passed in, while categoryIds starts
 * as a fresh empty list.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class UpdateWebAppCategoryStatus(
    var userId: Int,
    var deviceId: Int,
    var categoryType: String = "",
    var categoryStatus: Int = 0,
    var categoryIds: ArrayList<Int> = arrayListOf(),
    var is_load_default_settings: Int = 0
)
