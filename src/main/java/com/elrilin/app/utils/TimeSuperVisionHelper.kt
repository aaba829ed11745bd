/*
 * Computes, for one weekday, a time allowance in seconds from the timesupervison settings of a
 * SetRuleDataModel. Each public entry point first checks that supervision is switched on. It then
 * collects the schedule entries that ScheduleDayMatcher accepts for that day; if any exist, it
 * adds up the minutes of those with isInsert == 1 and multiplies by 60, and otherwise it falls
 * back to the day's dailyLimit times 60. The two private calculateTimeDifference overloads each
 * measure one slot: the first counts every well-formed slot, and the second counts a slot only
 * while a given minute lies strictly inside it, which getTotalTimeDashboard feeds with the current
 * clock time. The Day and String overloads of getTotalTime differ in which enable flag they read
 * and in what they return when supervision is off.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.ScheduleSingle
import com.elrilin.app.components.WeekCalender
import com.elrilin.app.components.WeekCalender.Day
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Holds no state, so calls may come in any order; each result depends only on the arguments and,
 * for the dashboard total, on the clock.
 */
object TimeSuperVisionHelper {

    /**
     * Returns the length of one slot in whole minutes, whatever the time of day, by parsing
     * startTime and endTime as LocalTime values; for example "08:00" to "09:30" gives 90.
     */
    private fun calculateTimeDifference(schedule: ScheduleSingle): Long {
        // Any exception from parsing, such as text that is not a time, yields 0, so one malformed
        // slot adds nothing instead of aborting the whole day's sum.
        return try {
            val start = LocalTime.parse(schedule.startTime)
            val end = LocalTime.parse(schedule.endTime)
            // Only a start strictly before the end counts, so a slot that crosses midnight, such
            // as 22:00 to 02:00, or one with equal times gives 0.
            if (start.isBefore(end)) {
                Duration.between(start, end).toMinutes()
            } else 0L
        } catch (_: Exception) {
            0L
        }
    }

