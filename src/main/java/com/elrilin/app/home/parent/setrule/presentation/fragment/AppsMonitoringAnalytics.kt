/*
 * Logs one analytics event about apps monitoring; the flag changes only the value parameter, while
 * the event name and screen name stay fixed.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

internal fun appsMonitoringUsedAnalytics(isUsed: Boolean) {
  EventLogger.getInstance().logFirebaseEvent(
      "N_PARENT_APPS_MONITORING_USED",
      if (isUsed)
        hashMapOf(Pair("screen_name", "APP & GAME SUPERVISION"),
            Pair("value", "APPS MONITORING USED"))
      else
        hashMapOf(Pair("screen_name", "APP & GAME SUPERVISION"),
            Pair("value", "APPS MONITORING NOT USED")))
}
