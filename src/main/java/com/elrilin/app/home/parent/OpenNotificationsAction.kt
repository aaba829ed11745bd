/*
 * Zero-argument callback that calls openNotifications on the held activity each time.
 */
package com.elrilin.app.home.parent

class OpenNotificationsAction(
    private val activity: ParentHomeActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.openNotifications()
    }
}