    /**
     * Returns seconds for the given day. It returns Integer.MAX_VALUE when the timesupervison
     * block is null or either of its two flags is not State.ENABLED.value.
     */
    fun getTotalTime(superVisionData: SetRuleDataModel, day: Day): Int {
        val timesupervison = superVisionData.timesupervison
        // Both flags read here live on timesupervison itself, unlike the String overloads, which
        // read enableSupervision on the outer superVisionData.
        if (timesupervison != null &&
            timesupervison.isDeviceTimeSupervisionEnabled == State.ENABLED.value &&
            timesupervison.enableSupervision == State.ENABLED.value
        ) {
            return when (day) {
                Day.MONDAY -> {
                    // Whether the list is empty decides the branch before the isInsert filter
                    // runs, so a day whose matching entries all have isInsert other than 1 yields
                    // 0, not the daily limit.
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Monday", true) }
                    if (schedule.isNotEmpty()) {
                        // Example: slots 08:00-09:30 and 14:00-15:00 with isInsert 1 give 90 + 60
                        // = 150 minutes, so 150 * 60 = 9000 seconds.
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        // With no slots for the day, the per-day dailyLimit is scaled by the same
                        // factor of 60; a null dailyLimit object or a null day value both give 0.
                        val limit: Int? = timesupervison.dailyLimit?.monday
                        limit?.times(60) ?: 0
                    }
                }

                Day.TUESDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Tuesday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.tuesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.WEDNESDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Wednesday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.wednesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.THURSDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Thursday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.thursday
                        limit?.times(60) ?: 0
                    }
                }

                Day.FRIDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Friday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.friday
                        limit?.times(60) ?: 0
                    }
                }

                Day.SATURDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Saturday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.saturday
                        limit?.times(60) ?: 0
                    }
                }

                // Every branch of this when repeats the same pattern with its own day name and
                // dailyLimit field, so a change to one branch has to be repeated in all seven here
                // and in both later methods.
                Day.SUNDAY -> {
                    val schedule = timesupervison.schedule.filter { ScheduleDayMatcher.matchesScheduleDay(it, "Sunday", true) }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.sunday
                        limit?.times(60) ?: 0
                    }
                }
            }
        }
        // Supervision is off: no limit
        return Integer.MAX_VALUE
    }


    // Minutes of the slot only while the current time lies inside it
    private fun calculateTimeDifference(schedule: ScheduleSingle, t: LocalTime): Long {

        // Uses the time passed in, so every slot in one total is tested against the same minute.
        val currentTime = t

        // Truncates the supplied time to the whole minute, the same way getTotalTimeDashboard
        // does, so seconds cannot move a boundary comparison.
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val formattedTime: String = currentTime.format(formatter)
        val currentTime2 = LocalTime.parse(formattedTime)

        // No try/catch surrounds these parses, so a malformed startTime or endTime throws out
        // through getTotalTimeDashboard instead of counting as 0.
        val start = LocalTime.parse(schedule.startTime)
        val end = LocalTime.parse(schedule.endTime)

        // Both bounds are strict. With a slot of 08:00-09:30, the minutes 08:00 and 09:30 give 0
        // and 08:01 gives 90; an overnight slot never counts.
        return if (start.isBefore(end) && start.isBefore(currentTime2) && currentTime2.isBefore(
                end
            )
        ) {
            // The whole slot length is returned, not the time left, so the value stays the same
            // from the slot's second minute to its last.
            val duration = Duration.between(start, end)

            duration.toMinutes()
        } else 0L
    }

    /**
     * Same per-day total as the Day overload, but keyed by a day name. It returns 86400 when
     * supervision is off.
     */
    fun getTotalTime(superVisionData: SetRuleDataModel, dayString: String): Int {
        val timesupervison = superVisionData.timesupervison

        // Matching ignores case, so "FRIDAY" and "friday" both select FRIDAY; any other text, such
        // as "Fri" or an empty string, silently becomes MONDAY.
        val day = when {
            dayString.equals("Monday", true) -> WeekCalender.Day.MONDAY
            dayString.equals("Tuesday", true) -> WeekCalender.Day.TUESDAY
            dayString.equals("Wednesday", true) -> WeekCalender.Day.WEDNESDAY
            dayString.equals("Thursday", true) -> WeekCalender.Day.THURSDAY
            dayString.equals("Friday", true) -> WeekCalender.Day.FRIDAY
            dayString.equals("Saturday", true) -> WeekCalender.Day.SATURDAY
            dayString.equals("Sunday", true) -> WeekCalender.Day.SUNDAY
            else -> {
                WeekCalender.Day.MONDAY
            }
        }
        // Here enableSupervision must be exactly true on the outer model; a null or false value
        // takes the else branch even when timesupervison is enabled.
        if (timesupervison != null &&
            timesupervison.isDeviceTimeSupervisionEnabled == State.ENABLED.value &&
            superVisionData.enableSupervision == true
        ) {
            return when (day) {
                Day.MONDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Monday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        // Uses the one-argument overload, so the current time of day plays no part
                        // and each inserted slot counts in full.
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.monday
                        limit?.times(60) ?: 0
                    }
                }

                Day.TUESDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Tuesday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.tuesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.WEDNESDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Wednesday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.wednesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.THURSDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Thursday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.thursday
                        limit?.times(60) ?: 0
                    }
                }

                Day.FRIDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Friday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.friday
                        limit?.times(60) ?: 0
                    }
                }

                Day.SATURDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Saturday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.saturday
                        limit?.times(60) ?: 0
                    }
                }

                Day.SUNDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Sunday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.sunday
                        limit?.times(60) ?: 0
                    }
                }
            }
        } else {
            // 24 * 60 * 60 = 86400, one full day in seconds, is returned when supervision is off,
            // rather than the Integer.MAX_VALUE of the Day overload.
            return 24 * 60 * 60
        }
    }

    /**
     * Like the String overload of getTotalTime, but it counts only inserted slots that contain the
     * current minute. The result is therefore the full length in seconds of whichever slots are
     * active right now, or 0 between slots.
     */
    fun getTotalTimeDashboard(superVisionData: SetRuleDataModel, dayString: String): Int {
        val timesupervison = superVisionData.timesupervison
        // The clock is read once, so every slot for the day is tested against the same instant
        // even if the call straddles a minute boundary.
        val currentTime = LocalTime.now()

        // Formatting to "HH:mm" and parsing back drops seconds and nanoseconds; for example
        // 08:45:12.5 becomes 08:45.
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val formattedTime: String = currentTime.format(formatter)
        val currentTime2 = LocalTime.parse(formattedTime)
        val day = when {
            dayString.equals("Monday", true) -> WeekCalender.Day.MONDAY
            dayString.equals("Tuesday", true) -> WeekCalender.Day.TUESDAY
            dayString.equals("Wednesday", true) -> WeekCalender.Day.WEDNESDAY
            dayString.equals("Thursday", true) -> WeekCalender.Day.THURSDAY
            dayString.equals("Friday", true) -> WeekCalender.Day.FRIDAY
            dayString.equals("Saturday", true) -> WeekCalender.Day.SATURDAY
            dayString.equals("Sunday", true) -> WeekCalender.Day.SUNDAY
            else -> {
                WeekCalender.Day.MONDAY
            }
        }
        if (timesupervison != null &&
            timesupervison.isDeviceTimeSupervisionEnabled == State.ENABLED.value &&
            superVisionData.enableSupervision == true
        ) {
            return when (day) {
                Day.MONDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Monday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        // Example: with slots 08:00-09:30 and 14:00-15:00 at 08:45, only the first
                        // contains the current minute, so the total is 90 * 60 = 5400 seconds.
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.monday
                        limit?.times(60) ?: 0
                    }
                }

                Day.TUESDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Tuesday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.tuesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.WEDNESDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Wednesday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.wednesday
                        limit?.times(60) ?: 0
                    }
                }

                Day.THURSDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Thursday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.thursday
                        limit?.times(60) ?: 0
                    }
                }

                Day.FRIDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Friday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.friday
                        limit?.times(60) ?: 0
                    }
                }

                Day.SATURDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Saturday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.saturday
                        limit?.times(60) ?: 0
                    }
                }

                // The Sunday branch, like the others here, differs from getTotalTime only in
                // passing currentTime2 to each slot.
                Day.SUNDAY -> {
                    val schedule = timesupervison.schedule.filter {
                        ScheduleDayMatcher.matchesScheduleDay(it, "Sunday", true)
                    }
                    if (schedule.isNotEmpty()) {
                        schedule.filter { it.isInsert == 1 }
                            .sumOf { calculateTimeDifference(it, currentTime2) }
                            .toInt() * 60
                    } else {
                        val limit: Int? = timesupervison.dailyLimit?.sunday
                        limit?.times(60) ?: 0
                    }
                }
            }
        } else {
            // The off case also returns a full day in seconds, matching the String overload of
            // getTotalTime.
            return 24 * 60 * 60
        }
    }

}
