/*
 * Takes a picked date range as a pair of epoch-millisecond Longs and formats both ends. It stores
 * them on the activity and, when online, shows the range and reloads the activity list for whole
 * days. When offline it only shows a no-connection toast.
 */
package com.elrilin.app.home.parent.webActivity

import androidx.core.util.Pair

import com.elrilin.app.home.parent.task.util.Day
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.noInternetToast

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Handles the selected date range for web activity.
 */
internal class DateRangeSelector(
    private val format: SimpleDateFormat,
    private val activity: ChildWebActivity
) : (Pair<*, *>) -> Unit {

    override fun invoke(dates: Pair<*, *>) {
        // Both pair values must be Long, otherwise the cast throws ClassCastException.
        val startDate = dates.first as Long
        val endDate = dates.second as Long

        // Converting Long date to SimpleDate
        val start = format
        val startDateFormatted = start.format(Date(startDate))
        val endDateFormatted = start.format(Date(endDate))

        // These are stored before the network check, so the chosen range is kept even when
        // offline.
        activity.startDate = startDateFormatted
        activity.endDate = endDateFormatted
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.binding.txtDateSelected.text = "$startDateFormatted - $endDateFormatted"
            activity.loadApiListFromMobileDevices(
                Day.CAL,
                "$startDateFormatted 00:00:00",
                "$endDateFormatted 23:59:59"
            )
        } else {
            activity.noInternetToast()
        }
    }
}
