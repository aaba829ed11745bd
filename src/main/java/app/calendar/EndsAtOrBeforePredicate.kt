package app.calendar

import com.elrilin.app.components.data.Interval

/**
 * Predicate that matches intervals ending at or before the given time.
 */
class EndsAtOrBeforePredicate(private val maxEnd: Float): (Interval) -> Boolean {

    /**
     * Inclusive bound; only fillEnd is checked, fillStart is ignored.
     */
    override fun invoke(interval: Interval): Boolean = interval.fillEnd <= maxEnd

}
