/*
 * Pairs a room id with a read flag, both mutable with zero defaults.
 */
package com.elrilin.app.apiclient.domain.model.common

data class ResultMessageRead(
    var roomId: Int = 0,
    var isParentRead: Int = 0
)
