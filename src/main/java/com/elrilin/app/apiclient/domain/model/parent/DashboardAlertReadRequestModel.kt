/*
 * Alert read request; all four optional Int fields default to null.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DashboardAlertReadRequestModel(val deviceId: Int? = null, val isEmailVerified: Int? = null, val receiveSosAlert: Int? = null, val isRead: Int? = null)
