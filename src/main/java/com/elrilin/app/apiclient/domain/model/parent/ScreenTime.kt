/*
 * Carries daily and total durations as Longs defaulting to 0, plus three nullable Int flags also
 * defaulting to 0.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTime(val totalDailyDuration: Long?=0,
                        val totalTime: Long=0,
                      var IsDeviceTimeSupervisionEnabled: Int?=0,
                      var isKidEnableSupervision: Int?=0,
                      var IsAllowAndMonitorParentsEnabled: Int?=0)
