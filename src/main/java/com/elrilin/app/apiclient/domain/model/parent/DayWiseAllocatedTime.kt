/*
 * Maps weekday-named JSON keys to nullable Ints through Gson and returns the value for a given day
 * name.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class DayWiseAllocatedTime(
    @SerializedName("Friday")
    val Friday: Int?,
    @SerializedName("Monday")
    val Monday: Int?,
    @SerializedName("Sunday")
    val Sunday: Int?,
    @SerializedName("Tuesday")
    val Tuesday: Int?,
    @SerializedName("Saturday")
    val Saturday: Int?,
    @SerializedName("Thursday")
    val Thursday: Int?,
    @SerializedName("Wednesday")
    val Wednesday: Int?
) {
    fun getAllocatedTime(currentDay: String): Int? {
        // Matching uses uppercase(), so "friday", "Friday" and "FRIDAY" all return the Friday
        // value.
        when(currentDay.uppercase()) {
            "MONDAY" -> {
                return this.Monday
            }

            "THURSDAY" -> {
                return this.Thursday
            }
            "SUNDAY" -> {
                return this.Sunday
            }
            "SATURDAY" -> {
               return this.Saturday
            }
            "TUESDAY" -> {
                return this.Tuesday
            }
            "WEDNESDAY" -> {
                return this.Wednesday
            }
            "FRIDAY" -> {
                return this.Friday
            }
        }
        // Reached for any unmatched name such as "Fri", so a null result can mean an unknown day
        // or a day whose value is null.
        return null
    }
}
