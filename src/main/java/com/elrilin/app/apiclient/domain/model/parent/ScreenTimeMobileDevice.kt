/*
 * Describes a device whose name, battery and active state are strings; isChecked starts false and
 * kidId defaults to 0.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTimeMobileDevice(val deviceName: String,
                                  val Battery: String,
                                  val isActive: String,
                                  var isChecked: Boolean= false,
                                  var deviceId: Int,
                                  val kidId: Int=0)
