/*
 * Carries one app's time-slot setting for a device: a mutable list of per-day windows, plus two
 * integer flags.
 */
package com.elrilin.app.home.parent.setrule.domain.model

data class AppTimeSlotModel(
    var deviceId: Int = 0,
    var appId: Int = 0,
    var timeSlotApps: ArrayList<SingleAppTimeSlot> = arrayListOf(),
    var type: Int = 0,
    var is_load_default_settings: Int = 0
) {
    /**
     * Fields default to empty strings but also accept null.
     */
    data class SingleAppTimeSlot(var dayName: String? = "", var startTime: String? = "", var endTime:String? = "")
}
