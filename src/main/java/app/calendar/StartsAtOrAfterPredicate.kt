package app.calendar

import com.elrilin.app.components.data.Interval

/**
 * Predicate that matches intervals starting at or after the given time.
 */
class StartsAtOrAfterPredicate(private val minStart: Float): (Interval) -> Boolean {

    /**
     * Inclusive bound: an interval starting exactly at minStart matches.
     */
    override fun invoke(interval: Interval): Boolean = interval.fillStart >= minStart

}
