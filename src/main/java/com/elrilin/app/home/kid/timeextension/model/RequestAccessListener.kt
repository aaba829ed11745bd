/*
 * Callback for sending a time request with reason, slot, requested amount and optional date.
 */
package com.elrilin.app.home.kid.timeextension.model

interface RequestAccessListener {
    fun onRequestSendClick(
        reason: String,
        slotId: Int,
        timeRequest: Int,
        date: String?
    )
}
