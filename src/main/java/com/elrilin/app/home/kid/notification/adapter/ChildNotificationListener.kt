/*
 * Declares the callbacks a notification row raises and turns a tap into one of them.
 * onNotificationClick compares the notification's integer type with NotificationType codes and
 * forwards the position and notification to the matching approve, reject, task, rule or chat
 * callback. viewNotification and deleteNotification do nothing by default, so an implementer
 * overrides only what it handles.
 */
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
     * Gets every type without a branch below, such as PICK_UP_ACCEPTED (167) or
     * PARENT_REACHED_LOCATION (169).
     */
    fun viewNotification(data: ResultkidNotification) {}
    fun deleteNotification(position: Int, data: ResultkidNotification) {}
    /** A row's action button: the notification's type picks the screen it opens. */
    fun onNotificationClick(data: ResultkidNotification, position: Int = -1) = when (data.type) {
        // Some branches accept two codes: 145 and 146 both open task detail. When the caller omits
        // position, -1 is passed on unchanged.
        NotificationType.TASK_CREATED.type, NotificationType.TASK_CONFIRM.type -> onTaskCheckDetailClick(position, data)
        NotificationType.TIME_ACCEPTED.type -> onApprovedTimeExtRequest(position, data)
        NotificationType.TIME_REJECT.type -> onRejectTimeExtRequest(position, data)
        NotificationType.WEB_ACCEPTED.type -> onApprovedWebsiteRequest(position, data)
        NotificationType.WEBSITE_REJECTED.type -> onRejectWebsiteRequest(position, data)
        NotificationType.APP_ACCEPTED.type -> onApprovedAppRequest(position, data)
        NotificationType.APP_REJECTED.type -> onRejectAppRequest(position, data)
        // Only the position reaches this callback. UPDATE_RULE's code is -1, so a notification
        // with type -1 lands here.
        NotificationType.HOUSE_RULES_CHANGED.type, NotificationType.UPDATE_RULE.type -> onRuleChangeClick(position)
        NotificationType.CHAT.type, NotificationType.CHAT_2.type -> onChatClick(position, data)
        else -> viewNotification(data)
    }
    /**
     * Reorders the arguments for deleteNotification. Nothing happens unless that method is
     * overridden.
     */
    fun onDeleteNotification(data: ResultkidNotification, position: Int) = deleteNotification(position, data)
}
