package com.elrilin.app.home.kid.notification.adapter

import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification

/**
 * Callbacks from notification rows.
 */
interface ChildNotificationListener {
    fun onApprovedWebsiteRequest(
        position: Int,
        notification: ResultkidNotification
    )

    fun onRejectWebsiteRequest(
        position: Int,
        notification: ResultkidNotification
    )

    fun onApprovedAppRequest(
        position: Int,
        notification: ResultkidNotification
    )

    fun onRejectAppRequest(
        position: Int,
        notification: ResultkidNotification
    )

    fun onApprovedTimeExtRequest(
        position: Int,
        notification: ResultkidNotification
    )

    fun onRejectTimeExtRequest(
        position: Int,
        notification: ResultkidNotification
    )

    /**
     * Receives only the position, not the notification.
     */
    fun onRuleChangeClick(position: Int)

    fun onChatClick(
        position: Int,
        notification: ResultkidNotification
    )

    fun onTaskCheckDetailClick(
        position: Int,
        notification: ResultkidNotification
    )

    /**
     * Both have empty default bodies, so implementers override them only when needed. The other
     * callbacks must be implemented.
     */
    fun viewNotification(data: ResultkidNotification) {}
    fun deleteNotification(position: Int, data: ResultkidNotification) {}
    fun onNotificationClick(data: ResultkidNotification) = viewNotification(data)
    fun onDeleteNotification(data: ResultkidNotification, position: Int) = deleteNotification(position, data)
}
