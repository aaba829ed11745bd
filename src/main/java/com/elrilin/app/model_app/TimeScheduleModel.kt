package com.elrilin.app.model_app

import java.io.Serializable

/**
 * Each day's property name is its exact JSON key, and each day's list can hold several Schedule
 * entries.
 */
data class TimeScheduleModel(
    var Friday: MutableList<Schedule>? = mutableListOf(),
    var Monday: MutableList<Schedule>? = mutableListOf(),
    var Saturday: MutableList<Schedule>? = mutableListOf(),
    var Sunday: MutableList<Schedule>? = mutableListOf(),
    var Thursday: MutableList<Schedule>? = mutableListOf(),
    var Tuesday: MutableList<Schedule>? = mutableListOf(),
    var Wednesday: MutableList<Schedule>? = mutableListOf(),
) : Serializable
