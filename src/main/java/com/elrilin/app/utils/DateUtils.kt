package com.elrilin.app.utils

import android.content.Context
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows a notification's date in the device's time zone (missing from the first commit, written
 * from its callers in the parent's notification list).
 */
object DateUtils {
    fun convertDateTimeCategory(context: Context, date: String?, textView: TextView) {
        textView.text = localDateTime(date)
    }

    /** An ISO (UTC) date as "dd MMM yyyy | hh:mm a" in the device's zone; the text itself when it can't be read. */
    fun localDateTime(date: String?): String =
        date?.formatDate()?.let { SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault()).format(it) } ?: (date ?: "")
}
