/*
 * Holds one day-schedule record as a mutable value whose properties all have defaults; it
 * implements Serializable so it can go through Java serialization.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

/**
 * Serialization succeeds only when each Any? field is null or holds a serializable runtime value;
 * the ArrayList<String> field always qualifies.
 */
data class ResultDaySchedule(
    var ID : Int? = 0,
    var KidId : Int? = 0,
    var created_at : String? = "",
    var day_name : String? = "",
    var end_time : String? = "",
    var is_active : Int? = 0,
    var is_timeExtension_approved : Any? = null,
    var kid_device_id : Int? = 0,
    var message : Any? = null,
    var req_time_at : Any? = null,
    var req_time_timeExtension : Any? = null,
    var start_time : String? = "",
    var IsInsert: Int = 0,
    var IsDelete: Int = 0,
    var start_end_time: ArrayList<String> = ArrayList()
):Serializable
