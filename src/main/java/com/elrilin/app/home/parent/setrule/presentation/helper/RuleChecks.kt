package com.elrilin.app.home.parent.setrule.presentation.helper

import android.util.Patterns
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel.TimeScheduleModel
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import java.time.LocalTime

/**
 * The checks the rule screens make before they change the rules document: a time-supervision
 * interval, a website for the allowed or blocked list, flagged keywords, an app's schedule slots.
 */
object RuleChecks {

    /** Why an interval is refused; each has its message in the language table. */
    enum class IntervalProblem(val messageKey: String) {
        INVALID_TIME("TIME_SUPERVISION_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME"),
        NOT_BEFORE_END("TIME_SUPERVISION_BOTTOM_SHEET_START_TIME_WILLBE_LESS_THAN_END_TIME"),
        OVERLAP("TIME_SUPERVISION_SET_SCHDULE_BOTTOM_SHEET_PLEASE_SELECT_VALID_TIME"),
    }

    fun parseTime(text: String?): LocalTime? = try {
        LocalTime.parse(text?.trim())
    } catch (e: Exception) {
        null
    }

    /**
     * Null when start..end may be added to a day that holds taken (start, end) intervals: both
     * times read as HH:mm[:ss], the start comes before the end, and it shares no minute with a
     * taken interval (09:00-10:00 next to 10:00-11:00 is fine).
     */
    fun intervalProblem(start: String?, end: String?, taken: List<Pair<String?, String?>>): IntervalProblem? {
        val from = parseTime(start) ?: return IntervalProblem.INVALID_TIME
        val to = parseTime(end) ?: return IntervalProblem.INVALID_TIME
        if (!from.isBefore(to)) return IntervalProblem.NOT_BEFORE_END
        val overlaps = taken.any { (s, e) ->
            val takenFrom = parseTime(s)
            val takenTo = parseTime(e)
            takenFrom != null && takenTo != null && from.isBefore(takenTo) && takenFrom.isBefore(to)
        }
        return if (overlaps) IntervalProblem.OVERLAP else null
    }

    /**
     * The message key that refuses address, or null: it must be a web address, and no listed
     * website other than editing may have it already (case aside).
     */
    fun websiteProblem(address: String, listed: List<RestrictedAndAllowedWebsites>, editing: RestrictedAndAllowedWebsites?): String? {
        val url = address.trim().lowercase()
        return when {
            !Patterns.WEB_URL.matcher(url).matches() -> "WEB_MONITORING_ADD_AN_EXCEPTION_TO_BLOCK_DIALOG_ENTER_WEBSITE_URL_HINT"
            listed.any { it !== editing && it.websiteUrl.equals(url, true) } -> "ACTION_ALREADY_SAVED"
            else -> null
        }
    }

    /** The site's name as the lists show it: "https://www.example.com/a" gives "example.com". */
    fun websiteHost(url: String): String =
        url.trim().lowercase().removePrefix("https://").removePrefix("http://").removePrefix("www.").substringBefore('/')

    /**
     * Adds the comma-separated keywords of text to keywords, each once. Nothing is added when
     * text holds none, or one shorter than shortest characters; false then.
     */
    fun addKeywords(text: String, keywords: MutableList<String>, shortest: Int = 1): Boolean {
        val words = text.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (words.isEmpty() || words.any { it.length < shortest }) return false
        words.forEach { if (!keywords.contains(it)) keywords.add(it) }
        return true
    }

    /**
     * Drops from slots itself the slots whose start or end does not read as a time, then joins
     * overlapping or touching ones in start order: 08:00-10:00 and 09:30-11:00 become 08:00-11:00.
     */
    fun mergeTimeSlots(slots: ArrayList<TimeScheduleModel>): ArrayList<TimeScheduleModel> {
        slots.removeAll { parseTime(it.start) == null || parseTime(it.end) == null }
        val merged = ArrayList<TimeScheduleModel>()
        if (slots.isEmpty()) return merged
        val sorted = slots.sortedBy { parseTime(it.start)!! }
        var current = sorted[0]
        for (next in sorted.drop(1)) {
            if (parseTime(current.end)!! >= parseTime(next.start)!!) {
                // a slot inside another adds nothing; LocalTime.toString leaves out zero seconds
                current = TimeScheduleModel(current.start, maxOf(parseTime(current.end)!!, parseTime(next.end)!!).toString())
            } else {
                merged.add(current)
                current = next
            }
        }
        merged.add(current)
        return merged
    }
}
