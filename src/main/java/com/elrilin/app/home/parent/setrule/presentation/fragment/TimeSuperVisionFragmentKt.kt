/*
 * Maps a numeric setting code and its on/off state to an analytics event sent through the shared
 * EventLogger instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.TALogDebug

internal fun sendEnableDisableTimeSupervisionDataToAnalytics(
  method: Int,
  enabled: Boolean,
): Unit {
  val logger = EventLogger.getInstance()
    // Codes 1 to 5 each log one event with screen_name and method parameters, and any other code
    // logs nothing.
    when(method) {
        1 ->  {
            logger.logFirebaseEvent("N_PARENT_SET_RULES_TIME_SUPV_EN_NOW", mapOf(Pair("screen_name", "Time Supervision"), Pair("method", if (enabled) "ENABLED" else "DISABLED")))
            // Only when code 1 is enabled does it also write a debug line and log a second event
            // without parameters.
            if (enabled) {
                TALogDebug("Analytics", "Logging TIME_SUPERVISION_ENABLED_SUCCESS")
                logger.logFirebaseEvent("time_supervision_enabled_success")
            }
        }
        2 ->  {
            logger.logFirebaseEvent("N_PARENT_TIME_SUPERVISION_BLOCK_WEB_APP", mapOf(Pair("screen_name", "Time Supervision"), Pair("method", if (enabled) "ENABLED" else "DISABLED")))
        }
        3 ->  logger.logFirebaseEvent("N_PARENT_TIME_SUPERVISION_ALLOW_WARN", mapOf(Pair("screen_name", "Time Supervision"), Pair("method", if (enabled) "ENABLED" else "DISABLED")))
        4 ->  logger.logFirebaseEvent("N_PARENT_TIME_SUPERVISION_ALLOW_AND_MON", mapOf(Pair("screen_name", "Time Supervision"), Pair("method", if (enabled) "ENABLED" else "DISABLED")))
        // Code 5 reports its state as DAILY LIMIT SET or DAILY LIMIT NOT SET instead of ENABLED or
        // DISABLED.
        5 ->  logger.logFirebaseEvent("N_PARENT_DAILY_LIMIT_SET", mapOf(Pair("screen_name", "Time Supervision"), Pair("method", if (enabled) "DAILY LIMIT SET" else "DAILY LIMIT NOT SET")))
    }
}
