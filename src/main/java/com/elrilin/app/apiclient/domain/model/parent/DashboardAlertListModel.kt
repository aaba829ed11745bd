/*
 * Alert list response: message, status flag, status code and ResultX items.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DashboardAlertListModel(
    val message: String,
    val result: List<ResultX>,
    val status: Boolean,
    val statusCode: Int
)
