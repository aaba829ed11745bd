package com.elrilin.app.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The date and time rules the kid's status and the subscription screens rest on.
class UtilityDateTimeTest {
    private fun minutesAgo(minutes: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        .format(Date(System.currentTimeMillis() - minutes * 60_000L))

    @Test
    fun aDeviceIsOfflineOnceItsLastUpdateIsOlderThanTheLimit() {
        assertTrue(Utility.isTimeDifferenceGreaterThan(10, minutesAgo(11)))
        assertFalse(Utility.isTimeDifferenceGreaterThan(10, minutesAgo(5)))
        assertTrue(Utility.isTimeDifferenceGreaterThan(10, ""))
    }

    @Test
    fun subscriptionDatesGiveTheirLengthInDays() {
        val start = Utility.getDateYYYYMMDDSubscription(1_700_000_000_000)
        val end = Utility.getDateYYYYMMDDSubscription(1_700_000_000_000 + 30 * 86_400_000L)
        assertEquals(30L * 86_400, Utility.dateInTimeStamp(end) - Utility.dateInTimeStamp(start))
        assertEquals(30L, Utility.diffNoOfDaysTwoDateTime(start, end))
    }

    @Test
    fun durationsReadAsHoursAndMinutes() {
        assertEquals("1h 30m", Utility.getDurationBreakdown(5_400_000))
        assertEquals("45m", Utility.convertToHourMinute(2_700))
        assertEquals("01:30", Utility.getDurationBreakdownTimeUsagesWithColon(5_400_000))
        assertEquals(1.5f, Utility.convertToMin(90f))
    }
}
