/*
 * Defines the callbacks that the notification list sends row actions through. Each method stands
 * for one user action, and most receive the ResultFilteredNotificationResponse it concerns. Most
 * also receive the row position of that item. No method has a default body, so every implementer
 * must supply all thirty. Several methods follow the same pattern in pairs (allow and block,
 * accept and reject), so a change to one member of a pair usually needs the same change to its
 * partner.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse

/**
 * ************************************************************
 * Interface for parent notification interaction
 * ************************************************************
 **/

interface ParentNotificationListener {
    fun viewNotification(notification: ResultFilteredNotificationResponse)
    fun viewTaskDetails(position: Int, notification: ResultFilteredNotificationResponse)
    /**
     * Unlike most members, this takes fields copied out of the notification rather than the
     * notification itself. minute, requestId and deviceId may be null, but childName, playerId and
     * createdDate are non-null, so the caller must supply fallbacks for those.
     */
    fun onTimeExtensionRequestClick(position: Int, minute: Int?, requestId: Int?, childName: String, deviceId : Int?, playerId : String, createdDate: String)
    /**
     * This also takes copied fields instead of the notification. responseId is its only non-null
     * id, while requestId and locationId may be null.
     */
    fun onPickUpAcceptReject(position: Int, requestId: Int?, locationId: Int?, responseId: Int)
    fun navigateToCallAndSms(notification: ResultFilteredNotificationResponse)
    fun navigateToAppActivitySupervision(notification: ResultFilteredNotificationResponse)
    fun onCallClick(position: Int, notification: ResultFilteredNotificationResponse)
    fun onChatClick(position: Int, notification: ResultFilteredNotificationResponse)
    fun navigateToTimeSupervision(notification: ResultFilteredNotificationResponse)
    /**
     * The website and category pairs below take a separate notificationId String in addition to
     * the notification object.
     */
    fun allowWebsite(position: Int, notification: ResultFilteredNotificationResponse, notificationId : String)
    fun blockWebsite(position: Int, notification: ResultFilteredNotificationResponse, notificationId : String)
    fun allowCategory(position: Int, notification: ResultFilteredNotificationResponse, notificationId : String)
    fun blockCategory(position: Int, notification: ResultFilteredNotificationResponse, notificationId : String)
    /**
     * The app and app-category pairs take only the position and the notification, with no extra
     * id.
     */
    fun allowApp(position: Int, notification: ResultFilteredNotificationResponse)
    fun blockApp(position: Int, notification: ResultFilteredNotificationResponse)
    fun allowAppCategory(position: Int, notification: ResultFilteredNotificationResponse)
    fun blockAppCategory(position: Int, notification: ResultFilteredNotificationResponse)
    fun onWebsiteRequestAccept(position: Int, notification: ResultFilteredNotificationResponse , notificationId : String)
    fun onWebsiteRequestReject(position: Int, notification: ResultFilteredNotificationResponse , notificationId : String)
    /**
     * The app request pair takes an extra String value that the implementer receives as given.
     */
    fun onAppRequestAccept(position: Int, notification: ResultFilteredNotificationResponse ,value : String)
    fun onAppRequestReject(position: Int, notification: ResultFilteredNotificationResponse ,value : String)
    fun deleteNotification(position: Int, notification: ResultFilteredNotificationResponse)
    fun onNudityImageClick(position: Int, notification: ResultFilteredNotificationResponse)
    fun onGalleryImageClick(position: Int, notification: ResultFilteredNotificationResponse)
    fun onSosAlertClick(position: Int, notification: ResultFilteredNotificationResponse)
    fun onViewDetailTypedBadWord(position: Int, notification: ResultFilteredNotificationResponse)
    fun onViewDetailSearchBadWord(position: Int, notification: ResultFilteredNotificationResponse)
    fun onViewDetailVideoBlockedWord(position: Int, notification: ResultFilteredNotificationResponse)
    fun onSocialMediaClick(position: Int, notification: ResultFilteredNotificationResponse)

    /**
     * Like the other navigate methods, this gets no position, only the notification.
     */
    fun navigateToScreenshotHistory(notification: ResultFilteredNotificationResponse)
}
