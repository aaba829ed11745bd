/*
 * Carries a push-send status as either a Boolean or an Int; because the class is sealed, a when
 * over it needs only these two cases.
 */
package com.elrilin.app.apiclient.domain.model.kid

sealed class PushSendStatus {
    data class BooleanStatus(val value: Boolean) : PushSendStatus()
    data class IntStatus(val value: Int) : PushSendStatus()
}
