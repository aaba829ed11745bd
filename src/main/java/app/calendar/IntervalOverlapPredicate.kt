/*
 * Decides whether an interval's fill span overlaps a fixed time range, as a function value over
 * Interval.
 */
package app.calendar

import com.elrilin.app.components.data.Interval

/**
 * Predicate that matches intervals overlapping the given time range.
 */
class IntervalOverlapPredicate(private val rangeStart: Float, private val rangeEnd: Float): (Interval) -> Boolean {

    override fun invoke(interval: Interval): Boolean {
        val start = interval.fillStart
        val end = interval.fillEnd
        // Intervals that only touch the range do not match: range 2 to 5 rejects both 0 to 2 and 5
        // to 8.
        return (start >= rangeStart && start < rangeEnd) ||
                (end > rangeStart && end <= rangeEnd) ||
                (start <= rangeStart && end >= rangeEnd)
    }

}
