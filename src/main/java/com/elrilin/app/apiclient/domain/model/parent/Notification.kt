/*
 * Wraps a single integer notification id, which defaults to zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class Notification (
    var id: Int = 0
)
