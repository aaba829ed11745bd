/*
 * Callback that receives the includeData flag and data value given to DeleteNotificationDialog.
 */
package com.elrilin.app.home.kid.notification.dialog

interface DeleteNotificationListener{
    fun onSuccessClick(includeData: Boolean, data: Any)
}
