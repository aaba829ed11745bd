/*
 * Callbacks from the filter dialog: a completed filter, and each kid chosen by ID.
 */
package com.elrilin.app.home.parent.notification.dialog

import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter

interface ParentNotificationFilterListener {
	fun onFilterNotification(filter: ChildNotificationFilter)
	fun onChildSelected(id: Int)
}
