/*
 * Callback handed by ChildNotificationFilterDialog to its save-button handler; it takes a
 * ChildNotificationFilter.
 */
package com.elrilin.app.home.kid.notification.dialog

import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter

interface ChildNotificationFilterListener{
    fun onFilterNotification(filter: ChildNotificationFilter)
}
