/*
 * Wraps a mutable java.util.ArrayList of AppDetail entries as one request.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.util.ArrayList

data class SendAllAppModelRequest(
    val app: ArrayList<AppDetail>
)
